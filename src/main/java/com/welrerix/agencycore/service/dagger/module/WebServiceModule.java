/*
 * Builds the HTTP layer and hands it to the dependency graph, returning either Retrofit service
 * proxies or service classes constructed with the application context. Retrofit services run over
 * one of two lazily built, shared OkHttp clients, one plain and one with a disk cache. The asset
 * service is the exception and gets its own client with long timeouts. Every client built here
 * routes calls through BaseApiURLInterceptor.pin and the HTTP error interceptor. That interceptor
 * checks connectivity, reports failures, and turns 4XX and 5XX replies into typed exceptions whose
 * message is pulled from the response body when possible.
 */
package com.welrerix.agencycore.service.dagger.module;

import android.app.Application;
import android.content.Context;

import dalmefen.com.notesv2library.common.service.api.interfaces.SessionAlert;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.account.login.login_services.LoginWebService;
import com.welrerix.agencycore.custom.exception.AuthenticationException;
import com.welrerix.agencycore.custom.exception.BadGatewayException;
import com.welrerix.agencycore.custom.exception.BadRequestException;
import com.welrerix.agencycore.custom.exception.GatewayTimeoutException;
import com.welrerix.agencycore.custom.exception.InternalServerErrorException;
import com.welrerix.agencycore.custom.exception.NoConnectivityException;
import com.welrerix.agencycore.custom.exception.PageNotFoundException;
import com.welrerix.agencycore.custom.exception.ServiceUnavailableException;
import com.welrerix.agencycore.custom.interfac.IAssetWebService;
import com.welrerix.agencycore.custom.interfac.ILoginWebService;
import com.welrerix.agencycore.notesV2.service.app.api.controllers.IDocumentsWebService;
import com.welrerix.agencycore.notesV2.service.app.api.controllers.IIcd10WebService;
import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IPdfWebService;
import com.welrerix.agencycore.service.api.controllers.HomeHealthWebService;
import com.welrerix.agencycore.service.api.controllers.PdfWebService;
import com.welrerix.agencycore.service.api.controllers.ToolTipWebService;
import com.welrerix.agencycore.service.api.controllers.UserRoleWebService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IHomeHealthApiService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IHomeHealthWebService;
import com.welrerix.agencycore.service.api.controllers.interfaces.ILockUnLockAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IOasisSchemaAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IPdfAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipApiService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipWebService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IUserRoleAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IUserRoleWebService;
import com.welrerix.agencycore.service.api.exception.ApiRequestException;
import com.welrerix.agencycore.utilities.ApiErrorLogger;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.common.base.Strings;
import com.google.gson.Gson;

