/*
 * Value holder for one token string; equality, hash code and string form all depend only on that
 * field.
 */
package app.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AuthToken {
    public String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, and it lets a subclass equal an AuthToken with the same
        // token.
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken) obj;
        return Objects.equals(token, other.token);
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, which fits equals; two null tokens hash alike.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public String toString() {
        List<String> arrayList = new ArrayList<>();
        String valueString = String.valueOf(this.token);
        // Capacity is the value length, plus 5 for "token", plus 1 for "=". Token "abc" yields
        // AuthToken{token=abc}, and a null token prints as token=null.
        StringBuilder entry = new StringBuilder(valueString.length() + 5 + 1);
        entry.append("token");
        entry.append("=");
        entry.append(valueString);
        arrayList.add(entry.toString());
        StringBuilder sb = new StringBuilder(100);
        sb.append(getClass().getSimpleName());
        sb.append('{');
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            sb.append(arrayList.get(i));
            if (i < size - 1) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
