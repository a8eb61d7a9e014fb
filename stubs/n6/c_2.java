// Stand-in for FirebaseStorage: files under -Dworldcup.storage, or the app's files/storage folder.
package n6;

import android.app.ActivityThread;

import java.io.File;

public class c_2 {
    public final File root;

    private c_2(File root) {
        this.root = root;
    }

    public static c_2 b() {
        String dir = System.getProperty("worldcup.storage");
        return new c_2(dir != null ? new File(dir) : new File(ActivityThread.currentApplication().getFilesDir(), "storage"));
    }

    public j_2 d() {
        return new j_2(this, "");
    }
}
