package app.schedule;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public final void onClick(View view) {
        UserProfileFragment fragment = this.fragment;
        HomeListener listener = fragment.listener;
        if (listener != null) {
            // Reports the expanded state (true). Nothing happens if no listener is attached.
            listener.showUserEdit(true, fragment);
        }
    }

    public ExpandClickListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }
}
