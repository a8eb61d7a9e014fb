// Stand-in for the database library's Path: the segments of a location in the tree.
package o5;

import java.util.Arrays;

public class j_2 {
    public static final j_2 d = new j_2("");
    public final String[] s;

    public j_2(String path) {
        s = Arrays.stream(path.split("/")).filter(x -> !x.isEmpty()).toArray(String[]::new);
    }

    public boolean isEmpty() {
        return s.length == 0;
    }

    public j_2 p(j_2 child) {
        return new j_2(this + "/" + child);
    }

    // True when one path lies at, under or above the other.
    public boolean related(j_2 o) {
        for (int i = 0; i < Math.min(s.length, o.s.length); i++) if (!s[i].equals(o.s[i])) return false;
        return true;
    }

    @Override
    public String toString() {
        return String.join("/", s);
    }
}
