/*
 * Drives the complete-note screen. On creation it has the view read its extras, set the title and
 * load the detail fragment, and it saves times by pairing them with the view's task id before
 * handing them to the model.
 */
package com.welrerix.agencycore.notesV2.screen.completeNote;

import com.welrerix.agencycore.notesV2.base.BasePresenter;

public class CompleteNotePresenter extends BasePresenter {

    private CompleteNoteView mView;
    private CompleteNoteModel mModel;

    public CompleteNotePresenter(CompleteNoteView view, CompleteNoteModel model) {
        super(view, model);
        mModel = model;
        mView = view;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        // This must come first, because the fragment load uses the fields it fills.
        mView.getExtras();
        mView.setTitle("Complete Note");
        mView.loadCompleteNoteDetailFragment();
    }

    public void saveTimeInAndTimeOut(String timeIn, String timeOut, String currentDate){
        mModel.saveTimeInAndTimeOut(mView.getScheduleEventId(), timeIn, timeOut, currentDate);
    }

}
