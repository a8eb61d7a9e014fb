package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import app.wrapper.ObjectWrapper;

/**
 * Binder interface for a native ad identified by a custom template id. Assets are looked up by the
 * names that getAvailableAssetNames returns. Only destroy, performClick and recordImpression
 * declare RemoteException, so only those calls force callers to handle an IPC failure.
 */
public interface NativeAdApi extends IInterface {
    /**
     * Destroys the native ad object.
     */
    void destroy() throws RemoteException;

    /**
     * Get the available assets.
     *
     * @return List of asset names.
     */
    List<String> getAvailableAssetNames();

    /**
     * Get the image asset with the given name.
     *
     * @param assetName The asset to load.
     */
    NativeAdImage getAsset(String assetName);

    /**
     * Get the text of the asset with the given name.
     *
     * @param assetName The asset to load.
     */
    String getAssetText(String assetName);

    /**
     * Get the custom template id for this ad.
     *
     * @return Custom template id.
     */
    String getCustomTemplateId();

    /**
     * Performs a click on the asset with the given name.
     *
     * @param assetName The asset name on which the tap is performed.
     */
    void performClick(String assetName) throws RemoteException;

    /**
     * Performs the recording of an impression event.
     */
    void recordImpression() throws RemoteException;

    /**
     * Tracks a view.
     *
     * @param view The view to track.
     * @return true if the view was successfully tracked; false otherwise.
     */
    boolean trackView(ObjectWrapper view);

    /**
     * Get the {@link VideoController} of this ad.
     */
    VideoController getVideoController();

    /**
     * Returns the wrapped ad view.
     */
    ObjectWrapper getAdView();
}
