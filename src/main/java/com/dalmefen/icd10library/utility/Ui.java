/*
 * Helpers that hide the soft keyboard: one hides it for the currently focused view, and the other
 * walks a view tree installing touch listeners that call it.
 */
package com.dalmefen.icd10library.utility;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Ui {
    /**
     * Touching any view under root other than a text field hides the soft keyboard.
     */
    public static void dismissKeyboardOnTouch(View root, Activity activity) {
        // Text fields get no listener, so touching them can still bring the keyboard up; any
        // children they have are still visited.
        if (!(root instanceof EditText)) {
            // setOnTouchListener replaces any touch listener the view already had.
            root.setOnTouchListener((v, event) -> {
                hideKeyboard(activity);
                // Returning false leaves the touch unconsumed, so clicks and scrolling still work.
                return false;
            });
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                dismissKeyboardOnTouch(group.getChildAt(i), activity);
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused there is no window token to use, so nothing happens.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
