package registry;

import android.content.Context;

import app.page.PageState;

/** The add-on registry as the tab controller sees it: tab-closed events. */
public class AddonRegistry {
    public static class Holder {
        public static final AddonRegistry instance = new AddonRegistry();
    }

    public final AddonRegistry manager = this;

    public void onTabClosed(Context context, PageState page) {
        app.addon.AddonRegistry.Holder.INSTANCE.addonManager.notifyAddonsFlag8(context, page);
    }
}
