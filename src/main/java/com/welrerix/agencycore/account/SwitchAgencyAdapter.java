/*
 * Backs a list of agencies to switch between. Each row is built from one newline-separated string
 * holding the agency name, user title and created date. Row colors and clickability depend on
 * connectivity and on two disable lists. When offline, only rows at positions covered by
 * listOfAgenciesIfHasData stay active. Rows whose shown name is in the names-to-disable list are
 * grayed out whether online or not. Whether a row can be selected is decided separately in
 * isEnabled, which matches the agency id at that position against the ids to disable. Because of
 * this, the id list must line up by position with the agency list.
 */
package com.welrerix.agencycore.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.List;

/**
 * Defines the functionality for {@link SwitchAgencyAdapter}.
 */

public class SwitchAgencyAdapter extends ArrayAdapter<String> {

    private Context mContext;
    private int mResource;
    /**
     * This is the same list passed to the superclass, and getCount and getItem read it directly.
     */
    private List<String> mListOfAgencies;
    private final List<String> mListOfAgenciesToDisable;
    /**
     * Only the size of listOfAgenciesIfHasData is used. When offline, positions below that size
     * count as having local data.
     */
    private final List<String> mListOfAgencyIdsToDisable,listOfAgenciesIfHasData;
    private final List<String> mListOfAgencyIds;


    public SwitchAgencyAdapter(Context context, int resource, List<String> listOfAgencies, List<String> listOfAgenciesIfHasData, final List<String> listOfAgencyIdsToDisable, final List<String> listOfAgencyIds, final List<String> listOfAgenciesToDisable){
        super(context,resource,listOfAgencies);
        mContext = context;
        mResource = resource;
        mListOfAgencies = listOfAgencies;
        this.listOfAgenciesIfHasData = listOfAgenciesIfHasData;
        mListOfAgencyIdsToDisable = listOfAgencyIdsToDisable;
        mListOfAgencyIds = listOfAgencyIds;
        mListOfAgenciesToDisable = listOfAgenciesToDisable;
    }

    @Override
    public int getCount() {
        return mListOfAgencies.size();
    }

    @Override
    public String getItem(int i) {
        return mListOfAgencies.get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            // Inflating with the parent but attachToRoot false applies the list's layout params
            // without adding the row twice.
            convertView = LayoutInflater.from(getContext()).inflate(mResource, parent, false);

            holder = new ViewHolder();
            holder.agencyName = (TextView) convertView.findViewById(R.id.agency_name);
            holder.userTitle = (TextView)convertView.findViewById(R.id.user_title);
            holder.createdDate = (TextView)convertView.findViewById(R.id.created_date);


            convertView.setTag(holder);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //each entry holds agency name, user title and created date separated by new lines
        String[] againDetails = mListOfAgencies.get(position).split("\n");
        if(againDetails.length > 0) {
            holder.agencyName.setText(againDetails[0]);
            holder.userTitle.setText(againDetails.length > 1 ? againDetails[1] : "");
            holder.createdDate.setText(againDetails.length > 2 ? againDetails[2] : "");
        }

        // Colors are set on every bind so a recycled row does not keep the colors of the agency it
        // showed before.
        if(Utilities.hasInternet(mContext) == false) {
            // For example, with two entries in listOfAgenciesIfHasData, positions 0 and 1 keep
            // normal colors when offline, and position 2 onward turns gray.
            if(listOfAgenciesIfHasData == null || listOfAgenciesIfHasData.size() <= position ) {
                holder.agencyName.setTextColor(mContext.getResources().getColor(R.color.gray_notes_radioopt));
                holder.userTitle.setTextColor(mContext.getResources().getColor(R.color.gray_notes_radioopt));
                holder.createdDate.setTextColor(mContext.getResources().getColor(R.color.gray_notes_radioopt));
                holder.agencyName.setClickable(false);
                holder.userTitle.setClickable(false);
                holder.createdDate.setClickable(false);
            }
            else { //agency has offline data
                holder.agencyName.setTextColor(mContext.getResources().getColor(R.color.dalmefen_mobile_red));
                holder.userTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                holder.createdDate.setTextColor(mContext.getResources().getColor(R.color.Black));
            }
        } else {
            holder.agencyName.setTextColor(mContext.getResources().getColor(R.color.dalmefen_mobile_red));
            holder.userTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
            holder.createdDate.setTextColor(mContext.getResources().getColor(R.color.Black));
        }


        // This runs after the connectivity styling, so a name match grays the row even when
        // online.
        if(mListOfAgenciesToDisable != null && mListOfAgenciesToDisable.isEmpty() == false) {
            for (int i = 0; i < mListOfAgenciesToDisable.size(); ++i) {
                if (holder.agencyName.getText().equals(mListOfAgenciesToDisable.get(i))) {
                    holder.agencyName.setTextColor(mContext.getResources().getColor(R.color.gray_notes_radioopt));
                    holder.userTitle.setTextColor(mContext.getResources().getColor(R.color.gray_notes_radioopt));
                    holder.createdDate.setTextColor(mContext.getResources().getColor(R.color.gray_notes_radioopt));
                    holder.agencyName.setClickable(false);
                    holder.userTitle.setClickable(false);
                    holder.createdDate.setClickable(false);
                }
            }
        }

        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Disables rows whose agency id is in the list of agency ids to disable.
     */
    @Override
    public boolean isEnabled(int position) {
        // A null disable list leaves every row enabled.
        if(mListOfAgencyIdsToDisable != null) {
            for (int i = 0; i < mListOfAgencyIdsToDisable.size(); ++i) {
                for (int j = 0; j < mListOfAgencyIds.size(); ++j) {
                    // The ternary gives j only when the ids match ignoring case. So a row is
                    // disabled when the id at its position equals any id to disable. For example,
                    // ids [a1, B2] with [b2] to disable makes position 1 disabled.
                    if (position == (mListOfAgencyIds.get(j).equalsIgnoreCase(mListOfAgencyIdsToDisable.get(i)) ? j : -1)) {

                        return false;
                    }
                }
            }
        }
            return true;

    }


    /**
     * Caches the three text views in the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView agencyName, userTitle, createdDate;
    }
}
