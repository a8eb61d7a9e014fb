// Stands in for the ads interface that sends events into a page's script, with its script-call builders.
package app.ads.internal;

import java.util.Map;

import org.json.JSONObject;

public interface JavascriptInterfaceHolder {
    void emitEvent(String event, String params);

    void fireJsonEvent(String name, JSONObject event);

    void fireJsonEventNoArgs(String name, JSONObject event);

    void emitMapEvent(String name, Map map);

    void evaluateScript(String script);

    // Hands a named event to the page's message receiver.
    static void emit(JavascriptInterfaceHolder holder, String event, String params) {
        holder.evaluateScript("(window.AFMA_ReceiveMessage || function() {})('" + event + "'," + params + ");");
    }

    static void emitJson(JavascriptInterfaceHolder holder, String event, JSONObject params) {
        emit(holder, event, params.toString());
    }

    // Calls the named script function with the object.
    static void emitJsonNoArgs(JavascriptInterfaceHolder holder, String function, JSONObject params) {
        holder.evaluateScript(function + "(" + params + ");");
    }

    static void emitMap(JavascriptInterfaceHolder holder, String event, Map map) {
        emitJson(holder, event, new JSONObject(map));
    }
}
