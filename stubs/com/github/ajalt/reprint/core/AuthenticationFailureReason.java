// Stand-in for com.github.ajalt.reprint.core.AuthenticationFailureReason (not served by any registry).
package com.github.ajalt.reprint.core;

public enum AuthenticationFailureReason {
    AUTHENTICATION_FAILED
}
