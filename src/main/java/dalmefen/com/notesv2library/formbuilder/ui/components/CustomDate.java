/*
 * A form field for a date: it shows the stored answer, opens a DatePickerDialog to pick a new one,
 * and can clear it. init inflates R.layout.date, binds the views, then setDate loads the answer
 * and handleReadOnlyView greys out read-only fields; init must run before the click handlers,
 * which use the bound views. A picked date becomes the answer as month/day/year text through
 * setAnswer, which updates the text and calls saveAnswer. The calendar and clear icons swap
 * visibility with whether a date is shown.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.util.DateTimeUtil;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Locale;

public class CustomDate extends BaseFormComponent implements BaseFormComponent.IReadOnlyComponents {
    /**
     * Picker state; mMonth is zero-based, as both Calendar.MONTH and the dialog's monthOfYear are.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @BindView(R.id.date_input)
    TextView mSelectedDate;

    @BindView(R.id.calendar_image)
    ImageView mCalendarView;

    @BindView(R.id.clear_answer_image)
    ImageView mClearAnswerView;

    @BindView(R.id.date_layout)
    LinearLayout mDateLayout;

    public CustomDate(Context context, FormField fieldInformation) {
        super(context, fieldInformation);
    }

    @Override
    public View init(int resourceId) {
        // Always inflates R.layout.date, whatever resourceId is passed.
        View result = super.init(R.layout.date);
        // Binding must come before setDate, which writes to mSelectedDate and the icons.
        ButterKnife.bind(this, result);
        setDate(mFormField.getAnswer());
        handleReadOnlyView(result);
        return result;
    }

    @Override
    public String getAnswer() {
        return mSelectedDate == null ? null : mSelectedDate.getText().toString();
    }

    @Override
    public void setAnswer(String value) {
        if (mSelectedDate != null) {
            mSelectedDate.setText(value);
        }
        // Saves even when the views are not bound, so the stored answer can change before init.
        saveAnswer(value);
    }


    @OnClick(R.id.date_layout)
    public void onSelectDateClick() {
        // Storing the picked values makes the next dialog open at the last chosen date.
        DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            updateDisplay();
        };
        // Opens at mYear/mMonth/mDay: the stored answer, the visit date, or today.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), onDateSetListener, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @OnClick(R.id.clear_answer_image)
    public void onClearAnswerClick() {
        // A null answer is passed to saveAnswer, and the icons swap back to the empty state.
        setAnswer(null);
        mCalendarView.setVisibility(View.VISIBLE);
        mClearAnswerView.setVisibility(View.GONE);
    }

    private void setCalendarDate(Calendar calendar) {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void updateDisplay() {
        // Month is shifted back to one-based, e.g. mMonth 0 and mDay 9 give "1/9/" then the year;
        // Locale.US keeps ASCII digits.
        setAnswer(String.format(Locale.US, "%d/%d/%d", mMonth + 1, mDay, mYear));
        mCalendarView.setVisibility(View.GONE);
        mClearAnswerView.setVisibility(View.VISIBLE);
    }

    private void setDate(String date) {
        // On non-OASIS visits, an empty answer on the field with this exact name takes the visit
        // date and saves it at once, so it counts as answered without user action.
        if (!mVisitDetailsDatabase.getIsOasis() && Strings.isNullOrEmpty(date) && "VisitInfoCustom-visit-info-sn-0-visitdate".equals(mFormField.getName())) {
            date = mVisitDetailsDatabase.getVisitDate();
            saveAnswer(date);
        }
        Calendar calendar = DateTimeUtil.toCalendar(date);
        // An unparseable or empty date falls back to today, so the dialog opens at today while the
        // text may stay empty.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        setCalendarDate(calendar);
        String formattedDate = DateTimeUtil.formatIncomingDate(date);
        mSelectedDate.setText(formattedDate);
        // The icons swap only when a formatted date exists; otherwise the layout's own visibility
        // stays.
        if (formattedDate != null) {
            mCalendarView.setVisibility(View.GONE);
            mClearAnswerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleReadOnlyView(View rootView){
        // Read-only by field settings or by the COVID-screening check; disabling the layout keeps
        // its click handler from opening the picker.
        if (isReadOnlyComponent(mFormField) || isReadOnlyComponentInCovidScreening()){
            mDateLayout.setEnabled(false);
            mDateLayout.setClickable(false);
            mDateLayout.setBackgroundColor(mLightGreyColor);

            // Hiding the clear icon stops the answer from being removed; the calendar icon is left
            // as it was.
            mClearAnswerView.setVisibility(View.GONE);

            mSelectedDate.setTextColor(mDarkGrayColor);
            mSelectedDate.setBackgroundColor(mLightGreyColor);

        }
    }
}
