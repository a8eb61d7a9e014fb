/*
 * Prepares a picked gallery image for the crop screen. It reads the image's orientation from the
 * media store, decodes it through GalleryPicker with that orientation, and widens it to at least
 * 500 pixels. It then writes it as a PNG named avatartmp in the app's files directory and launches
 * CropImageActivity on that file. UserProfileFragment posts it from onActivityResult for request
 * code 108 and gets the crop back under Crop.REQUEST_CROP.
 */
package app.schedule;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import app.gallery.GalleryPicker;
import app.text.Strings;

import com.soundcloud.android.crop.Crop;
import com.soundcloud.android.crop.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class AvatarCropTask implements Runnable {
    public final UserProfileFragment fragment;
    public final Intent data;

    public AvatarCropTask(UserProfileFragment f, Intent i) {
        fragment = f;
        data = i;
    }

    @Override
    public final void run() {
        File outputFile = null;
        int orientation;
        UserProfileFragment f = fragment;
        Intent intent = data;

        // Read the photo orientation
        Context context = f.activity;
        Uri tmpImgUri = intent.getData();
        // Orientation is 0 when the query returns no cursor, -1 when it has anything but exactly
        // one row, and otherwise the single row's value.
        Cursor cursor =
                context.getContentResolver().query(tmpImgUri, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
        if (cursor == null) {
            orientation = 0;
        } else if (cursor.getCount() != 1) {
            cursor.close();
            orientation = -1;
        } else {
            cursor.moveToFirst();
            orientation = cursor.getInt(0);
            cursor.close();
        }

        Uri sourceUri =
                Uri.parse(intent.getData() != null ? intent.getData().toString() : null);

        // Decode bitmap
        Bitmap bitmap = GalleryPicker.decodeSampledBitmap(f.activity,
                sourceUri, orientation, 1500);

        // Scale up if min size is <500px
        if (bitmap.getWidth() < 500) {
            // The aspect ratio is kept; for example a 250x400 bitmap gives scale 2.0 and becomes
            // 500x800.
            float scale = 500f / (float) bitmap.getWidth();
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    (int) (bitmap.getWidth() * scale),
                    (int) (bitmap.getHeight() * scale),
                    false);
            // The scaled copy is a separate bitmap here because the width changed, so the original
            // can be released before it is replaced.
            bitmap.recycle();
            bitmap = scaled;
        }

        // Target output
        Context outputContext = f.activity;
        if (outputContext != null) {
            File filesDir = outputContext.getFilesDir();
            File targetDir;
            // Without getFilesDir, the path is rebuilt from the package's dataDir plus "/files".
            // Any exception leaves dataPath null, and then no target directory or output file is
            // set.
            if (filesDir == null) {
                String dataPath = null;
                try {
                    dataPath = outputContext.getPackageManager().getPackageInfo(outputContext.getPackageName(), 0).applicationInfo.dataDir + "/files";
                } catch (Exception e) {
                }

                if (dataPath == null) {
                    targetDir = null;
                } else {
                    targetDir = new File(Strings.concat(dataPath, "", ""));
                    if (!targetDir.exists()) {
                        targetDir.mkdir();
                    }
                }
            } else {
                targetDir = new File("" + filesDir.getAbsolutePath());
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }
            }

            if (targetDir != null) {
                // The fixed name means each pick overwrites the previous temporary image.
                outputFile = new File(targetDir, "avatartmp");
            }
        }

        // Write
        try (FileOutputStream fout = new FileOutputStream(outputFile)) {
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri destinationUri =
                Uri.fromFile(outputFile);
        // The crop result also goes to a fixed cache file, "cropped", which is overwritten on
        // every crop.
        Uri outputUri =
                Uri.fromFile(new File(f.activity.getCacheDir(), "cropped"));

        Intent convert = new Intent();
        convert.setData(destinationUri);
        convert.putExtra("output", outputUri);
        // Equal aspect values ask the crop screen for a square selection.
        convert.putExtra("aspect_x", 1);
        convert.putExtra("aspect_y", 1);
        // The explicit class targets CropImageActivity directly, and the Crop.REQUEST_CROP code
        // routes its result back to the fragment.
        convert.setClass(f.activity, CropImageActivity.class);

        // Resume
        f.startActivityForResult(convert, Crop.REQUEST_CROP);
    }

}
