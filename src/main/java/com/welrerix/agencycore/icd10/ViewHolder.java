/*
 * Caches one list row's views, an outer layout and key/value text views, together with the item
 * the row shows. The item can be a Record or a CodeData. There are only plain getters and setters,
 * so callers fill and read every field.
 */
package com.welrerix.agencycore.icd10;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewHolder {

	LinearLayout outerLinearlayout;
	TextView icdkey, icdvalue;
	
	/**
	 * There are two pointer slots so the same holder type can back rows of either item kind.
	 * Normally only the matching one is set.
	 */
	Record recordPointer;
	CodeData codeDataPointer;
	
	public CodeData getCodeDataPointer() {
		return codeDataPointer;
	}
	public void setCodeDataPointer(CodeData codeDataPointer) {
		this.codeDataPointer = codeDataPointer;
	}
	public Record getRecordPointer() {
		return recordPointer;
	}
	public void setRecordPointer(Record recordPointer) {
		this.recordPointer = recordPointer;
	}
	public LinearLayout getOuterLinearlayout() {
		return outerLinearlayout;
	}
	public void setOuterLinearlayout(LinearLayout outerLinearlayout) {
		this.outerLinearlayout = outerLinearlayout;
	}
	public TextView getIcdkey() {
		return icdkey;
	}
	public void setIcdkey(TextView icdkey) {
		this.icdkey = icdkey;
	}
	public TextView getIcdvalue() {
		return icdvalue;
	}
	public void setIcdvalue(TextView icdvalue) {
		this.icdvalue = icdvalue;
	}
}
