// Stand-in for androidx BackStackRecord: a transaction bound to its fragment manager.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public final FragmentManager manager;

    public BackStackRecord(FragmentManager manager) { this.manager = manager; }

    @Override
    public int commit() {
        // Runs at once; androidx schedules the commit asynchronously.
        manager.run(ops);
        ops.clear();
        return -1;
    }
}
