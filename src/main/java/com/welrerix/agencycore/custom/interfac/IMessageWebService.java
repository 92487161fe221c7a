/*
 * Message calls that take a Context and report through a raw SimpleApiCallback: a list fetched by
 * agency URL, and one detail fetched by orderId.
 */
package com.welrerix.agencycore.custom.interfac;

import android.content.Context;

import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;

public interface IMessageWebService {

    void getListOfMessages(Context context, String AgencyUrl, SimpleApiCallback callback);

    void getMessageDetail(Context context, String orderId, SimpleApiCallback callback);


}
