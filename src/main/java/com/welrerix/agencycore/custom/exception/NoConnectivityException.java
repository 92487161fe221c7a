package com.welrerix.agencycore.custom.exception;

import java.io.IOException;

/**
 * When internet is not available according to android
 *
 */
public class NoConnectivityException extends IOException {

	/**
	 * Fixed text, since this class offers no constructor taking a message.
	 */
	@Override
	public String getMessage() {
		return "No connectivity exception";
	}

}
