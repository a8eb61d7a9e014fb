/*
 * Tests the remote-config helper against a Robolectric application and checks its effects by
 * reading back the same shared-preferences file the helper writes. Each test parses a small JSON
 * document keyed by package name and passes it to a save or parse method. It then checks both the
 * stored preference values and the in-memory singletons the helper updates alongside them: the
 * ad-id list, the reward-type list and the ad manager's ad list. State carries over between
 * assertions within a test, so later checks depend on values left by earlier calls.
 */
package app.upload;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdManager;
import app.prefs.PrefsUtil;
import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigHelperTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preferences file the helper writes to; the assertions read it directly rather than
     * trusting the return values alone.
     */
    final SharedPreferences prefs = app.getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE);

    @Test
    public void storesAdIdsInPrefsAndAdConfig() throws Exception {
        // Pre-seeds a value so the later call for an unknown package can show that a miss leaves
        // existing preferences untouched.
        prefs.edit().putString("mp_na", "old").apply();
        JSONObject json = new JSONObject("{\"pkg\":{\"am_ba\":\"b1\",\"fb_re\":\"r1\",\"mp_na\":\"n1\"}}");
        // Returns 1 when the package key exists in the JSON and 0 when it does not, as the call
        // for "other" below shows.
        assertEquals(1, RemoteConfigHelper.saveAdConfig(app, json, "pkg"));
        assertEquals("b1", prefs.getString("am_ba", null));
        assertEquals("r1", prefs.getString("fb_re", null));
        // A known key that is absent from the JSON is still written, as an empty string rather
        // than left unset.
        assertEquals("", prefs.getString("al_vi", null));
        List<String> ids = AppPrefs.getInstance().adIds;
        // Each key has a fixed slot in the ad-id list, so the three values land at indexes 0, 7
        // and 23.
        assertEquals(Arrays.asList("b1", "r1", "n1"), Arrays.asList(ids.get(0), ids.get(7), ids.get(23)));
        assertEquals(0, RemoteConfigHelper.saveAdConfig(app, json, "other"));
        // The value from the first call survives the miss, so a 0 return also means nothing was
        // written.
        assertEquals("n1", prefs.getString("mp_na", null));
    }

    @Test
    public void updateAndRedirectInfo() throws Exception {
        JSONObject json = new JSONObject("{\"pkg\":{\"status\":2,\"version_code\":5,\"update_info\":{\"des\":\"d\","
                + "\"app_name\":\"n\"},\"is_redirect\":true,\"redirect\":{\"package\":\"p\",\"appName\":\"r\"}}}");
        // The server version 5 is newer than the installed 4, so status 2 is returned and stored
        // under "update_info".
        assertEquals(2, RemoteConfigHelper.saveUpdateInfo(app, json, "pkg", 4));
        assertEquals(2, prefs.getInt("update_info", -1));
        assertEquals("d n", prefs.getString("des", null) + " " + prefs.getString("app_name", null));
        // When the installed version equals the server's, 0 is returned and also overwrites the
        // stored status.
        assertEquals(0, RemoteConfigHelper.saveUpdateInfo(app, json, "pkg", 5));
        assertEquals(0, prefs.getInt("update_info", -1));
        RemoteConfigHelper.saveRedirectInfo(app, json, "pkg");
        assertTrue(prefs.getBoolean("is_redirect", false));
        assertEquals("p r", prefs.getString("redirect_package", null) + " " + prefs.getString("redirect_app_name", null));
    }

    @Test
    public void stringListsFromTheConfig() throws Exception {
        JSONObject json = new JSONObject("{\"pkg\":{\"types\":[\"am\",\"fb\"]}}");
        List types = RemoteConfigHelper.parseStringList(json, "pkg", "types");
        assertEquals(Arrays.asList("am", "fb"), types);
        assertNull(RemoteConfigHelper.parseStringList(json, "pkg", "none"));
        RemoteConfigHelper.saveAdTypes(app, types);
        // Lists are stored as JSON array text.
        assertEquals("[\"am\",\"fb\"]", prefs.getString("ad_type_list", null));
        RemoteConfigHelper.saveListPref(app, Collections.emptyList(), "ad_type_list");
        // An empty list is stored as an empty string, not as "[]".
        assertEquals("", prefs.getString("ad_type_list", null));
        // The null and empty candidates are skipped, and the first non-empty list is kept by
        // identity and also written as JSON.
        RemoteConfigHelper.saveFirstNonEmptyList(app, null, Collections.emptyList(), types);
        assertSame(types, AppPrefs.getInstance().rewardTypes);
        assertEquals("[\"am\",\"fb\"]", prefs.getString("ad_reward_type_list", null));
    }

    @Test
    public void togglesPropertyAndBroadcast() {
        // With the same second argument, a first argument of 2 sets the flag and 0 clears it.
        RemoteConfigHelper.applyAutoUpdate(app, 2, 1);
        assertTrue(prefs.getBoolean("auto_update", false));
        RemoteConfigHelper.applyAutoUpdate(app, 0, 1);
        assertFalse(prefs.getBoolean("auto_update", true));

        AdManager.instance().ads.addAll(Arrays.asList("am", "sa"));
        // A first argument of 0 leaves the ad list as it is; the call with 2 below removes only
        // "sa".
        RemoteConfigHelper.clearSaCache(app, 0, 1);
        assertEquals(Arrays.asList("am", "sa"), AdManager.instance().ads);
        RemoteConfigHelper.clearSaCache(app, 2, 1);
        assertEquals(Collections.singletonList("am"), AdManager.instance().ads);
        // The ad manager is a shared singleton, so the list is emptied to keep other tests
        // unaffected.
        AdManager.instance().ads.clear();

        // Reads the value through the helper and checks it against the SDK level Robolectric
        // emulates.
        assertEquals("35", RemoteConfigHelper.getSystemProperty("ro.build.version.sdk"));

        // With false, the broadcast carries status 2, and the third argument is copied into the
        // "update_app" extra.
        RemoteConfigHelper.sendUpdateBroadcast(app, false, 3);
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.photo.frame.PROCESS_RESPONSE", sent.getAction());
        assertEquals(2, sent.getIntExtra("status", 0));
        assertEquals(3, sent.getIntExtra("update_app", 0));
    }
}
