/*
 * Static fields shared across the app: current user, root record and current key.
 */
package app.comment;

import schedule.football.worldcup.lib.model.TableRoot;
import schedule.football.worldcup.lib.model.TableUser;

public class CurrentState {

    public static TableUser user;
    public static TableRoot root;
    public static String currentKey = "";
}
