/*
 * Static helpers that take a remote JSON document keyed by package name and save parts of it to
 * local preferences. The saved parts are ad unit ids, update info, redirect info, and string lists
 * stored as Gson JSON. Each parsing helper first looks up the object under packageName. A missing
 * package key therefore throws JSONException, which is printed and turned into a failure return or
 * a no-op. Other helpers choose an action from a yes and a no value, send an update broadcast, or
 * read a system property. As a Factory, produce returns the int value of the ConfigRegistry's
 * current entry.
 */
package app.upload;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.config.ConfigRegistry;
import app.prefs.AppPrefs;
import app.prefs.PrefsUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Component instance supplier */
public class RemoteConfigHelper implements Factory {
  public static final Factory FACTORY =  new RemoteConfigHelper();

  /**
   * Returns 1 after storing every ad id, or 0 when the package object is missing.
   */
  public static int saveAdConfig(Context context, JSONObject json, String packageName) {
    try {
      JSONObject packageObj = json.getJSONObject(packageName);

      // optString does not throw for an absent key, so only a missing package object can make this
      // method return 0.
      String amBannerId = packageObj.optString("am_ba");
      String amInterstitialId = packageObj.optString("am_in");
      String amHomeInterstitialId = packageObj.optString("am_home_in");
      String amVideoId = packageObj.optString("am_vi");
      String amNativeId = packageObj.optString("am_na");
      String amOpenId = packageObj.optString("am_oa");

      String fbBannerId = packageObj.optString("fb_ba");
      String fbInterstitialId = packageObj.optString("fb_in");
      String fbHomeInterstitialId = packageObj.optString("fb_home_in");
      String fbRewardId = packageObj.optString("fb_re");
      String fbNativeId = packageObj.optString("fb_na");
      String fbVideoId = packageObj.optString("fb_vi");

      String saId = packageObj.optString("sa_id");
      String alBannerId = packageObj.optString("al_ba");
      String alIntId = packageObj.optString("al_in");
      String alRewardId = packageObj.optString("al_re");
      String alVideoId = packageObj.optString("al_vi");
      String alNativeId = packageObj.optString("al_na");

      String isId = packageObj.optString("is_id");

      String mpBannerId = packageObj.optString("mp_ba");
      String mpRewardId = packageObj.optString("mp_re");
      String mpInterstitialId = packageObj.optString("mp_in");
      String mpVideoId = packageObj.optString("mp_vi");
      String mpNativeId = packageObj.optString("mp_na");

      // The same ids go both to PrefsUtil and to AppPrefs. For the fb and al groups the argument
      // order puts reward before interstitial, matching saveAdIds' parameter order.
      saveAdIds(
              context,
              amBannerId,
              amInterstitialId,
              amHomeInterstitialId,
              amVideoId,
              amNativeId,
              amOpenId,
              fbBannerId,
              fbRewardId,
              fbInterstitialId,
              fbHomeInterstitialId,
              fbVideoId,
              fbNativeId,
              saId,
              alBannerId,
              alRewardId,
              alIntId,
              alVideoId,
              alNativeId,
              isId,
              mpBannerId,
              mpRewardId,
              mpInterstitialId,
              mpVideoId,
              mpNativeId);
      AppPrefs.getInstance()
              .storeAdIds(
                      context,
                      amBannerId,
                      amInterstitialId,
                      amHomeInterstitialId,
                      amVideoId,
                      amNativeId,
                      amOpenId,
                      fbBannerId,
                      fbRewardId,
                      fbInterstitialId,
                      fbHomeInterstitialId,
                      fbVideoId,
                      fbNativeId,
                      saId,
                      alBannerId,
                      alRewardId,
                      alIntId,
                      alVideoId,
                      alNativeId,
                      isId,
                      mpBannerId,
                      mpRewardId,
                      mpInterstitialId,
                      mpVideoId,
                      mpNativeId);
      return 1;
    } catch (JSONException e) {
      e.printStackTrace();
      return 0;
    }
  }

