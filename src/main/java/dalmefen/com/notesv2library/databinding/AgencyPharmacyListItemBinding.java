/*
 * Binds the agency_pharmacy_list_item layout, whose root is a RelativeLayout, to typed fields for
 * one container and three text views. inflate builds the view tree and hands it to bind. bind
 * finds each child by id in a fixed order and throws a NullPointerException naming the first one
 * absent, so a returned binding has no null fields.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class AgencyPharmacyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final TextView tvPharmacyContact;

  @NonNull
  public final TextView tvPharmacyName;

  private AgencyPharmacyListItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvPharmacyAddress, @NonNull TextView tvPharmacyContact,
      @NonNull TextView tvPharmacyName) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvPharmacyContact = tvPharmacyContact;
    this.tvPharmacyName = tvPharmacyName;
  }

  /**
   * Declares RelativeLayout as the return type rather than View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgencyPharmacyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgencyPharmacyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters at this step, and attaching waits for the
    // check below. A true attachToParent with a null parent ends in a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.agency_pharmacy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgencyPharmacyListItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The lookup order (ll, address, contact, name) decides which id the error reports when more
      // than one view is missing.
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = (TextView) rootView.findViewById(id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_contact;
      TextView tvPharmacyContact = (TextView) rootView.findViewById(id);
      if (tvPharmacyContact == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = (TextView) rootView.findViewById(id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top view is
      // some other type.
      return new AgencyPharmacyListItemBinding((RelativeLayout) rootView, ll, tvPharmacyAddress,
          tvPharmacyContact, tvPharmacyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
