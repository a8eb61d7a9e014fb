/*
 * Handles the confirming button of the sign-out dialog and ignores the button index it receives.
 * In order, it signs out of FirebaseAuth, resets CurrentState, removes the profile fragment
 * through a transaction and asks the home listener to refresh.
 */
package app.schedule;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.auth.FirebaseAuth;

import app.comment.CurrentState;
import app.nav.FragmentHelper;

/**
 * Signs out, clears the cached user, runs a fragment transaction on this fragment, then refreshes
 * the home listener if one is set.
 */
public final class SignOutConfirmListener implements DialogInterface.OnClickListener {
    public final UserProfileFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FirebaseAuth.getInstance().signOut();
        // The user is cleared before the transaction and refresh, so both see no signed-in user.
        CurrentState.user = null;
        // currentKey becomes an empty string, not null.
        CurrentState.currentKey = "";
        FragmentTransaction fragmentTransaction = FragmentHelper.beginTransaction(fragment.activity, false);
        fragmentTransaction.remove(fragment);
        // commit schedules the removal rather than running it at once, so the refresh below can
        // run before the fragment is actually gone.
        fragmentTransaction.commit();
        HomeListener homeListener = fragment.listener;
        if (homeListener != null) {
            homeListener.onRefresh();
        }
    }

    public SignOutConfirmListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
