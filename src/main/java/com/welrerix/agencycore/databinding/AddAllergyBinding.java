/*
 * Binds the add-allergy form to typed final fields, the form being a ScrollView holding two text
 * inputs, two buttons, several labels and two layouts. Either inflate method creates the tree and
 * passes it to bind, which looks up each of the ten required views by id in a fixed order. bind
 * builds the instance only when all ten are found; otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

public final class AddAllergyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView allergyName;

  @NonNull
  public final EditText allergyNameEdittext;

  @NonNull
  public final TextView allergyType;

  /**
   * An AutoCompleteTextView rather than a plain EditText, so the layout element must be one, or a
   * subclass, for the cast in bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextView allergyTypeEdittext;

  /**
   * Typed as TextView whatever its id suggests; if the layout element is not a TextView, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imageViewCustomDialogClose;

  /**
   * A child LinearLayout found by id, not the root; the root of the tree is rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button saveAndAddAnother;

  @NonNull
  public final Button saveAndExit;

  @NonNull
  public final TextView titleId;

  @NonNull
  public final RelativeLayout toolbarRelative;

  private AddAllergyBinding(@NonNull ScrollView rootView, @NonNull TextView allergyName,
      @NonNull EditText allergyNameEdittext, @NonNull TextView allergyType,
      @NonNull AutoCompleteTextView allergyTypeEdittext,
      @NonNull TextView imageViewCustomDialogClose, @NonNull LinearLayout layoutRoot,
      @NonNull Button saveAndAddAnother, @NonNull Button saveAndExit, @NonNull TextView titleId,
      @NonNull RelativeLayout toolbarRelative) {
    this.rootView = rootView;
    this.allergyName = allergyName;
    this.allergyNameEdittext = allergyNameEdittext;
    this.allergyType = allergyType;
    this.allergyTypeEdittext = allergyTypeEdittext;
    this.imageViewCustomDialogClose = imageViewCustomDialogClose;
    this.layoutRoot = layoutRoot;
    this.saveAndAddAnother = saveAndAddAnother;
    this.saveAndExit = saveAndExit;
    this.titleId = titleId;
    this.toolbarRelative = toolbarRelative;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the ScrollView itself; a given parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.add_allergy, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAllergyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // of the block and its resource name is reported.
    int id;
    // With allergy_type absent, id still holds R.id.allergy_type at the break, so the message ends
    // with the resource name of allergy_type.
    missingId: {
      id = R.id.allergy_name;
      TextView allergyName = rootView.findViewById(id);
      if (allergyName == null) {
        break missingId;
      }

      id = R.id.allergy_name_edittext;
      EditText allergyNameEdittext = rootView.findViewById(id);
      if (allergyNameEdittext == null) {
        break missingId;
      }

      id = R.id.allergy_type;
      TextView allergyType = rootView.findViewById(id);
      if (allergyType == null) {
        break missingId;
      }

      id = R.id.allergy_type_edittext;
      AutoCompleteTextView allergyTypeEdittext = rootView.findViewById(id);
      if (allergyTypeEdittext == null) {
        break missingId;
      }

      id = R.id.imageView_custom_dialog_close;
      TextView imageViewCustomDialogClose = rootView.findViewById(id);
      if (imageViewCustomDialogClose == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.save_and_add_another;
      Button saveAndAddAnother = rootView.findViewById(id);
      if (saveAndAddAnother == null) {
        break missingId;
      }

      id = R.id.save_and_exit;
      Button saveAndExit = rootView.findViewById(id);
      if (saveAndExit == null) {
        break missingId;
      }

      id = R.id.title_id;
      TextView titleId = rootView.findViewById(id);
      if (titleId == null) {
        break missingId;
      }

      id = R.id.toolbar_relative;
      RelativeLayout toolbarRelative = rootView.findViewById(id);
      if (toolbarRelative == null) {
        break missingId;
      }

      // Casting rootView here assumes the layout's top element is a ScrollView; otherwise this
      // throws ClassCastException after all lookups succeeded.
      return new AddAllergyBinding((ScrollView) rootView, allergyName, allergyNameEdittext,
          allergyType, allergyTypeEdittext, imageViewCustomDialogClose, layoutRoot,
          saveAndAddAnother, saveAndExit, titleId, toolbarRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its full resource name, so the error names the
    // missing view itself rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
