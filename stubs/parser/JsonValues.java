// Stand-in for Lottie's JsonUtils.valueFromObject: a number, or the first number of an array.
package parser;

import json.JsonReader;

public class JsonValues {
    public static float readNumber(JsonReader reader) {
        try {
            if (!reader.isArray()) return (float) reader.in.nextDouble();
            reader.in.beginArray();
            float value = (float) reader.in.nextDouble();
            while (reader.in.hasNext()) reader.in.skipValue();
            reader.in.endArray();
            return value;
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
