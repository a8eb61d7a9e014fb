package app.worldcup.data;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import n6.x_2;

/**
 * Chains after a storage task and yields a task for the url of storageRef.
 */
public final class DownloadUrlContinuation implements Continuation {
    public final n6.j_2 storageRef;

    public DownloadUrlContinuation(n6.j_2 storageRef) {
        super();
        this.storageRef = storageRef;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // A failed earlier step rethrows its own exception, so the chained task fails with the
        // original cause.
        if (!task.isSuccessful()) {
            throw task.getException();
        } else {
            // fetch the download url of the stored file on the storage scheduler
            TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
            n6.e_2 downloadUrlTask = new n6.e_2(storageRef, source);
            x_2.c_4.execute(downloadUrlTask);
            // Returning source's task makes the chain finish only when that task completes.
            return source.getTask();
        }
    }
}
