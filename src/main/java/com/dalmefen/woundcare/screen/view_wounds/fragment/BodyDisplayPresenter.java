/*
 * Drives one body-side page. onViewCreated subscribes the model to the side named in the view's
 * arguments, and each non-null BodySide the model delivers goes to the view, followed by the
 * show-wounds flags, a new drawing and the toggle to the other view. mShownSide records which side
 * is on screen, so region lookups go to the feet when the feet are shown. When the view reports a
 * finished drawing, onDrawFinished draws that side's markers and pushes the feet count and the tab
 * count. Touches arrive in onRegionFound and onWoundFound; both redraw, and a selected region with
 * a known area opens the options list.
 */
package com.dalmefen.woundcare.screen.view_wounds.fragment;

import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.data.WoundArea;
import com.dalmefen.woundcare.models.enums.Side;
import com.dalmefen.woundcare.screen.base.IBasePresenter;
import com.dalmefen.woundcare.screen.options.list.WoundOptionListAdapter;
import com.dalmefen.woundcare.ui.drawings.models.BodyRegion;
import com.dalmefen.woundcare.ui.listeners.OnRegionFoundListener;

import java.util.Collections;

/**
 * One body side of the map: draws the side with its wound markers; while a wound is being added or
 * edited, a touched region opens the location options for that anatomic area.
 */
public class BodyDisplayPresenter implements IBasePresenter, OnRegionFoundListener, WoundOptionListAdapter.OnOptionInteractionListener {
    private final BodyDisplayView mView;
    private final BodyDisplayModel mModel;
    private int mShownSide;

    public BodyDisplayPresenter(BodyDisplayView view, BodyDisplayModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onViewCreated() {
        showSide(mView.getBodySideIdParam());
    }

    private void showSide(int side) {
        mShownSide = side;
        mModel.subscribeToBodySide(side, bodySide -> {
            if (bodySide == null) return;
            mView.setBodySide(bodySide);
            mView.setShowWounds(mView.isAddingNewWoundParam(), mView.isEditingWoundParam());
            mView.addDrawing();
            // On the feet, the toggle leads back to the body; on any other side, it leads to the
            // feet.
            if (side == Side.FEET.ordinal()) mView.showBodyToggle();
            else mView.showFeetToggle();
        });
    }

    public void onFeetToggleClick() {
        showSide(Side.FEET.ordinal());
    }

    public void onBodyToggleClick() {
        // Returns to the side from the arguments, not to a remembered one.
        showSide(mView.getBodySideIdParam());
    }

    public void onDrawFinished(int side) {
        mView.drawWounds(mModel.getPointsToDraw(side));
        mView.showNumberOfFeetWounds(mModel.getPointsToDraw(Side.FEET.ordinal()).size());
        mView.refreshTabName(side, mModel.getPointsToDraw(side).size());
    }

    @Override
    public void onRegionFound(BodyRegion bodyRegion) {
        mView.redrawCanvas();
        // A region that is not selected only triggers a redraw; a selected name with no area for
        // the shown side shows nothing either.
        if (!bodyRegion.isSelected()) return;
        WoundArea woundArea = mModel.getWoundArea(mShownSide, bodyRegion.getName());
        if (woundArea != null) {
            mView.showOptions(this, bodyRegion.getName(), "Select a location", Collections.singletonList(woundArea));
        }
    }

    @Override
    public void onWoundFound(PatientWound patientWound) {
        mView.redrawCanvas();
    }

    @Override
    public void onOptionClicked(WoundArea woundArea) {
    }

    @Override
    public void onOptionsDismissed() {
        mView.clearBodySelection();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
    }
}
