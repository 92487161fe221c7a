/*
 * Field-name and message pair for one error, storable by Realm and read by Gson.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Inside this package the simple name Error means this class, not java.lang.Error; it has no
 * primary key, so each stored copy is a separate row.
 */
public class Error extends RealmObject {
    @SerializedName(value = "FieldName", alternate = {"fieldName"})
    private String fieldName;
    @SerializedName(value = "Message", alternate = {"message"})
    private String message;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
