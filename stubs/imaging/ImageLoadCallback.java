// Stand-in for Picasso's Callback.
package imaging;

public interface ImageLoadCallback {
    void onSuccess();
    void onError(Exception e);
}
