// Stand-in for androidx AppCompatActivity: a fragment activity whose back dispatcher leaves the screen.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    public class OnBackPressedDispatcher {
        /**
         * Runs no callbacks, unlike androidx, which tries enabled ones first.
         */
        public void onBackPressed() { back(); }
    }

    void back() { super.onBackPressed(); }
}
