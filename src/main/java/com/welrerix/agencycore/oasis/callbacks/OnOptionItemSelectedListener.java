/*
 * Callback for a chosen option, with a flag telling whether the user chose it.
 */
package com.welrerix.agencycore.oasis.callbacks;

import com.welrerix.agencycore.oasis.models.Option;

public interface OnOptionItemSelectedListener {
	void onItemSelected(Option option, boolean fromUser);
}
