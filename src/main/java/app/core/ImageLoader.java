/*
 * Puts images into ImageViews, either from base64 data strings or through ImageFetcher with resize
 * options. The class also acts as a ValueSupplier returning a settings limit and as a ValueParser
 * scaling a number read from JSON.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import app.measurement.ValueSupplier;
import imaging.ImageFetcher;
import imaging.ImageLoadCallback;
import imaging.ImageRequest;
import imaging.request.RequestOptions;
import json.JsonReader;
import parser.JsonValues;
import parser.ValueParser;
import settings.SettingsProvider;

public class ImageLoader implements ValueSupplier, ValueParser
{
    @Override
    public Object get()
    {
        // Narrows the current settings limit to int and boxes it as an Integer.
        return (int) SettingsProvider.current.get().getLimit();
    }

    @Override
    public Object parse(JsonReader context, float f)
    {
        // Scales the number read by f and rounds half up. For example, f = 2 and a value of 1.25
        // give 2.5, which returns 3.
        return Math.round(f * JsonValues.readNumber(context));
    }

    public static final ValueSupplier factory = new ImageLoader();
    public static final ImageLoader instance = new ImageLoader();

    public static String[] interpolatorNames = {"standard", "accelerate", "decelerate", "linear"};

    public static boolean loadBase64Image(String base64Image, ImageView view)
    {
        Bitmap bitmap = null;
        // Any exception here, including one from a null input, is swallowed and leaves bitmap
        // null. Only PNG and JPEG data URL prefixes are stripped.
        try
        {
            // Remove the header of the base64 encoded image
            base64Image = base64Image.replace("data:image/png;base64,", "").replace("data:image/jpeg;base64,", "");

            // Decode the base64 encoded image
            byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);

            // Create a Bitmap object from the byte array
            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        }
        catch (Exception ignored)
        {
        }
        // A null result from decodeByteArray also ends here; the view is changed only on success.
        if (bitmap == null)
        {
            return false;
        }
        view.setImageBitmap(bitmap);
        return true;
    }

    public static void loadImage(String image, ImageView view)
    {
        // Any string containing base64 anywhere takes this path. Its false result is ignored, so a
        // failed decode leaves the view as it was.
        if (image.contains("base64"))
        {
            loadBase64Image(image, view);
        }
        else
        {
            ImageFetcher.get().load(image).into(view, null);
        }
    }

    public static void loadWithOptions(String url, ImageView imageView, int placeholderResId, int targetWidth, int targetHeight, boolean scaleDown, final ImageLoadCallback callback)
    {
        // Both branches resize before checking the placeholder. A zero placeholder id throws
        // before into, so nothing loads.
        if (scaleDown)
        {
            // Resize, but never scale the image up.
            ImageRequest imageRequest = ImageFetcher.get().load(url);
            imageRequest.options.resize(targetWidth, targetHeight);
            RequestOptions options = imageRequest.options;
            // If both target sizes are still zero after resize, the scale-down option is refused
            // with IllegalStateException.
            if (options.targetHeight == 0 && options.targetWidth == 0)
            {
                throw new IllegalStateException("onlyScaleDown can not be applied without resize");
            }
            options.onlyScaleDown = true;
            if (placeholderResId == 0)
            {
                throw new IllegalArgumentException("Placeholder image resource invalid.");
            }
            imageRequest.placeholderResId = placeholderResId;
            imageRequest.into(imageView, callback);
        }
        else
        {
            // If scaleDown is false, load the image with the specified dimensions
            ImageRequest imageRequest = ImageFetcher.get().load(url);
            imageRequest.options.resize(targetWidth, targetHeight);
            if (placeholderResId == 0)
            {
                throw new IllegalArgumentException("Placeholder image resource invalid.");
            }
            imageRequest.placeholderResId = placeholderResId;
            imageRequest.into(imageView, callback);
        }
    }
}
