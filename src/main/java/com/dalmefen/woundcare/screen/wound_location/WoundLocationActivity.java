/*
 * Builds the location form from the launch extras: area id, side, area name and an optional
 * woundId. Save takes one of two paths. With a woundId it moves that wound to this area in the
 * local database and closes at once. Without one it reads the chosen type, the onset text and the
 * checkbox, asks the model to create the wound, and on success opens documentation for the new
 * note.
 */
package com.dalmefen.woundcare.screen.wound_location;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseActivity;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;

import java.util.ArrayList;
import java.util.List;

/** The new wound's location, type, onset date and present-on-admission; saving creates it and opens its documentation. */
public class WoundLocationActivity extends BaseActivity {
    private WoundLocationModel mModel;
    private List<WoundDocumentationLookupObject> mTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wound_location);
        setTitle("Wound location");
        enableUpNavigation();
        mLoadingView = findViewById(R.id.loading);
        mModel = new WoundLocationModel();
        String woundId = getStringExtra("woundId");
        // A missing area id or side defaults to 0.
        int areaId = getIntent().getIntExtra("woundAreaId", 0), side = getIntent().getIntExtra("woundAreaSide", 0);
        String areaName = getStringExtra("woundAreaName");
        ((TextView) findViewById(R.id.wound_location_text)).setText(areaName);
        mTypes = mModel.getWoundTypes();
        List<String> labels = new ArrayList<>();
        for (WoundDocumentationLookupObject type : mTypes) labels.add(type.getLabel());
        Spinner typeSpinner = findViewById(R.id.wound_type_spinner);
        typeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, labels));
        EditText onsetDate = findViewById(R.id.onset_date_text);
        CheckBox presentOnAdmission = findViewById(R.id.present_on_admission_checkbox);
        Button save = findViewById(R.id.save_wound_button);
        save.setOnClickListener(v -> {
            if (woundId != null) {
                // The type, onset and admission fields are not used on this path.
                mModel.moveWound(woundId, areaId, areaName, side);
                finish();
                return;
            }
            int position = typeSpinner.getSelectedItemPosition();
            // No selection (position -1) or an empty type list sends a null type.
            Integer woundType = position >= 0 && position < mTypes.size() ? mTypes.get(position).getId() : null;
            showLoading(true);
            // Stays disabled while the request runs, and is enabled again only on error because
            // success closes the screen.
            save.setEnabled(false);
            mModel.createWound(areaId, areaName, side, woundType, onsetDate.getText().toString(), presentOnAdmission.isChecked(), result -> {
                showLoading(false);
                startActivity(WoundDocumentationActivity.getIntent(this, result.getWoundNoteId()));
                finish();
            }, e -> {
                showLoading(false);
                save.setEnabled(true);
                // Uses the generic failure text when the exception has no message.
                showToast(e.getMessage() != null ? e.getMessage() : getString(R.string.failure_message), "error");
            });
        });
    }
}
