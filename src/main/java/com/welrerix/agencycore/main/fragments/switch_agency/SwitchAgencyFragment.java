/*
 * Shows a dialog listing the signed-in user's agencies and passes the tapped agency to a listener.
 * A model built in newInstance, or rebuilt in onCreateDialog when missing, supplies the agency
 * list. The adapter rows and the click handler both read that list, so row position i and list
 * index i must refer to the same agency.
 */
package com.welrerix.agencycore.main.fragments.switch_agency;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.SwitchAgencyAdapter;
import com.welrerix.agencycore.custom.model.Agency;

import java.util.ArrayList;
import java.util.List;

public class SwitchAgencyFragment extends DialogFragment {

    public static final String TAG = "SwitchAgencyFragment";

    public interface OnAgencySelectedListener {
        void onAgencySelected(Agency agency);
    }

    /**
     * Set by setOnAgencySelectedListener or, failing that, taken from a host activity that
     * implements the interface. It may stay null, and then a tap picks nothing.
     */
    private OnAgencySelectedListener mAgencySelectedListener;

    private SwitchAgencyModel mModel;

    /**
     * mModel lives only in a field; instances recreated by the system rebuild it in
     * onCreateDialog. The adapter builder tolerates a null model, but the click handler does not.
     */
    public static SwitchAgencyFragment newInstance(Context context) {
        SwitchAgencyFragment fragment = new SwitchAgencyFragment();
        fragment.mModel = new SwitchAgencyModel(context);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mModel == null) {
            mModel = new SwitchAgencyModel(getActivity());
        }
        // A listener set explicitly is kept; the host activity is only the fallback.
        if (mAgencySelectedListener == null && getActivity() instanceof OnAgencySelectedListener) {
            mAgencySelectedListener = (OnAgencySelectedListener) getActivity();
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setIcon(R.drawable.ic_launcher);
        dialog.setTitle("Select Agency Profile");
        dialog.setCancelable(true);
        dialog.setAdapter(
                createSwitchAgencyAdapter(),
                (dialogInterface, i) -> {
                    // Reads the model's list again by position, which relies on the adapter rows
                    // having been added in that list's order.
                    Agency agency = mModel.getAgencyList().get(i);
                    if (mAgencySelectedListener != null) {
                        mAgencySelectedListener.onAgencySelected(agency);
                    }
                }
        );
        return dialog.create();
    }

    private SwitchAgencyAdapter createSwitchAgencyAdapter() {
        List<String> items = new ArrayList<>();
        List<String> agencyNames = new ArrayList<>();
        List<String> agencyIds = new ArrayList<>();
        if (mModel != null) {
            for (Agency agency : mModel.getAgencyList()) {
                agencyNames.add(agency.getDisplayName());
                agencyIds.add(agency.getAgencyId());
            }
        }
        // Names and ids go in as parallel lists built in the same loop, so index k in each
        // describes the same agency. items stays empty.
        return new SwitchAgencyAdapter(getActivity(), R.layout.switch_agency_row, agencyNames, items, null, agencyIds, null);
    }

    public void setOnAgencySelectedListener(OnAgencySelectedListener listener) {
        mAgencySelectedListener = listener;
    }

}
