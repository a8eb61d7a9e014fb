package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** The main screen's fragment helper under the name LoginFragment uses. */
public class FragmentHelper extends app.nav.FragmentHelper {
    public static void remove(Fragment fragment, FragmentActivity activity, boolean animate) {
        popFragment(fragment, activity, animate);
    }
}
