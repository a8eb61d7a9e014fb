// Stand-in for the database library's IndexedNode: the node a snapshot holds.
package com.google.firebase.database.snapshot;

public class IndexedNode {
    /**
     * Public field here; the library's is private and read through getNode().
     */
    public final Node node;

    public IndexedNode(Node node) {
        this.node = node;
    }
}
