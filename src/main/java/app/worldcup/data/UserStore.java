/*
 * Gives access to each event's user table, event/tableUser, keyed by user id. It offers one-shot
 * reads of a user, whole-record writes, and the callback type used for user operations.
 */
package app.worldcup.data;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import schedule.football.worldcup.lib.model.TableUser;

public class UserStore {
    public static void loadUser(
        String event, String userId, ValueEventListener callback
    ) {
        userRef(event).child(userId).addListenerForSingleValueEvent(callback);
    }

    public static void saveUser(String event, TableUser user){
        // setValue replaces the whole stored record with the user object.
        userRef(event).child(user.userId).setValue(user);
    }

    public static DatabaseReference userRef(String event) {
        return FirebaseDatabase.getInstance().getReference(event).child("tableUser");
    }

    public interface UserCallback {
        void onSuccess(TableUser user);
        void onFailure();
    }
}
