/*
 * Binds a WoundManagerFragment to its inflated layout. The constructor looks up each view by id,
 * casts it to the field's type and assigns it, and attaches debounced click listeners that forward
 * to three fragment handler methods. It also reads a color, a pixel dimension and a set of strings
 * from resources into the fragment. unbind reverses the view part: it nulls the view fields,
 * detaches the listeners and then delegates to the base binding. It may run only once after
 * construction, because a second call throws.
 */
package com.dalmefen.woundcare.screen.manager;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseFragment_ViewBinding;

public class WoundManagerFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held so unbind can reach the fragment's fields; unbind sets it to null, which marks the
   * binding as cleared.
   */
  private WoundManagerFragment target;

  /**
   * Kept apart from the fragment's button fields so unbind can detach the listeners from the exact
   * views that received them.
   */
  private View addWoundsViewRef;
  private View completeViewRef;
  private View toggleViewRef;

  public WoundManagerFragment_ViewBinding(final WoundManagerFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type, and the
    // description string names the field in that error message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up once as a plain View and then cast for the field, so the same instance carries
    // both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.add_wounds, "field 'mAddWoundsButton' and method 'onAddWoundsClicked'");
    target.mAddWoundsButton = Utils.castView(view, R.id.add_wounds, "field 'mAddWoundsButton'", Button.class);
    addWoundsViewRef = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onAddWoundsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddWoundsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_wound_manager, "field 'mCompleteButton' and method 'onCompleteButtonClicked'");
    target.mCompleteButton = Utils.castView(view, R.id.complete_wound_manager, "field 'mCompleteButton'", Button.class);
    completeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCompleteButtonClicked();
      }
    });
    target.mWoundListView = Utils.findRequiredViewAsType(source, R.id.woundListView, "field 'mWoundListView'", RecyclerView.class);
    target.mWoundHistoryListView = Utils.findRequiredViewAsType(source, R.id.wound_history_list_view, "field 'mWoundHistoryListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toggle_wound_list, "field 'mToggleButton' and method 'onToggleWoundListClicked'");
    target.mToggleButton = Utils.castView(view, R.id.toggle_wound_list, "field 'mToggleButton'", Button.class);
    toggleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToggleWoundListClicked();
      }
    });
    target.mNoCurrentWoundsText = Utils.findRequiredViewAsType(source, R.id.noCurrentWoundsText, "field 'mNoCurrentWoundsText'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.wound_list_search_view, "field 'mSearchView'", SearchView.class);
    target.mWoundManagerContentLayout = Utils.findRequiredViewAsType(source, R.id.wound_manager_content_layout, "field 'mWoundManagerContentLayout'", RelativeLayout.class);
    // Optional lookups return null when the layout lacks the id instead of throwing, so these two
    // fields can be null and fragment code must check them.
    target.mWoundManagerContainer = Utils.findOptionalViewAsType(source, R.id.wound_manager_content_frame, "field 'mWoundManagerContainer'", FrameLayout.class);
    target.mBodyContainer = Utils.findOptionalViewAsType(source, R.id.body_container, "field 'mBodyContainer'", FrameLayout.class);

    // Resources come from the source view's context, so values follow that context's
    // configuration, such as locale and screen density.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.mCompleteButtonColor = ContextCompat.getColor(context, R.color.wc_green100);
    // getDimensionPixelSize converts the dimension to whole pixels for the current density,
    // rounding so a nonzero size stays at least one pixel.
    target.mWoundManagerWidth = resources.getDimensionPixelSize(R.dimen.wc_wound_manager_width);
    target.mReasonForCareNotPerformed = resources.getString(R.string.reason_for_care_not_performed);
    target.mConfirmationDoCareNotPerformed = resources.getString(R.string.are_you_sure_want_to_docarenotperformed);
    target.mWoundCareNotPerformedSuccess = resources.getString(R.string.wound_care_not_performed_success);
    target.mFailedCareNotPerformedWound = resources.getString(R.string.failed_care_not_performed_wound);
    target.mUndoWoundCareNotPerformedSuccess = resources.getString(R.string.undo_wound_care_not_performed_success);
    target.mFailedUndoCareNotPerformedWound = resources.getString(R.string.failed_undo_care_not_performed_wound);
    target.mFailedLoadPreviousWound = resources.getString(R.string.failed_load_previous_wound);
    target.mOutOf = resources.getString(R.string.out_of);
    target.mWoundsLoadSuccessfully = resources.getString(R.string.wounds_load_successfully);
    target.mWoundDeactivationSuccess = resources.getString(R.string.wound_deactivation_success);
    target.mFailedToDeactivateWound = resources.getString(R.string.failed_to_deactivate_wound);
    target.mWoundReactivationSuccess = resources.getString(R.string.wound_reactivation_success);
    target.mWoundReactivationFailure = resources.getString(R.string.wound_reactivation_failure);
    target.mNoInternet = resources.getString(R.string.no_internet);
    target.mWoundCanNotBeDeactivated = resources.getString(R.string.wound_can_not_be_deactivated);
  }

  @Override
  public void unbind() {
    WoundManagerFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above still trips on a later call even if a
    // step below throws.
    this.target = null;

    // Only view fields are nulled, so the fragment no longer holds its views; the color, dimension
    // and strings set in the constructor stay in place.
    target.mSwipeRefreshLayout = null;
    target.mAddWoundsButton = null;
    target.mCompleteButton = null;
    target.mWoundListView = null;
    target.mWoundHistoryListView = null;
    target.mToggleButton = null;
    target.mNoCurrentWoundsText = null;
    target.mSearchView = null;
    target.mWoundManagerContentLayout = null;
    target.mWoundManagerContainer = null;
    target.mBodyContainer = null;

    // Removing the listeners also drops the anonymous listeners' captured reference to the
    // fragment.
    addWoundsViewRef.setOnClickListener(null);
    addWoundsViewRef = null;
    completeViewRef.setOnClickListener(null);
    completeViewRef = null;
    toggleViewRef.setOnClickListener(null);
    toggleViewRef = null;

    // The base binding is cleared last, after this class's own fields, mirroring the constructor
    // where super ran first.
    super.unbind();
  }
}
