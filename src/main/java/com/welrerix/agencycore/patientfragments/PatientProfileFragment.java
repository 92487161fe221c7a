/*
 * Shows a patient's profile summary and a grid of shortcuts inside a host activity that must
 * implement OnItemSelected. The patient id comes from the launching intent's "PatientObj" JSON, or
 * else from fragment arguments, saved state or setPatientId. getData then loads the profile from
 * the web service when online, or from the local patient database when offline, and displayData
 * fills the views. Views are looked up on the activity in onStart, so the click handlers and
 * displayData depend on onStart having run first. A photo is downloaded in the background and
 * cached in the database with a timestamp in shared preferences, and network-state changes are
 * observed from onStart/onResume until onPause to show an offline banner.
 */
package com.welrerix.agencycore.patientfragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.custom.ui.RoundedImageView;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.patient.CareGiverListActivity;
import com.welrerix.agencycore.patient.ContactsListActivity;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.patientfragments.patient_model.AllergyModel;
import com.welrerix.agencycore.permissions.PermissionCallback;
import com.welrerix.agencycore.permissions.PermissionHelperForFragment;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.service.database.data.PhysicianContactData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import es.dmoral.toasty.Toasty;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements java.util.Observer so the shared network observable can call update when connectivity
 * changes.
 */
public class PatientProfileFragment extends PermissionHelperForFragment implements Observer {
	/**
	 * Null until a load succeeds. Most click handlers check it before reading contacts, ids or
	 * address fields.
	 */
	private PatientData mPatientData;
	private TextView mPatientName;
	private TextView mMRN;
	private TextView mDOB;
	private TextView mGender;
	private TextView mPrimaryDiagnoses;
	private TextView mPrimaryInsurance;
	private TextView mAllergy;
	private ImageView mPatientPictureBlur;
	private PatientDBAdapter mPatientDBAdapter;
	/**
	 * Patient id used only when the launching intent has no "PatientObj" extra, because the intent
	 * JSON takes precedence in getData.
	 */
	private String mPatientIdFromNotes;
	/**
	 * Key shared by newInstance arguments, onSaveInstanceState and tryRestoreInfo.
	 */
	private static final String PATIENT_ID = "patientId";
	/**
	 * Host activity cast in onAttach. It receives module keys such as "info", "Allergies",
	 * "medications", "orders", "communications", "visitHistory" and "Immunizations".
	 */
	OnItemSelected mOnItemSelected;
	/**
	 * Episode and physician fields are filled by getData or getDetails and exposed through the
	 * getters below. They stay null until a load fills them.
	 */
	private String mEpisodeId;
	private String mPhysicianName;
	private String mPhysicianId;
	private RoundedImageView mPatientPictureRounded;
	RelativeLayout mOfflineIndicator;
	private RelativeLayout mPhotoLayout;
	private RelativeLayout mPatientInfoLayout;
	/**
	 * Injected in onCreateView. getDetails sends no request while this is null.
	 */
	@Inject IPatientWebService mPatientWebService;

	public interface OnItemSelected {
		void onItemSelected(String activeModuleName);
	}

