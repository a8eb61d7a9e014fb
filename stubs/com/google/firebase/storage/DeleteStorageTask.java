// Stand-in for DeleteStorageTask: deletes the file.
package com.google.firebase.storage;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;

public class DeleteStorageTask implements Runnable {
    private final StorageReference ref;
    private final TaskCompletionSource<Void> source;

    public DeleteStorageTask(StorageReference ref, TaskCompletionSource<Void> source) {
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        // Fails with FileNotFoundException; the library fails its task with a StorageException.
        if (ref.file().delete()) source.setResult(null);
        else source.setException(new FileNotFoundException("Object does not exist at location: " + ref.storageUri));
    }
}
