/*
 * Fills a subsection header holder from its inflated row. Five views are looked up by id: four are
 * cast to their field types and the divider is kept as a plain View. The four type colors are
 * resolved through the row's context. bindHeader in the adapter then reads these fields to style
 * each header, and unbind nulls the view fields and can be called only once.
 */
package dalmefen.com.notesv2library.common.screen.subsections.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpandableListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ExpandableListAdapter.GroupViewHolder target;

  @UiThread
  public ExpandableListAdapter$GroupViewHolder_ViewBinding(ExpandableListAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // This is a required lookup, so a layout without this id fails at bind time instead of leaving
    // the field null.
    target.errorIndicator = Utils.findRequiredViewAsType(source, R.id.error_indicator, "field 'errorIndicator'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout'", ConstraintLayout.class);
    target.sectionLabelHeader = Utils.findRequiredViewAsType(source, R.id.name, "field 'sectionLabelHeader'", TextView.class);
    target.toolTipImage = Utils.findRequiredViewAsType(source, R.id.tooltip, "field 'toolTipImage'", ImageView.class);
    target.tabIndentation = Utils.findRequiredView(source, R.id.componentDivider, "field 'tabIndentation'");
    Context context = source.getContext();
    target.mooColor = ContextCompat.getColor(context, R.color.subsection_type_moo);
    target.clinicalPathwaysColor = ContextCompat.getColor(context, R.color.subsection_type_clinical_pathways);
    target.assessmentOrGenericColor = ContextCompat.getColor(context, R.color.subsection_type_assessment_or_generic);
    target.planOfCareColor = ContextCompat.getColor(context, R.color.subsection_type_plan_of_care);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableListAdapter.GroupViewHolder target = this.target;
    // The target is set to null on the first unbind, so calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The color ints are left in place; only the views are released.
    target.errorIndicator = null;
    target.layout = null;
    target.sectionLabelHeader = null;
    target.toolTipImage = null;
    target.tabIndentation = null;
  }
}
