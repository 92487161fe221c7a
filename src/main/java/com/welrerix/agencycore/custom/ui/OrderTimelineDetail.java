/*
 * Builds the layout once from the order, then keeps the bold title in step with setType and
 * setNumber, each of which rebuilds the title from both stored parts. The physician and text lines
 * are fixed at construction. Edit and PDF sit side by side in a nested horizontal row.
 */
package com.welrerix.agencycore.custom.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.service.database.data.OrderData;

/** The header of an order's timeline: number, type, physician and text, with Edit and PDF buttons. */
public class OrderTimelineDetail extends LinearLayout {
    public interface OrderDetailListener {
        void editClicked();

        void pdfClicked();
    }

    private final TextView mTitle;
    /**
     * Empty by default, so the title shown right after construction is just "#".
     */
    private String mNumber = "";
    private String mType = "";

    public OrderTimelineDetail(Context context, OrderDetailListener listener, OrderData order, String patientId) {
        super(context);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        addView(mTitle);
        addText(context, order.getPhysicianName());
        addText(context, order.getText());
        LinearLayout buttons = new LinearLayout(context);
        Button edit = new Button(context), pdf = new Button(context);
        edit.setText("Edit");
        pdf.setText("PDF");
        edit.setOnClickListener(v -> listener.editClicked());
        pdf.setOnClickListener(v -> listener.pdfClicked());
        buttons.addView(edit);
        buttons.addView(pdf);
        addView(buttons);
        updateTitle();
    }

    private void addText(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text == null ? "" : text);
        addView(label);
    }

    public void setType(int type) {
        // Only 1 and 2 have their own labels; any other value falls back to "Order".
        mType = type == 1 ? "Physician Order" : type == 2 ? "485" : "Order";
        updateTitle();
    }

    public void setNumber(String number) {
        mNumber = number == null ? "" : number;
        updateTitle();
    }

    private void updateTitle() {
        // trim drops the leading space when the type is empty, and type "485" with number "12"
        // gives "485 #12".
        mTitle.setText((mType + " #" + mNumber).trim());
    }
}
