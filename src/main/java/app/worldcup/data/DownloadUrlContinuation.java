/*
 * Chains after an upload task. A failed upload rethrows its exception so the chained task fails
 * too, and a successful one is replaced by a task that fetches the download URL of storageRef.
 */
package app.worldcup.data;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.GetDownloadUrlTask;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTaskScheduler;

public final class DownloadUrlContinuation implements Continuation {
    public final StorageReference storageRef;

    public DownloadUrlContinuation(StorageReference storageRef) {
        super();
        this.storageRef = storageRef;
    }

    @Override
    public final Object then(Task task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        } else {
            // fetch the download url of the stored file on the storage scheduler
            TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
            GetDownloadUrlTask downloadUrlTask = new GetDownloadUrlTask(storageRef, source);
            StorageTaskScheduler.COMMAND_POOL_EXECUTOR.execute(downloadUrlTask);
            // Returning the source's task makes the chained task complete with the Uri once the
            // storage command sets it.
            return source.getTask();
        }
    }
}
