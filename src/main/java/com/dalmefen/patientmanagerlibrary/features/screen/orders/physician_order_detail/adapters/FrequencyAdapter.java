/*
 * Holds a list of frequency strings and shows each one as a chip with a delete icon in a
 * RecyclerView. Chips are added one at a time or replaced as a whole list, and each chip's
 * background shows whether its text matches the frequency pattern. Deleting a chip removes it from
 * the shared list and tells the DeleteClickListener, which DisciplineFrequencyHolder uses to save
 * and re-check the row.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FrequencyAdapter extends RecyclerView.Adapter<FrequencyAdapter.FrequencyHolder> {

    private List<String> mChips = new ArrayList<>();
    private DeleteClickListener mDeleteClickListener;
    private boolean mIsChipDisabled;

    public void updateChips(String frequency) {
        mChips.add(frequency);
        notifyDataSetChanged();
    }

    public void updateChipList(List<String> frequencyList) {
        // The given list is kept by reference, so later adds and deletes change the caller's list
        // too.
        mChips = frequencyList;
        notifyDataSetChanged();
    }

    public List<String> getChips() {
        return mChips;
    }

    @Override
    public FrequencyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.physician_order_grid_layout_item, parent, false);

        return new FrequencyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FrequencyHolder holder, final int position) {
        if (mChips != null) {
            holder.bind(mChips.get(position));
            holder.setChipEnabled(!mIsChipDisabled);
        }
    }

    @Override
    public int getItemCount() {
        return mChips == null ? 0 : mChips.size();
    }

    /**
     * Accepts a DisciplineFrequencyHolder rather than any DeleteClickListener.
     */
    public void setOnDeleteClickListener(DisciplineFrequencyHolder deleteClickListener) {
        this.mDeleteClickListener = deleteClickListener;
    }


    /**
     * The flag is read only in onBindViewHolder, so chips already shown keep their delete icon
     * clickable until they are rebound, and nothing in this class clears it.
     */
    public void disableChipInteraction() {
        mIsChipDisabled = true;
    }

    class FrequencyHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.freq_text_view)
        TextView mTextView;
        @BindDrawable(R2.drawable.shape_valid_chip)
        Drawable mValidChip;
        @BindDrawable(R2.drawable.shape_invalid_chip)
        Drawable mInvalidChip;
        @BindView(R2.id.chip_layout)
        RelativeLayout mChipLayout;
        @BindView(R2.id.delete_chip)
        ImageView mDeleteIcon;

        /**
         * Accepts four forms, each matched in full. The first is a number from 0 to 99, then w, wk
         * or ow, then 1 to 10, as in 2w3. The second is one digit, then d, then 1 to 60, as in
         * 1d30. The third is a digit from 0 to 3, then m, then 1 to 3, as in 2m1. The last is an
         * optional digit with p or prn, as in 3prn, and because that group is optional an empty
         * string also matches. 3w11 fails because the last number stops at 10.
         */
        private final Pattern mRegexPattern = Pattern
                .compile("^([0-9]|[1-9][0-9])(w|wk|ow)([1-9]|10)$|" +
                        "^([0-9])(d)([1-9]|[1-5]\\d|60)$|" +
                        "^([0-3](m)[1-3])$|" +
                        "^([1-9](p|prn))?$");

        FrequencyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String frequency) {
            // An empty entry clears the text and gets the valid chip, as the pattern accepts it.
            if (!Strings.isNullOrEmpty(frequency)) {
                mTextView.setText(frequency);
                if (mRegexPattern.matcher(frequency).matches()) {
                    mChipLayout.setBackground(mValidChip);
                } else {
                    mChipLayout.setBackground(mInvalidChip);

                }
            } else {
                mTextView.setText("");
                mChipLayout.setBackground(mValidChip);
            }

        }

        @OnClick(R2.id.delete_chip)
        void deleteChip() {
            if (mChips != null) {
                // Both calls use the position before the list change is laid out, so the removed
                // index and the notified index agree.
                mChips.remove(getAdapterPosition());
                notifyItemRemoved(getAdapterPosition());
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClicked();

                }
            }
        }

        void setChipEnabled(boolean isEnabled) {
            mDeleteIcon.setClickable(isEnabled);
        }

    }


    public interface DeleteClickListener {
        void onDeleteClicked();
    }
}
