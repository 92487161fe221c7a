/*
 * Shrinks an image file so it fits within a maximum height and width while keeping its aspect
 * ratio, turns it upright from its EXIF orientation, and either writes it out in a chosen format
 * and quality or returns a file's bytes base64-encoded. decodeBitmapAndCompress first reads only
 * the image size and picks a target size. It then decodes at a power-of-two sample size from
 * calculateSampleSize, draws that onto a canvas of the target size through a scale matrix, and
 * passes the result to rotateOrientation. compressImageFile wraps this to write the bitmap to a
 * path.
 */
package com.dalmefen.woundcare.utilities.compressor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.util.Base64;

import com.dalmefen.woundcare.utilities.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {
  /**
   * Shared by every call of getBase64forCompressedImage and holds whatever the latest call
   * produced, including null after a read failure.
   */
  private static String encodedfile;

  static File compressImageFile(File imageFile, float reqHeight, float reqWidth, String outputPath, int quality,
      Bitmap.CompressFormat compressFormat) throws Exception {
    File outputFile = new File(outputPath);

    File parent = outputFile.getParentFile();

    // The parent directory is created first so that opening the output stream on a new cache path
    // does not fail.
    if (!parent.exists()) {
      parent.mkdirs();
    }


    FileOutputStream fileOutputStream = null;
    try {
      // The finally block flushes and closes the stream whether decoding or compressing throws.
      fileOutputStream = new FileOutputStream(outputPath);
      Bitmap bitmap = decodeBitmapAndCompress(imageFile, reqHeight, reqWidth);
      bitmap.compress(compressFormat, quality, fileOutputStream);
    } finally {
      if (fileOutputStream != null) {
        fileOutputStream.flush();
        fileOutputStream.close();
      }
    }

    return new File(outputPath);
  }

  static Bitmap decodeBitmapAndCompress(File imageFile, float reqHeight, float reqWidth) throws Exception {
    // First decode with inJustDecodeBounds=true to check dimensions
    final BitmapFactory.Options options = new BitmapFactory.Options();
    // A bounds-only decode fills outWidth and outHeight without allocating pixels.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

    //This will set target width and height
    int targetHeight = options.outHeight;
    int targetWidth = options.outWidth;
    float aspectRatio = options.outWidth / (float) options.outHeight;
    float maxRatio = reqWidth / reqHeight;

    // Example: a 4000x3000 image with reqWidth 1000 and reqHeight 800 has aspectRatio 1.333 and
    // maxRatio 1.25, so width is bound: 1000 by 750. An image already within both limits keeps its
    // own size.
    if (options.outHeight > reqHeight || options.outWidth > reqWidth) {

      if (aspectRatio < maxRatio) {
        targetWidth = (int) (reqHeight / options.outHeight * options.outWidth);
        targetHeight = (int) (reqHeight);
      } else if (aspectRatio > maxRatio) {
        targetWidth = (int) (reqWidth);
        targetHeight = (int) (reqWidth / options.outWidth * options.outHeight);
      } else {
        targetWidth = (int) (reqWidth);
        targetHeight = (int) (reqHeight);
      }

    }


    // Calculate inSampleSize as per requirement
    options.inSampleSize = calculateSampleSize(options, reqHeight, reqWidth);

    options.inJustDecodeBounds = false;

    // decode bitmap with in sampled size
    options.inDither = false;
    options.inPurgeable = true;
    options.inInputShareable = true;
    // A 16 KB scratch buffer for the decoder.
    options.inTempStorage = new byte[16 * 1024];

    Bitmap bmp = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
    // After the full decode, outWidth and outHeight hold the sampled size, so these ratios scale
    // the sampled bitmap to the target. For 4000x3000 at sample 2, the decoded 2000x1500 becomes
    // 1000x750 with ratio 0.5.
    float ratioX = targetWidth / (float) options.outWidth;
    float ratioY = targetHeight / (float) options.outHeight;
    float middleX = targetWidth / 2.0f;
    float middleY = targetHeight / 2.0f;

    Bitmap scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);

    Matrix scaleMatrix = new Matrix();
    scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

    Canvas canvas = new Canvas(scaledBitmap);
    canvas.setMatrix(scaleMatrix);
    // The bitmap is drawn centred on the target's middle, and the matrix scales about that same
    // point, so the scaled image fills the canvas.
    canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
    // The sampled bitmap is freed once its pixels are drawn.
    bmp.recycle();
    scaledBitmap = rotateOrientation(scaledBitmap, imageFile);
    return scaledBitmap;
  }

  private static Bitmap rotateOrientation(Bitmap bmp, File imageFile) throws IOException {
    ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
    // Only 90, 180 and 270 add a rotation; any other defined orientation still makes a filtered
    // copy with an identity matrix.
    if (orientation != ExifInterface.ORIENTATION_UNDEFINED && orientation != ExifInterface.ORIENTATION_NORMAL) {
      android.graphics.Matrix matrix = new android.graphics.Matrix();
      if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
        matrix.postRotate(Constant.ROTATION_ANGLE_90);
      } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
        matrix.postRotate(Constant.ROTATION_ANGLE_180);
      } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
        matrix.postRotate(Constant.ROTATION_ANGLE_270);
      }
      bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
    }
    return bmp;
  }

  private static int calculateSampleSize(BitmapFactory.Options options, float reqHeight, float reqWidth) {
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    if (height > reqHeight || width > reqWidth) {
      int halfHeight = height / 2;
      int halfWidth = width / 2;

      // Doubles while both halved sides stay at least the requested size. For 4000x3000 with
      // 1000x800: halves 2000x1500 pass at 1, so the sample size becomes 2; then 1000x750 fails on
      // height, so 2 is returned.
      while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
        inSampleSize *= 2;
      }
    }
    return inSampleSize;
  }

  static String getBase64forCompressedImage(File compressedFile){

    // The buffer is sized from the file length cast to int, and one read call fills it.
    byte[] bytes = new byte[(int) compressedFile.length()];
    FileInputStream fileInputStream = null;

    try
    {
      fileInputStream = new FileInputStream(compressedFile);
      fileInputStream.read(bytes);

      encodedfile = Base64.encodeToString(bytes, Base64.DEFAULT);

    }
    catch ( IOException e )
    {
      e.printStackTrace();
      // On a read failure the method returns null rather than throwing.
      encodedfile = null;
    }
    finally
    {
      if (fileInputStream != null) {
        try {
          fileInputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    return encodedfile;
  }
}
