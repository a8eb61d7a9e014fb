// Stand-in for Lottie's JsonReader, over Android's.
package json;

import java.io.IOException;
import java.io.Reader;

public class JsonReader {
    public final android.util.JsonReader in;

    public JsonReader(Reader reader) { in = new android.util.JsonReader(reader); }

    public boolean isArray() throws IOException { return in.peek() == android.util.JsonToken.BEGIN_ARRAY; }
}
