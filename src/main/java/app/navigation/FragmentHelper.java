package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;

/** The main screen's fragment helper under the name ProfileCloseListener uses. */
public class FragmentHelper extends app.nav.FragmentHelper {
    public static void removeFragment(Fragment fragment, g_2 activity, boolean animate) {
        popFragment(fragment, activity, animate);
    }
}
