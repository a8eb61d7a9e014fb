// Stand-in for DeleteStorageTask: deletes the file.
package n6;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;

public class b_2 implements Runnable {
    private final j_2 ref;
    private final TaskCompletionSource<Void> source;

    public b_2(j_2 ref, TaskCompletionSource<Void> source) {
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        if (ref.file().delete()) source.setResult(null);
        else source.setException(new FileNotFoundException("Object does not exist at location: " + ref.a));
    }
}
