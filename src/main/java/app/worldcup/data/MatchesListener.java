/*
 * Converts every child of a matches snapshot to TableMatches, stores the list on the shared
 * CurrentState root and tells the splash activity that matches are loaded. The callback must be a
 * SplashMatchesCallback, because both paths cast it.
 */
package app.worldcup.data;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.ArrayList;

import app.comment.CurrentState;
import app.splash.SplashMatchesCallback;

import schedule.football.worldcup.lib.model.TableMatches;
import schedule.football.worldcup.lib.model.TableRoot;
import schedule.football.worldcup.model.mapping.raw.SplashActivity;

public class MatchesListener implements ValueEventListener {
    public final SplashCallback splashRef;

    public MatchesListener(SplashCallback ref) {
        this.splashRef = ref;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A read error still marks matches as loaded so splash is not left waiting; the stored
        // matches stay as they were.
        if(splashRef != null) {
            SplashActivity activity = ((SplashMatchesCallback) splashRef).activity;
            activity.matchesLoaded = true;
            activity.onMatchesLoaded();
        }
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        ArrayList<TableMatches> list = new ArrayList<>();
        for (DataSnapshot item : dataSnapshot.getChildren()) {
            list.add(CustomClassMapper.convertToCustomClass(item.node.node.getValue(), TableMatches.class));
        }

        if(splashRef!=null){
            SplashMatchesCallback matchesCallback = (SplashMatchesCallback) splashRef;
            // The root may already exist from the config step. It is created only when missing, so
            // any config it holds is kept.
            if (CurrentState.root == null) {
                CurrentState.root = new TableRoot();
            }
            CurrentState.root.tableMatches = list;
            SplashActivity activity = matchesCallback.activity;
            activity.matchesLoaded = true;
            activity.onMatchesLoaded();
        }
    }
}
