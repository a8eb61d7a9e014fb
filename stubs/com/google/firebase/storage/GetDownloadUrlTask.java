// Stand-in for GetDownloadUrlTask: the download URL is the stored file's file: URI.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;

public class GetDownloadUrlTask implements Runnable {
    private final StorageReference ref;
    private final TaskCompletionSource<Uri> source;

    public GetDownloadUrlTask(StorageReference ref, TaskCompletionSource<Uri> source) {
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        // Fails with FileNotFoundException; the library's task fails with a StorageException.
        if (ref.file().exists()) source.setResult(Uri.fromFile(ref.file()));
        else source.setException(new FileNotFoundException("Object does not exist at location: " + ref.storageUri));
    }
}
