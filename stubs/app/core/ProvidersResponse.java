// Stand-in for the sign-in library's provider lookup response: its users.
package app.core;

import java.util.List;

public class ProvidersResponse {
    public final Payload payload = new Payload();

    public static class Payload {
        public List<UserRecord> users;
    }
}
