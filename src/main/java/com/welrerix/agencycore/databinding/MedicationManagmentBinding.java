/*
 * Gives typed, final access to the views of the medication_managment layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind resolves
 * sixteen IDs in a fixed order, wrapping the included header_medications view in a FooterBinding,
 * and only then builds the instance through the private constructor. The first ID that cannot be
 * found ends the sequence with an exception naming that ID, so bind never returns a binding with a
 * null field.
 */
package com.welrerix.agencycore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welrerix.agencycore.R;

/**
 * Implements ViewBinding; getRoot returns the root typed as RelativeLayout rather than a plain
 * View.
 */
public final class MedicationManagmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final RelativeLayout activeList;

  @NonNull
  public final RecyclerView activeListview;

  @NonNull
  public final Button addMedicationButton;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView discontinued;

  @NonNull
  public final RelativeLayout discontinuedList;

  @NonNull
  public final RecyclerView discontinuedListview;

  /**
   * Holds a binding for an included layout, not a view; bind creates it from the view with ID
   * header_medications.
   */
  @NonNull
  public final FooterBinding headerMedications;

  @NonNull
  public final RelativeLayout medicationsListHolder;

  /**
   * A ScrollView found inside the tree by ID, distinct from the root, which here is a
   * RelativeLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView timestampMedications;

  @NonNull
  public final RelativeLayout warningMessage;

  @NonNull
  public final TextView warningMessageText;

  @NonNull
  public final TextView warningText;

  /**
   * Private so that only bind, after confirming every view exists, can supply the arguments; it
   * assigns each one without further checks.
   */
  private MedicationManagmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView active,
      @NonNull RelativeLayout activeList, @NonNull RecyclerView activeListview,
      @NonNull Button addMedicationButton, @NonNull ImageView arrow,
      @NonNull RelativeLayout bottomBar, @NonNull TextView discontinued,
      @NonNull RelativeLayout discontinuedList, @NonNull RecyclerView discontinuedListview,
      @NonNull FooterBinding headerMedications, @NonNull RelativeLayout medicationsListHolder,
      @NonNull ScrollView scrollView, @NonNull TextView timestampMedications,
      @NonNull RelativeLayout warningMessage, @NonNull TextView warningMessageText,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.active = active;
    this.activeList = activeList;
    this.activeListview = activeListview;
    this.addMedicationButton = addMedicationButton;
    this.arrow = arrow;
    this.bottomBar = bottomBar;
    this.discontinued = discontinued;
    this.discontinuedList = discontinuedList;
    this.discontinuedListview = discontinuedListview;
    this.headerMedications = headerMedications;
    this.medicationsListHolder = medicationsListHolder;
    this.scrollView = scrollView;
    this.timestampMedications = timestampMedications;
    this.warningMessage = warningMessage;
    this.warningMessageText = warningMessageText;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached, and its layout attributes get
    // no parent to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself; the parent, if given, is used
    // for layout params only.
    View root = inflater.inflate(R.layout.medication_managment, parent, false);
    // Attaching is done here with addView; attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationManagmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error code after it, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.active;
      TextView active = rootView.findViewById(id);
      if (active == null) {
        break missingId;
      }

      id = R.id.active_list;
      RelativeLayout activeList = rootView.findViewById(id);
      if (activeList == null) {
        break missingId;
      }

      id = R.id.active_listview;
      RecyclerView activeListview = rootView.findViewById(id);
      if (activeListview == null) {
        break missingId;
      }

      id = R.id.add_medication_button;
      Button addMedicationButton = rootView.findViewById(id);
      if (addMedicationButton == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.discontinued;
      TextView discontinued = rootView.findViewById(id);
      if (discontinued == null) {
        break missingId;
      }

      id = R.id.discontinued_list;
      RelativeLayout discontinuedList = rootView.findViewById(id);
      if (discontinuedList == null) {
        break missingId;
      }

      id = R.id.discontinued_listview;
      RecyclerView discontinuedListview = rootView.findViewById(id);
      if (discontinuedListview == null) {
        break missingId;
      }

      id = R.id.header_medications;
      // Looked up as a plain View because only its wrapper, built a few lines below, is stored.
      View headerMedications = rootView.findViewById(id);
      if (headerMedications == null) {
        break missingId;
      }
      FooterBinding binding_headerMedications = FooterBinding.bind(headerMedications);

      id = R.id.medications_listHolder;
      RelativeLayout medicationsListHolder = rootView.findViewById(id);
      if (medicationsListHolder == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.timestamp_medications;
      TextView timestampMedications = rootView.findViewById(id);
      if (timestampMedications == null) {
        break missingId;
      }

      id = R.id.warning_message;
      RelativeLayout warningMessage = rootView.findViewById(id);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.warning_message_text;
      TextView warningMessageText = rootView.findViewById(id);
      if (warningMessageText == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = rootView.findViewById(id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the cast to RelativeLayout fails
      // with ClassCastException if bind was given a root of another type.
      return new MedicationManagmentBinding((RelativeLayout) rootView, active, activeList,
          activeListview, addMedicationButton, arrow, bottomBar, discontinued, discontinuedList,
          discontinuedListview, binding_headerMedications, medicationsListHolder, scrollView,
          timestampMedications, warningMessage, warningMessageText, warningText);
    }
    // getResourceName yields the full package:type/entry name; for example, a missing warning_text
    // view gives a message ending in id/warning_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
