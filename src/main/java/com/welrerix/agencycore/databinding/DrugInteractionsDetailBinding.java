/*
 * Binds the views of the interaction-detail layout to typed fields so that callers need no lookups
 * of their own. The inflate overloads inflate the layout resource and pass its root to bind. bind
 * finds each child by ID in a fixed order and builds an instance only when every required view is
 * present. The first absent view ends the lookups and raises a NullPointerException that names its
 * resource; a root that is not a ScrollView fails a cast instead. The embedded header is wrapped
 * in a FooterBinding, so callers reach its inner views through that nested binding.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class DrugInteractionsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the same instance is also published as the
   * public scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView drug1Label;

  @NonNull
  public final TextView drug1Val;

  @NonNull
  public final TextView drug2Label;

  @NonNull
  public final TextView drug2Val;

  /**
   * A nested binding over the included header view rather than the raw view, built by bind through
   * FooterBinding.bind.
   */
  @NonNull
  public final FooterBinding druginteractionOfflineHeader;

  @NonNull
  public final TextView management;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView severityLabel;

  @NonNull
  public final TextView severityVal;

  @NonNull
  public final RelativeLayout severitycodeLayout;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found to be
   * non-null.
   */
  private DrugInteractionsDetailBinding(@NonNull ScrollView rootView, @NonNull TextView description,
      @NonNull TextView descriptionLabel, @NonNull TextView drug1Label, @NonNull TextView drug1Val,
      @NonNull TextView drug2Label, @NonNull TextView drug2Val,
      @NonNull FooterBinding druginteractionOfflineHeader, @NonNull TextView management,
      @NonNull ScrollView scrollView, @NonNull TextView severityLabel,
      @NonNull TextView severityVal, @NonNull RelativeLayout severitycodeLayout) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.drug1Label = drug1Label;
    this.drug1Val = drug1Val;
    this.drug2Label = drug2Label;
    this.drug2Val = drug2Val;
    this.druginteractionOfflineHeader = druginteractionOfflineHeader;
    this.management = management;
    this.scrollView = scrollView;
    this.severityLabel = severityLabel;
    this.severityVal = severityVal;
    this.severitycodeLayout = severitycodeLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static DrugInteractionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the root is then added to
   * it with addView.
   */
  @NonNull
  public static DrugInteractionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Here parent only supplies layout parameters, and
    // the step below attaches the root explicitly, so it is added at most once.
    View root = inflater.inflate(R.layout.drug_interactions_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrugInteractionsDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run inside a labelled block. Each break skips the return and lands on the error
    // path, where id still holds the last ID assigned, which is the one that failed.
    missingId: {
      // Assigning id before each findViewById lets the error path report the right view. A lookup
      // that skipped this assignment would be reported under the previous ID.
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = rootView.findViewById(id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.drug1_label;
      TextView drug1Label = rootView.findViewById(id);
      if (drug1Label == null) {
        break missingId;
      }

      id = R.id.drug1_val;
      TextView drug1Val = rootView.findViewById(id);
      if (drug1Val == null) {
        break missingId;
      }

      id = R.id.drug2_label;
      TextView drug2Label = rootView.findViewById(id);
      if (drug2Label == null) {
        break missingId;
      }

      id = R.id.drug2_val;
      TextView drug2Val = rootView.findViewById(id);
      if (drug2Val == null) {
        break missingId;
      }

      id = R.id.druginteraction_offline_header;
      View druginteractionOfflineHeader = rootView.findViewById(id);
      if (druginteractionOfflineHeader == null) {
        break missingId;
      }
      // The nested binding is built at once, before later views are checked. If a later view is
      // missing, the exception discards it.
      FooterBinding binding_druginteractionOfflineHeader = FooterBinding.bind(druginteractionOfflineHeader);

      id = R.id.management;
      TextView management = rootView.findViewById(id);
      if (management == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as this view. This field and
      // getRoot therefore return the same object, and a root that is not a ScrollView throws
      // ClassCastException at this cast.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.severity_label;
      TextView severityLabel = rootView.findViewById(id);
      if (severityLabel == null) {
        break missingId;
      }

      id = R.id.severity_val;
      TextView severityVal = rootView.findViewById(id);
      if (severityVal == null) {
        break missingId;
      }

      id = R.id.severitycode_layout;
      RelativeLayout severitycodeLayout = rootView.findViewById(id);
      if (severitycodeLayout == null) {
        break missingId;
      }

      return new DrugInteractionsDetailBinding((ScrollView) rootView, description,
          descriptionLabel, drug1Label, drug1Val, drug2Label, drug2Val,
          binding_druginteractionOfflineHeader, management, scrollView, severityLabel, severityVal,
          severitycodeLayout);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name. A missing
    // management view, for example, is reported under its id/management entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
