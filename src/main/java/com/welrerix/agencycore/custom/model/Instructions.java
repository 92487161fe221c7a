/*
 * Shows a full-screen dialog that renders the bundled instructions.html asset in a WebView, built
 * and shown as soon as the object is constructed. The constructor stores the context and calls
 * openInstructions, which loads the asset, inflates the layout, wires the close control and opens
 * the dialog. The dialog is kept in a field so the close handler can dismiss it later.
 */
package com.welrerix.agencycore.custom.model;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.utilities.Utilities;

public class Instructions {
    private AlertDialog alertDialog;
    private Context context;

    public Instructions(Context context) {
        this.context = context;
        openInstructions();
    }

    private void openInstructions() {

        //Get Instruction text from asset html file
        String instructionsJSON = Utilities.loadJSONFromAsset(context,"instructions.html");

        // Inflate view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View instructionsDialog = inflater.inflate(R.layout.instructions, null);

        // Get view elements
        TextView close = instructionsDialog.findViewById(R.id.imageView_custom_dialog_close);
        WebView instructions = instructionsDialog.findViewById(R.id.instructions);

        // Load instructions
        instructions.loadData(instructionsJSON, "text/html; charset=utf-8", "utf-8");
        instructions.getSettings().setJavaScriptEnabled(true);

        // Set listeners
        close.setOnClickListener(v -> alertDialog.dismiss());

         // Build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(instructionsDialog);
        alertDialog = builder.create();

        WindowManager.LayoutParams wm = new WindowManager.LayoutParams();
        wm.copyFrom(alertDialog.getWindow().getAttributes());
        wm.width = WindowManager.LayoutParams.MATCH_PARENT;
        wm.height = WindowManager.LayoutParams.MATCH_PARENT;

        // The copied attributes, with full width and height, are applied after show(), so only the
        // window size changes.
        alertDialog.show();
        alertDialog.getWindow().setAttributes(wm);
    }
}
