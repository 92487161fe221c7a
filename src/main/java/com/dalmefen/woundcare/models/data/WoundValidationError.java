/*
 * Pairs a field name with a validation message. Both are strings read from capitalized or
 * camel-case keys and kept in Realm. Absent keys leave null, and with no primary key a repeated
 * error is stored again.
 */
package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class WoundValidationError extends RealmObject {
    @SerializedName(value = "FieldName", alternate = {"fieldName"})
    private String fieldName;
    @SerializedName(value = "ValidationMessage", alternate = {"validationMessage"})
    private String validationMessage;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getValidationMessage() {
        return validationMessage;
    }

    public void setValidationMessage(String validationMessage) {
        this.validationMessage = validationMessage;
    }
}
