/*
 * Connects an ActiveOrderHolder to its row layout. Each view field is looked up by resource id and
 * cast to its type. Clickable views get listeners that forward to the holder's handler methods,
 * and the tooltip array, colors and strings are read from resources once. The private View fields
 * keep the views that received listeners so that unbind can detach them, and unbind also clears
 * the holder's view fields. It may run only once per binding.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActiveOrderHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private ActiveOrderHolder target;

  private View view7f0a0124;

  private View view7f0a00c2;

  private View view7f0a00a7;

  private View view7f0a00cf;

  private View view7f0a009c;

  private View view7f0a009d;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source, so the
   * layout must contain each of these ids.
   */
  @UiThread
  public ActiveOrderHolder_ViewBinding(final ActiveOrderHolder target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.item_active_order_name, "field 'mName'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.item_active_order_edittext, "field 'mDescriptionView'", EditText.class);
    target.mClinicianName = Utils.findRequiredViewAsType(source, R.id.item_active_order_clinician_name_label, "field 'mClinicianName'", TextView.class);
    // The effective date layout is both a field and a click target, so it is fetched once as a
    // View, cast into the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.effective_date_layout, "field 'mEffectiveDateLayout' and method 'onSelectEffectiveDateClick'");
    target.mEffectiveDateLayout = Utils.castView(view, R.id.effective_date_layout, "field 'mEffectiveDateLayout'", LinearLayout.class);
    view7f0a00a7 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectEffectiveDateClick();
      }
    });
    target.mEffectiveDate = Utils.findRequiredViewAsType(source, R.id.effective_date_input, "field 'mEffectiveDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.effective_date_tooltip_image, "field 'mEffectiveDateToolTip' and method 'onEffectiveDateToolTipClick'");
    target.mEffectiveDateToolTip = Utils.castView(view, R.id.effective_date_tooltip_image, "field 'mEffectiveDateToolTip'", ImageView.class);
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEffectiveDateToolTipClick();
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.item_active_order_card_view, "field 'mContainer'", CardView.class);
    target.mCharCountLabel = Utils.findRequiredViewAsType(source, R.id.poc_char_count, "field 'mCharCountLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discontinue_order_button, "field 'mDiscontinueOrderButton' and method 'onOrderDiscontinued'");
    target.mDiscontinueOrderButton = Utils.castView(view, R.id.discontinue_order_button, "field 'mDiscontinueOrderButton'", Button.class);
    view7f0a0124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderDiscontinued();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_order_button, "field 'mDeleteOrderButton' and method 'onOrderDeleted'");
    target.mDeleteOrderButton = Utils.castView(view, R.id.delete_order_button, "field 'mDeleteOrderButton'", Button.class);
    view7f0a00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderDeleted();
      }
    });
    target.mActionLabel = Utils.findRequiredViewAsType(source, R.id.action_label, "field 'mActionLabel'", TextView.class);
    target.mAsteriskLabel = Utils.findRequiredViewAsType(source, R.id.asterisk_order_label, "field 'mAsteriskLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.document_order_button, "field 'mDocumentOrderButton' and method 'onDocumentOrderButton'");
    target.mDocumentOrderButton = Utils.castView(view, R.id.document_order_button, "field 'mDocumentOrderButton'", Button.class);
    view7f0a009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDocumentOrderButton();
      }
    });
    // The edit icon has no holder field and is bound only to the click handler, which gives the
    // date picker a second entry point.
    view = Utils.findRequiredView(source, R.id.order_edit_icon, "method 'onSelectEffectiveDateClick'");
    view7f0a009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectEffectiveDateClick();
      }
    });

    // Colors and strings are resolved against the item view's context, so they follow that
    // context's theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // This array must have at least four items, because onEffectiveDateToolTipClick reads indexes
    // 0 to 3.
    target.mEffectiveDateToolTipArray = res.getStringArray(R.array.poc_profile_intervention_effective_date_tooltip_array);
    target.mRedColor = ContextCompat.getColor(context, R.color.red);
    target.mTextColor = ContextCompat.getColor(context, R.color.textPrimary);
    target.mLightGreyColor = ContextCompat.getColor(context, R.color.grey300);
    target.mDarkGrayColor = ContextCompat.getColor(context, R.color.grey_disabled);
    target.mSelectHint = res.getString(R.string.poc_select);
    target.mCharLeftText = res.getString(R.string.poc_char_left);
    target.mNoCharLeft = res.getString(R.string.poc_no_char_left);
    target.mCharLeftTemplate = res.getString(R.string.poc_char_left_template);
    target.mWarningDiscontinueOrder = res.getString(R.string.warning_discontinue_order);
    target.mErrorMoreGoalstoDelete = res.getString(R.string.error_more_goals_to_delete);
    target.mWarningDeleteOrder = res.getString(R.string.warning_delete_order);
    target.mCantDeleteOrders = res.getString(R.string.cant_delete_orders);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveOrderHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the holder's references to its views; any holder method that
    // touches a view after this meets null.
    target.mName = null;
    target.mDescriptionView = null;
    target.mClinicianName = null;
    target.mEffectiveDateLayout = null;
    target.mEffectiveDate = null;
    target.mEffectiveDateToolTip = null;
    target.mContainer = null;
    target.mCharCountLabel = null;
    target.mDiscontinueOrderButton = null;
    target.mDeleteOrderButton = null;
    target.mActionLabel = null;
    target.mAsteriskLabel = null;
    target.mDocumentOrderButton = null;

    // Detaching each stored listener stops these views from calling back into a released holder.
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a0124.setOnClickListener(null);
    view7f0a0124 = null;
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
  }
}
