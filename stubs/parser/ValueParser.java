// Stand-in for the animation library's value parser.
package parser;

import json.JsonReader;

public interface ValueParser {
    Object parse(JsonReader reader, float scale);
}
