package com.dalmefen.woundcare.models.api.response;

/** The back end's usual envelope: success flag, message and data. */
public class ApiResponse<T> {
    private boolean isSuccessful;
    private String message;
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
