// Stand-in for the ads library's JSON converter function.
package app.ads.internal;

import org.json.JSONObject;

public interface JsonConverter {
    Object apply(JSONObject object);
}
