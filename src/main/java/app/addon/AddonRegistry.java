/*
 * Holder's static field creates the one instance the first time Holder is used; addonManager stays
 * null until it is assigned.
 */
package app.addon;

import app.schedule.AddonManager;

/** The browser's one add-on manager, set by the browser activity. */
public class AddonRegistry {
    public static class Holder {
        public static final AddonRegistry INSTANCE = new AddonRegistry();
    }

    public AddonManager addonManager;
}
