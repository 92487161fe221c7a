/*
 * Callback that receives a new section position.
 */
package com.welrerix.agencycore.oasis.callbacks;

public interface OnSectionChangedListener{
	void setPosition(int position);
}
