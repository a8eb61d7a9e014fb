/*
 * Signs the user in with a Google account, exchanges that account for a Firebase session, and then
 * loads the matching app user record. onCreateView builds Google sign-in options that ask for
 * email and an ID token for the web client id. It also creates the sign-in client, the Firebase
 * auth instance and the loading dialog, and wires the close and sign-in buttons. onActivityResult
 * turns the returned intent into a sign-in result and either passes the ID token to Firebase or
 * reports failure through onSignInResult. onSignInResult reports failure or loads the user record
 * into CurrentState, notifies the optional callback, and dismisses the loading dialog in both
 * cases.
 */
package app.schedule;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import auth.AuthUser;
import app.comment.CurrentState;
import app.comments.NoOpClickListener;
import app.worldcup.data.UserLoadListener;
import app.worldcup.data.UserStore;
import app.progress.LoadingDialogHelper;
import app.events.StatsAdapter;
import livescore.schedule.worldcup.R;
import app.nav.FragmentHelper;
import app.text.Strings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import schedule.football.worldcup.lib.model.StatsDetails;
import schedule.football.worldcup.lib.model.TableUser;

public class LoginFragment extends Fragment implements StatsAdapter.OnStatsItemClickListener {
    public static final int NO_FLAGS = 0;
    /**
     * signInClient, auth and loadingDialog are created in onCreateView, and onActivityResult and
     * onSignInResult use auth and loadingDialog, so those methods assume the view has already been
     * created.
     */
    public GoogleSignInClient signInClient;
    public FirebaseAuth auth;
    public LoadingDialogHelper loadingDialog;

