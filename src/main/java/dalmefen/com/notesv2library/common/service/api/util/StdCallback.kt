package dalmefen.com.notesv2library.common.service.api.util

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** Hands the body of a 2xx response to successCallback (null for a Void call); an error status or failure to errorCallback. */
class StdCallback<T>(private val successCallback: ObjectCallback<T>?,
                     private val errorCallback: ObjectCallback<Throwable>?) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        @Suppress("UNCHECKED_CAST")
        if (response.isSuccessful) successCallback?.onCallback(response.body() as T)
        else errorCallback?.onCallback(HttpException(response))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        errorCallback?.onCallback(t)
    }
}
