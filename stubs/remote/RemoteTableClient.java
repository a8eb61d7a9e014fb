// Stand-in for a readable facade over the database: references, children and a kept value listener, removed again on request.
package remote;

import j5.e_2;
import j5.g_2;
import j5.p;

public class RemoteTableClient {
    private final e_2 ref;

    private RemoteTableClient(e_2 ref) {
        this.ref = ref;
    }

    public static RemoteTableClient getInstance() {
        return new RemoteTableClient(null);
    }

    public RemoteTableClient getReference(String path) {
        return new RemoteTableClient(g_2.b().c(path));
    }

    public RemoteTableClient child(String path) {
        return new RemoteTableClient(ref.i(path));
    }

    public RemoteTableClient query() {
        return this;
    }

    public void addListener(p listener) {
        ref.a(new o5.m0_2(ref.a, listener, ref.d()));
    }

    public void removeListener(p listener) {
        ref.a.unregister(listener);
    }
}
