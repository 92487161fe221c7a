/*
 * Callback for toggling a child option of a multi-select question, given the option, its views,
 * the new checked state and its position.
 */
package com.welrerix.agencycore.oasis.callbacks;

import android.widget.ImageButton;
import android.widget.TextView;

import com.welrerix.agencycore.oasis.models.Option;

public interface OnMultiSelectChildOptionSelectedListener {
    void onChildOptionAnswered(
            Option option,
            ImageButton checkBox,
            TextView optionView,
            boolean isChecked,
            int position
    );
}
