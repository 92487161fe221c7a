/*
 * Supplies the message web service by building a new MessageWebService on each call, so no
 * instance is shared between callers.
 */
package com.welrerix.agencycore.message.message_services;

import com.welrerix.agencycore.custom.interfac.IMessageServiceProvider;
import com.welrerix.agencycore.custom.interfac.IMessageWebService;

public class MessageServiceProvider implements IMessageServiceProvider {

    @Override
    public IMessageWebService getMessageWebService() {
        return  new MessageWebService();
    }

}
