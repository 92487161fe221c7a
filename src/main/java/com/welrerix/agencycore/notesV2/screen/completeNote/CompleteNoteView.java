/*
 * Callbacks the presenter uses to read the launch values and to load the detail fragment.
 */
package com.welrerix.agencycore.notesV2.screen.completeNote;

import com.welrerix.agencycore.notesV2.base.BaseView;

public interface CompleteNoteView extends BaseView {
    void loadCompleteNoteDetailFragment();
    String getScheduleEventId();
    String getScheduleInfo();
    String getTimeOut();
    void getExtras();
}
