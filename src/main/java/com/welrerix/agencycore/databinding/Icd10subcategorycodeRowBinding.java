/*
 * Binds one icd10subcategorycode_row item: a LinearLayout root with two TextViews, codedetail2 and
 * icdcoderange2. The root itself also serves as icd10subcategoryouterlayout. inflate creates the
 * row and passes its root to bind, and bind can also rebind an existing row view. A missing
 * TextView makes bind throw a NullPointerException naming its id.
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

public final class Icd10subcategorycodeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codedetail2;

  /**
   * Same object as the root: bind assigns the cast root view here instead of looking it up by id,
   * so this field can never be reported missing.
   */
  @NonNull
  public final LinearLayout icd10subcategoryouterlayout;

  @NonNull
  public final TextView icdcoderange2;

  /**
   * Only bind calls this, after both TextView lookups succeed.
   */
  private Icd10subcategorycodeRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codedetail2, @NonNull LinearLayout icd10subcategoryouterlayout,
      @NonNull TextView icdcoderange2) {
    this.rootView = rootView;
    this.codedetail2 = codedetail2;
    this.icd10subcategoryouterlayout = icd10subcategoryouterlayout;
    this.icdcoderange2 = icdcoderange2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Icd10subcategorycodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Icd10subcategorycodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the row root is returned and is attached only
    // by the next step.
    View root = inflater.inflate(R.layout.icd10subcategorycode_row, parent, false);
    // Requires non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Icd10subcategorycodeRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.codedetail2;
      TextView codedetail2 = rootView.findViewById(id);
      if (codedetail2 == null) {
        break missingId;
      }

      // The cast runs between the two lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException before icdcoderange2 is checked, even if that TextView is missing.
      LinearLayout icd10subcategoryouterlayout = (LinearLayout) rootView;

      id = R.id.icdcoderange2;
      TextView icdcoderange2 = rootView.findViewById(id);
      if (icdcoderange2 == null) {
        break missingId;
      }

      // rootView and icd10subcategoryouterlayout receive the same LinearLayout.
      return new Icd10subcategorycodeRowBinding((LinearLayout) rootView, codedetail2,
          icd10subcategoryouterlayout, icdcoderange2);
    }
    // Only a break reaches here; id names the TextView that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
