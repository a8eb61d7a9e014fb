package app.worldcup.data;

import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;

import o5.m0_2;

import schedule.football.worldcup.lib.model.TableMatches;
import schedule.football.worldcup.lib.model.TableNews;

/**
 * Reads news lists and match tables. Every path starts with the type key.
 */
public class NewsFeed {

    // reference to the given child of the database root
    public static j5.e_2 newsRef(String type) {
        j5.g_2 database = j5.g_2.b();
        database.a();
        o5.m repo = database.c;
        o5.j_2 rootPath = o5.j_2.d;
        // A null type fails here with NullPointerException before any path is built.
        Objects.requireNonNull(type, "Can't pass null for argument 'pathString' in child()");
        if (rootPath.isEmpty()) {
            r5.n_2.b(type);
        } else {
            r5.n_2.a(type);
        }
        o5.j_2 childPath = rootPath.p(new o5.j_2(type));
        return new j5.e_2(repo, childPath);
    }

    public static void loadNews(String type, String language, String match, String sourcePoint, String key, int limit, NewsCallback callback) {
        j5.l_2 query;
        // A null or empty match drops that level, giving type/language/sourcePoint instead of
        // type/language/match/sourcePoint.
        if(match == null || match.equals("")){
            query = newsRef(type).i(language).i(sourcePoint);
        } else {
            query = newsRef(type).i(language).i(match).i(sourcePoint);
        }

        // A negative limit applies no paging. A null key starts from the first entry; otherwise
        // the page starts at key.
        if(limit >= 0){
            if(key == null) query = query.g().e(limit);
            else query = query.g().c(new w5.s_2(key, w5.g_2.e), null).e(limit);
        }

        query.b(new j5.p() {
            @Override
            public void a(j5.b_2 databaseError) {
                Log.v("Unity", "Failed to read value." + databaseError.b);
                if(callback != null){
                    callback.onError(databaseError.b);
                }
            }

            @Override
            public void b(j5.a_2 dataSnapshot) {
                if (dataSnapshot == null) {
                    if (callback != null) {
                        callback.onError("null");
                    }

                    return;
                }

                // An empty result reports onError("List is empty") and then falls through to
                // onLoaded with an empty list, so a caller receives both.
                if (dataSnapshot.a.a.B() <= 0) {
                    if (callback != null) {
                        callback.onError("List is empty");
                    }
                }

                ArrayList<TableNews> news = new ArrayList<>();
                for (j5.a_2 item : dataSnapshot.a()) {
                    news.add(s5.a_2.b(item.a.a.getValue(), TableNews.class));
                }

                if (callback != null) {
                    callback.onLoaded(news);
                }
            }
        });
    }

    /**
     * Reads a single TableMatches from type/tableMatches/language rather than a list of children.
     */
    public static void loadMatches(String type, String language, MatchesCallback callback) {
        j5.l_2 query = j5.g_2.b().c(type).i("tableMatches").i(language);
        j5.p listener = new j5.p() {
            @Override
            public void a(j5.b_2 databaseError) {
                if (callback != null) {
                    callback.onError(databaseError.b);
                }
            }

            @Override
            public void b(j5.a_2 dataSnapshot) {
                if (dataSnapshot == null) {
                    if (callback != null) {
                        callback.onError("null");
                    }

                    return;
                }

                TableMatches list = s5.a_2.b(dataSnapshot.a.a.getValue(), TableMatches.class);
                if (callback != null) {
                    callback.onLoaded(list);
                }
            }
        };
        // register the listener for every value change of the query
        query.a(new m0_2(query.a, listener, query.d()));
    }
}
