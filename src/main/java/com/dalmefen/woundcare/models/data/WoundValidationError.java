package com.dalmefen.woundcare.models.data;

import io.realm.RealmObject;

public class WoundValidationError extends RealmObject {
    private String fieldName;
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
