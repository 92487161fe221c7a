/*
 * Binds the formfield_autocomplete_edittext layout, rooted at a ConstraintLayout. It exposes a
 * button, an autocomplete text field, a details text view and a nested binding for an included
 * label layout. bind looks up each child by id in a fixed order and throws for the first one that
 * is absent. It wraps the included view with LabelOfComponentBinding.bind, so callers reach that
 * view's contents through autoCompleteEditTextBase. inflate creates the layout and sends its root
 * through bind.
 */
package dalmefen.com.notesv2library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dalmefen.com.notesv2library.R;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

public final class FormfieldAutocompleteEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton autoCompleteAddNewPhysician;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteEditText;

  /**
   * Holds the binding that bind builds from the view with id autoCompleteEditTextBase, not that
   * view itself.
   */
  @NonNull
  public final LabelOfComponentBinding autoCompleteEditTextBase;

  @NonNull
  public final MaterialTextView tvDetails;

  private FormfieldAutocompleteEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton autoCompleteAddNewPhysician,
      @NonNull MaterialAutoCompleteTextView autoCompleteEditText,
      @NonNull LabelOfComponentBinding autoCompleteEditTextBase,
      @NonNull MaterialTextView tvDetails) {
    this.rootView = rootView;
    this.autoCompleteAddNewPhysician = autoCompleteAddNewPhysician;
    this.autoCompleteEditText = autoCompleteEditText;
    this.autoCompleteEditTextBase = autoCompleteEditTextBase;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormfieldAutocompleteEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormfieldAutocompleteEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formfield_autocomplete_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormfieldAutocompleteEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoCompleteAddNewPhysician;
      AppCompatButton autoCompleteAddNewPhysician = rootView.findViewById(id);
      if (autoCompleteAddNewPhysician == null) {
        break missingId;
      }

      id = R.id.autoCompleteEditText;
      MaterialAutoCompleteTextView autoCompleteEditText = rootView.findViewById(id);
      if (autoCompleteEditText == null) {
        break missingId;
      }

      id = R.id.autoCompleteEditTextBase;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built on the next line.
      View autoCompleteEditTextBase = rootView.findViewById(id);
      if (autoCompleteEditTextBase == null) {
        break missingId;
      }
      // Runs before tvDetails is looked up, so anything this nested bind throws surfaces before a
      // missing tvDetails could be reported.
      LabelOfComponentBinding binding_autoCompleteEditTextBase = LabelOfComponentBinding.bind(autoCompleteEditTextBase);

      id = R.id.tvDetails;
      MaterialTextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FormfieldAutocompleteEdittextBinding((ConstraintLayout) rootView,
          autoCompleteAddNewPhysician, autoCompleteEditText, binding_autoCompleteEditTextBase,
          tvDetails);
    }
    // id still holds the last id searched for, so the message names the first absent child by
    // resource name and not by raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
