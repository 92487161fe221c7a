/*
 * Shows a patient's immunizations in two RecyclerViews, one active and one inactive, each paired
 * with an empty-state label. A presenter is created in onCreateView and started in onViewCreated;
 * it pushes the lists in through initActiveAdapter and initInactiveAdapter and reports results
 * through the update and cancel callbacks. Each list gets two ItemTouchHelper callbacks: a left
 * swipe asks to delete, and a right swipe asks to inactivate (active list) or activate (inactive
 * list). Confirming or cancelling the dialog passes the adapter position on to the presenter.
 * While a row is being swiped, a colored band with an icon is painted behind it.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log.adapters.ImmunizationListAdapter;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.models.Immunization;
import com.dalmefen.patientmanagerlibrary.utilities.Collections;
import com.dalmefen.patientmanagerlibrary.utilities.Ui;

import java.util.List;

public class ImmunizationLogFragment extends BaseFragment implements ImmunizationLogView {

    /**
     * Both lists live in one layout and are swapped against their empty labels rather than
     * removed.
     */
    @BindView(R2.id.active_immunization_recycler_view)
    RecyclerView mActiveImmunizationRecyclerView;

    @BindView(R2.id.inactive_immunization_recycler_view)
    RecyclerView mInactiveImmunizationRecyclerView;

    /**
     * Stands in for the active list when it has no rows; initActiveAdapter and the update methods
     * toggle it against mActiveImmunizationRecyclerView.
     */
    @BindView(R2.id.no_active_immunizations_found)
    TextView mNoActiveImmunizationsFound;

    @BindView(R2.id.no_inactive_immunizations_found)
    TextView mNoInactiveImmunizationsFound;

    @BindColor(R2.color.white)
    int mWhiteColor;

    @BindColor(R2.color.red)
    int mRedColor;

    @BindColor(R2.color.dalmefen_blue)
    int mBlueColor;

    /**
     * All three icons must be BitmapDrawables, because swipeLeftAction and swipeRightAction cast
     * the icon to BitmapDrawable to get its bitmap.
     */
    @BindDrawable(R2.drawable.ic_delete_text)
    Drawable mDeleteDrawable;

    @BindDrawable(R2.drawable.ic_inactivate_text)
    Drawable mInactivateDrawable;

    @BindDrawable(R2.drawable.ic_activate_text)
    Drawable mActivateDrawable;

    @BindString(R2.string.immunization_log)
    String mImmunizationLog;

    @BindString(R2.string.cancel)
    String mCancel;

    @BindString(R2.string.delete)
    String mDelete;

    @BindString(R2.string.activate)
    String mActivate;

    @BindString(R2.string.inactivate)
    String mInactivate;

    /**
     * Used as the dialog message; the title is built separately from the action word plus the
     * immunization type.
     */
    @BindString(R2.string.are_you_sure_you_want_to_delete_this_immunization)
    String mConfirmDelete;

    @BindString(R2.string.are_you_sure_you_want_to_activate_this_immunization)
    String mConfirmActivate;

    @BindString(R2.string.are_you_sure_you_want_to_inactivate_this_immunization)
    String mConfirmInactivate;

    /**
     * Replaced on every initActiveAdapter call, so the update and cancel methods act on whichever
     * adapter was installed last. updateActiveList also hands the inactive adapter to this one.
     */
    private ImmunizationListAdapter mActiveImmunizationListAdapter;

    private ImmunizationListAdapter mInactiveImmunizationListAdapter;

    /**
     * Shared by every swipe drawing call; created once in onCreateView and recolored before each
     * band is drawn.
     */
    private Paint mPaint;

    /**
     * Every dialog button and onViewCreated go through this presenter, so it must be set before
     * any swipe or lifecycle callback runs.
     */
    private ImmunizationLogPresenter mPresenter;

    public static ImmunizationLogFragment getNewInstance() {
        // No arguments are set on the fragment; it carries no Bundle state.
        return new ImmunizationLogFragment();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the framework attaches a fragment's returned
        // view itself.
        final View view = inflater.inflate(R.layout.immunization_list, container, false);

        // Binding must come first: it fills mImmunizationLog, which setTitle uses next, as well as
        // the views and resources used later.
        ButterKnife.bind(this, view);

        setTitle(mImmunizationLog);

        // initPresenter already stores the presenter in mPresenter; the outer assignment stores it
        // again before setPresenter hands it to the base fragment.
        setPresenter(mPresenter = initPresenter());

        mPaint = new Paint();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Started only after onCreateView has bound the views and created mPaint, so any call back
        // into initActiveAdapter or the update methods finds them ready.
        mPresenter.onCreated();
    }

    @Override
    public ImmunizationLogPresenter initPresenter() {
        return mPresenter = new ImmunizationLogPresenter(this, new ImmunizationLogModel(getContext()));
    }

    @Override
    public void initActiveAdapter(List<Immunization> immunizationList) {
        // A null or empty list shows the label and hides the RecyclerView. For example, an empty
        // list gives label VISIBLE and list GONE, while three items give label GONE and list
        // VISIBLE.
        mNoActiveImmunizationsFound.setVisibility(Collections.isNullOrEmpty(immunizationList) ? View.VISIBLE : View.GONE);
        mActiveImmunizationRecyclerView.setVisibility(Collections.isNullOrEmpty(immunizationList) ? View.GONE : View.VISIBLE);

        // A new adapter is built on each call rather than the old one being updated, so the
        // previous adapter is discarded.
        mActiveImmunizationListAdapter = new ImmunizationListAdapter(immunizationList);

        mActiveImmunizationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mActiveImmunizationRecyclerView.setAdapter(mActiveImmunizationListAdapter);
        // Turns off nested scrolling so this list does not take part in nested scrolling with an
        // enclosing scrolling container.
        mActiveImmunizationRecyclerView.setNestedScrollingEnabled(false);

        // Attaches two more ItemTouchHelpers on every call. Their callbacks read immunizationList
        // at the swiped adapter position, so that position must still index the same item in this
        // list.
        initSwipeForActiveList(immunizationList);
    }

    /**
     * Mirrors initActiveAdapter for the inactive list; here the helpers delete on a left swipe and
     * activate on a right swipe.
     */
    @Override
    public void initInactiveAdapter(List<Immunization> immunizationList) {
        mNoInactiveImmunizationsFound.setVisibility(Collections.isNullOrEmpty(immunizationList) ? View.VISIBLE : View.GONE);
        mInactiveImmunizationRecyclerView.setVisibility(Collections.isNullOrEmpty(immunizationList) ? View.GONE : View.VISIBLE);

        mInactiveImmunizationListAdapter = new ImmunizationListAdapter(immunizationList);

        mInactiveImmunizationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mInactiveImmunizationRecyclerView.setAdapter(mInactiveImmunizationListAdapter);
        mInactiveImmunizationRecyclerView.setNestedScrollingEnabled(false);

        initSwipeForInActiveList(immunizationList);
    }

    /**
     * Removes the row at position from the active adapter. Only the empty case needs handling:
     * with one row left, removing it makes the count 0, which shows the label and hides the list.
     */
    @Override
    public void updateActiveListAfterDelete(int position) {
        mActiveImmunizationListAdapter.removeImmunization(position);

        if (mActiveImmunizationListAdapter.getItemCount() == 0) {
            mNoActiveImmunizationsFound.setVisibility(View.VISIBLE);
            mActiveImmunizationRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Same as updateActiveListAfterDelete, for the inactive adapter and its label.
     */
    @Override
    public void updateInactiveListAfterDelete(int position) {
        mInactiveImmunizationListAdapter.removeImmunization(position);

        if (mInactiveImmunizationListAdapter.getItemCount() == 0) {
            mNoInactiveImmunizationsFound.setVisibility(View.VISIBLE);
            mInactiveImmunizationRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the row at position out of the active adapter and gives it the inactive adapter as
     * well. Both pairs are then rechecked. For example, active going from 1 to 0 and inactive from
     * 0 to 1 shows the active label and reveals the inactive list.
     */
    @Override
    public void updateActiveList(int position) {
        mActiveImmunizationListAdapter.removeImmunizationFromActive(position, mInactiveImmunizationListAdapter);

        if (mActiveImmunizationListAdapter.getItemCount() == 0) {
            mNoActiveImmunizationsFound.setVisibility(View.VISIBLE);
            mActiveImmunizationRecyclerView.setVisibility(View.GONE);
        }

        if (mInactiveImmunizationListAdapter.getItemCount() > 0) {
            mNoInactiveImmunizationsFound.setVisibility(View.GONE);
            mInactiveImmunizationRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reverse of updateActiveList: takes the row out of the inactive adapter, passing the active
     * one, then rechecks both pairs.
     */
    @Override
    public void updateInactiveList(int position) {
        mInactiveImmunizationListAdapter.removeImmunizationFromInactive(position, mActiveImmunizationListAdapter);

        if (mInactiveImmunizationListAdapter.getItemCount() == 0) {
            mNoInactiveImmunizationsFound.setVisibility(View.VISIBLE);
            mInactiveImmunizationRecyclerView.setVisibility(View.GONE);
        }

        if (mActiveImmunizationListAdapter.getItemCount() > 0) {
            mNoActiveImmunizationsFound.setVisibility(View.GONE);
            mActiveImmunizationRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError() {
        showToast(R.string.error_default);
    }

    /**
     * A cancelled swipe leaves the row drawn as swiped away. Notifying a change at position makes
     * the RecyclerView rebind it and draw it in place again. The range call also refreshes the
     * rows from position onward.
     */
    @Override
    public void onCancelUpdatingActiveImmunization(int position) {
        mActiveImmunizationListAdapter.notifyItemChanged(position);
        mActiveImmunizationListAdapter.notifyItemRangeChanged(position, mActiveImmunizationListAdapter.getItemCount());
    }

    @Override
    public void onCancelUpdatingInactiveImmunization(int position) {
        mInactiveImmunizationListAdapter.notifyItemChanged(position);
        mInactiveImmunizationListAdapter.notifyItemRangeChanged(position, mInactiveImmunizationListAdapter.getItemCount());
    }

    /**
     * The cast assumes the host activity is a PatientManagerActivity; any other host throws
     * ClassCastException.
     */
    @OnClick(R2.id.add_immunization)
    public void onAddImmunizationClick() {
        ((PatientManagerActivity) getLifecycleActivity()).addImmunization();
    }

    @OnClick(R2.id.decline_contraindicate)
    public void onDeclineContraindicateClick() {
        ((PatientManagerActivity) getLifecycleActivity()).declineImmunization();
    }

    /**
     * Uses one helper per direction, both on the same RecyclerView, so each callback only sees
     * swipes in its own direction.
     */
    private void initSwipeForActiveList(List<Immunization> immunizationList) {
        final ItemTouchHelper.SimpleCallback swipeLeftForActive = getCallbackForActiveLeftSwipe(immunizationList);
        final ItemTouchHelper.SimpleCallback swipeRightForActive = getCallbackForActiveRightSwipe(immunizationList);

        final ItemTouchHelper leftSwipeHelper = new ItemTouchHelper(swipeLeftForActive);
        final ItemTouchHelper rightSwipeHelper = new ItemTouchHelper(swipeRightForActive);

        leftSwipeHelper.attachToRecyclerView(mActiveImmunizationRecyclerView);
        rightSwipeHelper.attachToRecyclerView(mActiveImmunizationRecyclerView);
    }

    private void initSwipeForInActiveList(List<Immunization> immunizationList) {
        final ItemTouchHelper.SimpleCallback swipeLeftForInactive = getCallbackForInactiveLeftSwipe(immunizationList);
        final ItemTouchHelper.SimpleCallback swipeRightForInactive = getCallbackForInactiveRightSwipe(immunizationList);

        final ItemTouchHelper leftSwipeHelper = new ItemTouchHelper(swipeLeftForInactive);
        final ItemTouchHelper rightSwipeHelper = new ItemTouchHelper(swipeRightForInactive);

        leftSwipeHelper.attachToRecyclerView(mInactiveImmunizationRecyclerView);
        rightSwipeHelper.attachToRecyclerView(mInactiveImmunizationRecyclerView);
    }

    /**
     * Handles a left swipe on an active row by asking to delete it. A dragDirs value of 0 disables
     * dragging, and onMove returning false backs that up.
     */
    private ItemTouchHelper.SimpleCallback getCallbackForActiveLeftSwipe(List<Immunization> immunizationList) {
        return new ItemTouchHelper.SimpleCallback(0, (ItemTouchHelper.LEFT)) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Read once when the swipe completes. Both dialog buttons reuse this captured
                // position, so it must still refer to the same row when a button is tapped.
                final int position = viewHolder.getAdapterPosition();

                // ItemTouchHelper.LEFT is the only direction this callback allows.
                if (direction == ItemTouchHelper.LEFT) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    // The title is the action word, a space, then the immunization type.
                    builder.setTitle(String.format("%s %s", mDelete, immunizationList.get(position).getImmunizationType()));
                    builder.setMessage(mConfirmDelete);
                    // The dialog is not cancelable, so the user must pick a button. Dismissing it
                    // another way would skip the cancel path that redraws the swiped row.
                    builder.setCancelable(false);
                    // Passes true here and false from the inactive list's delete callback, so the
                    // presenter gets a flag that differs between the two lists.
                    builder.setPositiveButton(mDelete, (dialog, id) -> mPresenter.deleteImmunization(immunizationList.get(position).getId(), true, position))
                            .setNegativeButton(mCancel, (dialog, id) -> mPresenter.onCancelUpdatingActiveImmunization(position))
                            .show();
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // The band is painted before super draws the row, so the moving row appears on top
                // of it.
                swipeLeftAction(c, viewHolder, dX, actionState, mDeleteDrawable, mRedColor);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
    }

    /**
     * Handles a right swipe on an active row by asking to inactivate it. Cancelling takes the same
     * active-list restore path as delete.
     */
    private ItemTouchHelper.SimpleCallback getCallbackForActiveRightSwipe(List<Immunization> immunizationList) {
        return new ItemTouchHelper.SimpleCallback(0, (ItemTouchHelper.RIGHT)) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                final int position = viewHolder.getAdapterPosition();

                // ItemTouchHelper.RIGHT is the only direction this callback allows.
                if (direction == ItemTouchHelper.RIGHT) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(String.format("%s %s", mInactivate, immunizationList.get(position).getImmunizationType()));
                    builder.setMessage(mConfirmInactivate);
                    builder.setCancelable(false);
                    builder.setPositiveButton(mInactivate, (dialog, id) -> mPresenter.inactivateImmunization(immunizationList.get(position).getId(), position))
                            .setNegativeButton(mCancel, (dialog, id) -> mPresenter.onCancelUpdatingActiveImmunization(position))
                            .show();
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX,
                                    float dY, int actionState, boolean isCurrentlyActive) {
                // Uses the blue band and the inactivate icon, the same color the inactive list
                // uses for activate.
                swipeRightAction(c, viewHolder, dX, actionState, mInactivateDrawable, mBlueColor);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
    }

    /**
     * Handles a left swipe on an inactive row by asking to delete it. The presenter gets false,
     * and cancelling restores the row through the inactive-list path.
     */
    private ItemTouchHelper.SimpleCallback getCallbackForInactiveLeftSwipe(List<Immunization> immunizationList) {
        return new ItemTouchHelper.SimpleCallback(0, (ItemTouchHelper.LEFT)) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                final int position = viewHolder.getAdapterPosition();

                if (direction == ItemTouchHelper.LEFT) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(String.format("%s %s", mDelete, immunizationList.get(position).getImmunizationType()));
                    builder.setMessage(mConfirmDelete);
                    builder.setCancelable(false);
                    builder.setPositiveButton(mDelete, (dialog, id) -> mPresenter.deleteImmunization(immunizationList.get(position).getId(), false, position))
                            .setNegativeButton(mCancel, (dialog, id) -> mPresenter.onCancelUpdatingInactiveImmunization(position))
                            .show();
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX,
                                    float dY, int actionState, boolean isCurrentlyActive) {
                swipeLeftAction(c, viewHolder, dX, actionState, mDeleteDrawable, mRedColor);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
    }

    /**
     * Handles a right swipe on an inactive row by asking to activate it. Cancelling restores the
     * row in the inactive adapter.
     */
    private ItemTouchHelper.SimpleCallback getCallbackForInactiveRightSwipe(List<Immunization> immunizationList) {
        return new ItemTouchHelper.SimpleCallback(0, (ItemTouchHelper.RIGHT)) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                final int position = viewHolder.getAdapterPosition();

                if (direction == ItemTouchHelper.RIGHT) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(String.format("%s %s", mActivate, immunizationList.get(position).getImmunizationType()));
                    builder.setMessage(mConfirmActivate);
                    builder.setCancelable(false);
                    builder.setPositiveButton(mActivate, (dialog, id) -> mPresenter.activateImmunization(immunizationList.get(position).getId(), position))
                            .setNegativeButton(mCancel, (dialog, id) -> mPresenter.onCancelUpdatingInactiveImmunization(position))
                            .show();
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX,
                                    float dY, int actionState, boolean isCurrentlyActive) {
                swipeRightAction(c, viewHolder, dX, actionState, mActivateDrawable, mBlueColor);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
    }

    /**
     * Draws only while swiping and only for dX > 0 (row pulled right). It fills from the row's
     * left edge to x = dX and places the icon 16dp in from the left edge, centered vertically. For
     * example, a row from top 100 to bottom 260 with a 48px icon puts the icon's top at 100 + (160
     * - 48) / 2 = 156.
     */
    private void swipeRightAction(Canvas c, RecyclerView.ViewHolder viewHolder, float dX, int actionState, Drawable iconDrawable, int backgroundColor) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            final View itemView = viewHolder.itemView;

            if (dX > 0) {
                mPaint.setColor(backgroundColor);
                final Bitmap bitmap = ((BitmapDrawable) iconDrawable).getBitmap();
                c.drawRect(new RectF(itemView.getLeft(), itemView.getTop(), dX, itemView.getBottom()), mPaint);
                c.drawBitmap(bitmap, itemView.getLeft() + Ui.convertDpToPx(16, getContext()),
                        itemView.getTop() + (float) (itemView.getBottom() - itemView.getTop() - bitmap.getHeight()) / 2, mPaint);
            }
        }
    }

    /**
     * Draws only for dX < 0 (row pulled left); the band runs from right + dX to right. For
     * example, dragging 200px on a row ending at x 1080 fills x 880 to 1080. The icon's right edge
     * sits 16dp inside the row's right edge, centered vertically as in swipeRightAction.
     */
    private void swipeLeftAction(Canvas c, RecyclerView.ViewHolder viewHolder, float dX, int actionState, Drawable iconDrawable, int backgroundColor) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            final View itemView = viewHolder.itemView;

            if (dX < 0) {
                mPaint.setColor(backgroundColor);
                final Bitmap bitmap = ((BitmapDrawable) iconDrawable).getBitmap();
                c.drawRect(new RectF(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom()), mPaint);
                c.drawBitmap(bitmap, itemView.getRight() - Ui.convertDpToPx(16, getContext()) - bitmap.getWidth(),
                        itemView.getTop() + (float) (itemView.getBottom() - itemView.getTop() - bitmap.getHeight()) / 2, mPaint);
            }
        }
    }
}
