// Stand-in for Picasso's Callback under another name.
package image;

public interface ImageLoadCallback extends imaging.ImageLoadCallback {
}
