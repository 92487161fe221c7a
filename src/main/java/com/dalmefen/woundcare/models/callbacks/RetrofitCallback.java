package com.dalmefen.woundcare.models.callbacks;

import retrofit2.Callback;

/** A Retrofit callback that is also told when the call was not sent because the device is offline. */
public abstract class RetrofitCallback<T> implements Callback<T> {
    public abstract void onOffline();
}
