// Stand-in for androidx BackStackRecord: a transaction bound to its fragment manager.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public final FragmentManager q;

    public BackStackRecord(FragmentManager manager) { q = manager; }

    @Override
    public int commit() {
        q.run(ops);
        ops.clear();
        return -1;
    }
}
