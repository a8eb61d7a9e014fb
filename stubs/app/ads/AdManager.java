// Stands in for the app's ad cache; no ad network is rebuilt, so it never holds an ad.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public List<Object> ads = new ArrayList<>();

    public static AdManager instance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return !ads.isEmpty();
    }
}
