// Stand-in for the database library's FirebaseDatabase: one in-process tree for each running application.
package j5;

import android.app.ActivityThread;

public class g_2 {
    private static g_2 instance;
    private static Object owner;
    public final o5.m c = new o5.m();

    public static synchronized g_2 b() {
        Object app = ActivityThread.currentApplication();
        if (instance == null || owner != app) {
            instance = new g_2();
            owner = app;
        }
        return instance;
    }

    public void a() {
    }

    public e_2 c(String path) {
        r5.n_2.b(path);
        return new e_2(c, new o5.j_2(path));
    }
}
