// Stands in for the ads script bridge: a page's postMessage(json) reaches a GMSG handler as a string map.
package app.bridge;

import android.webkit.JavascriptInterface;

import com.google.android.gms.ads.internal.gmsg.zzv;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.internal.JsEvent;

public class JsBridgeAdapter {
    private final JsEvent source;
    private final zzv<? super JsEvent> handler;

    public JsBridgeAdapter(zzv<? super JsEvent> handler) {
        this(null, handler);
    }

    protected JsBridgeAdapter(JsEvent source, zzv<? super JsEvent> handler) {
        this.source = source;
        this.handler = handler;
    }

    @JavascriptInterface
    public void postMessage(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Map<String, String> params = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, object.getString(key));
        }
        handler.zza(source, params);
    }
}
