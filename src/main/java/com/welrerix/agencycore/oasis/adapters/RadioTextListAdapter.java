/*
 * Shows a question's options as tappable rows, one per option label, highlighting the row whose
 * value matches the current answer. Taps go to the listener registered with
 * setOnItemClickListener. Each bind first restores the defaults captured in the ViewHolder so
 * recycled rows don't keep another option's styling. In subsection "OASIS M0100", once an answer
 * exists, rows are disabled and unselected ones are greyed.
 */
package com.welrerix.agencycore.oasis.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;

public class RadioTextListAdapter extends RecyclerView.Adapter<RadioTextListAdapter.ViewHolder> {
    private Question currentQuestion;
    private Context mContext;
    private String subSectionLabel;
    /**
     * Called directly on every row tap, so it must be set before the user can tap a row.
     */
    private OnItemClickListener listener;

    public RadioTextListAdapter(Context context, Question question, String subSectionLabel) {

        this.mContext = context;
        this.currentQuestion = question;
        this.subSectionLabel = subSectionLabel;
    }


    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mOptionText;
        public LinearLayout mOptionLayout;
        /**
         * Captured once from the inflated layout and reapplied at the start of every bind.
         */
        private Drawable mDefaultBackground;
        private boolean mDefaultEnabled;
        private ColorStateList mDefaultTextColors;

        public ViewHolder(final View rowView) {
            super(rowView);

            mOptionText = rowView.findViewById(R.id.option_text);
            mOptionLayout = rowView.findViewById(R.id.option_layout);
            mDefaultBackground = mOptionLayout.getBackground();
            mDefaultEnabled = mOptionLayout.isEnabled();
            mDefaultTextColors = mOptionText.getTextColors();


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rowView = inflater.inflate(R.layout.oasis_radio_text_list_item, parent, false);

        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String label = currentQuestion.getOptionLabels().get(position);
        String questionResponse = currentQuestion.getAnswer();
        // TODO: if answer is labels and not values... then a get label value is reuired here
        Option currentOption = currentQuestion.getOptionByLabel(label);
        holder.mOptionText.setText(label);
        holder.mOptionLayout.setBackgroundDrawable(holder.mDefaultBackground);
        holder.mOptionLayout.setEnabled(holder.mDefaultEnabled);
        holder.mOptionText.setTextColor(holder.mDefaultTextColors);

        if (questionResponse != null && !questionResponse.isEmpty()) {
            if (questionResponse.equalsIgnoreCase(currentOption.getValue())) {
                    // The matching row gets the green radio drawable.
                    holder.mOptionLayout.setBackgroundDrawable(questionResponse.equalsIgnoreCase(currentOption.getValue())?
                            mContext.getResources().getDrawable(R.drawable.green_button_radio_text):
                            mContext.getResources().getDrawable(R.drawable.textview_white_round_edges));

            }

            // TODO: need a different approach than this hard coding - a list of subsection specific changed properties
            // that allow for this scheme - generic updates can then proceed in a general manor as oppossed to the case by
            // case way that is implemented here...
            if ("OASIS M0100".equalsIgnoreCase(subSectionLabel)) {

                // Once M0100 has an answer every row is disabled; non-selected rows get the
                // disabled white drawable and dark gray text, while the selected row keeps its
                // green background.
                holder.mOptionLayout.setEnabled(false);
                if (!questionResponse.equalsIgnoreCase(currentOption.getValue())){
                    holder.mOptionLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.textview_white_round_edges_disabled));
                    holder.mOptionText.setTextColor(mContext.getResources().getColor(R.color.DarkGray));
                }
            }

        }

        holder.itemView.setOnClickListener(view->{
            // Reports the adapter position captured at bind time, together with the row view.
            listener.onItemClick(holder.itemView, position);
        });

    }

    @Override
    public int getItemCount() {
        // One row per option label of the question.
        return currentQuestion.getOptionLabels().size();
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}
