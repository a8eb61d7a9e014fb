// Stand-in for StorageReference: a path in the storage folder.
package n6;

import android.net.Uri;

import com.google.firebase.database.core.Path;

import java.io.File;

public class j_2 {
    public final c_2 storage;
    public final Uri a;

    j_2(c_2 storage, String path) {
        this.storage = storage;
        a = Uri.parse("gs://local/" + new Path(path));
    }

    public j_2 a(String child) {
        return new j_2(storage, a.getPath() + "/" + child);
    }

    File file() {
        return new File(storage.root, a.getPath());
    }
}
