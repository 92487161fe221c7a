package com.welrerix.agencycore.custom.interfac;

/**
 * Interface to be used as get provider for all message service and web calls
 * should be implemented in each factory for different agencies
 */

public interface IMessageProvider {

    /**
     * Each agency factory returns its own message service provider here.
     */
    IMessageServiceProvider getMessageServices();


}
