package j7;

import android.os.Bundle;

import app.pager.TabItem;

/** app.pager.TabItem under the name StatsListener builds pages with. */
public class a_2 extends TabItem {
    public a_2(CharSequence title, float width, String className, Bundle args) {
        super(title, width, className, args);
    }
}
