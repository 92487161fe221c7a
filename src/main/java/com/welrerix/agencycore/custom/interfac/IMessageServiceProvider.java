/*
 * Supplies the IMessageWebService through which message web calls are made.
 */
package com.welrerix.agencycore.custom.interfac;

public interface  IMessageServiceProvider {

    IMessageWebService getMessageWebService();

}
