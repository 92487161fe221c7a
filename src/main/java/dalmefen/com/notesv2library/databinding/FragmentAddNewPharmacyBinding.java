/*
 * Binds the fragment_add_new_pharmacy layout, a ScrollView root holding a form. The form has a
 * spinner with an arrow image and a container, two buttons, ten edit texts, eleven text views and
 * four container layouts. Callers get an instance from inflate, which creates the layout and
 * passes the root to bind, or from bind on a root they already have. bind searches the tree for
 * each of the thirty children by id, one after another, and hands them to the constructor in that
 * same order. The first missing child stops the search and is reported by its resource name.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

public final class FragmentAddNewPharmacyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The view under this id must be a Spinner; a view of another type makes the assignment in bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Spinner addressState;

  @NonNull
  public final ImageView addressStateSpinnerArrow;

  @NonNull
  public final LinearLayout addressStateSpinnerLayout;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText etAddressLine1;

  @NonNull
  public final EditText etAddressLine2;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etContactFirstName;

  @NonNull
  public final EditText etContactSecondName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFax;

  @NonNull
  public final EditText etPharmacyName;

  @NonNull
  public final EditText etPrimaryPhoneNum;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final LinearLayout llContactDetails;

  @NonNull
  public final LinearLayout llFooterButtons;

  /**
   * Despite its name this is not the root: bind finds it by id, and because the root is a
   * ScrollView, a successful bind means this ConstraintLayout lies below it.
   */
  @NonNull
  public final ConstraintLayout llRootView;

  @NonNull
  public final LinearLayout llStateAndZip;

  @NonNull
  public final TextView tvAddressLine1;

  @NonNull
  public final TextView tvAddressLine2;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContactFirstName;

  @NonNull
  public final TextView tvContactSecondName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvPrimaryPhoneNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZip;

  /**
   * Parameters follow the order of the lookups in bind. Adding or removing a view means keeping
   * the field, this parameter, its assignment and the call in bind in step.
   */
  private FragmentAddNewPharmacyBinding(@NonNull ScrollView rootView,
      @NonNull Spinner addressState, @NonNull ImageView addressStateSpinnerArrow,
      @NonNull LinearLayout addressStateSpinnerLayout, @NonNull Button buttonCancel,
      @NonNull Button buttonSave, @NonNull EditText etAddressLine1,
      @NonNull EditText etAddressLine2, @NonNull EditText etCity,
      @NonNull EditText etContactFirstName, @NonNull EditText etContactSecondName,
      @NonNull EditText etEmail, @NonNull EditText etFax, @NonNull EditText etPharmacyName,
      @NonNull EditText etPrimaryPhoneNum, @NonNull EditText etZip,
      @NonNull LinearLayout llContactDetails, @NonNull LinearLayout llFooterButtons,
      @NonNull ConstraintLayout llRootView, @NonNull LinearLayout llStateAndZip,
      @NonNull TextView tvAddressLine1, @NonNull TextView tvAddressLine2, @NonNull TextView tvCity,
      @NonNull TextView tvContactFirstName, @NonNull TextView tvContactSecondName,
      @NonNull TextView tvEmail, @NonNull TextView tvFax, @NonNull TextView tvPharmacyName,
      @NonNull TextView tvPrimaryPhoneNum, @NonNull TextView tvState, @NonNull TextView tvZip) {
    this.rootView = rootView;
    this.addressState = addressState;
    this.addressStateSpinnerArrow = addressStateSpinnerArrow;
    this.addressStateSpinnerLayout = addressStateSpinnerLayout;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etCity = etCity;
    this.etContactFirstName = etContactFirstName;
    this.etContactSecondName = etContactSecondName;
    this.etEmail = etEmail;
    this.etFax = etFax;
    this.etPharmacyName = etPharmacyName;
    this.etPrimaryPhoneNum = etPrimaryPhoneNum;
    this.etZip = etZip;
    this.llContactDetails = llContactDetails;
    this.llFooterButtons = llFooterButtons;
    this.llRootView = llRootView;
    this.llStateAndZip = llStateAndZip;
    this.tvAddressLine1 = tvAddressLine1;
    this.tvAddressLine2 = tvAddressLine2;
    this.tvCity = tvCity;
    this.tvContactFirstName = tvContactFirstName;
    this.tvContactSecondName = tvContactSecondName;
    this.tvEmail = tvEmail;
    this.tvFax = tvFax;
    this.tvPharmacyName = tvPharmacyName;
    this.tvPrimaryPhoneNum = tvPrimaryPhoneNum;
    this.tvState = tvState;
    this.tvZip = tvZip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the ScrollView itself and not the
    // parent; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_add_new_pharmacy, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewPharmacyBinding bind(@NonNull View rootView) {
    int id;
    // Every check breaks out of this labeled block with id still holding the id it just searched
    // for. For example, if both et_city and tv_zip are missing, the break happens at et_city, so
    // only et_city is named and tv_zip is never searched.
    missingId: {
      id = R.id.address_state;
      Spinner addressState = rootView.findViewById(id);
      if (addressState == null) {
        break missingId;
      }

      // The arrow and its container are required just like the input fields, so a layout without
      // either one fails here.
      id = R.id.address_state_spinner_arrow;
      ImageView addressStateSpinnerArrow = rootView.findViewById(id);
      if (addressStateSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.address_state_spinner_layout;
      LinearLayout addressStateSpinnerLayout = rootView.findViewById(id);
      if (addressStateSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_address_line1;
      EditText etAddressLine1 = rootView.findViewById(id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.et_address_line2;
      EditText etAddressLine2 = rootView.findViewById(id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_contact_first_name;
      EditText etContactFirstName = rootView.findViewById(id);
      if (etContactFirstName == null) {
        break missingId;
      }

      id = R.id.et_contact_second_name;
      EditText etContactSecondName = rootView.findViewById(id);
      if (etContactSecondName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fax;
      EditText etFax = rootView.findViewById(id);
      if (etFax == null) {
        break missingId;
      }

      id = R.id.et_pharmacy_name;
      EditText etPharmacyName = rootView.findViewById(id);
      if (etPharmacyName == null) {
        break missingId;
      }

      id = R.id.et_primary_phone_num;
      EditText etPrimaryPhoneNum = rootView.findViewById(id);
      if (etPrimaryPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_zip;
      EditText etZip = rootView.findViewById(id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.ll_contact_details;
      LinearLayout llContactDetails = rootView.findViewById(id);
      if (llContactDetails == null) {
        break missingId;
      }

      id = R.id.ll_footer_buttons;
      LinearLayout llFooterButtons = rootView.findViewById(id);
      if (llFooterButtons == null) {
        break missingId;
      }

      // Searched like any other child; the search includes the root itself, but the root cannot
      // satisfy it because a ScrollView cannot be assigned to a ConstraintLayout.
      id = R.id.ll_root_view;
      ConstraintLayout llRootView = rootView.findViewById(id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.ll_state_and_zip;
      LinearLayout llStateAndZip = rootView.findViewById(id);
      if (llStateAndZip == null) {
        break missingId;
      }

      id = R.id.tv_address_line1;
      TextView tvAddressLine1 = rootView.findViewById(id);
      if (tvAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_address_line2;
      TextView tvAddressLine2 = rootView.findViewById(id);
      if (tvAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_contact_first_name;
      TextView tvContactFirstName = rootView.findViewById(id);
      if (tvContactFirstName == null) {
        break missingId;
      }

      id = R.id.tv_contact_second_name;
      TextView tvContactSecondName = rootView.findViewById(id);
      if (tvContactSecondName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_fax;
      TextView tvFax = rootView.findViewById(id);
      if (tvFax == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = rootView.findViewById(id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tv_primary_phone_num;
      TextView tvPrimaryPhoneNum = rootView.findViewById(id);
      if (tvPrimaryPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all thirty children were found with the
      // expected types.
      id = R.id.tv_zip;
      TextView tvZip = rootView.findViewById(id);
      if (tvZip == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ScrollView throws ClassCastException
      // here rather than the NullPointerException used for missing children.
      return new FragmentAddNewPharmacyBinding((ScrollView) rootView, addressState,
          addressStateSpinnerArrow, addressStateSpinnerLayout, buttonCancel, buttonSave,
          etAddressLine1, etAddressLine2, etCity, etContactFirstName, etContactSecondName, etEmail,
          etFax, etPharmacyName, etPrimaryPhoneNum, etZip, llContactDetails, llFooterButtons,
          llRootView, llStateAndZip, tvAddressLine1, tvAddressLine2, tvCity, tvContactFirstName,
          tvContactSecondName, tvEmail, tvFax, tvPharmacyName, tvPrimaryPhoneNum, tvState, tvZip);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the layout
    // entry. Reordering the lookups changes which child is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
