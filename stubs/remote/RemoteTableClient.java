// Stand-in for a readable facade over the database: references, children and a kept value listener, removed again on request.
package remote;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.ValueEventRegistration;

public class RemoteTableClient {
    private final DatabaseReference ref;

    private RemoteTableClient(DatabaseReference ref) {
        this.ref = ref;
    }

    public static RemoteTableClient getInstance() {
        return new RemoteTableClient(null);
    }

    public RemoteTableClient getReference(String path) {
        return new RemoteTableClient(FirebaseDatabase.getInstance().getReference(path));
    }

    public RemoteTableClient child(String path) {
        return new RemoteTableClient(ref.child(path));
    }

    public RemoteTableClient query() {
        return this;
    }

    public void addListener(ValueEventListener listener) {
        ref.addEventRegistration(new ValueEventRegistration(ref.repo, listener, ref.getSpec()));
    }

    public void removeListener(ValueEventListener listener) {
        ref.repo.unregister(listener);
    }
}