import dagger.Provides;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class WebServiceModule {
  private static final String TAG = "WebServiceModule";
  /**
   * 2 * 1024 * 1024 = 2,097,152 bytes, the maximum on-disk size of the response cache built in
   * getCacheOkHttpClient.
   */
  private static final int CACHE_SIZE_BYTES = 2 * 1024 * 1024;
  /**
   * Base URL given to every Retrofit instance built in this module, whether it uses the plain,
   * cached or asset client.
   */
  private static final String TEST_API_URL = "http://api.test.example/";

  /**
   * Used for the connectivity check, string resources and the cache directory, and as the
   * SessionAlert target on 401 and 403.
   */
  private final Context mContext;
  /**
   * Built on first use by getOkHttpClient and then reused by every Retrofit service that asks for
   * the plain client.
   */
  private OkHttpClient mOkHttpClient;
  /**
   * Built on first use by getCacheOkHttpClient; only the tooltip and home health API services use
   * it.
   */
  private OkHttpClient mCacheOkHttpClient;

  public WebServiceModule(Context applicationContext) {
    this.mContext = applicationContext;
  }

  /**
   * Application interceptors run in the order added, so the error interceptor sees the request
   * after BaseApiURLInterceptor has handled it. The logging interceptor is set to NONE and records
   * nothing, and Stetho sits at the network level.
   */
  private OkHttpClient getOkHttpClient() {
    if (mOkHttpClient == null) {
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      logging.setLevel(HttpLoggingInterceptor.Level.NONE);
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.addInterceptor(logging);
      builder.addInterceptor(new BaseApiURLInterceptor());
      builder.addInterceptor(getHttpErrorInterceptor());
      builder.addNetworkInterceptor(new StethoInterceptor());
      mOkHttpClient = builder.build();
    }
    return mOkHttpClient;
  }

  private Interceptor getHttpErrorInterceptor() {
    // Fails fast when offline, then maps error status codes to exceptions. Status errors are
    // reported by crashlyticsLogApiError; the catch below only reports timeouts and the offline
    // case before rethrowing them.
    return chain -> {
      Request request = chain.request();
      try {
        // Checked before any network work, so an offline device never reaches the server and the
        // caller gets NoConnectivityException.
        if (!Utilities.isOnline(mContext)) {
          throw new NoConnectivityException();
        }
        Response response = chain.proceed(request);
        crashlyticsLogApiError(chain, response);
        int code = response.code();
        if (isErrorResponseCode(code)) {
          // Read before the close below, because peekBody needs the body still open.
          String errorMessage = extractErrorMessageFromApiResponse(response);
          // The response is closed in every error case except a 401 or 403 with a SessionAlert
          // application, the one case where it is handed back to the caller.
          if ((code != 401 && code != 403) || !((Application) mContext instanceof SessionAlert)) {
            response.close();
          }
          // Example: a 404 throws PageNotFoundException, and a 418 is not listed, so it lands in
          // default as ApiRequestException. For 401 or 403 with a SessionAlert application, the
          // alert fires, break leaves the switch, and the original response is returned instead of
          // an exception.
          switch (code) {
            case 400:
              throw new BadRequestException(errorMessage);
            case 401:
              // intentional fall through
            case 403:
              if ((Application) mContext instanceof SessionAlert) {
                ((SessionAlert) mContext).onSessionAlert(mContext.getApplicationContext());
                break;
              }
              throw new AuthenticationException(errorMessage);
            case 404:
              response.close();
              throw new PageNotFoundException(errorMessage);
            case 500:
              response.close();
              throw new InternalServerErrorException(errorMessage);
            case 502:
              throw new BadGatewayException(errorMessage);
            case 503:
              throw new ServiceUnavailableException(errorMessage);
            case 504:
              throw new GatewayTimeoutException(errorMessage);
            default:
              throw new ApiRequestException(errorMessage);
          }
        }
        // Reached for codes outside 400–599, and for a 401 or 403 handled by the session alert.
        return response;
      } catch (SocketTimeoutException | NoConnectivityException e) {
        // The exception is rethrown unchanged after reporting, so the Retrofit caller still
        // receives it.
        crashlyticsLogFailedApiRequest(request, e);
        throw e;
      }
    };
  }

  /**
   * Ignores null inputs. Any exception from the logger is swallowed after being recorded, so
   * reporting can never replace the original error.
   */
  private void crashlyticsLogFailedApiRequest(Request request, IOException error) {
    if (request == null || error == null) {
      return;
    }
    try {
      ApiErrorLogger.crashlyticsLogFailedApiRequest(request, error);
    } catch (Exception e) {
      Logging.wtf("ApiErrorLogger", "Unexpected exception while logging API error");
      Utilities.crashlyticsLogException(e);
    }
  }

  /**
   * Extracts the error message from an API response. If no message can be found, returns a generic
   * error message.
   * <p>
   * WARNING: This method should only be called if the response returned an error code
   *
   * @param response the error response from the API
   * @return the extracted or generic error message.
   */
  private String extractErrorMessageFromApiResponse(Response response) {
    // Fallback for a null response or when no non-empty message is found.
    String defaultErrorMessage = mContext.getString(R.string.error_unknown_msg);
    if (response == null) {
      Logging.w(TAG, "Response was null. Returning default error message");
      return defaultErrorMessage;
    }
    if (!isErrorResponseCode(response.code())) {
      throw new IllegalStateException(
          "Should only call this method if response has a 4XX or 5XX error code");
    }
    // Starts from the HTTP reason phrase, which stays the result if the body is not JSON or has no
    // usable key.
    String errorMessage = response.message();
    try {
      // Need to preserve response body so that we can re-read it later.
      // Using peekBody() instead of body(), and limiting it to 4K in size
      ResponseBody responseBody = response.peekBody(1024 * 4L);
      // A body over 4096 bytes is cut off here, which usually makes the JSON invalid and sends
      // control to the outer catch.
      JSONObject jsonObject = new JSONObject(responseBody.string());
      // Keys are tried in this order and the first non-empty value wins. For example,
      // {'error':'invalid_grant','error_description':'Bad password'} yields 'Bad password',
      // because error_description is checked first.
      String[] errorKeys = new String[] {"error_description", "error", "Error", "errorMessage",
          "ErrorMessage", "message", "Message"};
      for (String errorKey : errorKeys) {
        if (jsonObject.has(errorKey)) {
          try {
            String extractedErrorMessage = jsonObject.getString(errorKey);
            if (!Strings.isNullOrEmpty(extractedErrorMessage)) {
              // Successfully extracted non-null and non-empty error string
              errorMessage = extractedErrorMessage;
              break;
            }
          } catch (JSONException jsonException) {
            // invalid key, continuing...
          }
        }
      }
    } catch (Exception e) {
      // Any parsing failure keeps the reason phrase picked up earlier.
      Logging.e(TAG, "Failed to extract error message: %s", e.getMessage());
    }
    // A null or empty result at this point falls back to the resource string.
    return Strings.isNullOrEmpty(errorMessage) ? defaultErrorMessage : errorMessage;
  }

  /**
   * Adds an HTTP error non-fatal to Crashlytics
   *
   * @param chain The interceptor chain
   * @param response The HTTP response
   */
  private void crashlyticsLogApiError(Interceptor.Chain chain, Response response) {
    if (chain == null || response == null) {
      return;
    }
    // Any response outside 200–299 is reported, including 3XX replies that isErrorResponseCode
    // does not count as errors. Logger failures are caught so they never break the request.
    if (!response.isSuccessful()) {
      try {
        ApiErrorLogger.crashlyticsLogApiErrorResponse(chain.request(), response);
      } catch (Exception e) {
        Logging.wtf("ApiErrorLogger", "Unexpected exception while logging HTTP error");
        Utilities.crashlyticsLogException(e);
      }
    }
  }

  /**
   * @return the shared OkHttpClient configured with a response cache.
   */
  private OkHttpClient getCacheOkHttpClient() {
    // Same interceptor chain as getOkHttpClient, plus a disk cache in the app cache directory.
    if (mCacheOkHttpClient == null) {
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      logging.setLevel(HttpLoggingInterceptor.Level.NONE);
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.addInterceptor(logging);
      builder.addInterceptor(new BaseApiURLInterceptor());
      builder.addInterceptor(getHttpErrorInterceptor());
      builder.addNetworkInterceptor(new StethoInterceptor());
      // A null context builds the client without a cache instead of failing.
      if (mContext != null) {
        builder.cache(new Cache(mContext.getCacheDir(), CACHE_SIZE_BYTES));
      }

      mCacheOkHttpClient = builder.build();
    }
    return mCacheOkHttpClient;
  }

  @Provides
  @Singleton
  ILoginWebService provideLoginService() {
    return new LoginWebService(mContext);
  }

  @Provides
  @Singleton
  public IIcd10WebService provideIcd10WebService() {
    return new RetrofitBuilder<IIcd10WebService>(IIcd10WebService.class).create(getOkHttpClient(),
        TEST_API_URL);
  }

  @Provides
  @Singleton
  public IDocumentsWebService provideJobsWebService() {
    return new RetrofitBuilder<IDocumentsWebService>(IDocumentsWebService.class)
        .create(getOkHttpClient(), TEST_API_URL);
  }

  @Provides
  @Singleton
  public ILockUnLockAPIService provideILockUnLockAPIService() {
    return new RetrofitBuilder<ILockUnLockAPIService>(ILockUnLockAPIService.class)
        .create(getOkHttpClient(), TEST_API_URL);
  }

  @Provides
  @Singleton
  public IOasisSchemaAPIService provideIOasisSchemaAPIService() {
    return new RetrofitBuilder<IOasisSchemaAPIService>(IOasisSchemaAPIService.class)
        .create(getOkHttpClient(), TEST_API_URL);
  }

  @Provides
  @Singleton
  public IAssetWebService provideAssetWebService() {
    // A separate client, built anew on each call of this method, with 120-second read and write
    // timeouts and a 60-second connect timeout instead of OkHttp's 10-second defaults. It has no
    // logging or Stetho interceptor.
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(new BaseApiURLInterceptor());
    builder.addInterceptor(getHttpErrorInterceptor());
    builder.writeTimeout(120, TimeUnit.SECONDS);
    builder.readTimeout(120, TimeUnit.SECONDS);
    builder.connectTimeout(60, TimeUnit.SECONDS);
    OkHttpClient okHttpClient = builder.build();

    // No callback executor is set here, unlike RetrofitBuilder, so async callbacks use Retrofit's
    // platform default.
    return new Retrofit.Builder().baseUrl(TEST_API_URL)
        .callFactory(request -> okHttpClient.newCall(BaseApiURLInterceptor.pin(request)))
        .addConverterFactory(GsonConverterFactory.create(new Gson())).build()
        .create(IAssetWebService.class);
  }

  public HashMap<String, String> getSessionTokens() {
    return Utilities.getSessionTokens(mContext);
  }

  @Provides
  @Singleton
  BaseApiURLInterceptor provideInterceptor() {
    return new BaseApiURLInterceptor().get();
  }

  @Provides
  @Singleton
  public IPdfAPIService provideIPdfAPIService() {
    return new RetrofitBuilder<IPdfAPIService>(IPdfAPIService.class).create(getOkHttpClient(),
        TEST_API_URL);
  }

  @Provides
  @Singleton
  public IPdfWebService provideIPdfWebService() {
    return new PdfWebService(mContext);
  }

  @Provides
  @Singleton
  public IUserRoleAPIService provideIUserRoleApiService() {
    return new RetrofitBuilder<IUserRoleAPIService>(IUserRoleAPIService.class)
        .create(getOkHttpClient(), TEST_API_URL);
  }

  @Provides
  @Singleton
  public IUserRoleWebService provideIUserRoleWebService() {
    return new UserRoleWebService(mContext);
  }

  @Provides
  @Singleton
  public IToolTipApiService provideIToolTipApiService() {
    // Uses the caching client, so replies may be served from the disk cache when their HTTP cache
    // headers allow it.
    return new RetrofitBuilder<IToolTipApiService>(IToolTipApiService.class)
        .create(getCacheOkHttpClient(), TEST_API_URL);
  }

  @Provides
  @Singleton
  public IToolTipWebService provideIToolTipWebService() {
    return new ToolTipWebService(mContext);
  }

  @Provides
  @Singleton
  public IHomeHealthApiService provideIHomeHealthApiService() {
    return new RetrofitBuilder<IHomeHealthApiService>(IHomeHealthApiService.class)
        .create(getCacheOkHttpClient(), TEST_API_URL);
  }

  @Provides
  @Singleton
  public IHomeHealthWebService provideIHomeHealthWebService() {
    return new HomeHealthWebService(mContext);
  }

  /**
   * Inclusive range 400–599: 399 and 600 give false, 404 and 503 give true.
   */
  private boolean isErrorResponseCode(int responseCode) {
    return (responseCode >= 400 && responseCode <= 499) // 4XX errors
        || (responseCode >= 500 && responseCode <= 599); // 5XX errors
  }

  /**
   * Each create() builds a new Retrofit with its own Gson instance but reuses the client it is
   * given. Each call's request is pinned to the base URL set when the call is made.
   */
  private static class RetrofitBuilder<T> {

    private final Class<T> service;

    public RetrofitBuilder(Class<T> service) {
      this.service = service;
    }

    /**
     * Builds a new Retrofit on every call, so creating the same service twice gives two Retrofit
     * instances over the one client passed in.
     */
    public T create(OkHttpClient httpClient, String baseApiUrl) {
      return getRetrofit(httpClient, baseApiUrl).create(service);
    }

    private Retrofit getRetrofit(OkHttpClient client, String baseApiUrl) {
      // Callbacks of asynchronous calls are posted to a Handler on the main Looper, so they run on
      // the main thread.
      return new Retrofit.Builder().baseUrl(baseApiUrl).callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
          .addConverterFactory(GsonConverterFactory.create(new Gson()))
          .callFactory(request -> client.newCall(BaseApiURLInterceptor.pin(request))).build();
    }
  }
}
