/*
 * Runs the ICD-10 lookup entry screen, where the user types either a code or a diagnosis and is
 * sent to ICD10CodeDiagnosisListActivity, or browses by category through ICD10CategoryActivity.
 * The static sIsCode flag, set by text watchers on the two fields, decides which field is read and
 * which mode is passed on. When the CALL extra is "repeat", the screen instead shows a chosen code
 * and description. If the shared preferences also mark an OASIS flow, it saves both as question
 * answers, clears the OASIS keys and returns them as the result. Network observer registration
 * follows onResume and onPause.
 */
package com.welrerix.agencycore.icd10;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.oasis.main.OasisSectionsListActivity;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.Observable;
import java.util.Observer;
import java.util.regex.Pattern;

public class ICD10SearchActivity extends BaseActivity implements Observer {

    /**
     * Name of the shared preferences file that holds both the search state and the OASIS hand-off
     * keys.
     */
    public static final String PREFS = "DalmefenPrefs";
    private Intent intent;
    private Button searchICD10Button;
    /**
     * Static and public, so its value outlives this screen; true means the code field is the one
     * searched.
     */
    public static boolean sIsCode;
    private EditText searchICD10Edt, searchICD10CodeEdt;
    /**
     * A letter, a digit, a letter or digit, then optionally a dot and one to four letters or
     * digits: "S72.001A" passes, "S72001A" does not.
     */
    private static final Pattern PATTERN = Pattern.compile("^[A-Z][0-9][A-Z0-9](\\.[A-Z0-9]{1,4})?$");
    private TextView icd10descriptionheading, icd10descriptionText;
    private LinearLayout icd10descriptionlayout;
    private TextView searchByCategoryTextView;
    private boolean isSearchingByDiagnosis;
    private RelativeLayout mOfflineIndicator;
    /**
     * Visit date from the oasisTaskDate extra, forwarded to the category and list screens; it is
     * null when the extra is absent.
     */
    public String mVisitDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lock screen to Portrait mode for Phones
        if (!Utilities.isTablet(this)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.icd10_activity);

        //Observer for offline mode pop up
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        mVisitDate = getIntent().getStringExtra("oasisTaskDate");

        initializeUI();

