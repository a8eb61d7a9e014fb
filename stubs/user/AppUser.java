// Stand-in for the sign-in library's signed-in user, made from the account response.
package user;

import app.core.AccountInfo;

public class AppUser {
    public final AccountInfo account;

    public AppUser(AccountInfo account) {
        this.account = account;
    }
}
