/*
 * Wraps the activity_new_physician layout, whose root must be a FrameLayout, in an object holding
 * one typed reference per required child view. Either inflate overload builds the view tree and
 * passes its root to bind, which looks up each child by ID in a fixed order and aborts with a
 * NullPointerException naming the first absent one. Four children are included layouts, so bind
 * hands each found view to ItemPhoneInputBinding.bind or ItemZipcodeInputBinding.bind and stores
 * the returned nested binding instead of the raw View. Once built, the object does not change:
 * every field is final and set once by the private constructor.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, since the constructor is private, so a caller holding one can
 * rely on every field being non-null.
 */
public final class ActivityNewPhysicianBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to FrameLayout, so a layout with a different root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText newPhysicianAddressLineOne;

  @NonNull
  public final TextInputEditText newPhysicianAddressLineTwo;

  /**
   * The alternate phone, fax and primary phone fields share the ItemPhoneInputBinding type and
   * differ only in the ID of the included view each was found under; the phone widgets are reached
   * through these nested bindings, not directly.
   */
  @NonNull
  public final ItemPhoneInputBinding newPhysicianAlternatePhone;

  @NonNull
  public final TextInputEditText newPhysicianCity;

  @NonNull
  public final TextInputEditText newPhysicianCredentials;

  @NonNull
  public final AppCompatSpinner newPhysicianDeliveryMethod;

  @NonNull
  public final TextInputEditText newPhysicianEmail;

  @NonNull
  public final ItemPhoneInputBinding newPhysicianFax;

  @NonNull
  public final TextInputEditText newPhysicianFirstName;

  @NonNull
  public final TextInputEditText newPhysicianLastName;

  @NonNull
  public final TextInputEditText newPhysicianMI;

  @NonNull
  public final TextInputEditText newPhysicianMedicaidProviderID;

  @NonNull
  public final TextInputEditText newPhysicianNPINo;

  /**
   * newPhysicianNPINotValid and newPhysicianNPIValid are two separate image views of the same
   * type; this binding keeps no link between them, so whatever sets one's visibility must handle
   * the other itself.
   */
  @NonNull
  public final AppCompatImageView newPhysicianNPINotValid;

  @NonNull
  public final MaterialAutoCompleteTextView newPhysicianNPINumber;

  @NonNull
  public final ProgressBar newPhysicianNPINumberLoader;

  @NonNull
  public final MaterialTextView newPhysicianNPINumberTitle;

  @NonNull
  public final AppCompatImageView newPhysicianNPIValid;

  @NonNull
  public final MaterialTextView newPhysicianNotChecked;

  @NonNull
  public final ItemPhoneInputBinding newPhysicianPrimaryPhone;

  @NonNull
  public final ProgressBar newPhysicianSaveLoader;

  @NonNull
  public final MaterialTextView newPhysicianSearchPhysician;

  @NonNull
  public final AppCompatSpinner newPhysicianState;

  @NonNull
  public final TextInputEditText newPhysicianTaxonomyCode;

  @NonNull
  public final AppCompatSpinner newPhysicianVendor;

  @NonNull
  public final MaterialTextView newPhysicianVendorTitle;

  /**
   * Held as its own nested binding, found under R.id.newPhysicianZip.
   */
  @NonNull
  public final ItemZipcodeInputBinding newPhysicianZip;

  /**
   * Takes every view already checked non-null by bind; the parameter order matches the argument
   * order in bind's return statement, so adding a view means changing the field list, this
   * signature, this body and that call together.
   */
  private ActivityNewPhysicianBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText newPhysicianAddressLineOne,
      @NonNull TextInputEditText newPhysicianAddressLineTwo,
      @NonNull ItemPhoneInputBinding newPhysicianAlternatePhone,
      @NonNull TextInputEditText newPhysicianCity,
      @NonNull TextInputEditText newPhysicianCredentials,
      @NonNull AppCompatSpinner newPhysicianDeliveryMethod,
      @NonNull TextInputEditText newPhysicianEmail, @NonNull ItemPhoneInputBinding newPhysicianFax,
      @NonNull TextInputEditText newPhysicianFirstName,
      @NonNull TextInputEditText newPhysicianLastName, @NonNull TextInputEditText newPhysicianMI,
      @NonNull TextInputEditText newPhysicianMedicaidProviderID,
      @NonNull TextInputEditText newPhysicianNPINo,
      @NonNull AppCompatImageView newPhysicianNPINotValid,
      @NonNull MaterialAutoCompleteTextView newPhysicianNPINumber,
      @NonNull ProgressBar newPhysicianNPINumberLoader,
      @NonNull MaterialTextView newPhysicianNPINumberTitle,
      @NonNull AppCompatImageView newPhysicianNPIValid,
      @NonNull MaterialTextView newPhysicianNotChecked,
      @NonNull ItemPhoneInputBinding newPhysicianPrimaryPhone,
      @NonNull ProgressBar newPhysicianSaveLoader,
      @NonNull MaterialTextView newPhysicianSearchPhysician,
      @NonNull AppCompatSpinner newPhysicianState, @NonNull TextInputEditText newPhysicianTaxonomyCode,
      @NonNull AppCompatSpinner newPhysicianVendor,
      @NonNull MaterialTextView newPhysicianVendorTitle,
      @NonNull ItemZipcodeInputBinding newPhysicianZip) {
    this.rootView = rootView;
    this.newPhysicianAddressLineOne = newPhysicianAddressLineOne;
    this.newPhysicianAddressLineTwo = newPhysicianAddressLineTwo;
    this.newPhysicianAlternatePhone = newPhysicianAlternatePhone;
    this.newPhysicianCity = newPhysicianCity;
    this.newPhysicianCredentials = newPhysicianCredentials;
    this.newPhysicianDeliveryMethod = newPhysicianDeliveryMethod;
    this.newPhysicianEmail = newPhysicianEmail;
    this.newPhysicianFax = newPhysicianFax;
    this.newPhysicianFirstName = newPhysicianFirstName;
    this.newPhysicianLastName = newPhysicianLastName;
    this.newPhysicianMI = newPhysicianMI;
    this.newPhysicianMedicaidProviderID = newPhysicianMedicaidProviderID;
    this.newPhysicianNPINo = newPhysicianNPINo;
    this.newPhysicianNPINotValid = newPhysicianNPINotValid;
    this.newPhysicianNPINumber = newPhysicianNPINumber;
    this.newPhysicianNPINumberLoader = newPhysicianNPINumberLoader;
    this.newPhysicianNPINumberTitle = newPhysicianNPINumberTitle;
    this.newPhysicianNPIValid = newPhysicianNPIValid;
    this.newPhysicianNotChecked = newPhysicianNotChecked;
    this.newPhysicianPrimaryPhone = newPhysicianPrimaryPhone;
    this.newPhysicianSaveLoader = newPhysicianSaveLoader;
    this.newPhysicianSearchPhysician = newPhysicianSearchPhysician;
    this.newPhysicianState = newPhysicianState;
    this.newPhysicianTaxonomyCode = newPhysicianTaxonomyCode;
    this.newPhysicianVendor = newPhysicianVendor;
    this.newPhysicianVendorTitle = newPhysicianVendorTitle;
    this.newPhysicianZip = newPhysicianZip;
  }

  /**
   * Returns the stored root with the narrower FrameLayout type, so callers get FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build LayoutParams for the root, so the root's layout
   * attributes from the XML take effect only once a container assigns params.
   */
  @NonNull
  public static ActivityNewPhysicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhysicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so the parent is used only to build the root's
    // LayoutParams; attaching by hand below keeps the returned view the layout's own root, which
    // is what bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_physician, parent, false);
    // Passing true needs a non-null parent: with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhysicianBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the code after this block, where id still holds the ID
    // just tried; reaching the return means all 27 children were found.
    missingId: {
      // Checks run in this order, so when several views are absent only the first is reported; for
      // example, if both City and Email are missing, the message names newPhysicianCity.
      id = R.id.newPhysicianAddressLineOne;
      // findViewById searches rootView's subtree and the target type is inferred from the
      // variable, so a view with this ID but a different class fails with ClassCastException
      // instead of taking the missing-view path.
      TextInputEditText newPhysicianAddressLineOne = rootView.findViewById(id);
      if (newPhysicianAddressLineOne == null) {
        break missingId;
      }

      id = R.id.newPhysicianAddressLineTwo;
      TextInputEditText newPhysicianAddressLineTwo = rootView.findViewById(id);
      if (newPhysicianAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.newPhysicianAlternatePhone;
      // Fetched as a plain View because it is the root of an included layout; only the nested
      // binding built from it is kept.
      View newPhysicianAlternatePhone = rootView.findViewById(id);
      if (newPhysicianAlternatePhone == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups, so any exception from ItemPhoneInputBinding.bind
      // ends this method before later views are checked.
      ItemPhoneInputBinding bindingNewPhysicianAlternatePhone = ItemPhoneInputBinding.bind(newPhysicianAlternatePhone);

      id = R.id.newPhysicianCity;
      TextInputEditText newPhysicianCity = rootView.findViewById(id);
      if (newPhysicianCity == null) {
        break missingId;
      }

      id = R.id.newPhysicianCredentials;
      TextInputEditText newPhysicianCredentials = rootView.findViewById(id);
      if (newPhysicianCredentials == null) {
        break missingId;
      }

      id = R.id.newPhysicianDeliveryMethod;
      AppCompatSpinner newPhysicianDeliveryMethod = rootView.findViewById(id);
      if (newPhysicianDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.newPhysicianEmail;
      TextInputEditText newPhysicianEmail = rootView.findViewById(id);
      if (newPhysicianEmail == null) {
        break missingId;
      }

      id = R.id.newPhysicianFax;
      View newPhysicianFax = rootView.findViewById(id);
      if (newPhysicianFax == null) {
        break missingId;
      }
      // The fax include gets its own ItemPhoneInputBinding instance, separate from the alternate
      // and primary phone ones.
      ItemPhoneInputBinding bindingNewPhysicianFax = ItemPhoneInputBinding.bind(newPhysicianFax);

      id = R.id.newPhysicianFirstName;
      TextInputEditText newPhysicianFirstName = rootView.findViewById(id);
      if (newPhysicianFirstName == null) {
        break missingId;
      }

      id = R.id.newPhysicianLastName;
      TextInputEditText newPhysicianLastName = rootView.findViewById(id);
      if (newPhysicianLastName == null) {
        break missingId;
      }

      id = R.id.newPhysicianMI;
      TextInputEditText newPhysicianMI = rootView.findViewById(id);
      if (newPhysicianMI == null) {
        break missingId;
      }

      id = R.id.newPhysicianMedicaidProviderID;
      TextInputEditText newPhysicianMedicaidProviderID = rootView.findViewById(id);
      if (newPhysicianMedicaidProviderID == null) {
        break missingId;
      }

      id = R.id.newPhysicianNPINo;
      TextInputEditText newPhysicianNPINo = rootView.findViewById(id);
      if (newPhysicianNPINo == null) {
        break missingId;
      }

      id = R.id.newPhysicianNPINotValid;
      AppCompatImageView newPhysicianNPINotValid = rootView.findViewById(id);
      if (newPhysicianNPINotValid == null) {
        break missingId;
      }

      id = R.id.newPhysicianNPINumber;
      MaterialAutoCompleteTextView newPhysicianNPINumber = rootView.findViewById(id);
      if (newPhysicianNPINumber == null) {
        break missingId;
      }

      id = R.id.newPhysicianNPINumberLoader;
      ProgressBar newPhysicianNPINumberLoader = rootView.findViewById(id);
      if (newPhysicianNPINumberLoader == null) {
        break missingId;
      }

      id = R.id.newPhysicianNPINumberTitle;
      MaterialTextView newPhysicianNPINumberTitle = rootView.findViewById(id);
      if (newPhysicianNPINumberTitle == null) {
        break missingId;
      }

      id = R.id.newPhysicianNPIValid;
      AppCompatImageView newPhysicianNPIValid = rootView.findViewById(id);
      if (newPhysicianNPIValid == null) {
        break missingId;
      }

      id = R.id.newPhysicianNotChecked;
      MaterialTextView newPhysicianNotChecked = rootView.findViewById(id);
      if (newPhysicianNotChecked == null) {
        break missingId;
      }

      id = R.id.newPhysicianPrimaryPhone;
      View newPhysicianPrimaryPhone = rootView.findViewById(id);
      if (newPhysicianPrimaryPhone == null) {
        break missingId;
      }
      // Third ItemPhoneInputBinding; each of the three nested bindings wraps a different included
      // view.
      ItemPhoneInputBinding bindingNewPhysicianPrimaryPhone = ItemPhoneInputBinding.bind(newPhysicianPrimaryPhone);

      id = R.id.newPhysicianSaveLoader;
      ProgressBar newPhysicianSaveLoader = rootView.findViewById(id);
      if (newPhysicianSaveLoader == null) {
        break missingId;
      }

      id = R.id.newPhysicianSearchPhysician;
      MaterialTextView newPhysicianSearchPhysician = rootView.findViewById(id);
      if (newPhysicianSearchPhysician == null) {
        break missingId;
      }

      id = R.id.newPhysicianState;
      AppCompatSpinner newPhysicianState = rootView.findViewById(id);
      if (newPhysicianState == null) {
        break missingId;
      }

      id = R.id.newPhysicianTaxonomyCode;
      TextInputEditText newPhysicianTaxonomyCode = rootView.findViewById(id);
      if (newPhysicianTaxonomyCode == null) {
        break missingId;
      }

      id = R.id.newPhysicianVendor;
      AppCompatSpinner newPhysicianVendor = rootView.findViewById(id);
      if (newPhysicianVendor == null) {
        break missingId;
      }

      id = R.id.newPhysicianVendorTitle;
      MaterialTextView newPhysicianVendorTitle = rootView.findViewById(id);
      if (newPhysicianVendorTitle == null) {
        break missingId;
      }

      id = R.id.newPhysicianZip;
      View newPhysicianZip = rootView.findViewById(id);
      if (newPhysicianZip == null) {
        break missingId;
      }
      // Last lookup; ItemZipcodeInputBinding is a different type from the phone bindings, so
      // swapping this include for a phone include would also mean changing this line and the field
      // type.
      ItemZipcodeInputBinding bindingNewPhysicianZip = ItemZipcodeInputBinding.bind(newPhysicianZip);

      // The cast to FrameLayout runs only after all lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new ActivityNewPhysicianBinding((FrameLayout) rootView, newPhysicianAddressLineOne,
          newPhysicianAddressLineTwo, bindingNewPhysicianAlternatePhone, newPhysicianCity,
          newPhysicianCredentials, newPhysicianDeliveryMethod, newPhysicianEmail,
          bindingNewPhysicianFax, newPhysicianFirstName, newPhysicianLastName, newPhysicianMI,
          newPhysicianMedicaidProviderID, newPhysicianNPINo, newPhysicianNPINotValid,
          newPhysicianNPINumber, newPhysicianNPINumberLoader, newPhysicianNPINumberTitle,
          newPhysicianNPIValid, newPhysicianNotChecked, bindingNewPhysicianPrimaryPhone,
          newPhysicianSaveLoader, newPhysicianSearchPhysician, newPhysicianState,
          newPhysicianTaxonomyCode, newPhysicianVendor, newPhysicianVendorTitle,
          bindingNewPhysicianZip);
    }
    // Reached only through break; getResourceName turns the int into package:type/entry form, so
    // for example a missing R.id.newPhysicianCity yields a name ending in id/newPhysicianCity.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the method throws instead of returning null, callers never receive a partly filled
    // binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
