// Stand-in for UploadTask: copies a content Uri into the storage folder.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public class UploadTask {
    private final StorageReference ref;
    private final Uri file;
    private final TaskCompletionSource<Object> done = new TaskCompletionSource<>();

    public UploadTask(StorageReference ref, Object metadata, Uri file, Uri resumeUri) {
        this.ref = ref;
        this.file = file;
    }

    /**
     * Always reports success without changing any state; the library's task tracks pause, cancel
     * and progress states.
     */
    public boolean tryChangeState(int state, boolean user) {
        return true;
    }

    public void schedule() {
        StorageTaskScheduler.COMMAND_POOL_EXECUTOR.execute(() -> {
            File to = ref.file();
            try (InputStream in = ActivityThread.currentApplication().getContentResolver().openInputStream(file)) {
                to.getParentFile().mkdirs();
                Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                done.setResult(this);
            } catch (Exception e) {
                done.setException(e);
            }
        });
    }

    // continueWithTask: once the upload is done, the continuation's task decides the result.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task continueWithTask(Executor executor, Continuation continuation) {
        TaskCompletionSource<Object> next = new TaskCompletionSource<>();
        done.getTask().addOnCompleteListener(t -> {
            try {
                Task<Object> then = (Task<Object>) continuation.then(t);
                then.addOnCompleteListener(r -> {
                    if (r.isSuccessful()) next.setResult(r.getResult());
                    else next.setException(r.getException());
                });
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }
}
