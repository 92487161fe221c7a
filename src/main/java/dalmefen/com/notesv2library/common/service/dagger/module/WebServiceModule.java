/*
 * Supplies network services for injection: three Retrofit API interfaces built on one shared
 * OkHttp client, and three web-service objects. RetrofitBuilder builds each API service from
 * getOkHttpClient() and getBaseUrl(). The client is created once and kept in a static field, so
 * every API service and every module instance share one interceptor chain. Requests first pass
 * through BaseApiURLInterceptor and then the error interceptor, which checks connectivity, logs
 * failures and turns most 4xx and 5xx responses into typed exceptions, using a message parsed from
 * the response body. The context passed in is used for connectivity checks, string resources and
 * session alerts.
 */
package dalmefen.com.notesv2library.common.service.dagger.module;

import android.app.Application;
import android.content.Context;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.exceptions.AuthenticationException;
import dalmefen.com.notesv2library.common.model.exceptions.BadGatewayException;
import dalmefen.com.notesv2library.common.model.exceptions.BadRequestException;
import dalmefen.com.notesv2library.common.model.exceptions.GatewayTimeoutException;
import dalmefen.com.notesv2library.common.model.exceptions.InternalServerErrorException;
import dalmefen.com.notesv2library.common.model.exceptions.NoConnectivityException;
import dalmefen.com.notesv2library.common.model.exceptions.PageNotFoundException;
import dalmefen.com.notesv2library.common.model.exceptions.ServiceUnavailableException;
import dalmefen.com.notesv2library.common.service.api.BaseApiURLInterceptor;
import dalmefen.com.notesv2library.common.service.api.controllers.IPocOrdersApiService;
import dalmefen.com.notesv2library.common.service.api.controllers.ITemplateApiService;
import dalmefen.com.notesv2library.common.service.api.controllers.IWoundQuestionApiService;
import dalmefen.com.notesv2library.common.service.api.exception.ApiRequestException;
import dalmefen.com.notesv2library.common.service.api.implementation.TemplateWebService;
import dalmefen.com.notesv2library.common.service.api.implementation.WoundQuestionService;
import dalmefen.com.notesv2library.common.service.api.interfaces.IPocOrdersWebService;
import dalmefen.com.notesv2library.common.service.api.interfaces.ITemplateWebService;
import dalmefen.com.notesv2library.common.service.api.interfaces.IWoundQuestionService;
import dalmefen.com.notesv2library.common.service.api.interfaces.SessionAlert;
import dalmefen.com.notesv2library.common.service.providers.INotesServicesProvider;
import dalmefen.com.notesv2library.common.util.ApiErrorLogger;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.Utility;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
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

@Module
public class WebServiceModule {

  private static final String TAG = "WebServiceModule";
  /**
   * Built on the first getOkHttpClient() call and shared by all instances of this module. Its
   * interceptors capture the instance that built it, so that instance's context serves every later
   * request.
   */
  private static OkHttpClient sOkHttpClient;
  /**
   * Must be the Application object, because the 401/403 path casts it to Application. It is also
   * used for connectivity checks and for error-message strings.
   */
  private final Context mContext;
  /**
   * Supplies the PocOrders web service. If it returns null, the injection factory for that binding
   * throws a NullPointerException.
   */
  private INotesServicesProvider mServicesProvider;

  public WebServiceModule(Context context, INotesServicesProvider servicesProvider) {
    mContext = context;
    mServicesProvider = servicesProvider;
  }

  /**
   * Scoped as a singleton, so the Retrofit proxy is built once per component; the other two API
   * services follow the same pattern.
   */
  @Singleton
  @Provides
  public IPocOrdersApiService providePocOrdersApiService() {
    return new RetrofitBuilder<>(IPocOrdersApiService.class).create(getOkHttpClient(), getBaseUrl());
  }

  /**
   * Unscoped, so each injection asks the services provider again; whether the same object comes
   * back depends on the provider.
   */
  @Provides
  public IPocOrdersWebService providePocOrdersWebService() {
    return mServicesProvider.getPocOrdersWebService();
  }

  @Singleton
  @Provides
  public ITemplateApiService provideTemplateApiService() {
    return new RetrofitBuilder<>(ITemplateApiService.class).create(getOkHttpClient(), getBaseUrl());
  }

  /**
   * Unscoped: every injection gets a new TemplateWebService, unlike the singleton API service
   * beside it.
   */
  @Provides
  public ITemplateWebService provideTemplateWebService() {
    return new TemplateWebService();
  }

  @Singleton
  @Provides
  public IWoundQuestionApiService provideWoundQuestionApiService() {
    return new RetrofitBuilder<>(IWoundQuestionApiService.class).create(getOkHttpClient(), getBaseUrl());
  }

  @Provides
  public IWoundQuestionService provideWoundQuestionService() {
    return new WoundQuestionService();
  }

