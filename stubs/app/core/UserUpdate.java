// Stand-in for the sign-in library's account update request: the local id and the providers to link.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class UserUpdate {
    public String localId;
    public final ProviderList providerList = new ProviderList();

    public static class ProviderList {
        public final List<String> entries = new ArrayList<>();
    }
}
