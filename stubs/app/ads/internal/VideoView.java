// Stands in for the ads native ad view clicked through an asset name: records the last asset clicked.
package app.ads.internal;

public class VideoView {
    public String clickedAsset;

    public void performClick(String assetName) {
        clickedAsset = assetName;
    }
}
