/*
 * Splits the list set before display into major and moderate groups, fills one list view per group
 * with "name1 / name2" rows, shows each group's count and hides a group that is empty. Tapping a
 * row hands that entry to a new detail fragment, swapped in through whichever host activity type
 * is showing this one.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.databinding.DrugInteractionListBinding;
import com.welrerix.agencycore.oasis.main.OasisSectionsListActivity;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.service.database.data.DrugInteractionData;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * The patient's drug interactions, major ones (severity 3) apart from moderate ones; a row opens
 * DrugInteractionDetailFragment in the same host, OK goes back.
 */
public class DrugInteractionListFragment extends Fragment {
    private List<DrugInteractionData> mDrugs = new ArrayList<>();

    public void setDrugsList(List<DrugInteractionData> drugs) {
        // A null list is replaced by an empty one so onCreateView can loop without a check; a
        // non-null list is stored as given.
        mDrugs = drugs == null ? new ArrayList<>() : drugs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DrugInteractionListBinding binding = DrugInteractionListBinding.inflate(inflater, container, false);
        List<DrugInteractionData> major = new ArrayList<>(), moderate = new ArrayList<>();
        // "3".equals is null-safe: any other severity, including null, goes to moderate.
        for (DrugInteractionData d : mDrugs) {
            ("3".equals(d.getSeverityID()) ? major : moderate).add(d);
        }
        fill(binding.MajorListview, major);
        fill(binding.minorListview, moderate);
        binding.majorCount.setText(String.valueOf(major.size()));
        binding.minorCount.setText(String.valueOf(moderate.size()));
        binding.majorLayout.setVisibility(major.isEmpty() ? View.GONE : View.VISIBLE);
        binding.minorLayout.setVisibility(moderate.isEmpty() ? View.GONE : View.VISIBLE);
        // OK pops the back stack, returning to the fragment that was shown before this one.
        binding.buttonOk.setOnClickListener(v -> getFragmentManager().popBackStack());
        Utilities.showOrHideOfflineIndicator(getActivity(), binding.header1.getRoot(), false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Drug Interactions");
        return binding.getRoot();
    }

    private void fill(ListView list, List<DrugInteractionData> drugs) {
        List<String> rows = new ArrayList<>();
        for (DrugInteractionData d : drugs) {
            // Rows follow the order of drugs, so the clicked position indexes the same entry in
            // the click handler below.
            rows.add(d.getGenericName1() + " / " + d.getGenericName2());
        }
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            DrugInteractionDetailFragment detail = new DrugInteractionDetailFragment();
            detail.setDrugInteraction(drugs.get(position));
            // Only OasisSectionsListActivity uses its own changeFragment; any other host goes
            // through PatientProfileActivity's.
            if (getActivity() instanceof OasisSectionsListActivity) {
                OasisSectionsListActivity.changeFragment(getFragmentManager().beginTransaction(), detail);
            } else {
                PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(), detail);
            }
        });
    }
}
