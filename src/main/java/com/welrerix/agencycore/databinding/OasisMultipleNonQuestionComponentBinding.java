/*
 * Builds or wraps the view tree of the oasis_multiple_non_question_component layout and exposes
 * its required child views as final fields. Both inflate overloads end in bind, and bind can also
 * be called on a tree that already exists. bind looks up each id under the given root and stops at
 * the first one it cannot find. Only when every lookup succeeds does it call the private
 * constructor. The root must be a RelativeLayout, and that same object is also published as
 * multipleRelativeLayout.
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

/**
 * Every field is final and set once by the constructor, so a binding always describes exactly the
 * tree that was passed to bind.
 */
public final class OasisMultipleNonQuestionComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addOrDeleteDiagnosesLayout;

  @NonNull
  public final TextView chartLabel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout contentLayt;

  @NonNull
  public final TextView deleteDiagnosesCodes;

  @NonNull
  public final LinearLayout featureNotAvailableLayout;

  @NonNull
  public final TextView featureNotAvailableText;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView loadMoreDiagnosesCodes;

  @NonNull
  public final LinearLayout multipleComponentLayout;

  /**
   * This is the root view itself, not a child found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout multipleRelativeLayout;

  @NonNull
  public final ImageView tooltip;

  private OasisMultipleNonQuestionComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addOrDeleteDiagnosesLayout, @NonNull TextView chartLabel,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout contentLayt,
      @NonNull TextView deleteDiagnosesCodes, @NonNull LinearLayout featureNotAvailableLayout,
      @NonNull TextView featureNotAvailableText, @NonNull TextView instructionsText,
      @NonNull TextView label, @NonNull LinearLayout labelLayout,
      @NonNull TextView loadMoreDiagnosesCodes, @NonNull LinearLayout multipleComponentLayout,
      @NonNull RelativeLayout multipleRelativeLayout, @NonNull ImageView tooltip) {
    this.rootView = rootView;
    this.addOrDeleteDiagnosesLayout = addOrDeleteDiagnosesLayout;
    this.chartLabel = chartLabel;
    this.contentLayout = contentLayout;
    this.contentLayt = contentLayt;
    this.deleteDiagnosesCodes = deleteDiagnosesCodes;
    this.featureNotAvailableLayout = featureNotAvailableLayout;
    this.featureNotAvailableText = featureNotAvailableText;
    this.instructionsText = instructionsText;
    this.label = label;
    this.labelLayout = labelLayout;
    this.loadMoreDiagnosesCodes = loadMoreDiagnosesCodes;
    this.multipleComponentLayout = multipleComponentLayout;
    this.multipleRelativeLayout = multipleRelativeLayout;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static OasisMultipleNonQuestionComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OasisMultipleNonQuestionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.oasis_multiple_non_question_component, parent, false);
    // addView is called on parent, so a non-null parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing-view exception leaves the inflated
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static OasisMultipleNonQuestionComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // lookup order. For example, if chart_label and tooltip are both absent, the check for
    // chart_label breaks first and only that id is reported.
    missingId: {
      id = R.id.add_or_delete_diagnoses_layout;
      LinearLayout addOrDeleteDiagnosesLayout = rootView.findViewById(id);
      if (addOrDeleteDiagnosesLayout == null) {
        break missingId;
      }

      id = R.id.chart_label;
      TextView chartLabel = rootView.findViewById(id);
      if (chartLabel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_layt;
      RelativeLayout contentLayt = rootView.findViewById(id);
      if (contentLayt == null) {
        break missingId;
      }

      id = R.id.delete_diagnoses_codes;
      TextView deleteDiagnosesCodes = rootView.findViewById(id);
      if (deleteDiagnosesCodes == null) {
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

      id = R.id.instructions_text;
      TextView instructionsText = rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_layout;
      LinearLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.load_more_diagnoses_codes;
      TextView loadMoreDiagnosesCodes = rootView.findViewById(id);
      if (loadMoreDiagnosesCodes == null) {
        break missingId;
      }

      id = R.id.multiple_component_layout;
      LinearLayout multipleComponentLayout = rootView.findViewById(id);
      if (multipleComponentLayout == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root of another type throws ClassCastException rather
      // than the missing-view exception.
      RelativeLayout multipleRelativeLayout = (RelativeLayout) rootView;

      id = R.id.tooltip;
      ImageView tooltip = rootView.findViewById(id);
      if (tooltip == null) {
        break missingId;
      }

      return new OasisMultipleNonQuestionComponentBinding((RelativeLayout) rootView,
          addOrDeleteDiagnosesLayout, chartLabel, contentLayout, contentLayt, deleteDiagnosesCodes,
          featureNotAvailableLayout, featureNotAvailableText, instructionsText, label, labelLayout,
          loadMoreDiagnosesCodes, multipleComponentLayout, multipleRelativeLayout, tooltip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
