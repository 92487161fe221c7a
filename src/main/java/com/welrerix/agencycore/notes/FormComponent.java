/*
 * Base layout for note form widgets, holding field name, value, type, code and an optional parent
 * component as plain properties, and requiring subclasses to supply getValue, setValue and
 * getJsonArray.
 */
package com.welrerix.agencycore.notes;

import android.content.Context;
import android.widget.LinearLayout;

import org.json.JSONArray;

public abstract class FormComponent extends LinearLayout {

	private String fieldName;
	private String fieldValue;
	private String type;
	private String code;

	/**
	 * Null until setParent is called.
	 */
	protected FormComponent parentComponent;

	protected FormComponent(Context context) {
		super(context);
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(final String name) {
		fieldName = name;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
	public void setType(final String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
	public void setParent(final FormComponent parent) {
		parentComponent = parent;
	}

	public FormComponent getParentComponent() {
		return parentComponent;
	}

	public String getCode() {
		return code;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public abstract String getValue();

	public abstract boolean setValue(String value);

	public abstract JSONArray getJsonArray();

}