    public FragmentActivity activity;
    /**
     * Set only when the host context implements HomeListener; otherwise it stays null.
     */
    public HomeListener listener;
    /**
     * Read from the DESTROY_BACK argument; when true, each failure path also removes this fragment
     * through goBack.
     */
    public boolean destroyBack;
    /**
     * Read from the CLOSE_BTN argument; when true the close control is made invisible instead of
     * getting a click listener.
     */
    public boolean closeButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for RC_SIGN_IN are handled here; any other request code falls through with
        // no effect.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result;
            // A missing intent, or an intent without an account, becomes a failed result, and when
            // the status extra is also absent the failure uses RESULT_INTERNAL_ERROR.
            if (data == null) {
                result = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                Status status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = data.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    result = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                } else {
                    result = new GoogleSignInResult(account, Status.RESULT_SUCCESS);
                }
            }
            GoogleSignInAccount googleSignInAccount = result.account;
            Task<GoogleSignInAccount> task;
            // Wrapping the result in a Task makes any failure surface as an ApiException from
            // getResult, which routes it into the catch block.
            if (result.status.isSuccess() && googleSignInAccount != null) {
                task = Tasks.forResult(googleSignInAccount);
            } else {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(result.status));
            }
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // The dialog shown here is cancelled only at the end of onSignInResult.
                loadingDialog.show();
                String idToken = account.idToken;
                // Only the ID token from the Google account is used to build the Firebase
                // credential; the second argument is null.
                GoogleAuthCredential credential = new GoogleAuthCredential(idToken, null);
                // The activity-scoped overload removes the completion listener when the activity
                // stops.
                auth.signInWithCredential(credential).addOnCompleteListener(activity, new SignInCompleteListener(LoginFragment.this));
                Log.v("JvL", "Success");
            } catch (ApiException e) {
                // Failure passes no user and no error text, so the toast shows only the login_fail
                // string.
                onSignInResult(null, null);
                Log.v("JvL", "failed: " + e.getLocalizedMessage());
            }
        }
    }

    public interface LoginCallback {
        void onSuccess();
        void onFailure();
    }

    /**
     * Optional hook, null-checked at every use; onFailure runs for a failed sign-in and for a
     * failed user record load.
     */
    public LoginCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement HomeListener is tolerated and listener stays null.
            listener = (HomeListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

        Bundle bundle = arguments;
        if (bundle != null) {
            destroyBack = bundle.getBoolean("DESTROY_BACK");
            closeButton = arguments.getBoolean("CLOSE_BTN");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_login, container, false);

        // Default sign-in options extended with an ID token request for the web client id.
        GoogleSignInOptions defaults = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Objects.requireNonNull(defaults, "null reference");
        // The default scopes are copied into a new set, so adding email and openid leaves the
        // collection inside DEFAULT_SIGN_IN unchanged.
        Set<Scope> scopes = new HashSet<>(defaults.scopes);
        boolean serverAuthCodeRequested = defaults.serverAuthCodeRequested;
        boolean forceCodeForRefreshToken = defaults.forceCodeForRefreshToken;
        String existingClientId = defaults.serverClientId;
        Account account = defaults.account;
        String hostedDomain = defaults.hostedDomain;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.extensionsById(defaults.extensions);
        String logSessionId = defaults.logSessionId;
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        String clientId = getString(R.string.default_web_client_id);
        // The web client id must be non-empty and must match any client id already in the
        // defaults, otherwise these Preconditions calls throw.
        Preconditions.checkNotEmpty(clientId);
        Preconditions.checkArgument(existingClientId == null || existingClientId.equals(clientId),
                "two different server client ids provided");
        // When the full games scope is present, games-lite is removed, so the set never holds
        // both.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            Scope scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // Email was added just above, so scopes is never empty here and openid is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.SCOPE_OPENID);
        }
        // Every other field carries over from the defaults, and the client id is the web client id
        // checked above.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);

        activity = getActivity();
        try {
            signInClient = new GoogleSignInClient(activity, gso);
        } catch (IllegalStateException e) {
        }

        View closeBtn = root.findViewById(R.id.rlt_login_close);
        if (closeButton) {
            closeBtn.setVisibility(View.INVISIBLE);
        } else {
            closeBtn.setOnClickListener(new LoginCloseClickListener(LoginFragment.this));
        }

        auth = FirebaseAuth.getInstance();
        loadingDialog = new LoadingDialogHelper(activity);
        View signInWithGoogle = root.findViewById(R.id.ll_login_google);
        signInWithGoogle.setOnClickListener(new SignInClickListener(LoginFragment.this));
        View signInWithFb = root.findViewById(R.id.ll_login_fb);
        // This button gets the shared NoOpClickListener instance rather than a sign-in listener.
        signInWithFb.setOnClickListener(NoOpClickListener.instance);
        return root;
    }

    /**
     * Matched in onActivityResult, so it must equal the request code used when the sign-in intent
     * is started.
     */
    static final int RC_SIGN_IN = 1707;

    @Override
    public void onItemClick(StatsDetails statsDetails) {

    }


    public void goBack() {
        FragmentHelper.removeFragment(this, activity, true);
    }

    /**
     * A null user means failure, and a non-empty error is joined with ": " by Strings.concat and
     * appended to the login_fail toast.
     */
    public final void onSignInResult(AuthUser user, String error) {
        if (user == null) {
            String message = "";
            if (!TextUtils.isEmpty(error)) {
                message = Strings.concat(": ", error);
            }
            Toast.makeText(activity, getString(R.string.login_fail) + message, Toast.LENGTH_LONG).show();
            if (callback != null) {
                callback.onFailure();
            }
            if (destroyBack) {
                goBack();
            }
        } else {
            // currentUser is dereferenced without a check, so this branch needs a signed-in
            // Firebase user, whose uid selects the record to load.
            final String packageName = activity.getPackageName();
            final String sportId = "WorldCup2022";
            UserStore.UserCallback callback1 = new UserStore.UserCallback() {
                @Override
                public void onSuccess(TableUser user) {
                    // The record becomes current before the report check, so a reported user is
                    // set and then cleared within this call.
                    CurrentState.user = user;
                    CurrentState.currentKey = user.userId;
                    // A reportStatus of 1 signs the account out of Firebase, clears CurrentState
                    // and shows a dialog that cannot be cancelled, leaving only the positive
                    // button handled by SignInDialogClickListener.
                    if (user.reportStatus == 1) {
                        FirebaseAuth.getInstance().signOut();
                        CurrentState.user = null;
                        CurrentState.currentKey = "";
                        String title = getString(R.string.block_user_title);
                        String message = getString(R.string.block_user_message);
                        SignInDialogClickListener okListener = new SignInDialogClickListener(LoginFragment.this);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(title);
                        builder.setMessage(message);
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.positive_dialog_button, okListener);
                        builder.show();
                    } else {
                        // An accepted user triggers onSuccess and always removes this fragment,
                        // whereas failures remove it only when destroyBack is set.
                        if (LoginFragment.this.callback != null) {
                            LoginFragment.this.callback.onSuccess();
                        }
                        goBack();
                    }
                }

                @Override
                public void onFailure() {
                    // A failed record load is handled like a failed sign-in, with the same toast,
                    // callback and destroyBack rule.
                    Toast.makeText(activity, getString(R.string.login_fail), Toast.LENGTH_LONG).show();
                    if (LoginFragment.this.callback != null) {
                        LoginFragment.this.callback.onFailure();
                    }
                    if (destroyBack) {
                        goBack();
                    }
                }
            };
            UserStore.loadUser(
                    sportId,
                    FirebaseAuth.getInstance().currentUser.getUid(),
                    new UserLoadListener(
                            user,
                            sportId,
                            packageName,
                            10,
                            "1.0.0",
                            callback1
                    )
            );
        }

        // Runs after either branch; requireNonNull throws if onCreateView never ran and
        // loadingDialog is unset.
        LoadingDialogHelper loadingDialog = this.loadingDialog;
        Objects.requireNonNull(loadingDialog);
        try {
            Dialog dialog = loadingDialog.dialog;
            // Only a created dialog is cancelled, and an IllegalArgumentException raised while
            // cancelling is swallowed.
            if (dialog != null) {
                dialog.cancel();
                loadingDialog.animationView.cancelAnimation();
            }
        } catch (IllegalArgumentException e) {
        }
    }
}
