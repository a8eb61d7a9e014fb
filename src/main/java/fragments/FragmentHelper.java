package fragments;

/** The main screen's fragment helper under the name SignOutClickListener uses. */
public class FragmentHelper extends app.nav.FragmentHelper {
}
