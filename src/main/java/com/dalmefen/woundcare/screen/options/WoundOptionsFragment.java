/*
 * Shows a dialog listing wound areas to choose from, with a title, a subtitle and a button that
 * starts or continues an assessment. Views are bound in onCreateView, and onViewCreated then
 * builds a WoundOptionsPresenter that reads either the arguments or the saved state. The list
 * adapter reports row clicks to that presenter. The presenter calls back into this class through
 * WoundOptionsView to update text, buttons and navigation. The list and the outside listener must
 * be supplied through setOptions and setOnOptionClickListener before the view is created, and that
 * listener is told when the dialog is dismissed.
 */
package com.dalmefen.woundcare.screen.options;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.WoundArea;
import com.dalmefen.woundcare.screen.options.list.WoundOptionListAdapter;
import com.dalmefen.woundcare.screen.wound_location.WoundLocationActivity;

import java.util.List;

public class WoundOptionsFragment extends DialogFragment implements WoundOptionsView{

    public final static String TAG = "WoundOptionsFragment";
    /**
     * These keys are shared by the arguments bundle built in getInstance and the bundle written in
     * onSaveInstanceState, because the presenter is given whichever of the two applies.
     */
    public final static String TITLE = "title";
    public final static String SUB_TITLE = "subtitle";
    public final static String IS_EDITING_WOUND = "isEditingWound";
    public final static String WOUND_ID = "woundId";

    @BindView(R.id.title) TextView mTitleView;
    @BindView(R.id.sub_title) TextView mSubTitleView;
    @BindView(R.id.options_list) RecyclerView mRecyclerView;
    @BindView(R.id.close) ImageView mCloseView;
    @BindDrawable(R.drawable.wc_ic_clear_white_remove) Drawable mCloseIcon;
    @BindView(R.id.go_back_button) Button mGoBackButton;
    @BindView(R.id.begin_assessment_button) Button mBeginAssessmentButton;

    private WoundOptionsPresenter mPresenter;
    private WoundOptionListAdapter mWoundOptionListAdapter;
    /**
     * Receives forwarded option clicks and one dismissal notice; it is set to null on dismiss.
     */
    private WoundOptionListAdapter.OnOptionInteractionListener mOnOptionInteractionListener;
    /**
     * Read only in initOptions, so it has an effect only if set before onViewCreated runs.
     */
    private List<WoundArea> mOptions;

    /**
     * Writes into the caller's own extras bundle rather than a new one, so any existing title,
     * subtitle, editing flag or wound id entries in it are overwritten. A null bundle is replaced
     * by an empty one first.
     */
    public static WoundOptionsFragment getInstance(String title, String subtitle, Bundle extras, boolean isEditingWound, String woundId){
        WoundOptionsFragment fragment = new WoundOptionsFragment();

        if(extras == null)
            extras = new Bundle();

        extras.putString(TITLE, title);
        extras.putString(SUB_TITLE, subtitle);
        extras.putBoolean(IS_EDITING_WOUND, isEditingWound);
        extras.putString(WOUND_ID, woundId);

        fragment.setArguments(extras);


        return fragment;
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_options_dialog, container, false);

        // Must run before anything touches the bound fields, since they stay null until it fills
        // them from the inflated view.
        ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On recreation this puts back the saved title and subtitle text, and it does so before
        // the presenter exists.
        loadSavedState(savedInstanceState);

        mPresenter = new WoundOptionsPresenter(this, new WoundOptionsModel());
        // On a fresh start the presenter reads the arguments. After recreation it reads the saved
        // bundle, which this class fills only with TITLE and SUB_TITLE.
        mPresenter.setArguments(savedInstanceState == null ? getArguments() : savedInstanceState);
        mPresenter.onViewCreated();


        // Runs after the presenter is built because the adapter registers the presenter as its
        // listener; running it earlier would register null.
        initOptions();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if(mOnOptionInteractionListener != null)
            mOnOptionInteractionListener.onOptionsDismissed();
        // The reference is dropped so a later dismissal cannot notify the same listener again.
        mOnOptionInteractionListener = null;

        super.onDismiss(dialog);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setTitleView(String title) {
        mTitleView.setText(title);
    }

    @Override
    public void setSubTitleView(String subTitle) {
        mSubTitleView.setText(subTitle);
    }

