package app.schedule;

import android.view.View;

/**
 * Shared listener whose click has no effect. The single INSTANCE serves every use.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View v) {
        int i = LoginFragment.NO_FLAGS;
    }
}
