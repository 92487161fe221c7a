/*
 * Callback asking to show or hide a question found by its path and lookup label.
 */
package com.welrerix.agencycore.oasis.callbacks;

public interface ShowOrHideMQuestionsListener {
	void showOrHideQuestion(boolean isShow, String[] path, String lookupLabel, String specifier, boolean allowZeroOption);
}
