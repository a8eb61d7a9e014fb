/*
 * A WebView that carries loading, pinned and suppressed flags and the UUID of the tab that owns
 * it. JavaScript is switched on or off from the default shared preference BrowserEnableJavascript,
 * which defaults to true when unset, both at construction and before each reload.
 */
package app.page;

import android.content.Context;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import java.util.UUID;

/** The web view of one browser tab, with the state the controller and add-ons read. */
public class PageState extends WebView {
    public boolean loading, pinned, suppressed;
    /**
     * Set once at construction; BrowserController.onPageFinished finds the owning tab through it,
     * via getParentFragmentUUID.
     */
    public final UUID parentUUID;

    public PageState(Context context, UUID parentUUID) {
        super(context);
        this.parentUUID = parentUUID;
        applySettings();
    }

    /** The browser settings are read again on each reload, which follows a settings change. */
    @Override
    public void reload() {
        applySettings();
        super.reload();
    }

    public void applySettings() {
        getSettings().setJavaScriptEnabled(PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean("BrowserEnableJavascript", true));
    }

    public UUID getParentFragmentUUID() {
        return parentUUID;
    }
}
