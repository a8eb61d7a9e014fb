// Stands in for the ads interface that sends events into a page's script.
package app.ads.internal;

import java.util.Map;

import org.json.JSONObject;

public interface JavascriptInterfaceHolder {
    void emitEvent(String event, String params);

    void fireJsonEvent(String name, JSONObject event);

    void fireJsonEventNoArgs(String name, JSONObject event);

    void emitMapEvent(String name, Map map);

    void evaluateScript(String script);
}
