/*
 * Custom view that records finger strokes into one Path, repaints it and exports the signature on
 * demand. Touch events extend the path and enable the save button, and clear resets both the path
 * and the exported image. save draws a given view into a bitmap sized to the layout, writes the
 * PNG bytes to the file if one was given, and keeps them as Base64 for the two getters.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.signature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The pad the physician order is signed on. Drawing enables the save button; save renders the
 * signature area to a PNG (kept in the given file) and encodes it in Base64.
 */
public class SignatureField extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final LinearLayout mLayout;
    private final Button mSaveButton;
    private final File mFile;
    /**
     * Null until save runs and again after clear; both getters return it as it stands.
     */
    private String mConvertedImage;

    public SignatureField(Context context, AttributeSet attrs, LinearLayout layout, Button saveButton, File file) {
        super(context, attrs);
        mLayout = layout;
        mSaveButton = saveButton;
        mFile = file;
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(5f);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke starts where the finger lands, without a line joining it to the
                // previous stroke.
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                // The first move or lift enables saving, so even a bare tap, which still reaches
                // ACTION_UP, enables it.
                mSaveButton.setEnabled(true);
                break;
            default:
                // Other actions, such as cancel, are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    public void clear() {
        mPath.reset();
        mConvertedImage = null;
        invalidate();
    }

    public void save(View view) {
        // The size comes from the layout, not this view. It is clamped to at least 1x1 because
        // createBitmap rejects zero sizes, for example before layout has run.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(mLayout.getWidth(), 1), Math.max(mLayout.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Whatever view is passed is what gets drawn, so the caller chooses the captured area.
        view.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        if (mFile != null) {
            // A write failure is only printed, and the Base64 result below is still produced.
            try (FileOutputStream out = new FileOutputStream(mFile)) {
                png.writeTo(out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mConvertedImage = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }

    public String getConvertedImage() {
        return mConvertedImage;
    }

    /** The image as a data URI, the form the order's electronic signature takes. */
    public String getConvertedImages() {
        return mConvertedImage == null ? null : "data:image/png;base64," + mConvertedImage;
    }
}
