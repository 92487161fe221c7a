/*
 * Lists wound areas as rows, each with a name and a checkbox. It remembers the last one tapped and
 * reports each tap to an optional listener. The checked state comes only from mSelected when a row
 * is bound, and a tap does not call any notify method. The listener interface also declares
 * onOptionsDismissed, but this adapter never calls it.
 */
package com.dalmefen.woundcare.screen.options.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.WoundArea;

import java.util.List;

/** The anatomic locations of a touched body region, one checkable row each; one can be picked. */
public class WoundOptionListAdapter extends RecyclerView.Adapter<WoundOptionListAdapter.OptionHolder> {
    /**
     * Implemented by the presenter. Clicks arrive here after the adapter has recorded the
     * selection.
     */
    public interface OnOptionInteractionListener {
        void onOptionClicked(WoundArea woundArea);

        void onOptionsDismissed();
    }

    private final Context mContext;
    private final List<WoundArea> mOptions;
    private OnOptionInteractionListener mListener;
    /**
     * The last tapped option, compared by reference in onBindViewHolder.
     */
    private WoundArea mSelected;

    public WoundOptionListAdapter(Context context, List<WoundArea> options) {
        mContext = context;
        mOptions = options;
    }

    public void setInteractionListener(OnOptionInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionHolder(LayoutInflater.from(mContext).inflate(R.layout.list_row_wound_location_option, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        WoundArea option = mOptions.get(position);
        holder.mText.setText(option.getName());
        // Identity comparison: only the exact object that was tapped shows as checked, not an
        // equal copy.
        holder.mCheckBox.setChecked(option == mSelected);
        View.OnClickListener click = v -> {
            // Records the selection, but only rows bound after this point reflect it.
            mSelected = option;
            if (mListener != null) mListener.onOptionClicked(option);
        };
        holder.itemView.setOnClickListener(click);
        // The row and its checkbox share one handler, so tapping either has the same effect.
        holder.mCheckBox.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        // A null options list is shown as an empty list.
        return mOptions != null ? mOptions.size() : 0;
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        final TextView mText;
        final CheckBox mCheckBox;

        OptionHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.text_view_wound_location_row);
            mCheckBox = itemView.findViewById(R.id.wound_location_row_checkbox);
        }
    }
}
