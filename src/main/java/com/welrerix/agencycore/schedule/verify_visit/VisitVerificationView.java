/*
 * Contract the verification presenter drives: the screen hands over its route ids and extras, then
 * receives patient details, times, signatures and map markers to display, plus navigation
 * commands. Each signature can be set either from a Bitmap already on the device or from a URL to
 * load. Location is delivered asynchronously through a callback rather than returned.
 */
package com.welrerix.agencycore.schedule.verify_visit;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;

public interface VisitVerificationView {

	/**
	 * The three ids are read once by the presenter and passed to the model before anything else
	 * loads.
	 */
	String getPatientIdParam();
	String getEpisodeIdParam();
	String getScheduleIdParam();
	Bundle getExtras();

	void setPatientName(String patientName);
	void setMRN(String mrn);
	void setDateOfBirth(Calendar dateOfBirth);
	void setStartOfCareDate(Calendar startOfCareDate);
	void setVisitType(String type);
	void setVisitDate(Calendar date);
	void setPatientAddressText(String patientAddressText);
	void setPatientMarker(LatLng latLng);
	/**
	 * Start and end markers are set separately, so the end marker can arrive later, after an
	 * asynchronous location lookup.
	 */
	void setStartMarker(LatLng latLng);
	void setEndMarker(LatLng latLng);
	void setMarkers(LatLng startLatLng, LatLng endLatLng, LatLng patientLatLng);
	void setReasonUnableToSignText(String reasonText);
	void setMapVisibility(boolean shouldShow);

	/**
	 * The presenter always calls this together with showPatientSignature, with opposite values, so
	 * only one patient signature form is visible.
	 */
	void showPatientVoiceSignature(boolean shouldShow);
	void setPatientSignature(Bitmap signatureBitmap);
	void setPatientSignature(String url);
	void showPatientSignature(boolean shouldShow);

	void setCaretakerSignature(Bitmap signatureBitmap);
	void setCaretakerSignature(String url);
	void setClinicianSignature(Bitmap signatureBitmap);
	void setClinicianSignature(String url);

	void setVerifiedTimeIn(Calendar timeIn);
	/**
	 * Receives the current time when the visit is not yet verified.
	 */
	void setVerifiedTimeOut(Calendar timeOut);

	void showLocationError();
	void showVerifyVisitButton(boolean shouldShow);

	/**
	 * Answers through the callback rather than a return value. The presenter stores the result in
	 * the model and uses it as the end marker.
	 */
	void getLocation(ObjectCallback<LatLng> callback);

	/**
	 * patientIsNear is the model's proximity check, passed along to the signature capture screen.
	 */
	void navigateToCaptureSignature(Bundle params, boolean patientIsNear);
	void navigateToTaskDetail();
	void navigateToCompleteNoteCaptureSignature(Bundle params);

	void setActivityResult();
	void finish();
	void showAlert(String message);
}
