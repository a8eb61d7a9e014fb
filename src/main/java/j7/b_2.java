package j7;

import androidx.fragment.app.t_2;

import app.pager.FragmentPagerItemAdapter;

/** app.pager.FragmentPagerItemAdapter under the name StatsListener builds its pager with. */
public class b_2 extends FragmentPagerItemAdapter {
    public b_2(t_2 fm, c_2 pages) {
        super(fm, pages);
    }
}