  /**
   * Returns the remote status when it is 1 or 2 and version_code is greater than versionCodes, and
   * 0 otherwise. The update_info preference always ends up holding the returned value. For
   * example, remote 12 against local 10 with status 2 returns 2, while remote 10 against local 10
   * returns 0.
   */
  public static int saveUpdateInfo(
          Context context, JSONObject json, String packageName, int versionCodes) {
    try {
      JSONObject packageObj = json.getJSONObject(packageName);
      // Both status and version_code are required. getInt throws when either is absent, which
      // leads to the 0 fallback.
      int status = packageObj.getInt("status");
      int remoteVersion = packageObj.getInt("version_code");
      // ✅ Update available only if remote version is newer
      if (remoteVersion > versionCodes) {
        // The update details are optional. When they are absent, only the status is stored.
        JSONObject updateJson = packageObj.optJSONObject("update_info");
        if (updateJson != null) {
          String description = updateJson.optString("des");
          String packageUrl = updateJson.optString("package");
          String iconUrl = updateJson.optString("icon");
          String appName = updateJson.optString("app_name");
          PrefsUtil.put(context, "des", description);
          PrefsUtil.put(context, "package", packageUrl);
          PrefsUtil.put(context, "icon", iconUrl);
          PrefsUtil.put(context, "app_name", appName);
        }
        SharedPreferences prefs =
                context.getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("update_info", status);
        editor.apply();
        // A status other than 1 or 2, for example 3, is first stored and then overwritten with 0
        // below, and the method returns 0.
        if (status == 1) {
          return 1;
        } else if (status == 2) {
          return 2;
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // ✅ Store default 0 if something fails or no update needed
    SharedPreferences prefs = context.getSharedPreferences(PrefsUtil.PREFS_NAME,
            Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("update_info", 0);
    editor.apply();
    return 0;
  }

  /**
   * Returns the named array's elements as strings, or null when the package object or the array is
   * missing. An empty array gives an empty list.
   */
  public static List parseStringList(JSONObject json, String packageName, String arrayName) {
    try {
      JSONObject packageObj = json.getJSONObject(packageName);
      JSONArray jsonArray = packageObj.getJSONArray(arrayName);
      List result = new ArrayList();
      if (jsonArray != null) {
        for (int i = 0; i < jsonArray.length(); i++) {
          // optString converts elements that are not strings; for example, the number 3 becomes
          // "3".
          result.add(jsonArray.optString(i));
        }
      }
      return result;
    } catch (JSONException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Checks u_2.a() for non-null under the first matching condition, in the order yesValue 1,
   * yesValue 0, noValue 1, noValue 0. When yesValue is 0 or 1, noValue is never examined. When
   * none of the conditions match, nothing is checked.
   */
  public static void ensureNavigationReady(int yesValue, int noValue) {
    if (yesValue == 1) {
      Objects.requireNonNull(androidx.navigation.u_2.a());
    } else if (yesValue == 0) {
      Objects.requireNonNull(androidx.navigation.u_2.a());
    } else if (noValue == 1) {
      Objects.requireNonNull(androidx.navigation.u_2.a());
    } else if (noValue == 0) {
      Objects.requireNonNull(androidx.navigation.u_2.a());
    }
  }

  /**
   * Removes the "sa" entry from the AppPrefs store only when AppPrefs reports ready. The removal
   * happens when yesValue is 1, or when yesValue is neither 0 nor 1 and noValue is 1. A yesValue
   * of 0 leaves the entry in place whatever noValue is.
   */
  public static void clearSaCache(Context context, int yesValue, int noValue) {
    boolean isReady;
    if (yesValue == 1) {
      isReady = AppPrefs.getInstance().isReady();
      if (isReady) {
        AppPrefs.getInstance().store.remove("sa");
      }
    } else if (yesValue == 0) {
    } else if (noValue == 1) {
      isReady = AppPrefs.getInstance().isReady();
      if (isReady) {
        AppPrefs.getInstance().store.remove("sa");
      }
    }
  }

  /**
   * Writes each id under the same short key it was read from in the remote JSON, so preference
   * keys and remote keys match one to one.
   */
  public static void saveAdIds(
          Context context,
          String amBanner,
          String amInterstitial,
          String amHomeInterstitial,
          String amVideo,
          String amNative,
          String amOpen,
          String fbBanner,
          String fbReward,
          String fbInterstitial,
          String fbHomeInterstitial,
          String fbVideo,
          String fbNative,
          String saId,
          String alBanner,
          String alReward,
          String alInterstitial,
          String alVideo,
          String alNative,
          String isId,
          String mpBannerId,
          String mpRewardId,
          String mpInterstitialId,
          String mpVideoId,
          String mpNativeId) {
    PrefsUtil.put(context, "am_ba", amBanner);
    PrefsUtil.put(context, "am_in", amInterstitial);
    PrefsUtil.put(context, "am_home_in", amHomeInterstitial);
    PrefsUtil.put(context, "am_na", amNative);
    PrefsUtil.put(context, "am_vi", amVideo);
    PrefsUtil.put(context, "am_oa", amOpen);

    PrefsUtil.put(context, "fb_ba", fbBanner);
    PrefsUtil.put(context, "fb_in", fbInterstitial);
    PrefsUtil.put(context, "fb_home_in", fbHomeInterstitial);
    PrefsUtil.put(context, "fb_na", fbNative);
    PrefsUtil.put(context, "fb_re", fbReward);
    PrefsUtil.put(context, "fb_vi", fbVideo);

    PrefsUtil.put(context, "sa_id", saId);
    PrefsUtil.put(context, "al_ba", alBanner);
    PrefsUtil.put(context, "al_in", alInterstitial);
    PrefsUtil.put(context, "al_re", alReward);
    PrefsUtil.put(context, "al_vi", alVideo);
    PrefsUtil.put(context, "al_na", alNative);
    PrefsUtil.put(context, "is_id", isId);

    PrefsUtil.put(context, "mp_ba", mpBannerId);
    PrefsUtil.put(context, "mp_in", mpInterstitialId);
    PrefsUtil.put(context, "mp_re", mpRewardId);
    PrefsUtil.put(context, "mp_vi", mpVideoId);
    PrefsUtil.put(context, "mp_na", mpNativeId);
  }

  /**
   * An empty list leaves the stored value unchanged, and a null list throws NullPointerException
   * at size().
   */
  public static void saveRewardTypes(Context context, List rewardTypes) {
    if (rewardTypes.size() > 0) {
      Gson gson = new Gson();
      // Gson writes the list as a JSON array, for example ["a","b"].
      String jsonString = gson.toJson(rewardTypes);
      PrefsUtil.put(context, "ad_reward_type_list", jsonString);
    }
  }

  /**
   * Unlike saveRewardTypes, a null or empty list overwrites the key with an empty string instead
   * of keeping the old value.
   */
  public static void saveListPref(Context context, List list, String key) {
    if (list != null && list.size() > 0) {
      String jsonString = new Gson().toJson(list);
      PrefsUtil.put(context, key, jsonString);
    } else {
      PrefsUtil.put(context, key, "");
    }
  }

  /**
   * Uses the first list that is non-null and non-empty, in the order primary, secondary, tertiary.
   * That list is kept in AppPrefs.rewardTypes and persisted. If all three are null or empty,
   * nothing changes.
   */
  public static void saveFirstNonEmptyList(
          Context context, List primary, List secondary, List tertiary) {
    if (primary != null && primary.size() > 0) {
      AppPrefs.getInstance().rewardTypes = primary;
      saveRewardTypes(context, primary);
    } else if (secondary != null && secondary.size() > 0) {
      AppPrefs.getInstance().rewardTypes = secondary;
      saveRewardTypes(context, secondary);
    } else if (tertiary != null && tertiary.size() > 0) {
      AppPrefs.getInstance().rewardTypes = tertiary;
      saveRewardTypes(context, tertiary);
    }
  }

  /**
   * Sends status extra 1 for true and 2 for false, plus update_app carrying showUpdate. For
   * example, (false, 1) sends status 2 and update_app 1.
   */
  public static void sendUpdateBroadcast(Context context, boolean status, int showUpdate) {
    Intent intent = new Intent();
    intent.setAction("com.photo.frame.PROCESS_RESPONSE");
    intent.addCategory("android.intent.category.DEFAULT");
    if (status) {
      intent.putExtra("status", 1);
    } else {
      intent.putExtra("status", 2);
    }
    intent.putExtra("update_app", showUpdate);
    context.sendBroadcast(intent);
  }

  /**
   * Uses the same precedence as ensureNavigationReady: a value of 1 passes true to c and a value
   * of 0 passes false, with yesValue checked before noValue. For example, yesValue 5 and noValue 0
   * passes false.
   */
  public static void applyAutoUpdate(Context context, int yesValue, int noValue) {
    if (yesValue == 1) {
      androidx.navigation.u_2.a().c(context, true);
    } else if (yesValue == 0) {
      androidx.navigation.u_2.a().c(context, false);
    } else if (noValue == 1) {
      androidx.navigation.u_2.a().c(context, true);
    } else if (noValue == 0) {
      androidx.navigation.u_2.a().c(context, false);
    }
  }

  public static void saveRedirectInfo(Context context, JSONObject json, String packageName) {
    try {
      JSONObject packageObj = json.getJSONObject(packageName);
      // is_redirect is required and is stored as soon as it is read. If it is true but the
      // redirect object is missing, is_redirect stays saved as true and no redirect details are
      // written.
      boolean isRedirect = packageObj.getBoolean("is_redirect");
      SharedPreferences prefs =
              context.getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("is_redirect", isRedirect);
      editor.apply();
      if (isRedirect) {
        JSONObject redirectJson = packageObj.getJSONObject("redirect");
        String description = redirectJson.optString("des");
        String packageUrl = redirectJson.optString("package");
        String iconUrl = redirectJson.optString("icon");
        // The name key here is appName, whereas saveUpdateInfo reads app_name.
        String appName = redirectJson.optString("appName");
        PrefsUtil.put(context, "redirect_des", description);
        PrefsUtil.put(context, "redirect_package", packageUrl);
        PrefsUtil.put(context, "redirect_icon", iconUrl);
        PrefsUtil.put(context, "redirect_app_name", appName);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Follows the same rule as saveRewardTypes but writes under ad_type_list.
   */
  public static void saveAdTypes(Context context, List adTypes) {
    if (adTypes.size() > 0) {
      Gson gson = new Gson();
      String jsonString = gson.toJson(adTypes);
      PrefsUtil.put(context, "ad_type_list", jsonString);
    }
  }

  /**
   * Calls the hidden android.os.SystemProperties.get(String) through reflection. Any failure
   * during lookup or invocation, or a result that is not a String, returns null.
   */
  public static String getSystemProperty(String key) {
    try {
      Class<?> systemProperties = Class.forName("android.os.SystemProperties");
      Method getMethod = systemProperties.getDeclaredMethod("get", String.class);
      Object result = getMethod.invoke(null, key);
      return (result != null && String.class.isAssignableFrom(result.getClass())) ? (String) result : null;
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public Object produce() {
    // The int value of the current ConfigRegistry entry is boxed and shared through FACTORY.
    return (int) ConfigRegistry.instance.current().getIntValue();
  }
}
