/*
 * Callback for an API call: a typed result on success, failure as a response or a message, and
 * offline state.
 */
package com.welrerix.agencycore.oasis.callbacks;

import com.welrerix.agencycore.service.api.ApiResponse;

public interface SimpleApiCallback<T>{
	void onSuccess(T result);
	void onFailure(ApiResponse errorRes);
	void onFailure(String message);
	void onOffline(boolean offline);
}
