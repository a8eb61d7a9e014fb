// Stand-in for Lottie's ValueParser.
package parser;

import json.JsonReader;

public interface ValueParser {
    Object parse(JsonReader reader, float scale);
}
