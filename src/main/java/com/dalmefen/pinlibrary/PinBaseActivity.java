package com.dalmefen.pinlibrary;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity that resets the pin lock when a pin check result is returned.
 */
public class PinBaseActivity extends AppCompatActivity {

    private static final int PIN_CHECK_REQUEST = 5555;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result for this request clears the bypass and prompt-showing flags, whatever the
        // resultCode, before the superclass sees it.
        if(requestCode == PIN_CHECK_REQUEST) {
            PinSecurity.reset();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void finishWithResult() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
