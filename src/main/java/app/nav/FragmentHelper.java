/*
 * Each helper builds a new BackStackRecord on the activity's support fragment manager and commits
 * it at once. The show helpers first look up a fragment by tag. When none exists, they create one
 * with arguments and add it to the container under that tag; otherwise they only show the existing
 * one. Nothing is added to the back stack, so system back does not undo these steps.
 */
package app.nav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.BackStackRecord;

import java.util.List;

import app.schedule.HomeFragment;
import app.schedule.LoginFragment;
import app.schedule.UserProfileFragment;
import schedule.football.worldcup.lib.model.TableMatches;

/**
 * Fragment transactions of the main screen: tabs and overlays are added once under a tag, then
 * shown, hidden or removed. Every transaction commits at once.
 */
public class FragmentHelper {

    public static FragmentTransaction beginTransaction(FragmentActivity activity, boolean animate) {
        // Each call returns a new, empty record; the caller must add ops and commit it.
        return new BackStackRecord(activity.getSupportFragmentManager());
    }

    public static void hideFragment(Fragment fragment, FragmentActivity activity) {
        // A null fragment is ignored, so callers can pass an overlay that was never created.
        if (fragment != null) {
            FragmentTransaction transaction = beginTransaction(activity, false);
            // A single op for this fragment is added and committed right away.
            transaction.addOp(new FragmentTransaction.Op(4, fragment));
            transaction.commit();
        }
    }

    public static void removeFragment(Fragment fragment, FragmentActivity activity, boolean animate) {
        FragmentTransaction transaction = beginTransaction(activity, animate);
        // Unlike hideFragment, there is no null check here.
        transaction.remove(fragment);
        transaction.commit();
    }

    public static HomeFragment showHomeFragment(FragmentActivity activity, String tag, int containerId,
                                                List<TableMatches> matches, boolean animate, boolean showLive) {
        // The tag identifies the instance, so the same tag always returns the fragment created
        // first.
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = beginTransaction(activity, animate);
        if (fragment == null) {
            fragment = new HomeFragment();
            // Only a new fragment gets matches and the showLive argument; an existing one is shown
            // with the matches it already holds.
            fragment.matches = matches;
            Bundle args = new Bundle();
            args.putBoolean("showLive", showLive);
            // Arguments are set before the add, so they are in place by the time the fragment is
            // attached.
            fragment.setArguments(args);
            transaction.doAddOp(containerId, fragment, tag, 1);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        // The fragment is returned so the caller can keep it, as TeamSelectTask does with
        // primaryFragment.
        return fragment;
    }

    public static void showLoginFragment(FragmentActivity activity, int containerId, boolean destroyBack, boolean animate,
                                         String tag, boolean hideCloseButton, LoginFragment.LoginCallback callback) {
        LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = beginTransaction(activity, animate);
        if (fragment == null) {
            fragment = new LoginFragment();
            Bundle args = new Bundle();
            // DESTROY_BACK and CLOSE_BTN are set only when the fragment is created; a reused
            // fragment keeps its first values.
            args.putBoolean("DESTROY_BACK", destroyBack);
            args.putBoolean("CLOSE_BTN", hideCloseButton);
            fragment.setArguments(args);
            transaction.doAddOp(containerId, fragment, tag, 1);
        } else {
            transaction.show(fragment);
        }
        // The callback is set on both paths, so a reused login fragment reports to the latest
        // caller.
        fragment.callback = callback;
        transaction.commit();
    }

    public static void showUserFragment(FragmentActivity activity, int containerId, String tag, boolean animate,
                                        boolean isCurrent, String userId) {
        // A reused profile fragment keeps the IsCurrent and UserId it was created with; the userId
        // passed in this call does not reach it.
        UserProfileFragment fragment = (UserProfileFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = beginTransaction(activity, animate);
        if (fragment == null) {
            fragment = new UserProfileFragment();
            Bundle args = new Bundle();
            args.putBoolean("IsCurrent", isCurrent);
            args.putString("UserId", userId);
            fragment.setArguments(args);
            transaction.doAddOp(containerId, fragment, tag, 1);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
    }
}
