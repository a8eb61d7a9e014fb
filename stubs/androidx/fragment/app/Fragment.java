// Stand-in for androidx Fragment: lifecycle callbacks, arguments and resources; the host is the activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle arguments;
    public boolean called;
    public int state = -1;
    public String who;
    public FragmentManager fragmentManager;
    public Bundle savedFragmentState;
    FragmentActivity host;
    View view;
    String tag;
    int containerId;
    boolean added, hidden, menuVisible = true, userVisible = true;

    public static Fragment instantiate(Context context, String className, Bundle args) {
        try {
            Fragment fragment = (Fragment) Class.forName(className, false, context.getClassLoader()).getConstructor().newInstance();
            if (args != null) {
                args.setClassLoader(fragment.getClass().getClassLoader());
                fragment.setArguments(args);
            }
            return fragment;
        } catch (Exception ex) {
            // androidx throws Fragment.InstantiationException here.
            throw new RuntimeException("Unable to instantiate fragment " + className, ex);
        }
    }

    public void onAttach(Context context) { called = true; }
    public void onCreate(Bundle savedInstanceState) { called = true; }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void onDestroyView() { called = true; }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    public void startActivityForResult(Intent intent, int requestCode) {
        // The raw request code is passed on and mapped to this fragment, unlike androidx, which
        // does not route by the raw code; without a host this throws NullPointerException rather
        // than IllegalStateException.
        host.requests.put(requestCode, this);
        host.startActivityForResult(intent, requestCode);
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        host.requests.put(requestCode, this);
        host.requestPermissions(permissions, requestCode);
    }

    public final FragmentActivity getActivity() { return host; }
    public final boolean isAdded() { return host != null && added; }
    public final boolean isVisible() { return isAdded() && !hidden && view != null && view.getParent() != null && view.getVisibility() == View.VISIBLE; }
    public void setArguments(Bundle args) { arguments = args; }
    public final Bundle getArguments() { return arguments; }
    public void setMenuVisibility(boolean visible) { menuVisible = visible; }
    public void setUserVisibleHint(boolean visible) { userVisible = visible; }
    /**
     * Without a host this throws NullPointerException; androidx throws IllegalStateException.
     */
    public final Resources getResources() { return host.getResources(); }
    public final String getString(int resId) { return host.getString(resId); }

    public static class SavedState {
        public final Bundle state;
        public SavedState(Bundle state) { this.state = state; }
    }
}
