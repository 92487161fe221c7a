/*
 * Wraps the patient-related REST calls behind IPatientWebService and reports every outcome through
 * the caller's callback instead of return values. Each method first checks connectivity; when
 * online it sends one request through a new ApiServiceHandler whose anonymous receiver parses the
 * JSON body into model objects, sometimes caches them through PatientDBAdapter, and then calls
 * onSuccess or onFailure. When offline, every method except the three allergy writes just calls
 * onOffline(true). The allergy add, delete and update methods instead record the request in the
 * offline queue, and add also writes a local allergy row. The only shared state is the Context,
 * used for preferences, resources, databases, toasts and the request handler.
 */
package com.welrerix.agencycore.patientfragments.patient_services;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.patientfragments.patient_model.AllergyModel;
import com.welrerix.agencycore.service.api.APIUtils;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.CommunicationNoteData;
import com.welrerix.agencycore.service.database.data.EpisodeData;
import com.welrerix.agencycore.service.database.data.MedicationData;
import com.welrerix.agencycore.service.database.data.OrderData;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.service.database.data.ReturnReason;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatientWebService implements IPatientWebService {

    /**
     * Held for the object's whole lifetime and used by every method: it reads the preference file,
     * loads string resources, opens the database adapters, shows toasts and is passed to
     * sendRequestToApi.
     */
    private Context mContext;
    /**
     * The only constructor sets this to true, and because it is final it stays true for the
     * instance.
     */
    private final boolean mIsUsingOffline;


    public PatientWebService(Context mContext) {
        this.mIsUsingOffline = true;
        this.mContext = mContext;
    }

    /**
     * On success each array entry becomes a summary PatientData holding only the id, name parts,
     * first address line and DOB. The whole list is stored under the agency and user ids and then
     * passed to onSuccess. Error codes are handled inline here rather than through
     * APIUtils.checkAPIError.
     */
    @Override
    public void getPatient(String url, final PatientApiCallBack apiCallback) {
        if (Utilities.hasInternet(mContext)) {
            PatientDBAdapter patientDBAdapter = new PatientDBAdapter(mContext);
            // Both ids are read before the request so the success handler can store the list under
            // them. A missing key yields an empty string rather than null.
            final String agencyID = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyId", "");
            final String userID = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("UserId", "");

            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();

            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    List<PatientData> patientList = new ArrayList<>();
                    Utilities.crashlyticsLog(Log.INFO, "getPatient", response.getStatusCode());
                    try {
                        // A body that is not an array, or any entry missing one of the six keys,
                        // throws JSONException and abandons the whole list. Nothing is stored, and
                        // the caller gets onFailure with the response.
                        JSONArray jsonArray = new JSONArray(response.getEntityString());
                        Logging.printJson("PATIENTS", jsonArray);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject current = jsonArray.getJSONObject(i);
                            String id = current.getString("Id");
                            String firstName = current.getString("FirstName");
                            String lastName = current.getString("LastName");
                            String middleInitial = current.getString("MiddleInitial");
                            String addressLine1 = current.getString("AddressLine1");
                            // DOB is passed through Utilities.formatDateView before the model is
                            // built, so the list stores and shows the formatted value, not the raw
                            // one.
                            String dob = Utilities.formatDateView(current.getString("DOB"));
                            PatientData patientData = new PatientData(id, firstName, lastName, middleInitial, addressLine1, dob);
                            // Summary rows start with the details flag false.
                            // getPatientProfileInformation sets it to true on the full record it
                            // fetches for one patient.
                            patientData.setHasDetails(false);
                            patientList.add(patientData);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utilities.crashlyticsLogException(mContext, e);
                        Toasty.error(mContext, mContext.getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                        apiCallback.onFailure(response);
                        // Returning here keeps a failed parse from reaching storePatientList and
                        // onSuccess, so the caller never gets both a failure and a success.
                        return;
                    }
                    // The list is written to the database before the callback, so code run from
                    // onSuccess can already read the stored rows.
                    patientDBAdapter.storePatientList(patientList, agencyID, userID);
                    apiCallback.onSuccess(patientList);
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    // 401 raises the session alert. 404 shows the server's Message text if it is
                    // non-empty. 500 shows the generic server-error string. Any other code shows
                    // nothing, and in every case onFailure follows.
                    if (response.getStatusCode().equals(Integer.toString(401))) {
                        Utilities.sessionAlert(mContext);
                    } else if (response.getStatusCode().equals("404")) {
                        try {
                            JSONObject object = new JSONObject(response.getEntityString());
                            // If the 404 body has no Message or is not JSON, the exception is only
                            // logged. Control still falls through to onFailure below.
                            if (!object.getString("Message").isEmpty()) {
                                Toasty.error(mContext, object.getString("Message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Utilities.crashlyticsLogException(mContext, e);
                        }
                    } else if (response.getStatusCode().equals("500")) {
                        Toasty.error(mContext, mContext.getResources().getString(R.string.five_hundred), Toast.LENGTH_LONG).show();
                    }
                    apiCallback.onFailure(response);
                }
            }, mContext, "getPatient", RequestType.GET, url);
        } else {
            // No cached list is read on this path; the caller only learns it is offline.
            apiCallback.onOffline(true);
        }
    }

    /**
     * The body becomes a full PatientData that is neither cached nor given an id. A parse failure
     * calls onSuccess(null) rather than onFailure, so callers of this method must check for null.
     */
    @Override
    public void getPatientDetail(String url, final SimpleApiCallback apiCallback) {
        if (Utilities.hasInternet(mContext)) {

            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    JSONObject patrientDetail;
                    try {
                        patrientDetail = new JSONObject(response.getEntityString());
                        PatientData patientData = new PatientData(patrientDetail);
                        apiCallback.onSuccess(patientData);
                    } catch (JSONException e) {
                        Utilities.crashlyticsLogException(mContext, e);
                        apiCallback.onSuccess(null);
                    }
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    // Non-success responses are passed to APIUtils.checkAPIError along with the
                    // callback, which then takes over reporting to the caller.
                    APIUtils.checkAPIError(mContext, response, apiCallback);
                }
            }, mContext, "getPatientDetail", RequestType.GET, url);
        } else {
            apiCallback.onOffline(true);
        }
    }


    /**
     * No parsing is done here: the raw ApiResponse goes straight to onSuccess, and the caller
     * reads the body itself.
     */
    @Override
    public void getEligibilityDetails(String url, final SimpleApiCallback apiCallback) {
        if (Utilities.hasInternet(mContext)) {

            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    apiCallback.onSuccess(response);
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    APIUtils.checkAPIError(mContext, response, apiCallback);
                }
            }, mContext, "getEligibilityDetails", RequestType.GET, url);
        } else {
            apiCallback.onOffline(true);
        }
    }

    /**
     * Builds a full PatientData from the body and gives it the patientID argument as its id,
     * whatever the body holds. It marks the record as detailed, composes a display address, saves
     * the record, and only then calls onSuccess with it.
     */
    @Override
    public void getPatientProfileInformation(String url, String patientID, final SimpleApiCallback apiCallback) {
        if (Utilities.hasInternet(mContext)) {

            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    JSONObject profileInformation;
                    String profileData;
                    try {
                        profileData = response.getEntityString();
                        profileInformation = new JSONObject(profileData);
                        PatientData patientProfile = new PatientData(profileInformation);
                        patientProfile.setID(patientID);
                        patientProfile.setHasDetails(true);
                        // The address parts are joined as line1 + ", " + line2 + " " + city + ", "
                        // + state + ". " + zip. For example, "12 Oak St", "Apt 4", "Springfield",
                        // "IL" and "62701" give "12 Oak St, Apt 4 Springfield, IL. 62701".
                        patientProfile.setDisplayAddress(patientProfile.getAddressLine1() + ", " + patientProfile.getAddressLine2() + " " + patientProfile.getAddressCity() + ", " + patientProfile.getAddressStateCode() + ". " + patientProfile.getAddressZipCode());
                        //Save patient object to local database
                        PatientDBAdapter patientDBAdapter = new PatientDBAdapter(mContext);
                        // The save comes before the callback, so the stored record already has the
                        // details flag set when the caller reacts.
                        patientDBAdapter.savePatient(patientProfile);
                        apiCallback.onSuccess(patientProfile);
                    } catch (JSONException e) {
                        Utilities.crashlyticsLogException(mContext, e);
                        apiCallback.onFailure(response);
                    }

                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    APIUtils.checkAPIError(mContext, response, apiCallback);
                }
            }, mContext, "getPatientProfileInformation", RequestType.GET, url);
        } else {
            apiCallback.onOffline(true);
        }
    }

    /**
     * Every array element becomes an EpisodeData. The full list is saved under patientId and then
     * returned, and a JSONException on any element means nothing is saved and onFailure is called.
     */
    @Override
    public void getEpisodes(String url, final String patientId, final SimpleApiCallback apiCallback) {
        if (Utilities.hasInternet(mContext)) {

            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    JSONArray episodeListResponse;
                    String episodeListData;
                    List<EpisodeData> episodeDataList = new ArrayList<>();
                    try {
                        episodeListData = response.getEntityString();
                        episodeListResponse = new JSONArray(episodeListData);
                        for (int i = 0; i < episodeListResponse.length(); i++) {
                            JSONObject current = episodeListResponse.getJSONObject(i);
                            episodeDataList.add(new EpisodeData(current));
                        }
                        PatientDBAdapter patientDBAdapter = new PatientDBAdapter(mContext);
                        patientDBAdapter.saveEpisodes(patientId, episodeDataList);
                        apiCallback.onSuccess(episodeDataList);
                    } catch (JSONException e) {
                        Utilities.crashlyticsLogException(mContext, e);
                        apiCallback.onFailure(response);
                    }
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    APIUtils.checkAPIError(mContext, response, apiCallback);
                }
            }, mContext, "getEpisodeList", RequestType.GET, url);
        } else {
            apiCallback.onOffline(true);
        }
    }

    /**
     * Each order is built from its array element, stamped with the patient id, saved as a list
     * under that patient and then returned. A parse error on any element skips both the save and
     * onSuccess.
     */
    @Override
    public void getListOfOrders(String url, final String patientId, final SimpleApiCallback apiCallback) {
        if (Utilities.hasInternet(mContext)) {

            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    JSONArray ordersResponse;
                    String ordersListData;
                    try {
                        ordersListData = response.getEntityString();
                        ordersResponse = new JSONArray(ordersListData);
                        List<OrderData> orderDataList = new ArrayList<>();
                        for (int i = 0; i < ordersResponse.length(); i++) {
                            JSONObject current = ordersResponse.getJSONObject(i);
                            OrderData orderData = new OrderData(current);
                            // The id comes from the argument, so every order in this response
                            // carries the same patient id no matter what its JSON contains.
                            orderData.setPatientId(patientId);
                            orderDataList.add(orderData);
                        }
                        //Save orders to local database
                        PatientDBAdapter patientDBAdapter = new PatientDBAdapter(mContext);
                        patientDBAdapter.saveOrders(patientId, orderDataList);
                        apiCallback.onSuccess(orderDataList);
                    } catch (JSONException e) {
                        Utilities.crashlyticsLogException(mContext, e);
                        apiCallback.onFailure(response);
                    }
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    APIUtils.checkAPIError(mContext, response, apiCallback);
                }
            }, mContext, "getOrdersList", RequestType.GET, url);
        } else {
            apiCallback.onOffline(true);
        }
    }

    /**
     * Parses a single order object and returns it without caching it or setting a patient id on
     * it, unlike getListOfOrders.
     */
    @Override
    public void getOrderDetails(String url, final SimpleApiCallback apiCallback) {
        if (Utilities.hasInternet(mContext)) {

            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    JSONObject orderDetailsResponse;
                    String orderDetailsData;
                    try {
                        orderDetailsData = response.getEntityString();
                        orderDetailsResponse = new JSONObject(orderDetailsData);
                        OrderData orderData = new OrderData(orderDetailsResponse);
                        apiCallback.onSuccess(orderData);
                    } catch (JSONException e) {
                        Utilities.crashlyticsLogException(mContext, e);
                        apiCallback.onFailure(response);
                    }
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    APIUtils.checkAPIError(mContext, response, apiCallback);
                }
            }, mContext, "getOrderDetails", RequestType.GET, url);
        } else {
            apiCallback.onOffline(true);
        }


    }

    /**
     * Only the last element of the returned array becomes the ReturnReason handed to onSuccess;
     * earlier entries are ignored.
     */
    @Override
    public void getReturnComments(String apiUrl, final SimpleApiCallback apiCallback) {
        if (Utilities.hasInternet(mContext)) {

            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    JSONArray returnReasonResponse;
                    String returnReasonData;
                    try {
                        returnReasonData = response.getEntityString();
                        returnReasonResponse = new JSONArray(returnReasonData);
                        // For an array of three reasons, length() - 1 is 2, so only the third is
                        // used. An empty array gives index -1, and getJSONObject throws
                        // JSONException, which leads to the failure path.
                        JSONObject current = returnReasonResponse.getJSONObject(returnReasonResponse.length() - 1);
                        ReturnReason returnReason = new ReturnReason(current);
                        apiCallback.onSuccess(returnReason);
                    } catch (JSONException e) {
                        Utilities.crashlyticsLogException(mContext, e);
                        // This failure passes a localized message string to onFailure, whereas the
                        // other parsers in this class pass the ApiResponse.
                        apiCallback.onFailure(mContext.getString(R.string.something_wrong));
                    }

                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    APIUtils.checkAPIError(mContext, response, apiCallback);
                }
            }, mContext, "getReturnComments", RequestType.GET, apiUrl);
        } else {
            apiCallback.onOffline(true);
        }
    }

    /**
     * Sends a POST through the overload without a body argument and returns the raw response. When
     * offline nothing is queued; the caller only receives onOffline(true).
     */
    @Override
    public void addComments(String apiUrl, final SimpleApiCallback callback) {
        if (Utilities.hasInternet(mContext)) {

            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    callback.onSuccess(response);
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    APIUtils.checkAPIError(mContext, response, callback);
                }
            }, mContext, "addComments", RequestType.POST, apiUrl);
        } else {
            callback.onOffline(true);
        }
    }

    /**
     * Sends a DELETE request. On success the body is ignored and an empty MedicationData is passed
     * to onSuccess purely as a signal that the call went through.
     */
    @Override
    public void deleteMedication(String apiUrl, final SimpleApiCallback apiCallBack) {
        if (Utilities.hasInternet(mContext)) {

            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    Utilities.crashlyticsLog(Log.INFO, "deleteMedication", response.getStatusCode());
                    MedicationData medicationData = new MedicationData();
                    apiCallBack.onSuccess(medicationData);
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    // This uses the same branching as getPatient's error handler: a 401 raises the
                    // session alert, a 404 shows the server Message, and a 500 shows the generic
                    // text. onFailure is always called afterwards.
                    if (response.getStatusCode().equals(Integer.toString(401))) {
                        Utilities.sessionAlert(mContext);
                    } else if (response.getStatusCode().equals("404")) {
                        try {
                            JSONObject object = new JSONObject(response.getEntityString());
                            if (!object.getString("Message").isEmpty()) {
                                Toasty.error(mContext, object.getString("Message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Utilities.crashlyticsLogException(mContext, e);
                        }
                    } else if (response.getStatusCode().equals("500")) {
                        Toasty.error(mContext, mContext.getResources().getString(R.string.five_hundred), Toast.LENGTH_LONG).show();
                    }
                    apiCallBack.onFailure(response);
                }
            }, mContext, "deleteMedication", RequestType.DELETE, apiUrl);
        } else {
            apiCallBack.onOffline(true);
        }
    }

    /**
     * Each note's Created value is shortened to a date-only string before its
     * CommunicationNoteData is built. All notes are then saved together and returned. A bad date
     * or bad JSON in any note fails the whole call.
     */
    @Override
    public void getListOfCommunicationNotes(String url, final String patientId, final SimpleApiCallback apiCallback) {
        if (Utilities.hasInternet(mContext)) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    JSONArray noteArray = null;
                    List<CommunicationNoteData> notesList = new ArrayList<>();
                    Utilities.crashlyticsLog(Log.INFO, "getListOfCommunicationNotes", response.getStatusCode());
                    try {
                        // The input pattern expects month/day/year, 12-hour time with seconds, and
                        // an AM/PM marker, read in the US locale. The output keeps only
                        // month/day/year; both formatters are created per response, not shared
                        // across calls.
                        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                        noteArray = new JSONArray(response.getEntityString());
                        for (int i = 0; i < noteArray.length(); i++) {
                            String dateTime = noteArray.getJSONObject(i).getString("Created");
                            // The input pattern has no time-zone field, so every Z in the string
                            // is removed before parsing. A value that still does not match throws
                            // ParseException.
                            String strippedDate = dateTime.replace("Z", "");
                            Date date = inputFormat.parse(strippedDate);
                            String formattedDate = outputFormat.format(date);
                            // The shortened date is written back into the same JSON element, so
                            // the CommunicationNoteData constructor reads the date-only form.
                            noteArray.getJSONObject(i).put("Created", formattedDate);
                            notesList.add(new CommunicationNoteData(noteArray.getJSONObject(i)));
                        }
                        //Save notes to local database
                        PatientDBAdapter patientDBAdapter = new PatientDBAdapter(mContext);
                        // No patient id is passed here, unlike saveEpisodes and saveOrders; the
                        // notes are stored exactly as they were built.
                        patientDBAdapter.saveCommunicationNotes(notesList);
                        apiCallback.onSuccess(notesList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utilities.crashlyticsLogException(mContext, e);
                        apiCallback.onFailure(response);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Utilities.crashlyticsLogException(mContext, e);
                        apiCallback.onFailure(response);
                    }
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    Logging.i("Info", "error");
                    APIUtils.checkAPIError(mContext, response, apiCallback);
                }
            }, mContext, "getOrdersList", RequestType.GET, url);
        } else {
            apiCallback.onOffline(true);
        }


    }

    /**
     * Builds the relative path from the patient id, while the add, delete and update methods below
     * prefix Utilities.getBaseAPIUrl. The analytics event is logged only when online. The result
     * is a name-sorted list of AllergyModel.
     */
    @Override
    public void getAllergyList(String patientId, final SimpleApiCallback apiCallback) {
        if (Utilities.hasInternet(mContext)) {
            String apiUrl = "/api/Patient/" + patientId + "/Allergies";
            Utilities.logAnalyticEvent("Get Allergy List", mContext);
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    Utilities.crashlyticsLog(Log.INFO, "getAllergyList", response.getStatusCode());
                    try {
                        JSONArray allergyListJson = new JSONArray(response.getEntityString());
                        // The anonymous TypeToken subclass keeps the generic type
                        // ArrayList<AllergyModel>, so Gson builds AllergyModel elements rather
                        // than generic maps.
                        Type collectionType = new TypeToken<ArrayList<AllergyModel>>() {
                        }.getType();
                        // The body is first parsed by org.json, which throws if it is not an
                        // array. It is then turned back into text for Gson to map onto
                        // AllergyModel fields.
                        List<AllergyModel> alergyArray = new Gson().fromJson(allergyListJson.toString(), collectionType);
                        // Sorting is skipped for an empty list, and the empty list is still passed
                        // to onSuccess.
                        if (alergyArray.size() > 0) {
                            Collections.sort(alergyArray, ALPHABETICAL_ORDER);

                        }
                        apiCallback.onSuccess(alergyArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utilities.crashlyticsLogException(mContext, e);
                        // A body that is not a JSON array is handed to APIUtils.checkAPIError even
                        // though the request succeeded, so the caller gets that helper's error
                        // reporting.
                        APIUtils.checkAPIError(mContext, response, apiCallback);
                    }
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    APIUtils.checkAPIError(mContext, response, apiCallback);
                }
            }, mContext, "getAllergyList", RequestType.GET, apiUrl);
        } else {
            apiCallback.onOffline(true);
        }
    }

    /**
     * Orders names case-insensitively and breaks ties case-sensitively, so the order is fixed. For
     * example, "Dust", "apple" and "Apple" sort to "Apple", "apple", "Dust", because 'A' (65)
     * sorts before 'a' (97) once the names compare equal ignoring case.
     */
    private static Comparator<AllergyModel> ALPHABETICAL_ORDER = (first, second) -> {
        int res = String.CASE_INSENSITIVE_ORDER.compare(first.getName(), second.getName());
        if (res == 0) {
            res = first.getName().compareTo(second.getName());
        }
        return res;
    };

    /**
     * Online, POSTs the allergy JSON to the full URL. Offline, it queues the same POST and saves a
     * local AllergyModel built from the JSON's Name and Type. The URL and the analytics event are
     * set up before the connectivity check, so both happen in either mode.
     */
    @Override
    public void addAllergy(String patientId, JSONObject jsonObject, final String patientName, final SimpleApiCallback apiCallback) {

        String url = Utilities.getBaseAPIUrl(mContext) + "/api/Patient/" + patientId + "/Allergies";
        Utilities.logAnalyticEvent("Add New Allergy", mContext);
        if (Utilities.hasInternet(mContext)) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    Utilities.crashlyticsLog(Log.INFO, "addAllergy", response.getStatusCode());
                    apiCallback.onSuccess(response);
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    APIUtils.checkAPIError(mContext, response, apiCallback);
                }
            }, mContext, "AddNewAllergy", RequestType.POST, url, jsonObject.toString());
        } else {
            OfflineQueueDBAdapter offlineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);
            PatientDBAdapter patientDBAdapter = new PatientDBAdapter(mContext);
            // Agency name and display name come from preferences for the queue entry; a missing
            // key gives an empty string.
            final String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
            String userName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
            String patientID = patientId;
            // The day the item is queued, formatted as month/day/year in the US locale, is stored
            // with the item next to the timestamp.
            SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            Date dated = new Date();
            String dateString = sdfDate.format(dated);
            String taskName = "Add Allergy";
            // The queue key is ConstantUtil.TAG_UPLOAD + "addAllergy-" + a timestamp. The HTTP
            // method, full URL and JSON body are stored as text along with the patient name, date,
            // task name and the method name.
            offlineQueueDBAdapter.addQueueItem(userName, agencyName, ConstantUtil.TAG_UPLOAD + "addAllergy-" + Utilities.getCurrentTimeStamp(), null, "POST", url, jsonObject.toString(), Utilities.getCurrentTimeStamp(), patientName, dateString, taskName, ConstantUtil.TAG_UPLOAD_VALUE, "addAllergy");
            AllergyModel allergyModel = new AllergyModel();
            try {
                // The local row's id uses the same prefix and "addAllergy-" + timestamp form as
                // the queue key. IsDeprecated is stored as the string "false".
                allergyModel.setId(ConstantUtil.TAG_UPLOAD + "addAllergy-" + Utilities.getCurrentTimeStamp());
                allergyModel.setPatientId(patientID);
                allergyModel.setIsDeprecated(String.valueOf(false));
                // Name and Type must be present in the JSON. If either is missing, getString
                // throws, so the local row is not saved even though the queue item was already
                // added.
                allergyModel.setName(jsonObject.getString("Name"));
                allergyModel.setType(jsonObject.getString("Type"));
                patientDBAdapter.saveAllergy(allergyModel);
            } catch (JSONException e) {
                Utilities.crashlyticsLogException(mContext, e);
                e.printStackTrace();
                apiCallback.onOffline(true);
            }
            // Offline callers are told the request went to the offline path whether or not the
            // local row was saved.
            apiCallback.onOffline(true);
        }
    }

    /**
     * The URL carries the profile and allergy ids as query parameters. Offline, a DELETE without a
     * body is queued under the key TAG_UPLOAD + "delete-" + allergyId, and no local database row
     * is changed.
     */
    @Override
    public void deleteAllergy(String patientId, String allergyProfileId, String allergyId, final String patientName, final SimpleApiCallback apiCallback) {
        String url = Utilities.getBaseAPIUrl(mContext) + "/api/Patient/" + patientId + "/Allergy?allergyProfileId=" + allergyProfileId + "&allergyId=" + allergyId;
        Utilities.logAnalyticEvent("Delete Allergy", mContext);
        if (Utilities.hasInternet(mContext)) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    Utilities.crashlyticsLog(Log.INFO, "deleteAllergy", response.getStatusCode());
                    apiCallback.onSuccess(response);
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    // On an error response, APIUtils.checkAPIError runs first and onFailure is
                    // then called directly with the same response.
                    APIUtils.checkAPIError(mContext, response, apiCallback);
                    apiCallback.onFailure(response);
                }
            }, mContext, "DeleteAllergy", RequestType.DELETE, url);
        } else {
            OfflineQueueDBAdapter offlineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);
            final String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
            String userName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
            SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            Date dated = new Date();
            String dateString = sdfDate.format(dated);
            String taskName = "Delete Allergy";
            // The request body slot is null because a DELETE here sends only the URL.
            offlineQueueDBAdapter.addQueueItem(userName, agencyName, ConstantUtil.TAG_UPLOAD + "delete-" + allergyId, null, "DELETE", url, null, Utilities.getCurrentTimeStamp(), patientName, dateString, taskName, ConstantUtil.TAG_UPLOAD_VALUE, "deleteAllergy");
            apiCallback.onOffline(true);
        }
    }

    /**
     * Both actions send a PUT with the same JSON to /UpdateAllergy. allergyAction only chooses the
     * analytics name, the offline task name and the queue-key prefix.
     */
    @Override
    public void updateAllergy(String patientId, JSONObject jsonObject, final String patientName, String allergyAction, final SimpleApiCallback apiCallback) {
        String url = Utilities.getBaseAPIUrl(mContext) + "/api/Patient/" + patientId + "/UpdateAllergy";
        // The check ignores case, so "Restore" or "RESTORE" log "Restore Allergy". Any other
        // value, including null (equalsIgnoreCase(null) is false), logs "Update Allergy".
        Utilities.logAnalyticEvent("restore".equalsIgnoreCase(allergyAction) ?
                "Restore Allergy" : "Update Allergy", mContext);
        if (Utilities.hasInternet(mContext)) {
            ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
            apiServiceHandler.sendRequestToApi(new ResponseReceiver.Receiver() {
                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    Utilities.crashlyticsLog(Log.INFO, "updateAllergy", response.getStatusCode());
                    apiCallback.onSuccess(response);
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    APIUtils.checkAPIError(mContext, response, apiCallback);
                    // As in deleteAllergy, both APIUtils.checkAPIError and onFailure receive the
                    // error response.
                    apiCallback.onFailure(response);
                }
            }, mContext, "UpdateAllergy", RequestType.PUT, url, jsonObject.toString());
        } else {
            OfflineQueueDBAdapter offlineQueueDBAdapter = new OfflineQueueDBAdapter(mContext);
            final String agencyName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("AgencyName", "");
            String userName = mContext.getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("DisplayName", "");
            SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            Date dated = new Date();
            String dateString = sdfDate.format(dated);
            String taskName = "restore".equalsIgnoreCase(allergyAction) ? "Restore Allergy" : "Update Allergy";
            // With action "restore" and a JSON Id of 42, the queue key becomes
            // ConstantUtil.TAG_UPLOAD + "restoreAllergy-42"; any other action gives the
            // "updateAllergy-42" form.
            String method = "restore".equalsIgnoreCase(allergyAction) ? "restoreAllergy-" : "updateAllergy-";
            try {
                // If the JSON has no Id, get throws and no queue item is written. Only a stack
                // trace is printed, and the caller still receives onOffline(true) below.
                offlineQueueDBAdapter.addQueueItem(userName, agencyName, ConstantUtil.TAG_UPLOAD + method + jsonObject.get("Id"), null, "PUT", url, jsonObject.toString(), Utilities.getCurrentTimeStamp(), patientName, dateString, taskName, ConstantUtil.TAG_UPLOAD_VALUE, "updateAllergy");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            apiCallback.onOffline(true);
        }
    }

}
