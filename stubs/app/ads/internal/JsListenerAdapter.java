// Stands in for the ads GMSG listener bridge: script messages reach the handler with the controller as source.
package app.ads.internal;

import com.google.android.gms.ads.internal.gmsg.zzv;

import app.bridge.JsBridgeAdapter;

public class JsListenerAdapter extends JsBridgeAdapter {
    public JsListenerAdapter(AdWebViewController controller, zzv<? super JsEvent> handler) {
        super(controller, handler);
    }
}
