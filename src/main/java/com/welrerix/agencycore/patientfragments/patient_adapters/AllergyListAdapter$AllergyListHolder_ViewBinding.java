/*
 * Binds and releases the views of one allergy row holder for ButterKnife. The constructor finds
 * each view by id in the row and stores it in the holder's fields. unbind clears those fields
 * again and may run only once per binding.
 */
package com.welrerix.agencycore.patientfragments.patient_adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerix.agencycore.R;

public class AllergyListAdapter$AllergyListHolder_ViewBinding implements Unbinder {
  private AllergyListAdapter.AllergyListHolder target;

  public AllergyListAdapter$AllergyListHolder_ViewBinding(AllergyListAdapter.AllergyListHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the layout or the
    // view has another type.
    target.allergyCardView = Utils.findRequiredViewAsType(source, R.id.allergy_card_view, "field 'allergyCardView'", CardView.class);
    target.allergyName = Utils.findRequiredViewAsType(source, R.id.allergy_name, "field 'allergyName'", TextView.class);
    target.allergyType = Utils.findRequiredViewAsType(source, R.id.allergy_type, "field 'allergyType'", TextView.class);
    target.editAllergy = Utils.findRequiredViewAsType(source, R.id.edit_allergy, "field 'editAllergy'", ImageView.class);
    target.allergyRowLayout = Utils.findRequiredViewAsType(source, R.id.allergy_row_layout, "field 'allergyRowLayout'", RelativeLayout.class);
    target.swipeText = Utils.findRequiredViewAsType(source, R.id.swipe_text, "field 'swipeText'", TextView.class);
  }

  @Override
  public void unbind() {
    AllergyListAdapter.AllergyListHolder target = this.target;
    // Taking and nulling the target first makes a second unbind call throw instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allergyCardView = null;
    target.allergyName = null;
    target.allergyType = null;
    target.editAllergy = null;
    target.allergyRowLayout = null;
    target.swipeText = null;
  }
}
