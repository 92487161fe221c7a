/*
 * Callback contract for wound-care operations: every method returns void and reports through a
 * success callback, either an ObjectCallback carrying a typed result or a payload-free
 * SimpleCallback, or through errCallback with a Throwable. Most methods take no authorization,
 * device, user, agency or patient values, although the IWoundApiService endpoints need them as
 * headers and queries, so an implementation must supply them itself. Some results feed later
 * calls, such as the setup template for reactivation and the order types for adding orders.
 * cancelPendingCalls is the one way to stop outstanding requests.
 */
package com.dalmefen.woundcare.services.api.interfaces;

import com.dalmefen.woundcare.models.api.response.CompleteWoundManagerResponse;
import com.dalmefen.woundcare.models.api.response.CompleteWoundResponse;
import com.dalmefen.woundcare.models.api.response.CreateWoundResult;
import com.dalmefen.woundcare.models.api.response.SaveAndExitResponse;
import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.LoadPreviousResponse;
import com.dalmefen.woundcare.models.data.OrderType;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.data.ReactivateWoundResponse;
import com.dalmefen.woundcare.models.data.ReactivationSetupResponse;
import com.dalmefen.woundcare.models.data.WoundListResponse;
import com.dalmefen.woundcare.models.data.WoundMarkersContainer;
import com.dalmefen.woundcare.models.data.WoundOrder;
import com.dalmefen.woundcare.models.data.WoundOrdersResponseData;
import com.dalmefen.woundcare.models.data.WoundsHistoryResponseData;

import java.util.List;

public interface IWoundWebService {

	void getWoundList(ObjectCallback<WoundListResponse> successCallback,
					  ObjectCallback<Throwable> errCallback);

	void getWoundHistory(ObjectCallback<WoundsHistoryResponseData> successCallback,
						 ObjectCallback<Throwable> errCallback);

	/**
	 * Here the int status comes after the two callbacks, unlike every other method, where plain
	 * arguments come first.
	 */
	void getWoundOrders(ObjectCallback<WoundOrdersResponseData> successCallback, ObjectCallback<Throwable> errCallback, int status);

	/**
	 * The body is a String and the success callback receives a String, not a typed response
	 * object.
	 */
	void saveWoundImage(String body, ObjectCallback<String> successCallback, ObjectCallback<Throwable> errCallback);

	void getWound(String woundId, ObjectCallback<PatientWound> successCallback, ObjectCallback<Throwable> errCallback);

	void prepareWoundManager(SimpleCallback successCallback, ObjectCallback<Throwable> errCallback);

	void getWoundMarkers(ObjectCallback<WoundMarkersContainer> successCallback, ObjectCallback<Throwable> errCallback);

	/**
	 * The ReactivationSetupResponse delivered here is the type that reactivateWound takes as its
	 * template, so this call comes before a reactivation.
	 */
	void reactivationSetup(String woundId, int type, ObjectCallback<ReactivationSetupResponse> successCallback, ObjectCallback<Throwable> errCallback);

	/**
	 * The status and reason are passed as plain ints, and only success or failure is reported,
	 * with no result data.
	 */
	void updateWoundStatus(String woundId, String episodeId, int statusId, int reason, SimpleCallback successCallback, ObjectCallback<Throwable> errCallback);

	/**
	 * Takes a list of date strings and delivers one LoadPreviousResponse for all of them.
	 */
	void loadPrevious(List<String> dates, ObjectCallback<LoadPreviousResponse> successCallback, ObjectCallback<Throwable> errCallback);

	void saveWound(PatientWound wound, SimpleCallback successCallback, ObjectCallback<Throwable> errCallback);

	void deactivateWound(String woundId, int reasonId, SimpleCallback successCallback, ObjectCallback<Throwable> errCallback);

	void careNotPerformedWound(String careNotPerformedNoteId, int reasonId, SimpleCallback successCallback,
							   ObjectCallback<Throwable> errCallback);

	void saveAndExit(PatientWound wounds, ObjectCallback<SaveAndExitResponse> successCallback, ObjectCallback<Throwable> errCallback);

	/**
	 * Needs the template from reactivationSetup plus the previous note start date as a String, and
	 * delivers a ReactivateWoundResponse.
	 */
	void reactivateWound(String woundId, String notePrevStartDate, ReactivationSetupResponse template, int reasonId,
						 ObjectCallback<ReactivateWoundResponse> successCallback,
						 ObjectCallback<Throwable> errCallback);

	/**
	 * The only input is the hasMissingWoundNotes flag. Everything else about the session must come
	 * from the implementation.
	 */
	void completeWoundManager(boolean hasMissingWoundNotes,
							  ObjectCallback<CompleteWoundManagerResponse> successCallback,
							  ObjectCallback<Throwable> errCallback);

	/**
	 * The asset URLs travel as a single String next to the updated order, not as a list.
	 */
	void editOrderSaveCall(WoundOrder updatedOrderData, String assetUrls,
						   SimpleCallback successCallback,
						   ObjectCallback<Throwable> errCallback);

	void deleteWoundCareOrder(String orderId, SimpleCallback successCallback, ObjectCallback<Throwable> errCallback);

	void completeWound(String noteId, ObjectCallback<CompleteWoundResponse> successCallback, ObjectCallback<Throwable> errCallback);

	/**
	 * Delivers the List<OrderType> from which the list passed to addWoundOrder is built.
	 */
	void getNewWoundOrder(ObjectCallback<List<OrderType>> successCallback, ObjectCallback<Throwable> errCallback);

	void addWoundOrder(List<OrderType> orderTypes, SimpleCallback successCallback, ObjectCallback<Throwable> errCallback);

	void createWound(String type, PatientWound wound, ObjectCallback<CreateWoundResult> successCallback, ObjectCallback<Throwable> errCallback);

	/**
	 * Stops requests still in flight. Whether their callbacks still fire is left to the
	 * implementation.
	 */
	void cancelPendingCalls();

}
