/*
 * Acts as a passive view for AllergiesPresenter: each user action (the add button, a row tap, a
 * swipe, a dialog button, pull-to-refresh) goes to mPresenter. The presenter answers through the
 * AllergiesView methods, which fill the two lists, remove or redraw a row, close the dialog or
 * stop the refresh spinner. mPresenter is only assigned in initPresenter, and both onViewCreated
 * and the listeners read it, so that call must come first. The dialog's text fields are kept as
 * fields so the presenter can read and clear them while the dialog is open.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.allergies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment;
import com.dalmefen.patientmanagerlibrary.base.Presenter;
import com.dalmefen.patientmanagerlibrary.features.screen.allergies.adapters.AllergyListAdapter;
import com.dalmefen.patientmanagerlibrary.models.AllergyModel;

import java.util.ArrayList;

/**
 * The patient's allergies, active and inactive. A row opens the allergy dialog; swiping an active
 * row deletes it, swiping an inactive one restores it.
 */
public class AllergiesFragment extends BaseFragment implements AllergiesView {
    private AllergiesPresenter mPresenter;
    private RecyclerView mActiveList, mInactiveList;
    private AllergyListAdapter mActiveAdapter, mInactiveAdapter;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Holds only the most recent dialog; each openAddAllergyDialog call replaces it, so
     * dismissAlertDialog closes only the latest one and does nothing before the first.
     */
    private AlertDialog mAllergyDialog;
    /**
     * Rebound to the newest dialog's inputs on each open; null until the first dialog, which the
     * getters report as null.
     */
    private EditText mNameView, mTypeView;

