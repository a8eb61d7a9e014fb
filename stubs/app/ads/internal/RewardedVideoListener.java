// Stands in for the ads rewarded-video listener of the app.
package app.ads.internal;

public interface RewardedVideoListener {
    void onRewardedVideoAdClosed();

    void onRewardedVideoCompleted();

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onVideoResult(NativeAdParcel info);

    void onVideoDismissed();
}
