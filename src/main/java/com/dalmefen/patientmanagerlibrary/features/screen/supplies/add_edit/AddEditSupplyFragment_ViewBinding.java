/*
 * Connects AddEditSupplyFragment's annotated fields and click handlers to its inflated layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. For clickable
 * views it also keeps the view in a private field and installs a debouncing listener that calls
 * the matching fragment method. The two string fields are loaded from resources. unbind clears the
 * fragment's view fields, then detaches the click listeners through the kept views, and then lets
 * the base binding release its own.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment_ViewBinding;

public class AddEditSupplyFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private AddEditSupplyFragment target;

  /**
   * Each of these seven fields holds one view that received a click listener, so unbind can remove
   * that listener without searching the layout again.
   */
  private View view2131231050;

  private View view2131231048;

  private View view2131231052;

  private View view2131231047;

  private View view2131231046;

  private View view2131231053;

  private View view2131231102;

  @UiThread
  public AddEditSupplyFragment_ViewBinding(final AddEditSupplyFragment target, View source) {
    // The base binding runs first, so fields declared in BaseFragment are bound before this
    // class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.mSupplyDescriptionView = Utils.findRequiredViewAsType(source, R.id.supply_detail_description, "field 'mSupplyDescriptionView'", TextView.class);
    // Views that have click handlers are found as plain View first, because the same view is both
    // cast into the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.supplies_description_card_view, "field 'mSupplyDescriptionCardView' and method 'onDescriptionClicked'");
    target.mSupplyDescriptionCardView = Utils.castView(view, R.id.supplies_description_card_view, "field 'mSupplyDescriptionCardView'", CardView.class);
    view2131231102 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not issue two
    // presenter calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescriptionClicked();
      }
    });
    target.mSupplyQuantityView = Utils.findRequiredViewAsType(source, R.id.supply_quantity_edittext, "field 'mSupplyQuantityView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.supply_date_calendar_image, "field 'mDateImage' and method 'onDateImageClicked'");
    target.mDateImage = Utils.castView(view, R.id.supply_date_calendar_image, "field 'mDateImage'", ImageView.class);
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateImageClicked();
      }
    });
    // The clear-date image is bound as a field only; no click handler is attached to it.
    target.mClearDateImage = Utils.findRequiredViewAsType(source, R.id.supply_clear_date_image, "field 'mClearDateImage'", ImageView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.supply_date, "field 'mDateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.supply_complete_button, "field 'mSupplyCompleteButton' and method 'onSupplyCompleteClick'");
    target.mSupplyCompleteButton = Utils.castView(view, R.id.supply_complete_button, "field 'mSupplyCompleteButton'", Button.class);
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupplyCompleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.supply_complete_add_another_button, "field 'mSupplyCompleteAddAnotherButton' and method 'onCompleteAddSupplyClick'");
    target.mSupplyCompleteAddAnotherButton = Utils.castView(view, R.id.supply_complete_add_another_button, "field 'mSupplyCompleteAddAnotherButton'", Button.class);
    view2131231046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteAddSupplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.supply_save_button, "field 'mSupplySaveButton' and method 'onSaveSupplyClick'");
    target.mSupplySaveButton = Utils.castView(view, R.id.supply_save_button, "field 'mSupplySaveButton'", Button.class);
    view2131231050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveSupplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.supply_delete_button, "field 'mSupplyDeleteButton' and method 'onDeleteSupplyClick'");
    target.mSupplyDeleteButton = Utils.castView(view, R.id.supply_delete_button, "field 'mSupplyDeleteButton'", Button.class);
    view2131231048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteSupplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.supply_date_container, "field 'mDateContainer' and method 'onDateContainerClicked'");
    target.mDateContainer = Utils.castView(view, R.id.supply_date_container, "field 'mDateContainer'", RelativeLayout.class);
    view2131231052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateContainerClicked();
      }
    });

    // The strings come from the resources of the source view's context, so they follow that
    // context's configuration.
    Resources res = source.getContext().getResources();
    target.mAddSupplyString = res.getString(R.string.add_supplies);
    target.mSupplyDetailsString = res.getString(R.string.supply_details);
  }

  @Override
  public void unbind() {
    AddEditSupplyFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the fragment keeps no references to views of a layout that is
    // going away.
    target.mSupplyDescriptionView = null;
    target.mSupplyDescriptionCardView = null;
    target.mSupplyQuantityView = null;
    target.mDateImage = null;
    target.mClearDateImage = null;
    target.mDateTextView = null;
    target.mSupplyCompleteButton = null;
    target.mSupplyCompleteAddAnotherButton = null;
    target.mSupplySaveButton = null;
    target.mSupplyDeleteButton = null;
    target.mDateContainer = null;

    // Each kept view loses its listener, which references the fragment, and the view itself is
    // then dropped.
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;
    view2131231048.setOnClickListener(null);
    view2131231048 = null;
    view2131231052.setOnClickListener(null);
    view2131231052 = null;

    // Base-class bindings are released last, after this class's own.
    super.unbind();
  }
}
