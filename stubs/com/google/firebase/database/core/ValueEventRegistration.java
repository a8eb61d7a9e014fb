// Stand-in for the database library's ValueEventRegistration: a listener kept on a query.
package com.google.firebase.database.core;

import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class ValueEventRegistration {
    public final ValueEventListener listener;
    public final Query query;

    /**
     * The repo argument is dropped here; the library keeps it.
     */
    public ValueEventRegistration(Repo repo, ValueEventListener listener, Query query) {
        this.listener = listener;
        this.query = query;
    }
}
