/*
 * Shows a time question as a text field with a clock icon; tapping opens a 12-hour time picker,
 * and the chosen time is stored as text such as "01:05 PM". The text view doubles as the answer
 * source, so getAnswer reads what is displayed. setAnswer updates the display when views are bound
 * and always saves. The clear icon resets the answer and restores the clock icon. When the
 * component is read-only in that screening context, the picker targets are disabled and the clear
 * icon is hidden.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomTime extends BaseFormComponent implements
    BaseFormComponent.IReadOnlyComponents {

  /**
   * Data Members
   */
  @BindView(R2.id.clear_answer_image)
  ImageView mClearAnswerView;

  @BindView(R2.id.clock_image)
  ImageView mClockImageView;

  @BindView(R2.id.time_value)
  TextView mSelectedTime;

  @BindView(R2.id.time_layout)
  LinearLayout mTimeLayout;

  public CustomTime(final Context context) {
    super(context);
  }

  public CustomTime(final Context context, final FormField formField) {
    super(context, formField);
  }

  @Override
  public View init(int layoutId) {
    final View view = super.init(R.layout.time);
    ButterKnife.bind(this, view);
    setTime(mFormField.getAnswer());
    handleReadOnlyView(view);
    return view;
  }

  @Override
  public String getAnswer() {
    // Null before init binds the views; otherwise the displayed text, which may be empty.
    return mSelectedTime == null ? null : mSelectedTime.getText().toString();
  }

  @OnClick({R2.id.time_value, R2.id.time_layout})
  public void onSelectTimeClick() {
    // The picker opens at the current hour and minute, and false selects its 12-hour mode.
    final int minute = Calendar.getInstance().get(Calendar.MINUTE);
    final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    final TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), (view, hourOfDay, min) -> {

      // Convert the 24-hour value into a 12-hour value with AM/PM
      String am_pm = "AM";
      int hrs;
      // Examples: 0 gives 12 AM, 9 gives 9 AM, 12 gives 12 PM and 15 gives 3 PM.
      if (hourOfDay > 12) {
        hrs = hourOfDay - 12 ;
        am_pm = "PM";
      } else if (hourOfDay < 12 && hourOfDay > 0) {
        hrs = hourOfDay;
        am_pm = "AM";
      } else if (hourOfDay == 12) {
        hrs = hourOfDay;
        am_pm = "PM";
      } else {
        hrs = hourOfDay + 12;
      }

      // Minutes below ten are padded, so 7 becomes "07".
      String minuteHour = (min < 10) ? "0" + min : "" + min;
      String timeString = hrs + ":" + minuteHour + " " + am_pm;

      // Parsing and reformatting with "hh:mm a" pads the hour, so "1:05 PM" is stored as "01:05
      // PM"; Locale.US keeps the AM/PM markers in English.
      SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
      try {
        Date date = sdf.parse(timeString);
        String result = sdf.format(date).trim();
        setAnswer(result);
      } catch (ParseException e) {
        // On a parse failure the answer stays as it was.
        NotesV2Log.e("ExceptionTag", e.getMessage());
      }
    }, hour, minute, false);

    timePickerDialog.setTitle(mFormField.getLabel());
    timePickerDialog.show();
  }

  @Override
  public void setAnswer(String enteredValue) {
    // Before init the views are null, so only the value is saved.
    if (mSelectedTime != null) {
      setTime(enteredValue);
    }
    saveAnswer(enteredValue);
  }

  private void updateDisplay() {

    if (!Strings.isNullOrEmpty(getAnswer())) {
      mClockImageView.setVisibility(View.GONE);
      mClearAnswerView.setVisibility(View.VISIBLE);
    } else {
      mClockImageView.setVisibility(View.VISIBLE);
      mClearAnswerView.setVisibility(View.GONE);
    }
  }

  @OnClick(R2.id.clear_answer_image)
  public void onClearAnswerClick() {
    setAnswer(null);
    // setTime refreshes the icons only for non-empty values, so after clearing they are reset
    // here.
    mClockImageView.setVisibility(View.VISIBLE);
    mClearAnswerView.setVisibility(View.GONE);
  }

  private void setTime(String enteredValue) {
    mSelectedTime.setText(enteredValue);
    if (!Strings.isNullOrEmpty(enteredValue)) {
      updateDisplay();
    }
  }

  @Override
  public void handleReadOnlyView(View view) {
    boolean componentInCovidScreening = isReadOnlyComponentInCovidScreening();

    // Views are changed only in the read-only case; otherwise they keep their layout defaults.
    if (componentInCovidScreening) {
      mTimeLayout.setEnabled(false);
      mTimeLayout.setClickable(false);
      mSelectedTime.setEnabled(false);
      mSelectedTime.setClickable(false);
      mSelectedTime.setTextColor(mDarkGrayColor);
      mClearAnswerView.setVisibility(View.GONE);

      mTimeLayout.setBackgroundColor(mLightGreyColor);
    }
  }
}
