/*
 * Shows a list of frequency strings as chips in a RecyclerView and colours each chip by whether
 * its text matches a fixed pattern. Callers add chips one at a time or swap in a whole list. A
 * delete tap removes the chip from the backing list, animates the removal and then notifies the
 * registered listener so the owner can react. A disable flag, read at bind time, makes the delete
 * icons unclickable.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomFrequencyCellComponent;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FrequencyAdapter extends RecyclerView.Adapter<FrequencyAdapter.FrequencyHolder> {

    private final LayoutInflater mInflater;
    /**
     * This is held by reference: after updateChipList, deletions made here also change the
     * caller's list.
     */
    private List<String> mChips;
    private DeleteClickListener mDeleteClickListener;
    /**
     * The flag is read only in onBindViewHolder, so rows already on screen keep clickable icons
     * until they are rebound.
     */
    private boolean mIsChipDisabled;

    public FrequencyAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mChips = new ArrayList<>();
    }

    public void updateChips(String chip) {
        mChips.add(chip);
        notifyDataSetChanged();
    }

    /**
     * The list is not copied, and passing null leaves the adapter with zero items.
     */
    public void updateChipList(List<String> updatedChips) {
        mChips = updatedChips;
        notifyDataSetChanged();
    }

    public List<String> getChips(){
        return mChips;
    }

    @NonNull
    @Override
    public FrequencyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.grid_layout_item, parent, false);
        return new FrequencyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FrequencyHolder holder, int position) {
        if (mChips != null) {
            holder.bind(mChips.get(position));
            // The enabled state is applied on every bind because a recycled holder may carry the
            // previous state.
            holder.setChipEnabled(!mIsChipDisabled);
        }
    }

    @Override
    public int getItemCount() {
        return mChips == null ? 0 : mChips.size();
    }

    public void setOnDeleteClickListener(CustomFrequencyCellComponent deleteClickListener) {
        mDeleteClickListener = deleteClickListener;
    }

    class FrequencyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.freq_text_view)
        TextView mTextView;

        @BindView(R.id.chip_layout)
        RelativeLayout mChipLayout;

        @BindView(R.id.delete_chip)
        ImageView mDeleteIcon;

        @BindDrawable(R.drawable.shape_valid_chip)
        Drawable mValidChip;

        @BindDrawable(R.drawable.shape_invalid_chip)
        Drawable mInvalidChip;

        private final Pattern mRegexPattern;

        /**
         * Matching examples: "2w3" and "12wk10" fit the first alternative, "0d60" the second,
         * "1m2" the third and "3p" the fourth. "2w11" fits none and gets the invalid background.
         */
        FrequencyHolder(View itemView) {
            super(itemView);
            mRegexPattern = Pattern.compile("^([0-9]|[1-9][0-9])(w|wk|ow)([1-9]|10)$|^([0-9])(d)([1-9]|[1-5]\\d|60)$|^([0-3](m)[1-3])$|^([1-9](p|prn))?$");
            ButterKnife.bind(this, itemView);
        }

        void bind(String frequency) {
            // Null or empty text leaves the recycled view's previous text and background
            // unchanged.
            if (!Strings.isNullOrEmpty(frequency)) {
                mTextView.setText(frequency);
                if (mRegexPattern.matcher(frequency).matches()) {
                    mChipLayout.setBackground(mValidChip);
                } else {
                    mChipLayout.setBackground(mInvalidChip);
                }
            }
        }

        @OnClick(R.id.delete_chip)
        void deleteChip() {
            // NO_POSITION comes back when the holder is no longer tied to an item or a data change
            // is not yet laid out. Skipping in that case avoids removing the wrong index.
            int position = getAdapterPosition();
            if (mChips != null && position != RecyclerView.NO_POSITION) {
                mChips.remove(position);
                // notifyItemRemoved keeps the other holders in place and animates only this slot,
                // unlike a full refresh.
                notifyItemRemoved(position);
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClicked();
                }
            }
        }

        void setChipEnabled (boolean enabled){
            mDeleteIcon.setClickable(enabled);
        }
    }

    public void disableChipInteraction(){
        mIsChipDisabled = true;
    }

    public interface DeleteClickListener {
        void onDeleteClicked();
    }
}
