/*
 * Binds a PocStatementHolder to its row view in one pass. The constructor first finds eight views
 * and assigns them to the holder. It then attaches debounced click handlers that call the holder's
 * methods. Last, it reads warning texts, button labels, caret icons, a tooltip array and two grey
 * colours from the source view's context. unbind removes only the four click listeners and can run
 * once.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** Binds the holder's views by the ids of its annotations. */
public class PocStatementHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks a binding that is already cleared.
   */
  private PocStatementHolder target;

  public PocStatementHolder_ViewBinding(final PocStatementHolder target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or its view has a different class, and names the
    // field in its message.
    target.mToggleVisibility = Utils.findRequiredViewAsType(source, R.id.toggle_visibility_imgbtn, "field 'mToggleVisibility'", ImageButton.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.problem_statement_tv, "field 'mDescription'", TextView.class);
    target.mInterventionView = Utils.findRequiredViewAsType(source, R.id.intervention_et, "field 'mInterventionView'", EditText.class);
    target.mAddInterventionTextView = Utils.findRequiredViewAsType(source, R.id.add_intervention_tv, "field 'mAddInterventionTextView'", TextView.class);
    target.mAddInterventionToolTip = Utils.findRequiredViewAsType(source, R.id.add_intervention_tooltip_iv, "field 'mAddInterventionToolTip'", ImageView.class);
    target.mActiveOrdersRecycler = Utils.findRequiredViewAsType(source, R.id.active_orders_rv, "field 'mActiveOrdersRecycler'", RecyclerView.class);
    target.mActiveGoalsRecycler = Utils.findRequiredViewAsType(source, R.id.active_goals_rv, "field 'mActiveGoalsRecycler'", RecyclerView.class);
    target.mAddInterventionLayout = Utils.findRequiredViewAsType(source, R.id.add_intervention_ll, "field 'mAddInterventionLayout'", LinearLayout.class);
    // Click handlers are attached after every view is found, because the click helper reads the
    // fields just assigned. Debouncing drops repeated taps.
    click(target.mAddInterventionTextView, target::onAddInterventionsClick);
    click(target.mAddInterventionToolTip, target::onAddInterventionToolTipClick);
    click(target.mToggleVisibility, target::onViewToggled);
    click(target.mDescription, target::onStatementDescriptionClicked);
    // Resources are read once, at bind time, from the source view's context, so they follow the
    // configuration that was active when the holder was bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mGoalHasBeenAddedMessage = res.getString(R.string.warning_active_goal_has_not_been_created);
    target.mInterventionAddedMessage = res.getString(R.string.warning_active_order_has_not_been_created);
    target.mErrorMoreGoalstoDelete = res.getString(R.string.error_delete_active_order);
    target.mWarningTitle = res.getString(R.string.warning_title);
    target.mWarningDiscontinueOrder = res.getString(R.string.warning_discontinue_or_delete_active_order);
    target.mWarningResolvingGoal = res.getString(R.string.warning_resolving_goal);
    target.mYesMessage = res.getString(R.string.yes_key);
    target.mNoMessage = res.getString(R.string.no_key);
    target.mOkMessage = res.getString(R.string.ok_key);
    target.mAlertTitle = res.getString(R.string.Attention);
    // ContextCompat resolves drawables and colours against the context's theme on all API levels;
    // an unknown resource id throws Resources.NotFoundException.
    target.mCollapseIcon = ContextCompat.getDrawable(context, R.drawable.poc_icon_caret_up);
    target.mExpandIcon = ContextCompat.getDrawable(context, R.drawable.poc_icon_caret_down);
    target.mAddInterventionsToolTipArray = res.getStringArray(R.array.Add_Interventions_ToolTip);
    target.mLightGreyColor = ContextCompat.getColor(context, R.color.light_gray);
    target.mDarkGrayColor = ContextCompat.getColor(context, R.color.dark_gray);
  }

  /**
   * Wraps the Runnable in a DebouncingOnClickListener, whose doClick runs in place of onClick.
   */
  private static void click(View view, Runnable action) {
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { action.run(); }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the four click listeners are removed; the holder keeps its view and resource fields.
    for (View v : new View[]{target.mAddInterventionTextView, target.mAddInterventionToolTip, target.mToggleVisibility, target.mDescription}) v.setOnClickListener(null);
    // target is cleared after the listeners are removed, so any later unbind throws.
    target = null;
  }
}
