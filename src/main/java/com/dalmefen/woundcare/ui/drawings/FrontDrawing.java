/*
 * Adds nothing to BaseDrawing; layout, boxes and markers for the front come from the base class.
 */
package com.dalmefen.woundcare.ui.drawings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;

import com.dalmefen.woundcare.models.data.BodySide;

/** The front side of the body map. */
@SuppressLint("ViewConstructor")
public class FrontDrawing extends BaseDrawing {
    public FrontDrawing(Context context, Canvas canvas, BodySide bodySide) {
        super(context, canvas, bodySide);
    }
}
