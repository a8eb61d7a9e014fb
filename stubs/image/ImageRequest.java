// Stand-in for Picasso's RequestCreator under another name; requestBuilder is the imaging request's options.
package image;

import imaging.request.RequestOptions;

public class ImageRequest extends imaging.ImageRequest {
    public final RequestOptions requestBuilder = options;

    public ImageRequest(String url) { super(url); }
}
