/*
 * Shows a list of AllergyModel items in a RecyclerView, one allergy_row card each. Each bind fills
 * in the name and type, colours the name by the deprecated flag, and routes taps on the card,
 * name, type or edit icon to the one AllergyItemClickListener.
 */
package com.welrerix.agencycore.patientfragments.patient_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.patientfragments.patient_model.AllergyModel;

import java.util.ArrayList;

public class AllergyListAdapter
        extends RecyclerView.Adapter<AllergyListAdapter.AllergyListHolder> {

    private ArrayList<AllergyModel> mAllergyList = null;
    private Context mContext;
    private AllergyItemClickListener mAllergyItemClickListener;

    /**
     * The list is used as given, not copied, so later changes to it show up once the adapter is
     * notified.
     */
    public AllergyListAdapter(Context mContext, ArrayList<AllergyModel> mAllergyList) {
        this.mAllergyList = mAllergyList;
        this.mContext = mContext;
    }

    @Override
    public AllergyListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.allergy_row, parent, false);
        return new AllergyListHolder(view);
    }

    @Override
    public void onBindViewHolder(AllergyListHolder holder, int position) {

        AllergyModel model = mAllergyList.get(position);

        holder.allergyName.setText(model.getName());
        holder.allergyType.setText(model.getType());

        // setAllergyItemClickListener must have been called before a row is tapped, because the
        // lambda calls the listener without a null check.
        View.OnClickListener clickListener = (view) -> mAllergyItemClickListener.onItemClick(model);

        holder.allergyCardView.setOnClickListener(clickListener);
        holder.allergyName.setOnClickListener(clickListener);
        holder.allergyType.setOnClickListener(clickListener);
        holder.editAllergy.setOnClickListener(clickListener);

        // Deprecated allergies are shown in red, the rest in blue
        int color = Boolean.valueOf(model.getIsDeprecated())
                ? mContext.getResources().getColor(R.color.dalmefen_mobile_red)
                : mContext.getResources().getColor(R.color.dalmefen_mobile_blue);
        // The colour is set on every bind because holders are recycled, so a row must not keep the
        // colour of the item it showed before.
        holder.allergyName.setTextColor(color);
    }

    public void setAllergyItemClickListener(AllergyItemClickListener itemClickListener) {
        this.mAllergyItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before data arrives.
        return mAllergyList != null ? mAllergyList.size() : 0;
    }

    class AllergyListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.allergy_name)
        TextView allergyName;

        @BindView(R.id.allergy_type)
        TextView allergyType;

        @BindView(R.id.allergy_card_view)
        CardView allergyCardView;

        @BindView(R.id.edit_allergy)
        ImageView editAllergy;

        @BindView(R.id.allergy_row_layout)
        RelativeLayout allergyRowLayout;

        @BindView(R.id.swipe_text)
        TextView swipeText;

        AllergyListHolder(View itemView) {
            super(itemView);
            // The fields are filled from itemView by ButterKnife once per holder; binds only
            // update their contents.
            ButterKnife.bind(this, itemView);

        }
    }
}
