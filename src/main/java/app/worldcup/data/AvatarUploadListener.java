package app.worldcup.data;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import n6.x_2;

import schedule.football.worldcup.lib.model.TableUser;

/**
 * Runs when the url task finishes. The activity argument is not kept.
 */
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
            // The result must be a Uri. A failed task skips straight to onFailure.
            Uri uri = (Uri)task.getResult();
            user.avatarUrl = uri.toString();
            // The old storage name is read here before it is overwritten below. Reversing that
            // order would delete the newly stored file.
            if (user.avatarStorageName != null && !user.avatarStorageName.equals("")) {
                // delete the previous avatar file
                n6.j_2 oldAvatarRef = n6.c_2.b().d().a(user.avatarStorageName);
                TaskCompletionSource<Void> deleteSource = new TaskCompletionSource<>();
                n6.b_2 deleteTask = new n6.b_2(oldAvatarRef, deleteSource);
                x_2.c_4.execute(deleteTask);

                // The delete is not awaited: the user is saved and onSuccess is called whatever
                // its outcome.
                deleteSource.getTask().addOnSuccessListener(new IgnoreSuccessListener()).addOnFailureListener(new IgnoreFailureListener());
            }
            user.avatarStorageName = storageName;
            UserStore.saveUser(event, user);
            if (callback != null) {
                callback.onSuccess(user);
            }
        } else if (callback != null) {
            callback.onFailure();
        }
    }
}
