package com.welrerix.agencycore.notesV2.screen.NotesV2Signature;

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
import android.view.ViewGroup;
import android.widget.Button;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: strokes follow the finger, the first stroke enables the save button, and save
 * renders the container to a PNG (written to the given file and kept as Base64).
 */
public class SignatureField extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final ViewGroup mContainer;
    private final Button mSaveButton;
    private final File mFile;
    private String mBase64;

    public SignatureField(Context context, AttributeSet attrs, ViewGroup container, Button saveButton, File file) {
        super(context, attrs);
        mContainer = container;
        mSaveButton = saveButton;
        mFile = file;
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(5f);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPath.moveTo(event.getX(), event.getY());
            if (mSaveButton != null) mSaveButton.setEnabled(true);
        } else {
            mPath.lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    public void clear() {
        mPath.reset();
        mBase64 = null;
        invalidate();
    }

    public void save(View view) {
        View target = view != null ? view : mContainer;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(target.getWidth(), 1), Math.max(target.getHeight(), 1), Bitmap.Config.ARGB_8888);
        target.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        byte[] png = out.toByteArray();
        mBase64 = Base64.encodeToString(png, Base64.NO_WRAP);
        if (mFile != null) {
            try (FileOutputStream file = new FileOutputStream(mFile)) {
                file.write(png);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public String getConvertedImage() {
        return mBase64;
    }

    public String getConvertedImages() {
        return mBase64 == null ? null : "data:image/png;base64," + mBase64;
    }
}
