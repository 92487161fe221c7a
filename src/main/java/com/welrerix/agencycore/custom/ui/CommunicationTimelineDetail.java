/*
 * Builds its whole layout once in the constructor from the note's values, so later changes to the
 * note are not shown. Views stack vertically: author, then physician, then text, then the Edit
 * button.
 */
package com.welrerix.agencycore.custom.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.service.database.data.CommunicationNoteData;

/** The header of a communication note's timeline: author, physician and text, with an Edit button. */
public class CommunicationTimelineDetail extends LinearLayout {
    public interface CommunicationDetailListener {
        void editClicked();

        void pdfClicked();
    }

    public CommunicationTimelineDetail(Context context, CommunicationDetailListener listener, CommunicationNoteData note, String patientId) {
        super(context);
        setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setText(note.getUserDisplayName());
        addView(title);
        // A null physician or text shows as an empty line, so the number of rows stays fixed.
        for (String s : new String[]{note.getPhysicianName(), note.getText()}) {
            TextView label = new TextView(context);
            label.setText(s == null ? "" : s);
            addView(label);
        }
        Button edit = new Button(context);
        edit.setText("Edit");
        // The listener is called on every tap; a null listener throws at the tap, not at
        // construction.
        edit.setOnClickListener(v -> listener.editClicked());
        addView(edit);
    }
}
