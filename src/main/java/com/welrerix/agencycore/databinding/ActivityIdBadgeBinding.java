/*
 * Binds the activity_id_badge layout, whose root is a ConstraintLayout. Its fields are text
 * labels, a phone list, a LinearLayout named changeImageLayout and an included photo layout
 * wrapped in an IdBadgePhotoLayoutBinding. Both inflate overloads end in bind, which looks up nine
 * ids in a fixed order and throws a NullPointerException naming the first one that is missing. The
 * object only holds references and is immutable once built.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class ActivityIdBadgeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the ConstraintLayout type that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agencyNameLabel;

  /**
   * A nested binding for the included photo layout, not a view, so its children are reached
   * through it without more lookups.
   */
  @NonNull
  public final IdBadgePhotoLayoutBinding badgePhotoLayout;

  @NonNull
  public final LinearLayout changeImageLayout;

  @NonNull
  public final TextView credentialBadgeLabel;

  @NonNull
  public final TextView credentialsLabel;

  @NonNull
  public final TextView essentialAssistanceLabel;

  @NonNull
  public final TextView essentialPersonnelLabel;

  @NonNull
  public final TextView idBadgeUnavailableLabel;

  @NonNull
  public final TextView nameLabel;

  /**
   * Found but not filled; this class sets no adapter on the list.
   */
  @NonNull
  public final ListView phoneListView;

  /**
   * Reached only from bind after every argument has passed its null check.
   */
  private ActivityIdBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agencyNameLabel, @NonNull IdBadgePhotoLayoutBinding badgePhotoLayout,
      @NonNull LinearLayout changeImageLayout, @NonNull TextView credentialBadgeLabel,
      @NonNull TextView credentialsLabel, @NonNull TextView essentialAssistanceLabel,
      @NonNull TextView essentialPersonnelLabel, @NonNull TextView idBadgeUnavailableLabel,
      @NonNull TextView nameLabel, @NonNull ListView phoneListView) {
    this.rootView = rootView;
    this.agencyNameLabel = agencyNameLabel;
    this.badgePhotoLayout = badgePhotoLayout;
    this.changeImageLayout = changeImageLayout;
    this.credentialBadgeLabel = credentialBadgeLabel;
    this.credentialsLabel = credentialsLabel;
    this.essentialAssistanceLabel = essentialAssistanceLabel;
    this.essentialPersonnelLabel = essentialPersonnelLabel;
    this.idBadgeUnavailableLabel = idBadgeUnavailableLabel;
    this.nameLabel = nameLabel;
    this.phoneListView = phoneListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root correct layout params, while false leaves attaching to the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_id_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so the break carries the id of the view that was not found
    // and no later view is checked.
    missingId: {
      id = R.id.agency_name_label;
      TextView agencyNameLabel = rootView.findViewById(id);
      if (agencyNameLabel == null) {
        break missingId;
      }

      id = R.id.badge_photo_layout;
      // The included layout's root is found as a plain View, then IdBadgePhotoLayoutBinding.bind
      // builds the nested binding from it.
      View badgePhotoLayout = rootView.findViewById(id);
      if (badgePhotoLayout == null) {
        break missingId;
      }
      IdBadgePhotoLayoutBinding binding_badgePhotoLayout = IdBadgePhotoLayoutBinding.bind(badgePhotoLayout);

      id = R.id.change_image_layout;
      LinearLayout changeImageLayout = rootView.findViewById(id);
      if (changeImageLayout == null) {
        break missingId;
      }

      // Ids are matched by exact name, including the capital L in credential_badge_Label and the
      // mixed case of idBadge_unavailable_label below; the layout must use the same spelling.
      id = R.id.credential_badge_Label;
      TextView credentialBadgeLabel = rootView.findViewById(id);
      if (credentialBadgeLabel == null) {
        break missingId;
      }

      id = R.id.credentials_label;
      TextView credentialsLabel = rootView.findViewById(id);
      if (credentialsLabel == null) {
        break missingId;
      }

      id = R.id.essential_assistance_label;
      TextView essentialAssistanceLabel = rootView.findViewById(id);
      if (essentialAssistanceLabel == null) {
        break missingId;
      }

      id = R.id.essential_personnel_label;
      TextView essentialPersonnelLabel = rootView.findViewById(id);
      if (essentialPersonnelLabel == null) {
        break missingId;
      }

      id = R.id.idBadge_unavailable_label;
      TextView idBadgeUnavailableLabel = rootView.findViewById(id);
      if (idBadgeUnavailableLabel == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phone_list_view;
      ListView phoneListView = rootView.findViewById(id);
      if (phoneListView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new ActivityIdBadgeBinding((ConstraintLayout) rootView, agencyNameLabel,
          binding_badgePhotoLayout, changeImageLayout, credentialBadgeLabel, credentialsLabel,
          essentialAssistanceLabel, essentialPersonnelLabel, idBadgeUnavailableLabel, nameLabel,
          phoneListView);
    }
    // Example: if phone_list_view is the only absent view, every earlier check passes, id equals
    // R.id.phone_list_view, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
