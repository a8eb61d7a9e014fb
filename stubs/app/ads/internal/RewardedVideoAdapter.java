// Stands in for the ads rewarded-video mediation adapter: records clicks and failures instead of reporting them.
package app.ads.internal;

import com.google.android.gms.ads.internal.gmsg.zzb;

import java.util.ArrayList;
import java.util.List;

public class RewardedVideoAdapter implements InternalListener, GmsListener {
    public static class Info {
        public String adUnitId;
    }

    public static class Holder {
        public final Info info = new Info();
    }

    public static class Meta {
        public String text;
    }

    public final Holder holder = new Holder();
    public final Meta meta = new Meta();
    public Object adWrapper;
    public zzb gmsCallback;
    public final List<String> reports = new ArrayList<>();

    public void reportClick(String adUnitId, String text) {
        reports.add("click " + adUnitId + " " + text);
    }

    public void reportFailure(Object adWrapper, int errorCode) {
        reports.add("failure " + errorCode);
    }
}
