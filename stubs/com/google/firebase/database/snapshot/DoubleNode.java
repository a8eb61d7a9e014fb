// Stand-in for the database library's DoubleNode: a number used as a query bound.
package com.google.firebase.database.snapshot;

public class DoubleNode extends Node {
    /**
     * The priority is ignored here; the library's DoubleNode keeps it.
     */
    public DoubleNode(Double value, Node priority) {
        super(value);
    }
}
