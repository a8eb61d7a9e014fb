// Stands in for two library helpers under one name: the ads script-call builders and kotlinx systemProp.
package app.core;

import java.util.Map;

import org.json.JSONObject;

import app.ads.internal.JavascriptInterfaceHolder;

public class SystemProps {
    // Hands a named event to the page's message receiver.
    public static void emit(JavascriptInterfaceHolder holder, String event, String params) {
        holder.evaluateScript("(window.AFMA_ReceiveMessage || function() {})('" + event + "'," + params + ");");
    }

    public static void emitJson(JavascriptInterfaceHolder holder, String event, JSONObject params) {
        emit(holder, event, params.toString());
    }

    // Calls the named script function with the object.
    public static void emitJsonNoArgs(JavascriptInterfaceHolder holder, String function, JSONObject params) {
        holder.evaluateScript(function + "(" + params + ");");
    }

    public static void emitMap(JavascriptInterfaceHolder holder, String event, Map map) {
        emitJson(holder, event, new JSONObject(map));
    }

    public static String systemProp(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }
}
