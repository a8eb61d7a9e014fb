// Stand-in for Play services GoogleSignInOptions.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

public class GoogleSignInOptions {
    public static final Scope SCOPE_EMAIL = new Scope("email");
    public static final Scope SCOPE_OPENID = new Scope("openid");
    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<>(List.of(SCOPE_OPENID)), null, false, false, false, null, null, new HashMap<>(), null);
    public final Collection<Scope> scopes;
    public final Account account;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final List<GoogleSignInOptionsExtensionParcelable> extensions;
    public final String logSessionId;

    /**
     * Dropped here: version and idToken, which the real options keep.
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idToken, boolean serverAuthCode,
            boolean forceCodeForRefresh, String serverClientId, String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        this.scopes = scopes;
        this.account = account;
        serverAuthCodeRequested = serverAuthCode;
        forceCodeForRefreshToken = forceCodeForRefresh;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = new ArrayList<>(extensions.values());
        this.logSessionId = logSessionId;
    }

    /**
     * Keys by list index here; the real method keys by each extension's type.
     */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> extensionsById(List<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
        for (int i = 0; i < extensions.size(); i++) map.put(i, extensions.get(i));
        return map;
    }
}
