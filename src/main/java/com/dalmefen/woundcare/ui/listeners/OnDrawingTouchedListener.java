/*
 * Turns raw touches on a drawing into taps and forwards what they hit. ACTION_DOWN records the
 * start point. ACTION_UP counts as a tap only if the finger moved no more than 200 pixels on
 * either axis, and then starts a SearchForClickableAreaTask. Its results pass through a wrapping
 * listener that keeps one body region selected at a time before forwarding to the caller's
 * listener.
 */
package com.dalmefen.woundcare.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.dalmefen.woundcare.models.data.Coordinates;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.ui.async_tasks.ClickableSearchMaterials;
import com.dalmefen.woundcare.ui.async_tasks.SearchForClickableAreaTask;
import com.dalmefen.woundcare.ui.drawings.BaseDrawing;
import com.dalmefen.woundcare.ui.drawings.models.BodyRegion;

public class OnDrawingTouchedListener implements View.OnTouchListener {

    /**
     * Inclusive bound in pixels: a move of exactly 200 still counts as a tap.
     */
    private static final int CLICK_ACTION_THRESH_HOLD = 200;
    /**
     * Start point of the current gesture, overwritten on every ACTION_DOWN and read on ACTION_UP.
     */
    private float mStartX;
    private float mStartY;
    private OnRegionFoundListener mOnRegionFoundListener;
    private BodyRegion mLastFoundBodyRegion;
    private BaseDrawing mDrawing;

    public OnDrawingTouchedListener(BaseDrawing drawing, OnRegionFoundListener listener) {
        mDrawing = drawing;
        mOnRegionFoundListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX();
                mStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:

                float endX = event.getX();
                float endY = event.getY();
                if (isValidClick(mStartX, endX, mStartY, endY)) {
                    handleClick(endX, endY);
                }
                break;
        }

        // Consuming every event, including ACTION_DOWN, is what lets this view receive the
        // matching ACTION_UP.
        return true;
    }

    private boolean isValidClick(float startX, float endX, float startY, float endY) {
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);

        // Example: a press at (100, 100) released at (300, 150) gives differences of 200 and 50,
        // so it is a tap; a release at (301, 100) is not.
        return !(differenceX > CLICK_ACTION_THRESH_HOLD) && !(differenceY > CLICK_ACTION_THRESH_HOLD);
    }

    private void handleClick(float x, float y) {
        // A new task is created for each tap because an AsyncTask instance can be executed only
        // once.
        new SearchForClickableAreaTask()
                .setOnRegionFoundListener(new OnRegionFoundListener() {
                    @Override
                    public void onRegionFound(BodyRegion bodyRegion) {
                        unSelectLastFoundRegion(bodyRegion);
                        mOnRegionFoundListener.onRegionFound(bodyRegion);
                    }

                    @Override
                    public void onWoundFound(PatientWound patientWound) {
                        mOnRegionFoundListener.onWoundFound(patientWound);
                    }
                })
                .execute(new ClickableSearchMaterials(new Coordinates(x, y), mDrawing));
    }

    private void unSelectLastFoundRegion(BodyRegion bodyRegion) {
        // The same region is left alone here because the task has already toggled it, so a
        // repeated tap can deselect it.
        if (mLastFoundBodyRegion != null && !mLastFoundBodyRegion.equals(bodyRegion)) {
            mLastFoundBodyRegion.setSelected(false);
        }

        mLastFoundBodyRegion = bodyRegion;
    }

    public void clearBodySelection() {
        if (mLastFoundBodyRegion != null) {
            mLastFoundBodyRegion.setSelected(false);
        }
        // Redraws the drawing so the cleared selection becomes visible.
        mDrawing.invalidate();
    }
}
