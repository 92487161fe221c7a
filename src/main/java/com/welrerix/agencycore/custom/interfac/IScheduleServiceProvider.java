/*
 * Supplies the IScheduleWebService through which schedule web calls are made.
 */
package com.welrerix.agencycore.custom.interfac;

public interface IScheduleServiceProvider {

    IScheduleWebService getWebService();

}
