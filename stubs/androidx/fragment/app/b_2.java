// Stand-in for androidx BackStackRecord: a transaction bound to its fragment manager.
package androidx.fragment.app;

public class b_2 extends d0 {
    public final t_2 q;

    public b_2(t_2 manager) { q = manager; }

    @Override
    public int commit() {
        q.run(ops);
        ops.clear();
        return -1;
    }
}
