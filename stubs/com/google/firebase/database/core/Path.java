// Stand-in for the database library's Path: the segments of a location in the tree.
package com.google.firebase.database.core;

import java.util.Arrays;

public class Path {
    public static final Path EMPTY_PATH = new Path("");
    public final String[] s;

    public Path(String path) {
        s = Arrays.stream(path.split("/")).filter(x -> !x.isEmpty()).toArray(String[]::new);
    }

    public boolean isEmpty() {
        return s.length == 0;
    }

    public Path child(Path child) {
        return new Path(this + "/" + child);
    }

    // True when one path lies at, under or above the other.
    public boolean related(Path o) {
        for (int i = 0; i < Math.min(s.length, o.s.length); i++) if (!s[i].equals(o.s[i])) return false;
        return true;
    }

    @Override
    public String toString() {
        return String.join("/", s);
    }
}
