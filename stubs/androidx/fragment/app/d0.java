// Stand-in for androidx FragmentTransaction: records operations; commit d() runs them at once.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public abstract class d0 {
    final ArrayList<a_2> ops = new ArrayList<>();

    public static final class a_2 {
        final int a;
        final Fragment b;

        public a_2(int cmd, Fragment fragment) {
            a = cmd;
            b = fragment;
        }
    }

    public void b(a_2 op) { ops.add(op); }

    public d0 f(int containerId, Fragment fragment, String tag, int cmd) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        b(new a_2(cmd, fragment));
        return this;
    }

    public d0 g(Fragment fragment) { b(new a_2(3, fragment)); return this; }
    public d0 i(Fragment fragment) { b(new a_2(5, fragment)); return this; }
    public d0 h(Fragment fragment, Lifecycle.State state) { b(new a_2(10, fragment)); return this; }

    public abstract int d();
}
