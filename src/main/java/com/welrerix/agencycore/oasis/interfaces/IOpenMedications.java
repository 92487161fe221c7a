/*
 * Opens the medications of a question in a given context.
 */
package com.welrerix.agencycore.oasis.interfaces;

import android.content.Context;

import com.welrerix.agencycore.oasis.models.Question;

public interface IOpenMedications {
	void openMedications(Context context, Question question);
}
