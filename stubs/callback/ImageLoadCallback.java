// Stand-in for Picasso's Callback under another name.
package callback;

public interface ImageLoadCallback extends imaging.ImageLoadCallback {
}
