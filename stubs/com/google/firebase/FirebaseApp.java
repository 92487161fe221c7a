// Stand-in for com.google.firebase.FirebaseApp: Firebase services don't run here, so initialising
// only hands back the one app object.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }
}
