/*
 * Handles the finished download-URL task of an avatar upload. On success it stores the URL on the
 * user, starts deleting the user's previously stored avatar file if one is recorded, records the
 * new storage name, saves the user under the event and reports success. On failure it only reports
 * failure. The delete runs on the storage command executor and its outcome is ignored, so saving
 * and the callback do not wait for it.
 */
package app.worldcup.data;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.DeleteStorageTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTaskScheduler;

import schedule.football.worldcup.lib.model.TableUser;

public final class AvatarUploadListener implements OnCompleteListener {
    public final TableUser user;
    public final String storageName;
    public final String event;
    public final UserStore.UserCallback callback;

    public AvatarUploadListener(
        TableUser user, Activity activity, String storageName, String event, UserStore.UserCallback callback
    ) {
        super();
        this.user = user;
        this.storageName = storageName;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Uri uri = (Uri)task.getResult();
            user.avatarUrl = uri.toString();
            if (user.avatarStorageName != null && !user.avatarStorageName.equals("")) {
                // delete the previous avatar file
                StorageReference oldAvatarRef = FirebaseStorage.getInstance().getReference().child(user.avatarStorageName);
                TaskCompletionSource<Void> deleteSource = new TaskCompletionSource<>();
                DeleteStorageTask deleteTask = new DeleteStorageTask(oldAvatarRef, deleteSource);
                StorageTaskScheduler.COMMAND_POOL_EXECUTOR.execute(deleteTask);

                deleteSource.getTask().addOnSuccessListener(new IgnoreSuccessListener()).addOnFailureListener(new IgnoreFailureListener());
            }
            user.avatarStorageName = storageName;
            // saveUser writes the whole user under its userId in the event's user table.
            UserStore.saveUser(event, user);
            if (callback != null) {
                callback.onSuccess(user);
            }
        } else if (callback != null) {
            callback.onFailure();
        }
    }
}
