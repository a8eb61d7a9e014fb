/*
 * A click handler for LoginFragment that calls goBack on the fragment given at construction.
 */
package app.schedule;

import android.view.View;

public final class LoginCloseClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginCloseClickListener(LoginFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        // The click only navigates back through goBack. It starts no new sign-in.
        fragment.goBack();
    }
}
