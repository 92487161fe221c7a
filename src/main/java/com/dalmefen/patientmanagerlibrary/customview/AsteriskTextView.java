/*
 * Appends a space and an asterisk to the label's XML text once, at construction, and colors only
 * that last character red. A later setText call replaces the whole text, asterisk included.
 */
package com.dalmefen.patientmanagerlibrary.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A label of a required field: its text followed by a red asterisk. */
public class AsteriskTextView extends AppCompatTextView {
    public AsteriskTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SpannableStringBuilder text = new SpannableStringBuilder(getText()).append(" *");
        // The span covers only the final character; for "Name *", with length 6, it runs from 5 to
        // 6.
        text.setSpan(new ForegroundColorSpan(Color.RED), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
