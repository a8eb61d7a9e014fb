package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface for a reward, described by an amount and a type.
 */
public interface RewardItem extends IInterface {
    /**
     * Get the reward amount.
     *
     * @return The reward amount.
     */
    int getAmount();

    /**
     * Get the reward type.
     *
     * @return Reward type.
     */
    String getType();
}
