/*
 * Binds CodeData rows into a list of ICD-10 codes and turns a tap on a row into navigation.
 * getView reuses recycled rows through a ViewHolder kept as the view's tag, writes formatCode and
 * shortDescription into the row, and attaches a click handler chosen by screenTag. A
 * diagnosisHigherCodes row opens ICD10LowerCodeActivity with its level1 and the search term, while
 * a codes or diagnosisLowerCodes row goes back to ICD10SearchActivity carrying the picked code.
 * The static currentHolder is shared by every instance and is cleared whenever an adapter is
 * built.
 */
package com.welrerix.agencycore.icd10;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.SmartListView;

import java.util.ArrayList;

public class CodeAdapter extends ArrayAdapter<CodeData> {
    public static final String PREFS = "DalmefenPrefs";

    Context context;
    String screenTag;
    SmartListView codeList;
    int resourceNum;
    ArrayList<CodeData> codeItems;
    String searchTerm;
    /**
     * Static, so one value is shared by all CodeAdapter instances; each constructor resets it to
     * null.
     */
    static ViewHolder currentHolder;

    public static ViewHolder getCurrentHolder() {
        return currentHolder;
    }

    public static void setCurrentHolder(ViewHolder currentHolder) {
        CodeAdapter.currentHolder = currentHolder;
    }


    /**
     * Leaves codeList and searchTerm null, so the diagnosisHigherCodes handler would send a null
     * term extra.
     */
    public CodeAdapter(Context context, int resourceNum,ArrayList<CodeData> data, String screenTag) {
        super(context, resourceNum,data);

        this.context = context;
        this.resourceNum = resourceNum;
        this.codeItems = data;
        this.screenTag=screenTag;
        currentHolder = null;
    }
    public CodeAdapter(Context context, int resourceNum, ArrayList<CodeData> data, SmartListView codeList,String screenTag,String searchTerm) {
        super(context, resourceNum, data);

        this.context = context;
        this.resourceNum = resourceNum;
        this.codeItems = data;
        this.codeList =codeList;
        this.screenTag=screenTag;
        this.searchTerm = searchTerm;
        currentHolder = null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){

        final ViewHolder holder;
        // A null convertView means a fresh row: inflate it, look up its three views once and keep
        // them in the tag so later binds skip findViewById.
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
        // Rebinding on every call matters because a recycled view still holds the previous row's
        // text and pointer.
        holder.codeDataPointer = codeItems.get(position);
        holder.icdkey.setText(codeItems.get(position).formatCode);
        holder.icdvalue.setText(codeItems.get(position).shortDescription);
        // screenTag must be non-null here. The handler is set again on each bind so the lambda
        // captures this position rather than the one the recycled view showed before; a tag
        // matching no branch leaves whatever handler the view already had.
        if(screenTag.equalsIgnoreCase("diagnosisHigherCodes")){
            holder.outerLinearlayout.setOnClickListener(view -> {
                Intent intent = new Intent(this.context, ICD10LowerCodeActivity.class);
                intent.putExtra("upperLevel",  codeItems.get(position).level1);
                intent.putExtra("term",searchTerm);
                context.startActivity(intent);

            });
        }else if(screenTag.equalsIgnoreCase("codes")){
            holder.outerLinearlayout.setOnClickListener(view -> {
                Intent intent = new Intent(this.context, ICD10SearchActivity.class);
                intent.putExtra("CALL", "repeat");
                intent.putExtra("formatCode",  codeItems.get(position).formatCode);
                intent.putExtra("shortDescription",  codeItems.get(position).shortDescription);
                // With CLEAR_TOP, the activities above an ICD10SearchActivity already in the task
                // are closed, so the search screen receives the repeat call with the picked code.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

            });
        }else if(screenTag.equalsIgnoreCase("diagnosisLowerCodes")){
            holder.outerLinearlayout.setOnClickListener(view -> {

                Intent intent = new Intent(this.context, ICD10SearchActivity.class);
                intent.putExtra("CALL", "repeat");
                intent.putExtra("formatCode",  codeItems.get(position).formatCode);
                intent.putExtra("shortDescription",  codeItems.get(position).shortDescription);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            });

        }
        return convertView;
    }

    /**
     * Appends to codeItems, the list getView reads positions from.
     */
    public void addAll(ArrayList<CodeData> data) {
        codeItems.addAll(data);
    }

}
