/*
 * Shows a help dialog for one key. The constructor stores the context and key, then at once reads
 * the toolTip.json asset as a JSON array. For every entry whose "Id" equals the key, ignoring
 * case, it builds and shows an AlertDialog with that entry's Id, ItemIntent, Response and
 * DataSources texts. Creating the object is what shows the dialog; nothing else has to be called.
 * The alertDialog field is overwritten on each match, so after several matches it holds the last
 * dialog shown.
 */
package com.welrerix.agencycore.custom.model;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.utilities.Utilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToolTip{

    private Context context;
    private String Id;

    private AlertDialog alertDialog;

    public ToolTip(Context context, String id) {
        this.context = context;
        this.Id = id;
        // Runs last so that context and Id are already set when the lookup reads them.
        this.parseToolTipJson();
    }

    //region parseToolTipJson() -> Parse toolTip.json and open the tool tip whose Id matches
    private void parseToolTipJson() {
        new Utilities();
        try {
            JSONArray items = new JSONArray(Utilities.loadJSONFromAsset(context, "toolTip.json"));
            // The loop does not stop at the first hit, so two entries with the same key open two
            // dialogs.
            for (int i = 0; i < items.length(); i++) {
                JSONObject toolTip = items.getJSONObject(i);
                // getString throws JSONException when an entry lacks "Id", and the catch below
                // then ends the whole scan, so later entries are never checked.
                String id = toolTip.getString("Id");
                if (Id.equalsIgnoreCase(id)) {
                    openToolTip(toolTip);
                }
            }
        } catch (JSONException e) {
            // A malformed asset or a missing Id is only logged, and no further dialog appears.
            e.printStackTrace();
        }
    }
    //endregion

    //region openToolTip() -> Create dialog window with tool tip details
    private void openToolTip(JSONObject toolTip) {
        // Each text starts empty so that a partly read entry still fills the view.
        String Id = "";
        String ItemIntent = "";
        String Response = "";
        String DataSources = "";

        try{
            if(toolTip != null) {
                // Keys are read in order, so if "Response" is missing, Id and ItemIntent keep
                // their values while Response and DataSources stay empty.
                Id = toolTip.getString("Id");
                ItemIntent = toolTip.getString("ItemIntent");
                Response = toolTip.getString("Response");
                DataSources = toolTip.getString("DataSources");
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

        Context context = this.context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; setView on the builder attaches it to the dialog.
        View layout = inflater.inflate(R.layout.app_tool_tip,null);

        TextView closeButton = (TextView) layout.findViewById(R.id.imageView_custom_dialog_close);

        TextView titleText = (TextView) layout.findViewById(R.id.titleId);
        TextView itemIntentText = (TextView) layout.findViewById(R.id.itemintent);
        TextView responseText = (TextView) layout.findViewById(R.id.response);
        TextView dataSourcesText = (TextView) layout.findViewById(R.id.datasources);

        titleText.setText(Id);
        itemIntentText.setText(ItemIntent);
        responseText.setText(Response);
        dataSourcesText.setText(DataSources);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setView(layout);

        alertDialog = alertDialogBuilder.create();

        // The lambda holds the dialog created for this layout, so each close button dismisses its own dialog.
        final AlertDialog dialog = alertDialog;
        closeButton.setOnClickListener(v -> dialog.dismiss());

        alertDialog.show();
    }
    //endregion

}
