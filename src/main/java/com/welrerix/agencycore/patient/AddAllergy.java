/*
 * Shows a dialog, which Back and outside taps cannot close, for adding, editing, deleting or
 * restoring one allergy of a patient, and sends each change through the injected patient web
 * service. The constructor injects dependencies, binds the context as an AllergiesUpdateCallback
 * and opens the dialog at once. The action string decides which buttons call saveNewAllergy,
 * updateAllergy or deleteAllergy. Results close the progress indicator, reload the fragment tagged
 * "allergyFragment" through reloadAllergyFragment (which also notifies the context) and call the
 * AddAllergyCallBack on success. Offline, edits and deletions of an existing allergy are written
 * to the local patient database.
 */
package com.welrerix.agencycore.patient;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.patientfragments.AddAllergyCallBack;
import com.welrerix.agencycore.patientfragments.patient_adapters.AllergyListAdapter;
import com.welrerix.agencycore.patientfragments.patient_model.AllergyModel;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAllergy {
    /**
     * Created and shown in initUI; the close label and the update and delete result callbacks all
     * close the dialog through this reference.
     */
    private AlertDialog mAlertDialog;
    private Context mContext;
    private String mPatientId;
    private EditText mAllergyNameEditText;
    private AutoCompleteTextView mAllergyTypeEditText;
    private TextView mTitleId;
    private PatientDBAdapter mPatientDBAdapter;
    /**
     * Compared ignoring case with "add_new_allergy" and "update_allergy"; any other value leaves
     * both save buttons without a click listener.
     */
    private String mAction;
    /**
     * Read only in update mode: true turns the first button into Delete, false turns it into
     * Restore.
     */
    private boolean mIsActive;
    /**
     * The allergy being edited in update mode, which supplies its id and profile id; updateAllergy
     * writes the edited name and type into it.
     */
    private AllergyModel mAllergyModel;
    private AllergyListAdapter mAllergyListAdapter;
    private String mPatientName;
    private String mAgencyName;
    private String mUserName;
    /**
     * The context itself, cast in the constructor; sendUpdate is called after every fragment
     * reload.
     */
    AllergiesUpdateCallback mAllergiesUpdate;
    private AddAllergyCallBack addAllergyCallBack;

    /**
     * Set by the members injector during the constructor; while it is null, the save, update and
     * delete actions send nothing.
     */
    @Inject IPatientWebService mPatientWebService;

    private OfflineQueueDBAdapter mOfflineQueueDBAdapter;

    public AddAllergy(String action, boolean isActive, String patientId,
                      Context context, AllergyModel allergyModel, AllergyListAdapter allergyListAdapter,
                      String patientName, AddAllergyCallBack addAllergyCallBack) {
	    // Must run first, so the web service is in place before any dialog button can be pressed.
	    CoreApplication.get(context).getAppComponent().inject(this);
        mContext = context;
        mPatientId = patientId;
        mAction = action;
        mIsActive = isActive;
        mAllergyModel = allergyModel;
        mAllergyListAdapter = allergyListAdapter;
        mPatientName = patientName;
        this.addAllergyCallBack = addAllergyCallBack;

        mPatientDBAdapter = new PatientDBAdapter(context);

        // Fails at once with a message naming the context, instead of failing later inside
        // reloadAllergyFragment.
        try {
            mAllergiesUpdate = (AddAllergy.AllergiesUpdateCallback) mContext;
        } catch (ClassCastException e) {
            throw new ClassCastException(mContext.toString() + " must implement AllergiesUpdateCallback");
        }

        // Opening the dialog is a side effect of construction, so creating an instance is enough
        // to show it.
        openAddAllergyDialog();
    }

    private void openAddAllergyDialog() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is passed because the AlertDialog supplies the container for this view.
        View viewAddAllergy = inflater.inflate(R.layout.add_allergy, null);
        initUI(viewAddAllergy);
    }

    private void initUI(View viewAddAllergy) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setView(viewAddAllergy);
        // Showing Alert Message
        mAlertDialog = alertDialog.create();
        mAlertDialog.show();
        // Set after show(): only the close label or a result callback can dismiss the dialog.
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);

        mAllergyNameEditText = (EditText) viewAddAllergy.findViewById(R.id.allergy_name_edittext);
        mAllergyTypeEditText = (AutoCompleteTextView) viewAddAllergy.findViewById(R.id.allergy_type_edittext);

        mTitleId = (TextView) viewAddAllergy.findViewById(R.id.title_id);

        TextView closeId = (TextView) viewAddAllergy.findViewById(R.id.imageView_custom_dialog_close);
        Button saveNewAllergyBtn = viewAddAllergy.findViewById(R.id.save_and_add_another);
        Button saveAndExitBtn = viewAddAllergy.findViewById(R.id.save_and_exit);

        // Suggestions only; the auto-complete field still accepts any typed type.
        String[] allergyType = new String[]{"Medication", "Food", "Animal", "Plants","Environmental","Latex"};
        ArrayAdapter<String> allergyTypeadapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_list_item_1, allergyType);
        mAllergyTypeEditText.setAdapter(allergyTypeadapter);

        closeId.setOnClickListener(view -> mAlertDialog.dismiss());

        if("add_new_allergy".equalsIgnoreCase(mAction)) {
            saveNewAllergyBtn.setOnClickListener(view -> saveNewAllergy(true));
            saveAndExitBtn.setOnClickListener(view -> saveNewAllergy(false));
        } else if("update_allergy".equalsIgnoreCase(mAction)) {
            mTitleId.setText(R.string.edit_allergy_title);
            mAllergyNameEditText.setText(mAllergyModel.getName());
            // put cursor at the end
            mAllergyNameEditText.setSelection(mAllergyNameEditText.getText().length());
            mAllergyTypeEditText.setText(mAllergyModel.getType());
            // The "save and add another" button is reused. For an active allergy it becomes a red
            // Delete, for an inactive one Restore. Save-and-exit always sends an update.
            if (mIsActive) {
                saveNewAllergyBtn.setText(R.string.delete);
                saveNewAllergyBtn.setTextColor(mContext.getResources().getColor(R.color.White));
                saveNewAllergyBtn.setBackground(mContext.getResources().getDrawable(R.drawable.red_button));
                saveNewAllergyBtn.setOnClickListener(view -> deleteAllergy(mAllergyModel.getProfileId(), mAllergyModel.getId()));
                saveAndExitBtn.setOnClickListener(view -> updateAllergy("update",mAllergyModel.getIsDeprecated()));
            } else {
                saveNewAllergyBtn.setText(R.string.restore);
                // Passing "restore" instead of "update" makes updateAllergy invert the stored
                // IsDeprecated flag.
                saveNewAllergyBtn.setOnClickListener(view -> updateAllergy("restore",mAllergyModel.getIsDeprecated()));
                saveAndExitBtn.setOnClickListener(view -> updateAllergy("update",mAllergyModel.getIsDeprecated()));
            }
        }

        // Both names come from "DalmefenPrefs" and default to an empty string when absent.
        mUserName = (mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE) ).getString("DisplayName","");
        mAgencyName = (mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)).getString("AgencyName","");
    }

    /**
     * Builds the update body from the model's ids and the current field text, then sends it with
     * the action so the service can tell an edit from a restore.
     */
    private void updateAllergy(String action, String isDeprecated) {
        JSONObject updateAllergy = new JSONObject();
        try {
            updateAllergy.put("Id",mAllergyModel.getId());
            updateAllergy.put("Name",mAllergyNameEditText.getText());
            updateAllergy.put("Type",mAllergyTypeEditText.getText());
            // "update" keeps the current flag: "true" (any case) stays "true" and anything else,
            // null included, is sent as "false". Any other action inverts it, so a deprecated
            // allergy restored with "restore" and isDeprecated "true" is sent with "false".
            if ("update".equalsIgnoreCase(action)) {
                if ("true".equalsIgnoreCase(isDeprecated)) {
                    updateAllergy.put("IsDeprecated","true");
                } else {
                    updateAllergy.put("IsDeprecated","false");
                }
            } else {
                if ("true".equalsIgnoreCase(isDeprecated)) {
                    updateAllergy.put("IsDeprecated","false");
                } else {
                    updateAllergy.put("IsDeprecated","true");
                }
            }
            updateAllergy.put("ProfileId", mAllergyModel.getProfileId());
            // The model takes the edited text before the request is sent, so it keeps the edits
            // whatever the outcome.
            mAllergyModel.setName(mAllergyNameEditText.getText().toString());
            mAllergyModel.setType(mAllergyTypeEditText.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
            Utilities.crashlyticsLogException(mContext,e);
        }

        // Without a service nothing is sent and the dialog stays open.
        if (mPatientWebService != null) {
            Progress.showLoading(mContext);
            mPatientWebService.updateAllergy(mPatientId, updateAllergy, mPatientName, action,
                new SimpleApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        Progress.dismiss();
                        mAlertDialog.dismiss();
                        Toasty.success(mContext, "Allergy was updated successfully", Toast.LENGTH_LONG).show();
                        reloadAllergyFragment();
                        addAllergyCallBack.updateAllergies();
                    }
                    // Failures close the dialog without reloading, so the list keeps its previous
                    // data.
                    @Override
                    public void onFailure(String message) {
                        Progress.dismiss();
                        mAlertDialog.dismiss();
                        Toasty.error(mContext, message, Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onFailure(ApiResponse error) {
                        Progress.dismiss();
                        mAlertDialog.dismiss();
                        Toasty.error(mContext, mContext.getResources().getString(R.string.five_hundred), Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onOffline(boolean isUsingOffline) {
	                    Progress.dismiss();
                        mAlertDialog.dismiss();
                        // Offline, the local copy is saved with the IsDeprecated value that was
                        // sent and the edited name and type, and the dialog closes.
                        mAllergyModel.setIsDeprecated(updateAllergy.optString("IsDeprecated"));
                        mPatientDBAdapter.updateAllergy(mAllergyModel);
                        reloadAllergyFragment();
                    }
                });
        }
    }

    /**
     * Sends a new allergy built from the two fields; continueAdd chooses whether the dialog stays
     * open for another entry.
     */
    private void saveNewAllergy(boolean continueAdd) {
        String allergyName = mAllergyNameEditText.getText().toString();
        String allergyType = mAllergyTypeEditText.getText().toString();
        // If either field is empty the click does nothing and shows no message.
        if (!allergyName.isEmpty() && !allergyType.isEmpty()) {
            JSONObject addAllergy = new JSONObject();
            try {
                addAllergy.put("Name",allergyName);
                addAllergy.put("Type",allergyType);
            } catch (JSONException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(mContext,e);
            }

            // Add allergy
            if (mPatientWebService != null) {
                Progress.showLoading(mContext);
                mPatientWebService.addAllergy(mPatientId, addAllergy, mPatientName,
                    new SimpleApiCallback() {
                        @Override
                        public void onSuccess(Object response) {
	                        Progress.dismiss();
                            addAllergyCallBack.updateAllergies();
                        }
                        @Override
                        public void onFailure(String message) {
                            Progress.dismiss();
                            Toasty.error(mContext, message, Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onFailure(ApiResponse error) {
                            Progress.dismiss();
                            Toasty.error(mContext, mContext.getResources().getString(R.string.five_hundred), Toast.LENGTH_LONG).show();
                        }
                        @Override
                        public void onOffline(boolean isUsingOffline) {
	                        Progress.dismiss();
                            reloadAllergyFragment();
                            addAllergyCallBack.updateAllergies();
                        }
                    });
            }

            // This step does not depend on the request's outcome. With continueAdd the fields are
            // cleared and the name field refocused; otherwise the dialog closes. Either way the
            // fragment reloads.
            if (continueAdd) {
	            mAllergyNameEditText.setText("");
	            mAllergyTypeEditText.setText("");
                mAllergyNameEditText.requestFocus();
                reloadAllergyFragment();
            } else {
                mAlertDialog.dismiss();
                reloadAllergyFragment();
            }
        }
    }

    /**
     * Deletes the allergy on the server, identified by the patient, its profile id and its own id,
     * after logging an analytics event.
     */
    private void deleteAllergy(String profileId, String allergyId) {
	    if (mPatientWebService != null) {
		    Progress.showLoading(mContext);
		    Utilities.logAnalyticEvent("Delete Allergy", mContext);
		    mPatientWebService.deleteAllergy(mPatientId, profileId, allergyId, mPatientName, new SimpleApiCallback() {
			    @Override
			    public void onSuccess(Object response) {
				    Progress.dismiss();
				    mAlertDialog.dismiss();
				    Toasty.success(mContext, "Allergy was deleted successfully", Toast.LENGTH_LONG).show();
				    reloadAllergyFragment();
				    addAllergyCallBack.updateAllergies();
			    }

			    @Override
			    public void onFailure(String message) {
				    Progress.dismiss();
				    mAlertDialog.dismiss();
				    Toasty.error(mContext, message, Toast.LENGTH_LONG).show();
			    }

			    @Override
			    public void onFailure(ApiResponse error) {
				    Progress.dismiss();
				    mAlertDialog.dismiss();
				    Toasty.error(mContext, mContext.getString(R.string.five_hundred), Toast.LENGTH_LONG).show();
			    }

			    @Override
			    public void onOffline(boolean isUsingOffline) {
				    Progress.dismiss();
				    mAlertDialog.dismiss();
                    // if deleted, deprecate the allergy
				    mPatientDBAdapter.deprecateAllergy(mAllergyModel);
				    reloadAllergyFragment();
				    addAllergyCallBack.updateAllergies();
			    }
		    });
	    }
    }

    /**
     * Detaching and reattaching the same fragment in one transaction rebuilds its view so that it
     * shows current data. This needs mContext to be an Activity and a fragment tagged
     * "allergyFragment" to exist.
     */
    private void reloadAllergyFragment() {
        android.app.Fragment mCurrentFragment =  ((Activity)mContext).getFragmentManager().findFragmentByTag("allergyFragment");
        android.app.FragmentTransaction ft = ((Activity)mContext).getFragmentManager().beginTransaction();
        ft.detach(mCurrentFragment);
        ft.attach(mCurrentFragment);
        ft.commit();
        // Called right after commit() has been requested, so the context is notified on every
        // reload path.
        mAllergiesUpdate.sendUpdate();
    }

    /**
     * The context given to AddAllergy must implement this; the constructor fails otherwise.
     */
    public interface AllergiesUpdateCallback {
        void sendUpdate();
    }
}
