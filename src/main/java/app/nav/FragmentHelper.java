package app.nav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;
import androidx.fragment.app.d0;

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

    public static d0 beginTransaction(g_2 activity, boolean animate) {
        return new androidx.fragment.app.b_2(activity.getSupportFragmentManager());
    }

    public static void hideFragment(Fragment fragment, g_2 activity) {
        if (fragment != null) {
            d0 transaction = beginTransaction(activity, false);
            transaction.addOp(new d0.Op(4, fragment));
            transaction.commit();
        }
    }

    public static void removeFragment(Fragment fragment, g_2 activity, boolean animate) {
        d0 transaction = beginTransaction(activity, animate);
        transaction.remove(fragment);
        transaction.commit();
    }

    public static HomeFragment showHomeFragment(g_2 activity, String tag, int containerId,
                                                List<TableMatches> matches, boolean animate, boolean showLive) {
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        d0 transaction = beginTransaction(activity, animate);
        if (fragment == null) {
            fragment = new HomeFragment();
            fragment.matches = matches;
            Bundle args = new Bundle();
            args.putBoolean("showLive", showLive);
            fragment.setArguments(args);
            transaction.doAddOp(containerId, fragment, tag, 1);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        return fragment;
    }

    public static void showLoginFragment(g_2 activity, int containerId, boolean destroyBack, boolean animate,
                                         String tag, boolean hideCloseButton, LoginFragment.LoginCallback callback) {
        LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        d0 transaction = beginTransaction(activity, animate);
        if (fragment == null) {
            fragment = new LoginFragment();
            Bundle args = new Bundle();
            args.putBoolean("DESTROY_BACK", destroyBack);
            args.putBoolean("CLOSE_BTN", hideCloseButton);
            fragment.setArguments(args);
            transaction.doAddOp(containerId, fragment, tag, 1);
        } else {
            transaction.show(fragment);
        }
        fragment.callback = callback;
        transaction.commit();
    }

    public static void showUserFragment(g_2 activity, int containerId, String tag, boolean animate,
                                        boolean isCurrent, String userId) {
        UserProfileFragment fragment = (UserProfileFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        d0 transaction = beginTransaction(activity, animate);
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
