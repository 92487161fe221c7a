/*
 * Turns sections into RecyclerView rows. Each section is wrapped in a SectionViewItem that carries
 * its status and error count, so status and error updates survive rebinding. One row is
 * highlighted as selected, and a row click moves that highlight and forwards the section to the
 * listener. Status and error updates find their row by comparing section names without regard to
 * case.
 */
package dalmefen.com.notesv2library.common.screen.sections.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import java.util.ArrayList;
import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionViewHolder> {

    private final LayoutInflater mInflater;
    private List<SectionViewItem> mSectionItems;
    private ObjectCallback<Section> mOnClickListener;
    /**
     * Defaults to 0, so the first row is highlighted until a click or setSelectedPosition changes
     * it.
     */
    private int mSelectedPosition;

    public SectionAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public SectionAdapter(Context context, List<Section> sections) {
        this(context);
        setSections(sections);
    }

    public void setSections(List<Section> sections) {
        // A fresh list replaces the old one, so earlier status and error counts are dropped and
        // rebuilt from the sections.
        mSectionItems = new ArrayList<>();
        for (Section section : sections)
            mSectionItems.add(new SectionViewItem(section));
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ObjectCallback<Section> sectionOnClickListener) {
        mOnClickListener = sectionOnClickListener;
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_row_section, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder sectionViewHolder, int position) {
        // Selected and unselected rows get different card backgrounds; status colours only the
        // text.
        sectionViewHolder.mCardView.setCardBackgroundColor(mSelectedPosition == position
                ? sectionViewHolder.mSelectedColor
                : sectionViewHolder.mDefaultCardColor);
        SectionViewItem sectionItem = mSectionItems.get(position);
        sectionViewHolder.mSectionNameView.setText(sectionItem.getName());
        sectionViewHolder.onStatusUpdate(sectionItem.getStatus());
        sectionViewHolder.showErrors(sectionItem.getErrorCount());
        // The position captured at bind time is used. The old and new selected rows are redrawn
        // before the listener is called, and the listener must be set first.
        sectionViewHolder.mLayout.setOnClickListener(v -> {
            notifyItemChanged(mSelectedPosition);
            mSelectedPosition = position;
            notifyItemChanged(position);

            mOnClickListener.onCallback(sectionItem.getSection());
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setSections has run.
        return mSectionItems == null ? 0 : mSectionItems.size();
    }

    public void onSectionStatusUpdate(SectionStatus sectionStatus)  {
        updateStatus(indexOf(sectionStatus.getSection()), sectionStatus.getStatus());
    }

    private void updateStatus(int position, SectionViewHolder.Status status) {
        synchronized (mSectionItems) {
            // Out-of-range positions, including -1 from indexOf, are ignored.
            if (position >= 0 && position < getItemCount()) {
                mSectionItems.get(position).setStatus(status);
                notifyItemChanged(position);
            }
        }
    }

    public void onSectionErrorsUpdate(Section section, int totalErrors) {
        updateErrors(indexOf(section), totalErrors);
    }

    private void updateErrors(int position, int totalErrors) {
        synchronized (mSectionItems) {
            if (position >= 0 && position < getItemCount()) {
                mSectionItems.get(position).setErrorCount(totalErrors);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Returns the first row whose section name matches ignoring case, so "Vitals" matches
     * "VITALS". Returns -1 for a null section, an empty or null list, or no match.
     */
    private int indexOf(Section section) {
        if (section != null && !Collections.isNullOrEmpty(mSectionItems)) {
            int i = 0;
            int index = -1;
            while (i < getItemCount() && index == -1) {
                Section sectionToCompare = mSectionItems.get(i).getSection();
                boolean isSectionMatched = sectionToCompare != null
                        && sectionToCompare.getName().equalsIgnoreCase(section.getName());
                if (isSectionMatched)
                    index = i;
                i++;
            }
            return index;
        }
        return -1;
    }

    /**
     * Only stores the index; no row is redrawn here.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }
}
