/*
 * Reads a whole asset file into a UTF-8 string, sizing the buffer by the stream's available count.
 * On an I/O error it prints the stack trace and returns null, so callers must handle null.
 */
package com.dalmefen.icd10library.utility;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    public static String loadFileFromAssets(Context context, String filename) {
        String json = null;
        try (InputStream is = context.getAssets().open(filename)) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return json;
    }
}
