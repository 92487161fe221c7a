/*
 * Gathers static helpers the screens call directly: reading asset text, cancelling queued Retrofit
 * calls, building alert dialogs, checking connectivity, dp and pixel conversion, date parsing and
 * reformatting, small string checks, and image handling. The image path starts in
 * getImagePathFromCamera or getImagePathFromGallery, which look up a file path through the content
 * resolver and hand it to resizeImage; that method shrinks the file with ImageUtil on an IO
 * thread, overwrites it as JPEG once results reach the main thread, asks the media scanner to
 * rescan it, and reports the path through a callback. The only shared state is one
 * SimpleDateFormat used by parseApiFormattedDate and, through it, by dateFormatParseApi.
 */
package com.dalmefen.woundcare.utilities;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.mock.ConvertObjectFromAssetsTask;
import com.dalmefen.woundcare.mock.FileParams;
import com.dalmefen.woundcare.mock.FileUtil;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.WoundListResponse;
import com.dalmefen.woundcare.utilities.compressor.ImageUtil;
import com.dalmefen.woundcare.utilities.extensions.Strings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Queue;

import retrofit2.Call;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Utilities {

    /**
     * Date, a literal T, then 24-hour time to the second, with no zone or fraction;
     * SimpleDateFormat.parse(String) stops once the pattern is matched, so trailing text after the
     * seconds is ignored.
     */
    public static final String DATE_FORMAT_API = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Locale.US keeps the digits and parsing fixed regardless of the device locale.
     */
    private static final SimpleDateFormat apiFormat = new SimpleDateFormat(DATE_FORMAT_API, Locale.US);

    /**
     * Returns the asset's whole text decoded as UTF-8, or null when path is null or empty or when
     * opening or reading throws IOException; try-with-resources closes the stream on both paths.
     */
    public static String loadFileFromAsset(Context context, String path) {
        if (!Strings.isNullOrEmpty(path)) {
            try (InputStream is = context.getAssets().open(path)) {
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                return new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Drains the queue, cancelling each call in the order polled, so the queue is empty
     * afterwards; a null queue does nothing.
     */
    public static void cancelApiCalls(Queue<Call> calls) {
        if (calls != null) {
            while (calls.peek() != null) {
                Call call = calls.poll();
                call.cancel();
            }
        }
    }

    public static void onSessionAlert(Context context) {
        Toast.makeText(context, "Session has expired", Toast.LENGTH_LONG).show();
    }

    /**
     * Context must be an Activity, since it is cast to one to skip showing when the activity is
     * finishing; a non-Activity context throws ClassCastException. The negative button is added
     * only when its text is non-null, while the positive button is always added. Each button
     * dismisses the dialog first, then calls its listener if one was given; cancelListener fires
     * on cancel, such as a back press when isCancelable is true.
     */
    public static void showDialog(Context context, String title, String message, boolean isCancelable, String negativeButtonText, String positiveButtonText, DialogInterface.OnClickListener negativeClickListener, DialogInterface.OnClickListener positiveClickListener, DialogInterface.OnCancelListener cancelListener) {
        if (context != null && !((Activity) context).isFinishing()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.Wc_AlertDialogStyle);
            // Setting Dialog Title
            alertDialog.setTitle(title);

            // Setting Dialog Message
            alertDialog.setMessage(message);

            alertDialog.setCancelable(isCancelable);

            if (negativeButtonText != null) {
                alertDialog.setNegativeButton(negativeButtonText, (dialog, which) -> {
                    dialog.dismiss();
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(dialog, which);
                    }
                });
            }
            if (cancelListener != null) {
                alertDialog.setOnCancelListener(cancelListener);
            }

            alertDialog.setPositiveButton(positiveButtonText, (dialog, which) -> {
                dialog.dismiss();
                if (positiveClickListener != null) {
                    positiveClickListener.onClick(dialog, which);
                }
            });
            // Showing Alert Message
            alertDialog.create().show();
        }
    }

    /**
     * True only when an active network exists and reports connected; with no active network
     * getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean hasInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetInfo != null && activeNetInfo.isConnected());
    }

    /**
     * Inserts a new MediaStore image row titled with the current time in milliseconds plus ".jpg",
     * typed image/jpeg, and returns whatever content Uri the resolver gives back.
     */
    public static Uri setupExtraOutputUri(Context context) {
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Decodes in two passes over two separately opened streams: the first reads only the
     * dimensions, the second decodes pixels with a power-of-two sample size. Throws
     * FileNotFoundException when the Uri cannot be opened.
     */
    public static Bitmap decodeUriScaled(Context context, Uri uri, int requiredSize) throws FileNotFoundException {
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        InputStream boundsStream = context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
        } finally {
            closeQuietly(boundsStream);
        }

        // Halve both sides while both halves stay at or above requiredSize. For 4000x3000 with
        // requiredSize 500: 2000x1500 gives scale 2, 1000x750 gives scale 4, then 375 is below
        // 500, so scale stays 4 and the bitmap decodes at about 1000x750. If the bounds pass
        // failed, the sizes are -1 and scale stays 1.
        int width_tmp = boundsOptions.outWidth, height_tmp = boundsOptions.outHeight;
        int scale = 1;

        while (true) {
            if (width_tmp / 2 < requiredSize || height_tmp / 2 < requiredSize) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        BitmapFactory.Options scaledOptions = new BitmapFactory.Options();
        scaledOptions.inSampleSize = scale;
        InputStream scaledStream = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(scaledStream, null, scaledOptions);
        } finally {
            closeQuietly(scaledStream);
        }
    }

    /**
     * Closes a possibly null stream and ignores a close failure, so it can run in finally without
     * replacing the decode result or exception.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Multiplies dp by the display density factor; at density 2.0, 16 dp becomes 32 px.
     */
    public static float convertDpToPixel(Context context, float dp) {
        Resources resources = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return px;
    }

    public static float convertPixelsToDp(Context context, float px) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 gives the density factor, and the 160f keeps the division in floating
        // point; at 480 dpi the factor is 3, so 90 px becomes 30 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Tints the Drawable returned by DrawableCompat.wrap, which may differ from the argument, so
     * callers must use the returned one.
     */
    public static Drawable setTint(Drawable drawable, int color) {
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapDrawable, color);
        return wrapDrawable;
    }

    /**
     * Opens the system app details screen for this app; the data Uri is "package:" followed by the
     * package name.
     */
    public static void navigateToPhoneSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Reads the boolean resource isTablet, so the answer follows whichever resource qualifier the
     * device matches.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Each touch hides the soft keyboard and moves focus to the view; returning false lets the
     * view's own touch handling continue.
     */
    public static void dismissKeyboardOnTouch(View view, Context context) {
        view.setOnTouchListener((v, event) -> {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            view.requestFocus();
            return false;
        });
    }

    /**
     * Loads wound_info_list.json from assets into a WoundListResponse through
     * ConvertObjectFromAssetsTask; a null result goes to errorCallback wrapped in an Exception,
     * otherwise successCallback gets the object.
     */
    public static void readJsonFromAssets(Context context,
                                          ObjectCallback<WoundListResponse> successCallback,
                                          ObjectCallback<Throwable> errorCallback) {
        new ConvertObjectFromAssetsTask<>(WoundListResponse.class)
                .setCallback(woundListResponse -> {
                    if (woundListResponse != null) {
                        successCallback.onCallback(woundListResponse);
                    } else {
                        errorCallback.onCallback(new Exception("Ah crap"));
                    }
                }).execute(new FileParams(context, "wound_info_list.json"));
    }

    /**
     * Case-insensitive match with Constant.DUMMY_GUID; a null argument gives false.
     */
    public static boolean isDummyGuid(String guid) {
        return Constant.DUMMY_GUID.equalsIgnoreCase(guid);
    }

    /**
     * Decodes the file at path to an ARGB_8888 bitmap, re-encodes it as JPEG at quality 70, and
     * returns those bytes.
     */
    public static byte[] getBytes(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    /**
     * Maps the extension taken from path to a MIME type, such as photo.jpg to image/jpeg; the
     * result is null when no type is known for the extension.
     */
    public static String getContentType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }

    /**
     * File.length reports 0 for a missing file, so the result is "0" then; otherwise it is the
     * byte count as decimal text, such as "2048".
     */
    public static String getFileSize(String path) {
        long fileSizeInBytes = 0;
        try {
            File file = new File(path);
            fileSizeInBytes = file.length();
        } catch (Exception e) {

        }
        return "" + fileSizeInBytes;
    }


    /**
     * Only the whole string is trimmed before splitting on commas, so spaces next to each item
     * stay: "A,B" contains "b" ignoring case, but "A, B" does not, because its second item is "
     * B".
     */
    public static boolean isOptionContained(String optionString, String option) {
        String[] options = optionString.trim().split(",");
        boolean result = false;
        for (String item : options) {
            if (item.equalsIgnoreCase(option)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Null maps to -100, negative values to -1, and zero or more to 100 times the value, so 3
     * gives 300 and 0 gives 0.
     */
    public static int translatePixelPosition(Integer value) {
        if (value == null)
            return -100;
        else if (value > -1)
            return 100 * value;
        else
            return -1;
    }

    /**
     * Nothing happens for a missing file or a failed delete, and the rescan broadcast is sent only
     * when a context is given.
     */
    public static void deleteImageFromExternalDirectory(Context context, String path) {
        File file = new File(path);
        if (file.exists()) {
            // set the media scanner to scan only this file,
            // so we delete the file both from the database and the sdcard
            if (file.delete() && context != null) {
                Intent mediaScanIntent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);
            }
        }
    }

    public static boolean isExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * Parses with the shared apiFormat and returns null instead of throwing when the text is null
     * or does not match the pattern.
     */
    public static Date parseApiFormattedDate(String date) {
        try {
            return apiFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reformats an API date into Constant.DATE_FORMAT, month/day/year. A failed parse yields null,
     * format then throws, and the catch returns an empty string.
     */
    public static String dateFormatParseApi(String date) {
        String formattedDate;
        // Built per call with the device's default locale, unlike apiFormat.
        DateFormat outputFormat = new SimpleDateFormat(Constant.DATE_FORMAT);

        try {
            formattedDate = outputFormat.format(parseApiFormattedDate(date));
            return formattedDate;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Null, empty and the index-zero string "0" all count as no subtype chosen.
     */
    public static boolean isTissueSubTypeEmpty(String tissueSubType) {

        if (Strings.isNullOrEmpty(tissueSubType))
            return true;
        else
            return Constant.CHOOSE_OPTION_INDEX_ZERO_STRING.equals(tissueSubType);
    }

    /**
     * Maps positions 0 to 4 to side names; 0 and every value outside that range fall to "Front".
     */
    public static String getSideName(int position) {
        String sideName;

        switch (position) {
            case 0:
            default:
                sideName = "Front";
                break;
            case 1:
                sideName = "Right";
                break;
            case 2:
                sideName = "Back";
                break;
            case 3:
                sideName = "Left";
                break;
            case 4:
                sideName = "Feet";
                break;
        }

        return sideName;
    }

    /**
     * Looks up the file path in the DATA column for the Uri and passes it to resizeImage; a null
     * cursor or an empty result calls neither callback.
     */
    public static void getImagePathFromCamera(Context context, Uri imageUri, ObjectCallback<String> successCallback, SimpleCallback errorCallback) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(imageUri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                resizeImage(context, cursor.getString(column_index), successCallback, errorCallback);
            }
        }
    }

    public static void getImagePathFromGallery(Context context, Uri imageUri, ObjectCallback<String> successCallback, SimpleCallback errorCallback) {
        // Reads the first column of the Uri's first row as an id, then looks that id up in the
        // external images table.
        try (Cursor cursor = context.getContentResolver().query(imageUri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String id = cursor.getString(0);
                String sel = MediaStore.Images.Media._ID + " = ? ";
                // Only the part after the last colon is used as _ID, so "image:42" gives "42";
                // with no colon, lastIndexOf gives -1 and the whole string is used.
                Cursor mediaCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null, sel, new String[]{id.substring(id.lastIndexOf(":") + 1)}, null);
                if (mediaCursor != null && mediaCursor.moveToFirst()) {
                    int columnIndex = mediaCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    resizeImage(context, mediaCursor.getString(columnIndex), successCallback, errorCallback);
                    mediaCursor.close();
                } else {
                    if (mediaCursor != null) {
                        mediaCursor.close();
                    }
                    // When the media lookup finds no row, FileUtil.getImagePath resolves the path
                    // from the Uri instead, and an IOException there goes to errorCallback.
                    try {
                        resizeImage(context, FileUtil.getImagePath(context, imageUri), successCallback, errorCallback);
                    } catch (IOException e) {
                        e.printStackTrace();
                        errorCallback.onCallback();
                    }
                }
            }
        }
    }

    /**
     * Returns without calling either callback when the file does not exist.
     */
    private static void resizeImage(Context context, String path, ObjectCallback<String> successCallBack, SimpleCallback errorCallBack) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // Quality and maximum width and height come from integer resources; resizing runs on the
        // IO scheduler and results arrive on the main thread.
        new ImageUtil(context).setQuality(context.getResources().getInteger(R.integer.wc_image_quality))
                .setMaxWidth(context.getResources().getInteger(R.integer.wc_image_max_width))
                .setMaxHeight(context.getResources().getInteger(R.integer.wc_image_max_height)).resizeImageFileObservable(file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                // Resize failures reach the caller only as a bare signal, without the Throwable.
                errorCallBack.onCallback();
            }

            @Override
            public void onNext(Bitmap bitmap) {
                // Overwrites the original file with the resized JPEG at the same quality resource,
                // then asks the media scanner to rescan it before reporting the absolute path; any
                // exception while writing goes to the error callback.
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);

                    bitmap.compress(Bitmap.CompressFormat.JPEG,
                            context.getResources().getInteger(R.integer.wc_image_quality),
                            outputStream);

                    outputStream.flush();
                    outputStream.close();
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    successCallBack.onCallback(file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallBack.onCallback();
                }
            }
        });
    }
}
