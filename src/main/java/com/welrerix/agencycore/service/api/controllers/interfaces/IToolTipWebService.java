/*
 * Callback contract for fetching tooltips for a schema and version, which reports either a
 * ToolTipResponse or a Throwable and signals completion through a separate callback.
 */
package com.welrerix.agencycore.service.api.controllers.interfaces;

import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.SimpleCallback;
import com.welrerix.agencycore.service.api.ToolTipResponse;

public interface IToolTipWebService {
    void getNewToolTip(
            String schemaId,
            String toolTipVersion,
            ObjectCallback<ToolTipResponse> success,
            ObjectCallback<Throwable> failure,
            SimpleCallback complete
    );
}
