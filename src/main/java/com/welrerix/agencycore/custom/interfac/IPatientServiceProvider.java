/*
 * Supplies the IPatientWebService through which patient web calls are made.
 */
package com.welrerix.agencycore.custom.interfac;

public interface IPatientServiceProvider {

    IPatientWebService getPatientWebService();

}
