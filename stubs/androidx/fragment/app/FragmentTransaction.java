// Stand-in for androidx FragmentTransaction: records operations; commit() runs them at once.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    final ArrayList<Op> ops = new ArrayList<>();

    public static final class Op {
        final int cmd;
        final Fragment fragment;

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    public void addOp(Op op) { ops.add(op); }

    public FragmentTransaction doAddOp(int containerId, Fragment fragment, String tag, int cmd) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        addOp(new Op(cmd, fragment));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) { addOp(new Op(3, fragment)); return this; }
    public FragmentTransaction show(Fragment fragment) { addOp(new Op(5, fragment)); return this; }
    /**
     * The state argument is dropped; androidx records it and validates it.
     */
    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) { addOp(new Op(10, fragment)); return this; }

    public abstract int commit();
}
