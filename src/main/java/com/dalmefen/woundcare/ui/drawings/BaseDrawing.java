/*
 * Builds one BodyRegion per wound area of the side at construction. On every draw pass, onDraw
 * lays the regions out as a two-column grid and stores each box in its region, so touches can be
 * matched against the same bounds. paintWounds replaces the marker list and drawPoint appends to
 * it, and both request a redraw. The finish listener fires once, after the first draw.
 */
package com.dalmefen.woundcare.ui.drawings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.View;

import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.data.WoundArea;
import com.dalmefen.woundcare.models.data.WoundMarker;
import com.dalmefen.woundcare.ui.drawings.models.BodyRegion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A body side drawn as a plain map: one labelled box per anatomic location of the side (a placeholder
 * for the body art), selected boxes filled, wound markers drawn as numbered dots.
 */
@SuppressLint("ViewConstructor")
public class BaseDrawing extends View {
    public interface OnDrawFinishedListener {
        void onDrawFinished();
    }

    private static final int COLUMNS = 2;
    private final List<BodyRegion> mBodyRegions = new ArrayList<>();
    private final Map<PatientWound, Region> mPatientWounds = new HashMap<>();
    private final List<WoundMarker> mMarkers = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnDrawFinishedListener mOnDrawFinishedListener;
    /**
     * Set on the first onDraw so the listener hears only once, although the view redraws many
     * times.
     */
    private boolean mDrawn;

    public BaseDrawing(Context context, Canvas canvas, BodySide bodySide) {
        super(context);
        if (bodySide.getWoundAreas() != null) {
            for (WoundArea area : bodySide.getWoundAreas()) mBodyRegions.add(new BodyRegion(area.getName()));
        }
        setMinimumHeight(600);
    }

    public List<BodyRegion> getBodyRegions() {
        return mBodyRegions;
    }

    public Map<PatientWound, Region> getPatientWounds() {
        return mPatientWounds;
    }

    public void setOnDrawFinishedListener(OnDrawFinishedListener listener) {
        mOnDrawFinishedListener = listener;
    }

    public void paintWounds(List<WoundMarker> markers) {
        mMarkers.clear();
        if (markers != null) mMarkers.addAll(markers);
        invalidate();
    }

    public void drawPoint(WoundMarker marker) {
        mMarkers.add(marker);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ceiling division: 5 regions in 2 columns give (5+1)/2 = 3 rows, and zero regions still
        // give 1 row, so the height division never divides by zero.
        int rows = Math.max(1, (mBodyRegions.size() + COLUMNS - 1) / COLUMNS);
        // Bottom padding is left free; the minimum of 1 keeps boxes non-empty on tiny views.
        int w = getWidth() / COLUMNS, h = Math.max(1, (getHeight() - getPaddingBottom()) / rows);
        mPaint.setTextSize(28);
        for (int i = 0; i < mBodyRegions.size(); i++) {
            BodyRegion region = mBodyRegions.get(i);
            // Index 3 lands in column 3 % 2 = 1 and row 3 / 2 = 1, so with w = 200 and h = 150 its
            // box spans (200,150) to (400,300).
            Rect box = new Rect((i % COLUMNS) * w, (i / COLUMNS) * h, (i % COLUMNS + 1) * w, (i / COLUMNS + 1) * h);
            region.setBounds(box);
            mPaint.setStyle(region.isSelected() ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setColor(region.isSelected() ? Color.rgb(144, 202, 249) : Color.GRAY);
            canvas.drawRect(box, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.BLACK);
            canvas.drawText(region.getName(), box.left + 12, box.top + 36, mPaint);
        }
        mPaint.setColor(Color.RED);
        for (WoundMarker marker : mMarkers) {
            // Values up to 1 are read as fractions of the view size and larger ones as pixels: 0.5
            // on a 400-wide view gives 200, while 250 stays 250.
            float x = marker.getxCoordinate() <= 1 ? marker.getxCoordinate() * getWidth() : marker.getxCoordinate();
            float y = marker.getyCoordinate() <= 1 ? marker.getyCoordinate() * getHeight() : marker.getyCoordinate();
            canvas.drawCircle(x, y, 16, mPaint);
        }
        if (!mDrawn) {
            mDrawn = true;
            // A listener set after the first draw is never called.
            if (mOnDrawFinishedListener != null) mOnDrawFinishedListener.onDrawFinished();
        }
    }
}
