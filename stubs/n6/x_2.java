// Stand-in for StorageTaskScheduler: runs storage work at once; results reach listeners on the main looper.
package n6;

import java.util.concurrent.Executor;

public class x_2 {
    public static final Executor c_4 = Runnable::run;
}
