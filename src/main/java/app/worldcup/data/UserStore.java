package app.worldcup.data;

import schedule.football.worldcup.lib.model.TableUser;

/**
 * Users are stored per event under tableUser, keyed by userId.
 */
public class UserStore {
    public static void loadUser(
        String event, String userId, j5.p callback
    ) {
        userRef(event).i(userId).b(callback);
    }

    /**
     * user.userId must be set, since it selects the node written.
     */
    public static void saveUser(String event, TableUser user){
        userRef(event).i(user.userId).m(user);
    }

    public static j5.e_2 userRef(String event) {
        return j5.g_2.b().c(event).i("tableUser");
    }

    public interface UserCallback {
        void onSuccess(TableUser user);
        void onFailure();
    }
}
