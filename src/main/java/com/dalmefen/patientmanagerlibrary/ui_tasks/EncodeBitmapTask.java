/*
 * Turns a bitmap into Base64 text on a background thread and hands the result to an optional
 * callback on the main thread. Set the callback with setCallback, which returns the task so it can
 * be chained, before calling execute.
 */
package com.dalmefen.patientmanagerlibrary.ui_tasks;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;

import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;

import java.io.ByteArrayOutputStream;

public class EncodeBitmapTask extends AsyncTask<Bitmap, Void, String> {
    private ObjectCallback<String> mCallback;

    public EncodeBitmapTask setCallback(ObjectCallback<String> callback) {
        mCallback = callback;
        return this;
    }

    @Override
    protected String doInBackground(Bitmap... params) {
        // Starts empty, so a failure during compression or encoding returns an empty string rather
        // than null.
        String imageEncoded = "";
        // Only the first bitmap is encoded; any further arguments are ignored.
        Bitmap bitmap = params[0];
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] pngBytes = byteArrayOutputStream.toByteArray();
            imageEncoded = Base64.encodeToString(pngBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageEncoded;
    }

    @Override
    protected void onPostExecute(String imageEncoded) {
        // A task run without a callback still does the encoding, but its result is dropped.
        if (mCallback != null) {
            mCallback.onCallback(imageEncoded);
        }
    }
}
