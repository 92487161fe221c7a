/*
 * Holds the result of one API call: its status code, the name of the request that produced it and
 * the body, both as raw bytes and as a UTF-8 string. The fields are package-visible and each has a
 * plain getter and setter. The string is decoded once in the constructor and kept separately from
 * the bytes.
 */
package com.welrerix.agencycore.service.api;

import com.welrerix.agencycore.utilities.Logging;

import java.io.UnsupportedEncodingException;

public class ApiResponse {

    String statusCode;
    String requestName;
    String entityString;
    byte[] httpEntity;

    public ApiResponse(String statusCode, String name, byte[] mHttpEntity) {
        this.statusCode = statusCode;
        this.requestName = name;
        this.httpEntity = mHttpEntity;
        try {
            // Decoding happens only here. A later setEntity replaces the bytes but leaves
            // entityString unchanged unless setEntityString is also called.
            this.setEntityString(new String(mHttpEntity, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Logging.printStackTrace(e);
            // UTF-8 is a charset every Java platform must support, so this fallback to an empty
            // string is not expected to run.
            this.setEntityString("");
        }
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public byte[] getEntity() {
        return httpEntity;
    }

    public void setEntity(byte[] entity) {
        this.httpEntity = entity;
    }

    public String getEntityString() {
        return entityString;
    }

    public void setEntityString(String entityString) {
        this.entityString = entityString;
    }

    public String getRequestName() {
        return requestName;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

}
