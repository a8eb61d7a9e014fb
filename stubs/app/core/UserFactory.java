// Stand-in for the sign-in library's user factory: a user from the account response.
package app.core;

import android.content.Context;
import app.user.AccountUser;

public final class UserFactory {
    public static AccountUser createUser(Context context, AccountInfo response) {
        return new AccountUser(response);
    }
}
