/*
 * When clicked, builds a ToolTip from the owning component's context and its current question's
 * code, reading both fields directly from the owner.
 */
package com.welrerix.agencycore.oasis.ui;

import android.view.View;

import com.welrerix.agencycore.custom.model.ToolTip;

class ToolTipClickListener implements View.OnClickListener {
    final MultipleNonQuestionComponent owner;

    ToolTipClickListener(final MultipleNonQuestionComponent pOwner){
        owner = pOwner;
    }

    @Override
    public void onClick(final View pView) {
        final ToolTip toolTip = new ToolTip(owner.mContext, owner.currentQuestion.getCode());

    }
}
