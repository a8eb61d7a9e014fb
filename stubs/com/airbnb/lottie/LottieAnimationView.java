// Stand-in for Lottie's animation view: playAnimation() plays a pulsing loop on the view, cancelAnimation() stops it.
package com.airbnb.lottie;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private final ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f);

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
    }

    /**
     * Fades the view's alpha here instead of playing a Lottie composition as the real view does.
     */
    public void playAnimation() { animator.start(); }

    public void cancelAnimation() {
        animator.cancel();
        setAlpha(1f);
    }
}