	/**
	 * Stores the id in the arguments bundle, which onCreate reads back through tryRestoreInfo.
	 */
	public static PatientProfileFragment newInstance(String patientId) {
		PatientProfileFragment fragment = new PatientProfileFragment();
		Bundle bundle = new Bundle();
		bundle.putString(PATIENT_ID, patientId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if the host activity does not implement
		// OnItemSelected.
		mOnItemSelected = (OnItemSelected) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments take priority. Saved state is read only when the fragment was created without
		// arguments.
		Bundle bundle;
		if (getArguments() != null) {
			bundle = getArguments();
		} else {
			bundle = savedInstanceState;
		}
		// An id already set through setPatientId before onCreate is kept, because tryRestoreInfo
		// only fills an empty id.
		tryRestoreInfo(bundle);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Persists the current id, possibly null, for recreation without arguments.
		saveInfo(outState);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.patient_profile_, container, false);
		// Injection happens here, before onStart calls getData, so the web service is available
		// for the first load.
		CoreApplication.get(getActivity()).getAppComponent().inject(this);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Phones are locked to portrait while the profile is shown; tablets keep their
		// orientation.
		if (!Utilities.isTablet(getActivity())) {
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// Observer for monitoring Offline/online mode of the application
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_PATIENT_PROFILE_FRAGMENT);
		// Views are looked up on the activity rather than on the inflated fragment view, so they
		// must exist in the activity's current layout by onStart.
		mPatientName = (TextView) getActivity().findViewById(R.id.patient_name);
		mMRN = (TextView) getActivity().findViewById(R.id.p_mrn);
		mDOB = (TextView) getActivity().findViewById(R.id.p_dob);
		mGender = (TextView) getActivity().findViewById(R.id.p_gender);
		mPrimaryDiagnoses = (TextView) getActivity().findViewById(R.id.primary_diagnoses);
		mAllergy = (TextView) getActivity().findViewById(R.id.profile_allergies);
		mPrimaryInsurance = (TextView) getActivity().findViewById(R.id.insurance);
		mPatientPictureRounded = (RoundedImageView) getActivity().findViewById(R.id.roundImage);
		mPatientPictureBlur = (ImageView) getActivity().findViewById(R.id.blurImage);
		mPhotoLayout = (RelativeLayout) getActivity().findViewById(R.id.photoLayout);
		mPatientInfoLayout = (RelativeLayout) getActivity().findViewById(R.id.patientInfoLayout);
		mOfflineIndicator = (RelativeLayout) getActivity().findViewById(R.id.header);
		Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);
		addOnClickListeners();
		// Reloads the profile each time the fragment starts, with no allergy-specific navigation.
		getData(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Removed here and re-added in onResume. java.util.Observable ignores a second add of the
		// same observer, so onStart followed by onResume registers it once.
		NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
	}

