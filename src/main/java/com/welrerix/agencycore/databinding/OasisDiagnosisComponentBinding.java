/*
 * Wraps the oasis_diagnosis_component layout. bind looks up every required child of an already
 * inflated root by id and keeps each in a public final field. It either returns a fully populated
 * binding or throws NullPointerException naming the first id it could not find. Both inflate
 * overloads build the view tree from that layout and then hand the root to bind, so every path to
 * an instance goes through the same checks. Instances hold no other state: callers read the fields
 * and attach getRoot themselves, unless they ask inflate to do it.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

/**
 * Holds references only; the constructor is private, so instances come only from bind or from the
 * inflate overloads that call it.
 */
public final class OasisDiagnosisComponentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; every lookup in bind searches from it, and
   * getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeEditField1;

  @NonNull
  public final TextView codeEditField2;

  @NonNull
  public final TextView codeEditField3;

  @NonNull
  public final TextView codeLabel1;

  @NonNull
  public final TextView dateButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ImageView delete1Icd10;

  @NonNull
  public final ImageView delete2Icd10;

  @NonNull
  public final ImageView deleteIcd10;

  @NonNull
  public final TextView diagnosisEditField1;

  @NonNull
  public final TextView diagnosisEditField2;

  @NonNull
  public final TextView diagnosisEditField3;

  @NonNull
  public final TextView diagnosisLabel1;

  @NonNull
  public final LinearLayout featureNotAvailableLayout;

  @NonNull
  public final TextView featureNotAvailableText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final LinearLayout labelLayout1;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout multipleRelativeLayout;

  @NonNull
  public final TextView oeLabel;

  /**
   * Typed Spinner: the result of findViewById is cast at its assignment in bind, so a view with
   * the oe_spinner id but another class fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final Spinner oeSpinner;

  @NonNull
  public final TextView primaryDiagnosisLabel;

  @NonNull
  public final TextView severityLabel;

  @NonNull
  public final Spinner severitySpinner;

  @NonNull
  public final ImageView tooltip;

  @NonNull
  public final ImageView tooltip1;

  /**
   * Only stores its arguments; they must arrive in declaration order, which bind supplies after
   * checking each one is non-null.
   */
  private OasisDiagnosisComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeEditField1, @NonNull TextView codeEditField2,
      @NonNull TextView codeEditField3, @NonNull TextView codeLabel1, @NonNull TextView dateButton,
      @NonNull TextView dateLabel, @NonNull ImageView delete1Icd10, @NonNull ImageView delete2Icd10,
      @NonNull ImageView deleteIcd10, @NonNull TextView diagnosisEditField1,
      @NonNull TextView diagnosisEditField2, @NonNull TextView diagnosisEditField3,
      @NonNull TextView diagnosisLabel1, @NonNull LinearLayout featureNotAvailableLayout,
      @NonNull TextView featureNotAvailableText, @NonNull TextView label,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull LinearLayout labelLayout,
      @NonNull LinearLayout labelLayout1, @NonNull RelativeLayout multipleRelativeLayout,
      @NonNull TextView oeLabel, @NonNull Spinner oeSpinner,
      @NonNull TextView primaryDiagnosisLabel, @NonNull TextView severityLabel,
      @NonNull Spinner severitySpinner, @NonNull ImageView tooltip, @NonNull ImageView tooltip1) {
    this.rootView = rootView;
    this.codeEditField1 = codeEditField1;
    this.codeEditField2 = codeEditField2;
    this.codeEditField3 = codeEditField3;
    this.codeLabel1 = codeLabel1;
    this.dateButton = dateButton;
    this.dateLabel = dateLabel;
    this.delete1Icd10 = delete1Icd10;
    this.delete2Icd10 = delete2Icd10;
    this.deleteIcd10 = deleteIcd10;
    this.diagnosisEditField1 = diagnosisEditField1;
    this.diagnosisEditField2 = diagnosisEditField2;
    this.diagnosisEditField3 = diagnosisEditField3;
    this.diagnosisLabel1 = diagnosisLabel1;
    this.featureNotAvailableLayout = featureNotAvailableLayout;
    this.featureNotAvailableText = featureNotAvailableText;
    this.label = label;
    this.label1 = label1;
    this.label2 = label2;
    this.labelLayout = labelLayout;
    this.labelLayout1 = labelLayout1;
    this.multipleRelativeLayout = multipleRelativeLayout;
    this.oeLabel = oeLabel;
    this.oeSpinner = oeSpinner;
    this.primaryDiagnosisLabel = primaryDiagnosisLabel;
    this.severityLabel = severityLabel;
    this.severitySpinner = severitySpinner;
    this.tooltip = tooltip;
    this.tooltip1 = tooltip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OasisDiagnosisComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisDiagnosisComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oasis_diagnosis_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OasisDiagnosisComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id has no initializer, but every break comes after an assignment, so it is definitely set
    // when control reaches the name lookup after the block.
    missingId: {
      id = R.id.code_edit_field_1;
      TextView codeEditField1 = rootView.findViewById(id);
      if (codeEditField1 == null) {
        break missingId;
      }

      id = R.id.code_edit_field_2;
      TextView codeEditField2 = rootView.findViewById(id);
      if (codeEditField2 == null) {
        break missingId;
      }

      id = R.id.code_edit_field_3;
      TextView codeEditField3 = rootView.findViewById(id);
      if (codeEditField3 == null) {
        break missingId;
      }

      id = R.id.code_label_1;
      TextView codeLabel1 = rootView.findViewById(id);
      if (codeLabel1 == null) {
        break missingId;
      }

      id = R.id.date_button;
      TextView dateButton = rootView.findViewById(id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.delete1_icd10;
      ImageView delete1Icd10 = rootView.findViewById(id);
      if (delete1Icd10 == null) {
        break missingId;
      }

      id = R.id.delete2_icd10;
      ImageView delete2Icd10 = rootView.findViewById(id);
      if (delete2Icd10 == null) {
        break missingId;
      }

      id = R.id.delete_icd10;
      ImageView deleteIcd10 = rootView.findViewById(id);
      if (deleteIcd10 == null) {
        break missingId;
      }

      id = R.id.diagnosis_edit_field_1;
      TextView diagnosisEditField1 = rootView.findViewById(id);
      if (diagnosisEditField1 == null) {
        break missingId;
      }

      id = R.id.diagnosis_edit_field_2;
      TextView diagnosisEditField2 = rootView.findViewById(id);
      if (diagnosisEditField2 == null) {
        break missingId;
      }

      id = R.id.diagnosis_edit_field_3;
      TextView diagnosisEditField3 = rootView.findViewById(id);
      if (diagnosisEditField3 == null) {
        break missingId;
      }

      id = R.id.diagnosis_label_1;
      TextView diagnosisLabel1 = rootView.findViewById(id);
      if (diagnosisLabel1 == null) {
        break missingId;
      }

      id = R.id.feature_not_available_layout;
      LinearLayout featureNotAvailableLayout = rootView.findViewById(id);
      if (featureNotAvailableLayout == null) {
        break missingId;
      }

      id = R.id.feature_not_available_text;
      TextView featureNotAvailableText = rootView.findViewById(id);
      if (featureNotAvailableText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_layout;
      LinearLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.label_layout1;
      LinearLayout labelLayout1 = rootView.findViewById(id);
      if (labelLayout1 == null) {
        break missingId;
      }

      // No lookup here: the root is cast, so this step never breaks the block. A root that is not
      // a RelativeLayout throws ClassCastException, and only once the earlier lookups have passed.
      RelativeLayout multipleRelativeLayout = (RelativeLayout) rootView;

      id = R.id.oe_label;
      TextView oeLabel = rootView.findViewById(id);
      if (oeLabel == null) {
        break missingId;
      }

      id = R.id.oe_spinner;
      Spinner oeSpinner = rootView.findViewById(id);
      if (oeSpinner == null) {
        break missingId;
      }

      id = R.id.primary_diagnosis_label;
      TextView primaryDiagnosisLabel = rootView.findViewById(id);
      if (primaryDiagnosisLabel == null) {
        break missingId;
      }

      id = R.id.severity_label;
      TextView severityLabel = rootView.findViewById(id);
      if (severityLabel == null) {
        break missingId;
      }

      id = R.id.severity_spinner;
      Spinner severitySpinner = rootView.findViewById(id);
      if (severitySpinner == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ImageView tooltip = rootView.findViewById(id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.tooltip1;
      ImageView tooltip1 = rootView.findViewById(id);
      if (tooltip1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and multipleRelativeLayout end up as the same object.
      return new OasisDiagnosisComponentBinding((RelativeLayout) rootView, codeEditField1,
          codeEditField2, codeEditField3, codeLabel1, dateButton, dateLabel, delete1Icd10,
          delete2Icd10, deleteIcd10, diagnosisEditField1, diagnosisEditField2, diagnosisEditField3,
          diagnosisLabel1, featureNotAvailableLayout, featureNotAvailableText, label, label1, label2,
          labelLayout, labelLayout1, multipleRelativeLayout, oeLabel, oeSpinner, primaryDiagnosisLabel,
          severityLabel, severitySpinner, tooltip, tooltip1);
    }
    // Resolves the numeric id to its package:type/entry resource name, using the root view's
    // resources, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException; callers that catch it find the first
    // missing view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
