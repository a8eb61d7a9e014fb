/*
 * List of tabs that also carries the Context used to instantiate their fragments.
 */
package app.pager;

import android.content.Context;

import java.util.ArrayList;

public class TabItemList extends ArrayList<TabItem> {
    public final Context context;

    public TabItemList(Context context) {
        super();
        this.context = context;
    }
}
