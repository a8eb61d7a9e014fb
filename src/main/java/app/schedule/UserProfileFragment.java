/*
 * Shows a user profile: the signed-in user's editable one when the IsCurrent argument is true,
 * otherwise another user's read-only one loaded from UserStore by the UserId argument. The current
 * user's avatar change runs through a permission request, the gallery pick (code 108),
 * AvatarCropTask, the crop screen, and an upload to Firebase Storage whose callback is
 * AvatarUploadCallback. The progress dialog made in onCreateView is shown when a step starts, and
 * dismissProgress closes it on completion, failure or cancellation. onCreateView relies on
 * onCreate having already set the activity, the arguments and the main-thread handler.
 */
package app.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import app.comment.CurrentState;
import app.core.ImageLoader;
import app.gallery.GalleryPicker;
import app.permission.PermissionUtils;
import app.progress.LoadingDialogHelper;
import app.util.AppUtils;
import app.worldcup.data.AvatarUploadListener;
import app.worldcup.data.DownloadUrlContinuation;
import app.worldcup.data.UserStore;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.soundcloud.android.crop.Crop;

import livescore.schedule.worldcup.R;
import schedule.football.worldcup.gesture.process.check.UserEditFragment;
import schedule.football.worldcup.lib.model.TableUser;
import schedule.football.worldcup.set.log.TouchImageView;

public class UserProfileFragment extends Fragment implements UserEditFragment.UserEditCallback {
    /**
     * Created in onCreateView; the click listeners and result handlers call show and dismiss on
     * it, so they depend on the view having been built.
     */
    public LoadingDialogHelper progressDialog;
    public ImageView avatarView;
    public TextView nameView;
    public TextView genderView;
    /**
     * Bound to the main looper, so a posted crop task runs on the UI thread after onActivityResult
     * has returned.
     */
    public Handler handler;
    public String userId;
    public FragmentActivity activity;
    public boolean isCurrent;
    public HomeListener listener;

    public static final int NO_REQUEST = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement HomeListener leaves listener null.
            listener = (HomeListener) context;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();

        Bundle b = this.arguments;
        if (b != null) {
            // Without arguments, isCurrent stays false and userId null, which leads to the
            // read-only layout with nothing loaded.
            isCurrent = b.getBoolean("IsCurrent");
            userId = arguments.getString("UserId");
        }

        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 108 is a picked image that goes on to cropping, and REQUEST_CROP is a finished crop
        // that is shown and uploaded, or a failed one (RESULT_ERROR) that is reported.
        if (requestCode == 108 && resultCode == Activity.RESULT_OK) {
            // Posting defers the decode, write and crop launch until after this callback returns.
            handler.post(new AvatarCropTask(this, data));
        } else if (requestCode == Crop.REQUEST_CROP &&
                (resultCode == Activity.RESULT_OK || resultCode == Crop.RESULT_ERROR)) {

            if (resultCode == Activity.RESULT_OK) {
                // The cropped image's URI is read from the result's "output" extra.
                Uri finished =
                        data.getParcelableExtra("output");
                // ImageView skips setImageURI when the URI equals the current one. The crop file
                // name is fixed, so clearing it first forces the new image to load.
                avatarView.setImageURI(null);
                avatarView.setImageURI(finished);

                // Upload
                TableUser finalUser = CurrentState.user;
                AvatarUploadCallback callback = new AvatarUploadCallback(this);
                String uid = finalUser.userId;
                // Each upload gets a new object name, for example avatar/abc_12345_avatar for user
                // abc at millisecond 12345, so earlier uploads are not overwritten.
                StorageReference storageReference =
                        FirebaseStorage.getInstance().getReference()
                                .child("avatar/" + uid + "_" + System.currentTimeMillis() + "_avatar");
                String path = storageReference.storageUri.getPath();
                Preconditions.checkArgument(finished != null, "uri cannot be null");
                // schedule runs only when tryChangeState accepts the change.
                UploadTask uploadTask = new UploadTask(storageReference, null, finished, null);
                if (uploadTask.tryChangeState(2, false)) {
                    uploadTask.schedule();
                }
                // After the upload, DownloadUrlContinuation runs on the same reference. The
                // completion then goes to AvatarUploadListener with the user, activity, storage
                // path and the AvatarUploadCallback.
                uploadTask.continueWithTask(null, new DownloadUrlContinuation(storageReference))
                        .addOnCompleteListener(new AvatarUploadListener(finalUser,
                                activity, path, "WorldCup2022", callback));
            } else if (resultCode == Crop.RESULT_ERROR) {
                // A failed crop gets a short toast and closes the dialog that was shown before the
                // picker opened.
                Toast.makeText(activity, activity.getString(R.string.cannot_crop), Toast.LENGTH_SHORT).show();

                dismissProgress();
            }
        } else {
            // Any other result, such as a cancelled pick or crop, only closes the progress dialog.
            dismissProgress();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);

        avatarView = view.findViewById(R.id.imv_user_avatar);
        nameView = view.findViewById(R.id.txt_user_full_name);
        genderView = view.findViewById(R.id.txt_user_gender);

        progressDialog = new LoadingDialogHelper(this.activity);

        View editNameView = view.findViewById(R.id.txt_user_edit_name);
        View editGenderView = view.findViewById(R.id.txt_user_edit_gender);
        View logOutView = view.findViewById(R.id.txt_user_log_out);
        View changeAvatarView = view.findViewById(R.id.txt_user_change_avatar);
        View titleView = view.findViewById(R.id.rlt_title);
        View closeView = view.findViewById(R.id.imv_user_close);
        TextView editTitleView = view.findViewById(R.id.txt_user_edit_title);

