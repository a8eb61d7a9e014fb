package j7;

import android.content.Context;

import app.pager.TabItemList;

/** app.pager.TabItemList under the name StatsListener builds pages with. */
public class c_2 extends TabItemList {
    public c_2(Context context) {
        super(context);
    }
}
