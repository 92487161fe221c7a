/*
 * Hosts the complete-note screen. It reads the task id, schedule info, time-in, time-out and visit
 * date from its launch intent, saves the times through the presenter and model, and then shows a
 * detail fragment built from those values. Control runs from onCreate to presenter.onCreated, then
 * getExtras, setTitle and loadCompleteNoteDetailFragment, so the fields are filled before anything
 * reads them. The detail fragment's tag marks a recreated activity, so the save and the fragment
 * add happen only when the activity is first created.
 */
package com.welrerix.agencycore.notesV2.screen.completeNote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import dalmefen.com.notesv2library.common.base.Presenter;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.notesV2.base.BaseActivity;
import com.welrerix.agencycore.notesV2.screen.CompleteNoteDetail.CompleteNoteDetailFragment;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.Observable;

public class CompleteNoteActivity extends BaseActivity implements CompleteNoteView {

    private CompleteNotePresenter mPresenter;
    private String mTaskId;
    private String mScheduleInfo;
    private String mTimeout;
    /**
     * newInstance does not put this key, so unless a caller adds it, getExtras reads false.
     */
    public static String IS_SECONDARY_NOTE = "isSecondaryNote";
    private static final String SCHEDULE_INFO = "ScheduleInfo", TIME_IN = "timeIn", TIME_OUT = "timeOut", VISIT_DATE = "visitDate";
    private boolean mIsSecondaryNote;

    /**
     * The task id goes under the literal key "taskId", and getExtras reads it back with that same
     * literal.
     */
    public static Intent newInstance(Context context, String taskId, String scheduleInfo, String timeIn, String timeOut, String visitDate) {
        Intent intent = new Intent(context, CompleteNoteActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra(SCHEDULE_INFO, scheduleInfo);
        intent.putExtra(TIME_IN, timeIn);
        intent.putExtra(TIME_OUT, timeOut);
        intent.putExtra(VISIT_DATE, visitDate);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complete_new_note_activity);
        // The presenter must exist before onCreated runs, because onCreated calls back into
        // getExtras, which uses mPresenter.
        setPresenter();
        mPresenter.onCreated();
    }

    private void setPresenter() {
        mPresenter = new CompleteNotePresenter(this, new CompleteNoteModel(this));
    }

    /**
     * The presenter is built in setPresenter and kept in mPresenter rather than returned here.
     */
    @Override
    protected Presenter initPresenter() {
        return null;
    }

    @Override
    public String getScheduleEventId() {
        return mTaskId;
    }

    @Override
    public String getScheduleInfo() {
        return mScheduleInfo;
    }

    @Override
    public String getTimeOut() {
        return mTimeout;
    }

    @Override
    public void getExtras() {
        Bundle extras = getIntent().getExtras();
        // mTaskId is set before the save below because the presenter reads it back through
        // getScheduleEventId.
        mTaskId = extras.getString("taskId");
        mScheduleInfo = extras.getString(SCHEDULE_INFO);
        mTimeout = extras.getString(TIME_OUT);
        String timeIn = extras.getString(TIME_IN);
        String currentDate = extras.getString(VISIT_DATE);
        mIsSecondaryNote = extras.getBoolean(IS_SECONDARY_NOTE, false);
        // After a recreation the fragment manager has already restored the tagged fragment, so the
        // times were saved on the first creation and are not written again.
        if (!isDetailFragmentRestored()) {
            mPresenter.saveTimeInAndTimeOut(timeIn, mTimeout, currentDate);
        }
    }

    @Override
    public void loadCompleteNoteDetailFragment() {
        // Adding again here would stack a second copy under the same tag.
        if (isDetailFragmentRestored()) {
            return;
        }
        CompleteNoteDetailFragment completeNoteDetailFragment = CompleteNoteDetailFragment.
                newInstance(mTaskId, mScheduleInfo, mTimeout, mIsSecondaryNote);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container, completeNoteDetailFragment, "completeNoteDetailFragment");
        fragmentTransaction.addToBackStack("completeNoteDetailFragment");
        fragmentTransaction.commit();
    }

    private boolean isDetailFragmentRestored() {
        return getSupportFragmentManager().findFragmentByTag("completeNoteDetailFragment") != null;
    }

    @Override
    public void removeExistingSubsectionFragment() {

    }

    @Override
    public void showProgressDialog(int message, boolean isCancellable) {

    }

    @Override
    public void dismissProgressDialog() {

    }

    /**
     * super pops the detail fragment off the back stack, and finish then closes the activity so it
     * does not stay open with an empty container.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Each notification posts the offline events under the upload tag, and neither argument is
     * read.
     */
    @Override
    public void update(Observable observable, Object o) {
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
    }
}
