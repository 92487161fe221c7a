/*
 * Binds the validate_address_item layout to typed fields: a ConstraintLayout root plus 36 child
 * views, which are 12 Barriers, 1 CheckBox and 23 TextViews whose ids cover original and validated
 * address parts. Both inflate overloads build the view tree and pass its top view to bind. bind
 * looks up every child id in a fixed order and hands the results to the private constructor, so
 * callers only ever see a fully populated object. A layout lacking any one of those ids makes bind
 * throw rather than return a partial binding, and instances share no state with each other.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; binding a second tree means calling bind again.
 */
public final class ValidateAddressItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers whose position follows the edges of the views they
   * reference; holding them here lets callers adjust them in code, for example their referenced
   * ids or visibility.
   */
  @NonNull
  public final Barrier barrierAddressLine1;

  @NonNull
  public final Barrier barrierAddressLine2;

  @NonNull
  public final Barrier barrierCity;

  @NonNull
  public final Barrier barrierOriginalAddressTitle;

  @NonNull
  public final Barrier barrierState;

  @NonNull
  public final Barrier barrierValidatedAddressLine1;

  @NonNull
  public final Barrier barrierValidatedAddressLine2;

  @NonNull
  public final Barrier barrierValidatedAddressTitle;

  @NonNull
  public final Barrier barrierValidatedCity;

  @NonNull
  public final Barrier barrierValidatedState;

  @NonNull
  public final Barrier barrierValidatedZip;

  @NonNull
  public final Barrier barrierZip;

  /**
   * Its id is camel case (checkBox) where the others are snake case, which is why the field name
   * matches the id unchanged.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvOriginalAddressLine1;

  @NonNull
  public final TextView tvOriginalAddressLine1Value;

  @NonNull
  public final TextView tvOriginalAddressLine2;

  @NonNull
  public final TextView tvOriginalAddressLine2Value;

  @NonNull
  public final TextView tvOriginalAddressTitle;

  @NonNull
  public final TextView tvOriginalCity;

  @NonNull
  public final TextView tvOriginalCityValue;

  @NonNull
  public final TextView tvOriginalState;

  @NonNull
  public final TextView tvOriginalStateValue;

  @NonNull
  public final TextView tvOriginalZip;

  @NonNull
  public final TextView tvOriginalZipValue;

  /**
   * Field names come from ids by camel-casing them, so the tv_validate_* and tv_validated_*
   * spellings both survive; tv_validate_state becomes tvValidateState and tv_validated_zip becomes
   * tvValidatedZip.
   */
  @NonNull
  public final TextView tvValidateAddressLine1;

  @NonNull
  public final TextView tvValidateAddressLine2Value;

  @NonNull
  public final TextView tvValidateCityValue;

  @NonNull
  public final TextView tvValidateState;

  @NonNull
  public final TextView tvValidatedAddressLine1Value;

  @NonNull
  public final TextView tvValidatedAddressLine2;

  @NonNull
  public final TextView tvValidatedAddressTitle;

  @NonNull
  public final TextView tvValidatedCity;

  @NonNull
  public final TextView tvValidatedStateValue;

  @NonNull
  public final TextView tvValidatedZip;

  @NonNull
  public final TextView tvValidatedZipValue;

  /**
   * Private, so bind is the only way to get an instance; it stores references without checking
   * them, because bind has already rejected every null.
   */
  private ValidateAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAddressLine1, @NonNull Barrier barrierAddressLine2,
      @NonNull Barrier barrierCity, @NonNull Barrier barrierOriginalAddressTitle,
      @NonNull Barrier barrierState, @NonNull Barrier barrierValidatedAddressLine1,
      @NonNull Barrier barrierValidatedAddressLine2, @NonNull Barrier barrierValidatedAddressTitle,
      @NonNull Barrier barrierValidatedCity, @NonNull Barrier barrierValidatedState,
      @NonNull Barrier barrierValidatedZip, @NonNull Barrier barrierZip,
      @NonNull CheckBox checkBox, @NonNull TextView tvAddressType,
      @NonNull TextView tvOriginalAddressLine1, @NonNull TextView tvOriginalAddressLine1Value,
      @NonNull TextView tvOriginalAddressLine2, @NonNull TextView tvOriginalAddressLine2Value,
      @NonNull TextView tvOriginalAddressTitle, @NonNull TextView tvOriginalCity,
      @NonNull TextView tvOriginalCityValue, @NonNull TextView tvOriginalState,
      @NonNull TextView tvOriginalStateValue, @NonNull TextView tvOriginalZip,
      @NonNull TextView tvOriginalZipValue, @NonNull TextView tvValidateAddressLine1,
      @NonNull TextView tvValidateAddressLine2Value, @NonNull TextView tvValidateCityValue,
      @NonNull TextView tvValidateState, @NonNull TextView tvValidatedAddressLine1Value,
      @NonNull TextView tvValidatedAddressLine2, @NonNull TextView tvValidatedAddressTitle,
      @NonNull TextView tvValidatedCity, @NonNull TextView tvValidatedStateValue,
      @NonNull TextView tvValidatedZip, @NonNull TextView tvValidatedZipValue) {
    this.rootView = rootView;
    this.barrierAddressLine1 = barrierAddressLine1;
    this.barrierAddressLine2 = barrierAddressLine2;
    this.barrierCity = barrierCity;
    this.barrierOriginalAddressTitle = barrierOriginalAddressTitle;
    this.barrierState = barrierState;
    this.barrierValidatedAddressLine1 = barrierValidatedAddressLine1;
    this.barrierValidatedAddressLine2 = barrierValidatedAddressLine2;
    this.barrierValidatedAddressTitle = barrierValidatedAddressTitle;
    this.barrierValidatedCity = barrierValidatedCity;
    this.barrierValidatedState = barrierValidatedState;
    this.barrierValidatedZip = barrierValidatedZip;
    this.barrierZip = barrierZip;
    this.checkBox = checkBox;
    this.tvAddressType = tvAddressType;
    this.tvOriginalAddressLine1 = tvOriginalAddressLine1;
    this.tvOriginalAddressLine1Value = tvOriginalAddressLine1Value;
    this.tvOriginalAddressLine2 = tvOriginalAddressLine2;
    this.tvOriginalAddressLine2Value = tvOriginalAddressLine2Value;
    this.tvOriginalAddressTitle = tvOriginalAddressTitle;
    this.tvOriginalCity = tvOriginalCity;
    this.tvOriginalCityValue = tvOriginalCityValue;
    this.tvOriginalState = tvOriginalState;
    this.tvOriginalStateValue = tvOriginalStateValue;
    this.tvOriginalZip = tvOriginalZip;
    this.tvOriginalZipValue = tvOriginalZipValue;
    this.tvValidateAddressLine1 = tvValidateAddressLine1;
    this.tvValidateAddressLine2Value = tvValidateAddressLine2Value;
    this.tvValidateCityValue = tvValidateCityValue;
    this.tvValidateState = tvValidateState;
    this.tvValidatedAddressLine1Value = tvValidatedAddressLine1Value;
    this.tvValidatedAddressLine2 = tvValidatedAddressLine2;
    this.tvValidatedAddressTitle = tvValidatedAddressTitle;
    this.tvValidatedCity = tvValidatedCity;
    this.tvValidatedStateValue = tvValidatedStateValue;
    this.tvValidatedZip = tvValidatedZip;
    this.tvValidatedZipValue = tvValidatedZipValue;
  }

  /**
   * Returns the top view of the inflated tree, the one to add to a container or return from an
   * adapter, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ValidateAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ValidateAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container; passing false
    // keeps the inflater from attaching, so the call returns the layout's own top view, which bind
    // needs to cast, rather than the parent.
    View root = inflater.inflate(R.layout.validate_address_item, parent, false);
    // Attaching happens here instead of inside inflate, so the root view added to parent and the
    // root bound below are the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * rootView must be the layout's top ConstraintLayout; findViewById searches it and its
   * descendants, and the cast at the end throws ClassCastException for any other root type.
   */
  @NonNull
  public static ValidateAddressItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each successful lookup falls through to the next; a null leaves the block with id still
    // holding the failed id, so the code after the block knows which view is missing.
    missingId: {
      // The lookup order decides which id gets reported: if barrier_city and tv_original_zip are
      // both absent, the exception names barrier_city, because it is checked first and the scan
      // stops there.
      id = R.id.barrier_address_line1;
      Barrier barrierAddressLine1 = rootView.findViewById(id);
      if (barrierAddressLine1 == null) {
        break missingId;
      }

      id = R.id.barrier_address_line2;
      Barrier barrierAddressLine2 = rootView.findViewById(id);
      if (barrierAddressLine2 == null) {
        break missingId;
      }

      id = R.id.barrier_city;
      Barrier barrierCity = rootView.findViewById(id);
      if (barrierCity == null) {
        break missingId;
      }

      id = R.id.barrier_original_address_title;
      Barrier barrierOriginalAddressTitle = rootView.findViewById(id);
      if (barrierOriginalAddressTitle == null) {
        break missingId;
      }

      id = R.id.barrier_state;
      Barrier barrierState = rootView.findViewById(id);
      if (barrierState == null) {
        break missingId;
      }

      id = R.id.barrier_validated_address_line1;
      Barrier barrierValidatedAddressLine1 = rootView.findViewById(id);
      if (barrierValidatedAddressLine1 == null) {
        break missingId;
      }

      id = R.id.barrier_validated_address_line2;
      Barrier barrierValidatedAddressLine2 = rootView.findViewById(id);
      if (barrierValidatedAddressLine2 == null) {
        break missingId;
      }

      id = R.id.barrier_validated_address_title;
      Barrier barrierValidatedAddressTitle = rootView.findViewById(id);
      if (barrierValidatedAddressTitle == null) {
        break missingId;
      }

      id = R.id.barrier_validated_city;
      Barrier barrierValidatedCity = rootView.findViewById(id);
      if (barrierValidatedCity == null) {
        break missingId;
      }

      id = R.id.barrier_validated_state;
      Barrier barrierValidatedState = rootView.findViewById(id);
      if (barrierValidatedState == null) {
        break missingId;
      }

      id = R.id.barrier_validated_zip;
      Barrier barrierValidatedZip = rootView.findViewById(id);
      if (barrierValidatedZip == null) {
        break missingId;
      }

      id = R.id.barrier_zip;
      Barrier barrierZip = rootView.findViewById(id);
      if (barrierZip == null) {
        break missingId;
      }

      // Same pattern as the barriers above; a view of the right id but another type would surface
      // as a ClassCastException at this assignment, not as a missing view.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_address_type;
      TextView tvAddressType = rootView.findViewById(id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tv_original_address_line1;
      TextView tvOriginalAddressLine1 = rootView.findViewById(id);
      if (tvOriginalAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_original_address_line1_value;
      TextView tvOriginalAddressLine1Value = rootView.findViewById(id);
      if (tvOriginalAddressLine1Value == null) {
        break missingId;
      }

      id = R.id.tv_original_address_line2;
      TextView tvOriginalAddressLine2 = rootView.findViewById(id);
      if (tvOriginalAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_original_address_line2_value;
      TextView tvOriginalAddressLine2Value = rootView.findViewById(id);
      if (tvOriginalAddressLine2Value == null) {
        break missingId;
      }

      id = R.id.tv_original_address_title;
      TextView tvOriginalAddressTitle = rootView.findViewById(id);
      if (tvOriginalAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_city;
      TextView tvOriginalCity = rootView.findViewById(id);
      if (tvOriginalCity == null) {
        break missingId;
      }

      id = R.id.tv_original_city_value;
      TextView tvOriginalCityValue = rootView.findViewById(id);
      if (tvOriginalCityValue == null) {
        break missingId;
      }

      id = R.id.tv_original_state;
      TextView tvOriginalState = rootView.findViewById(id);
      if (tvOriginalState == null) {
        break missingId;
      }

      id = R.id.tv_original_state_value;
      TextView tvOriginalStateValue = rootView.findViewById(id);
      if (tvOriginalStateValue == null) {
        break missingId;
      }

      id = R.id.tv_original_zip;
      TextView tvOriginalZip = rootView.findViewById(id);
      if (tvOriginalZip == null) {
        break missingId;
      }

      id = R.id.tv_original_zip_value;
      TextView tvOriginalZipValue = rootView.findViewById(id);
      if (tvOriginalZipValue == null) {
        break missingId;
      }

      // These ids keep the mixed validate/validated spelling of the layout, so any rename there
      // must also change the field names and lookups here.
      id = R.id.tv_validate_address_line1;
      TextView tvValidateAddressLine1 = rootView.findViewById(id);
      if (tvValidateAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_validate_address_line2_value;
      TextView tvValidateAddressLine2Value = rootView.findViewById(id);
      if (tvValidateAddressLine2Value == null) {
        break missingId;
      }

      id = R.id.tv_validate_city_value;
      TextView tvValidateCityValue = rootView.findViewById(id);
      if (tvValidateCityValue == null) {
        break missingId;
      }

      id = R.id.tv_validate_state;
      TextView tvValidateState = rootView.findViewById(id);
      if (tvValidateState == null) {
        break missingId;
      }

      id = R.id.tv_validated_address_line1_value;
      TextView tvValidatedAddressLine1Value = rootView.findViewById(id);
      if (tvValidatedAddressLine1Value == null) {
        break missingId;
      }

      id = R.id.tv_validated_address_line2;
      TextView tvValidatedAddressLine2 = rootView.findViewById(id);
      if (tvValidatedAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_validated_address_title;
      TextView tvValidatedAddressTitle = rootView.findViewById(id);
      if (tvValidatedAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_validated_city;
      TextView tvValidatedCity = rootView.findViewById(id);
      if (tvValidatedCity == null) {
        break missingId;
      }

      id = R.id.tv_validated_state_value;
      TextView tvValidatedStateValue = rootView.findViewById(id);
      if (tvValidatedStateValue == null) {
        break missingId;
      }

      id = R.id.tv_validated_zip;
      TextView tvValidatedZip = rootView.findViewById(id);
      if (tvValidatedZip == null) {
        break missingId;
      }

      id = R.id.tv_validated_zip_value;
      TextView tvValidatedZipValue = rootView.findViewById(id);
      if (tvValidatedZipValue == null) {
        break missingId;
      }

      // Only reached when all 36 lookups returned non-null views; the cast of rootView to
      // ConstraintLayout is what makes getRoot return that type.
      return new ValidateAddressItemBinding((ConstraintLayout) rootView, barrierAddressLine1,
          barrierAddressLine2, barrierCity, barrierOriginalAddressTitle, barrierState,
          barrierValidatedAddressLine1, barrierValidatedAddressLine2, barrierValidatedAddressTitle,
          barrierValidatedCity, barrierValidatedState, barrierValidatedZip, barrierZip, checkBox,
          tvAddressType, tvOriginalAddressLine1, tvOriginalAddressLine1Value,
          tvOriginalAddressLine2, tvOriginalAddressLine2Value, tvOriginalAddressTitle,
          tvOriginalCity, tvOriginalCityValue, tvOriginalState, tvOriginalStateValue,
          tvOriginalZip, tvOriginalZipValue, tvValidateAddressLine1, tvValidateAddressLine2Value,
          tvValidateCityValue, tvValidateState, tvValidatedAddressLine1Value,
          tvValidatedAddressLine2, tvValidatedAddressTitle, tvValidatedCity,
          tvValidatedStateValue, tvValidatedZip, tvValidatedZipValue);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, as in a name ending in id/barrier_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended, so the failure shows which
    // id the layout lacks rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
