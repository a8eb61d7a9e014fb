/*
 * Any button on the dialog this is attached to calls LoginFragment.goBack; the button pressed is
 * not checked.
 */
package app.schedule;

import android.content.DialogInterface;

public final class SignInDialogClickListener implements DialogInterface.OnClickListener {
    public final LoginFragment fragment;

    public SignInDialogClickListener(LoginFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.goBack();
    }
}
