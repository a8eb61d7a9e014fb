// Stand-in for StorageTaskScheduler: runs storage work at once; results reach listeners on the main looper.
package com.google.firebase.storage;

import java.util.concurrent.Executor;

public class StorageTaskScheduler {
    /**
     * Runs each task inline on the caller; the library uses a thread pool.
     */
    public static final Executor COMMAND_POOL_EXECUTOR = Runnable::run;
}
