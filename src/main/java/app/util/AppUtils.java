/*
 * Static helpers over Android framework calls. Each launch helper builds an Intent and routes it
 * through start. A device with no app to handle the intent therefore leaves the call silent
 * instead of throwing.
 */
package app.util;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.Locale;

import schedule.football.worldcup.set.ui.provider.TintBrowserActivity;

/**
 * Small shared helpers: text checks, opening links, searches and maps in other apps, keyboard and
 * network state.
 */
public class AppUtils {

    public static boolean isEmpty(String s) {
        // True for both null and "".
        return TextUtils.isEmpty(s);
    }

    public static void setText(TextView view, String text) {
        // Null or empty text leaves the view's current text in place rather than clearing it.
        if (!isEmpty(text)) view.setText(text);
    }

    public static void showScore(String score1, String score2, TextView view) {
        // With both scores missing the view shows VS; one missing score counts as 0, so "2" and
        // null give "2 - 0".
        if (isEmpty(score1) && isEmpty(score2)) view.setText("VS");
        else view.setText((isEmpty(score1) ? "0" : score1) + " - " + (isEmpty(score2) ? "0" : score2));
    }

    public static Locale getLocale(Context context) {
        // Takes the first of the configuration's locales, which is the user's top preference.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static boolean isOnline(Context context) {
        // getActiveNetworkInfo gives null when there is no active network, and that reads as
        // offline.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void openLink(Context context, String link) {
        // setClass pins the intent to the in-app TintBrowserActivity, so the link opens there and
        // not in another browser app.
        if (!isEmpty(link)) start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(context, TintBrowserActivity.class));
    }

    public static void openYoutube(Context context, String link) {
        if (!isEmpty(link)) start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void openMap(Context context, String place) {
        // Uri.encode escapes the place so spaces and symbols survive inside the geo query; the 0,0
        // plus q= form asks the map app to search by name.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(place))));
    }

    public static void search(Context context, String query) {
        start(context, new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, query));
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token still names the window whose
        // keyboard should close.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void start(Context context, Intent intent) {
        try {
            // An ActivityNotFoundException, raised when no app handles the intent, is swallowed,
            // so callers carry on as if the launch happened.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
