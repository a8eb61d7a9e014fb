/*
 * Removes the profile fragment from its activity on click; UserProfileFragment attaches it only
 * when showing another user's profile.
 */
package app.schedule;

import android.view.View;

import app.nav.FragmentHelper;

public final class ProfileCloseListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public ProfileCloseListener(UserProfileFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        FragmentHelper.removeFragment(fragment, fragment.activity, true);
    }
}
