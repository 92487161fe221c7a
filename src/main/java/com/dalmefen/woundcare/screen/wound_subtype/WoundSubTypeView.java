/*
 * Contract the sub type presenter uses to hand back the picked option.
 */
package com.dalmefen.woundcare.screen.wound_subtype;

import com.dalmefen.woundcare.screen.base.BaseView;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;

public interface WoundSubTypeView extends BaseView {
    void setActivityResult(WoundDocumentationLookupObject option);
}
