/*
 * Shows one editable row per tunneling measurement, with a length field, a clock-position spinner
 * and a delete icon. Rows are filled from the Realm measurement list, but edits are not written
 * back here. Each length change, spinner selection and delete tap goes to the OnItemClickListener
 * with the row's adapter position, and the listener decides what to change. Every spinner lists a
 * 'Choose Position' entry at index 0, followed by the lookup labels in order.
 */
package com.dalmefen.woundcare.screen.wound_documentation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.Measurement;
import com.dalmefen.woundcare.utilities.extensions.Collections;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class TunnelingAdapter extends RecyclerView.Adapter<TunnelingAdapter.TunnelingViewHolder> {

    private RealmList<Measurement> mMeasurementList;
    private List<WoundDocumentationLookupObject> mWoundLookupObjects;
    private OnItemClickListener mListener;
    private Context mContext;

    public class TunnelingViewHolder extends RecyclerView.ViewHolder {
        private EditText tunnelingLengthItem;
        private Spinner tunnelingClockSpinner;
        private ImageView deleteTunneling;


        public TunnelingViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            tunnelingLengthItem = itemView.findViewById(R.id.tunneling_length_item);
            tunnelingClockSpinner = itemView.findViewById(R.id.tunneling_clock_item);
            deleteTunneling = itemView.findViewById(R.id.delete_tunneling);
            deleteTunneling.setOnClickListener(v -> {
                if (listener != null) {
                    // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or laid out, and it is passed on unchanged.
                    listener.onDeleteClick(getAdapterPosition());
                }
            });
            tunnelingLengthItem.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The setText call in onBindViewHolder also fires this watcher, so the
                    // listener receives the bound value for each row as well as the user's edits.
                    listener.onTunnelingChanged(s.toString(), getAdapterPosition());
                }
            });
            tunnelingClockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position is the spinner index, and it counts the default entry: 0 means
                    // 'Choose Position' and 1 means the first lookup label.
                    listener.onTunnelingClock(position, getAdapterPosition());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    public TunnelingAdapter(RealmList<Measurement> measurementList, List<WoundDocumentationLookupObject> woundLookupObjects, Context context) {
        mMeasurementList = measurementList;
        mWoundLookupObjects = woundLookupObjects;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    @NonNull
    @Override
    public TunnelingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tunneling_item, parent, false);
        // The listener is captured when the holder is created, so setOnItemClickListener must be
        // called before the list first creates rows. A later call does not reach holders that
        // already exist.
        return new TunnelingViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull TunnelingViewHolder holder, int position) {
        if (!Collections.isNullOrEmpty(mMeasurementList)) {
            // Concatenating with an empty string turns the stored measurement into display text.
            holder.tunnelingLengthItem.setText(mMeasurementList.get(position).getMeasurement() + "");
            holder.tunnelingClockSpinner.setAdapter(makeAdapter(mWoundLookupObjects));
            // The stored clock value is used directly as the spinner index. Clock 0 selects the
            // default entry and clock 3 selects the third lookup label, so the value must be
            // between 0 and the number of labels.
            holder.tunnelingClockSpinner.setSelection(mMeasurementList.get(position).getClock());
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so binding never reads from a missing list.
        if (!Collections.isNullOrEmpty(mMeasurementList)) {
            return mMeasurementList.size();
        } else {
            return 0;
        }
    }

    /**
     * Builds a new adapter on each bind. With three lookup objects the spinner shows four entries:
     * the default text at index 0, then the three labels. One layout is used for both the closed
     * spinner and its dropdown.
     */
    private ArrayAdapter makeAdapter(List<WoundDocumentationLookupObject> lookUpObjects) {
        List labels = new ArrayList<String>();
        String defaultText = String.format("%s %s", "Choose", "Position");
        labels.add(0, defaultText);
        for (WoundDocumentationLookupObject lookUpObject : lookUpObjects) {
            labels.add(lookUpObject.getLabel());
        }
        ArrayAdapter dataAdapter = new ArrayAdapter<String>(mContext, R.layout.spinner_dropdown_item, labels);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        return dataAdapter;
    }

    public interface OnItemClickListener {
        void onTunnelingChanged(String length, int position);

        void onTunnelingClock(int clockPosition, int position);

        void onDeleteClick(int clickPosition);
    }
}
