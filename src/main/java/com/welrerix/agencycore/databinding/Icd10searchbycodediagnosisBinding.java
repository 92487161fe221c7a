/*
 * Binds the icd10searchbycodediagnosis layout: a LinearLayout root with two EditText fields, one
 * with a code id and one with a diagnosis id, and no nested header binding. inflate produces the
 * view tree and passes its root to bind, which finds both fields by id. If either field is
 * missing, bind throws a NullPointerException that names the missing id.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class Icd10searchbycodediagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchICD10codeEdt;

  @NonNull
  public final EditText searchICD10diagnosisEdt;

  /**
   * Only bind calls this, with both fields already found.
   */
  private Icd10searchbycodediagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchICD10codeEdt, @NonNull EditText searchICD10diagnosisEdt) {
    this.rootView = rootView;
    this.searchICD10codeEdt = searchICD10codeEdt;
    this.searchICD10diagnosisEdt = searchICD10diagnosisEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Icd10searchbycodediagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Icd10searchbycodediagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and parent contributes at most its
    // layout parameters.
    View root = inflater.inflate(R.layout.icd10searchbycodediagnosis, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Icd10searchbycodediagnosisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The code field is checked first; if both fields are missing, the message names
      // searchICD10code_edt.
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

      // The cast to LinearLayout runs only after both lookups succeed, so a root of another type
      // gives ClassCastException rather than the missing-view message.
      return new Icd10searchbycodediagnosisBinding((LinearLayout) rootView, searchICD10codeEdt,
          searchICD10diagnosisEdt);
    }
    // Reached only by break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
