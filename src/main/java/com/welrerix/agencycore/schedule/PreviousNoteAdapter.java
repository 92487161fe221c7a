package com.welrerix.agencycore.schedule;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.IOnPreviousNoteItemSelected;
import com.welrerix.agencycore.custom.model.PreviousNote;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * RecyclerView adapter that shows PreviousNote items as cards, each with patient name, date, task
 * name and a green "Completed by" line. The list given to the constructor is used directly, so add
 * and addAll change the caller's list too. A click on any of a card's five views passes that
 * card's note to the listener registered through setOnItemClickListener, which must be set before
 * rows are clicked.
 */
public class PreviousNoteAdapter extends RecyclerView.Adapter<PreviousNoteAdapter.VisitNoteItemViewHolder> {
    /**
     * May stay null when the constructor receives null; getItemCount then reports 0, but add and
     * addAll need a non-null list.
     */
    private List<PreviousNote> mPreviousNotesList = null;
    private Context mContext;
    private IOnPreviousNoteItemSelected mIOnPreviousNoteItemSelected;

    public PreviousNoteAdapter(Context context, List<PreviousNote> list) {
        mContext = context;
        mPreviousNotesList = list;
    }

    @NonNull
    @Override
    public VisitNoteItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.visit_history_row, parent, false);
        return new VisitNoteItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitNoteItemViewHolder viewHolder, int i) {
        PreviousNote currentPreviousNote = mPreviousNotesList.get(i);
        // Null entries bind nothing.
        if (currentPreviousNote != null) {
            viewHolder.patientName.setText(currentPreviousNote.getPatientName());
            viewHolder.noteDate.setText(currentPreviousNote.getNoteDate());
            viewHolder.taskName.setText(currentPreviousNote.getTaskName());
            viewHolder.taskOwner.setText("Completed by " +currentPreviousNote.getTaskOwner());
            viewHolder.taskOwner.setTextColor(mContext.getResources().getColor(R.color.dalmefen_mobile_green));

            // The lambda captures this position's note, so each card reports its own item even
            // though one listener is shared by five views.
            View.OnClickListener clickListener = view -> {
                mIOnPreviousNoteItemSelected.onPreviousNoteItemSelectd(currentPreviousNote);
            };

            viewHolder.patientName.setOnClickListener(clickListener);
            viewHolder.noteDate.setOnClickListener(clickListener);
            viewHolder.taskName.setOnClickListener(clickListener);
            viewHolder.taskOwner.setOnClickListener(clickListener);
            viewHolder.cardView.setOnClickListener(clickListener);

        }
    }

    public void setOnItemClickListener(IOnPreviousNoteItemSelected onItemClickListener) {
        this.mIOnPreviousNoteItemSelected = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, or 0 for a null list; the Optional branch needs API
        // 24 (N) or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Optional.ofNullable(mPreviousNotesList).map(List::size).orElse(0);
        } else {
            return mPreviousNotesList != null ? mPreviousNotesList.size() : 0;
        }
    }

    /**
     * Refreshes the whole list after appending.
     */
    public void addAll(List<PreviousNote> listOfVisitHistory) {
        mPreviousNotesList.addAll(listOfVisitHistory);
        notifyDataSetChanged();
    }

    public void add(PreviousNote previousNote) {
        mPreviousNotesList.add(previousNote);
        notifyDataSetChanged();
    }

    /**
     * Java picks this overload whenever the argument's static type is ArrayList; unlike the List
     * version it does not call notifyDataSetChanged, so the caller must notify the adapter itself.
     */
    public void addAll(ArrayList<PreviousNote> nextList) {
        mPreviousNotesList.addAll(nextList);
    }

    /**
     * Fields are package-visible so the generated binding can assign them during ButterKnife.bind.
     */
    public class VisitNoteItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.schedule_title_text)
        TextView patientName;

        @BindView(R.id.schedule_time_text)
        TextView noteDate;

        @BindView(R.id.schedule_preview_text)
        TextView taskName;

        @BindView(R.id.status_id)
        TextView taskOwner;

        @BindView(R.id.card_view)
        CardView cardView;

        public VisitNoteItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
