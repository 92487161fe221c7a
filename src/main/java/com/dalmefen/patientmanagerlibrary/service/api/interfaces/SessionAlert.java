package com.dalmefen.patientmanagerlibrary.service.api.interfaces;

import android.content.Context;

/** Implemented by a host Application that reacts to a rejected session (HTTP 401/403). */
public interface SessionAlert {
    void onSessionAlert(Context context);
}