	@Override public void onResume() {
		super.onResume();
		((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Patient Profile");
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
	}

	private void tryRestoreInfo(Bundle savedInstanceState) {
		// Fills the id only when a bundle exists and no id was set yet.
		if (savedInstanceState != null && Strings.isNullOrEmpty(mPatientIdFromNotes)) {
			mPatientIdFromNotes = savedInstanceState.getString(PATIENT_ID);
		}
	}

	private void saveInfo(Bundle outState) {
		outState.putString(PATIENT_ID, mPatientIdFromNotes);
	}

	private void getData(boolean isFromAllergies) {
		Log.i("Info", "PatientChart");
		mPatientDBAdapter = new PatientDBAdapter(getActivity());
		// When neither the intent extra nor a stored id is present, nothing loads and the views
		// stay as inflated.
		if (getActivity().getIntent().getStringExtra("PatientObj") != null || mPatientIdFromNotes != null) {
			try
			{
				String patientId;
				// Reads "Id" from the intent's JSON. A missing key or malformed JSON throws
				// JSONException, which the catch below logs without showing anything.
				if (getActivity().getIntent().getStringExtra("PatientObj") != null) {
					JSONObject patientJson = new JSONObject(getActivity().getIntent().getStringExtra("PatientObj"));
					patientId =
							patientJson.getString("Id");
				} else {
					patientId = mPatientIdFromNotes;
				}
				// The online branch is asynchronous through getDetails. The offline branch reads
				// the local database synchronously.
				if (Utilities.hasInternet(getActivity())) {
					getDetails(patientId, isFromAllergies);
				} else {
					mPatientData = mPatientDBAdapter.getPatient(patientId);

					// Active allergy names are joined with ", " and the last two characters are
					// trimmed, for example [Peanut, Latex] gives "Peanut, Latex, " and then
					// "Peanut, Latex". An empty list keeps the default text.
					ArrayList<AllergyModel> allergies = mPatientDBAdapter.getActiveAllergies(patientId);
					StringBuilder allergyList = new StringBuilder();
					String savedAllergies = "NKA(Food/Drugs/Latex/Environment";
					if (allergies.size() > 0) {
						for (AllergyModel allergyModel : allergies) {
							allergyList.append(allergyModel.getName()).append(", ");
						}
						savedAllergies = allergyList.toString().substring(0,allergyList.toString().length()-2);
					}
					if (mPatientData != null) {
						mPatientData.setAllergies(savedAllergies);
					}

					// Offline data is shown only for a cached record flagged as having details; a
					// missing or summary-only record leads to the error dialog.
					if (mPatientData != null && mPatientData.getHasDetails()) {
						mEpisodeId = mPatientData.getCurrentEpisodeId();
						mPhysicianName = mPatientData.getPhysicianName();
						mPhysicianId = mPatientData.getPhysicianId();
						displayData();
						// Offline, an allergies refresh always opens Allergies, while "info" is
						// opened only in multi-pane mode. Online, both selections happen only in
						// multi-pane mode.
						if (isFromAllergies) mOnItemSelected.onItemSelected("Allergies");
						else {
							if(PatientProfileActivity.sIsMultiPane) {
								mOnItemSelected.onItemSelected("info");
							}
						}
					} else {
						Logging.i("PatientDetailActivity",getActivity().getResources().getString(R.string.could_not_find_patient_info));
						final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
						alertDialog.setTitle("Error");
						alertDialog.setMessage("Unable to retrieve the patient chart. Please try again later.");
						// Pressing OK finishes the host activity.
						alertDialog.setButton("OK", (dialog, which) -> getActivity().finish());

						// The dialog is not shown on a finishing activity.
						if (!getActivity().isFinishing()) {
							alertDialog.show();
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Utilities.crashlyticsLogException(getActivity(), e);
			}
		}
	}

	private void addOnClickListeners() {
		// The call button checks CALL_PHONE first. If the permission is missing it requests it,
		// and on denial, temporary or permanent, it opens the permission-denied screen.
		ImageView callButton = ((ImageView) getActivity().findViewById(R.id.callButton));
		callButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (isPermissionGranted(getActivity(), android.Manifest.permission.CALL_PHONE)) {
					phoneCallIntent();
				} else {
					requestForPermission(android.Manifest.permission.CALL_PHONE,new PermissionCallback() {
						@Override public void permissionGranted() {
							phoneCallIntent();
						}

						@Override public void permissionRevoked() {
							startPermissionDeniedActivity(getActivity(),android.Manifest.permission.CALL_PHONE);
						}

						@Override public void permissionForeverRevoked() {
							startPermissionDeniedActivity(getActivity(),android.Manifest.permission.CALL_PHONE);
						}
					});
				}
			}
			// ACTION_CALL dials the home number directly, which needs the CALL_PHONE permission
			// checked above. Nothing happens before patient data is loaded.
			private void phoneCallIntent() {
				if (mPatientData != null) {
					Intent callIntent = new Intent(Intent.ACTION_CALL);
					callIntent.setData(Uri.parse("tel:" + mPatientData.getPhoneHome()));
					startActivity(callIntent);
				}
			}
		});

		((ImageView)getActivity().findViewById(R.id.infoButton)).setOnClickListener(view -> mOnItemSelected.onItemSelected("info"));

		((ImageView)getActivity().findViewById(R.id.mapButton)).setOnClickListener(view -> {
			if (mPatientData != null) {
				Utilities.logAnalyticEvent("Directions To Patient", getActivity());
				// Address parts are joined with spaces, a missing part as empty, and encoded into a
				// geo search query.
				startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(Strings.nullToEmpty(mPatientData.getAddressLine1())
						+ " " + Strings.nullToEmpty(mPatientData.getAddressLine2()) + " " + Strings.nullToEmpty(mPatientData.getAddressCity())
						+ " " + Strings.nullToEmpty(mPatientData.getAddressZipCode())))));
			}
		});

		((ImageView)getActivity().findViewById(R.id.physiciansImage)).setOnClickListener(view -> {
			// Opens the physician list only when at least one physician contact exists; otherwise
			// a toast explains that none was found.
			if (mPatientData != null && mPatientData.getPhysicianContacts().size() > 0) {
				Intent contactsListIntent = new Intent(getActivity(), ContactsListActivity.class);
				contactsListIntent.putExtra("patientId", mPatientData.getID());
				contactsListIntent.putExtra("contactType", "physician");
				startActivity(contactsListIntent);
			} else {
				Toasty.info(getActivity(), getActivity().getResources().getString(R.string.no_physician_found), Toast.LENGTH_LONG).show();
			}
		});

		((ImageView)getActivity().findViewById(R.id.pharmacyImage)).setOnClickListener(view -> {
			if (mPatientData != null) {
				// Starts the notes library with a pharmacy note built by getNoteDetails, which
				// reads mPatientData and so needs this null check.
				NotesV2Library.start(getContext(), getNoteDetails());
			} else {
				Toasty.info(getActivity(), getActivity().getResources().getString(R.string.no_pharmacy_found), Toast.LENGTH_LONG).show();
			}
		});

