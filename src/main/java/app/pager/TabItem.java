/*
 * One pager tab: title, page width, the fragment class name given to Fragment.instantiate, and
 * that fragment's arguments bundle.
 */
package app.pager;

import android.os.Bundle;

public class TabItem {
    public final CharSequence title;
    public final float width;
    public final Bundle args;
    public final String tag;

    public TabItem(CharSequence title, float width, String tag, Bundle args) {
        this.title = title;
        this.width = width;
        this.tag = tag;
        this.args = args;
    }
}
