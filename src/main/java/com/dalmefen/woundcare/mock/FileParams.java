/*
 * Mutable holder pairing an Android Context with a file name, with Gson names for both fields.
 */
package com.dalmefen.woundcare.mock;

import android.content.Context;
import com.google.gson.annotations.SerializedName;

public class FileParams {
    /**
     * Gson writes the capitalised name and, when reading, also accepts the camel-case alternate.
     */
    @SerializedName(value = "Context", alternate = {"context"})
    private Context context;
    @SerializedName(value = "FileName", alternate = {"fileName"})
    private String fileName;

    public FileParams() {
    }

    public FileParams(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
