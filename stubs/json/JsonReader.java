// Stand-in for the animation library's JSON reader: reads numbers from a JSON text stream.
package json;

import java.io.IOException;
import java.io.Reader;

public class JsonReader {
    public final android.util.JsonReader reader;

    public JsonReader(Reader in) {
        reader = new android.util.JsonReader(in);
        reader.setLenient(true);
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }
}
