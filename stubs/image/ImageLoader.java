// Stand-in for Picasso under another name; the imaging stand-in does the work.
package image;

import imaging.ImageFetcher;

public class ImageLoader extends ImageFetcher {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() { return instance; }

    @Override
    public ImageRequest load(String url) { return new ImageRequest(url); }
}
