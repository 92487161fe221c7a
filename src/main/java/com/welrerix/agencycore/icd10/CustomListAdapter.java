/*
 * Binds Record rows, showing codeRange and codeDescription, into ICD-10 list screens whose layout
 * depends on screenTag. getView picks one of three branches: category rows use the category
 * layout's view ids, while subcategory and codediagnosis rows share the subcategory ids. Only
 * codediagnosis rows get a click handler, which shows a toast with the row position and stores
 * that row's ViewHolder in the static currentHolder for getCurrentHolder callers. Every
 * constructor clears currentHolder, and addAll appends to the backing list.
 */
package com.welrerix.agencycore.icd10;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.SmartListView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class CustomListAdapter extends ArrayAdapter<Record> {
    public static final String PREFS = "DalmefenPrefs";
    /**
     * Static, so the last tapped codediagnosis holder is shared by all instances and lasts until a
     * new adapter is built.
     */
    static ViewHolder currentHolder;
    Context context;
    String screenTag;
    SmartListView codeList;
    int resourceNum;
    ArrayList<Record> rowItems;
    public static ViewHolder getCurrentHolder() {
        return currentHolder;
    }

    public static void setCurrentHolder(ViewHolder currentHolder) {
        CustomListAdapter.currentHolder = currentHolder;
    }


    public CustomListAdapter(Context context, int resourceNum,ArrayList<Record> items, String screenTag) {
        super(context, resourceNum, items);
        this.context = context;
        this.resourceNum = resourceNum;
        this.rowItems = items;
        this.screenTag=screenTag;
        currentHolder = null;
     }
    public CustomListAdapter(Context context, int resourceNum, ArrayList<Record> items, SmartListView codeList,String screenTag) {
        super(context, resourceNum, items);
        this.context = context;
        this.resourceNum = resourceNum;
        this.rowItems = items;
        this.codeList =codeList;
        this.screenTag=screenTag;
        currentHolder = null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        // For a screenTag matching none of the three branches, nothing is inflated and convertView
        // is returned as given, which is null for a fresh row; screenTag itself must be non-null.
        ViewHolder holder = null;
        if(this.screenTag.equalsIgnoreCase("category")){
            // Inflate and cache the views only for a fresh row; a recycled view already carries
            // its ViewHolder in the tag.
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(resourceNum, null);
                holder = new ViewHolder();
                holder.icdkey = (TextView) convertView.findViewById(R.id.icdcoderange1);
                holder.icdvalue = (TextView) convertView.findViewById(R.id.codedetail1);
                holder.outerLinearlayout = (LinearLayout) convertView.findViewById(R.id.icd10categoryouterlayout);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder)convertView.getTag();
            }
            // recordPointer is rewritten on every bind so a recycled holder points at the record
            // it currently shows.
            holder.recordPointer = rowItems.get(position);
            holder.icdkey.setText(rowItems.get(position).codeRange);
            holder.icdvalue.setText(rowItems.get(position).codeDescription);
        }else if(this.screenTag.equalsIgnoreCase("subcategory")){
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(resourceNum, null);
                holder = new ViewHolder();
                holder.icdkey = (TextView) convertView.findViewById(R.id.icdcoderange2);
                holder.icdvalue = (TextView) convertView.findViewById(R.id.codedetail2);
                holder.outerLinearlayout = (LinearLayout) convertView.findViewById(R.id.icd10subcategoryouterlayout);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder)convertView.getTag();
            }
            holder.recordPointer = rowItems.get(position);
            holder.icdkey.setText(rowItems.get(position).codeRange);
            holder.icdvalue.setText(rowItems.get(position).codeDescription);
        }else if(this.screenTag.equalsIgnoreCase("codediagnosis")){
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(resourceNum, null);
                holder = new ViewHolder();
                holder.icdkey = (TextView) convertView.findViewById(R.id.icdcoderange2);
                holder.icdvalue = (TextView) convertView.findViewById(R.id.codedetail2);
                holder.outerLinearlayout = (LinearLayout) convertView.findViewById(R.id.icd10subcategoryouterlayout);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder)convertView.getTag();
            }
            holder.recordPointer = rowItems.get(position);
            holder.icdkey.setText(rowItems.get(position).codeRange);
            holder.icdvalue.setText(rowItems.get(position).codeDescription);
            // holder is reassigned above, so the lambda needs this effectively final copy.
            ViewHolder finalHolder = holder;
            // Because views are recycled, the holder stored on tap is the same one reused for
            // whatever row this view shows later, and its recordPointer follows that rebinding.
            holder.outerLinearlayout.setOnClickListener(view -> {
                // Positions are zero-based, so tapping the first row shows "Clicked 0".
                Toasty.info(this.context, "Clicked "+position, Toast.LENGTH_LONG).show();
                setCurrentHolder(finalHolder);
            });
        }



        return convertView;
    }

    /**
     * Appends to rowItems, the list getView indexes by position.
     */
    public void addAll(ArrayList<Record> data) {
        rowItems.addAll(data);
    }

}
