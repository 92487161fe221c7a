/*
 * Binds the icd10listandsearchbar layout: a LinearLayout root holding a RelativeLayout named
 * searchLayout, an EditText for a code, an ImageView with a button id, a SmartListView and a
 * nested header binding. inflate inflates the layout and passes its root to bind. bind looks up
 * ICD10quicksearch_btn, header, mylist, searchICD10code_edt and searchLayout in that order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.SmartListView;

public final class Icd10listandsearchbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the element with id ICD10quicksearch_btn must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ICD10quicksearchBtn;

  @NonNull
  public final FooterBinding header;

  @NonNull
  public final SmartListView mylist;

  @NonNull
  public final EditText searchICD10codeEdt;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Private; only bind constructs instances, once every view has been found.
   */
  private Icd10listandsearchbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ICD10quicksearchBtn, @NonNull FooterBinding header,
      @NonNull SmartListView mylist, @NonNull EditText searchICD10codeEdt,
      @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.ICD10quicksearchBtn = ICD10quicksearchBtn;
    this.header = header;
    this.mylist = mylist;
    this.searchICD10codeEdt = searchICD10codeEdt;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Icd10listandsearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Icd10listandsearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent, when given, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.icd10listandsearchbar, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Icd10listandsearchbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Unlike the other lookups, the quick-search button is checked before header, so when both
      // are absent the message names ICD10quicksearch_btn.
      id = R.id.ICD10quicksearch_btn;
      ImageView ICD10quicksearchBtn = rootView.findViewById(id);
      if (ICD10quicksearchBtn == null) {
        break missingId;
      }

      View header;
      id = R.id.header;
      header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped right away, before mylist and the remaining views are looked
      // up.
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.mylist;
      SmartListView mylist = rootView.findViewById(id);
      if (mylist == null) {
        break missingId;
      }

      id = R.id.searchICD10code_edt;
      EditText searchICD10codeEdt = rootView.findViewById(id);
      if (searchICD10codeEdt == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new Icd10listandsearchbarBinding((LinearLayout) rootView, ICD10quicksearchBtn,
          binding_header, mylist, searchICD10codeEdt, searchLayout);
    }
    // id here is whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