        // initializeUI turned the up arrow off, so this later call leaves it on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Wires both fields, the search button and the category link, then handles the "repeat"
     * launch. It must run after setContentView, since every view is looked up here.
     */
    private void initializeUI() {
        searchICD10CodeEdt = (EditText) findViewById(R.id.searchICD10code_edt);
        searchICD10Edt = (EditText) findViewById(R.id.searchICD10diagnosis_edt);
        mOfflineIndicator = findViewById(R.id.header);

        //Offline Indicator initialization
        Utilities.showOrHideOfflineIndicator(this,mOfflineIndicator, false);

        SharedPreferences iCD10UIIshared = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A stored preference chooses which field gets focus first; by default it is the code
        // field.
        isSearchingByDiagnosis = iCD10UIIshared.getBoolean("isSearchingByDiagnosis", false);
        if (isSearchingByDiagnosis) {
            searchICD10Edt.requestFocus();
        } else {
            searchICD10CodeEdt.requestFocus();
        }

        searchICD10Edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                                     public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                         if (actionId == EditorInfo.IME_ACTION_NEXT
                                                                 || actionId == EditorInfo.IME_ACTION_DONE) {
                                                             searchForICD10Code();
                                                             return true;
                                                         }
                                                         return false;
                                                     }
                                                 }
        );

        searchICD10CodeEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                                         public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                             if (actionId == EditorInfo.IME_ACTION_NEXT
                                                                     || actionId == EditorInfo.IME_ACTION_DONE) {
                                                                 searchForICD10Code();
                                                                 return true;
                                                             }
                                                             return false;
                                                         }
                                                     }
        );

        // hasFocus is not checked, so both gaining and losing focus on the code field empty the
        // diagnosis field.
        searchICD10CodeEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                searchICD10Edt.setText("");
            }
        });

        // In the same way, any focus change on the diagnosis field empties the code field.
        searchICD10Edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                searchICD10CodeEdt.setText("");
            }
        });


        searchICD10CodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Typing in the code field sets code mode for as long as it has text.
                sIsCode = s.toString().length() > 0;

            }
        });

        searchICD10Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Any text in the diagnosis field switches to diagnosis mode, and emptying it
                // switches back to code mode. Whichever watcher fired last decides sIsCode.
                sIsCode = s.toString().length() <= 0;

            }
        });


        icd10descriptionlayout = ((LinearLayout) findViewById(R.id.icd10descriptionlayout));
        icd10descriptionheading = ((TextView) findViewById(R.id.icd10descriptionheading));
        icd10descriptionText = ((TextView) findViewById(R.id.icd10descriptiontext));

        // The action bar shows only a title, with no logo or up arrow.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        getSupportActionBar().setTitle(getResources().getString(R.string.icd10lookup));

        searchByCategoryTextView = (TextView) findViewById(R.id.searchByCategory_txt);
        searchByCategoryTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ICD10SearchActivity.this, ICD10CategoryActivity.class);
                // The visit date is passed on so that the category screen can carry it forward.
                intent.putExtra("oasisTaskDate", mVisitDate);
                startActivity(intent);
            }

        });


        searchICD10Button = (Button) findViewById(R.id.searchICD10_btn);
        searchICD10Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                searchForICD10Code();
            }

        });


        intent = getIntent();
        // The intent must carry a CALL extra, since its value is compared directly; "repeat" in
        // any letter case shows the chosen code.
        boolean isFromIcdCategory = intent.getStringExtra("CALL").equalsIgnoreCase("repeat");
        if (isFromIcdCategory) {
            final String foramatedCode = intent.getStringExtra("formatCode");
            final String shortDescriptioHeading = intent.getStringExtra("shortDescription");
            icd10descriptionheading.setText(foramatedCode);
            icd10descriptionText.setText(shortDescriptioHeading);
            icd10descriptionlayout.setVisibility(View.VISIBLE);


            SharedPreferences filter = getSharedPreferences(PREFS, MODE_PRIVATE);
            // Only an OASIS flow saves the choice, and its flag is read from the preferences file,
            // not from the intent.
            if (filter.getBoolean("isFromOasis", false)) {

                final String currentDataForSavingInDataBase, questionWhichNeedsToBeSave, questionWhichNeedsToBeNext, currentDataForSavingInDataBaseOasisC1305;
                String sectionName;
                sectionName = "Patient History and Diagnoses";

                String oasistaskid, diagnosisQuestionName, diagnosisCodeQuestionName;
                oasistaskid = filter.getString("oasisTaskId", "");
                diagnosisQuestionName = filter.getString("diagnosisQuestionName", "");
                diagnosisCodeQuestionName = filter.getString("diagnosisCodeQuestionName", "");

                currentDataForSavingInDataBase = shortDescriptioHeading;
                questionWhichNeedsToBeSave = diagnosisQuestionName;
                questionWhichNeedsToBeNext = diagnosisCodeQuestionName;
                currentDataForSavingInDataBaseOasisC1305 = foramatedCode;


                // Saves the description as the answer to the diagnosis question and the formatted
                // code as the answer to the diagnosis code question. Both go under the key made
                // from TAG_JSONTOPOSTTOSERVER and the task id, in the "Patient History and
                // Diagnoses" section. The rest runs in the completion callback.
                OasisUtils.saveCurrentAndNextQuestionAnswer(ICD10SearchActivity.this, ConstantUtil.TAG_JSONTOPOSTTOSERVER + oasistaskid, questionWhichNeedsToBeSave, currentDataForSavingInDataBase,
                        questionWhichNeedsToBeNext, currentDataForSavingInDataBaseOasisC1305, sectionName, result -> {
                        OasisUtils.updateTimeStampForSavedInMobile(ICD10SearchActivity.this, Utilities.getCurrentTimeStamp());

                        Intent intent = new Intent(ICD10SearchActivity.this, OasisSectionsListActivity.class);
                        intent.putExtra("formatCode", foramatedCode);
                        intent.putExtra("shortDescription", shortDescriptioHeading);

                        // Keeps the chosen code and description in preferences, then resets the
                        // OASIS keys so that a later "repeat" launch does not save again unless an
                        // OASIS flow sets them anew.
                        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("formatCode", foramatedCode).apply();
                        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("shortDescription", shortDescriptioHeading).apply();
                        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("isFromOasis", false).apply();
                        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("diagnosisQuestionName", "").apply();
                        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("diagnosisCodeQuestionName", "").apply();
                        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("oasisTaskId", "").apply();
                        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("oasisTaskDate", "").apply();
                        // The result intent carries formatCode and shortDescription back to the
                        // caller.
                        setResult(RESULT_OK, intent);
                        finish();
                });

            }

        }

    }

    /**
     * Reads the field chosen by sIsCode, strips its spaces and starts the list screen with isCode,
     * oasisTaskDate and term; only code mode is checked against PATTERN. The empty check looks at
     * both fields, so text in either field passes it.
     */
    private void searchForICD10Code() {

        if (searchICD10CodeEdt.getText().toString().equalsIgnoreCase("") && searchICD10Edt.getText().toString().equalsIgnoreCase("")) {
            showAlert("Error", "Please enter a diagnosis or code and click \"Search\" when you are finished.");
        } else {
            Intent intent = new Intent(ICD10SearchActivity.this, ICD10CodeDiagnosisListActivity.class);
            intent.putExtra("isCode", sIsCode);
            intent.putExtra("oasisTaskDate", mVisitDate);
            String code;
            if (sIsCode) {
                code = searchICD10CodeEdt.getText().toString().trim().replace(" ", "");
            } else {
                code = searchICD10Edt.getText().toString().trim().replace(" ", "");
            }
            if (sIsCode) {
                // "A01." becomes "A01"; longer codes keep their dot.
                if (code.length() == 4 && code.endsWith(".")) {
                    code = code.replace(".", "");
                }
                // The check uses the uppercased code, but the term is sent as typed: "e11.9"
                // passes and is sent as "e11.9".
                if (isValid(code.trim().toUpperCase())) {
                    intent.putExtra("term", code);
                    startActivity(intent);
                } else {
                    showAlert("Error", "Your ICD-10 code is in incorrect format. Please try again.");
                }
            } else {
                intent.putExtra("term", code);
                startActivity(intent);
            }
        }
    }

    private boolean isValid(CharSequence email) {
        return PATTERN.matcher(email).matches();
    }

    /**
     * Registers for network updates while the screen is visible, and onPause removes the
     * registration, so no updates arrive while it is paused.
     */
    @Override
    protected void onResume() {

        //Observer for offline mode pop up
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        super.onResume();

        //Log analytics event
        Utilities.logAnalyticEvent("ICD-10", this);

    }

    @Override
    protected void onPause() {

        //Delete offline mode observer
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Turns the up arrow back on as the activity is destroyed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.onDestroy();
    }


    /**
     * Shows an alert that can't be cancelled and whose OK only dismisses it. It is skipped while
     * the activity is finishing.
     */
    void showAlert(String title, String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);

        alertDialog.setButton("OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Network change callback: it shows the offline indicator and passes the upload tag to
     * postOfflineEvents.
     */
    @Override
    public void update(Observable o, Object arg) {
        Utilities.showOrHideOfflineIndicator(this,mOfflineIndicator,true);
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }
}
