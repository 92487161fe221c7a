/*
 * Fetches templates from a remote API for the current session and reports each result through
 * callbacks supplied by the caller. The constructor fills the injected fields, and both request
 * methods depend on them. Each method follows the same path: read session values from the
 * visit-details store, build a Retrofit call, attach the agency base API to it through the URL
 * interceptor, then hand it to ApiService.enqueue. The anonymous RetrofitCallback sends a
 * successful, non-null body to the object callback and every other outcome to the argument-less
 * failure callback.
 */
package dalmefen.com.notesv2library.common.service.api.implementation;

import android.content.Context;

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.callbacks.RetrofitCallback;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.template.Template;
import dalmefen.com.notesv2library.common.model.template.TemplateDetail;
import dalmefen.com.notesv2library.common.service.api.ApiService;
import dalmefen.com.notesv2library.common.service.api.BaseApiURLInterceptor;
import dalmefen.com.notesv2library.common.service.api.BaseWebService;
import dalmefen.com.notesv2library.common.service.api.controllers.ITemplateApiService;
import dalmefen.com.notesv2library.common.service.api.interfaces.ITemplateWebService;
import dalmefen.com.notesv2library.common.service.api.request.TemplateRequest;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class TemplateWebService extends BaseWebService implements ITemplateWebService {

        /**
         * Builds the Retrofit calls; every call it builds takes the session credentials read from
         * mSessionDatabase as its leading arguments.
         */
        @Inject
        ITemplateApiService mTemplateApiService;

        /**
         * Source of the auth token, device id, agency id, user id and base API address; they are
         * read anew on each request, so a change in the store applies to the next call.
         */
        @Inject
        IVisitDetailsDatabase mSessionDatabase;

        @Inject
        Context mContext;

        /**
         * Receives each call together with the agency base API value before the call is enqueued.
         */
        @Inject
        BaseApiURLInterceptor mURLInterceptor;

        /**
         * Injection runs here through LibraryInjector, so the four fields are set before any
         * request method can run on this instance.
         */
        public TemplateWebService() {
                LibraryInjector.get().inject(this);
        }

        @Override
        public void getTemplates(final ObjectCallback<List<Template>> listObjectCallback, final SimpleCallback failureCallback) {
                Call<List<Template>> apiRequest;
                apiRequest = mTemplateApiService.getTemplateNames(mSessionDatabase.getAuthToken(),
                        mSessionDatabase.getDeviceId(), mSessionDatabase.getAgencyId(), mSessionDatabase.getUserId());
                // Must come before enqueue so the base API is attached to the call before it is
                // dispatched.
                mURLInterceptor.setInterceptor(apiRequest, mSessionDatabase.getBaseAgencyCoreApi());
                // The result arrives later in this anonymous callback, not as a return value, so
                // callers must handle it in the callbacks they pass in.
                ApiService.enqueue(mContext, apiRequest, this, new RetrofitCallback<List<Template>>() {
                        @Override
                        public void onResponse(Call<List<Template>> call, Response<List<Template>> response) {
                                // A successful status with a null body still goes to
                                // failureCallback, so listObjectCallback never receives null.
                                if (response.isSuccessful() && response.body() != null) {
                                        listObjectCallback.onCallback(response.body());
                                } else {
                                        // Non-2xx statuses such as 401 or 500 land here; the
                                        // failure callback carries no status code or error detail.
                                        failureCallback.onCallback();
                                }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                                // Network and other call errors collapse into the same
                                // argument-less failure, and the Throwable is dropped.
                                failureCallback.onCallback();
                        }

                        @Override
                        public void onOffline() {
                                // Going offline is reported the same way as any other failure, so
                                // callers cannot tell these cases apart.
                                failureCallback.onCallback();
                        }
                });

        }

        @Override
        public void getTemplateDetail(String id, final ObjectCallback<TemplateDetail> templateDetailObjectCallback, final SimpleCallback failureCallback) {
                Call<TemplateDetail> apiRequest;
                // The id is wrapped in a TemplateRequest and sent as the last argument of
                // getTemplateText, whereas getTemplates sends only session values.
                TemplateRequest request = new TemplateRequest(id);
                apiRequest = mTemplateApiService.getTemplateText(mSessionDatabase.getAuthToken(),
                        mSessionDatabase.getDeviceId(), mSessionDatabase.getAgencyId(), mSessionDatabase.getUserId(), request);
                mURLInterceptor.setInterceptor(apiRequest, mSessionDatabase.getBaseAgencyCoreApi());
                ApiService.enqueue(mContext, apiRequest, this, new RetrofitCallback<TemplateDetail>() {
                        @Override
                        public void onResponse(Call<TemplateDetail> call, Response<TemplateDetail> response) {
                                // The null-body rule from getTemplates applies here too, so
                                // templateDetailObjectCallback never receives null.
                                if (response.isSuccessful() && response.body() != null) {
                                        templateDetailObjectCallback.onCallback(response.body());
                                } else {
                                        failureCallback.onCallback();
                                }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                                failureCallback.onCallback();
                        }

                        @Override
                        public void onOffline() {
                                failureCallback.onCallback();
                        }
                });

        }

}
