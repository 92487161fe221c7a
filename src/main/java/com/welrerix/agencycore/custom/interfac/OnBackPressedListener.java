/*
 * Lets an implementer handle a back navigation request through goBack.
 */
package com.welrerix.agencycore.custom.interfac;

public interface OnBackPressedListener {
    void goBack();

}