        // The current user's profile hides the title bar. With no signed-in user, it returns with
        // no info shown and no listeners bound.
        if (isCurrent) {
            titleView.setVisibility(View.GONE);

            TableUser currentUser = CurrentState.user;
            if (currentUser == null) {
                return view;
            }

            showUserInfo(currentUser.displayName, currentUser.gender, currentUser.avatarUrl);

            editNameView.setOnClickListener(new EditNameClickListener(this));
            editGenderView.setOnClickListener(new EditGenderClickListener(this));
            logOutView.setOnClickListener(new SignOutClickListener(this));
            changeAvatarView.setOnClickListener(new AvatarChangeListener(this));
        } else {
            // Another user's profile hides every editing control and uses only the close button.
            editNameView.setVisibility(View.GONE);
            editGenderView.setVisibility(View.GONE);
            logOutView.setVisibility(View.GONE);
            changeAvatarView.setVisibility(View.GONE);

            closeView.setOnClickListener(new ProfileCloseListener(this));

            // An empty userId shows no dialog and loads nothing, so the inflated views stay as
            // they are.
            if (!AppUtils.isEmpty(userId)) {
                progressDialog.show();
                UserStore
                        .loadUser("WorldCup2022",
                                userId, new ValueEventListener() {
                                    @Override
                                    public void onCancelled(DatabaseError firebaseError) {
                                        dismissProgress();
                                    }

                                    @Override
                                    public void onDataChange(DataSnapshot snapshot) {
                                        if (snapshot != null) {
                                            // The snapshot can arrive after the fragment is hidden
                                            // or detached or the activity is finishing; then the
                                            // views are not touched, but the dialog is still
                                            // dismissed.
                                            if (isVisible() && isAdded() &&
                                                    !activity.isFinishing()) {
                                                // Maps the snapshot's raw value onto a TableUser.
                                                TableUser user = CustomClassMapper.convertToCustomClass(snapshot.node.node.getValue(), TableUser.class);
                                                editTitleView.setText(user.displayName);
                                                showUserInfo(user.displayName, user.gender, user.avatarUrl);
                                            }
                                        }

                                        dismissProgress();
                                    }
                                });
            }
        }

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Codes 0 and 1 are the older and API 29+ storage requests from AvatarChangeListener. Both
        // start the picker once every permission is granted, and a denial does nothing further.
        switch (requestCode) {
            case 0: {
                if (PermissionUtils.allGranted(grantResults)) {
                    progressDialog.show();
                    getString(R.string.file_provider_name);
                    GalleryPicker.startImagePicker(this,
                            activity, 108);
                }
                break;
            }
            case 1: {
                if (PermissionUtils.allGranted(grantResults)) {
                    progressDialog.show();
                    getString(R.string.file_provider_name);
                    GalleryPicker.startImagePicker(this,
                            activity, 108);
                }
                break;
            }
        }

    }

    /**
     * Does nothing when no dialog exists, so repeated calls do no harm. It absorbs the
     * IllegalArgumentException Android raises when cancelling a dialog whose window is no longer
     * attached.
     */
    public final void dismissProgress() {
        LoadingDialogHelper helper = this.progressDialog;
        try {
            Dialog lockedDialog = helper.dialog;
            if (lockedDialog != null) {
                lockedDialog.cancel();
                helper.onDialogCancelled();
            }
        } catch (IllegalArgumentException e) {

        }
    }

    /**
     * A non-empty URL is loaded through ImageLoader. Otherwise the URI is decoded with orientation
     * 0, and when both are missing the method returns before any dialog is created.
     */
    public final void showImagePreview(Context context, String avatarUrl, Uri avatarUri) {
        View view =
                LayoutInflater.from(context)
                        .inflate(R.layout.dialog_view_image_previewer, null);
        TouchImageView imvPreviewer = view.findViewById(R.id.imvPreviewer);
        ImageView imvClose = view.findViewById(R.id.imvClose);

        if (!AppUtils.isEmpty(avatarUrl)) {
            ImageLoader.loadImage(avatarUrl, imvPreviewer);
        } else {
            if (avatarUri == null) {
                return;
            }

            Bitmap bitmap = GalleryPicker.decodeSampledBitmap(
                    this.activity, avatarUri, 0, 1500);
            if (bitmap != null) {
                imvPreviewer.setImageBitmap(bitmap);
            }
        }

        Dialog dialog =
                new Dialog(context, R.style.ImagePreviewerTheme);

        dialog.setContentView(view);
        dialog.show();

        imvClose.setOnClickListener(new CancelClickListener(dialog));
        // Keeps the close button above the zoomable image so it stays clickable.
        imvClose.bringToFront();
    }

    @Override
    public void onUserEdited() {
        // The edit screen has already updated CurrentState.user, so the profile is redrawn from
        // it.
        TableUser user = CurrentState.user;
        showUserInfo(user.displayName, user.gender, user.avatarUrl);
    }

    /**
     * Sets the name and avatar and rebinds the avatar click to the new URL. Gender 1 maps to male,
     * 2 to female, and any other value to rather-not-say.
     */
    public final void showUserInfo(String displayName, int gender, String avatarUrl) {
        AppUtils.setText(nameView, displayName);

        ImageLoader.loadImage(avatarUrl, avatarView);
        avatarView.setOnClickListener(new AvatarPreviewListener(this, avatarUrl));

        if (gender == 1) {
            genderView.setText(R.string.male);
        } else if (gender == 2) {
            genderView.setText(R.string.female);
        } else {
            genderView.setText(R.string.rather_not_say);
        }
    }
}
