/*
 * Presenter of the sub type picker. It fetches one wound type, whose nested options make up the
 * list, through NestedWoundTypeModel, and it passes the option tapped in the list to the view as
 * the screen result.
 */
package com.dalmefen.woundcare.screen.wound_subtype;

import com.dalmefen.woundcare.screen.base.BasePresenter;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;
import com.dalmefen.woundcare.screen.wound_location.nested_wound_type.NestedWoundTypeModel;

/** Lists the sub types of one wound type; the picked one is the screen's result. */
public class WoundSubTypePresenter extends BasePresenter implements WoundSubTypeAdapter.WoundSubTypeClickListener {
    private final WoundSubTypeView mView;
    private final NestedWoundTypeModel mModel;

    public WoundSubTypePresenter(WoundSubTypeView view, NestedWoundTypeModel model) {
        super(view, model);
        mView = view;
        mModel = model;
    }

    /**
     * Returns the whole wound type entry rather than a list, or null when no type has this id.
     */
    public WoundDocumentationLookupObject getNestedWoundTypeList(int woundTypeId) {
        return mModel.getWoundType(woundTypeId);
    }

    @Override
    public void onItemClick(int position, WoundDocumentationLookupObject option) {
        mView.setActivityResult(option);
    }
}
