/*
 * Connects a ToolTipDialog's ten TextView fields to views in an inflated layout and later clears
 * them; the constructor does the lookup and unbind undoes it.
 */
package dalmefen.com.notesv2library.common.model.plan_of_care;

import android.view.View;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ToolTipDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so it also marks whether the bindings are still
   * live.
   */
  private ToolTipDialog target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is absent from
   * source or the view is not a TextView, naming the field in the message.
   */
  public ToolTipDialog_ViewBinding(ToolTipDialog target, View source) {
    this.target = target;

    target.mImageViewCustomDialogClose = Utils.findRequiredViewAsType(source, R.id.imageView_custom_dialog_close, "field 'mImageViewCustomDialogClose'", TextView.class);
    target.mToolTipLabel = Utils.findRequiredViewAsType(source, R.id.tooltip_text, "field 'mToolTipLabel'", TextView.class);
    target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTitleLabel'", TextView.class);
    target.mDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.description_label, "field 'mDescriptionLabel'", TextView.class);
    target.mIntentLabel = Utils.findRequiredViewAsType(source, R.id.intent_label, "field 'mIntentLabel'", TextView.class);
    target.mImpactLabel = Utils.findRequiredViewAsType(source, R.id.impact_label, "field 'mImpactLabel'", TextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleText'", TextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionText'", TextView.class);
    target.mIntentText = Utils.findRequiredViewAsType(source, R.id.intent, "field 'mIntentText'", TextView.class);
    target.mImpactText = Utils.findRequiredViewAsType(source, R.id.impact, "field 'mImpactText'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolTipDialog target = this.target;
    // Unbinding is allowed once: target is nulled before the fields are cleared, so a second call
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the dialog's references to the views, so the layout can be
    // garbage-collected.
    target.mImageViewCustomDialogClose = null;
    target.mToolTipLabel = null;
    target.mTitleLabel = null;
    target.mDescriptionLabel = null;
    target.mIntentLabel = null;
    target.mImpactLabel = null;
    target.mTitleText = null;
    target.mDescriptionText = null;
    target.mIntentText = null;
    target.mImpactText = null;
  }
}
