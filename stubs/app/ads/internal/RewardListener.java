// Stands in for the ads listener of rewarded-video errors and results by adapter class name.
package app.ads.internal;

public interface RewardListener {
    void onError(String adapterClassName, int errorCode);

    void onResult(String adapterClassName);
}
