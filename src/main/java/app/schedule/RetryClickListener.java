package app.schedule;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public RetryClickListener(LoginFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        LoginFragment f = fragment;
        int i = LoginFragment.NO_FLAGS;
        // The click only navigates back through goBack. It starts no new sign-in.
        f.goBack();
    }
}
