package com.dalmefen.woundcare;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

final class ApplicationProviderHolder {
    static Context app() {
        return ApplicationProvider.getApplicationContext();
    }
}
