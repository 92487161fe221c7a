/*
 * A RecyclerView adapter that shows patient rows and narrows them with a text query matched
 * against first name, last name, first address line and date of birth. setPatientList stores the
 * full list and reapplies the last query, and applyFilter rebuilds the list that getItemCount and
 * onBindViewHolder read. Neither method here calls a notify method, so the RecyclerView shows the
 * new list only after a notify call made elsewhere.
 */
package com.welrerix.agencycore.main.fragments.mypatients.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

public class PatientAdapter extends RecyclerView.Adapter<PatientHolder> {

    private LayoutInflater mInflater;
    private List<PatientData> mPatientList;
    /**
     * What the rows show: a new list of matches, or the same object as mPatientList when there is
     * no query or no patient list.
     */
    private List<PatientData> mFilteredList;
    private ObjectCallback<PatientData> mItemClickListener;
    /**
     * The last query, lowercased, kept so that setPatientList can filter a new list with it.
     */
    private String mFilter;

    public PatientAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public PatientHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.patient_row, parent, false);
        PatientHolder holder = new PatientHolder(view);
        // Each holder gets the listener set at creation time, so setItemClickListener must run
        // before rows are created; holders that already exist keep the older listener.
        holder.setOnClickListener(mItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PatientHolder holder, int position) {
        // The position indexes the filtered list, not the full patient list.
        holder.bind(this.mFilteredList.get(position));
    }

    @Override
    public int getItemCount() {
        // Before any list is set, or when a query is applied while the patient list is null, this
        // reports zero rows.
        return mFilteredList != null ? mFilteredList.size() : 0;
    }

    public void setPatientList(List<PatientData> patList) {
        this.mPatientList = patList;
        // The stored query is reapplied, so a list loaded while the query is "smi" shows only its
        // matches at once.
        applyFilter(mFilter);
    }

    public void setItemClickListener(ObjectCallback<PatientData> listener) {
        this.mItemClickListener = listener;
    }

    public void applyFilter(String filter) {
        this.mFilter = filter != null ? filter.toLowerCase() : null;

        // A null or empty query, or no patient list yet, falls to the else branch. For example,
        // the query "SMI" becomes "smi" and matches a last name "Smith" through "smith".
        if (!Strings.isNullOrEmpty(mFilter) && mPatientList != null) {
            mFilteredList = new ArrayList<>();
            String firstName;
            String lastName;
            String address1;
            String birth;

            // Each field and the query are lowercased before the substring test. A patient is added at most once,
            // at the first field that matches, and null fields are skipped.
            for (PatientData p : mPatientList) {

                //Extract string data
                firstName = p.getFirstName();
                lastName = p.getLastName();
                address1 = p.getAddressLine1();
                birth = p.getDOB();

                //Match against first name
                if (firstName != null && firstName.toLowerCase().contains(mFilter)) {
                    mFilteredList.add(p);
                } else if (lastName != null && lastName.toLowerCase().contains(mFilter)) {
                    mFilteredList.add(p);
                } else if (address1 != null && address1.toLowerCase().contains(mFilter)) {
                    mFilteredList.add(p);
                } else if (birth != null && birth.toLowerCase().contains(mFilter)) {
                    mFilteredList.add(p);
                }
            }
        } else {
            // No copy is made, so later changes to the caller's list show up directly in the rows.
            mFilteredList = mPatientList;
        }
    }
}
