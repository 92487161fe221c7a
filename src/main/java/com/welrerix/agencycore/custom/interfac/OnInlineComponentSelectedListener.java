/*
 * Reports an answered inline Option together with its state button, its value label and its
 * checked flag.
 */
package com.welrerix.agencycore.custom.interfac;

import android.widget.ImageButton;
import android.widget.TextView;

import com.welrerix.agencycore.oasis.models.Option;

public interface OnInlineComponentSelectedListener {
    void onInlineItemAnswered(Option item, ImageButton btnState, TextView valueText, boolean isChecked);
}
