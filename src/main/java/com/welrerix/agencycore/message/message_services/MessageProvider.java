/*
 * Looks up the message services through the Android Application object. The given context is cast
 * to Activity to reach its Application, which must implement IMessageProvider; that supplies an
 * IMessageServiceProvider, and getMessagesServices goes one step further to its
 * IMessageWebService. Each failed step logs an error and yields null, so callers must null-check
 * the result.
 */
package com.welrerix.agencycore.message.message_services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.welrerix.agencycore.custom.interfac.IMessageProvider;
import com.welrerix.agencycore.custom.interfac.IMessageServiceProvider;
import com.welrerix.agencycore.custom.interfac.IMessageWebService;

public class MessageProvider {
    /**
     * Returns null, after logging, when the context is null or when the Application does not
     * implement IMessageProvider.
     */
    public static IMessageServiceProvider getMessageServicesProvider(android.content.Context context) {
        IMessageServiceProvider provider =  null;

        if(context != null){
            Application appClass = ((Activity) context).getApplication();
            if (appClass instanceof IMessageProvider) {
                provider = ((IMessageProvider) appClass).getMessageServices();
            }else{
                Log.e("GET Message Service", "Application class is null/not IMessageProvider " + "while trying to get Message service provider.");
            }
        }else{
            Log.e("GET Message Service", "Context is null while trying to get " + "application class for Message service provider.");
        }
        return provider;
    }

    public static IMessageWebService getMessagesServices(android.content.Context context) {
        IMessageWebService webService = null;
        if(context != null){
            // Because of the null check above, a null context is logged once here and never
            // reaches the lookup.
            IMessageServiceProvider provider = MessageProvider.getMessageServicesProvider(context);

            if(provider != null){
                webService = provider.getMessageWebService();
            }else{
                Log.e("GET Message Service", "Provider is null when getting message web service " + "in LoginProvider.");
            }
        }else{
            Log.e("GET Message Service", "Activity is null while trying to get " + "application class for message web service.");
        }
        return webService;
    }
}
