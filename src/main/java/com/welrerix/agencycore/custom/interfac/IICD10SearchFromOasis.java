/*
 * Callback asking its implementer to run an ICD10 diagnosis and code search for a form component,
 * flagging whether a date dialog started it.
 */
package com.welrerix.agencycore.custom.interfac;

import com.welrerix.agencycore.oasis.ui.FormComponent;

public interface IICD10SearchFromOasis {

    void searchICD10DiagnosisAndCode(FormComponent formComponent, String componentName, String primaryCode, String listContainerText, String currentVal, boolean isFromDateDialog);

}
