// Stand-in for the database library's EmptyNode.
package com.google.firebase.database.snapshot;

public class EmptyNode extends Node {
    /**
     * Public field here; the library exposes it only through EmptyNode.Empty().
     */
    public static final EmptyNode empty = new EmptyNode();

    private EmptyNode() {
        super(null);
    }
}
