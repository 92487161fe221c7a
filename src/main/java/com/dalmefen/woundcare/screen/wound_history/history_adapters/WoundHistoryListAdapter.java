/*
 * Feeds a RecyclerView from a RealmResults of wound history entries. Each row shows the wound
 * number with its location, then its type and status. Row taps and the reactivate button call
 * listeners that are set after construction. The reactivate button shows only for an inactive
 * wound, and only when a reactivate listener was set at bind time.
 */
package com.dalmefen.woundcare.screen.wound_history.history_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.screen.wound_history.IReactivateWoundListener;
import com.dalmefen.woundcare.screen.wound_history.IWoundHistoryItemClickListener;

import io.realm.RealmResults;

/** The patient's wounds, active and inactive; inactive ones offer reactivation. */
public class WoundHistoryListAdapter extends RecyclerView.Adapter<WoundHistoryListAdapter.HistoryHolder> {
    private final Context mContext;
    /**
     * Read by position in onBindViewHolder; getItemCount treats a null list as empty.
     */
    private final RealmResults<WoundsHistoryModel> mWounds;
    private IWoundHistoryItemClickListener mItemClickListener;
    private IReactivateWoundListener mReactivateListener;

    public WoundHistoryListAdapter(Context context, RealmResults<WoundsHistoryModel> wounds) {
        mContext = context;
        mWounds = wounds;
    }

    public void setOnItemClickListener(IWoundHistoryItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnReactivateWoundListener(IReactivateWoundListener listener) {
        mReactivateListener = listener;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryHolder(LayoutInflater.from(mContext).inflate(R.layout.wound_history_row, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryHolder holder, int position) {
        WoundsHistoryModel wound = mWounds.get(position);
        holder.mTitle.setText(mContext.getString(R.string.wound_number_d, wound.getWoundNumber()) + " - " + wound.getLocation());
        // A null type or status prints as blank and leaves the two-space gap in place.
        holder.mDescription.setText(String.format("%s  %s", wound.getWoundType() != null ? wound.getWoundType() : "",
                wound.getWoundStatus() != null ? wound.getWoundStatus() : ""));
        // The listener field is read at click time, so a listener set later also works for rows
        // already bound; while none is set, the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) mItemClickListener.onWoundHistoryItemClick(wound);
        });
        // Visibility is fixed at bind time, so setting a reactivate listener after binding shows
        // the buttons only when rows are bound again.
        holder.mReactivate.setVisibility(!wound.isActive() && mReactivateListener != null ? View.VISIBLE : View.GONE);
        holder.mReactivate.setOnClickListener(v -> mReactivateListener.onReactivateWoundClick(wound));
    }

    @Override
    public int getItemCount() {
        return mWounds != null ? mWounds.size() : 0;
    }

    static class HistoryHolder extends RecyclerView.ViewHolder {
        final TextView mTitle, mDescription;
        final Button mReactivate;

        HistoryHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.wound_row_title);
            mDescription = itemView.findViewById(R.id.wound_row_description);
            mReactivate = itemView.findViewById(R.id.wound_row_actions);
        }
    }
}
