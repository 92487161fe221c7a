/*
 * Callback that reports whether a save succeeded.
 */
package com.welrerix.agencycore.oasis.callbacks;

public interface OnSavingSuccessCallback{
	void onSavingSuccess(boolean success);
}
