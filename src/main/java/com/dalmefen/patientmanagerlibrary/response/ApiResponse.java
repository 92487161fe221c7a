package com.dalmefen.patientmanagerlibrary.response;

import com.google.gson.annotations.SerializedName;

/** The agency-core envelope: a success flag, a message and the data. */
public class ApiResponse<T> {
    @SerializedName("IsSuccessful")
    private boolean isSuccessful;
    @SerializedName("Message")
    private String message;
    @SerializedName("Data")
    private T data;

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
