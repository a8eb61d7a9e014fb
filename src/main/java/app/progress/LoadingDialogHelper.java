/*
 * Shows a modal loading dialog. The view and dialog are built on the first show and reused
 * afterwards, and onDialogCancelled stops the animation.
 */
package app.progress;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import livescore.schedule.worldcup.R;

/**
 * Modal, non-cancelable loading dialog with a looping animation, created on the first show.
 */
public class LoadingDialogHelper {
    public final Activity activity;
    public Dialog dialog;
    public LottieAnimationView animationView;

    public LoadingDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // Nothing is shown while the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        // Built only once; later calls reuse the same dialog and animation view.
        if (dialog == null) {
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_loading, null);
            animationView = view.findViewById(R.id.animation_view);
            dialog = new Dialog(activity);
            dialog.setContentView(view);
            dialog.setCancelable(false);
        }
        animationView.playAnimation();
        dialog.show();
    }

    /**
     * Needs an earlier show, because animationView is null until the first show runs.
     */
    public void onDialogCancelled() {
        animationView.cancelAnimation();
    }
}
