package app.common;

/** The online check under the name MainActivity uses. */
public class NetworkUtils extends app.util.AppUtils {
}
