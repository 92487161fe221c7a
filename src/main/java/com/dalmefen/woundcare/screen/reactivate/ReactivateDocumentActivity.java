/*
 * Fetches the reactivation setup for a wound note, shows its details, and lets the user
 * reactivate. The button starts disabled and is enabled only when the setup says reactivation is
 * allowed. The note id and reason come from intent extras and are reused for both model calls. A
 * successful reactivation shows a success toast and closes the screen.
 */
package com.dalmefen.woundcare.screen.reactivate;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.ReactivationSetup;
import com.dalmefen.woundcare.screen.base.BaseActivity;
import com.dalmefen.woundcare.utilities.DateTimeUtil;

/** Shows what the back end sets up for reactivating a wound (with the chosen reason) and reactivates it. */
public class ReactivateDocumentActivity extends BaseActivity {
    private ReactivateDocumentModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reactivate_document);
        setTitle("Reactivate wound");
        enableUpNavigation();
        mLoadingView = findViewById(R.id.loading);
        String woundNoteId = getStringExtra("woundNoteId");
        // Uses reason 1 when the intent carries no reason extra.
        int reason = getIntent().getIntExtra("woundReasonSelected", 1);
        TextView details = findViewById(R.id.reactivation_details_text);
        Button reactivate = findViewById(R.id.reactivate_button);
        // Disabled until the setup arrives, so reactivation cannot be sent before the setup
        // exists.
        reactivate.setEnabled(false);
        mModel = new ReactivateDocumentModel();
        showLoading(true);
        // Can run more than once, because the model delivers the setup through a subscription each
        // time new results arrive.
        mModel.loadSetup(woundNoteId, reason, setup -> {
            showLoading(false);
            ReactivationSetup reactivationSetup = setup.getReactivationSetup();
            // Without a setup object, only the response message is shown. Otherwise it shows three
            // lines: "number - location", then the type or a blank line, then the onset date
            // formatted, or a blank line if it does not parse.
            details.setText(reactivationSetup == null ? setup.getMessage() : getString(R.string.wound_number_d, reactivationSetup.getWoundNumber()) + " - " + reactivationSetup.getWoundLocation()
                    + "\n" + (reactivationSetup.getWoundTypeString() != null ? reactivationSetup.getWoundTypeString() : "") + "\n" + (DateTimeUtil.toDate(reactivationSetup.getOnsetDate()) != null ? DateTimeUtil.toString(DateTimeUtil.toDate(reactivationSetup.getOnsetDate())) : ""));
            reactivate.setEnabled(setup.isCanReactivate());
            // The warning toast appears only when reactivation is refused and a message was given.
            if (!setup.isCanReactivate() && setup.getMessage() != null) showToast(setup.getMessage(), "warning");
        }, e -> {
            showLoading(false);
            showToast(getString(R.string.wound_reactivation_failure), "error");
        });
        reactivate.setOnClickListener(v -> {
            showLoading(true);
            mModel.reactivate(woundNoteId, reason, response -> {
                showLoading(false);
                showToast(getString(R.string.wound_reactivation_success), "success");
                finish();
            }, e -> {
                showLoading(false);
                showToast(getString(R.string.wound_reactivation_failure), "error");
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the model unsubscribe from setup updates after the activity is gone.
        mModel.onDestroy();
    }
}
