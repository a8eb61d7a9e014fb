/*
 * Supplies the start page layout resource to BaseFragment through getLayoutId.
 */
package app.schedule;

import livescore.schedule.worldcup.R;

import bookmarks.BaseFragment;

public class StartPageFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.clegacy_phone_start_page_fragment;
    }
}
