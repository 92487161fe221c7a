/*
 * Binds the plan-of-care profile fragment to its layout: the constructor looks up each required
 * view by ID, stores it in the fragment's fields, attaches click handlers to three of them and
 * copies string resources into the fragment. The three clickable views are also kept here so that
 * unbind() can detach their listeners. unbind() then clears the view fields, and it may run only
 * once per binding.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfilePocFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected and rejected.
   */
  private ProfilePocFragment target;

  /**
   * Kept only so unbind() can remove this view's click listener; the fragment field alone cannot
   * be used for that because unbind() nulls it first.
   */
  private View addOrdersButtonView;

  private View pocExpandButtonView;

  private View toolTipImageView;

  public ProfilePocFragment_ViewBinding(final ProfilePocFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler.
    View view;
    target.mStatementsRecycler = Utils.findRequiredViewAsType(source, R.id.poc_statements_list, "field 'mStatementsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_poc_orders_button, "field 'mAddOrdersButton' and method 'onAddOrdersClick'");
    target.mAddOrdersButton = Utils.castView(view, R.id.add_poc_orders_button, "field 'mAddOrdersButton'", Button.class);
    addOrdersButtonView = view;
    // Each anonymous listener captures the fragment, so it keeps the fragment reachable until
    // unbind() removes it; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddOrdersClick();
      }
    });
    target.mNoActiveOrderFound = Utils.findRequiredViewAsType(source, R.id.no_active_orders_found, "field 'mNoActiveOrderFound'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.poc_expand_button, "field 'mPocExpandButton' and method 'onExpandClicked'");
    target.mPocExpandButton = Utils.castView(view, R.id.poc_expand_button, "field 'mPocExpandButton'", Button.class);
    pocExpandButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandClicked();
      }
    });
    target.mInstructionsTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mInstructionsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.poc_profile_tooltip_image, "field 'mToolTipImage' and method 'onPocProfileToolTipClick'");
    target.mToolTipImage = Utils.castView(view, R.id.poc_profile_tooltip_image, "field 'mToolTipImage'", ImageView.class);
    toolTipImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPocProfileToolTipClick();
      }
    });

    // Resources are read through the bound view's context, so the strings follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.mPocProfileToolTipArray = res.getStringArray(R.array.poc_profile_tooltip_array);
    target.mPocOrdersProfileString = res.getString(R.string.plan_of_care_profile);
    target.mErrorDefault = res.getString(R.string.error_default);
    target.mPOCProfileInstructionString = res.getString(R.string.poc_profile_instructions);
    target.mPocOrdersProfileSNNoteInstuctionString = res.getString(R.string.poc_profile_sn_note);
    target.mDeleteIntervention = res.getString(R.string.delete_intervention);
    target.mDeleteInterventionConfirmation = res.getString(R.string.delete_intervention_confirmation);
    target.mNo = res.getString(R.string.no);
    target.mYes = res.getString(R.string.yes);
    target.mCollapseMenu = res.getString(R.string.poc_collapse_all);
    target.mExpandMenu = res.getString(R.string.poc_expand_all);
  }

  @Override
  public void unbind() {
    ProfilePocFragment target = this.target;
    // Guards against a double unbind, which would otherwise meet null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener cleanup, so the binding no longer refers to the
    // fragment once this call returns.
    this.target = null;

    target.mStatementsRecycler = null;
    target.mAddOrdersButton = null;
    target.mNoActiveOrderFound = null;
    target.mSwipeRefreshLayout = null;
    target.mPocExpandButton = null;
    target.mInstructionsTextView = null;
    target.mToolTipImage = null;

    // Detaching the listener drops the view's reference to the fragment that the anonymous
    // listener holds.
    addOrdersButtonView.setOnClickListener(null);
    addOrdersButtonView = null;
    pocExpandButtonView.setOnClickListener(null);
    pocExpandButtonView = null;
    toolTipImageView.setOnClickListener(null);
    toolTipImageView = null;
  }
}
