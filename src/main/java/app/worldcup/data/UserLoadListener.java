/*
 * Completes sign-in for an authenticated user against an event's user table. When a stored record
 * exists it is decoded and returned. When it is missing, a new TableUser is built from the auth
 * profile, written under its uid and returned. Its two timestamps are ServerValue.TIMESTAMP
 * placeholders, which the server replaces with its own time on write while the returned object
 * still holds them. A cancelled read reports failure and creates nothing.
 */
package app.worldcup.data;

import android.net.Uri;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.List;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import schedule.football.worldcup.lib.model.TableUser;

public class UserLoadListener implements ValueEventListener {

    public final FirebaseUser authUser;
    public final String eventId;
    public final String packageName;
    /**
     * versionCode and versionName go only into a newly created record; an existing record keeps
     * its stored values.
     */
    public final int versionCode;
    public final String versionName;
    public final UserStore.UserCallback callback;

    public UserLoadListener(FirebaseUser authUser, String eventId, String packageName, int versionCode, String versionName, UserStore.UserCallback callback) {
        this.authUser = authUser;
        this.eventId = eventId;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.callback = callback;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        if (callback != null) {
            callback.onFailure();
        }
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        TableUser user = null;
        if (dataSnapshot != null) {
            user = CustomClassMapper.convertToCustomClass(dataSnapshot.node.node.getValue(), TableUser.class);
        }

        // A null snapshot and a null decoded value both count as no stored user.
        if (user == null) {
            Uri photoUri = authUser.getPhotoUrl();
            String providers = "";
            // A missing photo gives an empty path rather than null.
            String photoPath = photoUri == null ? "" : authUser.getPhotoUrl().toString();
            String userId = authUser.getUid();
            String name = authUser.getDisplayName();
            String email = authUser.getEmail();
            List providerData = authUser.getProviderData();
            String providerIds;
            // provider ids joined by '|', followed by the package name
            if (providerData != null && providerData.size() > 0) {
                for (int i = 0; i < providerData.size(); i++) {
                    // Each entry is cast to UserInfo, the element type that getProviderData
                    // returns.
                    UserInfo info = (UserInfo) providerData.get(i);
                    if (i > 0) {
                        providers = providers + "|" + info.getProviderId();
                    } else {
                        providers = providers + info.getProviderId();
                    }
                }
                // Example: providers p1 and p2 with package name r give "p1|p2|r". With no provider
                // data the field is just "empty" and the package name is dropped.
                providerIds = providers + "|" + packageName;
            } else {
                providerIds = "empty";
            }
            user = new TableUser(
                userId, name, email, photoPath,
                providerIds, versionCode, versionName, ServerValue.TIMESTAMP, ServerValue.TIMESTAMP
            );

            // The record is written under the uid in the event's table, and onSuccess follows
            // right away without waiting for the write to finish.
            UserStore.userRef(eventId).child(userId).setValue(user);
        }

        if (callback != null) {
            callback.onSuccess(user);
        }
    }
}
