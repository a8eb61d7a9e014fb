/*
 * Models a user profile stored in Firebase. Login and registration times are each wrapped in a map
 * under the key "value". The public fields are mapped directly, and the getters and setters marked
 * @Exclude add a display-name fallback, reading of the times, and a text summary.
 */
package schedule.football.worldcup.lib.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.Map;

@IgnoreExtraProperties
public class TableUser {
    /**
     * Key names that match field names, so code outside this class can address those children by
     * their serialised name.
     */
    public static final String SERIAL_NUMBER = "serialNumber";

    public static final String LAST_LOGIN_PROPERTY = "lastLogin";

    public static final String POST_COUNT = "postCount";

    public static final String VERSION_CODE = "versionCode";

    public static final String VERSION_NAME = "versionName";

    public static final String POST_ID_LIST = "postIdList";
    public String serialNumber;
    public int reportStatus;
    public String userId;
    public String displayName;
    public String email;
    public String avatarUrl;
    public String providerId;
    /**
     * One key is used inside both lastLogin and registrationDate.
     */
    public static final String LAST_LOGIN_VALUE="value";
    public Map<String, Object> lastLogin = new HashMap<>();
    public Map<String, Object> registrationDate = new HashMap<>();

    public int versionCode;

    public String versionName;
    public int gender;

    public long birthday;
    public double viewer;
    public String avatarStorageName;
    @Exclude
    public static long parseLongFromMap(Map<String, Object> map, String key) {
        return map.get(key) instanceof Long ? (Long) map.get(key) : 0L;
    }


    public TableUser() {
    }

    /**
     * The two maps are not copied; each is stored whole under "value" in its holder map.
     */
    public TableUser(String userId, String displayName,
                     String email, String avatarUrl, String providerId,
                      int versionCode, String versionName,
                     Map<String, String> loginDay,
                     Map<String, String> registerDate) {
        this.userId = userId;
        this.displayName = displayName;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.providerId = providerId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        setLoginTime(loginDay);
        setRegisterDate(registerDate);
    }

    @Exclude
    public String getDisplayName() {
        if (displayName != null)
            return displayName;
        else
            return "Anonymous";
    }

    @Exclude
    public String getUserId() {
        return userId;
    }

    /**
     * Puts the whole map under "value" and replaces any earlier entry. getLoginTime reads a number
     * only after a Long has been stored there, such as when the profile is read back from the
     * database.
     */
    @Exclude
    public void setLoginTime(Map<String, String> loginTime) {

        lastLogin.put(LAST_LOGIN_VALUE, loginTime);
    }


    @Exclude
    private void setRegisterDate(Map<String, String> registerDate) {
        registrationDate.put(LAST_LOGIN_VALUE, registerDate);
    }

    /**
     * Gives 0 when the login time is still a locally set map.
     */
    @Exclude
    public long getLoginTime() {
        return parseLongFromMap(lastLogin, LAST_LOGIN_VALUE);
    }

    @Exclude
    public long getRegisterDate() {
        return parseLongFromMap(registrationDate, LAST_LOGIN_VALUE);
    }

    /**
     * Builds a multi-line text with one "label: value" line per field; null fields appear as
     * "null".
     */
    @Exclude
    public String getUserInfo() {
        return "UserId: " + userId
                + "\nEmail: " + email
                + "\nProvide: " + providerId
                + "\nGender: " + gender
                + "\nVersion code: " + versionCode
                + "\nVersionName: " + versionName + "\n";
    }
}
