/*
 * Static helpers for the mock API service and for image capture. loadFileFromAsset reads a whole
 * file from the app's assets as UTF-8 text; ConvertObjectFromAssetsTask calls it before parsing
 * the text with Gson. getImagePath decodes an image reached through a content URI, re-encodes it
 * as JPEG and writes it to a new file in the app's external pictures folder. It returns that
 * file's absolute path. Both methods keep no state between calls.
 */
package com.dalmefen.woundcare.mock;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.utilities.extensions.Strings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A helper for Mock API service. This class is used to read json raw files from assets
 * folder.
 */
public class FileUtil {

    /**
     * Returns null, not an exception, for a null or empty name and for any IOException while
     * opening or reading, so callers must handle a null result.
     */
    static String loadFileFromAsset(Context context, String fileName) {
        if (!Strings.isNullOrEmpty(fileName)) {
            try {
                AssetManager mgr = context.getAssets();
                InputStream stream = mgr.open(fileName);
                try {
                    // The buffer is sized from available() and filled by one read() call, so the
                    // text holds only the bytes that call delivers.
                    byte[] buffer = new byte[stream.available()];
                    stream.read(buffer);
                    return new String(buffer, StandardCharsets.UTF_8);
                } finally {
                    // Closing in finally frees the asset stream even when read or decoding throws.
                    stream.close();
                }
            } catch (IOException e) {
                Log.e("ExceptionTag", e.getMessage());
            }
        }
        return null;
    }


    /**
     * Throws IOException if the URI cannot be opened or its data is not a decodable image, and
     * returns null if the resolver gives no descriptor.
     */
    public static String getImagePath(Context context, Uri uri) throws IOException {
        String imagePath = null;
        ParcelFileDescriptor parcelFileDescriptor =
                context.getContentResolver().openFileDescriptor(uri, "r");
        Bitmap image = null;
        File imageFile = null;
        if (parcelFileDescriptor != null) {
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            // The descriptor is closed as soon as the bitmap is decoded, before the decode result
            // is checked, so it is released on both paths.
            parcelFileDescriptor.close();
            if (image == null) {
                throw new IOException("Unable to decode image");
            }
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            // JPEG quality comes from the wc_image_quality integer resource, so the output size
            // can be tuned without code changes.
            image.compress(Bitmap.CompressFormat.JPEG, context.getResources().getInteger(R.integer
                    .wc_image_quality), bs);
            byte[] imageBaseArray = bs.toByteArray();
            String imageFileName = "IMG_" + System.currentTimeMillis();
            // createTempFile adds its own unique part after the IMG_<millis> prefix, so two calls
            // in the same millisecond still get different files; a null external directory makes
            // Java use its default temp directory.
            imageFile = File.createTempFile(imageFileName, ".jpg", context
                    .getExternalFilesDir(Environment
                            .DIRECTORY_PICTURES));
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            try {
                fileOutputStream.write(imageBaseArray);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        }
        if (imageFile != null) {
            imagePath = imageFile.getAbsolutePath();
        }
        return imagePath;
    }
}
