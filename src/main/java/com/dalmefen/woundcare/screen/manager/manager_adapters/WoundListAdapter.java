/*
 * Shows the active wounds as a RecyclerView list with one header row and one footer row, and
 * filters it by a search string. setData supplies the Realm results, and onSearchFilterChange
 * replaces the shown list with a Realm query over the full results and then refreshes. Each click
 * listener is stored and handed to holders as they are created, so listeners must be set before
 * rows are created. Rows report clicks with their WoundInfo; the header reports null.
 */
package com.dalmefen.woundcare.screen.manager.manager_adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.data.WoundInfo;

import io.realm.Case;
import io.realm.RealmResults;

public class WoundListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ObjectCallback<WoundInfo> mItemClickListener;
    private ObjectCallback<WoundInfo> mDeleteWoundClickListener;
    private ObjectCallback<WoundInfo> mEditWoundClickListener;

    private ObjectCallback<WoundInfo> mDeactivateWoundClickListener;
    private ObjectCallback<WoundInfo> mCareNotPerformedClickListener;

    private ObjectCallback<WoundInfo> mLoadPreviousClickListener;

    private ObjectCallback<WoundInfo> mUndoCareNorPerformedClickListener;

    private ObjectCallback<WoundInfo> mOnWoundFlowSheetListener;

    /**
     * Positions index into mWoundList, which equals mFilteredList after both setData and
     * onSearchFilterChange; mFullList keeps the unfiltered results.
     */
    private RealmResults<WoundInfo> mWoundList;

    private RealmResults<WoundInfo> mFullList;

    private RealmResults<WoundInfo> mFilteredList;

    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private static final int FOOTER = 2;

    private String mPatientName;
    private String mVisitDate;
    private boolean mIsWoundManagerComplete = false;

    /**
     * isCompleted is passed to every wound row when it is bound.
     */
    public WoundListAdapter(String patientName, String visitDate, boolean isCompleted) {
        this.mPatientName = patientName;
        this.mVisitDate = visitDate;
        this.mIsWoundManagerComplete = isCompleted;
    }

    /**
     * Does not call notifyDataSetChanged, and drops any active filter because all three lists now
     * point at data.
     */
    public void setData(RealmResults<WoundInfo> data)
    {
        mWoundList = data;
        mFullList = mWoundList;
        mFilteredList = mWoundList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_wound_list_header_new, parent, false);
            HeaderHolder holder = new HeaderHolder(view);
            // Holders get the listeners as they are at this moment; later setter calls do not
            // reach rows already created.
            holder.setOnLoadPreviousListener(mLoadPreviousClickListener);
            return holder;
        } else if (viewType == FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_wound_list_footer, parent, false);
            return new FooterHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wound_list_row_card_new, parent, false);
        WoundListHolder holder = new WoundListHolder(view);
        holder.setOnClickListener(mItemClickListener);
        holder.setOnDeleteClickListener(mDeleteWoundClickListener);
        holder.setOnEditClickListener(mEditWoundClickListener);
        holder.setOnDeactivateWoundListener(mDeactivateWoundClickListener);
        holder.setOnCareNotPerformedListener(mCareNotPerformedClickListener);
        holder.setOnUndoCareNotPerformedListener(mUndoCareNorPerformedClickListener);
        holder.setOnWoundFlowSheetListener(mOnWoundFlowSheetListener);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        if (viewHolder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) viewHolder;
            headerHolder.setWoundCount(mWoundList.size());
            headerHolder.setVisitDate(mVisitDate);
        } else if (viewHolder instanceof WoundListHolder) {
            WoundListHolder itemHolder = (WoundListHolder) viewHolder;
            // Position 0 is the header, so rows are shifted by one: position 3 shows the wound at
            // index 2.
            WoundInfo info = mWoundList.get(position - 1);
            itemHolder.bind(info, mIsWoundManagerComplete);
        }
    }

    @Override
    public int getItemCount()
    {
        // Header plus footer: 4 wounds give 6 positions, with 0 the header, 1 to 4 the wounds and
        // 5 the footer; an empty list gives 2.
        return mWoundList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else if (position == mWoundList.size() + 1) {
            return FOOTER;
        } else {
            return ITEM;
        }
    }

    public void setOnItemClickListener(ObjectCallback<WoundInfo> listener)
    {
        this.mItemClickListener = listener;
    }

    public void setOnDeleteClickListener(ObjectCallback<WoundInfo> listener)
    {
        this.mDeleteWoundClickListener = listener;
    }

    public void setOnEditClickListener(ObjectCallback<WoundInfo> listener)
    {
        this.mEditWoundClickListener = listener;
    }

    public void setOnDeactivateListener(ObjectCallback<WoundInfo> listener)
    {
        this.mDeactivateWoundClickListener = listener;
    }

    public void setOnCareNotPerformed(ObjectCallback<WoundInfo> listener)
    {
        this.mCareNotPerformedClickListener = listener;
    }

    public void setOnUndoCareNotPerformed(ObjectCallback<WoundInfo> listener)
    {
        this.mUndoCareNorPerformedClickListener = listener;
    }

    public void setOnLoadPreviousListener(ObjectCallback<WoundInfo> listener)
    {
        this.mLoadPreviousClickListener = listener;
    }

    /**
     * An empty search restores the full results. Otherwise a wound matches if its number equals
     * the search read as an integer, or if its location or wound type contains the text, ignoring
     * case; e.g. "12" matches wound 12 and any location containing 12. Results are sorted by
     * woundNumber.
     */
    public void onSearchFilterChange(String search)
    {
        if (search.isEmpty()) {
            mFilteredList = mFullList;
        } else {
            // Searches that are not a plain number match no wound number
            int woundNumber;
            try {
                woundNumber = Integer.parseInt(search);
            } catch (NumberFormatException e) {
                woundNumber = -1;
            }
            mFilteredList = mFullList.where()
                    .equalTo("woundNumber", woundNumber)
                    .or()
                    .contains("location", search, Case.INSENSITIVE)
                    .or()
                    .contains("woundType", search, Case.INSENSITIVE)
                    .findAllSorted("woundNumber");
        }
        // notifyDataSetChanged also redraws the header, which reads its count from
        // mWoundList.size().
        mWoundList = mFilteredList;
        notifyDataSetChanged();
    }

    public void setOnWoundFlowSheetClickListener(ObjectCallback<WoundInfo> onWoundFlowSheetListener) {
        this.mOnWoundFlowSheetListener = onWoundFlowSheetListener;
    }
}