		((ImageView)getActivity().findViewById(R.id.contactsImage)).setOnClickListener(view -> {
			// Same pattern as physicians, using the emergency contact list and contact type
			// "emergency".
			if (mPatientData != null && mPatientData.getEmergencyContacts().size() > 0) {
				Intent contactsListIntent = new Intent(getActivity(), ContactsListActivity.class);
				contactsListIntent.putExtra("patientId", mPatientData.getID());
				contactsListIntent.putExtra("contactType", "emergency");
				startActivity(contactsListIntent);
			} else {
				Toasty.info(getActivity(), getActivity().getResources().getString(R.string.no_contact_found), Toast.LENGTH_LONG).show();
			}
		});

		((ImageView)getActivity().findViewById(R.id.caregiversImage)).setOnClickListener(view -> {
			// Passes the current episode so the caregiver list can be scoped to it. Without data
			// the tap does nothing.
			if (mPatientData != null) {
				Intent careGiverListIntent = new Intent(getActivity(), CareGiverListActivity.class);
				careGiverListIntent.putExtra("patientId", mPatientData.getID());
				careGiverListIntent.putExtra("episodeId", mPatientData.getCurrentEpisodeId());
				startActivity(careGiverListIntent);
			}
		});

		((ImageView)getActivity().findViewById(R.id.medicationsImage)).setOnClickListener(view -> mOnItemSelected.onItemSelected("medications"));

		((ImageView)getActivity().findViewById(R.id.ordersImage)).setOnClickListener(view -> mOnItemSelected.onItemSelected("orders"));

		((ImageView)getActivity().findViewById(R.id.communicationsImage)).setOnClickListener(view -> mOnItemSelected.onItemSelected("communications"));

		((ImageView)getActivity().findViewById(R.id.visit_history_image)).setOnClickListener(view -> mOnItemSelected.onItemSelected("visitHistory"));

		((RelativeLayout)getActivity().findViewById(R.id.allergies_layout)).setOnClickListener(view -> mOnItemSelected.onItemSelected("Allergies"));

