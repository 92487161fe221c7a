/*
 * Shows a read-only list of drug interactions parsed from a JSON array in the fragment arguments.
 * getNewInstance attaches the bundle. onCreateView parses it with Gson into mInteractions, builds
 * an inline RecyclerView adapter over that array and shows an empty-state view when there are
 * none. onViewCreated sets the screen title, and the fragment has no presenter.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.drug_interactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment;
import com.dalmefen.patientmanagerlibrary.base.Presenter;
import com.dalmefen.patientmanagerlibrary.models.DrugInteraction;
import com.google.gson.Gson;

/** The drug interactions of the active medications, passed in as JSON under "drugInteractionList". */
public class DrugInteractionListFragment extends BaseFragment {
    /**
     * Starts as an empty array, so the adapter and the empty-state check still work when the
     * argument is missing or parses to null.
     */
    private DrugInteraction[] mInteractions = new DrugInteraction[0];

    public static DrugInteractionListFragment getNewInstance(Bundle bundle) {
        DrugInteractionListFragment fragment = new DrugInteractionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pm_drug_interactions, container, false);
        ButterKnife.bind(this, view);
        // Missing arguments yield a null string, and Gson's fromJson returns null for null input,
        // which the next check handles.
        String json = getArguments() == null ? null : getArguments().getString("drugInteractionList");
        DrugInteraction[] interactions = new Gson().fromJson(json, DrugInteraction[].class);
        // Keeps the empty default instead of a null array, so getItemCount and the visibility
        // check never see null.
        if (interactions != null) mInteractions = interactions;
        RecyclerView list = view.findViewById(R.id.drug_interaction_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
                // row's views are looked up by id on each bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pm_drug_interaction_row, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The position is bounded by getItemCount, so it stays within 0 to length-1. Each
                // of the three TextViews gets one field of the interaction.
                DrugInteraction interaction = mInteractions[position];
                ((TextView) holder.itemView.findViewById(R.id.drug_interaction_severity)).setText(interaction.getSeverityDescription());
                ((TextView) holder.itemView.findViewById(R.id.drug_interaction_description)).setText(interaction.getInteractionDescription());
                ((TextView) holder.itemView.findViewById(R.id.drug_interaction_consumer_text)).setText(interaction.getConsumerText());
            }

            @Override
            public int getItemCount() {
                return mInteractions.length;
            }
        });
        // The empty-state view is visible only when nothing was parsed, for example a missing
        // argument or "[]"; otherwise it is removed from layout.
        view.findViewById(R.id.drug_interaction_empty).setVisibility(mInteractions.length == 0 ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(R.string.drug_interactions_title));
    }

    @Override
    public Presenter initPresenter() {
        // No presenter, because the screen only renders its arguments.
        return null;
    }
}