  private Response handleHttpStatusCodes(Interceptor.Chain chain) throws java.io.IOException {
    Request request = chain.request();
    Response response = chain.proceed(request);

    int statusCode = response.code();
    if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
      try {
        Context application = (Application) mContext;
        if (application instanceof SessionAlert) {
          ((SessionAlert) application).onSessionAlert(mContext.getApplicationContext());
        }
      }
      catch (Exception ex) {
        NotesV2Log.e("ExceptionTag", ex.getMessage());
      }
    } else if (statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
      NotesV2Log.e("ExceptionTag", response.message());
      response.close();
      throw new InternalServerErrorException(response.message());
    } else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) { // File not found
      NotesV2Log.e("ExceptionTag", response.message());
      response.close();
      throw new PageNotFoundException(response.message());
    } else {
      NotesV2Log.e("ExceptionTag", response.message());
    }
    return response;
  }

  private Response addApiKeyIntercept(Interceptor.Chain chain) throws IOException {
    Request original = chain.request();
    HttpUrl originalHttpUrl = original.url();
    HttpUrl url = originalHttpUrl.newBuilder()
                    .build();
    Request.Builder requestBuilder = original.newBuilder().url(url);
    Request request = requestBuilder.build();
    return chain.proceed(request);
  }

  /**
   * Builds the client only while the static field is still null. Later calls return that same
   * client, whatever this instance's context is.
   */
  private OkHttpClient getOkHttpClient() {
    if (sOkHttpClient == null) {
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

      // Read and write timeouts are one minute each; the connect timeout keeps OkHttp's default.
      OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
              .readTimeout(1, TimeUnit.MINUTES)
              .writeTimeout(1, TimeUnit.MINUTES);
      // Application interceptors run in the order added. The URL interceptor therefore changes the
      // request before the error interceptor sees it, and the error interceptor gets the response
      // only after the later interceptors return it.
      httpClient.addInterceptor(new BaseApiURLInterceptor());
      httpClient.addInterceptor(getHttpErrorInterceptor());
      httpClient.addInterceptor(this::addApiKeyIntercept);
      // Added as a network interceptor, so it sees each request as actually sent, after all
      // application interceptors have run.
      httpClient.addNetworkInterceptor(new StethoInterceptor());
      sOkHttpClient = httpClient.build();
    }
    return sOkHttpClient;
  }

  /**
   * Returns whatever get() yields on a new BaseApiURLInterceptor, as a component-wide singleton;
   * the interceptor in the client chain is constructed separately in getOkHttpClient().
   */
  @Provides
  @Singleton
  BaseApiURLInterceptor provideInterceptor() {
    return new BaseApiURLInterceptor().get();
  }


  /**
   * Successful and non-error responses are returned as they are. Among error codes, only 401/403
   * with a SessionAlert context lets the response through to the caller.
   */
  private Interceptor getHttpErrorInterceptor() {
    return (chain) -> {
      Request request = chain.request();
      try {
        // Fails before touching the network when there is no connection; the catch below logs the
        // exception and rethrows it.
        if (!Utility.hasInternet(mContext)) {
          throw new NoConnectivityException();
        }

        Response response = chain.proceed(request);
        // Logs every non-2xx response, including 3xx ones that isErrorResponseCode does not count
        // as errors.
        crashlyticsLogApiError(chain, response);

        int responseCode = response.code();
        if (isErrorResponseCode(responseCode)) {
          // Read while the body is still open, before any close below.
          String errorMessage = extractErrorMessageFromApiResponse(response);
          // 401 and 403 responses stay open here because the SessionAlert path hands them back to
          // the caller.
          if (responseCode != HttpURLConnection.HTTP_UNAUTHORIZED
                  && responseCode != HttpURLConnection.HTTP_FORBIDDEN) {
            response.close();
          }

          // Example: a 404 with body {"message":"No template"} closes the response and throws
          // PageNotFoundException("No template").
          if (responseCode == HttpURLConnection.HTTP_BAD_REQUEST /*400*/) {
            throw new BadRequestException(errorMessage);
          } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED /*401*/
                  || responseCode == HttpURLConnection.HTTP_FORBIDDEN /*403*/) {
            // Without a SessionAlert application, a 401/403 becomes an AuthenticationException.
            // With one, the alert fires and the response is returned unchanged.
            if (!((Application) mContext instanceof SessionAlert)) {
              response.close();
              throw new AuthenticationException(errorMessage);
            }
            ((SessionAlert) mContext).onSessionAlert(mContext.getApplicationContext());
          } else if (responseCode == HttpURLConnection.HTTP_NOT_FOUND /*404*/) {
            response.close();
            throw new PageNotFoundException(errorMessage);
          } else if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR /*500*/) {
            response.close();
            throw new InternalServerErrorException(errorMessage);
          } else if (responseCode == HttpURLConnection.HTTP_BAD_GATEWAY /*502*/) {
              throw new BadGatewayException(errorMessage);
          } else if (responseCode == HttpURLConnection.HTTP_UNAVAILABLE /*503*/) {
              throw new ServiceUnavailableException(errorMessage);
          } else if (responseCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT /*504*/) {
              throw new GatewayTimeoutException(errorMessage);
          } else {
              // Any other 4xx or 5xx, such as 409 or 501, ends up here as an ApiRequestException.
              throw new ApiRequestException(errorMessage);
          }
        }
        return response;
      } catch (SocketTimeoutException | NoConnectivityException e) {
        crashlyticsLogFailedApiRequest(request, e);
        throw e;
      }
    };
  }

  /**
   * Logs a request that never got a response. Null arguments skip logging, and a failure inside
   * the logger is reported rather than thrown, so logging cannot replace the original exception.
   */
  private void crashlyticsLogFailedApiRequest(Request request, IOException exception) {
    if (request != null && exception != null) {
      try {
        ApiErrorLogger.crashlyticsLogFailedApiRequest(request, exception);
      } catch (Exception e) {
        NotesV2Log.wtf("ApiErrorLogger", "Unexpected exception while logging API error");
        Utility.crashlyticsLogException(e);
      }
    }
  }

  // If no error message can be found in the response, then a generic unknown error message is returned instead.
  private String extractErrorMessageFromApiResponse(Response errorResponse) {
    // Looked up first so that every fallback path can return it.
    String defaultErrorMessage = mContext.getString(R.string.error_unknown_msg);
    if (errorResponse == null) {
      NotesV2Log.w(TAG, "Response was null. Returning default error message");
      return defaultErrorMessage;
    } else if (!isErrorResponseCode(errorResponse.code())) {
      throw new IllegalStateException("Should only call this method if response has a 4XX or 5XX error code");
    }

    // Starts with the HTTP reason phrase, which a message in the body can replace.
    String errorMsg = errorResponse.message();
    try {
      // peekBody copies at most 4096 bytes without consuming the body, so the response stays
      // readable for the caller. A longer JSON body is cut off, fails to parse and leaves the
      // reason phrase in place.
      ResponseBody responseBody = errorResponse.peekBody(4096);
      JSONObject jsonObject;
      if (responseBody != null) {
        jsonObject = new JSONObject(responseBody.string());
        // Keys are tried in this order and the first one holding a non-empty string wins. Example:
        // {"error":"","message":"Expired"} skips the empty error and yields Expired.
        final String[] possibleErrorKeys = { "error_description", "error", "Error", "errorMessage", "ErrorMessage", "message", "Message" };
        for (String key: possibleErrorKeys) {
          if (jsonObject.has(key)) {
            try {
              // If getString throws JSONException, that exception is ignored and the next key is
              // tried.
              String extraErrorInfo = jsonObject.getString(key);
              if (!Strings.isNullOrEmpty(extraErrorInfo)) {
                errorMsg = extraErrorInfo;
                break;
              }
            } catch (JSONException ignored) {}
          }
        }

      }
    } catch (Exception e) {
      // Any read or parse failure keeps the reason phrase, so a body that is not JSON still yields
      // a message.
      NotesV2Log.e(TAG, "Failed to extract error message: %s", e.getMessage());
    }

    // When the reason phrase is empty and no body key gave a value, the default unknown-error
    // string is returned.
    return !Strings.isNullOrEmpty(errorMsg) ? errorMsg : defaultErrorMessage;
  }

  /**
   * Logs only unsuccessful responses, and swallows its own errors so the response still reaches
   * the code below.
   */
  private void crashlyticsLogApiError(Interceptor.Chain chain, Response response) {
    if (chain != null && response != null && !response.isSuccessful()) {
      try {
        ApiErrorLogger.crashlyticsLogApiErrorResponse(chain.request(), response);
      } catch (Exception e) {
        NotesV2Log.wtf("ApiErrorLogger", "Unexpected exception while logging HTTP error");
        Utility.crashlyticsLogException(e);
      }
    }
  }

  private String getBaseUrl() {
    return "https://notes.service.example/";
  }

  /**
   * Covers 400–499 and 500–599 inclusive. For example, 404 and 503 are errors, while 302 and 600
   * are not.
   */
  private boolean isErrorResponseCode(int responseCode) {
    return (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST && responseCode <= 499) ||
            (responseCode >= HttpURLConnection.HTTP_INTERNAL_ERROR && responseCode <= 599);
  }

  /**
   * Builds a new Retrofit instance for each service, all on the same client and base URL. Each
   * call's request is pinned to the default scheme and host set when the call is made.
   */
  private class RetrofitBuilder<T> {

    private Class<T> service;

    RetrofitBuilder(Class<T> service) {
      this.service = service;
    }

    T create(OkHttpClient httpClient, String baseUrl) {
      return getRetrofit(httpClient, baseUrl).create(service);
    }

    /**
     * Callbacks of enqueued calls are posted to the main thread, and Gson writes null fields as
     * JSON null instead of leaving them out. Each request Retrofit creates goes through
     * BaseApiURLInterceptor.pin before the shared client makes the call, so the client's
     * interceptors see the pinned request.
     */
    private Retrofit getRetrofit(OkHttpClient client, String baseUrl) {
      return new Retrofit.Builder()
              .baseUrl(baseUrl).callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
              .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
              .callFactory(request -> client.newCall(BaseApiURLInterceptor.pin(request)))
              .build();
    }
  }
}
