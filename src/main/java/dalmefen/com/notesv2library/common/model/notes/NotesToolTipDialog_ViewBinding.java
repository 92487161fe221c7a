/*
 * Copies each view the tooltip dialog uses from an inflated layout into the dialog's fields by id,
 * and resolves the tooltip title string from resources. findRequiredViewAsType throws when a view
 * is missing or is not a TextView. unbind nulls the view fields and clears the stored target.
 */
package dalmefen.com.notesv2library.common.model.notes;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotesToolTipDialog_ViewBinding implements Unbinder {
  private NotesToolTipDialog target;

  public NotesToolTipDialog_ViewBinding(NotesToolTipDialog target, View source) {
    this.target = target;

    target.mImageViewCustomDialogClose = Utils.findRequiredViewAsType(source, R.id.imageView_custom_dialog_close, "field 'mImageViewCustomDialogClose'", TextView.class);
    target.mTitleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'mTitleId'", TextView.class);
    target.mItemIntent = Utils.findRequiredViewAsType(source, R.id.item_intent, "field 'mItemIntent'", TextView.class);
    target.mResponse = Utils.findRequiredViewAsType(source, R.id.response, "field 'mResponse'", TextView.class);
    target.mDataSources = Utils.findRequiredViewAsType(source, R.id.data_sources, "field 'mDataSources'", TextView.class);
    target.mItemIntentLabel = Utils.findRequiredViewAsType(source, R.id.item_intent_label, "field 'mItemIntentLabel'", TextView.class);
    target.mResponseLabel = Utils.findRequiredViewAsType(source, R.id.response_label, "field 'mResponseLabel'", TextView.class);
    target.mDataSourceLabel = Utils.findRequiredViewAsType(source, R.id.data_sources_label, "field 'mDataSourceLabel'", TextView.class);

    // The title is resolved through the inflated view's context, so that context's resources
    // supply the string.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTooltipTitle = res.getString(R.string.tooltip_title);
  }

  @Override
  public void unbind() {
    NotesToolTipDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are nulled; mTooltipTitle keeps its string after unbinding.
    target.mImageViewCustomDialogClose = null;
    target.mTitleId = null;
    target.mItemIntent = null;
    target.mResponse = null;
    target.mDataSources = null;
    target.mItemIntentLabel = null;
    target.mResponseLabel = null;
    target.mDataSourceLabel = null;
  }
}
