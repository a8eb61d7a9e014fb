package app.schedule;

import android.view.View;

public final class CollapseClickListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public final void onClick(View view) {
        UserProfileFragment fragment = this.fragment;
        HomeListener listener = fragment.listener;
        if (listener != null) {
            // Reports the collapsed state (false). Nothing happens if no listener is attached.
            listener.showUserEdit(false, fragment);
        }
    }

    public CollapseClickListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }
}
