// Stand-in for the sign-in library's user factory: a user from the account response.
package app.core;

import android.content.Context;
import user.AppUser;

public final class UserFactory {
    public static AppUser createUser(Context context, AccountInfo response) {
        return new AppUser(response);
    }
}
