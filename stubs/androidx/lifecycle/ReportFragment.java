// Stand-in for the lifecycle library's report fragment: feeds an activity's lifecycle callbacks into its registry.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ReportFragment {
    /**
     * Unlike the library, this adds no headless fragment to the activity, and it registers these
     * callbacks without checking for API 29, the level where an Activity first accepts them.
     */
    public static void injectIfNeededIn(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private void dispatch(Activity a, Lifecycle.Event event) {
                if (a instanceof LifecycleOwner && ((LifecycleOwner) a).getLifecycle() instanceof LifecycleRegistry) {
                    ((LifecycleRegistry) ((LifecycleOwner) a).getLifecycle()).setCurrentState(event.getTargetState());
                }
            }

            @Override
            public void onActivityPostCreated(Activity a, Bundle state) {
                dispatch(a, Lifecycle.Event.ON_CREATE);
            }

            @Override
            public void onActivityPostStarted(Activity a) {
                dispatch(a, Lifecycle.Event.ON_START);
            }

            @Override
            public void onActivityPostResumed(Activity a) {
                dispatch(a, Lifecycle.Event.ON_RESUME);
            }

            @Override
            public void onActivityPrePaused(Activity a) {
                dispatch(a, Lifecycle.Event.ON_PAUSE);
            }

            @Override
            public void onActivityPreStopped(Activity a) {
                dispatch(a, Lifecycle.Event.ON_STOP);
            }

            @Override
            public void onActivityPreDestroyed(Activity a) {
                dispatch(a, Lifecycle.Event.ON_DESTROY);
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
