/*
 * Shows one communication note for a patient and lets the user edit it or complete it with a
 * signature. The host calls setCommunication, and setEpisodes for editing, before the activity is
 * created. getDetails then loads the note from the server when online, or from the local patient
 * database when offline. Replies are routed by request name, and setData fills the views.
 * Completing goes through the signature screen, then a PUT request, then a fresh fetch.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.CommunicationNoteData;
import com.welrerix.agencycore.service.database.data.EpisodeData;
import com.welrerix.agencycore.signature.CaptureSignature;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunicationDetailFragment extends Fragment implements ResponseReceiver.Receiver, View.OnClickListener, Observer {
	SimpleDateFormat DateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
	private TextView CreatedDate, Status, Physician, Text, SenderName, ErrorMessage;
	private Context context;
	/**
	 * The note being shown. The host sets it, and each fetch from the server or the database
	 * replaces it, so it must be non-null before getDetails runs.
	 */
	private CommunicationNoteData communicationDetails;
	private Button completeButton, editButton;
	/**
	 * Raw JSON from the last server fetch; it stays null when the note came only from the
	 * database.
	 */
	private JSONObject commNote;
	private LinearLayout CommLayout,buttonsLayout;
	private TextView SignName,Signature;
	private TextView signatureText1;
	private ImageView signatureImage;
	RelativeLayout offline_indicator;
	private ArrayList<EpisodeData> episodesList;
	private RelativeLayout SignLayout, signLayout1;
	private final Calendar cal = Calendar.getInstance();

	public void setCommunication(CommunicationNoteData comm) {
		this.communicationDetails = comm;
	}
	public void setEpisodes(
			ArrayList<EpisodeData> episodesList) {
		this.episodesList = episodesList;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.communication_detail, null);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Phones are locked to portrait, while tablets keep their current orientation.
		if (!Utilities.isTablet(getActivity())) {
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// The observer is registered here and again in onResume and removed in onPause, so network
		// updates stop while the fragment is paused.
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_COMMUNICATION_DETAIL_FRAGMENT);

		context = getActivity();
		initUi();
		// getDetails runs after initUi because its offline path calls setData, which writes into
		// the views found there.
		getDetails();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears any loading dialog left over from a request or the signature screen.
		Progress.dismiss();

		  ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.Communication);
		  NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
	}
	public void onPause() {
        super.onPause();
		NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

	private void initUi() {
		
		// Views are found through the activity, which holds this fragment's inflated layout by the
		// time onActivityCreated runs. A missing id leaves its field null.
		SenderName = (TextView) getActivity().findViewById(R.id.name_val);
		CreatedDate = (TextView) getActivity().findViewById(R.id.created_val);
		Status = (TextView) getActivity().findViewById(R.id.Status_val);
		Physician = (TextView) getActivity().findViewById(R.id.Physican_val);
		Text = (TextView) getActivity().findViewById(R.id.note);
		Signature = (TextView) getActivity().findViewById(R.id.Signature_Text);
		SignLayout = (RelativeLayout) getActivity().findViewById(R.id.sign_layout);
		signLayout1 = (RelativeLayout) getActivity().findViewById(R.id.sign_layout1);
		signatureText1 = (TextView) getActivity().findViewById(R.id.signatureText1);
		SignName = (TextView) getActivity().findViewById(R.id.sign_name);
		Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Lakesight.ttf");
		SignName.setTypeface(typeface);
		CommLayout = (LinearLayout) getActivity().findViewById(R.id.communication_details);
		ErrorMessage = (TextView) getActivity().findViewById(R.id.error_text);
		signatureImage = (ImageView) getActivity().findViewById(R.id.signatureImage);
		
		buttonsLayout = (LinearLayout) getActivity().findViewById(R.id.buttons);
		editButton=(Button) getActivity().findViewById(R.id.editBtn);
		completeButton=(Button) getActivity().findViewById(R.id.completeBtn);
		
		offline_indicator = (RelativeLayout) getActivity().findViewById(R.id.communication_detail_offline_header);
		Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, false);

		editButton.setOnClickListener(this);
		completeButton.setOnClickListener(this);
		
	}
	

	@Override
	  public void onClick(View v) {
	    switch (v.getId()) {
	      // Editing hands the current note and the episode list to AddCommunicationFragment in
	      // edit mode, with this fragment as its target, and swaps it in through the profile
	      // activity.
	      case R.id.editBtn: {
	    	  
	    	  AddCommunicationFragment fragment = new AddCommunicationFragment();
	    	  fragment.setCommunicationNote(communicationDetails);
	    	  fragment.setEpisodes(episodesList);
	    	  fragment.setIsFromEdit(true);
	    	  fragment.setTargetFragment(this, 0);
				PatientProfileActivity.changeFragment(getFragmentManager().beginTransaction(), fragment);
	    	  break;
	      }
	      case R.id.completeBtn:
	      {
	    	// Completing starts with collecting a signature, and the result comes back to
	    	// onActivityResult under the same request code.
	    	Intent signature = new Intent(getActivity(), CaptureSignature.class);
	    	startActivityForResult(signature, 420);
	    	break;
	      }
	      
	    }

	  }
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	   
		super.onActivityResult(requestCode, resultCode, data);
		// Only this request code is handled, and only when the result carries an intent.
		if (requestCode == 420 && data != null) {
			Bundle extras = data.getExtras();
		    String status = extras.getString("status");
		    String svgstring = extras.getString("imgs");
 		    String date = DateFormat.format(new Date(cal.getTimeInMillis()));
		        // The note is completed only when the signature screen reports status "done",
		        // compared without regard to case. Any other status does nothing.
		        if ("done".equalsIgnoreCase(status))
		        {
		        	Progress.showLoading(getActivity());
		        	createCompleteBody();
		        }
		 }
		 
	}
	
	/**
	 * Builds the PUT body from the current note, with Status set to the fixed value 420 and
	 * SendAsMessage set to the string "true". It sends the body as completeCommunicationNote, so
	 * the reply reaches that branch of onReceiveSuccess.
	 */
	private void createCompleteBody() {
		JSONObject parameters = new JSONObject();
		try {
			parameters.put("Id", communicationDetails.getId());
			parameters.put("PatientId", communicationDetails.getPatientId());
			parameters.put("EpisodeId", communicationDetails.getEpisodeId());
			parameters.put("Created", communicationDetails.getCreatedDate());		
			parameters.put("PhysicianId", communicationDetails.getPhysicianId());
			parameters.put("Text", communicationDetails.getText());
			parameters.put("Status", 420);
			parameters.put("SendAsMessage", "true");
			JSONArray recipientsArray = new JSONArray();
			// Only the keys of the recipients map are sent. A map with two groups yields a
			// two-element array of their keys, and an empty map sends an empty array.
			for (String key : communicationDetails.getReceipients().keySet()) {
				String groupId = key;
				recipientsArray.put(groupId);
			}
			parameters.put("RecipientArray", recipientsArray);
			Logging.printJson("PARAMETERS = ", parameters);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Progress.showLoading(getActivity());
		ApiServiceHandler mngr = new ApiServiceHandler();
		mngr.sendRequestToApi(this, getActivity(), "completeCommunicationNote", RequestType.PUT, "/api/CommunicationNote", parameters.toString());
		
	}
	
	public void getDetails() {
		// Both parts of the URL come from the current note, so it needs an id and a patient id
		// here.
		String url = "/api/CommunicationNote/" + communicationDetails.getId() + "?patientId=" + communicationDetails.getPatientId();
		if (Utilities.hasInternet(context)) {
			ApiServiceHandler mngr = new ApiServiceHandler();
			mngr.sendRequestToApi(this, context, "getCommunicationNote", RequestType.GET, url);
		} else {
			Toasty.info(getActivity(), getActivity().getResources().getString(R.string.cant_update), Toast.LENGTH_LONG).show();
			PatientDBAdapter patientDBAdapter = new PatientDBAdapter(getActivity());
			communicationDetails = patientDBAdapter.getCommunicationNote(communicationDetails.getId());
			setData();
			Toasty.info(getActivity(), getActivity().getResources().getString(R.string.cant_fetch), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onReceiveSuccess(ApiResponse response) {
		Progress.dismiss();
		Logging.d("onReceiveSuccess", "requestName = " + response.getRequestName());
		switch (response.getRequestName()) {
		case "getCommunicationNote":
			try {
				// The parsed JSON is kept in commNote so setData can check the signature URL. The
				// new note replaces the old one and is saved to the database, which the offline
				// path of getDetails reads later.
				commNote = new JSONObject(response.getEntityString());
				communicationDetails = new CommunicationNoteData(commNote);
				PatientDBAdapter patientDBAdapter = new PatientDBAdapter(getActivity());
				patientDBAdapter.saveCommunicationNote(communicationDetails);
				Logging.d("physician", "Name = " + communicationDetails.getPhysicianName());
				setData();
				
			} catch (Exception ex) { Logging.printStackTrace(ex); }
			break;
		case "downloadSignature":
			byte[] byteArr = response.getEntity();
			// BitmapFactory returns null for bytes it cannot decode, and setImageBitmap(null)
			// clears the image.
			Bitmap bm = BitmapFactory.decodeByteArray(byteArr, 0, byteArr.length);
			signatureImage.setImageBitmap(bm);
			break;
		case "completeCommunicationNote":
			
			Progress.dismiss();
			// Fetches the note again so the screen shows the new status and signature from the
			// server.
			getDetails();
			break;
			
		}
	}
	
	private void setData(){
		SenderName.setText(communicationDetails.getUserDisplayName());
		CreatedDate.setText(communicationDetails.getCreatedDate());
		Status.setText(communicationDetails.getStatusName());
		Physician.setText(communicationDetails.getPhysicianName());
		Text.setText(communicationDetails.getText().trim());
		// The status name must equal "Completed" exactly, case included. A completed note loses
		// the edit and complete buttons and shows one of two signature blocks.
		if(communicationDetails.getStatusName().equals("Completed")){
			buttonsLayout.setVisibility(View.GONE);
			// commNote is only set after an online fetch
			if (commNote != null && !commNote.isNull("ElectronicSignatureUrl")) {
				
				// A server copy with a signature URL gets the "Signed by … on …" line. Otherwise
				// the signature name and the electronic signing date fill the other block.
				signLayout1.setVisibility(View.VISIBLE);
				signatureText1.setText("Signed by "+CommunicationDetailFragment.this.communicationDetails.getSignatureText() + " on " + Utilities.formatDateView(CommunicationDetailFragment.this.communicationDetails.getSignatureDate()));
				
			}
			else
			{
				SignLayout.setVisibility(View.VISIBLE);
				
				SignName.setText(communicationDetails.getSignatureText());
				
				Signature.setText("Electronically signed on "+Utilities.formatDateView(communicationDetails.getSignatureDate()));
			}
		}
		else
		{
			buttonsLayout.setVisibility(View.VISIBLE);
			SignLayout.setVisibility(View.GONE);
		}
		CommLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onReceiveError(ApiResponse response) {
		// Every failed request, whatever its name, hides the note and shows the error text and a
		// warning.
		Progress.dismiss();
		Logging.d("onReceiveError", "requestName = " + response.getRequestName());
		CommLayout.setVisibility(View.GONE);
		ErrorMessage.setVisibility(View.VISIBLE);
		Toasty.warning(getActivity(), getActivity().getResources().getString(R.string.error_fetching_note), Toast.LENGTH_LONG).show();
		// Status codes are compared as strings, so only the exact text "401" triggers the session
		// alert.
		if (response.getStatusCode().equals(Integer.toString(401))) {
			Utilities.sessionAlert(getActivity());
		}
		// On a 404, the server's Message is shown when it is non-empty. A body that is not JSON or
		// lacks Message throws JSONException, which is only printed.
		if (response.getStatusCode().equals("404")) {
			// result not found for given Id
			try{
				JSONObject json=new JSONObject(response.getEntityString());
				if(!json.getString("Message").isEmpty()){
					Toasty.error(context,json.getString("Message"), Toast.LENGTH_LONG).show();
				}
			}
			catch(JSONException e){
				e.printStackTrace();
			}
		}
	}
	@Override
	public void update(Observable observable, Object data) {
		// Runs on each network change while the fragment is registered. It refreshes the offline
		// header and asks Utilities to post offline events under the upload tag.
		Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, true);
		Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
	}

}
