/*
 * Resolves the widgets of the add_order layout, rooted at a LinearLayout, into typed fields so a
 * screen can read and fill them directly. inflate builds the view tree and forwards its root to
 * bind. bind checks each required ID in a fixed order, wraps the included offline header in a
 * FooterBinding, and builds the instance only when all are present. The first ID not found stops
 * the lookups and is reported by name in a NullPointerException, so every public field of a
 * returned instance is non-null.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.message.ChipsMultiAutoCompleteTextview;

public final class AddOrderBinding implements ViewBinding {
  /**
   * Same view bind received, cast to LinearLayout; handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding around the view with ID add_order_offline_header, created by
   * FooterBinding.bind; the header's inner views are reached through it.
   */
  @NonNull
  public final FooterBinding addOrderOfflineHeader;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView episodeLabel;

  @NonNull
  public final Button orderComplete;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDescriptionLabel;

  @NonNull
  public final Spinner orderEpisode;

  @NonNull
  public final TextView orderPatientName;

  @NonNull
  public final Button orderSave;

  @NonNull
  public final TextView orderTitleLabel;

  @NonNull
  public final CheckBox orderVerified;

  @NonNull
  public final TextView patientLabel;

  @NonNull
  public final TextView physicianLabel;

  @NonNull
  public final RelativeLayout physicianLayout;

  /**
   * Typed as the app's ChipsMultiAutoCompleteTextview; a view of another class under
   * select_physicians_order makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ChipsMultiAutoCompleteTextview selectPhysiciansOrder;

  @NonNull
  public final EditText title;

  /**
   * Only bind calls this, after every lookup has succeeded, so the arguments arrive already
   * checked and are stored as given.
   */
  private AddOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FooterBinding addOrderOfflineHeader, @NonNull TextView dateLabel,
      @NonNull RelativeLayout dateLayout, @NonNull EditText description,
      @NonNull TextView episodeLabel, @NonNull Button orderComplete, @NonNull TextView orderDate,
      @NonNull TextView orderDescriptionLabel, @NonNull Spinner orderEpisode,
      @NonNull TextView orderPatientName, @NonNull Button orderSave, @NonNull TextView orderTitleLabel,
      @NonNull CheckBox orderVerified, @NonNull TextView patientLabel,
      @NonNull TextView physicianLabel, @NonNull RelativeLayout physicianLayout,
      @NonNull ChipsMultiAutoCompleteTextview selectPhysiciansOrder, @NonNull EditText title) {
    this.rootView = rootView;
    this.addOrderOfflineHeader = addOrderOfflineHeader;
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.description = description;
    this.episodeLabel = episodeLabel;
    this.orderComplete = orderComplete;
    this.orderDate = orderDate;
    this.orderDescriptionLabel = orderDescriptionLabel;
    this.orderEpisode = orderEpisode;
    this.orderPatientName = orderPatientName;
    this.orderSave = orderSave;
    this.orderTitleLabel = orderTitleLabel;
    this.orderVerified = orderVerified;
    this.patientLabel = patientLabel;
    this.physicianLabel = physicianLabel;
    this.physicianLayout = physicianLayout;
    this.selectPhysiciansOrder = selectPhysiciansOrder;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root is neither attached nor given container
   * layout parameters.
   */
  @NonNull
  public static AddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because the method calls
   * addView on it.
   */
  @NonNull
  public static AddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, using parent only to
    // build its layout parameters; adding it to parent separately keeps the return value as the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.add_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as each required ID exists somewhere below
   * rootView.
   */
  @NonNull
  public static AddOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed check breaks out of this block, skipping the return below; id then still holds the
    // failing ID, e.g. R.id.order_date when that view is absent, and the lookups after it never
    // run.
    missingId: {
      id = R.id.add_order_offline_header;
      View addOrderOfflineHeader = rootView.findViewById(id);
      if (addOrderOfflineHeader == null) {
        break missingId;
      }
      // Built only once the header view is known to exist; an exception from FooterBinding.bind
      // propagates out of bind before later lookups.
      FooterBinding binding_addOrderOfflineHeader = FooterBinding.bind(addOrderOfflineHeader);

      id = R.id.date_label;
      TextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.episode_label;
      TextView episodeLabel = rootView.findViewById(id);
      if (episodeLabel == null) {
        break missingId;
      }

      id = R.id.order_complete;
      Button orderComplete = rootView.findViewById(id);
      if (orderComplete == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_description_label;
      TextView orderDescriptionLabel = rootView.findViewById(id);
      if (orderDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.orderEpisode;
      Spinner orderEpisode = rootView.findViewById(id);
      if (orderEpisode == null) {
        break missingId;
      }

      id = R.id.order_patient_name;
      TextView orderPatientName = rootView.findViewById(id);
      if (orderPatientName == null) {
        break missingId;
      }

      id = R.id.order_save;
      Button orderSave = rootView.findViewById(id);
      if (orderSave == null) {
        break missingId;
      }

      id = R.id.order_title_label;
      TextView orderTitleLabel = rootView.findViewById(id);
      if (orderTitleLabel == null) {
        break missingId;
      }

      id = R.id.order_verified;
      CheckBox orderVerified = rootView.findViewById(id);
      if (orderVerified == null) {
        break missingId;
      }

      id = R.id.patient_label;
      TextView patientLabel = rootView.findViewById(id);
      if (patientLabel == null) {
        break missingId;
      }

      id = R.id.physician_label;
      TextView physicianLabel = rootView.findViewById(id);
      if (physicianLabel == null) {
        break missingId;
      }

      id = R.id.physician_layout;
      RelativeLayout physicianLayout = rootView.findViewById(id);
      if (physicianLayout == null) {
        break missingId;
      }

      id = R.id.select_physicians_order;
      ChipsMultiAutoCompleteTextview selectPhysiciansOrder = rootView.findViewById(id);
      if (selectPhysiciansOrder == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type fails here with
      // ClassCastException after all lookups passed.
      return new AddOrderBinding((LinearLayout) rootView, binding_addOrderOfflineHeader, dateLabel,
          dateLayout, description, episodeLabel, orderComplete, orderDate, orderDescriptionLabel,
          orderEpisode, orderPatientName, orderSave, orderTitleLabel, orderVerified, patientLabel,
          physicianLabel, physicianLayout, selectPhysiciansOrder, title);
    }
    // Only a break reaches this; getResourceName converts the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
