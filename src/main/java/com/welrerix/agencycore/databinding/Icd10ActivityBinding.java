/*
 * Holds typed references into one inflated icd10_activity view tree, whose root is a ScrollView:
 * two search EditTexts, a search Button, description TextViews and their LinearLayout, and a
 * nested header binding. Callers get an instance from inflate, which inflates the layout and
 * passes the root to bind, or by calling bind on a view already inflated from this layout. bind
 * looks up each required child by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Every field is final, so an instance
 * stays tied to the one tree it was bound to.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class Icd10ActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a plain view: bind wraps the view with id header in its own FooterBinding, so that view's
   * children are reached through this nested object.
   */
  @NonNull
  public final FooterBinding header;

  @NonNull
  public final TextView icd10descriptionheading;

  @NonNull
  public final LinearLayout icd10descriptionlayout;

  @NonNull
  public final TextView icd10descriptiontext;

  @NonNull
  public final TextView searchByCategoryTxt;

  @NonNull
  public final Button searchICD10Btn;

  @NonNull
  public final EditText searchICD10codeEdt;

  @NonNull
  public final EditText searchICD10diagnosisEdt;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup returned
   * non-null; no field ever holds null.
   */
  private Icd10ActivityBinding(@NonNull ScrollView rootView, @NonNull FooterBinding header,
      @NonNull TextView icd10descriptionheading, @NonNull LinearLayout icd10descriptionlayout,
      @NonNull TextView icd10descriptiontext, @NonNull TextView searchByCategoryTxt,
      @NonNull Button searchICD10Btn, @NonNull EditText searchICD10codeEdt,
      @NonNull EditText searchICD10diagnosisEdt) {
    this.rootView = rootView;
    this.header = header;
    this.icd10descriptionheading = icd10descriptionheading;
    this.icd10descriptionlayout = icd10descriptionlayout;
    this.icd10descriptiontext = icd10descriptiontext;
    this.searchByCategoryTxt = searchByCategoryTxt;
    this.searchICD10Btn = searchICD10Btn;
    this.searchICD10codeEdt = searchICD10codeEdt;
    this.searchICD10diagnosisEdt = searchICD10diagnosisEdt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Icd10ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Icd10ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent without adding it, and makes inflate return the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.icd10_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Icd10ActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup leaves the block through break while id still holds that view's id. For
    // example, if both header and searchICD10_btn are absent, header is checked first and is the
    // one reported.
    missingId: {
      View header;
      id = R.id.header;
      header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      FooterBinding binding_header = FooterBinding.bind(header);

      id = R.id.icd10descriptionheading;
      TextView icd10descriptionheading = rootView.findViewById(id);
      if (icd10descriptionheading == null) {
        break missingId;
      }

      id = R.id.icd10descriptionlayout;
      LinearLayout icd10descriptionlayout = rootView.findViewById(id);
      if (icd10descriptionlayout == null) {
        break missingId;
      }

      id = R.id.icd10descriptiontext;
      TextView icd10descriptiontext = rootView.findViewById(id);
      if (icd10descriptiontext == null) {
        break missingId;
      }

      id = R.id.searchByCategory_txt;
      TextView searchByCategoryTxt = rootView.findViewById(id);
      if (searchByCategoryTxt == null) {
        break missingId;
      }

      id = R.id.searchICD10_btn;
      Button searchICD10Btn = rootView.findViewById(id);
      if (searchICD10Btn == null) {
        break missingId;
      }

      id = R.id.searchICD10code_edt;
      EditText searchICD10codeEdt = rootView.findViewById(id);
      if (searchICD10codeEdt == null) {
        break missingId;
      }

      id = R.id.searchICD10diagnosis_edt;
      EditText searchICD10diagnosisEdt = rootView.findViewById(id);
      if (searchICD10diagnosisEdt == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup succeeded, so a root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new Icd10ActivityBinding((ScrollView) rootView, binding_header,
          icd10descriptionheading, icd10descriptionlayout, icd10descriptiontext,
          searchByCategoryTxt, searchICD10Btn, searchICD10codeEdt, searchICD10diagnosisEdt);
    }
    // Reached only through a break; getResourceName turns the stored id into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
