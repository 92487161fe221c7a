/*
 * Shows a patient's active and inactive medications in two lists plus a drug-interaction banner,
 * and acts as the view half of a presenter pair: MedicationProfilePresenter calls the
 * MedicationProfileView methods here to fill the lists, move or remove rows, stop the refresh
 * spinner and colour the banner. On view creation, and again on each pull-to-refresh, refreshView
 * builds a fresh presenter, calls its onCreated and then hands it the "Feature" argument. Swiping
 * a row left opens a confirmation dialog that cannot be dismissed without a button; its buttons
 * either tell the presenter to delete the medication or cancel and restore the row, and signed
 * medications only offer the cancel. Row taps, the add and sign buttons, the banner and the back
 * key open edit, search, signature or interaction screens, passing data in Bundles with
 * medications and interaction lists serialized to JSON by Gson.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.home;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit.AddEditMedicationFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.drug_interactions.DrugInteractionListFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.home.adapters.MedicationListAdapter;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.search.SearchMedicationFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.signature.SignatureFragment;
import com.dalmefen.patientmanagerlibrary.models.DrugInteraction;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.utilities.Collections;
import com.dalmefen.patientmanagerlibrary.utilities.IOnBackPressed;
import com.dalmefen.patientmanagerlibrary.utilities.Ui;
import com.google.gson.Gson;

import java.util.List;

/**
 * Lifecycle order matters here: onCreateView binds views and builds a first presenter, then
 * onViewCreated builds the click callback and calls refreshView, which replaces that presenter
 * with another one before any list is filled.
 */
