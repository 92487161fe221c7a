package dalmefen.com.notesv2library.common.model.callbacks;

import retrofit2.Callback;

/** A Retrofit callback that is also told when the call was not sent because the device is offline. */
public interface RetrofitCallback<T> extends Callback<T> {
    void onOffline();
}
