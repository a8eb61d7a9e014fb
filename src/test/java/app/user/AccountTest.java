/*
 * Tests the account screens of MainActivity end to end under Robolectric: sign-in, the stored user
 * record, the profile view and editor, sign-out, and the avatar change flow through permission,
 * gallery picker, cropper and upload. Each test starts a fresh activity with an empty match table
 * and no current user. It then works through the UI by clicking views and draining the main
 * looper, because results are posted rather than applied at once. The outcome of sign-in is chosen
 * by the "worldcup.account" system property, which signIn sets before pressing the login button.
 * User records are seeded and read back through UserStore, with the looper drained after each call
 * so the listener has run.
 */
package app.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.soundcloud.android.crop.Crop;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.comment.CurrentState;
import app.gallery.GalleryPicker;
import app.worldcup.data.UserStore;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.gesture.process.check.MainActivity;
import schedule.football.worldcup.lib.model.TableRoot;
import schedule.football.worldcup.lib.model.TableUser;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Account JSON that leads to a successful sign-in with uid "u1".
     */
    static final String ANN = "{\"uid\":\"u1\",\"name\":\"Ann Lee\",\"email\":\"ann@example.org\"}";
    MainActivity main;

    @Before
    public void start() {
        // CurrentState is static, so it is reset here to keep the previous test's user and table
        // from leaking into this one.
        CurrentState.root = new TableRoot();
        CurrentState.root.tableMatches = new ArrayList<>();
        CurrentState.user = null;
        // setup drives the activity through its lifecycle to the resumed state before any clicks.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void clear() {
        // Cleared so a later test cannot inherit an account choice.
        System.clearProperty("worldcup.account");
    }

    static void idle() {
        // Runs everything posted to the main looper, including database listeners and fragment
        // transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void accountTab() {
        RecyclerView bar = main.homeList;
        // The account tab is taken to be the last child view of the tab bar.
        bar.getChildAt(bar.getChildCount() - 1).findViewById(R.id.ll_main_tab).performClick();
        idle();
    }

    /** Answers the sign-in request the way Android would: runs the sign-in activity and hands back its result. */
    void signIn(String account) {
        accountTab();
        System.setProperty("worldcup.account", account);
        // The property must be set before the click, because the started sign-in request is run in
        // a real sign-in activity.
        main.findViewById(R.id.ll_login_google).performClick();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, request).setup().get();
        // The sign-in activity's result code and data are fed back as if Android had delivered
        // them to the main activity.
        shadowOf(main).receiveResult(request, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        idle();
    }

    static TableUser seed(String uid, String name, int gender, int reportStatus) {
        // Only uid, name, gender and report status vary between seeds; the other fields are fixed.
        TableUser user = new TableUser(uid, name, uid + "@example.org", "", "google.com", 10, "1.0.0", null, null);
        user.gender = gender;
        user.reportStatus = reportStatus;
        // The table name "WorldCup2022" must match the one that stored reads from.
        UserStore.saveUser("WorldCup2022", user);
        idle();
        return user;
    }

    static TableUser stored(String uid) {
        TableUser[] stored = new TableUser[1];
        UserStore.loadUser("WorldCup2022", uid, new ValueEventListener() {
            public void onCancelled(DatabaseError error) {}
            // Converts the snapshot's raw node value into a TableUser the same way the database
            // client maps objects.
            public void onDataChange(DataSnapshot snapshot) { stored[0] = CustomClassMapper.convertToCustomClass(snapshot.node.node.getValue(), TableUser.class); }
        });
        idle();
        // Stays null when no record exists or the listener has not fired by the time idle returns.
        return stored[0];
    }

    /** Another app on the device that answers the given intent. */
    void installHandler(String action, String pkg) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = pkg;
        // Registers a fake app that answers the action on the images URI, so the picker's resolver
        // query finds it.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), app);
    }

    static String png(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The 40×30 picture is narrower than the 500 px that the crop step widens images to.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    /** Waits for the image loader's worker and shows its result on the main looper. */
    static void shown(ImageView view) throws InterruptedException {
        // Polls up to 500 times at 10 ms each (about five seconds), draining the looper each time
        // so the loader's posted result is applied.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(view.getDrawable());
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void signInCreatesTheUserRecordAndShowsTheProfile() {
        signIn(ANN);
        assertEquals("Ann Lee", CurrentState.user.displayName);
        // The provider id is built from "firebase", the sign-in provider and the app's package.
        assertEquals("firebase|google.com|livescore.schedule.worldcup", CurrentState.user.providerId);
        assertEquals("Ann Lee", text(R.id.txt_user_full_name));
        // Once signed in, the login button is no longer in the view hierarchy.
        assertNull(main.findViewById(R.id.ll_login_google));
        assertEquals("ann@example.org", stored("u1").email);
        int dialogs = ShadowDialog.getShownDialogs().size();
        main.findViewById(R.id.imv_user_avatar).performClick();
        // With no avatar photo, clicking the avatar opens no preview, so the dialog count is
        // unchanged.
        assertEquals("no photo, no preview", dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cancelledOrRejectedSignInShowsTheFailureAndStaysSignedOut() {
        signIn("cancel");
        // "cancel" produces the plain failure toast; an account without a uid produces the
        // credential error text instead.
        assertEquals("Sign-in failed", ShadowToast.getTextOfLatestToast());
        signIn("{\"name\":\"No Id\"}");
        assertEquals("Sign-in failed: The supplied auth credential is malformed or has expired.", ShadowToast.getTextOfLatestToast());
        assertNull(CurrentState.user);
        assertNotNull(main.findViewById(R.id.ll_login_google));
    }

    @Test
    public void blockedUserIsSignedOutWithTheDialog() {
        // A report status of 1 blocks the user: sign-in ends with both the current user and the
        // Firebase user cleared and a dialog that cannot be dismissed by back.
        seed("u1", "Ann Lee", 0, 1);
        signIn(ANN);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Account blocked", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(CurrentState.user);
        assertNull(FirebaseAuth.getInstance().currentUser);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the dialog also removes the login fragment.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("LoginFragTag"));
    }

    @Test
    public void ownProfileShowsNameGenderAndAvatarWithItsPreview() throws Exception {
        // Gender 2 shows as "Female"; further down, 1 shows as "Male" and a new user shows "Rather
        // not say".
        TableUser user = seed("u1", "Ann Lee", 2, 0);
        user.avatarUrl = png(new File(main.getFilesDir(), "a.png"));
        // Saved again because seed wrote the record before the avatar file existed.
        UserStore.saveUser("WorldCup2022", user);
        signIn(ANN);
        assertEquals("Female", text(R.id.txt_user_gender));
        ImageView avatar = main.findViewById(R.id.imv_user_avatar);
        // Waits for the asynchronous load before clicking, so the preview has an image to show.
        shown(avatar);
        avatar.performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        shown(preview.findViewById(R.id.imvPreviewer));
    }

    View editor(int id) {
        // Looks views up inside the editing container rather than in the whole activity.
        return main.findViewById(R.id.fml_main_user_editing).findViewById(id);
    }

    @Test
    public void editNameAndGender() {
        signIn(ANN);
        main.findViewById(R.id.txt_user_edit_name).performClick();
        EditText name = (EditText) editor(R.id.edt_user_full_name);
        assertEquals("Ann Lee", name.getText().toString());
        // A name made only of spaces is rejected with a toast and nothing is saved.
        name.setText(" ");
        editor(R.id.btn_user_save).performClick();
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        name.setText("Ann B. Lee");
        editor(R.id.btn_user_save).performClick();
        idle();
        assertEquals("Ann B. Lee", text(R.id.txt_user_full_name));
        // A valid save updates the profile and removes the editor fragment.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UserEditTag"));

        main.findViewById(R.id.txt_user_edit_gender).performClick();
        assertTrue(((RadioButton) editor(R.id.rbt_user_rather)).isChecked());
        ((RadioButton) editor(R.id.rbt_user_male)).setChecked(true);
        // Closing without saving discards the radio change, so the gender label keeps its old
        // text.
        editor(R.id.imv_user_close).performClick();
        assertEquals("Rather not say", text(R.id.txt_user_gender));
        main.findViewById(R.id.txt_user_edit_gender).performClick();
        ((RadioButton) editor(R.id.rbt_user_male)).setChecked(true);
        editor(R.id.btn_user_save).performClick();
        idle();
        assertEquals("Male", text(R.id.txt_user_gender));
        assertEquals("Ann B. Lee", stored("u1").displayName);
        // The "Male" choice is stored as gender 1.
        assertEquals(1, stored("u1").gender);
    }

    @Test
    public void anotherUsersProfileIsReadOnly() {
        seed("u2", "Bob Roe", 1, 0);
        main.openProfile("u2");
        idle();
        View profile = main.findViewById(R.id.fml_main_user_editing);
        assertEquals("Bob Roe", ((TextView) profile.findViewById(R.id.txt_user_full_name)).getText().toString());
        assertEquals("Male", ((TextView) profile.findViewById(R.id.txt_user_gender)).getText().toString());
        // For another user's profile, the edit and change-avatar controls are hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.txt_user_edit_name).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.txt_user_change_avatar).getVisibility());
    }

    @Test
    public void signOutClearsTheUserAndShowsTheLoginAgain() {
        signIn(ANN);
        main.findViewById(R.id.txt_user_log_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNotNull(CurrentState.user);
        main.findViewById(R.id.txt_user_log_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(CurrentState.user);
        assertNull(FirebaseAuth.getInstance().currentUser);
        // The positive button signs out, removes the user fragment and brings back the login
        // button.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UserFragTag"));
        assertNotNull(main.findViewById(R.id.ll_login_google));
    }

    /** Robolectric's legacy graphics lack the SDK 35 file-descriptor decoder that ImageView.setImageURI uses. */
    @Implements(ImageDecoder.class)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source source)
                throws IOException {
            // Wraps the descriptor in a stream and delegates to the stream-based decoder, with a
            // 4096-byte read buffer.
            return nCreate(new FileInputStream(fd), new byte[4096], animated, source);
        }
    }

    @Test
    @Config(shadows = FdImageDecoder.class)
    public void changeAvatarPicksCropsUploadsAndReplacesTheOldFile() throws Exception {
        // The local file's path ends with the record's storage name, and the test expects this old
        // file to be deleted once the new avatar is uploaded.
        File old = new File(main.getFilesDir(), "storage/avatar/u1_1_avatar");
        TableUser user = seed("u1", "Ann Lee", 0, 0);
        user.avatarUrl = png(old);
        user.avatarStorageName = "/avatar/u1_1_avatar";
        UserStore.saveUser("WorldCup2022", user);
        signIn(ANN);
        installHandler(Intent.ACTION_PICK, "com.example.gallery");

        main.findViewById(R.id.txt_user_change_avatar).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        shadowOf(main.getApplication()).grantPermissions(ask.requestedPermissions);
        // Granting and then reporting result 0 (granted) lets the flow continue to the picker.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0});
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // The picker returns a chooser whose main intent targets the installed gallery's package.
        assertEquals("com.example.gallery", ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        String photo = png(new File(main.getCacheDir(), "photo.png"));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo)));
        idle();

        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the image size, showing that the 40 px wide photo was
        // scaled to 500 px before cropping.
        BitmapFactory.decodeFile(crop.getData().getPath(), bounds);
        assertEquals("a narrow photo is widened to 500 px", 500, bounds.outWidth);
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // Presses done until the crop activity finishes, up to 1000 tries at 10 ms, because the
        // crop is saved off the main thread.
        for (int i = 0; i < 1000 && !cropper.isFinishing(); i++) {
            cropper.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
            Thread.sleep(10);
            idle();
        }
        shadowOf(main).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();

        // After the crop, a new storage name and local file replace the old ones, and the stored
        // record carries the new URL.
        assertTrue(CurrentState.user.avatarStorageName.startsWith("/avatar/u1_"));
        assertTrue(new File(Uri.parse(CurrentState.user.avatarUrl).getPath()).exists());
        assertFalse(old.exists());
        assertEquals(CurrentState.user.avatarUrl, stored("u1").avatarUrl);
        assertNotNull(((ImageView) main.findViewById(R.id.imv_user_avatar)).getDrawable());
    }

    @Test
    public void deniedStoragePermissionOpensNoPicker() {
        signIn(ANN);
        main.findViewById(R.id.txt_user_change_avatar).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        // Only the media-images permission is requested.
        assertArrayEquals(new String[]{"android.permission.READ_MEDIA_IMAGES"}, ask.requestedPermissions);
        // A result of -1 (denied) stops the flow, so the only started activity is the permission
        // request itself.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{-1});
        assertEquals("only the permission request", "android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void pickerPrefersPickHandlersAndFallsBackToGetContent() {
        // With no app that can pick or get images, no intent is built.
        assertNull(GalleryPicker.createPickImageIntent(main));
        installHandler(Intent.ACTION_GET_CONTENT, "com.example.files");
        Intent chooser = GalleryPicker.createPickImageIntent(main);
        // With only a get-content handler, the chooser falls back to that action.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        installHandler(Intent.ACTION_PICK, "com.example.a");
        installHandler(Intent.ACTION_PICK, "com.example.b");
        chooser = GalleryPicker.createPickImageIntent(main);
        // With two pick handlers, the later one becomes the chooser's main intent, the other is
        // the single initial intent, and the get-content handler is left out.
        assertEquals("com.example.b", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());
        Parcelable[] rest = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(1, rest.length);
        assertEquals("com.example.a", ((Intent) rest[0]).getPackage());
    }

    @Test
    public void cancelledPickOrFailedCropClosesTheProgress() throws IOException {
        signIn(ANN);
        installHandler(Intent.ACTION_PICK, "com.example.gallery");
        // Granting in advance sends the click straight to the picker, with the progress dialog
        // showing.
        shadowOf(main.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        main.findViewById(R.id.txt_user_change_avatar).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // A cancelled pick closes the progress dialog.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertFalse(progress.isShowing());

        main.findViewById(R.id.txt_user_change_avatar).performClick();
        String photo = png(new File(main.getCacheDir(), "photo.png"));
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo)));
        idle();
        // A crop error shows a toast and also closes the progress dialog.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Crop.RESULT_ERROR, new Intent());
        assertEquals("Cannot crop the image", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());

        // a file that is no picture decodes to nothing, also when it is to be turned
        File junk = new File(main.getCacheDir(), "junk.png");
        java.nio.file.Files.write(junk.toPath(), new byte[] {1, 2, 3});
        // Makes Robolectric's bitmap decoding fail on non-image bytes, so the sampled decode with
        // a 90° turn and a 1000 px limit returns null.
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false);
        assertNull(GalleryPicker.decodeSampledBitmap(main, Uri.fromFile(junk), 90f, 1000));
    }
}
