/*
 * Reads a whole file from the app's assets into a String decoded as UTF-8. It returns null for a
 * null or empty path, or when opening or reading throws an IOException, which is logged under
 * EXCEPTION_TAG. The try-with-resources block closes the stream whether reading succeeds or
 * throws.
 */
package dalmefen.com.notesv2library.common.util;

import android.content.Context;

import dalmefen.com.notesv2library.common.util.extensions.Strings;

import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    public static String loadFileFromAsset(Context context, String filePath) {
        String file = null;
        if (!Strings.isNullOrEmpty(filePath)) {
            try (InputStream is = context.getAssets().open(filePath)) {
                int size = is.available();
                byte[] bytes = new byte[size];
                is.read(bytes);
                file = new String(bytes, "UTF-8");
            } catch (IOException exception) {
                NotesV2Log.e(Constants.EXCEPTION_TAG, exception.getMessage());
            }
        }
        return file;
    }
}
