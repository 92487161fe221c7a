/*
 * Adds nothing to BaseDrawing; layout, boxes and markers for the left come from the base class.
 */
package com.dalmefen.woundcare.ui.drawings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;

import com.dalmefen.woundcare.models.data.BodySide;

/** The left side of the body map. */
@SuppressLint("ViewConstructor")
public class LeftDrawing extends BaseDrawing {
    public LeftDrawing(Context context, Canvas canvas, BodySide bodySide) {
        super(context, canvas, bodySide);
    }
}
