// Stand-in for the database library's FirebaseDatabase: one in-process tree for each running application.
package com.google.firebase.database;

import android.app.ActivityThread;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Validation;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private static Object owner;
    public final Repo repo = new Repo();

    public static synchronized FirebaseDatabase getInstance() {
        Object app = ActivityThread.currentApplication();
        if (instance == null || owner != app) {
            instance = new FirebaseDatabase();
            owner = app;
        }
        return instance;
    }

    /**
     * Does nothing here, since the repo is built with the object; the library creates its repo
     * lazily on first use.
     */
    public void ensureRepo() {
    }

    public DatabaseReference getReference(String path) {
        Validation.validateRootPathString(path);
        return new DatabaseReference(repo, new Path(path));
    }
}
