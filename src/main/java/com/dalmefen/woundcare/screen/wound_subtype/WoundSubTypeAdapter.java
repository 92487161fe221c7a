/*
 * RecyclerView adapter that shows each lookup option as a row with a label and a checkbox. Every
 * bind resets the checkbox to unchecked. A row tap toggles the checkbox itself, while a tap on the
 * checkbox lets the widget toggle its own state. Both paths then call onItemClick, which notifies
 * the listener only when the box ends up checked, so unchecking a row reports nothing.
 */
package com.dalmefen.woundcare.screen.wound_subtype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;

import java.util.List;

class WoundSubTypeAdapter extends RecyclerView.Adapter<WoundSubTypeAdapter.WoundSubTypeHolder> {

    private WoundSubTypeClickListener mWoundTypeItemClickListener;
    private List<WoundDocumentationLookupObject> mWoundSubTypeList;

    public WoundSubTypeAdapter(List<WoundDocumentationLookupObject> mWoundSubTypeList) {
        this.mWoundSubTypeList = mWoundSubTypeList;
    }


    @Override
    public WoundSubTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_wound_location_option, parent, false);
        return new WoundSubTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(WoundSubTypeHolder holder, int position) {
        holder.bind(mWoundSubTypeList, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mWoundSubTypeList != null ? mWoundSubTypeList.size() : 0;
    }

    public void setWoundTypeItemClickListener(WoundSubTypeClickListener mWoundTypeItemClickListener) {
        this.mWoundTypeItemClickListener = mWoundTypeItemClickListener;
    }

    class WoundSubTypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_layout_wound_location_row)
        LinearLayout mWoundRow;
        @BindView(R.id.text_view_wound_location_row)
        TextView mWoundRowText;
        @BindView(R.id.wound_location_row_checkbox)
        CheckBox mWoundCheckBox;

        public WoundSubTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Example: tapping an unchecked row checks it and notifies the listener with this position
         * and option. Tapping the same row again unchecks it, and nothing is reported.
         */
        public void bind(List<WoundDocumentationLookupObject> mWoundSubTypeList, int position) {
            WoundDocumentationLookupObject option = mWoundSubTypeList.get(position);
            // Holders are recycled, so this reset keeps a previous row's check state from
            // appearing on this one.
            mWoundCheckBox.setChecked(false);
            if (option != null) {
                mWoundRowText.setText(option.getLabel());
                mWoundRow.setOnClickListener(v -> {
                    if (mWoundTypeItemClickListener != null) {
                        // The toggle happens only when a listener is set, so without one a row tap
                        // leaves the checkbox unchanged.
                        mWoundCheckBox.setChecked(!mWoundCheckBox.isChecked());
                        onItemClick(position, option);
                    }
                });
                mWoundCheckBox.setOnClickListener(v -> {
                    if (mWoundTypeItemClickListener != null) {
                        onItemClick(position, option);
                    }
                });
            } else {
                // For a null option the text and both click handlers are cleared, so a recycled
                // holder keeps no earlier row's action.
                mWoundRowText.setText(null);
                mWoundRow.setOnClickListener(null);
                mWoundCheckBox.setOnClickListener(null);
            }
        }

        private void onItemClick(int position, WoundDocumentationLookupObject option) {
            // Reads the checkbox state after the toggle, so only a transition to checked reaches
            // the listener.
            if (mWoundTypeItemClickListener != null && mWoundCheckBox.isChecked()) {
                mWoundTypeItemClickListener.onItemClick(position, option);
            }
        }
    }

    /**
     * Implemented by the presenter, which receives the tapped position and option.
     */
    public interface WoundSubTypeClickListener {
        void onItemClick(int position, WoundDocumentationLookupObject option);
    }
}
