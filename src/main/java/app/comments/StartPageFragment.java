/*
 * Start page fragment that only supplies its layout resource id.
 */
package app.comments;

import bookmarks.BaseFragment;

import livescore.schedule.worldcup.R;

public class StartPageFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.ctablet_start_page_fragment;
    }
}
