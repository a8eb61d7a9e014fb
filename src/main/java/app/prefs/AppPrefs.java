/*
 * A single shared holder for ad settings. store is the same list object as AdManager's ads,
 * readiness is delegated to AdManager, and storeAdIds keeps the given ids in call order.
 */
package app.prefs;

import android.content.Context;

import app.ads.AdManager;

import java.util.Arrays;
import java.util.List;

/** The ad configuration: its network list is AdManager's. */
public class AppPrefs {
    /**
     * Created eagerly when the class loads, so AdManager.instance() runs at that point through the
     * store initializer.
     */
    private static final AppPrefs INSTANCE = new AppPrefs();
    public final List<Object> store = AdManager.instance().ads;
    public List rewardTypes;
    public List<String> adIds;

    public static AppPrefs getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return AdManager.instance().isReady();
    }

    /** The ids in RemoteConfigHelper.saveAdIds' order. */
    public void storeAdIds(Context context, String... ids) {
        // Arrays.asList returns a fixed-size list backed by the ids array, so adding to or
        // removing from adIds throws.
        adIds = Arrays.asList(ids);
    }
}
