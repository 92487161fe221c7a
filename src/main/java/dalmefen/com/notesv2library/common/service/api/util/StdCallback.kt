package dalmefen.com.notesv2library.common.service.api.util

import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** Hands a successful body to successCallback; an error status, empty body or failure to errorCallback. */
class StdCallback<T>(private val successCallback: ObjectCallback<T>?,
                     private val errorCallback: ObjectCallback<Throwable>?) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) successCallback?.onCallback(body)
        else errorCallback?.onCallback(HttpException(response))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        errorCallback?.onCallback(t)
    }
}
