package app.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.comment.CurrentState;
import app.worldcup.data.UserStore;
import livescore.schedule.worldcup.R;
import schedule.football.worldcup.gesture.process.check.MainActivity;
import schedule.football.worldcup.lib.model.TableRoot;
import schedule.football.worldcup.lib.model.TableUser;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static final String ANN = "{\"uid\":\"u1\",\"name\":\"Ann Lee\",\"email\":\"ann@example.org\"}";
    MainActivity main;

    @Before
    public void start() {
        CurrentState.root = new TableRoot();
        CurrentState.root.tableMatches = new ArrayList<>();
        CurrentState.user = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void clear() {
        System.clearProperty("worldcup.account");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void accountTab() {
        RecyclerView bar = main.homeList;
        bar.getChildAt(bar.getChildCount() - 1).findViewById(R.id.ll_main_tab).performClick();
        idle();
    }

    /** Answers the sign-in request the way Android would: runs the sign-in activity and hands back its result. */
    void signIn(String account) {
        accountTab();
        System.setProperty("worldcup.account", account);
        main.findViewById(R.id.ll_login_google).performClick();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, request).setup().get();
        shadowOf(main).receiveResult(request, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        idle();
    }

    static TableUser seed(String uid, String name, int gender, int reportStatus) {
        TableUser user = new TableUser(uid, name, uid + "@example.org", "", "google.com", 10, "1.0.0", null, null);
        user.gender = gender;
        user.reportStatus = reportStatus;
        UserStore.saveUser("WorldCup2022", user);
        idle();
        return user;
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void signInCreatesTheUserRecordAndShowsTheProfile() {
        signIn(ANN);
        assertEquals("Ann Lee", CurrentState.user.displayName);
        assertEquals("firebase|google.com|livescore.schedule.worldcup", CurrentState.user.providerId);
        assertEquals("Ann Lee", text(R.id.txt_user_full_name));
        assertNull(main.findViewById(R.id.ll_login_google));
        TableUser[] stored = new TableUser[1];
        UserStore.loadUser("WorldCup2022", "u1", new j5.p() {
            public void a(j5.b_2 error) {}
            public void b(j5.a_2 snapshot) { stored[0] = s5.a_2.b(snapshot.a.a.getValue(), TableUser.class); }
        });
        idle();
        assertEquals("ann@example.org", stored[0].email);
    }

    @Test
    public void cancelledSignInShowsTheFailureAndStaysSignedOut() {
        signIn("cancel");
        assertEquals("Sign-in failed", ShadowToast.getTextOfLatestToast());
        assertNull(CurrentState.user);
        assertNotNull(main.findViewById(R.id.ll_login_google));
    }

    @Test
    public void blockedUserIsSignedOutWithTheDialog() {
        seed("u1", "Ann Lee", 0, 1);
        signIn(ANN);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Account blocked", shadowOf(dialog).getTitle().toString());
        assertNull(CurrentState.user);
        assertNull(FirebaseAuth.getInstance().f);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(main.y().H("LoginFragTag"));
    }
}
