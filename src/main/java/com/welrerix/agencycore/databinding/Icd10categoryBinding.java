/*
 * Binds the icd10category layout: a LinearLayout root with a nested header binding and two
 * SmartListView lists found by id. inflate creates the view tree and hands its root to bind, and
 * bind can also be called on an existing view from this layout. Lookups run in the order header,
 * icd10category_list, icd10subcategory_list. The first one that is missing ends the process with a
 * NullPointerException that names it.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.SmartListView;

public final class Icd10categoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FooterBinding header;

  @NonNull
  public final SmartListView icd10categoryList;

  @NonNull
  public final SmartListView icd10subcategoryList;

  /**
   * Reached only from bind, after all three lookups are non-null.
   */
  private Icd10categoryBinding(@NonNull LinearLayout rootView, @NonNull FooterBinding header,
      @NonNull SmartListView icd10categoryList, @NonNull SmartListView icd10subcategoryList) {
    this.rootView = rootView;
    this.header = header;
    this.icd10categoryList = icd10categoryList;
    this.icd10subcategoryList = icd10subcategoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Icd10categoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Icd10categoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToRoot is false, so the returned view is
    // always the layout root.
    View root = inflater.inflate(R.layout.icd10category, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Icd10categoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      View header;
      id = R.id.header;
      header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound as a nested binding before the two list lookups run.
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.icd10category_list;
      SmartListView icd10categoryList = rootView.findViewById(id);
      if (icd10categoryList == null) {
        break missingId;
      }

      id = R.id.icd10subcategory_list;
      SmartListView icd10subcategoryList = rootView.findViewById(id);
      if (icd10subcategoryList == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type throws
      // ClassCastException only when every id was found.
      return new Icd10categoryBinding((LinearLayout) rootView, binding_header, icd10categoryList,
          icd10subcategoryList);
    }
    // Only a break reaches here, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