		((ImageView)getActivity().findViewById(R.id.immunization_image)).setOnClickListener(view -> mOnItemSelected.onItemSelected("Immunizations"));
	}

	/**
	 * Fetches the profile from the server, updates state and views on success, and shows an error
	 * dialog that finishes the activity on failure.
	 */
	private void getDetails(String patientId, boolean isFromAllergies) {
		// Builds "{BaseApiUrl}/api/Patient/{patientId}/Profile". A missing BaseApiUrl falls back
		// to the literal "DalmefenPrefs".
		String url = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
		url += "/api/Patient/" + patientId + "/Profile";
		Activity activity = getActivity();
		// Returns before showing the spinner when the host is already destroyed or finishing.
		if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
			return;
		}
		// The spinner is dismissed at the start of onSuccess and of both onFailure overloads.
		Progress.showLoading(getActivity());
		if (mPatientWebService != null) {
			mPatientWebService.getPatientProfileInformation(url, patientId, new SimpleApiCallback<PatientData>() {
				@Override public void onSuccess(PatientData data) {
					Progress.dismiss();
					// Updating objects
					mPatientData = data;
					mEpisodeId = data.getCurrentEpisodeId();

					// Physician info from the first physician contact
					if (data.getPhysicianContacts().size() > 0) {
						// Only the first physician contact is used, formatted as "Last, First".
						// With no contacts, earlier physician values are left unchanged.
						PhysicianContactData physician = data.getPhysicianContacts().get(0);
						mPhysicianName = physician.getLastName() + ", " + physician.getFirstName();
						mPhysicianId = physician.getPhysicianId();
					}

					displayData();
					// Online, navigation happens only in multi-pane mode: Allergies after an
					// allergies refresh, otherwise info.
					if(PatientProfileActivity.sIsMultiPane) {
						if (isFromAllergies) mOnItemSelected.onItemSelected("Allergies");
						else mOnItemSelected.onItemSelected("info");
					}

					long previousPhotoTime;
					if (getActivity() != null) {
						previousPhotoTime = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getLong("photoTimestamp", 0);
					} else {
						previousPhotoTime = 0;
					}

					// The cached photo is reused only when the saved download time is non-zero and
					// less than 600 ms old. For example, saved at 1,000,000 and now 1,000,400
					// gives 400, which is under 600, so the cache is used; a zero timestamp always
					// falls through to a download.
					if (previousPhotoTime != 0 && System.currentTimeMillis() - previousPhotoTime < 600) {
						Bitmap photo = mPatientDBAdapter.getPhoto(mPatientData.getID());
						if (photo != null) {
							mPhotoLayout.setVisibility(View.VISIBLE);
							mPatientPictureRounded.setImageBitmap(photo);
						} else {
							// With no cached photo, the photo area is hidden and the header
							// shrunk: the background and blur image become 160 dp tall and the
							// name's top margin 70 dp. At density 2.0 that gives 320 px and 140
							// px.
							float scale = getResources().getDisplayMetrics().density;
							mPhotoLayout.setVisibility(View.GONE);
							View blackBackground = ((Activity) getActivity()).findViewById(R.id.black);
							int newHeight = (int) (160 * scale);
							int newTopMargin = (int) (70 * scale);
							TextView name = (TextView) getActivity().findViewById(R.id.patient_name);
							ViewGroup.MarginLayoutParams textLayoutParams = (ViewGroup.MarginLayoutParams) name.getLayoutParams();
							textLayoutParams.topMargin = newTopMargin;
							name.setLayoutParams(textLayoutParams);

							blackBackground.getLayoutParams().height = newHeight;
							mPatientPictureBlur.getLayoutParams().height = newHeight;
							mPatientPictureBlur.requestLayout();
							blackBackground.requestLayout();
						}
					} else if (!mPatientData.getPhotoUrl().equalsIgnoreCase("")) {
						new DownloadImageTask().execute(mPatientData.getPhotoUrl());
					}
				}

				// Both failure overloads show the same dialog, and only while the fragment is
				// still attached.
				@Override public void onFailure(String description) {
					Progress.dismiss();
					if(getActivity() != null) {
						final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
						alertDialog.setTitle("Error");
						alertDialog.setMessage("Unable to retrieve the patient chart. Please try again later.");
						alertDialog.setButton("OK", (dialog, which) -> getActivity().finish());
						if(!getActivity().isFinishing()) alertDialog.show();
					}
				}

				@Override public void onFailure(ApiResponse apiResponse) {
					Progress.dismiss();
					if(getActivity() != null) {
						final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
						alertDialog.setTitle("Error");
						alertDialog.setMessage("Unable to retrieve the patient chart. Please try again later.");
						alertDialog.setButton("OK", (dialog, which) -> getActivity().finish());
						if(!getActivity().isFinishing()) alertDialog.show();
					}
				}

				@Override
				public void onOffline(boolean offline) {
				}
			});
		}
	}

	/**
	 * The inner task keeps a reference to the fragment so onPostExecute can update its views and
	 * database adapter.
	 */
	@SuppressLint("StaticFieldLeak")
	private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
		@Override
		protected Bitmap doInBackground(String... urls) {
			// Only the first URL passed to execute is used.
			String urldisplay = urls[0];
			Bitmap loadedBitmap = null;

			// Try-with-resources closes the stream. Any exception, including a bad URL or a
			// network error, is logged and leaves the result null.
			try (InputStream inputStream = FirebasePerfUrlConnection.openStream(new URL(urldisplay))) {
				loadedBitmap = BitmapFactory.decodeStream(inputStream);
			} catch (Exception e) {
				Utilities.crashlyticsLogException(getActivity(), e);
				Log.e("Error", String.valueOf(e.getMessage()));
				e.printStackTrace();
			}

			return loadedBitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// On success the bitmap is shown, cached for this patient and timestamped so that
			// getDetails can reuse it.
			if (result != null) {
				mPhotoLayout.setVisibility(View.VISIBLE);
				mPatientPictureRounded.setImageBitmap(result);
				mPatientDBAdapter.savePatientImage(result, mPatientData.getID());
				// Saving the time of the last photo download
				if (getActivity() != null) {
					SharedPreferences appPrefs = getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
					SharedPreferences.Editor appPrefsEditor = appPrefs.edit();
					appPrefsEditor.putLong("photoTimestamp", System.currentTimeMillis()).apply();
				}
			} else {
				// A failed download stores a null image for this patient, and no timestamp is
				// written.
				mPatientDBAdapter.savePatientImage(null, mPatientData.getID());
			}
		}
	}

	/**
	 * Makes the info layout visible and fills the text views from mPatientData, then shows any
	 * cached photo.
	 */
	protected void displayData() {
		mPatientInfoLayout.setVisibility(View.VISIBLE);

		if (mPatientData != null) {
			mPatientName.setText(mPatientData.getDisplayName());
			mMRN.setText(mPatientData.getPatientIdNumber());
			// The DOB ends with a bullet and the gender starts with one, so the two adjacent views
			// read as "DOB • • Gender".
			mDOB.setText(mPatientData.getDOB() + " \u2022 ");
			mGender.setText(" \u2022 " + mPatientData.getGender());
			mPrimaryDiagnoses.setText(mPatientData.getPrimaryDiagnosis());
			mAllergy.setText(mPatientData.getAllergies());
		}

		// The insurance line pairs the insurer with the health plan id. When that id is empty, the
		// medical record number is shown in its place.
		if (mPatientData.getPrimaryHealthPlanId().equals("")) {
			mPrimaryInsurance.setText(mPatientData.getPrimaryInsuranceName() + " / " + mPatientData.getMedicalRecordNumber());
		} else {
			mPrimaryInsurance.setText(mPatientData.getPrimaryInsuranceName() + " / " + mPatientData.getPrimaryHealthPlanId());
		}

		// A cached photo makes the photo area visible. Without one, the visibility set elsewhere
		// is left as it is.
		Bitmap image = mPatientDBAdapter.getPhoto(mPatientData.getID());
		if (image != null) {
			mPhotoLayout.setVisibility(View.VISIBLE);
			mPatientPictureRounded.setImageBitmap(image);
		}
	}

	/**
	 * Read by the host activity. These getters return null until a load has populated them.
	 */
	public String getCurrentEpisodeId() {
		return mEpisodeId;
	}

	public String getPhysicianName() {
		return mPhysicianName;
	}

	public String getPhysicianId() {
		return mPhysicianId;
	}

	/**
	 * Reruns the full load. Passing true makes a successful load navigate to Allergies, as
	 * described in getData and getDetails.
	 */
	public void refreshView(boolean isFromAllergies) {
		getData(isFromAllergies);
	}

	/**
	 * Used when the intent has no "PatientObj"; saved in onSaveInstanceState for recreation.
	 */
	public void setPatientId(String patientId) {
		mPatientIdFromNotes = patientId;
	}

	// update method is Using For monitoring Offline/online mode of the application
	@Override
	public void update(Observable observable, Object data) {
		// Called on every notification from the network observable; both arguments are ignored. It
		// shows the offline indicator with the flag true and posts queued offline events.
		Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, true);
		Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
	}

	/**
	 * Builds the notes context for a "pharmacy" note. Missing URL and user preferences fall back
	 * to "DalmefenPrefs", and AgencyId falls back to an empty string.
	 */
	public NoteDetails getNoteDetails() {
		// Reads user and agency ids and base URLs from shared preferences, and the token and
		// device ids from the session tokens, through mContext. Patient fields come from
		// mPatientData, so callers must ensure it is loaded.
		String userId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", "DalmefenPrefs");
		String agencyId = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", "");
		String tokenId = Utilities.getSessionTokens(mContext).get("tokenId");
		String deviceId = Utilities.getSessionTokens(mContext).get("deviceId");
		String baseApiUrl = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseApiUrl", "DalmefenPrefs");
		String baseAgencyCoreUrl = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseAgencyCoreUrl", "DalmefenPrefs");
		String baseNotesApiUrl = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("BaseNotesApiUrl", "DalmefenPrefs");
		String patientId = mPatientData.getID();
		String episodeId = mPatientData.getCurrentEpisodeId();
		String patientName = mPatientData.getDisplayName();
		String eventId = "";
		// Positional constructor: the "pharmacy" argument selects the note kind, eventId is empty,
		// and the remaining unused slots are passed as empty strings, 0 or false.
		return new NoteDetails(tokenId, deviceId, "", "", agencyId, patientId, episodeId, "", userId, "", 0, "", "", eventId, "pharmacy", false,"", baseApiUrl, baseAgencyCoreUrl, baseNotesApiUrl, "", "", patientName, "", "", false, false, false);
	}
}
