/*
 * Collects a finger-drawn signature and returns it to the calling screen through setResult. Pad
 * records each touch twice, as an android Path for drawing and as SVG path commands in a
 * StringBuilder, and clear empties both together, so the PNG from toPng and the SVG from toSvg
 * show the same strokes. onCreate adds a Pad to the layout's signature field and wires the clear,
 * cancel and verify buttons, and verify refuses an empty pad. Both cancel and verify finish with
 * RESULT_OK, so callers tell them apart by the "status" extra.
 */
package com.welrerix.agencycore.signature;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.databinding.SignatureBinding;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Observable;

import es.dmoral.toasty.Toasty;

/**
 * Draws a signature with the finger. The result has "status" ("done" or "cancel") and, when
 * done, "img" (the signature as a Base64 PNG, for previews) and "imgs" (the strokes as SVG).
 * The extra MissVisitFlag words the prompt for a missed visit.
 */
public class CaptureSignature extends BaseActivity {

    /** The drawing area; keeps the strokes both as a Path and as SVG path data. */
    public static class Pad extends View {
        /**
         * The two stroke records must always change together, because isEmpty looks only at mSvg
         * while drawing and toPng use mPath.
         */
        private final Path mPath = new Path();
        private final StringBuilder mSvg = new StringBuilder();
        /**
         * The 5 px stroke width here matches the stroke-width="5" that toSvg writes, so the
         * preview and the SVG look alike.
         */
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Pad(Context context) {
            super(context);
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(5f);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Coordinates are in the view's own pixels, the same space as the width and height
            // that toSvg writes into the svg element.
            float x = event.getX(), y = event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPath.moveTo(x, y);
                // Locale.US keeps "." as the decimal separator; a locale with a comma would
                // produce unreadable path data. For example, a touch at (12.34, 56.78) appends
                // "M12.3 56.8 ".
                mSvg.append(String.format(Locale.US, "M%.1f %.1f ", x, y));
            } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                // ACTION_UP also adds a segment, so the lift point is drawn. A plain tap gives an
                // M and an L at the same point, which is enough to make isEmpty false.
                mPath.lineTo(x, y);
                mSvg.append(String.format(Locale.US, "L%.1f %.1f ", x, y));
            }
            invalidate();
            // Returning true for ACTION_DOWN is what makes the view receive the MOVE and UP events
            // of the same gesture.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(mPath, mPaint);
        }

        public boolean isEmpty() {
            return mSvg.length() == 0;
        }

        public void clear() {
            mPath.reset();
            mSvg.setLength(0);
            invalidate();
        }

        public String toPng() {
            // createBitmap rejects a zero width or height, which the view reports before it has
            // been laid out, so each side is at least 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A new bitmap starts out transparent, so the white fill makes the PNG match the white
            // background shown on screen.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(mPath, mPaint);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Base64.DEFAULT breaks the output into lines, unlike the NO_WRAP encoding in
            // OneLineBase64.
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        }

        public String toSvg() {
            // trim drops the trailing space that every appended command leaves behind.
            return "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + getWidth() + "\" height=\"" + getHeight()
                    + "\"><path d=\"" + mSvg.toString().trim() + "\" stroke=\"black\" stroke-width=\"5\" fill=\"none\"/></svg>";
        }
    }

    Pad mPad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignatureBinding binding = SignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Signature");
        }
        mPad = new Pad(this);
        // The height is 200 dp converted to pixels; at a density of 2.0 that is 400 px.
        binding.signatureField.addView(mPad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (200 * getResources().getDisplayMetrics().density)));
        binding.signmsg.setText(getIntent().getBooleanExtra("MissVisitFlag", false)
                ? "Sign to confirm the missed visit" : "Sign in the box below");
        Utilities.showOrHideOfflineIndicator(this, binding.header.getRoot(), false);
        binding.clearButton.setOnClickListener(v -> mPad.clear());
        binding.cancelButton.setOnClickListener(v -> {
            // Cancel also reports RESULT_OK, so only the "status" extra marks it as cancelled.
            setResult(RESULT_OK, new Intent().putExtra("status", "cancel"));
            finish();
        });
        binding.verifyButton.setOnClickListener(v -> {
            // isEmpty is true until the first touch and again after clear, so the user cannot save
            // a blank signature.
            if (mPad.isEmpty()) {
                Toasty.info(this, "Please sign before saving.").show();
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("status", "done").putExtra("img", mPad.toPng())
                    .putExtra("imgs", mPad.toSvg()));
            finish();
        });
    }

    @Override
    public void update(Observable observable, Object o) {
        // Called when an Observable this screen is registered with notifies it. It replays queued
        // uploads, and postOfflineEvents returns at once while there is no connection.
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }
}
