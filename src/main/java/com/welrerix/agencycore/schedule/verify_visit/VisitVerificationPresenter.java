/*
 * Shows one scheduled visit's patient details, verification times, signatures and map markers, and
 * routes the user through visit verification. The presenter reads everything from the model and
 * pushes it into the view, and onViewCreated must run first because it loads the patient, episode
 * and schedule ids and the extras that every later model call uses. The screen is drawn first from
 * what the model already holds. The model's asynchronous refreshes then call initPatientInfo and
 * updateVerificationDetails again to redraw it. The click and completion handlers pick the next
 * screen from model flags.
 */
package com.welrerix.agencycore.schedule.verify_visit;

import android.graphics.Bitmap;

import com.welrerix.agencycore.custom.exception.ErrorException;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Strings;

import java.util.Calendar;

public class VisitVerificationPresenter {

	private VisitVerificationModel mModel;
	private VisitVerificationView mView;

	public VisitVerificationPresenter(VisitVerificationView mView, VisitVerificationModel mModel) {
		this.mView = mView;
		this.mModel = mModel;
	}

	public void onViewCreated() {
		// The ids are set before the extras are read, so initFromExtras runs on a model that
		// already knows its patient, episode and schedule.
		mModel.setParams(mView.getPatientIdParam(), mView.getEpisodeIdParam(), mView.getScheduleIdParam());
		mModel.initFromExtras(mView.getExtras());

		initPatientInfo();
		initVerificationDetails();
		updateVerificationDetails();

		// initPatientInfo is passed as the callback, so patient fields are filled at once from
		// local data and filled again if fresher details arrive.
		mModel.getPatientDetailIfNeeded(this::initPatientInfo);
	}

	private void initPatientInfo() {
		mView.setPatientName(mModel.getPatientName());
		mView.setMRN(mModel.getPatientMrn());
		mView.setDateOfBirth(mModel.getPatientDatOfBirth());
		mView.setStartOfCareDate(mModel.getPatientStartOfCare());
		mView.setVisitDate(mModel.getVisitDate());
		mView.setVisitType(mModel.getVisitType());
		mView.setPatientAddressText(mModel.getPatientAddress());
		mView.setPatientMarker(mModel.getPatientLocation());
	}

	private void initVerificationDetails() {
		// The verify button is shown only while the visit is not yet verified.
		mView.showVerifyVisitButton(!mModel.isVisitVerified());

		// On success the details section is redrawn. On failure only an ErrorException with a
		// non-empty message reaches the user as an alert, and any other exception is dropped
		// without a message.
		mModel.updateVerificationDetails(this::updateVerificationDetails, exception -> {
			if (exception instanceof ErrorException) {
				String errorMessage = exception.getMessage();
				if (!Strings.isNullOrEmpty(errorMessage)) {
					mView.showAlert(errorMessage);
				}
			}
		});
	}

	private void updateVerificationDetails() {
		mView.setReasonUnableToSignText(mModel.getUnableToSignReason());

		mView.setVerifiedTimeIn(mModel.getDateTimeIn());
		// An unverified visit has no stored time out, so the current time is shown as the time out
		// it would get if verified now.
		mView.setVerifiedTimeOut(mModel.isVisitVerified() ? mModel.getDateTimeOut() : Calendar.getInstance());

		Bitmap patientSignatureBitmap = mModel.getPatientSignatureFromDB();
		Bitmap caretakerSignatureBitmap = mModel.getCaretakerSignatureFromDB();
		Bitmap clinicianSignatureBitmap = mModel.getClinicianSignatureFromDB();

		// A voice signature replaces the drawn patient signature. Otherwise a stored bitmap is
		// preferred and the URL is the fallback, the same order used for caretaker and clinician
		// below.
		if (mModel.patientHasVoiceSignature()) {
			mView.showPatientVoiceSignature(true);
			mView.showPatientSignature(false);
		} else {
			mView.showPatientVoiceSignature(false);
			mView.showPatientSignature(true);
			if (patientSignatureBitmap != null) {
				mView.setPatientSignature(patientSignatureBitmap);
			} else {
				mView.setPatientSignature(mModel.getPatientSignatureUrl());
			}
		}

		if (caretakerSignatureBitmap != null) {
			mView.setCaretakerSignature(caretakerSignatureBitmap);
		} else {
			mView.setCaretakerSignature(mModel.getCaretakerSignatureUrl());
		}

		if (clinicianSignatureBitmap != null) {
			mView.setClinicianSignature(clinicianSignatureBitmap);
		} else {
			mView.setClinicianSignature(mModel.getClinicianSignatureUrl());
		}

		// The map is shown only with connectivity, but markers are still set so they are in place
		// if it appears.
		mView.setMapVisibility(mModel.hasInternetConnectivity());
		mView.setStartMarker(mModel.getStartLocation());

		LatLng currentLocation = mModel.getEndLocation();
		// With no saved end location, the device's location is requested and becomes the end
		// marker.
		if (currentLocation != null) {
			mView.setEndMarker(currentLocation);
		} else {
			initEndLocation();
		}
	}

	private void initEndLocation() {
		mView.getLocation(location -> {
			// Storing the location in the model is what lets onVerifyVisitClick stop treating it
			// as missing.
			mModel.setCurrentLocation(location);
			mView.setEndMarker(location);
		});
	}

	public void onVerifyVisitClick() {
		// Only an online user without a current location is blocked and asked to retry. Offline,
		// verification goes ahead without one.
		if (!mModel.isCurrentLocationSet() && mModel.hasInternetConnectivity()) {
			mView.showLocationError();
			initEndLocation();
		} else {
			mView.navigateToCaptureSignature(mModel.getVerifyVisitParams(), mModel.isNearPatient());
		}
	}

	public void onVerificationComplete() {
		// Only a verification opened from notes, in verify mode and completing a note, goes on to
		// the note's signature capture. This screen closes only when the model also reports the
		// note complete.
		if (mModel.isFromNotes() && mModel.isVerify() && mModel.isCompletingNote()) {
			mView.navigateToCompleteNoteCaptureSignature(mModel.getCompleteNotesSignatureParams());
			if (mModel.isComplete()) {
				mView.finish();
			}
		} else {
			// Outside that path, a note being completed returns a result to its caller, and
			// anything else opens the task detail.
			if (mModel.isCompletingNote()) {
				mView.setActivityResult();
			} else {
				mView.navigateToTaskDetail();
			}
		}
	}

	public void onPatientSignatureCollected(Bitmap signature) {
		mView.setPatientSignature(signature);
	}

	public void onCaretakerSignatureCollected(Bitmap signature) {
		mView.setCaretakerSignature(signature);
	}

	public void onClinicianSignatureCollected(Bitmap signature) {
		mView.setClinicianSignature(signature);
	}

	public void onDestroy() {
		mModel.onDestroy();
	}
}
