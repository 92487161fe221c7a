/*
 * Binds the drug_interaction_row layout to typed fields: an arrow image and two pairs of label and
 * value text views for drug1 and drug2. inflate builds the layout and passes its root to bind.
 * bind finds the five views in order and builds the binding only when all of them exist; the first
 * missing one is named in the thrown exception.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class DrugInteractionRowBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView drug1;

  @NonNull
  public final TextView drug1Label;

  @NonNull
  public final TextView drug2;

  @NonNull
  public final TextView drug2Label;

  /**
   * Private, so instances exist only after bind's checks pass.
   */
  private DrugInteractionRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView drug1, @NonNull TextView drug1Label, @NonNull TextView drug2,
      @NonNull TextView drug2Label) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.drug1 = drug1;
    this.drug1Label = drug1Label;
    this.drug2 = drug2;
    this.drug2Label = drug2Label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrugInteractionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes produce no layout parameters at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrugInteractionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drug_interaction_row, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrugInteractionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go arrow, drug1, drug1_label, drug2, drug2_label; if drug1 is missing, for
      // instance, the three views after it are never searched.
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.drug1;
      TextView drug1 = rootView.findViewById(id);
      if (drug1 == null) {
        break missingId;
      }

      id = R.id.drug1_label;
      TextView drug1Label = rootView.findViewById(id);
      if (drug1Label == null) {
        break missingId;
      }

      id = R.id.drug2;
      TextView drug2 = rootView.findViewById(id);
      if (drug2 == null) {
        break missingId;
      }

      id = R.id.drug2_label;
      TextView drug2Label = rootView.findViewById(id);
      if (drug2Label == null) {
        break missingId;
      }

      return new DrugInteractionRowBinding((RelativeLayout) rootView, arrow, drug1, drug1Label,
          drug2, drug2Label);
    }
    // getResourceName gives the package:type/entry form of the id still held in id, naming the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
