// Stand-in for Play services Task: a single-assignment result whose listeners run on the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    synchronized boolean complete(T result, Exception exception) {
        if (complete) return false;
        complete = true;
        this.result = result;
        this.exception = exception;
        for (Runnable r : waiting) main.post(r);
        waiting.clear();
        return true;
    }

    private synchronized Task<T> then(Runnable r) {
        if (complete) main.post(r);
        else waiting.add(r);
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized T getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // Wraps in a plain RuntimeException, where the real Task throws RuntimeExecutionException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized <X extends Throwable> T getResult(Class<X> type) throws X {
        if (type.isInstance(exception)) throw type.cast(exception);
        return getResult();
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return then(() -> listener.onComplete(this));
    }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        // Checked only when the listener runs, whereas the real Task removes the listener when the
        // activity stops.
        return then(() -> {
            if (!activity.isFinishing()) listener.onComplete(this);
        });
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return then(() -> {
            if (isSuccessful()) listener.onSuccess(result);
        });
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return then(() -> {
            if (!isSuccessful()) listener.onFailure(exception);
        });
    }
}
