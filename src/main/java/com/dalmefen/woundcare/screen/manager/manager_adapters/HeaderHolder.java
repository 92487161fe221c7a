/*
 * View holder for the list header row: it binds its views through ButterKnife and shows the wound
 * count and visit date that WoundListAdapter passes in. The Load Previous button is shown only
 * when there is at least one wound, and it forwards taps to a listener the adapter sets when it
 * creates the holder.
 */
package com.dalmefen.woundcare.screen.manager.manager_adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.data.WoundInfo;

public class HeaderHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.numberOfWounds)
    TextView mNumberOfWounds;

    @BindView(R.id.visitDate)
    TextView mVisitDate;

    @BindView(R.id.woundCount)
    TextView mWoundCount;

    @BindView(R.id.visitDateValue)
    TextView mVisitDateValue;

    @BindView(R.id.loadPreviousId)
    Button mLoadPreviousButton;

    private ObjectCallback<WoundInfo> mOnLoadPreviousListener;

    public HeaderHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind()
    {
    }

    /**
     * A count of 0 hides the Load Previous button, e.g. 0 gives GONE and 3 gives VISIBLE.
     */
    public void setWoundCount(int count)
    {
        mWoundCount.setText(String.valueOf(count));
        mLoadPreviousButton.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    public void setVisitDate(String date)
    {
        mVisitDateValue.setText(date);
    }

    /**
     * The header has no wound of its own, so the listener gets null; with no listener set the tap
     * does nothing.
     */
    @OnClick(R.id.loadPreviousId)
    public void onLoadPreviousClick()
    {
        if (mOnLoadPreviousListener != null) {
            mOnLoadPreviousListener.onCallback(null);
        }
    }

    public void setOnLoadPreviousListener(ObjectCallback<WoundInfo> listener)
    {
        this.mOnLoadPreviousListener = listener;
    }
}
