package com.dalmefen.woundcare.mock;

import android.content.Context;

public class FileParams {
    private Context context;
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
