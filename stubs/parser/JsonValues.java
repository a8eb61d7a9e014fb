// Stand-in for the animation library's JSON value helpers: the next number as a float.
package parser;

import java.io.IOException;
import json.JsonReader;

public final class JsonValues {
    public static float readNumber(JsonReader reader) {
        try {
            return (float) reader.nextDouble();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
