/*
 * Reads a wound note id from the launch extras, looks up the history entry in the local database
 * and fills the title and description text from it. The flow sheet fragment below is keyed by that
 * entry's wound id. When no entry is found, it is keyed by the note id instead.
 */
package com.dalmefen.woundcare.screen.wound_history_details;

import android.os.Bundle;
import android.widget.TextView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.screen.base.BaseActivity;
import com.dalmefen.woundcare.screen.details.flowsheet.FlowSheetFragment;
import com.dalmefen.woundcare.screen.wound_history.WoundHistoryFragment;
import com.dalmefen.woundcare.utilities.DateTimeUtil;

/** A wound of the history: its last documented state, with its flow sheet and score chart below. */
public class WoundHistoryDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wound_history_details);
        setTitle(getString(R.string.wound_history));
        enableUpNavigation();
        String woundNoteId = getStringExtra(WoundHistoryFragment.WOUND_NOTE_ID);
        WoundsHistoryModel wound = new WoundHistoryDetailsModel().getWound(woundNoteId);
        // Used as is only when the lookup returns null.
        String woundId = woundNoteId;
        if (wound != null) {
            woundId = wound.getWoundId();
            ((TextView) findViewById(R.id.wound_title_text)).setText(getString(R.string.wound_number_d, wound.getWoundNumber()) + " - " + wound.getLocation());
            ((TextView) findViewById(R.id.wound_description_text)).setText(String.format("%s\nOnset: %s\nStatus: %s\n%s x %s x %s cm\nScore: %s",
                    wound.getWoundType(), DateTimeUtil.toDate(wound.getOnsetDate()) == null ? "" : DateTimeUtil.toString(DateTimeUtil.toDate(wound.getOnsetDate())), wound.getWoundStatus(), wound.getLength(), wound.getWidth(), wound.getDepth(),
                    wound.getWoundScore()));
        }
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the one already there.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, FlowSheetFragment.getInstance(woundId)).commit();
        }
    }
}
