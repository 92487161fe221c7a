/*
 * Holds one ICD-10 list row, a code range and its description, set one field at a time or together
 * from a string list.
 */
package com.welrerix.agencycore.icd10;

import java.util.ArrayList;

public class Record {
	String codeRange;
	String codeDescription;

	Record(String codeRange, String codeDescription) {
		super();
		this.codeRange = codeRange;
		this.codeDescription = codeDescription;
	}

	public String getCodeRange() {
		return codeRange;
	}

	public void setCodeRange(String codeRange) {
		this.codeRange = codeRange;
	}

	public String getCodeDescription() {
		return codeDescription;
	}

	public void setCodeDescription(String codeDescription) {
		this.codeDescription = codeDescription;
	}

	/**
	 * Takes element 0 as the range and element 1 as the description. A list with fewer than two
	 * items throws IndexOutOfBoundsException.
	 */
	public void setValues(ArrayList<String> value) {
		setCodeRange(value.get(0));
		setCodeDescription(value.get(1));
	}
}
