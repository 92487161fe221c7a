/*
 * Shows a screen where the user picks a supervisory visit type and schedules it, acting as the
 * view side of a view–presenter–model trio. onCreate binds the views, hands the launch extras to
 * SupervisoryVisitPresenter and starts loading. As its requests finish, the presenter calls back
 * into setScheduleInfo, setVisitTypeList, setScreenVisibility and showNetworkError. Input flows
 * the other way: spinner selections, the save button and the retry button each forward to a
 * presenter method. Once scheduling succeeds, the presenter passes the updated NoteDetails to
 * openSupervisoryVisitNote, which opens the note and closes this screen.
 */
package dalmefen.com.notesv2library.common.screen.supervisoryvisit;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.base.BaseActivity;
import dalmefen.com.notesv2library.common.base.Presenter;
import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.service.api.response.supervisoryvisit.VisitTypeResponse.VisitType;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

public class SupervisoryVisitActivity extends BaseActivity implements SupervisoryVisitView {

    /**
     * Assigned only in initPresenter; the visit-type spinner setup also pushes the raw list into
     * it.
     */
    private SupervisoryVisitPresenter mPresenter;

    /**
     * Text colour for the hint row at position 0 of the drop-down.
     */
    @BindColor(R2.color.grey600)
    int mGreyColor;
    @BindString(R2.string.tap_to_choose_hint)
    String mTapToChooseHint;
    @BindString(R2.string.no_selected_visit_type_error)
    String mErrorMessage;
    @BindString(R2.string.schedule_visit_error)
    String mScheduleVisitError;
    @BindView(R2.id.tv_scheduled_date_value)
    TextView mScheduleDate;
    @BindView(R2.id.tv_clinician_name_value)
    TextView mClinicianName;
    @BindView(R2.id.layout_supervisory_visit_root)
    ConstraintLayout mRootLayout;
    @BindView(R2.id.supervisory_visit_spinner)
    Spinner mSupervisoryVisitSpinner;
    @BindView(R2.id.btn_save_and_open)
    Button mSaveButton;

    /**
     * Builds the launch intent; the "NoteDetails" key must match the key
     * SupervisoryVisitModel.setExtras reads, or the model ends up with null note details and empty
     * ids.
     */
    public static Intent getIntent(Context context, NoteDetails noteDetails) {
        Intent intent = new Intent(context, SupervisoryVisitActivity.class);
        intent.putExtra("NoteDetails", noteDetails);
        return intent;
    }

    /**
     * Observer notifications are ignored by this screen.
     */
    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervisoryvisit);
        // Views must be bound before the presenter runs, since onViewCreated calls straight back
        // into setScreenVisibility and the other view setters.
        ButterKnife.bind(this);

        // mPresenter is set only in initPresenter, so that must already have run; extras go in
        // first because onViewCreated reads the episode and event ids from them.
        mPresenter.setExtras(getIntent().getExtras());
        mPresenter.onViewCreated();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Presenter initPresenter() {
        mPresenter = new SupervisoryVisitPresenter(this, new SupervisoryVisitModel(this));
        return mPresenter;
    }

    @Override
    public void setScreenVisibility(boolean shouldVisible) {
        mRootLayout.setVisibility(shouldVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setScheduleInfo(String scheduledDate, String clinicianName) {
        mScheduleDate.setText(scheduledDate);
        mClinicianName.setText(clinicianName);
    }

    @Override
    public void setVisitTypeList(List<VisitType> visitTypeList) {
        initVisitTypeSpinner(visitTypeList);
    }

    /**
     * The adapter list is the hint followed by each task name in list order, so spinner position p
     * maps to visitTypeList index p - 1; position 2, for example, is the second visit type. A null
     * or empty list hides the spinner and leaves the presenter's list untouched.
     */
    private void initVisitTypeSpinner(List<VisitType> visitTypeList) {
        if (Collections.isNullOrEmpty(visitTypeList)) {
            mSupervisoryVisitSpinner.setVisibility(View.GONE);
        } else {
            List<String> visitsTypeInAdapter = new ArrayList<>();
            visitsTypeInAdapter.add(mTapToChooseHint);
            for(VisitType visitType : visitTypeList) {
                visitsTypeInAdapter.add(visitType.getTaskName());
            }
            mSupervisoryVisitSpinner.setVisibility(View.VISIBLE);
            // The presenter needs this same list to turn the selected index back into a VisitType.
            mPresenter.setVisitTypeList(visitTypeList);

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    this, R.layout.support_simple_spinner_dropdown_item, visitsTypeInAdapter) {
                private ColorStateList mDefaultTextColors;

                @Override
                public View getDropDownView(int position, View convertView,
                                            ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    // The original colours are captured once, so a recycled row that was greyed
                    // for position 0 can be reset when it is reused for a real visit type.
                    if (mDefaultTextColors == null) {
                        mDefaultTextColors = tv.getTextColors();
                    }
                    if (position == 0) {
                        tv.setTextColor(mGreyColor);
                    } else {
                        tv.setTextColor(mDefaultTextColors);
                    }
                    return view;
                }
            };
            adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            mSupervisoryVisitSpinner.setAdapter(adapter);
        }
    }

    @Override
    public void showNetworkError(boolean show) {
        // Fails fast with a NullPointerException naming the missing layout when the error view
        // isn't bound.
        Objects.requireNonNull(mNetworkErrorView,
                "Layout is missing R.id.network_error_message_layout. Did you forget to include the network_error layout or call ButterKnife.bind()?");
        // Raised so it draws over sibling views such as the form.
        mNetworkErrorView.bringToFront();
        mNetworkErrorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unused")
    @OnItemSelected(R2.id.supervisory_visit_spinner)
    public void onVisitTypeSelected(int position) {
        mSupervisoryVisitSpinner.setSelection(position);
        // Shifts by one to skip the hint row; choosing the hint yields -1, which the presenter
        // ignores, so any earlier choice is kept.
        mPresenter.handleSelectedVisitType(position - 1);
    }

    @SuppressWarnings("unused")
    @OnClick(R2.id.btn_save_and_open)
    public void onScheduleAndOpenVisitClicked() {
        mPresenter.openSupervisoryVisitNote();
    }

    @SuppressWarnings("unused")
    @OnClick(R2.id.try_again_button)
    public void onTryAgainClick() {
        mPresenter.getSupervisoryVisitDetail();
    }

    @Override
    public void openSupervisoryVisitNote(NoteDetails noteDetails) {
        NotesV2Library.openSecondaryNote(this, noteDetails);
        // finish() removes this screen, so going back from the note skips it.
        finish();
    }

    @Override
    public void showFailureMessage(int errorCode) {
        // 101 means no visit type was chosen and 102 means scheduling failed, as sent by
        // SupervisoryVisitPresenter; any other code shows nothing.
        switch (errorCode) {
            case 101:
                showToast(mErrorMessage);
                break;
            case 102:
                showToast(mScheduleVisitError);
                break;
        }
    }
}
