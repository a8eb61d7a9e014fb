// Stand-in for FirebaseAuth: signs in with the account the local sign-in activity put in its ID token.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import auth.AuthUser;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static Object owner;
    public AuthUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        Object app = ActivityThread.currentApplication();
        if (instance == null || owner != app) {
            instance = new FirebaseAuth();
            owner = app;
        }
        return instance;
    }

    public Task<Object> signInWithCredential(GoogleAuthCredential credential) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        try {
            // Reads the account as JSON from the ID token with no server check, where the real
            // sign-in verifies the token with the Firebase backend.
            JSONObject account = new JSONObject(credential.idToken);
            String photo = account.optString("photo", null);
            currentUser = new AuthUser(account.getString("uid"), account.optString("name", null), account.optString("email", null),
                    photo == null ? null : Uri.parse(photo));
            source.setResult(currentUser);
        } catch (Exception e) {
            source.setException(new IllegalArgumentException("The supplied auth credential is malformed or has expired."));
        }
        return source.getTask();
    }

    public void signOut() {
        currentUser = null;
    }
}
