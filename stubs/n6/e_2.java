// Stand-in for GetDownloadUrlTask: the download URL is the stored file's file: URI.
package n6;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;

public class e_2 implements Runnable {
    private final j_2 ref;
    private final TaskCompletionSource<Uri> source;

    public e_2(j_2 ref, TaskCompletionSource<Uri> source) {
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        if (ref.file().exists()) source.setResult(Uri.fromFile(ref.file()));
        else source.setException(new FileNotFoundException("Object does not exist at location: " + ref.a));
    }
}
