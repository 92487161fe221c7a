/*
 * Binds one icdcategorycode_row item: a LinearLayout root with TextViews codedetail1 and
 * icdcoderange1. The root doubles as icd10categoryouterlayout. inflate creates the row and hands
 * its root to bind. bind finds the two TextViews by id and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class IcdcategorycodeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codedetail1;

  /**
   * Holds the root view itself, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout icd10categoryouterlayout;

  @NonNull
  public final TextView icdcoderange1;

  /**
   * Private; bind supplies it only non-null views.
   */
  private IcdcategorycodeRowBinding(@NonNull LinearLayout rootView, @NonNull TextView codedetail1,
      @NonNull LinearLayout icd10categoryouterlayout, @NonNull TextView icdcoderange1) {
    this.rootView = rootView;
    this.codedetail1 = codedetail1;
    this.icd10categoryouterlayout = icd10categoryouterlayout;
    this.icdcoderange1 = icdcoderange1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcdcategorycodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcdcategorycodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row root is returned, not parent, because attachToRoot is false; parent only informs
    // layout parameters.
    View root = inflater.inflate(R.layout.icdcategorycode_row, parent, false);
    // parent must be non-null if attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcdcategorycodeRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.codedetail1;
      TextView codedetail1 = rootView.findViewById(id);
      if (codedetail1 == null) {
        break missingId;
      }

      // Because this cast precedes the icdcoderange1 lookup, a non-LinearLayout root fails with
      // ClassCastException before that lookup can report a missing view.
      LinearLayout icd10categoryouterlayout = (LinearLayout) rootView;

      id = R.id.icdcoderange1;
      TextView icdcoderange1 = rootView.findViewById(id);
      if (icdcoderange1 == null) {
        break missingId;
      }

      // The same root object fills both the rootView and icd10categoryouterlayout slots.
      return new IcdcategorycodeRowBinding((LinearLayout) rootView, codedetail1,
          icd10categoryouterlayout, icdcoderange1);
    }
    // id holds the lookup that returned null, codedetail1 or icdcoderange1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
