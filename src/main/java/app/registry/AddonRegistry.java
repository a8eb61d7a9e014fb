package app.registry;

import android.content.Context;

import app.page.PageState;

/** The add-on registry as the tab listener sees it: tab-switched events. */
public class AddonRegistry {
    public static class Holder {
        public static final AddonRegistry INSTANCE = new AddonRegistry();
    }

    public final AddonRegistry dispatcher = this;

    public void dispatch(Context context, PageState page) {
        app.addon.AddonRegistry.Holder.INSTANCE.addonManager.notifyAddonsFlag16(context, page);
    }
}
