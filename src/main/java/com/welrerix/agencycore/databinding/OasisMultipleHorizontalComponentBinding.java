/*
 * Binds the oasis_multiple_horizontal_component layout, a RelativeLayout root holding a label, a
 * delete image, and outer and inner content LinearLayouts. inflate builds the tree and delegates
 * to bind. bind looks the four children up in turn and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class OasisMultipleHorizontalComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView deleteIcd10Multiplehorizontalcomp;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout parentContentLayout;

  private OasisMultipleHorizontalComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView deleteIcd10Multiplehorizontalcomp,
      @NonNull TextView label, @NonNull LinearLayout parentContentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deleteIcd10Multiplehorizontalcomp = deleteIcd10Multiplehorizontalcomp;
    this.label = label;
    this.parentContentLayout = parentContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisMultipleHorizontalComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root do not become layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisMultipleHorizontalComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; the view joins it through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.oasis_multiple_horizontal_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisMultipleHorizontalComponentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and read only after a break, which turns a null result
    // into a message with that view's resource name. If only parent_content_layout is missing, the
    // first three lookups pass and the message names parent_content_layout.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.delete_icd10_multiplehorizontalcomp;
      ImageView deleteIcd10Multiplehorizontalcomp = rootView.findViewById(id);
      if (deleteIcd10Multiplehorizontalcomp == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.parent_content_layout;
      LinearLayout parentContentLayout = rootView.findViewById(id);
      if (parentContentLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a RelativeLayout, or the
      // cast throws.
      return new OasisMultipleHorizontalComponentBinding((RelativeLayout) rootView, contentLayout,
          deleteIcd10Multiplehorizontalcomp, label, parentContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
