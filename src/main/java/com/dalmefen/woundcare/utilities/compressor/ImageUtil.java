/*
 * Holds compression settings (JPEG by default, size limits and quality from Constant, output under
 * an images folder in the app cache) and passes them to ImageCompressor. Setters return this, so
 * settings can be chained before compressing to a bitmap, a file or a deferred Observable. Static
 * helpers turn image files into base64 text and base64 text back into bitmaps.
 */
package com.dalmefen.woundcare.utilities.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.dalmefen.woundcare.utilities.Constant;

import java.io.File;

import rx.Observable;

public class ImageUtil {

  private float maxHeight;
  private float maxWidth;
  private int quality;
  private Bitmap.CompressFormat compressFormat;
  private String destinationDirectory;

  public ImageUtil(Context context) {
    compressFormat = Bitmap.CompressFormat.JPEG;
    destinationDirectory = context.getCacheDir().getPath() + File.separator + "images";
    maxWidth = Constant.DEFAULT_MAX_WIDTH;
    maxHeight = Constant.DEFAULT_MAX_HEIGHT;
    quality = Constant.DEFAULT_QUALITY;
  }

  /**
   * Width and height setters take ints but store floats for the ratio arithmetic.
   */
  public ImageUtil setMaxWidth(int maxWidth) {
    this.maxWidth = maxWidth;
    return this;
  }

  public ImageUtil setMaxHeight(int maxHeight) {
    this.maxHeight = maxHeight;
    return this;
  }

  public ImageUtil setQuality(int quality) {
    this.quality = quality;
    return this;
  }

  public ImageUtil setCompressFormat(Bitmap.CompressFormat compressFormat) {
    this.compressFormat = compressFormat;
    return this;
  }

  public Bitmap compressToBitmap(File imageFile) throws Exception {
    return ImageCompressor.decodeBitmapAndCompress(imageFile, maxHeight, maxWidth);
  }

  public File compressToFile(File imageFile) throws Exception {
    // Reuses the input's file name, so compressing two files of the same name overwrites one
    // output with the other.
    return compressToFile(imageFile, imageFile.getName());
  }

  public File compressToFile(File imageFile, String compressedFileName) throws Exception {
    // Height is passed before width to match the compressor's parameter order.
    return ImageCompressor.compressImageFile(imageFile, maxHeight, maxWidth,destinationDirectory + File.separator + compressedFileName, quality, compressFormat);
  }

  public static String getBase64forImage(File file){
    return ImageCompressor.getBase64forCompressedImage(file);
  }

  public static Bitmap decodeBase64(String input) {
    // BitmapFactory returns null when the bytes are not a decodable image.
    byte[] decodedByte = Base64.decode(input, Base64.DEFAULT);
    return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
  }

  public Observable<Bitmap> resizeImageFileObservable(final File imageFile) {
    // Defer runs compression only on subscription, again for each subscriber, and turns a thrown
    // exception into an error signal.
    return Observable.defer(() -> {
     try {
       return Observable.just(compressToBitmap(imageFile));
     } catch (Exception e) {
       return Observable.error(e);
     }
    });
  }

}
