// Stand-in for the Play services sign-in helper that holds its Logger.
package signinapi;

import logging.Logger;

public class SignInCommon {
    public static Logger logger = new Logger("GoogleSignInCommon");
}
