/*
 * Helpers for letting the user pick an image and for loading a chosen image at reduced size. From
 * API 29, startImagePicker uses createPickImageIntent. That method builds one package-pinned
 * intent per app handling PICK, or else GET_CONTENT, and wraps them in a chooser started from the
 * fragment for a result. decodeSampledBitmap opens a content Uri, first reads only its bounds,
 * then decodes it downsampled, and can rotate the result.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import livescore.schedule.worldcup.R;

public class GalleryPicker {

    public static Bitmap decodeSampledBitmap(Context context, Uri uri, final float degrees, final int size) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // This bounds-only pass fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

            // Calculate inSampleSize
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // size is a target edge length. A 4000x3000 image with size 1000 gives 4 and 3, and
            // the larger, 4, becomes inSampleSize.
            int newWidth = Math.round(((float) options.outWidth) / size);
            int newHeight = Math.round(((float) options.outHeight) / size);
            options2.inSampleSize = Math.max(newWidth, newHeight);
            // Images under half of size round to 0, for example 400/1000 gives 0, so the value is
            // raised to 1, which means no downsampling.
            if (options2.inSampleSize <= 0) {
                options2.inSampleSize = 1;
            }

            // Decode bitmap with inSampleSize set
            Bitmap b2 = BitmapFactory.decodeFileDescriptor(fileDescriptor,null,options2);
            parcelFileDescriptor.close();

            // Rotation is skipped for 0 degrees or when the decode returned null.
            if (degrees != 0f && b2 != null) {
                Matrix m = new Matrix();
                m.postRotate(degrees);
                Bitmap b = Bitmap.createBitmap(b2, 0, 0, b2.getWidth(), b2.getHeight(), m, true);
                // createBitmap may return the source itself, so the original is recycled only when
                // a new bitmap was made.
                if (b2 != b) {
                    b2.recycle();
                    b2 = b;
                }
            }

            return b2;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final List addResolvedIntents(Context context, List list, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // Each matching activity adds its own copy of the intent, pinned to its package, so an app
        // with two matching activities appears twice.
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent resolvedIntent = new Intent(intent);
            resolvedIntent.setPackage(packageName);
            list.add(resolvedIntent);
        }
        return list;
    }
    public static Intent createPickImageIntent(Context context) {
        ArrayList arrayList = new ArrayList();
        addResolvedIntents(context, arrayList,
                new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        // GET_CONTENT is tried only when no app handles PICK.
        if (arrayList.size() <= 0) {
            addResolvedIntents(context, arrayList,
                    new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        }
        Intent intent = null;
        if (arrayList.size() > 0) {
            // The last candidate becomes the chooser's main intent, and the rest are passed as
            // initial intents.
            intent =
                    (Intent) arrayList.remove(arrayList.size() - 1);
            intent = Intent.createChooser(intent, "Please Select Photo");
            intent.putExtra("android.intent.extra.INITIAL_INTENTS",
                    (Parcelable[]) arrayList.toArray(new Parcelable[arrayList.size()]));
        }
        // Null when no app matched either action.
        return intent;
    }

    public static void startImagePicker(Fragment fragment, Activity activity, int requestCode) {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= 29) {
                intent = createPickImageIntent(activity);
            } else {
                Intent i = new Intent();
                i.setType("image/*");
                i.setAction("android.intent.action.GET_CONTENT");
                intent = Intent.createChooser(i, "Please Select Photo");
            }
            // Any exception here, such as no activity to handle the intent, shows the no-gallery
            // toast instead.
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.no_gallery_app_error), Toast.LENGTH_LONG).show();
        }
    }
}
