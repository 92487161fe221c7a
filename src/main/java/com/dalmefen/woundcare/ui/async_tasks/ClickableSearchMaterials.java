/*
 * Pairs a touch point with the drawing it hit as one value whose two references are fixed at
 * construction and returned as given.
 */
package com.dalmefen.woundcare.ui.async_tasks;

import com.dalmefen.woundcare.models.data.Coordinates;
import com.dalmefen.woundcare.ui.drawings.BaseDrawing;

/** Where the drawing was touched, and the drawing to search. */
public class ClickableSearchMaterials {
    private final Coordinates mLocation;
    private final BaseDrawing mDrawing;

    public ClickableSearchMaterials(Coordinates location, BaseDrawing drawing) {
        mLocation = location;
        mDrawing = drawing;
    }

    public Coordinates getLocation() {
        return mLocation;
    }

    public BaseDrawing getDrawing() {
        return mDrawing;
    }
}
