/*
 * Wires ActiveGoalHolder to its row layout and resources; ButterKnife.bind in the holder's
 * constructor resolves to this class. The constructor looks up each bound view by id and casts it
 * to the field's type. It also attaches click listeners that call the holder's click methods, and
 * loads the arrays, colors and strings once. unbind reverses this by clearing the holder's view
 * fields and detaching each click listener it set.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActiveGoalHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ActiveGoalHolder target;

  /**
   * These are the views that got click listeners, kept so unbind can remove those listeners later.
   */
  private View effectiveDateLayoutView;
  private View effectiveDateToolTipView;
  private View documentActiveGoalView;
  private View goalEditIconView;

  public ActiveGoalHolder_ViewBinding(final ActiveGoalHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the message string names the field involved.
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_active_order_name, "field 'mName'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.item_active_order_edittext, "field 'mDescriptionView'", EditText.class);
    target.mClinicianName = Utils.findRequiredViewAsType(source, R.id.item_active_order_clinician_name_label, "field 'mClinicianName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.effective_date_layout, "field 'mEffectiveDateLayout' and method 'onSelectEffectiveDateClick'");
    target.mEffectiveDateLayout = Utils.castView(view, R.id.effective_date_layout, "field 'mEffectiveDateLayout'", LinearLayout.class);
    effectiveDateLayoutView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectEffectiveDateClick();
      }
    });
    target.mEffectiveDate = Utils.findRequiredViewAsType(source, R.id.effective_date_input, "field 'mEffectiveDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.effective_date_tooltip_image, "field 'mEffectiveDateToolTip' and method 'onEffectiveDateToolTipClick'");
    target.mEffectiveDateToolTip = Utils.castView(view, R.id.effective_date_tooltip_image, "field 'mEffectiveDateToolTip'", ImageView.class);
    effectiveDateToolTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEffectiveDateToolTipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.document_active_goal_button, "field 'mDocumentActiveGoalButton' and method 'onDocumentActiveGoalClick'");
    target.mDocumentActiveGoalButton = Utils.castView(view, R.id.document_active_goal_button, "field 'mDocumentActiveGoalButton'", Button.class);
    documentActiveGoalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDocumentActiveGoalClick();
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.item_active_order_card_view, "field 'mContainer'", CardView.class);
    target.mResolutionSpinner = Utils.findRequiredViewAsType(source, R.id.item_active_goal_resolution_spinner, "field 'mResolutionSpinner'", AppCompatSpinner.class);
    target.mCharCountLabel = Utils.findRequiredViewAsType(source, R.id.poc_char_count, "field 'mCharCountLabel'", TextView.class);
    target.mAsteriskLabel = Utils.findRequiredViewAsType(source, R.id.asterisk_goal_label, "field 'mAsteriskLabel'", TextView.class);
    // goal_edit_icon has no field. It is looked up only so its clicks, like the layout's, go to
    // onSelectEffectiveDateClick.
    view = Utils.findRequiredView(source, R.id.goal_edit_icon, "method 'onSelectEffectiveDateClick'");
    goalEditIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectEffectiveDateClick();
      }
    });
    // Resources are resolved with the item view's context, so they follow that context's
    // configuration; colors are read through ContextCompat.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mResolutions = res.getStringArray(R.array.poc_orders_action_array);
    target.mSnResolutions = res.getStringArray(R.array.poc_sn_goal_action_array);
    target.mEffectiveDateToolTipArray = res.getStringArray(R.array.poc_profile_goal_effective_date_tooltip_array);
    target.mRedColor = ContextCompat.getColor(context, R.color.red);
    target.mTextColor = ContextCompat.getColor(context, R.color.textPrimary);
    target.mDarkestGrayColor = ContextCompat.getColor(context, R.color.DarkestGray);
    target.mLightGreyColor = ContextCompat.getColor(context, R.color.grey300);
    target.mDarkGrayColor = ContextCompat.getColor(context, R.color.grey_disabled);
    target.mSelectHint = res.getString(R.string.poc_select);
    target.mCharLeftText = res.getString(R.string.poc_char_left);
    target.mNoCharLeft = res.getString(R.string.poc_no_char_left);
    target.mCharLeftTemplate = res.getString(R.string.poc_char_left_template);
  }

  @Override
  public void unbind() {
    ActiveGoalHolder target = this.target;
    // A second call throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the arrays, colors and strings stay on the holder.
    target.mName = null;
    target.mDescriptionView = null;
    target.mClinicianName = null;
    target.mEffectiveDateLayout = null;
    target.mEffectiveDate = null;
    target.mEffectiveDateToolTip = null;
    target.mDocumentActiveGoalButton = null;
    target.mContainer = null;
    target.mResolutionSpinner = null;
    target.mCharCountLabel = null;
    target.mAsteriskLabel = null;

    // Listener removal uses the saved views, since the holder's own fields were just set to null.
    effectiveDateLayoutView.setOnClickListener(null);
    effectiveDateLayoutView = null;
    effectiveDateToolTipView.setOnClickListener(null);
    effectiveDateToolTipView = null;
    documentActiveGoalView.setOnClickListener(null);
    documentActiveGoalView = null;
    goalEditIconView.setOnClickListener(null);
    goalEditIconView = null;
  }
}
