/*
 * Lists undermining measurements as editable rows read from a Realm list of Measurement objects,
 * each row with a length field, a clock-position spinner and a delete icon. The adapter only
 * displays values. Edits, selections and delete taps go to the OnItemClickListener together with
 * the row's adapter position, and that listener must apply any change to the data. Spinner index 0
 * holds a 'Choose Position' placeholder, and the lookup labels follow it.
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

public class UnderminingAdapter extends RecyclerView.Adapter<UnderminingAdapter.UnderminingViewHolder> {

    private RealmList<Measurement> mMeasurementList;
    private List<WoundDocumentationLookupObject> mWoundLookupObjects;
    private OnItemClickListener mListener;
    private Context mContext;

    public class UnderminingViewHolder extends RecyclerView.ViewHolder {
        private EditText underminingLengthItem;
        private Spinner underminingClockSpinner;
        private ImageView deleteUndermining;


        public UnderminingViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            underminingLengthItem = itemView.findViewById(R.id.undermining_length_item);
            underminingClockSpinner = itemView.findViewById(R.id.undermining_clock_item);
            deleteUndermining = itemView.findViewById(R.id.delete_undermining);
            deleteUndermining.setOnClickListener(v -> {
               if (listener != null) {
                   // getAdapterPosition() may return RecyclerView.NO_POSITION (-1) during removal
                   // or layout, and the listener receives that value unchanged.
                   listener.onUnderminingDeleteClick(getAdapterPosition());
               }
            });
            underminingLengthItem.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires both for user typing and for the setText call during binding, so every
                    // bind reports the displayed length back to the listener.
                    listener.onUnderminingChanged(s.toString(), getAdapterPosition());
                }
            });
            underminingClockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Reports the raw spinner index: 0 is the placeholder and n is the n-th lookup
                    // label.
                    listener.onUnderminingClock(position, getAdapterPosition());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    public UnderminingAdapter(RealmList<Measurement> measurementList, List<WoundDocumentationLookupObject> woundLookupObjects, Context context) {
        mMeasurementList = measurementList;
        mWoundLookupObjects = woundLookupObjects;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    @NonNull
    @Override
    public UnderminingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.undermining_item, parent, false);
        // Passes the current listener into the holder, so it must be set through
        // setOnItemClickListener before rows are first created. Replacing it later leaves existing
        // holders using the old one.
        return new UnderminingViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull UnderminingViewHolder holder, int position) {
        if (!Collections.isNullOrEmpty(mMeasurementList)) {
            // Appending an empty string turns the measurement value into its string form for the
            // field.
            holder.underminingLengthItem.setText(mMeasurementList.get(position).getMeasurement() + "");
            holder.underminingClockSpinner.setAdapter(makeAdapter(mWoundLookupObjects));
            // The stored clock doubles as the spinner index. For example, clock 2 selects the
            // second lookup label, because the placeholder occupies index 0.
            holder.underminingClockSpinner.setSelection(mMeasurementList.get(position).getClock());
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as no rows, which also keeps onBindViewHolder from being
        // asked for any position.
        if (!Collections.isNullOrEmpty(mMeasurementList)) {
            return mMeasurementList.size();
        } else {
            return 0;
        }
    }

    /**
     * Builds the spinner's entries from scratch on each bind: the placeholder, then one label per
     * lookup object, so two lookup objects yield three entries. One layout is used for both the
     * closed spinner and its dropdown.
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
        void onUnderminingChanged(String length, int position);

        void onUnderminingClock(int clockPosition, int position);

        void onUnderminingDeleteClick(int clickPosition);
    }
}
