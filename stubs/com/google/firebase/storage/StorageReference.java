// Stand-in for StorageReference: a path in the storage folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.database.core.Path;

import java.io.File;

public class StorageReference {
    public final FirebaseStorage storage;
    public final Uri storageUri;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        storageUri = Uri.parse("gs://local/" + new Path(path));
    }

    /**
     * An empty name is accepted here; the library's child throws IllegalArgumentException for it.
     */
    public StorageReference child(String child) {
        return new StorageReference(storage, storageUri.getPath() + "/" + child);
    }

    File file() {
        return new File(storage.root, storageUri.getPath());
    }
}
