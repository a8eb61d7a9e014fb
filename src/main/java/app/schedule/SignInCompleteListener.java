/*
 * Passes a finished sign-in task's outcome to LoginFragment.onSignInResult. On success it sends
 * the fragment's auth current user with an empty message; on failure it sends a null user with the
 * exception's localized message.
 */
package app.schedule;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SignInCompleteListener implements OnCompleteListener {
    public final LoginFragment fragment;

    public SignInCompleteListener(LoginFragment f) {
        fragment = f;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            fragment.onSignInResult(fragment.auth.currentUser, "");
        } else {
            fragment.onSignInResult(null,
                    task.getException().getLocalizedMessage());
        }
    }
}