    @Override
    public void updateOptionSelected(WoundArea woundArea) {
        // Redraws every row so a changed selection shows, then passes the chosen area on to the
        // outside listener.
        mWoundOptionListAdapter.notifyDataSetChanged();
        mOnOptionInteractionListener.onOptionClicked(woundArea);
    }

    @Override
    public void enableBackButton(boolean shouldEnable) {
        mGoBackButton.setEnabled(shouldEnable);
    }

    @Override
    public void enableAssessmentButton(boolean shouldEnable) {
        mBeginAssessmentButton.setEnabled(shouldEnable);
    }

    @Override
    public void updateAssessmentButton() {
        // The label changes only when editing an existing wound; otherwise the layout's own text
        // stays.
        if(getIsEditingWoundParam())
            mBeginAssessmentButton.setText(getString(R.string.continue_string));
    }

    @Override
    public void navigateToWoundLocation(String woundId, WoundArea woundArea) {
        Intent wlIntent = new Intent(getActivity(), WoundLocationActivity.class);
        // These extra names are what the wound location screen receives; this overload sends no
        // note id.
        wlIntent.putExtra("woundId", woundId);
        wlIntent.putExtra("woundAreaId", woundArea.getId());
        wlIntent.putExtra("woundAreaName", woundArea.getName());
        wlIntent.putExtra("woundAreaSide", woundArea.getSide());
        startActivity(wlIntent);
    }

    @Override
    public void navigateToWoundLocation(String woundId, WoundArea woundArea, String woundNoteId) {
        Intent wlIntent = new Intent(getActivity(), WoundLocationActivity.class);
        wlIntent.putExtra("woundId", woundId);
        wlIntent.putExtra("woundAreaId", woundArea.getId());
        wlIntent.putExtra("woundAreaName", woundArea.getName());
        wlIntent.putExtra("woundAreaSide", woundArea.getSide());
        // Differs from the other overload only by this extra.
        wlIntent.putExtra("woundNoteId", woundNoteId);
        startActivity(wlIntent);
    }

    @Override
    public void showUndo(String message, SimpleCallback undoCallback) {
        //Do nothing.
    }

    @Override
    public Bundle getArgs() {
        return getArguments();
    }

    @Override
    public boolean getIsEditingWoundParam() {
        Bundle extras = getArguments();

        // A missing arguments bundle and a missing flag both read as false.
        if(extras != null && extras.getBoolean(IS_EDITING_WOUND, false))
            return true;

        return false;
    }

    @Override
    public String getWoundIdParam() {
        Bundle extras = getArguments();

        if(extras != null)
            return extras.getString(WOUND_ID);

        return null;
    }

    @Override
    public void showWoundLocationUpdateFailure() {
        showToast(getString(R.string.wound_location_failure));
    }

    @OnClick(R.id.begin_assessment_button)
    void onBeginAssessmentClick(){
        // The editing flag and wound id come from the arguments, not from saved state.
        mPresenter.onBeginAssessmentClick(getIsEditingWoundParam(), getWoundIdParam());
    }

    private void initOptions(){
        // Without a list set beforehand the recycler gets no adapter and stays empty.
        if(mOptions!=null) {
            mWoundOptionListAdapter = new WoundOptionListAdapter(getContext(), mOptions);
            mWoundOptionListAdapter.setInteractionListener(mPresenter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(mWoundOptionListAdapter);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if(outState == null)
            outState = new Bundle();
        // Stores the text currently shown, so whatever the presenter last set is what
        // loadSavedState restores.
        outState.putString(TITLE, mTitleView.getText().toString());
        outState.putString(SUB_TITLE, mSubTitleView.getText().toString());

        super.onSaveInstanceState(outState);
    }

    private void loadSavedState(Bundle savedState){
        // The bundle is null on first creation, so nothing is restored then.
        if(savedState != null){
            mTitleView.setText(savedState.getString(TITLE));
            mSubTitleView.setText(savedState.getString(SUB_TITLE));
        }
    }

    public void setOptions(List<WoundArea> options){
        mOptions = options;
    }

    /**
     * The listener gets both option clicks and the dismissal notice.
     */
    public void setOnOptionClickListener(WoundOptionListAdapter.OnOptionInteractionListener listener){
        mOnOptionInteractionListener = listener;
    }
}
