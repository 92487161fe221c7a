/*
 * Binds one pharmacy_list_item view, rooted in a ConstraintLayout, to fields for two ImageViews
 * and two TextViews. inflate produces the item view and hands it to bind. bind resolves the four
 * children by id in a set order and either builds the binding or throws an exception naming the
 * first id it could not find.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class PharmacyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final ImageView ivDeleteIcon;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final TextView tvPharmacyName;

  private PharmacyListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCallIcon,
      @NonNull ImageView ivDeleteIcon, @NonNull TextView tvPharmacyAddress,
      @NonNull TextView tvPharmacyName) {
    this.rootView = rootView;
    this.ivCallIcon = ivCallIcon;
    this.ivDeleteIcon = ivDeleteIcon;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvPharmacyName = tvPharmacyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no layout params until it is added, so the caller adds getRoot
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false lets the parent size the root while leaving the
    // adding to the caller or the step below.
    View root = inflater.inflate(R.layout.pharmacy_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The children are checked in the order call icon, delete icon, address, name. When several
    // are missing, only the earliest in that order appears in the exception.
    missingId: {
      id = R.id.iv_call_icon;
      ImageView ivCallIcon = rootView.findViewById(id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete_icon;
      ImageView ivDeleteIcon = rootView.findViewById(id);
      if (ivDeleteIcon == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = rootView.findViewById(id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = rootView.findViewById(id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root class throws ClassCastException
      // after all four lookups have passed.
      return new PharmacyListItemBinding((ConstraintLayout) rootView, ivCallIcon, ivDeleteIcon,
          tvPharmacyAddress, tvPharmacyName);
    }
    // The id still holds the failed lookup, so the message names exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
