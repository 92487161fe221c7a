/*
 * Binds a list of section items to rows showing a title and a bookmark icon, colouring each row
 * from the item's state and highlighting one selected position. Colours are resolved once in the
 * constructor and reused on every bind. Tapping a row passes its adapter position to an
 * AdapterView-style item click listener. That listener is handed to each view holder when the
 * holder is created, so it must be set before rows are created.
 */
package com.welrerix.agencycore.notes.listview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;

import java.util.List;

public class SectionListAdapter extends RecyclerView.Adapter<SectionListAdapter.SectionViewHolder> {
        private List<SectionListItem> mSectionList;
        private Context mContext;
        /**
         * Starts at 0, so the first row is drawn as selected until setSelectedPosition() is
         * called.
         */
        private int mSelectedPosition;
        private int mSelectedRowColor;
        private int mTransparentColor;
        private int mDalmefenBlueColor;
        private int mDalmefenGreenColor;
        private int mCompletedGreenColor;
        private int mBlackColor;
        private int mWhiteColor;
        private AdapterView.OnItemClickListener mItemClickListener;

        public SectionListAdapter(Context context, List<SectionListItem> sectionList) {
                mSectionList = sectionList;
                mContext = context;
                initColors(context);

        }

        /**
         * Resolved once so that binding only sets int colours; a theme or configuration change
         * after construction is not picked up.
         */
        private void initColors(Context context) {
                mSelectedRowColor = ContextCompat.getColor(context, R.color.section_row_selected);
                mTransparentColor = ContextCompat.getColor(context, R.color.transparent);
                mDalmefenBlueColor = ContextCompat.getColor(context, R.color.dalmefen_blue);
                mDalmefenGreenColor = ContextCompat.getColor(context, R.color.dalmefen_mobile_green);
                mCompletedGreenColor = ContextCompat.getColor(context, R.color.notes_completed_green);
                mBlackColor = ContextCompat.getColor(context, R.color.Black);
                mWhiteColor = ContextCompat.getColor(context, R.color.White);
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.section_list_row, viewGroup, false);
                SectionViewHolder svh = new SectionViewHolder(v);
                // The listener is copied into the holder here, so calling setOnItemClickListener()
                // later does not affect holders that already exist.
                svh.setOnClickListener(mItemClickListener);
                return svh;
        }

        @Override
        public void onBindViewHolder(SectionViewHolder viewHolder, int position) {
                SectionListItem mItem = mSectionList.get(position);
                int state = mItem.getState();
                viewHolder.title.setText(mItem.getTitle());
                // State 0 gives a black title with no bookmark, 1 a blue title with the bookmark
                // shown, 2 a green title; any other value leaves the colour and visibility the
                // recycled row already had.
                switch(state) {
                        case 0:
                                viewHolder.bookmark.setVisibility(View.INVISIBLE);
                                viewHolder.title.setTextColor(mBlackColor);
                                break;
                        case 1:
                                viewHolder.bookmark.setVisibility(View.VISIBLE);
                                viewHolder.title.setTextColor(mDalmefenBlueColor);
                                break;
                        case 2:
                                viewHolder.bookmark.setVisibility(View.INVISIBLE);
                                viewHolder.title.setTextColor(mDalmefenGreenColor);
                                break;
                }
                // The selected row gets a bold title and a tinted background, green when completed
                // (state 2) and the selected-row colour otherwise; every other row is reset to
                // transparent and normal, so recycled rows lose stale highlighting.
                if (isPositionSelected(viewHolder.getAdapterPosition())) {

                        if (state == 2) {
                                viewHolder.background.setBackgroundColor(mCompletedGreenColor);
                        } else {
                                viewHolder.background.setBackgroundColor(mSelectedRowColor);
                        }
                        viewHolder.title.setTypeface(null, Typeface.BOLD);
                } else {
                        viewHolder.background.setBackgroundColor(mTransparentColor);
                        viewHolder.title.setTypeface(null, Typeface.NORMAL);
                }

        }

        private boolean isPositionSelected(int position) {
                return mSelectedPosition == position;
        }

        public SectionListItem getItem(int position) {
                // Wraps the position around the list size, e.g. position 5 with 3 items returns
                // item 2; an empty list throws ArithmeticException from the modulo.
                return mSectionList.get(position % mSectionList.size());
        }

        @Override
        public int getItemCount() {
                return mSectionList.size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
        }

        /**
         * Only stores the index without notifying the adapter, so the highlight moves only when
         * rows are next rebound, e.g. after notifyDataSetChanged().
         */
        public void setSelectedPosition(int position) {
                mSelectedPosition = position;
        }

        public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
                mItemClickListener = listener;
        }

        public class SectionViewHolder extends RecyclerView.ViewHolder {
                public View background;
                public ImageView bookmark;
                public TextView title;
                private AdapterView.OnItemClickListener clickListener;

                public SectionViewHolder(View itemView) {
                        super(itemView);
                        background = itemView.findViewById(R.id.rowLayout);
                        bookmark = itemView.findViewById(R.id.bookmark);
                        title = itemView.findViewById(R.id.section_name);
                        // Clicks report a null parent and view, the holder's current adapter
                        // position and an id of 0, so listeners must rely on the position alone.
                        background.setOnClickListener(v -> {
                                if (clickListener != null) {
                                        clickListener.onItemClick(null, null, getAdapterPosition(), 0);
                                }
                        });
                }

                public void setOnClickListener(AdapterView.OnItemClickListener clickListener) {
                        this.clickListener = clickListener;
                }
        }
}
