// Stand-in for the sign-in library's signed-in user, under another name.
package app.user;

import app.core.AccountInfo;

public class AccountUser extends user.AppUser {
    public AccountUser(AccountInfo account) {
        super(account);
    }
}
