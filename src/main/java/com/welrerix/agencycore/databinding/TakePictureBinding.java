/*
 * Binds the take_picture layout and keeps its root as a plain View, with no cast. bind requires
 * only surfaceView1; done, startCamera, surfaceView2 and takePic stay null when the inflated tree
 * lacks them. The inflate overloads create the tree and hand its root to bind.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class TakePictureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nullable, like startCamera, surfaceView2 and takePic, so callers must check each one before
   * using it.
   */
  @Nullable
  public final Button done;

  @Nullable
  public final Button startCamera;

  @NonNull
  public final SurfaceView surfaceView1;

  @Nullable
  public final SurfaceView surfaceView2;

  @Nullable
  public final Button takePic;

  private TakePictureBinding(@NonNull View rootView, @Nullable Button done,
      @Nullable Button startCamera, @NonNull SurfaceView surfaceView1,
      @Nullable SurfaceView surfaceView2, @Nullable Button takePic) {
    this.rootView = rootView;
    this.done = done;
    this.startCamera = startCamera;
    this.surfaceView1 = surfaceView1;
    this.surfaceView2 = surfaceView2;
    this.takePic = takePic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root reaches bind. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakePictureBinding bind(@NonNull View rootView) {
    // Only surfaceView1 is required; the other views may be absent from this layout.
    Button done = rootView.findViewById(R.id.done);
    Button startCamera = rootView.findViewById(R.id.start_camera);
    // done and startCamera have already been looked up but are discarded if this check throws. A
    // missing surfaceView1 stops binding with the resource name of its ID.
    SurfaceView surfaceView1 = rootView.findViewById(R.id.surfaceView1);
    if (surfaceView1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.surfaceView1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    SurfaceView surfaceView2 = rootView.findViewById(R.id.surfaceView2);
    Button takePic = rootView.findViewById(R.id.take_pic);
    // No cast of the root is made, so any root view type is accepted.
    return new TakePictureBinding(rootView, done, startCamera, surfaceView1, surfaceView2, takePic);
  }
}