    public static AllergiesFragment getNewInstance() {
        return new AllergiesFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pm_allergies, container, false);
        ButterKnife.bind(this, view);
        mActiveList = view.findViewById(R.id.allergies_active_list);
        mInactiveList = view.findViewById(R.id.allergies_inactive_list);
        mRefreshLayout = view.findViewById(R.id.allergies_refresh);
        mActiveList.setLayoutManager(new LinearLayoutManager(getContext()));
        mInactiveList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRefreshLayout.setOnRefreshListener(this::refreshView);
        // A new allergy: isNew true, no existing allergy, active, so the dialog offers Save and
        // Save-and-add-another.
        view.findViewById(R.id.allergies_add_button).setOnClickListener(v -> mPresenter.openAllergyDialog(true, null, true));
        // The swiped adapter position indexes the presenter's active list, so that list and the
        // adapter's rows must keep the same order and length; swiping the third row passes
        // getActiveAllergyList().get(2) and position 2.
        onSwipe(mActiveList, position -> mPresenter.deleteAllergyFromSwipe(mPresenter.getActiveAllergyList().get(position), position));
        // Same index rule for the inactive list, but the swipe goes to updateAllergyFromSwipe
        // instead of a delete.
        onSwipe(mInactiveList, position -> mPresenter.updateAllergyFromSwipe(mPresenter.getInActiveAllergyList().get(position), position));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(R.string.allergies_title));
        // The "Feature" argument is passed on only when arguments were set; getNewInstance sets
        // none.
        if (getArguments() != null) mPresenter.extractArguments(getArguments().getString("Feature"));
        // refreshView calls this same method, so a pull-to-refresh repeats the first load.
        mPresenter.onCreated();
    }

    @Override
    public Presenter initPresenter() {
        // Assigns the field and returns the same instance, so the caller and this fragment share
        // one presenter.
        return mPresenter = new AllergiesPresenter(this, new AllergiesModel(getContext()));
    }

    private void onSwipe(RecyclerView list, com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback<Integer> action) {
        // Dragging is off (no drag directions, and onMove returns false); a swipe in either
        // direction runs the action.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // ItemTouchHelper leaves the swiped row out of view, so the presenter has to
                // answer with updateActiveListAfterDelete or updateInActiveListAfterDelete to
                // remove it, or with an onCancelUpdating method to draw it back.
                action.onCallback(viewHolder.getAdapterPosition());
            }
        }).attachToRecyclerView(list);
    }

    @Override
    public void initActiveAdapter(ArrayList<AllergyModel> allergyList) {
        // Each call replaces any earlier adapter; tapping a row opens the edit dialog with
        // isActive true.
        mActiveAdapter = new AllergyListAdapter(allergyList);
        mActiveAdapter.setOnItemClickListener(allergy -> mPresenter.openAllergyDialog(false, allergy, true));
        mActiveList.setAdapter(mActiveAdapter);
    }

    @Override
    public void initInactiveAdapter(ArrayList<AllergyModel> allergyList) {
        mInactiveAdapter = new AllergyListAdapter(allergyList);
        // isActive false here, so the edit dialog offers Restore instead of Delete.
        mInactiveAdapter.setOnItemClickListener(allergy -> mPresenter.openAllergyDialog(false, allergy, false));
        mInactiveList.setAdapter(mInactiveAdapter);
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void refreshView() {
        mPresenter.onCreated();
    }

    @Override
    public void updateActiveListAfterDelete(int position) {
        mActiveAdapter.removeAllergy(position);
    }

    @Override
    public void updateInActiveListAfterDelete(int position) {
        mInactiveAdapter.removeAllergy(position);
    }

    @Override
    public void dismissAlertDialog() {
        if (mAllergyDialog != null) mAllergyDialog.dismiss();
    }

    @Override
    public void onCancelUpdatingActiveAllergy(int position) {
        // notifyItemChanged rebinds the row, which puts a swiped-away row back in place when the
        // action is called off.
        mActiveAdapter.notifyItemChanged(position);
    }

    @Override
    public void onCancelUpdatingInActiveAllergy(int position) {
        mInactiveAdapter.notifyItemChanged(position);
    }

    /** New: save, or save and add another. Existing: update, and delete (active) or restore (inactive). */
    @Override
    public void openAddAllergyDialog(boolean isNew, AllergyModel allergy, boolean isActive) {
        // Inflated without a parent because the dialog supplies the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pm_allergy_dialog, null);
        mNameView = view.findViewById(R.id.allergy_dialog_name);
        mTypeView = view.findViewById(R.id.allergy_dialog_type);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setView(view)
                .setTitle(isNew ? R.string.allergy_add : R.string.allergy_edit);
        if (isNew) {
            // Listeners are null in the builder and set after show, because AlertDialog closes
            // itself on a builder-supplied button click; attached this way, the dialog stays open
            // until dismissAlertDialog.
            builder.setPositiveButton(R.string.save, null).setNeutralButton(R.string.save_and_add_another, null);
        } else {
            mNameView.setText(allergy.getName());
            mTypeView.setText(allergy.getType());
            builder.setPositiveButton(R.string.update, null)
                    .setNeutralButton(isActive ? R.string.delete : R.string.restore, null);
        }
        builder.setNegativeButton(R.string.cancel, null);
        // getButton only returns the buttons once the dialog is shown, so show must come first.
        mAllergyDialog = builder.show();
        mAllergyDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Positive button: addAllergy(false) here and addAllergy(true) on the neutral button
            // tell the presenter which save was pressed; an existing active allergy is sent with
            // status "update", which keeps its deprecated flag, and an inactive one with
            // STATUS_INACTIVATE, which keeps it inactive.
            if (isNew) mPresenter.addAllergy(false);
            else mPresenter.updateAllergy(isActive ? "update" : AllergiesModel.STATUS_INACTIVATE, allergy);
        });
        // Neutral button: new allergies save and stay ready for another, active ones are deleted,
        // inactive ones are sent with STATUS_RESTORE, which clears their deprecated flag.
        mAllergyDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
            if (isNew) mPresenter.addAllergy(true);
            else if (isActive) mPresenter.deleteAllergy(allergy);
            else mPresenter.updateAllergy(AllergiesModel.STATUS_RESTORE, allergy);
        });
    }

    @Override
    public String getAllergyName() {
        // Trimmed, so "  Peanuts " reads as "Peanuts" and blank input as an empty string.
        return mNameView == null ? null : mNameView.getText().toString().trim();
    }

    @Override
    public String getAllergyType() {
        return mTypeView == null ? null : mTypeView.getText().toString().trim();
    }

    @Override
    public void clearNameAndType() {
        // Needs a dialog to have been opened, since the fields are null before that; focus goes
        // back to the name field for the next entry.
        mNameView.setText("");
        mTypeView.setText("");
        mNameView.requestFocus();
    }
}
