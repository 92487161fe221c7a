/*
 * Lists what the wound options screen provides to its presenter: titles, option selection state,
 * button state, navigation to the wound location screen, undo and toast messages, and its launch
 * arguments.
 */
package com.dalmefen.woundcare.screen.options;

import android.os.Bundle;

import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.WoundArea;

public interface WoundOptionsView {
    void showToast(String message);

    void setTitleView(String title);

    void setSubTitleView(String subTitle);

    void updateOptionSelected(WoundArea woundArea);

    void enableBackButton(boolean shouldEnable);

    void enableAssessmentButton(boolean shouldEnable);

    void updateAssessmentButton();

    void navigateToWoundLocation(String woundId, WoundArea woundArea);

    /**
     * The overload that takes a note id serves the editing path. The two-argument form serves a
     * new wound.
     */
    void navigateToWoundLocation(String woundId, WoundArea woundArea, String woundNoteId);

    void showUndo(String message, SimpleCallback undoCallback);

    Bundle getArgs();

    boolean getIsEditingWoundParam();

    String getWoundIdParam();

    void showWoundLocationUpdateFailure();
}
