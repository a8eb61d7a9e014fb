package app.ads.internal;

import android.os.IInterface;

import java.util.List;

/**
 * Binder interface exposing a label together with a list of native ad images.
 */
public interface NativeAdListInterface extends IInterface {
    /**
     * Get the list of images.
     *
     * @return {@link List} of images (as {@link NativeAdImage} objects).
     */
    List<NativeAdImage> getAds();

    /**
     * Get the string label.
     *
     * @return Label string.
     */
    String getLabel();
}