public class MedicationProfileFragment extends BaseFragment
        implements MedicationProfileView, IOnBackPressed {

    /**
     * The bound views come in pairs per list: a RecyclerView and a "not found" TextView, and
     * exactly one of each pair is visible at a time.
     */
    @BindView(R2.id.active_medication_recyclerview) RecyclerView mActiveMedicationRecyclerView;

    @BindView(R2.id.inactive_medication_recyclerview) RecyclerView mInActiveMedicationRecyclerView;
    @BindView(R2.id.medication_refresh_layout) SwipeRefreshLayout mMedicationRefreshLayout;
    @BindView(R2.id.no_active_medications_found) TextView mNoActiveMedicationsFound;
    @BindView(R2.id.no_inactive_medications_found) TextView mNoInActiveMedicationsFound;
    @BindView(R2.id.warning_arrow) ImageView mArrow;
    @BindView(R2.id.warning_message) TextView mMessage;
    @BindView(R2.id.warning_title) TextView mTitle;
    @BindView(R2.id.warning_view) RelativeLayout mWarningView;

    /**
     * Banner colours: the moderate and severe pairs are applied by setWarning, the default text
     * and no-interaction background by resetWarningView.
     */
    @BindColor(R2.color.warning_default_text) int mDefaultTextColor;
    @BindColor(R2.color.warning_moderate_text) int mModerateTextColor;
    @BindColor(R2.color.warning_moderate_background) int mModerateBackgroundColor;
    @BindColor(R2.color.warning_severe_text) int mSevereTextColor;
    @BindColor(R2.color.warning_severe_background) int mSevereBackgroundColor;
    @BindColor(R2.color.warning_no_interaction_background) int mNoInteractionBackground;
    @BindColor(R2.color.white) int mWhiteColor;
    @BindColor(R2.color.magic_leap_theme) int mBlueColor;
    @BindColor(R2.color.red) int mRedColor;
    /**
     * The swipe drawables must be BitmapDrawable instances, because the swipe drawing code casts
     * them to read their bitmaps.
     */
    @BindDrawable(R2.drawable.ic_low_vision_delete_medication) Drawable mDeleteDrawable;
    @BindDrawable(R2.drawable.ic_low_vision_activate_medication) Drawable mActivateDrawable;
    @BindDrawable(R2.drawable.ic_low_vision_inactivate_medication) Drawable mInactivateDrawable;
    @BindString(R2.string.magic_leap_delete) String mDelete;
    @BindString(R2.string.magic_leap_cancel) String mCancel;
    @BindString(R2.string.magic_leap_activate) String mActivate;
    @BindString(R2.string.magic_leap_are_you_sure_activate_medication) String mConfirmActivate;
    @BindString(R2.string.magic_leap_are_you_sure_delete_medication) String mConfirmDelete;
    @BindString(R2.string.magic_leap_inactivate) String mInactivate;
    @BindString(R2.string.magic_leap_are_you_sure_inactivate_medication) String mConfirmInactivate;
    @BindString(R2.string.magic_leap_deletion_not_allowed) String mDeleteNotAllowed;
    @BindString(R2.string.magic_leap_drug_interaction_message) String mDruginteractionMessage;
    @BindString(R2.string.magic_leap_no_drug_interactions_found) String mNoInteractionsMessage;
    @BindString(R2.string.magic_leap_no_drug_interactions_found_title) String mNoInteractionTiltle;
    @BindString(R2.string.magic_leap_drug_interactions_title) String mWarningTitle;
    @BindString(R2.string.magic_leap_medications_title) String mMedicationTitle;

    /**
     * Both adapters are replaced each time the presenter calls initActiveAdapter or
     * initInactiveAdapter, so every method that uses them acts on the latest instance.
     */
    private MedicationListAdapter mActiveListAdapter;
    private ObjectCallback<Medication> mOnClickCallback;
    private MedicationProfilePresenter mPresenter;
    private MedicationListAdapter mInActiveListAdapter;
    /**
     * Stays null until the presenter calls setDrugInteractions; onWarningClicked and onBackPressed
     * treat null the same as an empty list.
     */
    private List<DrugInteraction> mDrugInteractionList;
    /**
     * One Paint shared by every swipe draw; each draw sets its colour before painting, so no
     * colour carries over between calls.
     */
    private Paint mPaint;
    /**
     * The touch helpers are kept so the previous one can be detached before a new one is attached
     * to the same RecyclerView.
     */
    private ItemTouchHelper mActiveLeftItemTouchHelper;
    private ItemTouchHelper mInActiveLeftItemTouchHelper;

    /**
     * The bundle becomes the fragment's arguments, which extractArgumentsToPresenter later reads
     * for the "Feature" key.
     */
    public static MedicationProfileFragment getNewInstance(Bundle bundle) {
        MedicationProfileFragment fragment = new MedicationProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container; the fragment framework adds
        // the returned view itself.
        View view = inflater.inflate(R.layout.medication_list, container, false);
        ButterKnife.bind(this, view);

        // This presenter is replaced again by refreshView during onViewCreated, so no state set on
        // it here survives.
        mPresenter = initPresenter();
        setPresenter(mPresenter);

        // Created here, before any swipe can happen, because swipeLeftAction and swipeRightAction
        // draw with it.
        mPaint = new Paint();

        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // Set on every resume so the title is restored when returning from a screen that changed
        // it.
        setTitle(mMedicationTitle);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before refreshView: the adapters read getOnClickCallback when they are built,
        // and an adapter built before this assignment would hold null.
        mOnClickCallback = constructOnItemClickCallback();
        refreshView();
    }

    private ObjectCallback<Medication> constructOnItemClickCallback() {
        // Opens the edit screen in edit mode, with the tapped medication serialized to JSON under
        // "medicationObject".
        return medication -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putString("medicationObject", new Gson().toJson(medication));
            navigateTo(AddEditMedicationFragment.class, bundle, "addEditMedicationFragment");
        };
    }

    /**
     * Every call builds a new presenter and model bound to the current lifecycle activity and
     * overwrites the field; callers also store the returned value.
     */
    @Override public MedicationProfilePresenter initPresenter() {
        mPresenter = new MedicationProfilePresenter(this, new MedicationProfileModel(getLifecycleActivity()));
        return mPresenter;

    }

    @Override public void initActiveAdapter(List<Medication> medications) {
        // A null list counts as empty, so the "no active medications" text shows and the list is
        // hidden; otherwise the reverse.
        mNoActiveMedicationsFound.setVisibility(Collections.isNullOrEmpty(medications) ? View.VISIBLE : View.GONE);
        mActiveMedicationRecyclerView.setVisibility(Collections.isNullOrEmpty(medications) ? View.GONE : View.VISIBLE);

        // The adapter gets both the fragment's click callback and a listener routed through the
        // presenter's navigateToFragment.
        mActiveListAdapter = new MedicationListAdapter(medications, getOnClickCallback());
        mActiveListAdapter.setOnItemClickListener(mPresenter::navigateToFragment);

        mActiveMedicationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mActiveMedicationRecyclerView.setAdapter(mActiveListAdapter);

        // The swipe handler is built over the same list passed to the adapter, since swipe
        // positions from the adapter are used as indexes into this list.
        initSwipeForActiveList(medications);

        // Set on each call; a pull-to-refresh rebuilds the whole screen through refreshView, and
        // the spinner stops only when stopRefresh is called.
        mMedicationRefreshLayout.setOnRefreshListener(this::refreshView);
    }

    @Override public void initInactiveAdapter(List<Medication> medications) {
        // Same visibility rule as the active list: null or empty shows the "not found" text.
        mNoInActiveMedicationsFound.setVisibility(Collections.isNullOrEmpty(medications) ? View.VISIBLE : View.GONE);
        mInActiveMedicationRecyclerView.setVisibility(Collections.isNullOrEmpty(medications) ? View.GONE : View.VISIBLE);

        mInActiveListAdapter = new MedicationListAdapter(medications, getOnClickCallback());
        mInActiveListAdapter.setOnItemClickListener(mPresenter::navigateToFragment);

        mInActiveMedicationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mInActiveMedicationRecyclerView.setAdapter(mInActiveListAdapter);

        // Unlike initActiveAdapter, this does not touch the refresh listener.
        initSwipeForInActiveList(medications);
    }

    /**
     * The flag is stored under "is_from_sign_medication"; onBackPressed passes false here.
     */
    @Override public void navigateToSignature(String feature, boolean isFromSignScreen) {
        Bundle bundle = new Bundle();
        bundle.putString("Feature", feature);
        bundle.putBoolean("is_from_sign_medication", isFromSignScreen);
        navigateTo(SignatureFragment.class, bundle, "SignatureFragment");
    }

    /**
     * Opens the search screen in add mode ("isEdit" false) and forwards the presenter's current
     * feature.
     */
    @OnClick(R2.id.add_medication) public void addMedications() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", false);
        bundle.putString("Feature", mPresenter.getFeature());
        navigateTo(SearchMedicationFragment.class, bundle, "searchMedicationFragment");
    }

    @OnClick(R2.id.sign) public void onSignClicked() {
        // The presenter decides what signing does and gets its own feature value passed back in.
        mPresenter.onSignClicked(mPresenter.getFeature());
    }

    /**
     * Rebuilt each time the active adapter is replaced, so the swipe handler always indexes the
     * list the adapter was built with.
     */
    private void initSwipeForActiveList(List<Medication> medicationList) {
        if (mActiveLeftItemTouchHelper != null) {
            // Detaching the old helper first keeps two helpers from reacting to one swipe with
            // different lists.
            mActiveLeftItemTouchHelper.attachToRecyclerView(null);
        }
        ItemTouchHelper.SimpleCallback activeLeftSwipeHandler = getCallbackForActiveLeftSwipe(medicationList);
        mActiveLeftItemTouchHelper = new ItemTouchHelper(activeLeftSwipeHandler);
        mActiveLeftItemTouchHelper.attachToRecyclerView(mActiveMedicationRecyclerView);
    }

    private void initSwipeForInActiveList(List<Medication> medicationList) {
        if (mInActiveLeftItemTouchHelper != null) {
            mInActiveLeftItemTouchHelper.attachToRecyclerView(null);
        }
        ItemTouchHelper.SimpleCallback inactiveLeftSwipeHandler = getCallbackForInactiveLeftSwipe(medicationList);
        mInActiveLeftItemTouchHelper = new ItemTouchHelper(inactiveLeftSwipeHandler);
        mInActiveLeftItemTouchHelper.attachToRecyclerView(mInActiveMedicationRecyclerView);
    }

    /**
     * Drag directions are 0 and onMove returns false, so rows cannot be dragged; only left swipes
     * are reported.
     */
    private ItemTouchHelper.SimpleCallback getCallbackForActiveLeftSwipe(List<Medication> medications) {
        return new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The adapter position indexes the captured list, so that list and the adapter
                // rows must stay in the same order.
                int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.LEFT) {
                    // A signed medication cannot be deleted: the dialog shows the "not allowed"
                    // message and offers only a cancel button.
                    if (medications.get(position).getIsMedicationSigned()) {
                        AlertDialog.Builder alertDialogue = new AlertDialog.Builder(getContext());
                        alertDialogue.setTitle(String.format("%s %s", mDelete, medications.get(position).getMedicationDosage()));
                        alertDialogue.setMessage(mDeleteNotAllowed);
                        // Back and outside taps are disabled so the dialog closes only through a
                        // button; each button either deletes or asks for the row to be restored,
                        // and without that call the swiped row would stay off screen.
                        alertDialogue.setCancelable(false);
                        alertDialogue.setPositiveButton(mCancel, (dialog, which) -> {
                            dialog.dismiss();
                            // The cancel path goes through the presenter, and the view's
                            // onCancelUpdatingActiveMedication rebinds rows from this position so
                            // the swiped row is drawn back in place.
                            mPresenter.onCancelUpdatingActiveMedication(position);
                        })
                                .show();

                    } else {
                        AlertDialog.Builder alertDialogue = new AlertDialog.Builder(getContext());
                        alertDialogue.setTitle(String.format("%s %s", mDelete, medications.get(position).getMedicationDosage()));
                        alertDialogue.setMessage(mConfirmDelete);
                        alertDialogue.setCancelable(false);
                        alertDialogue.setPositiveButton(mDelete, (dialog, which) -> {
                            // The true flag marks a deletion from the active list; the inactive
                            // list passes false.
                            mPresenter.deleteMedication(medications.get(position), true, position);
                        })
                                .setNegativeButton(mCancel, (dialog, which) -> {
                                    // Declining the deletion restores the swiped row the same way
                                    // as the signed-medication case.
                                    mPresenter.onCancelUpdatingActiveMedication(position);
                                })
                                .show();
                    }

                }
            }

            @Override public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                    boolean isCurrentlyActive) {
                // The background and icon are painted first; the default onChildDraw then shifts
                // the row by dX, uncovering the painted strip behind it.
                swipeLeftAction(c, viewHolder, dX, actionState, mDeleteDrawable, mRedColor);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
    }

    /**
     * Right-swipe counterpart for active rows: it confirms inactivation, shown with a blue
     * background and the inactivate icon.
     */
    private ItemTouchHelper.SimpleCallback getCallbackForActiveRightSwipe(List<Medication> medications) {
        return new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.RIGHT) {
                    AlertDialog.Builder alertDialogue = new AlertDialog.Builder(getContext());
                    alertDialogue.setTitle(String.format("%s %s", mInactivate, medications.get(position).getMedicationDosage()));
                    alertDialogue.setMessage(mConfirmInactivate);
                    alertDialogue.setCancelable(false);
                    alertDialogue.setPositiveButton(mInactivate, (dialog, which) -> {
                        // The presenter receives only the medication id and the row position, not
                        // the medication itself.
                        mPresenter.inactivateMedication(medications.get(position)
                                .getId(), position);
                    })
                            .setNegativeButton(mCancel, (dialog, which) -> {
                                // Declining restores the active row through the same presenter
                                // cancel path used by the delete dialogs.
                                mPresenter.onCancelUpdatingActiveMedication(position);
                            })
                            .show();
                }
            }

            @Override public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                    boolean isCurrentlyActive) {
                swipeRightAction(c, viewHolder, dX, actionState, mInactivateDrawable, mBlueColor);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
    }

    /**
     * Mirrors the active left-swipe handler, but deletions pass false and cancellations go to the
     * inactive cancel path.
     */
    private ItemTouchHelper.SimpleCallback getCallbackForInactiveLeftSwipe(List<Medication> medications) {
        return new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.LEFT) {
                    // Signed inactive medications get the same cancel-only dialog as signed active
                    // ones.
                    if (medications.get(position).getIsMedicationSigned()) {
                        AlertDialog.Builder alertDialogue = new AlertDialog.Builder(getContext());
                        alertDialogue.setTitle(String.format("%s %s", mDelete, medications.get(position).getMedicationDosage()));
                        alertDialogue.setMessage(mDeleteNotAllowed);
                        alertDialogue.setCancelable(false);
                        alertDialogue.setPositiveButton(mCancel, (dialog, which) -> {
                            dialog.dismiss();
                            // Restores the swiped inactive row; the view's
                            // onCancelUpdatingInActiveMedication rebinds the inactive rows.
                            mPresenter.onCancelUpdatingInactiveMedication(position);
                        })
                                .show();

                    } else {
                        AlertDialog.Builder alertDialogue = new AlertDialog.Builder(getContext());
                        alertDialogue.setTitle(String.format("%s %s", mDelete, medications.get(position).getMedicationDosage()));
                        alertDialogue.setMessage(mConfirmDelete);
                        alertDialogue.setCancelable(false);
                        alertDialogue.setPositiveButton(mDelete, (dialog, which) -> {
                            // The false flag tells the presenter the row came from the inactive
                            // list.
                            mPresenter.deleteMedication(medications.get(position), false, position);
                        })
                                .setNegativeButton(mCancel, (dialog, which) -> {
                                    mPresenter.onCancelUpdatingInactiveMedication(position);
                                })
                                .show();
                    }

                }
            }

            @Override public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                    boolean isCurrentlyActive) {
                // Left swipes on both lists share the red delete styling.
                swipeLeftAction(c, viewHolder, dX, actionState, mDeleteDrawable, mRedColor);

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
    }

    /**
     * Right-swipe counterpart for inactive rows: it confirms reactivation with a blue background
     * and the activate icon.
     */
    private ItemTouchHelper.SimpleCallback getCallbackForInactiveRightSwipe(List<Medication> medications) {
        return new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.RIGHT) {
                    AlertDialog.Builder alertDialogue = new AlertDialog.Builder(getContext());
                    alertDialogue.setTitle(String.format("%s %s", mActivate, medications.get(position).getMedicationDosage()));
                    alertDialogue.setMessage(mConfirmActivate);
                    alertDialogue.setCancelable(false);
                    alertDialogue.setPositiveButton(mActivate, (dialog, which) -> {
                        // As with inactivation, only the id and the position go to the presenter.
                        mPresenter.activateMedication(medications.get(position)
                                .getId(), position);
                    })
                            .setNegativeButton(mCancel, (dialog, which) -> {
                                mPresenter.onCancelUpdatingInactiveMedication(position);
                            })
                            .show();
                }
            }

            @Override public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                    boolean isCurrentlyActive) {

                // Drawing happens before super so the background sits under the moving row.
                swipeRightAction(c, viewHolder, dX, actionState, mActivateDrawable, mBlueColor);

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
    }

    // Draws the coloured background and the icon, vertically centred, behind a row swiped to the right
    private void swipeRightAction(Canvas c, RecyclerView.ViewHolder viewHolder, float dX, int actionState, Drawable drawable, int color) {
        // Only the swipe state paints; idle and drag states draw nothing extra.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            // The row height is used to centre the icon vertically.
            float height = (float) itemView.getBottom() - (float) itemView.getTop();

            // A right swipe has positive dX; zero or negative offsets draw nothing.
            if (dX > 0) {
                mPaint.setColor(color);

                // Throws ClassCastException if the drawable is not a BitmapDrawable.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

                // The strip runs from the row's left edge to x = dX, growing as the row slides
                // right.
                RectF background = new RectF(itemView.getLeft(), itemView.getTop(), dX, itemView.getBottom());
                c.drawRect(background, mPaint);

                float iconMargin = Ui.convertDpToPx(16, getContext());

                // For example, a row with top 200 and bottom 320 has height 120; a 48 px icon gets
                // top 200 + (120 - 48) / 2 = 236, centring it.
                float top = (itemView.getTop() + (height - bitmap.getHeight()) / 2);

                // The icon sits one margin in from the row's left edge, inside the uncovered
                // strip.
                c.drawBitmap(bitmap, itemView.getLeft() + iconMargin, top, mPaint);
            }
        }
    }

    // Draws the coloured background and the icon, vertically centred, behind a row swiped to the left
    private void swipeLeftAction(Canvas c, RecyclerView.ViewHolder viewHolder, float dX, int actionState, Drawable drawable, int color) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            float height = (float) itemView.getBottom() - (float) itemView.getTop();

            // A left swipe has negative dX, so the strip starts at getRight() + dX.
            if (dX < 0) {
                mPaint.setColor(color);

                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

                // For example, with right 1080 and dX -300 the strip spans x 780 to 1080 for the
                // row's full height.
                RectF background = new RectF(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView
                        .getBottom());
                c.drawRect(background, mPaint);

                float iconMargin = Ui.convertDpToPx(16, getContext());

                // Same vertical centring as the right swipe: top + (height - bitmap height) / 2.
                float top = (itemView.getTop() + (height - bitmap.getHeight()) / 2);

                // Right-aligned: with right 1080, a margin of 48 px and a 48 px icon, the icon's
                // left edge is 1080 - 48 - 48 = 984.
                c.drawBitmap(bitmap, itemView.getRight() - iconMargin - bitmap.getWidth(), top, mPaint);
            }
        }
    }

    public ObjectCallback<Medication> getOnClickCallback() {
        // Returns null until onViewCreated has assigned the callback.
        return mOnClickCallback;
    }

    /**
     * Called from onViewCreated and from pull-to-refresh; each call discards the current presenter
     * and starts a new one.
     */
    public void refreshView() {
        mPresenter = initPresenter();
        setPresenter(mPresenter);
        // onCreated runs before extractArgumentsToPresenter, so the new presenter receives the
        // feature only after its onCreated call.
        mPresenter.onCreated();
        extractArgumentsToPresenter();
    }

    @Override public void navigateToFragment(Medication medication) {
        // A null medication is ignored; otherwise it opens the same edit screen as the fragment's
        // own click callback.
        if (medication != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putString("medicationObject", new Gson().toJson(medication));
            navigateTo(AddEditMedicationFragment.class, bundle, "addEditMedicationFragment");
        }
    }

    @Override public void onCancelUpdatingActiveMedication(int position) {
        // Marks rows from the swiped position onward as changed so the adapter rebinds them and
        // the swiped row reappears in place.
        mActiveListAdapter.notifyItemRangeChanged(position, mActiveListAdapter.getItemCount());
    }

    @Override public void onCancelUpdatingInActiveMedication(int position) {
        mInActiveListAdapter.notifyItemRangeChanged(position, mInActiveListAdapter.getItemCount());
    }

    @Override public void updateActiveListAfterDelete(int position) {
        // Only the "not found" text is updated, since a deletion can only shrink this list.
        mActiveListAdapter.removeMedication(position);
        if (mActiveListAdapter.getItemCount() == 0) {
            mNoActiveMedicationsFound.setVisibility(View.VISIBLE);
            mActiveMedicationRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override public void updateInActiveListAfterDelete(int position) {
        mInActiveListAdapter.removeMedication(position);
        if (mInActiveListAdapter.getItemCount() == 0) {
            mNoInActiveMedicationsFound.setVisibility(View.VISIBLE);
            mInActiveMedicationRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override public void updateActiveList(int position) {
        // The inactive adapter is passed as the second argument, and the visibility of both lists
        // is rechecked after the call.
        mActiveListAdapter.removeMedicationFromList(position, mInActiveListAdapter);
        // An emptied active list switches to its "not found" text.
        if (mActiveListAdapter.getItemCount() == 0) {
            mNoActiveMedicationsFound.setVisibility(View.VISIBLE);
            mActiveMedicationRecyclerView.setVisibility(View.GONE);
        }
        // The inactive list is shown as soon as it has any row, replacing its "not found" text.
        if (mInActiveListAdapter.getItemCount() > 0) {
            mNoInActiveMedicationsFound.setVisibility(View.GONE);
            mInActiveMedicationRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override public void updateInActiveList(int position) {
        // Mirror of updateActiveList with the roles swapped: the active adapter is the second
        // argument.
        mInActiveListAdapter.removeMedicationFromList(position, mActiveListAdapter);
        if (mInActiveListAdapter.getItemCount() == 0) {
            mNoInActiveMedicationsFound.setVisibility(View.VISIBLE);
            mInActiveMedicationRecyclerView.setVisibility(View.GONE);
        }
        if (mActiveListAdapter.getItemCount() > 0) {
            mNoActiveMedicationsFound.setVisibility(View.GONE);
            mActiveMedicationRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override public void stopRefresh() {
        // Stops the pull-to-refresh spinner; this fragment never stops it itself.
        mMedicationRefreshLayout.setRefreshing(false);
    }

    @Override public void setWarning(boolean isSevereWarning) {
        // The banner is made visible whatever its state was before.
        mWarningView.setVisibility(View.VISIBLE);
        // false selects the moderate colours, true the severe ones; the title and message texts
        // are the same at both levels.
        if (!isSevereWarning) {
            mWarningView.setBackgroundColor(mModerateBackgroundColor);
            mTitle.setTextColor(mModerateTextColor);
            mMessage.setTextColor(mModerateTextColor);
        } else {
            mWarningView.setBackgroundColor(mSevereBackgroundColor);
            mTitle.setTextColor(mSevereTextColor);
            mMessage.setTextColor(mSevereTextColor);

        }

        mMessage.setText(mDruginteractionMessage);
        mTitle.setText(mWarningTitle);
        // The arrow shows the banner can be tapped to open the interaction list.
        mArrow.setVisibility(View.VISIBLE);
    }

    @Override public void setDrugInteractions(List<DrugInteraction> drugInteractions) {
        // The stored list decides what a banner tap and the back key do.
        mDrugInteractionList = drugInteractions;
    }

    @Override public void resetWarningView(boolean shouldShow) {
        // shouldShow controls only visibility; colours and texts are reset to the no-interaction
        // state either way.
        mWarningView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        mWarningView.setBackgroundColor(mNoInteractionBackground);
        mMessage.setTextColor(mDefaultTextColor);
        mMessage.setText(mNoInteractionsMessage);
        mTitle.setTextColor(mDefaultTextColor);
        mTitle.setText(mNoInteractionTiltle);
    }

    @OnClick(R2.id.warning_view) public void onWarningClicked() {
        // A null or empty interaction list shows a toast instead of opening the list screen.
        if (!Collections.isNullOrEmpty(mDrugInteractionList)) {
            navigateToDrugInteractionList();
        } else {
            showToast(mNoInteractionsMessage);
        }
    }

    private void navigateToDrugInteractionList() {
        Bundle bundle = new Bundle();
        // The list is serialized to JSON with Gson under "drugInteractionList".
        bundle.putBoolean("is_from_warning", false);
        bundle.putString("drugInteractionList", new Gson().toJson(mDrugInteractionList));
        navigateTo(DrugInteractionListFragment.class, bundle, "DrugInteractionList");
    }

    private void extractArgumentsToPresenter() {
        Bundle bundle = getArguments();
        // Without an arguments bundle the presenter gets no feature at all.
        if (bundle != null) {
            // A missing "Feature" key becomes an empty string.
            String feature = bundle.getString("Feature", "");
            mPresenter.extractArguments(feature);
        }
    }

    @Override public boolean onBackPressed() {
        // The presenter reports whether medications were altered, and only then is the back press
        // intercepted.
        if (mPresenter.isMedicationAltered()) {
            // With interactions to review the user goes to the interaction list first; otherwise
            // straight to the signature screen.
            if (!Collections.isNullOrEmpty(mDrugInteractionList)) {
                navigateToDrugInteractionList();
            } else {
                navigateToSignature(mPresenter.getFeature(), false);
            }
            // true tells the caller the back press was handled; false below leaves it to normal
            // back handling.
            return true;
        } else {
            return false;
        }
    }
}
