package app.page;

import android.content.Context;
import android.webkit.WebView;

import java.util.UUID;

/** The web view of one browser tab, with the state the controller and add-ons read. */
public class PageState extends WebView {
    public boolean loading, pinned, suppressed;
    public final UUID parentUUID;

    public PageState(Context context, UUID parentUUID) {
        super(context);
        this.parentUUID = parentUUID;
    }

    public UUID getParentFragmentUUID() {
        return parentUUID;
    }
}
