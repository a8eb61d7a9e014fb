// Stand-in for FirebaseStorage: files under -Dworldcup.storage, or the app's files/storage folder.
package com.google.firebase.storage;

import android.app.ActivityThread;

import java.io.File;

public class FirebaseStorage {
    public final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    /**
     * Builds a new instance on each call; the library returns one shared instance per app.
     */
    public static FirebaseStorage getInstance() {
        String dir = System.getProperty("worldcup.storage");
        return new FirebaseStorage(dir != null ? new File(dir) : new File(ActivityThread.currentApplication().getFilesDir(), "storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
