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
    public static final Scope r = new Scope("email");
    public static final Scope s = new Scope("openid");
    public static final Scope t = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope u = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions v = new GoogleSignInOptions(3, new ArrayList<>(List.of(s)), null, false, false, false, null, null, new HashMap<>(), null);
    public final Collection<Scope> b;
    public final Account c;
    public final boolean e;
    public final boolean f;
    public final String m;
    public final String n;
    public final List<GoogleSignInOptionsExtensionParcelable> o;
    public final String p;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idToken, boolean serverAuthCode,
            boolean forceCodeForRefresh, String serverClientId, String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        b = scopes;
        c = account;
        e = serverAuthCode;
        f = forceCodeForRefresh;
        m = serverClientId;
        n = hostedDomain;
        o = new ArrayList<>(extensions.values());
        p = logSessionId;
    }

    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> W(List<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
        for (int i = 0; i < extensions.size(); i++) map.put(i, extensions.get(i));
        return map;
    }
}
