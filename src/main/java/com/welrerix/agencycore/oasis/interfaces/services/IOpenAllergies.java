/*
 * Opens the allergies of a question in a given context.
 */
package com.welrerix.agencycore.oasis.interfaces.services;

import android.content.Context;

import com.welrerix.agencycore.oasis.models.Question;

public interface IOpenAllergies {
	void openAllergies(Context context, Question question);
}
