package app.layout;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 *
 * A set of universal easing function.
 */

public abstract class Easing {
    /**
     * A linear easing function.
     */
    public static final Easing linear = new LinearEasing();

    /**
     * A easing function with the accelerate-decelerate effect.
     */
    public static final Easing accelerateDecelerate = new AccelerateDecelerateEasing();

    /**
     *
     * The accelerate curve.
     *
     * @param t A float between 0 and 1. The animation's time.
     * @return Return a value between 0 and 1. Animation's easing value.
     */
    public abstract float accelerate(float t);

    /**
     *
     * The decelerate curve.
     *
     * @param t A float between 0 and 1. The animation's time.
     * @return Return a value between 0 and 1. Animation's easing value.
     */
    public abstract float decelerate(float t);

    /**
     * Return a speed scale match with the easing.
     *
     * @param t A float between 0 and 1. The animation's time.
     * @return A speed scale.
     */
    public float speedScale(float t) {
        // The base easing runs at constant speed, so the scale is always 1.
        return 1;
    }

    //A linear easing function.
    public static class LinearEasing extends Easing {
        @Override
        public float accelerate(float t) {
            return t;
        }

        @Override
        public float decelerate(float t) {
            return t;
        }
    }

    //A easing function with the accelerate-decelerate effect.
    public static class AccelerateDecelerateEasing extends Easing {
        public final Interpolator accelerator = new AccelerateInterpolator(3f);
        public final Interpolator decelerator = new DecelerateInterpolator(3f);

        @Override
        public float accelerate(float t) {
            return accelerator.getInterpolation(t);
        }

        @Override
        public float decelerate(float t) {
            return decelerator.getInterpolation(t);
        }

        @Override
        public float speedScale(float t) {
            // Both ends give 1, e.g. t = 0 gives 1 / (1 + 0). Mid-way it drops: t = 0.5 gives 1 /
            // (0.984 + 0.984), about 0.51. The divisor never reaches zero for t in [0, 1].
            return 1f / ((1 - accelerator.getInterpolation(t)) + (decelerator.getInterpolation(t)));
        }
    }
}
