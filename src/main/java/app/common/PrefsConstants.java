package app.common;

/** Name of the app's shared preferences file. */
public class PrefsConstants {
    public static String PREFS_NAME = "worldcup_prefs";
}
