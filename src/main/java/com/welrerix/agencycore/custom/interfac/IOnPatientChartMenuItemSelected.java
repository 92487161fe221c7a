/*
 * Listener notified, with no arguments, when the patient chart menu item is chosen.
 */
package com.welrerix.agencycore.custom.interfac;

public interface IOnPatientChartMenuItemSelected {

    void OnPatientChartSelected();
}
