/*
 * Lets the user edit a patient's address, phone numbers and profile photo, then sends the changes
 * to the back end. onStart binds the views and onResume fills them from the held patient, loading
 * it from the local database when only an id is known, and builds the state picker from a bundled
 * JSON asset. The update menu item posts the address and phone data as JSON and, if an image was
 * picked from the gallery or camera, uploads it as multipart. A successful reply restarts the host
 * activity so the new data is shown. The fragment also observes network changes to show the
 * offline indicator.
 */
package com.welrerix.agencycore.patientfragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.permissions.PermissionCallback;
import com.welrerix.agencycore.permissions.PermissionHelperForFragment;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.service.database.data.StatesData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditPatientInfoFragment extends PermissionHelperForFragment  implements ResponseReceiver.Receiver, AdapterView.OnItemClickListener, Observer {

	/**
	 * Static, so other screens can read it through recreateMenu; it is true from onStart until
	 * onDetach or a successful update without a new photo.
	 */
	private static boolean menuCreated = false;
	private Context context;

	private static final String PATIENT_ID = "patientId";

	private ImageView PatientPictureRounded;
	private PatientData patientData;
	private String mPatientId;

	private TextView Name, State, Address1, Address2, City,Zip;
	private TextView mMobilePhoneTextView;
	private TextView mAlternatePhoneTextView;

	private RelativeLayout EditPicture;

	private PatientDBAdapter ptdb;

	/**
	 * AddressStateCode stays empty until a state is picked in the popup, so updatePatient can tell
	 * whether the user changed the state.
	 */
	String AddressLine1="", AddressLine2="",AddressCity="",AddressStateCode="",
			AddressZipcode="",mHomePhone="",mAlternatePhone="";
	/**
	 * Path of the image chosen or being taken; null or empty means there is no new photo to upload
	 * and the stored photo is shown.
	 */
	private String selectedImagePath;

	ListPopupWindow listPopupWindow;
	/**
	 * stateList and stateListData are filled in the same loop, so a popup position indexes both
	 * and maps a shown name to its abbreviation.
	 */
	private ArrayList<String> stateList;
	private ArrayList<StatesData> stateListData;

	private RelativeLayout StateLayout;
	RelativeLayout offline_indicator;

	public void setPatient(PatientData patientData) {this.patientData = patientData;}

	public void setPatientId(String patientId){this.mPatientId = patientId;}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = getActivity();
	}

	@Override
	public void onDetach() {
		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The flag is static and outlives this instance, so it must be cleared when the fragment
		// leaves its activity.
		setMenuCreated(false);
		super.onDetach();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.patient_edit, null);

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// After the process is recreated the setters are not called again, so the id saved in
		// onSaveInstanceState is the only way back to the patient; the held object or id wins when
		// present.
		if(patientData == null && Strings.isNullOrEmpty(mPatientId) && savedInstanceState != null){
			mPatientId = savedInstanceState.getString(PATIENT_ID);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (!Utilities.isTablet(getActivity())) {
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		setHasOptionsMenu(true);
		// Registered here and again in onResume; java.util.Observable skips an observer that is
		// already in its list, so this does not notify twice.
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		setMenuCreated(true);
		ptdb = new PatientDBAdapter(getActivity());
		// Views are looked up through the activity, which is possible once the fragment's view is
		// attached; this must run before onResume calls setData, which writes into these fields.
		initUI();
		Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_EDIT_PATIENT_INFO_FRAGMENT);
	}

	@Override
	public void onResume() {
		super.onResume();

		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Edit Profile");

		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

		// Runs on every resume, including on return from the camera or gallery, so the fields are
		// reset from patientData, which drops any unsaved text edits.
		setData();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with the additions in onStart and onResume so a paused fragment gets no network
		// callbacks.
		NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString(PATIENT_ID, mPatientId);
	}

	private void initUI() {
		State = (TextView) getActivity().findViewById(R.id.state);
		Name = (TextView) getActivity().findViewById(R.id.edit_patient_name);
		Address1 = (TextView) getActivity().findViewById(R.id.address1);
		Address2 = (TextView) getActivity().findViewById(R.id.address2);
		City = (TextView) getActivity().findViewById(R.id.city);
		Zip = (TextView) getActivity().findViewById(R.id.zip);
		offline_indicator = (RelativeLayout) getActivity().findViewById(R.id.header);

		// Offline indicator
		Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, false);

		mMobilePhoneTextView = (TextView) getActivity().findViewById(R.id.edit_mobile_phone);
		mAlternatePhoneTextView = (TextView) getActivity().findViewById(R.id.edit_alternate_phone);

		PatientPictureRounded = (ImageView)getActivity().findViewById(R.id.edit_roundImage);

		StateLayout = (RelativeLayout) getActivity().findViewById(R.id.state_layout);

		EditPicture = (RelativeLayout)getActivity().findViewById(R.id.editPicture);
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 is the camera, whose output path was stored in openCameraIntent before
		// launch; any other code is the gallery, whose content URI is turned into a file path and
		// resized before being shown.
		if (resultCode == Activity.RESULT_OK) {
			if(requestCode == 2) {
				showProfileImage(selectedImagePath);
			} else {
				Utilities.resizeFile(Utilities.getPath(data.getData(), getActivity()), getContext(), path -> showProfileImage(path));
			}
		} else {
			// A cancelled pick or capture clears the path, so no photo is uploaded and setData
			// goes back to the stored photo.
			selectedImagePath = null;
		}
	}

	private void showProfileImage(String path) {
		// Storing the path here makes it the file that uploadPhoto later sends.
		selectedImagePath = path;
		// Posting defers the full decode until the current callback has returned, and the bitmap
		// is decoded at full size in ARGB_8888.
		new Handler().post(() -> {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			Bitmap bitmap = BitmapFactory.decodeFile(path, options);
			PatientPictureRounded.setImageBitmap(bitmap);
			PatientPictureRounded.invalidate();
		});
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.visit_menu, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Without a connection no menu action runs, including the home item, and only the
		// no-network toast is shown.
		if (!Utilities.hasInternet(getActivity())) {
			Toasty.info(getActivity(), getActivity().getResources().getString(R.string.no_network_error_message), Toast.LENGTH_LONG).show();
			return super.onOptionsItemSelected(item);
		}
		switch (item.getItemId()) {
			case android.R.id.home:
				return true;
			case R.id.schedule_menu_update:
				// Update info to the cloud
				updatePatient();
				// uploadPhoto runs right after updatePatient, whether or not the phone checks let
				// the patient update go out; it returns at once when no image was picked.
				uploadPhoto();
				break;
			default:
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	private void uploadPhoto() {
		try {
			if (!Strings.isNullOrEmpty(selectedImagePath)) {
				HashMap<String, String> params = new HashMap<>();
				params.put("patientId", patientData.getID());
				// The body carries the patient id and the file at selectedImagePath, sent to the
				// upload endpoint under the request name uploadPhoto that onReceiveSuccess
				// matches.
				String body = Utilities.createMultipartPostBody(params, selectedImagePath);
				// The dialog stays up until onReceiveSuccess or onReceiveError dismisses it.
				Progress.show(context, "Updating photo", "", false);
				new ApiServiceHandler().sendRequestToApi(this, context, "uploadPhoto", RequestType.MULTIPART, "/api/Patient/UploadPhoto", body);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Utilities.crashlyticsLogException(getActivity(), e);
		}
	}

	private void updatePatient(){

		try{
			//Updating info to restservice

			JSONObject mJSONObjectPatientInfo = new JSONObject();
			// Name, date of birth and gender are copied from the held patient unchanged, since
			// this screen does not edit them.
			mJSONObjectPatientInfo.put("FirstName",patientData.getFirstName());
			mJSONObjectPatientInfo.put("LastName",patientData.getLastName());
			// the chart holds the DOB as shown (MM/dd/yyyy); the back end takes it in its own form
			mJSONObjectPatientInfo.put("DOB", Utilities.parseDate(patientData.getDOB()) == null ? patientData.getDOB() : new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(Utilities.parseDate(patientData.getDOB())));
			mJSONObjectPatientInfo.put("Gender",patientData.getGender());

			AddressLine1 = Address1.getText().toString();
			if(AddressLine1!=null && !AddressLine1.equals("") ){
				mJSONObjectPatientInfo.put("AddressLine1", AddressLine1);
			}
			AddressLine2 = Address2.getText().toString();
			mJSONObjectPatientInfo.put("AddressLine2", AddressLine2);

			AddressCity = City.getText().toString();
			if(AddressCity!=null && !AddressCity.equals("") ){
				mJSONObjectPatientInfo.put("AddressCity", AddressCity);
			}

			AddressZipcode = Zip.getText().toString();
			if(AddressZipcode!=null && !AddressZipcode.equals("") ){
				mJSONObjectPatientInfo.put("AddressZipCode", AddressZipcode);
			}
			// With no state picked in the popup, the patient's stored state code is sent so the
			// field is never left out.
			if(AddressStateCode!=null && !AddressStateCode.equals("") ){
				mJSONObjectPatientInfo.put("AddressStateCode", AddressStateCode);
			}
			else
				mJSONObjectPatientInfo.put("AddressStateCode", patientData.getAddressStateCode());

			mHomePhone = mMobilePhoneTextView.getText().toString();
			mAlternatePhone = mAlternatePhoneTextView.getText().toString();
			// Only the first failed check is shown and nothing is sent: mobile must be exactly 10
			// characters, and a non-empty alternate is rejected only when shorter than 10, so
			// "555123" fails while an empty alternate passes.
			if(Strings.isNullOrEmpty(mHomePhone))
				Toasty.error(getActivity(), "Mobile Phone cannot be empty").show();
			else if(mHomePhone.length()!=10)
				Toasty.error(getActivity(), "Mobile Phone needs to be 10 digits").show();
			else if (!Strings.isNullOrEmpty(mAlternatePhone) && mAlternatePhone.length() < 10)
				Toasty.error(getActivity(), "Alternate Phone needs to be 10 digits").show();
			else{
				// The mobile field goes out as PhoneHome and the alternate field as PhoneMobile.
				mJSONObjectPatientInfo.put("PhoneHome", mHomePhone);
				mJSONObjectPatientInfo.put("PhoneMobile", mAlternatePhone);

				String strPatientUpdateURL = "/api/Patient/" + patientData.getID() + "/Update";

				// The request name updatePatients is what onReceiveSuccess matches to restart the
				// screen.
				if (Utilities.hasInternet(context))
					new ApiServiceHandler().sendRequestToApi(this, context, "updatePatients", RequestType.POST, strPatientUpdateURL, mJSONObjectPatientInfo.toString());
			}
		}catch(JSONException e){
			Utilities.crashlyticsLogException(getActivity(), e);
			e.printStackTrace();
		}
	}
	// adding data from database
	private void setData(){
		// A patient set through setPatient is used as is; the database is read only when just an
		// id is known, and ptdb exists once onStart has run.
		if(patientData == null && ptdb != null && !Strings.isNullOrEmpty(mPatientId))
			patientData = ptdb.getPatient(mPatientId);

		if(patientData != null) {
			Address1.setText(patientData.getAddressLine1());
			Address2.setText(patientData.getAddressLine2());
			City.setText(patientData.getAddressCity());
			State.setText(patientData.getAddressStateCode());
			Zip.setText(patientData.getAddressZipCode());
			mMobilePhoneTextView.setText(patientData.getPhoneHome());
			mAlternatePhoneTextView.setText(patientData.getAlternatePhone());

			// While a new image is pending, the stored photo is not loaded, so the preview of the
			// pick survives the resume that follows onActivityResult.
			if (selectedImagePath == null) {
				Bitmap patientPhoto = ptdb.getPhoto(patientData.getID());
				if (patientPhoto != null && PatientPictureRounded != null) {
					PatientPictureRounded.setImageBitmap(patientPhoto);
				}
			}

			String firstName = patientData.getFirstName();
			if (firstName != null) {
				Name.setText(firstName);
			}
		}

		try{
			// The lists are rebuilt from states.json on each resume, so picker entries do not pile
			// up across resumes.
			stateListData = new ArrayList<>();
			JSONArray mStateList = new JSONArray(Utilities.loadJSONFromAsset(context, "states.json"));
			stateList = new ArrayList<>();

			for (int i = 0, size = mStateList.length(); i < size; i++)
			{
				JSONObject objectInArray = mStateList.getJSONObject(i);
				StatesData state = new StatesData(objectInArray);
				stateListData.add(state);
				stateList.add(state.getName());
			}

			// The popup is anchored under the state row at a fixed 600 by 600 size; being modal,
			// it takes touches until dismissed.
			listPopupWindow = new ListPopupWindow(context);
			listPopupWindow.setAdapter(new ArrayAdapter<>(context,R.layout.person_select_list_item,stateList));
			listPopupWindow.setAnchorView(StateLayout);
			listPopupWindow.setWidth(600);
			listPopupWindow.setHeight(600);
			listPopupWindow.setModal(true);
			listPopupWindow.setOnItemClickListener(this);
			StateLayout.setOnClickListener(v -> listPopupWindow.show());
		}catch (JSONException e){
			Utilities.crashlyticsLogException(getActivity(), e);
			e.printStackTrace();
		}

		EditPicture.setOnClickListener(v -> {
				showOptions();

			});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		stateList.get(position);
		listPopupWindow.dismiss();
		// The abbreviation, not the shown name, goes into the field and is later sent as
		// AddressStateCode.
		AddressStateCode = stateListData.get(position).getAbbreviation();
		State.setText(AddressStateCode);
	}

	@Override
	public void onReceiveSuccess(ApiResponse apiResponse) {
		Logging.d("onRecieveSuccess", "requestName = " + apiResponse.getRequestName());
		try {
			if(apiResponse.getRequestName().equals("updatePatients")) {
				// When a photo was picked, the restart is left to the upload's success, so the
				// activity is not finished while the upload is still running.
				if (selectedImagePath == null) {
					// Posted so the restart happens after this callback returns; getActivity is
					// checked again because the fragment may have detached by then.
					new Handler().post(() -> {
						if (getActivity() != null) {
							Intent intent = getActivity().getIntent();
							// The same intent is started after finish with transitions set to 0
							// around both calls, so the screen reloads in place without animation.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP
								| Intent.FLAG_ACTIVITY_NO_ANIMATION);
							getActivity().overridePendingTransition(0, 0);
							getActivity().finish();
							getActivity().overridePendingTransition(0, 0);
							startActivity(intent);
							// Cleared here because the restart does not go through this instance's
							// onDetach before the new screen starts.
							setMenuCreated(false);
						}
					});
					Toasty.success(getActivity(), getActivity().getResources().getString(R.string.update_info_success),
							Toast.LENGTH_LONG).show();
				}
			} else if(apiResponse.getRequestName().equals("uploadPhoto")) {
				Progress.dismiss();

				// Sets the stored photo timestamp for this patient, keyed as photoTimestamp plus
				// the patient id, to 0.
				getActivity().getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
					.edit().putLong("photoTimestamp"
					+ patientData.getID(), 0L).apply();

				Toasty.success(getActivity(), getActivity().getResources().getString(R.string.update_info_success),
						Toast.LENGTH_LONG).show();
				new Handler().post(() -> {
					if (getActivity() != null) {
						Intent intent = getActivity().getIntent();
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_NO_ANIMATION);
						getActivity().overridePendingTransition(0, 0);
						getActivity().finish();
						getActivity().overridePendingTransition(0, 0);
						startActivity(intent);
					}
				});
			}

		} catch (Exception e) {
			Utilities.crashlyticsLogException(getActivity(), e);
			Logging.printStackTrace(e);
		}
	}

	@Override
	public void onReceiveError(ApiResponse apiResponse) {
		// Dismissed for every failed request, whether it is the patient update or the photo
		// upload.
		Progress.dismiss();
		if(apiResponse.getStatusCode().equals("500")) {
			Toasty.error(getActivity(), getActivity().getResources().getString(R.string.update_info_fail),
					Toast.LENGTH_LONG).show();
		}
		JSONObject messageObj = null;
		Logging.d("On Error", "requestName =" + apiResponse.getRequestName());
		// A 401 shows the session alert; 500 and 404 get their own toasts, and any other code is
		// only logged.
		if (apiResponse.getStatusCode().equals(Integer.toString(401))) {
			Utilities.sessionAlert(getActivity());
		}
		if (apiResponse.getStatusCode().equals("404")) {
			try {
				// A 404 body is read as JSON, and its Message is shown only when that key exists
				// and is not empty; a body that is not JSON is only printed.
				messageObj = new JSONObject(apiResponse.getEntityString());
				if (!messageObj.getString("Message").isEmpty()) {
					Toasty.error(context, messageObj.getString("Message"), Toast.LENGTH_LONG).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}
	/**
	 * Lets other code read the static flag that onStart sets and onDetach clears.
	 */
	public static boolean recreateMenu() {
		return menuCreated;
	}

	private static void setMenuCreated(boolean state) {
		menuCreated = state;
	}

	protected void showOptions() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle("Select Attachment Type");
		ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.select_agency);
		adapter.add("From File");
		adapter.add("From Camera");
		// Index 0 is From File and needs storage read permission; index 1 is From Camera and needs
		// camera permission; a denial, temporary or permanent, opens the permission-denied screen.
		builder.setAdapter(adapter, (dialog, which) -> {
			Utilities.logAnalyticEvent("Change Patient Photo", context);
			if (which == 0) {
				if (isPermissionGranted(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE))
					GetFileFromGallery();
				else {
					requestForPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new PermissionCallback() {
						@Override
						public void permissionGranted() {
							GetFileFromGallery();
						}

						@Override
						public void permissionRevoked() {
							startPermissionDeniedActivity(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
						}

						@Override
						public void permissionForeverRevoked() {
							startPermissionDeniedActivity(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
						}
					});
				}
			} else if (which == 1) {
				String[] permissions = new String[] { Manifest.permission.CAMERA };
				if (isPermissionGranted(context, Manifest.permission.CAMERA))
					openCameraIntent();
				else {
					requestForPermission(permissions, new PermissionCallback() {
						@Override
						public void permissionGranted() {
							openCameraIntent();
						}

						@Override
						public void permissionRevoked() {
							startPermissionDeniedActivity(getActivity(), Manifest.permission.CAMERA);
						}

						@Override
						public void permissionForeverRevoked() {
							startPermissionDeniedActivity(getActivity(), Manifest.permission.CAMERA);
						}
					});
				}
			}
		});
		// The dialog is not shown once the activity is finishing, since it would have no live
		// window to attach to.
		if (!getActivity().isFinishing()) {
			builder.show();
		}
	}

	final void GetFileFromGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		// Filter to show only images, using the image MIME data type.
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
		// Request code 1 marks the gallery in onActivityResult, where any code other than 2 takes
		// the resize path.
		startActivityForResult(Intent.createChooser(intent, "Choose a file"), 1);
	}

	final void openCameraIntent() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// The current time in milliseconds names the file, so each capture gets its own file in
		// the app's external pictures folder.
		File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
				,Calendar.getInstance().getTimeInMillis()+".png");

		// Set before launch because the camera writes to the file and returns no path, so
		// onActivityResult reads it from here.
		selectedImagePath = file.getAbsolutePath();

		// The authority is the package name plus .provider and must match a FileProvider declared
		// with that authority, or getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file);

		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

		startActivityForResult(cameraIntent, 2);
	}

	@Override
	public void update(Observable o, Object arg) {
		// Called on each change from the network receiver while the fragment is between onResume
		// and onPause; it updates the offline header and posts pending offline events.
		Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, true);
		Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
	}
}
