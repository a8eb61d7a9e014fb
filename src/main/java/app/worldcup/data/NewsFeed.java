/*
 * Loads news pages and the matches table from the realtime database. newsRef builds a reference
 * under the database root by hand, applying the same path checks as child(). loadNews picks the
 * language, optional match and source point path, pages it by key and reads it once. loadMatches
 * converts the whole language node of tableMatches into one TableMatches and, unlike loadNews,
 * keeps listening, so its callback fires again on every change.
 */
package app.worldcup.data;

import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.StringNode;

import schedule.football.worldcup.lib.model.TableMatches;
import schedule.football.worldcup.lib.model.TableNews;

public class NewsFeed {

    // reference to the given child of the database root
    public static DatabaseReference newsRef(String type) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // ensureRepo runs first so the repository exists before its field is read.
        database.ensureRepo();
        Repo repo = database.repo;
        Path rootPath = Path.EMPTY_PATH;
        Objects.requireNonNull(type, "Can't pass null for argument 'pathString' in child()");
        // The root path is always empty here, so the root path rules are the ones applied to type.
        if (rootPath.isEmpty()) {
            Validation.validateRootPathString(type);
        } else {
            Validation.validatePathString(type);
        }
        Path childPath = rootPath.child(new Path(type));
        return new DatabaseReference(repo, childPath);
    }

    public static void loadNews(String type, String language, String match, String sourcePoint, String key, int limit, NewsCallback callback) {
        Query query;
        // A null or empty match reads news for the language and source point only; otherwise the
        // match sits as a path level between them.
        if(match == null || match.equals("")){
            query = newsRef(type).child(language).child(sourcePoint);
        } else {
            query = newsRef(type).child(language).child(match).child(sourcePoint);
        }

        // A negative limit reads all items. limitToLast takes the last limit keys in key order.
        // With a key, endAt makes that key the inclusive upper bound, so the page ends with it.
        // Example: limit 20 and key k give k and up to 19 keys before it.
        if(limit >= 0){
            if(key == null) query = query.orderByKey().limitToLast(limit);
            else query = query.orderByKey().endAt(new StringNode(key, EmptyNode.empty), null).limitToLast(limit);
        }

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Failures are logged at verbose level, and the same message goes to onError.
                Log.v("Unity", "Failed to read value." + databaseError.getMessage());
                if(callback != null){
                    callback.onError(databaseError.getMessage());
                }
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot == null) {
                    if (callback != null) {
                        callback.onError("null");
                    }

                    return;
                }

                if (dataSnapshot.node.node.getChildCount() <= 0) {
                    if (callback != null) {
                        callback.onError("List is empty");
                    }
                }

                ArrayList<TableNews> news = new ArrayList<>();
                for (DataSnapshot item : dataSnapshot.getChildren()) {
                    news.add(CustomClassMapper.convertToCustomClass(item.node.node.getValue(), TableNews.class));
                }

                if (callback != null) {
                    callback.onLoaded(news);
                }
            }
        });
    }

    public static void loadMatches(String type, String language, MatchesCallback callback) {
        Query query = FirebaseDatabase.getInstance().getReference(type).child("tableMatches").child(language);
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                if (callback != null) {
                    callback.onError(databaseError.getMessage());
                }
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot == null) {
                    if (callback != null) {
                        callback.onError("null");
                    }

                    return;
                }

                // The whole language node becomes a single TableMatches rather than a list.
                TableMatches list = CustomClassMapper.convertToCustomClass(dataSnapshot.node.node.getValue(), TableMatches.class);
                if (callback != null) {
                    callback.onLoaded(list);
                }
            }
        };
        // register the listener for every value change of the query
        query.addEventRegistration(new ValueEventRegistration(query.repo, listener, query.getSpec()));
    }
}
