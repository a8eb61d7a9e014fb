// Stand-in for the database library's StringNode: a string used as a query bound.
package com.google.firebase.database.snapshot;

public class StringNode extends Node {
    /**
     * The priority is ignored here; the library's StringNode keeps it.
     */
    public StringNode(String value, Node priority) {
        super(value);
    }
}
