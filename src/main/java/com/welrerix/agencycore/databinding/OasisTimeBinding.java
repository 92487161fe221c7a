/*
 * Binds a time field layout: a LinearLayout root holding an image, a label, an inner layout and a
 * value text. inflate builds R.layout.oasis_time and delegates to bind. bind finds four children
 * by id and exposes the root twice, once through getRoot and once as timeComponentLayout. Any
 * missing child ends binding with a NullPointerException naming it.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same LinearLayout as rootView, because bind fills it from the root rather than
   * by lookup.
   */
  @NonNull
  public final LinearLayout timeComponentLayout;

  @NonNull
  public final TextView timeLabl;

  @NonNull
  public final LinearLayout timeLayt;

  @NonNull
  public final TextView timeValue;

  private OasisTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout timeComponentLayout, @NonNull TextView timeLabl,
      @NonNull LinearLayout timeLayt, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.timeComponentLayout = timeComponentLayout;
    this.timeLabl = timeLabl;
    this.timeLayt = timeLayt;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout params from parent. The addView
    // below does the attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.oasis_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup here: the root itself fills timeComponentLayout. id is left at R.id.imageView
      // because no null check follows this step.
      LinearLayout timeComponentLayout = (LinearLayout) rootView;

      id = R.id.time_labl;
      TextView timeLabl = rootView.findViewById(id);
      if (timeLabl == null) {
        break missingId;
      }

      id = R.id.time_layt;
      LinearLayout timeLayt = rootView.findViewById(id);
      if (timeLayt == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, no break is possible and the binding is built.
      id = R.id.time_value;
      TextView timeValue = rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both the field and timeComponentLayout
      // require a LinearLayout root.
      return new OasisTimeBinding((LinearLayout) rootView, imageView, timeComponentLayout, timeLabl,
          timeLayt, timeValue);
    }
    // id is the last value assigned before the break, which is the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
