/*
 * Binds the instructions layout: a LinearLayout root with a TextView close control, a WebView and
 * a TextView title. inflate creates the tree and passes its root to bind. bind looks up
 * imageView_custom_dialog_close, instructions and titleId in that order. It throws a
 * NullPointerException naming the first id not found, otherwise it returns the filled binding.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class InstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the element with id imageView_custom_dialog_close must be a TextView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imageViewCustomDialogClose;

  /**
   * Typed as WebView, so the view with id instructions must be a WebView.
   */
  @NonNull
  public final WebView instructions;

  @NonNull
  public final TextView titleId;

  /**
   * Reached only from bind, after all three lookups are non-null.
   */
  private InstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imageViewCustomDialogClose, @NonNull WebView instructions,
      @NonNull TextView titleId) {
    this.rootView = rootView;
    this.imageViewCustomDialogClose = imageViewCustomDialogClose;
    this.instructions = instructions;
    this.titleId = titleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.instructions, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView_custom_dialog_close;
      TextView imageViewCustomDialogClose = rootView.findViewById(id);
      if (imageViewCustomDialogClose == null) {
        break missingId;
      }

      id = R.id.instructions;
      WebView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.titleId;
      TextView titleId = rootView.findViewById(id);
      if (titleId == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three lookups, so a missing view is reported before a
      // wrong root type.
      return new InstructionsBinding((LinearLayout) rootView, imageViewCustomDialogClose,
          instructions, titleId);
    }
    // Only a break reaches here; id names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
