/*
 * Wraps the medication and physician REST endpoints for the current session and reports each
 * outcome through caller-supplied success, error and offline callbacks. Every public request
 * method follows the same path: it points the shared URL interceptor at the right base host, reads
 * the auth token, agency, user, device and sometimes patient ids from the session database, builds
 * a Retrofit call and hands it to ApiService.enqueue. The anonymous callback then turns the reply
 * into a success value or a generic exception. The service also keeps a list of pending calls so
 * that in-flight requests can be cancelled together.
 */
package com.dalmefen.patientmanagerlibrary.service.api.implementation;

import android.content.Context;

import com.dalmefen.patientmanagerlibrary.base.PendingCallManager;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.RetrofitCallback;
import com.dalmefen.patientmanagerlibrary.callbacks.SimpleCallback;
import com.dalmefen.patientmanagerlibrary.exceptions.OfflineException;
import com.dalmefen.patientmanagerlibrary.models.DrugInteraction;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.models.MedicationProfileSnapShot;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.request.medication.AddMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.DeleteMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.EditMedicationRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.SignMedicationProfileRequest;
import com.dalmefen.patientmanagerlibrary.request.medication.UpdateMedicationStatusRequest;
import com.dalmefen.patientmanagerlibrary.response.ApiResponse;
import com.dalmefen.patientmanagerlibrary.response.supply.AddEditDeleteResponse;
import com.dalmefen.patientmanagerlibrary.service.api.ApiService;
import com.dalmefen.patientmanagerlibrary.service.api.BaseApiURLInterceptor;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IMedicationApiService;
import com.dalmefen.patientmanagerlibrary.service.api.controllers.IPhysicianOrdersApiService;
import com.dalmefen.patientmanagerlibrary.service.api.interfaces.IMedicationWebService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class MedicationWebService
  implements IMedicationWebService, PendingCallManager
{
  /**
   * Fallback hosts, used only when the session database holds a null or empty base URL; the core
   * host serves the write and profile calls, the API host serves the lookup calls.
   */
  private static final String mBaseAgencyCoreUrl = "https://core.test.example";
  private static final String mBaseApiUrl = "https://api.test.example";

  @Inject
  Context mContext;

  @Inject
  BaseApiURLInterceptor mInterceptor;

  @Inject
  IMedicationApiService mMedicationApiService;
  /**
   * Created lazily by addPendingCall, so it stays null until the first call is registered;
   * removePendingCall and cancelPendingCalls both allow for that null.
   */
  private List<Call> mPendingCalls;

  @Inject
  IPhysicianOrdersApiService mPhysicianOrdersApiService;

  @Inject
  ISessionDatabase mSessionDatabase;

  public MedicationWebService()
  {
    LibraryInjector.get().inject(this);
  }

  /**
   * Core-URL write call that stamps the session's patient id onto the request before sending. The
   * headers are passed in the order token, agency, user, device. successCallback is invoked
   * without a null check, so callers must supply one.
   */
  public void addMedication(AddMedicationRequest request, final ObjectCallback<Boolean> successCallback, final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback)
  {
    // The interceptor is shared state holding the last base URL set, so it is configured before
    // the call is built and enqueued.
    setInterceptor(false);
    request.setPatientId(this.mSessionDatabase.getPatientId());
    final Call apiCall = this.mMedicationApiService.addMedication(this.mSessionDatabase.getAuthToken(), this.mSessionDatabase.getAgencyId(), this.mSessionDatabase.getUserId(), this.mSessionDatabase.getDeviceId(), request);
    // This service is passed as the PendingCallManager argument, alongside the call and the
    // callback.
    ApiService.enqueue(this.mContext, apiCall, this, new RetrofitCallback<ApiResponse<AddEditDeleteResponse>>()
    {
      // The incoming Throwable is discarded: errorCallback always receives a new exception with
      // this fixed message, whether the cause was the network, an unsuccessful reply or offline
      // mode.
      public void onFailure(Call<ApiResponse<AddEditDeleteResponse>> call, Throwable e)
      {
        if (errorCallback != null)
          errorCallback.onCallback(new Exception("Could not add medication"));
      }

      // Offline is reported through offlineCallback when one is given. Without one it goes to
      // errorCallback as the same generic "Could not add medication" exception.
      public void onOffline()
      {
        if (offlineCallback != null)
          offlineCallback.onCallback();
        else
          onFailure(apiCall, new OfflineException());
      }

      public void onResponse(Call<ApiResponse<AddEditDeleteResponse>> call, Response<ApiResponse<AddEditDeleteResponse>> response)
      {
        // The HTTP status is not checked here; only the parsed body decides the result. For
        // example, a null body or a body whose isSuccessful() is false both lead to onFailure.
        ApiResponse<AddEditDeleteResponse> apiResponse = response.body();
        boolean success = true;
        if ((apiResponse == null) || (!apiResponse.isSuccessful()))
          success = false;
        if (success)
          successCallback.onCallback(success);
        else
          onFailure(call, new Exception("Could not add medication"));
      }
    });
  }

  /**
   * Appends without checking for duplicates, so a call added twice is stored twice.
   */
  public void addPendingCall(Call call)
  {
    if (this.mPendingCalls == null)
      this.mPendingCalls = new ArrayList<>();
    this.mPendingCalls.add(call);
  }

  public void cancelApiCalls()
  {
  }

  /**
   * Cancels every registered call but leaves them in the list; entries go away only through
   * removePendingCall.
   */
  public void cancelPendingCalls()
  {
    List<Call> pendingCalls = this.mPendingCalls;
    if (pendingCalls != null)
    {
      Iterator<Call> iterator = pendingCalls.iterator();
      while (iterator.hasNext())
        iterator.next().cancel();
    }
  }

  /**
   * Sends the delete request as given, with no session id stamped onto it, to the core URL.
   */
  public void deleteMedication(DeleteMedicationRequest request, final ObjectCallback<Boolean> successCallback, final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback)
  {
    setInterceptor(false);
    final Call apiCall = this.mMedicationApiService.deleteMedication(this.mSessionDatabase.getAuthToken(), this.mSessionDatabase.getAgencyId(), this.mSessionDatabase.getUserId(), this.mSessionDatabase.getDeviceId(), request);
    ApiService.enqueue(this.mContext, apiCall, this, new RetrofitCallback<ApiResponse<AddEditDeleteResponse>>()
    {
      public void onFailure(Call<ApiResponse<AddEditDeleteResponse>> call, Throwable e)
      {
        if (errorCallback != null)
          errorCallback.onCallback(new Exception("Could not delete medication"));
      }

      // Same offline rule as the add call: offlineCallback when given, otherwise a generic error
      // through onFailure.
      public void onOffline()
      {
        if (offlineCallback != null)
          offlineCallback.onCallback();
        else
          onFailure(apiCall, new OfflineException());
      }

      public void onResponse(Call<ApiResponse<AddEditDeleteResponse>> call, Response<ApiResponse<AddEditDeleteResponse>> response)
      {
        ApiResponse<AddEditDeleteResponse> apiResponse = response.body();
        boolean success = true;
        if ((apiResponse == null) || (!apiResponse.isSuccessful()))
          success = false;
        if (success)
          successCallback.onCallback(success);
        else
          onFailure(call, new Exception("Could not delete medication"));
      }
    });
  }

  /**
   * Stamps the session's user id onto the request body; the same id also travels as a header
   * argument.
   */
  public void editMedication(EditMedicationRequest request, final ObjectCallback<Boolean> successCallback, final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback)
  {
    setInterceptor(false);
    request.setUserId(this.mSessionDatabase.getUserId());
    final Call apiCall = this.mMedicationApiService.editMedication(this.mSessionDatabase.getAuthToken(), this.mSessionDatabase.getAgencyId(), this.mSessionDatabase.getUserId(), this.mSessionDatabase.getDeviceId(), request);
    ApiService.enqueue(this.mContext, apiCall, this, new RetrofitCallback<ApiResponse<AddEditDeleteResponse>>()
    {
      public void onFailure(Call<ApiResponse<AddEditDeleteResponse>> call, Throwable e)
      {
        if (errorCallback != null)
          errorCallback.onCallback(new Exception("Could not edit medication"));
      }

      public void onOffline()
      {
        if (offlineCallback != null)
          offlineCallback.onCallback();
        else
          onFailure(apiCall, new OfflineException());
      }

      public void onResponse(Call<ApiResponse<AddEditDeleteResponse>> call, Response<ApiResponse<AddEditDeleteResponse>> response)
      {
        ApiResponse<AddEditDeleteResponse> apiResponse = response.body();
        boolean success = true;
        if ((apiResponse == null) || (!apiResponse.isSuccessful()))
          success = false;
        if (success)
          successCallback.onCallback(success);
        else
          onFailure(call, new Exception("Could not edit medication"));
      }
    });
  }

  /**
   * Uses the API URL and sends the drugs as indexed form-style keys. Note the header order here
   * differs from the write calls: token, device, agency, user, then patient id.
   */
  public void getDrugInteractions(List<Medication> medications, final ObjectCallback<DrugInteraction[]> successCallback, final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback)
  {
    setInterceptor(true);
    // Two medications give the keys "drugsSelected[0]" and "drugsSelected[1]", each mapped to that
    // medication's getLexiDrugId() value; an empty list sends an empty map.
    Map drugMap = new HashMap();
    for (int i = 0; i < medications.size(); i++)
      drugMap.put("drugsSelected[" + i + "]", medications.get(i).getLexiDrugId());
    final Call apiCall = this.mMedicationApiService.getInteractions(this.mSessionDatabase.getAuthToken(), this.mSessionDatabase.getDeviceId(), this.mSessionDatabase.getAgencyId(), this.mSessionDatabase.getUserId(), this.mSessionDatabase.getPatientId(), drugMap);
    ApiService.enqueue(this.mContext, apiCall, this, new RetrofitCallback<DrugInteraction[]>()
    {
      public void onFailure(Call<DrugInteraction[]> call, Throwable e)
      {
        if (errorCallback != null)
          errorCallback.onCallback(new Exception("Could not get drug interactions"));
      }

      // offlineCallback is never used by this method; offline always surfaces as the generic
      // interactions error.
      public void onOffline()
      {
        onFailure(apiCall, new OfflineException());
      }

      public void onResponse(Call<DrugInteraction[]> call, Response<DrugInteraction[]> response)
      {
        // Any non-null array counts as success, including an empty one, and the HTTP status is not
        // consulted.
        DrugInteraction[] interactions = response.body();
        boolean found;
        if (interactions != null)
          found = true;
        else
          found = false;
        if (found)
          successCallback.onCallback(interactions);
        else
          onFailure(call, new Exception("Could not get drug interactions"));
      }
    });
  }

  /**
   * Takes no offline callback, so offline mode ends in errorCallback with the "No classifications
   * found" message.
   */
  public void getMedicationClassifications(String medication, final ObjectCallback<String[]> successCallback, final ObjectCallback<Throwable> errorCallback)
  {
    setInterceptor(true);
    final Call apiCall = this.mMedicationApiService.getMedicationClassification(this.mSessionDatabase.getAuthToken(), this.mSessionDatabase.getDeviceId(), this.mSessionDatabase.getAgencyId(), this.mSessionDatabase.getUserId(), medication);
    ApiService.enqueue(this.mContext, apiCall, this, new RetrofitCallback<String[]>()
    {
      public void onFailure(Call<String[]> call, Throwable e)
      {
        if (errorCallback != null)
          errorCallback.onCallback(new Exception("No classifications found"));
      }

      public void onOffline()
      {
        onFailure(apiCall, new OfflineException());
      }

      public void onResponse(Call<String[]> call, Response<String[]> response)
      {
        String[] classifications = response.body();
        boolean found = false;
        // Unlike the interaction lookup, an empty array is treated as failure here: length 0 sends
        // "No classifications found" to errorCallback.
        if ((classifications != null) && (classifications.length != 0))
          found = true;
        if (found)
          successCallback.onCallback(classifications);
        else
          onFailure(call, new Exception("No classifications found"));
      }
    });
  }

  /**
   * Core-URL read of the patient's profile snapshot, identified by the session's patient id.
   */
  public void getMedicationProfileSnapShot(final ObjectCallback<MedicationProfileSnapShot> successCallback, final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback)
  {
    setInterceptor(false);
    Call apiCall = this.mMedicationApiService.getMedicationProfileSnapShot(this.mSessionDatabase.getAuthToken(), this.mSessionDatabase.getAgencyId(), this.mSessionDatabase.getUserId(), this.mSessionDatabase.getDeviceId(), this.mSessionDatabase.getPatientId());
    ApiService.enqueue(this.mContext, apiCall, this, new RetrofitCallback<MedicationProfileSnapShot>()
    {
      public void onFailure(Call<MedicationProfileSnapShot> call, Throwable e)
      {
        if (errorCallback != null)
          errorCallback.onCallback(new Exception("Could not get medication profile"));
      }

      public void onOffline()
      {
        // Called without a null check, so a caller that may go offline must pass a non-null
        // offlineCallback.
        offlineCallback.onCallback();
      }

      public void onResponse(Call<MedicationProfileSnapShot> call, Response<MedicationProfileSnapShot> response)
      {
        MedicationProfileSnapShot snapShot;
        // Checks the HTTP outcome before reading the body, so an error status never reaches the
        // body check; a successful reply with a null body also fails.
        if ((response == null) || (!response.isSuccessful()))
        {
          onFailure(call, new Exception("Could not get medication profile"));
          return;
        }
        snapShot = response.body();
        if (snapShot != null)
          successCallback.onCallback(snapShot);
        else
          onFailure(call, new Exception("Could not get medication profile"));
      }
    });
  }

  /**
   * API-URL read of the session patient's medication list; offlineCallback is called without a
   * null check when offline.
   */
  public void getMedications(final ObjectCallback<List<Medication>> successCallback, final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback)
  {
    setInterceptor(true);
    Call apiCall = this.mMedicationApiService.getMedications(this.mSessionDatabase.getAuthToken(), this.mSessionDatabase.getDeviceId(), this.mSessionDatabase.getAgencyId(), this.mSessionDatabase.getUserId(), this.mSessionDatabase.getPatientId());
    ApiService.enqueue(this.mContext, apiCall, this, new RetrofitCallback<List<Medication>>()
    {
      public void onFailure(Call<List<Medication>> call, Throwable e)
      {
        if (errorCallback != null)
          errorCallback.onCallback(new Exception("Could not get medications"));
      }

      public void onOffline()
      {
        offlineCallback.onCallback();
      }

      public void onResponse(Call<List<Medication>> call, Response<List<Medication>> response)
      {
        // A null body is already rejected here, so the later null check on the same body is only
        // reached with a non-null list. The message passed to onFailure differs slightly, but
        // errorCallback receives the fixed "Could not get medications" message regardless.
        if ((response == null) || (!response.isSuccessful()) || (response.body() == null))
        {
          onFailure(call, new Exception("Could not get medication"));
          return;
        }
        List<Medication> medications = response.body();
        if (medications != null)
          successCallback.onCallback(medications);
        else
          onFailure(call, new Exception("Could not get medications"));
      }
    });
  }

  /**
   * Goes through the physician-orders service rather than the medication service and sends no
   * patient id, so the list is scoped by agency and user only.
   */
  public void getPhysicians(final ObjectCallback<List<Physician>> successCallback, final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback)
  {
    setInterceptor(true);
    String authToken = this.mSessionDatabase.getAuthToken();
    String deviceId = this.mSessionDatabase.getDeviceId();
    Call apiCall = this.mPhysicianOrdersApiService.getPhysicians(authToken, deviceId, this.mSessionDatabase.getAgencyId(), this.mSessionDatabase.getUserId());
    ApiService.enqueue(this.mContext, apiCall, this, new RetrofitCallback<List<Physician>>()
    {
      public void onFailure(Call call, Throwable e)
      {
        if (errorCallback != null)
          errorCallback.onCallback(new Exception("Could not get physicians"));
      }

      public void onOffline()
      {
        offlineCallback.onCallback();
      }

      public void onResponse(Call<List<Physician>> call, Response<List<Physician>> response)
      {
        // Requires a successful HTTP status and a non-null body; an empty list still counts as
        // success and is passed on as is.
        if ((response == null) || (!response.isSuccessful()) || (response.body() == null))
        {
          onFailure(call, new Exception("Could not get physicians"));
          return;
        }
        List<Physician> physicians = response.body();
        successCallback.onCallback(physicians);
      }
    });
  }

  /**
   * A no-op when nothing was ever registered; otherwise List.remove drops only the first equal
   * entry.
   */
  public void removePendingCall(Call call)
  {
    List<Call> pendingCalls = this.mPendingCalls;
    if (pendingCalls != null)
      pendingCalls.remove(call);
  }

  /**
   * The query is the last parameter here, after the callbacks, unlike the other methods.
   * offlineCallback is accepted but never used; offline ends in errorCallback.
   */
  public void searchMedications(final ObjectCallback<List<MedicationLookup>> successCallback, final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback, String query)
  {
    setInterceptor(true);
    final Call apiCall = this.mMedicationApiService.searchMedications(this.mSessionDatabase.getAuthToken(), this.mSessionDatabase.getDeviceId(), this.mSessionDatabase.getAgencyId(), this.mSessionDatabase.getUserId(), query);
    ApiService.enqueue(this.mContext, apiCall, this, new RetrofitCallback<List<MedicationLookup>>()
    {
      public void onFailure(Call call, Throwable e)
      {
        if (errorCallback != null)
          errorCallback.onCallback(new Exception("Could not get medications"));
      }

      public void onOffline()
      {
        onFailure(apiCall, new OfflineException());
      }

      public void onResponse(Call<List<MedicationLookup>> call, Response<List<MedicationLookup>> response)
      {
        // Only the HTTP status is checked, so a successful reply with a null body hands null to
        // successCallback.
        if ((response == null) || (!response.isSuccessful()))
        {
          onFailure(call, new Exception("Could not get medications"));
          return;
        }
        List<MedicationLookup> lookups = response.body();
        successCallback.onCallback(lookups);
      }
    });
  }

  /**
   * Stamps the session's patient id onto the sign request before sending it to the core URL; the
   * result rule matches the other write calls.
   */
  public void signMedicationProfile(SignMedicationProfileRequest request, final ObjectCallback<Boolean> successCallback, final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback)
  {
    setInterceptor(false);
    request.setPatientId(this.mSessionDatabase.getPatientId());
    final Call apiCall = this.mMedicationApiService.signMedicationProfile(this.mSessionDatabase.getAuthToken(), this.mSessionDatabase.getAgencyId(), this.mSessionDatabase.getUserId(), this.mSessionDatabase.getDeviceId(), request);
    ApiService.enqueue(this.mContext, apiCall, this, new RetrofitCallback<ApiResponse<AddEditDeleteResponse>>()
    {
      public void onFailure(Call<ApiResponse<AddEditDeleteResponse>> call, Throwable e)
      {
        if (errorCallback != null)
          errorCallback.onCallback(new Exception("Could not sign medications"));
      }

      public void onOffline()
      {
        if (offlineCallback != null)
          offlineCallback.onCallback();
        else
          onFailure(apiCall, new OfflineException());
      }

      public void onResponse(Call<ApiResponse<AddEditDeleteResponse>> call, Response<ApiResponse<AddEditDeleteResponse>> response)
      {
        ApiResponse<AddEditDeleteResponse> apiResponse = response.body();
        boolean success = true;
        if ((apiResponse == null) || (!apiResponse.isSuccessful()))
          success = false;
        if (success)
          successCallback.onCallback(success);
        else
          onFailure(call, new Exception("Could not sign medications"));
      }
    });
  }

  /**
   * Sends the status request unchanged to the core URL; success still requires a non-null body
   * whose isSuccessful() is true.
   */
  public void updateMedicationStatus(UpdateMedicationStatusRequest request, final ObjectCallback<Boolean> successCallback, final ObjectCallback<Throwable> errorCallback, final SimpleCallback offlineCallback)
  {
    setInterceptor(false);
    final Call apiCall = this.mMedicationApiService.updateMedicationStatus(this.mSessionDatabase.getAuthToken(), this.mSessionDatabase.getAgencyId(), this.mSessionDatabase.getUserId(), this.mSessionDatabase.getDeviceId(), request);
    ApiService.enqueue(this.mContext, apiCall, this, new RetrofitCallback<ApiResponse<AddEditDeleteResponse>>()
    {
      public void onFailure(Call<ApiResponse<AddEditDeleteResponse>> call, Throwable e)
      {
        if (errorCallback != null)
          errorCallback.onCallback(new Exception("Could not update medication status"));
      }

      public void onOffline()
      {
        if (offlineCallback != null)
          offlineCallback.onCallback();
        else
          onFailure(apiCall, new OfflineException());
      }

      public void onResponse(Call<ApiResponse<AddEditDeleteResponse>> call, Response<ApiResponse<AddEditDeleteResponse>> response)
      {
        ApiResponse<AddEditDeleteResponse> apiResponse = response.body();
        boolean success = true;
        if ((apiResponse == null) || (!apiResponse.isSuccessful()))
          success = false;
        if (success)
          successCallback.onCallback(success);
        else
          onFailure(call, new Exception("Could not update medication status"));
      }
    });
  }

  // Points requests at the session's base URL, or at the default host when none is stored.
  private void setInterceptor(boolean useApiUrl)
  {
    // false selects the agency core host used by the write and snapshot calls; true selects the
    // API host used by the lookup, medication-list and physician calls.
    if (!useApiUrl)
    {
      String baseAgencyCoreUrl = this.mSessionDatabase.getBaseAgencyCoreUrl();
      if (!Strings.isNullOrEmpty(baseAgencyCoreUrl))
        this.mInterceptor.setInterceptor(baseAgencyCoreUrl);
      else
        this.mInterceptor.setInterceptor(mBaseAgencyCoreUrl);
    }
    else
    {
      String baseApiUrl = this.mSessionDatabase.getBaseApiUrl();
      if (!Strings.isNullOrEmpty(baseApiUrl))
        this.mInterceptor.setInterceptor(baseApiUrl);
      else
        this.mInterceptor.setInterceptor(mBaseApiUrl);
    }
  }
}
