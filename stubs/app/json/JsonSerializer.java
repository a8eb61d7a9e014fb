// Stands in for Gson (final, so it hands on to the served Gson).
package app.json;

import com.google.gson.Gson;

public class JsonSerializer {
    final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
