package com.welrerix.agencycore.custom.interfac;

/**
 * Interface to be used as get provider for all schedule service and web calls
 * should be implemented in each factory for different agencies
 */

public interface IScheduleProvider {



    /**
     * Each agency factory returns its own schedule service provider here.
     */
    IScheduleServiceProvider getScheduleServices();


}
