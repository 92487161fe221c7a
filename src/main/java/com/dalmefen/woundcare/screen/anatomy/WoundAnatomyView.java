/*
 * Extends the base view and the wound-tab view with tab setup from a list of body sides and a move
 * to adding a wound.
 */
package com.dalmefen.woundcare.screen.anatomy;

import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.screen.base.BaseView;

import java.util.List;

public interface WoundAnatomyView extends BaseView, WoundsView {
    void setupTabs(List<BodySide> bodySides);

    void navigateToAddNewWoundActivity();
}
