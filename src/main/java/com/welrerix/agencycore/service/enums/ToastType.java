package com.welrerix.agencycore.service.enums;

/**
 * Enum for the possible types of Toast messages we have
 */
public enum ToastType {

	WARNING,
    ERROR,
    INFO,
    REGULAR
    
}
