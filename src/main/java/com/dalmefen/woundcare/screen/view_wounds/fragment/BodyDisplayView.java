/*
 * The calls BodyDisplayPresenter makes on one body-side page: reading the page's arguments (side,
 * adding and editing flags, wound id), drawing the side and its wound markers, switching between
 * body and feet, showing the location options and reporting a side's wound count for its tab
 * title.
 */
package com.dalmefen.woundcare.screen.view_wounds.fragment;

import android.os.Bundle;

import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.WoundArea;
import com.dalmefen.woundcare.models.data.WoundMarker;
import com.dalmefen.woundcare.screen.base.BaseView;
import com.dalmefen.woundcare.screen.options.list.WoundOptionListAdapter;

import java.util.List;

public interface BodyDisplayView extends BaseView {
    int getBodySideIdParam();

    boolean isAddingNewWoundParam();

    boolean isEditingWoundParam();

    String getWoundIdParam();

    Bundle getArgs();

    void setBodySide(BodySide bodySide);

    void setShowWounds(boolean showWounds, boolean isEditingWound);

    void showBodyToggle();

    void showFeetToggle();

    void addDrawing();

    void showNumberOfFeetWounds(int numberOfWounds);

    void showOptions(WoundOptionListAdapter.OnOptionInteractionListener listener, String type, String subtype, List<WoundArea> woundAreas);

    void redrawCanvas();

    void drawWounds(List<WoundMarker> woundMarkers);

    void drawPoint(WoundMarker woundMarker);

    void clearBodySelection();

    void dismissAllDialogs();

    void openAddWoundFlow();

    /**
     * bodySide is the side value, compared against BodySide.getSide() when the tab is looked up.
     */
    void refreshTabName(int bodySide, int woundCount);
}
