package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import app.wrapper.ObjectWrapper;

/**
 * Binder interface for a native ad's assets and actions. The getters declare no exception.
 * reportClick, trackImpression, recordClick, destroy and setListener declare RemoteException, so
 * callers must handle an IPC failure on each of them. getImages returns a raw List, so element
 * types are unchecked at compile time and elements must be cast where they are used. getStarRating
 * returns a primitive double, so a missing rating cannot be signalled as null. reportClick and
 * trackImpression take a Bundle of event data, while recordClick takes none. isValidBundle lets a
 * caller check a bundle before passing it on.
 */
public interface NativeAdContent extends IInterface {
    /**
     * Get the advertiser of this ad.
     *
     * @return Advertiser string.
     */
    String getAdvertiser();

    /**
     * Get the wrapped icon view of the ad.
     *
     * @return Wrapped icon view.
     */
    ObjectWrapper getIconView();

    /**
     * Get the wrapped media view of the ad.
     *
     * @return Wrapped media view.
     */
    ObjectWrapper getMediaView();

    /**
     * Get the images for this ad.
     *
     * @return List of images.
     */
    List getImages();

    /**
     * Get the body string for this ad.
     *
     * @return Ad body.
     */
    String getBody();

    /**
     * Get the icon image for this ad.
     *
     * @return An {@link NativeAdImage} object representing this ad's icon.
     */
    NativeAdImage getIcon();

    /**
     * Get the call to action string for this ad.
     *
     * @return Ad's call to action string.
     */
    String getCallToAction();

    /**
     * Get the headline for this ad.
     *
     * @return Ad headline.
     */
    String getHeadline();

    /**
     * Get the price string for this ad.
     *
     * @return An ad price string.
     */
    String getPrice();

    /**
     * Get the star rating value for this ad as a double.
     *
     * @return A double representing the star rating value.
     */
    double getStarRating();

    /**
     * Get the store string representing the app store corresponding to this ad.
     *
     * @return Ad store string.
     */
    String getStore();

    /**
     * Get the name of the mediation adapter class associated with the ad.
     *
     * @return The name of the mediation adapter class.
     */
    String getMediationAdapterClassName();

    /**
     * Get more information about this ad.
     *
     * @return A {@link Bundle} containing any extra assets related to the ad.
     */
    Bundle getExtras();

    /**
     * Handle user click events on an ad.
     *
     * @param bundle click data.
     */
    void reportClick(Bundle bundle) throws RemoteException;

    /**
     * Handle user impression events on an ad.
     *
     * @param bundle impression data.
     */
    void trackImpression(Bundle bundle) throws RemoteException;

    /**
     * Determines whether the given bundle is valid.
     *
     * @param bundle data to check.
     * @return true if the bundle is valid and false otherwise.
     */
    boolean isValidBundle(Bundle bundle);

    /**
     * Records a click.
     */
    void recordClick() throws RemoteException;

    /**
     * Destroys the underlying ad.
     *
     * @throws RemoteException if there is a problem with IPC.
     */
    void destroy() throws RemoteException;

    /**
     * Get the {@link VideoController} associated with the ad.
     *
     * @return A {@link VideoController} associated with the ad.
     */
    VideoController getVideoController();

    /**
     * Get a {@link NativeAdListInterface} corresponding to the ad.
     *
     * @return A {@link NativeAdListInterface} corresponding to the ad.
     */
    NativeAdListInterface getAdResponse();

    /**
     * Set a {@link NativeAdListener} listener to capture ad events.
     */
    void setListener(NativeAdListener listener) throws RemoteException;
}
