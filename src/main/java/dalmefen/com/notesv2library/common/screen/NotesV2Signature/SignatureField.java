package dalmefen.com.notesv2library.common.screen.NotesV2Signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A pad the user signs on with a finger. The first stroke enables the save button; save draws the
 * given view into a PNG, writes it to the file and keeps it as Base64.
 */
public class SignatureField extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final LinearLayout mLayout;
    private final Button mSaveButton;
    private final File mFile;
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPath.moveTo(event.getX(), event.getY());
            mSaveButton.setEnabled(true);
        } else {
            mPath.lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    public void clear() {
        mPath.reset();
        mConvertedImage = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mPath.isEmpty();
    }

    /**
     * Draws the view (the pad's layout) into a bitmap and keeps it as a Base64 PNG.
     */
    public void save(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        mConvertedImage = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        if (mFile != null) {
            try (FileOutputStream out = new FileOutputStream(mFile)) {
                out.write(bytes.toByteArray());
            } catch (IOException e) {
                Log.e("SignatureField", "Could not write signature file", e);
                if (mFile.exists() && !mFile.delete()) {
                    Log.e("SignatureField", "Could not remove incomplete signature file");
                }
            }
        }
    }

    public String getConvertedImage() {
        return mConvertedImage;
    }

    /**
     * The image as a data URL, for callers that show it in HTML.
     */
    public String getConvertedImages() {
        return mConvertedImage == null ? null : "data:image/png;base64," + mConvertedImage;
    }
}
