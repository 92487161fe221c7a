/*
 * Supplies the ILoginWebService through which login-related web calls are made.
 */
package com.welrerix.agencycore.custom.interfac;

public interface ILoginServiceProvider {

    ILoginWebService getLoginWebService();

}
