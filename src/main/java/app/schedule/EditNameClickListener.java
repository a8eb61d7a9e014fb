/*
 * A click handler on the profile fragment that calls showUserEdit on the fragment's HomeListener.
 * The listener is read at click time, so one attached after construction is still used.
 */
package app.schedule;

import android.view.View;

public final class EditNameClickListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public final void onClick(View view) {
        HomeListener listener = fragment.listener;
        if (listener != null) {
            // Opens the editor on the name (true). Nothing happens if no listener is attached.
            listener.showUserEdit(true, fragment);
        }
    }

    public EditNameClickListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }
}
