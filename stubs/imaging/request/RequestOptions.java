// Stand-in for Picasso's Request.Builder: the target size.
package imaging.request;

public class RequestOptions {
    public int targetWidth;
    public int targetHeight;
    public boolean onlyScaleDown;

    /**
     * Zero or negative sizes for both sides are accepted here, while Picasso's resize rejects
     * them.
     */
    public RequestOptions resize(int width, int height) {
        targetWidth = width;
        targetHeight = height;
        return this;
    }
}
