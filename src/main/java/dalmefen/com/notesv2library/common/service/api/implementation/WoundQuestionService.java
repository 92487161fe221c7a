/*
 * Requests the wound-question status for the current task from a remote API and passes the outcome
 * to callbacks supplied by the caller. Injection in the constructor fills the four fields.
 * getWoundQuestionStatus then reads credentials and the task id from the visit-details store,
 * attaches the agency base API to the call through the URL interceptor, and enqueues it with
 * ApiService. A successful response with a body goes to the object callback; every other outcome,
 * including going offline, goes to the argument-less failure callback.
 */
package dalmefen.com.notesv2library.common.service.api.implementation;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.wound_question.WoundQuestionResponse;
import dalmefen.com.notesv2library.common.service.api.ApiService;
import dalmefen.com.notesv2library.common.service.api.BaseApiURLInterceptor;
import dalmefen.com.notesv2library.common.service.api.BaseWebService;
import dalmefen.com.notesv2library.common.service.api.controllers.IWoundQuestionApiService;
import dalmefen.com.notesv2library.common.service.api.interfaces.IWoundQuestionService;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class WoundQuestionService extends BaseWebService implements IWoundQuestionService {

        @Inject
        IWoundQuestionApiService mWoundQuestionApiService;

        @Inject
        Context mContext;

        @Inject
        BaseApiURLInterceptor mBaseApiURLInterceptor;

        /**
         * Supplies the credentials, task id and base API address, all read at call time rather
         * than cached in this class.
         */
        @Inject
        IVisitDetailsDatabase mVisitDetailsDatabase;

        /**
         * LibraryInjector fills the fields here, before getWoundQuestionStatus can use them.
         */
        public WoundQuestionService() {
                LibraryInjector.get().inject(this);
        }

        @Override
        public void getWoundQuestionStatus(final ObjectCallback<WoundQuestionResponse> questionResponseObjectCallback, final SimpleCallback failureCallback) {
                // Besides the session credentials, this request also sends the task id, so the
                // status returned is for the task currently stored in the visit details.
                Call<WoundQuestionResponse> apiRequest = mWoundQuestionApiService.getWoundQuestionStatus(mVisitDetailsDatabase.getAuthToken(), mVisitDetailsDatabase.getDeviceId(), mVisitDetailsDatabase.getAgencyId(), mVisitDetailsDatabase.getUserId(), mVisitDetailsDatabase.getTaskId());
                // Done before enqueue so the call carries the agency base API when it is
                // dispatched.
                mBaseApiURLInterceptor.setInterceptor(apiRequest, mVisitDetailsDatabase.getBaseAgencyCoreApi());

                ApiService.enqueue(mContext, apiRequest, this, new RetrofitCallback<WoundQuestionResponse>() {
                        @Override
                        public void onResponse(Call<WoundQuestionResponse> call, Response<WoundQuestionResponse> response) {
                                // A successful status with a null body counts as failure, so
                                // questionResponseObjectCallback never receives null.
                                if (response.isSuccessful() && response.body() != null) {
                                        questionResponseObjectCallback.onCallback(response.body());
                                } else {
                                        failureCallback.onCallback();
                                }
                        }

                        @Override
                        public void onFailure(Call<WoundQuestionResponse> call, Throwable t) {
                                // The Throwable is dropped; the caller learns only that the
                                // request failed.
                                failureCallback.onCallback();
                        }

                        @Override
                        public void onOffline() {
                                // Offline is handled exactly like an error, with the same
                                // argument-less failure callback.
                                failureCallback.onCallback();
                        }
                });
        }
}
