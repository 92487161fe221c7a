/*
 * Loads the PDF success and failure messages from resources into a VisitHistoryModel. The
 * View-based constructor only takes the view's context, and unbind leaves both strings set.
 */
package com.welrerix.agencycore.patientfragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.welrerix.agencycore.R;

public class VisitHistoryModel_ViewBinding implements Unbinder {
    @Deprecated
    public VisitHistoryModel_ViewBinding(VisitHistoryModel target, View source) {
        this(target, source.getContext());
    }

    public VisitHistoryModel_ViewBinding(VisitHistoryModel target, Context context) {
        Resources res = context.getResources();
        target.mPdfSuccessMessage = res.getString(R.string.pdf_success_message);
        target.mPdfFailureMessage = res.getString(R.string.pdf_failure_message);
    }

    @Override
    public void unbind() {

    }
}
