/*
 * Renders one active plan-of-care goal as a list row and turns the user's edits into callbacks.
 * bind fills in the name, description, clinician initials and effective date. It then sets
 * editability, the remaining-character label and the asterisk label from the goal's editable flag
 * and whether the row was opened from an SN note. Description edits, date picks and resolution
 * choices are written into the bound ActiveGoal, and a PocGoalUpdate built from it is sent through
 * the callbacks given to bind. The held goal, callbacks, context and date fields are replaced on
 * every bind, so the listeners act on the goal bound most recently.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.plan_of_care.ActiveGoal;
import dalmefen.com.notesv2library.common.model.plan_of_care.ResolutionCodeLookup;
import dalmefen.com.notesv2library.common.model.plan_of_care.ToolTipDialog;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocGoalUpdate;
import dalmefen.com.notesv2library.common.util.DateTimeUtil;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The view, array, color and string fields below are filled by ActiveGoalHolder_ViewBinding during
 * ButterKnife.bind in the constructor, so they are only usable after that call.
 */
public class ActiveGoalHolder extends RecyclerView.ViewHolder {

	@BindView(R2.id.item_active_order_name)
	TextView mName;
	@BindView(R2.id.item_active_order_edittext)
	EditText mDescriptionView;
	@BindView(R2.id.item_active_order_clinician_name_label)
	TextView mClinicianName;
	@BindView(R2.id.effective_date_layout)
	LinearLayout mEffectiveDateLayout;
	@BindView(R2.id.effective_date_input)
	TextView mEffectiveDate;
	@BindView(R2.id.effective_date_tooltip_image)
	ImageView mEffectiveDateToolTip;
	@BindView(R2.id.document_active_goal_button)
	Button mDocumentActiveGoalButton;
	@BindView(R2.id.item_active_order_card_view)
	CardView mContainer;
	@BindView(R2.id.item_active_goal_resolution_spinner)
	AppCompatSpinner mResolutionSpinner;
	@BindView(R2.id.poc_char_count)
	TextView mCharCountLabel;
	@BindView(R2.id.asterisk_goal_label)
	TextView mAsteriskLabel;
	//arrays
	@BindArray(R2.array.poc_orders_action_array)
	String[] mResolutions;
	@BindArray(R2.array.poc_sn_goal_action_array)
	String[] mSnResolutions;
	@BindArray(R2.array.poc_profile_goal_effective_date_tooltip_array)
	String[] mEffectiveDateToolTipArray;
	//colors
	@BindColor(R2.color.red)
	int mRedColor;
	@BindColor(R2.color.textPrimary)
	int mTextColor;
	@BindColor(R2.color.DarkestGray)
	int mDarkestGrayColor;
	@BindColor(R2.color.grey300)
	protected int mLightGreyColor;
	@BindColor(R2.color.grey_disabled)
	protected int mDarkGrayColor;
	//string

	@BindString(R2.string.poc_select)
	String mSelectHint;
	@BindString(R2.string.poc_char_left)
	String mCharLeftText;
	@BindString(R2.string.poc_no_char_left)
	String mNoCharLeft;
	@BindString(R2.string.poc_char_left_template)
	String mCharLeftTemplate;

	private ObjectCallback<PocGoalUpdate> mOnPocGoalUpdateCallback;
	private ObjectCallback<PocGoalUpdate> mOnGoalResolvedCallback;
	private ObjectCallback<String> mOnDocumentActiveGoalCallback;

	//Used for picking date
	private int mYear;
	private int mMonth;
	private int mDay;

	private Context mContext;
	private ActiveGoal mActiveGoal;
	private String mStatementId;
	private TextWatcher mDescriptionWatcher;
	/**
	 * The description field's original look is captured once in the constructor, so an editable
	 * row can undo the grey read-only styling that a recycled view may still carry.
	 */
	private Drawable mDescriptionBackground;
	private ColorStateList mDescriptionTextColors;
	private CharSequence mDescriptionHint;

	public ActiveGoalHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		// These are read after ButterKnife.bind has set mDescriptionView; they are the layout
		// defaults that bind restores for editable rows.
		mDescriptionBackground = mDescriptionView.getBackground();
		mDescriptionTextColors = mDescriptionView.getTextColors();
		mDescriptionHint = mDescriptionView.getHint();
	}

	public void bind(ActiveGoal activeGoal, String originId,
					 ObjectCallback onPocGoalUpdateCallback, ObjectCallback onGoalResolvedCallback,
					 ObjectCallback onDocumentActiveGoalCallback, Context context, String statementId,
	                 boolean isOpenedFromSNNote, String disciplineTaskId) {

		mActiveGoal = activeGoal;
		mOnPocGoalUpdateCallback = onPocGoalUpdateCallback;
		mOnGoalResolvedCallback = onGoalResolvedCallback;
		mOnDocumentActiveGoalCallback = onDocumentActiveGoalCallback;
		mContext = context;
		mStatementId = statementId;

		// Rows are recycled, so the previous bind's watcher is removed before setText. Otherwise
		// the old watcher would fire on the setText below, and one more watcher would pile up with
		// each bind.
		if (mDescriptionWatcher != null) {
			mDescriptionView.removeTextChangedListener(mDescriptionWatcher);
		}
		mName.setText(activeGoal.getName());
		mDescriptionView.setText(Strings.replaceCurlyBraces(mActiveGoal.getDescription()));
		mClinicianName.setText(String.format("By: %s", mActiveGoal.getClinicianInitials()));
		mEffectiveDate.setText(mActiveGoal.getEffectiveDate());

		if (activeGoal.isEditable()) {
			if (!isOpenedFromSNNote) {
				mCharCountLabel.setVisibility(View.VISIBLE);
				// An empty description shows the plain char-left text. Otherwise the template gets
				// 5000 minus the length, e.g. a 4,200-character description shows 800.
				mCharCountLabel.setText(Strings.isNullOrEmpty(mDescriptionView.getText().toString()) ? mCharLeftText :
						String.format(Locale.US, mCharLeftTemplate, (5000 - mDescriptionView.getText()
								.length())));
			} else {
				mCharCountLabel.setVisibility(View.GONE);
			}
		} else {
			mCharCountLabel.setVisibility(View.GONE);
		}

		// Read-only styling applies when the goal isn't editable or the row comes from an SN note:
		// grey background, grey text and no hint. Enabled and clickable still follow isEditable,
		// so an editable goal opened from an SN note stays editable even though it looks grey.
		if (!activeGoal.isEditable() || isOpenedFromSNNote) {
			if (mDescriptionView instanceof EditText) {
				mDescriptionView.setBackgroundColor(mLightGreyColor);
				mDescriptionView.setEnabled(activeGoal.isEditable());
				mDescriptionView.setClickable(activeGoal.isEditable());
				mDescriptionView.setHint("");
				mDescriptionView.setTextColor(mDarkGrayColor);
			}
		} else {
			// Restores the defaults saved in the constructor; this is needed because a recycled
			// view may still have the read-only styling.
			mDescriptionView.setBackground(mDescriptionBackground);
			mDescriptionView.setEnabled(true);
			mDescriptionView.setClickable(true);
			mDescriptionView.setHint(mDescriptionHint);
			mDescriptionView.setTextColor(mDescriptionTextColors);
		}

		// Seeds the date picker; if the effective date does not yield a Calendar (null), today's
		// date is used instead.
		Calendar calendar = DateTimeUtil.toCalendar(mActiveGoal.getEffectiveDate());
		setCalendarDate(calendar == null ? Calendar.getInstance() : calendar);

		// The net effect of these branches is that the asterisk label is visible only when the row
		// is not from an SN note and the description contains "*"; every other case hides it.
		if (!(!activeGoal.isEditable() && isOpenedFromSNNote)) {
			if (mDescriptionView.getText() != null &&
					mDescriptionView.getText().toString().contains("*")) {
				if (!isOpenedFromSNNote) {
					mAsteriskLabel.setVisibility(View.VISIBLE);
				} else {
					mAsteriskLabel.setVisibility(View.GONE);
				}
			} else {
				mAsteriskLabel.setVisibility(View.GONE);
			}
		} else {
			mAsteriskLabel.setVisibility(View.GONE);
		}

		// On focus loss, pushes the description if it still differs from the goal's. The watcher
		// below normally copies it on each change already, so this only catches a remaining
		// difference.
		mDescriptionView.setOnFocusChangeListener((v, hasFocus) -> {
			if(!hasFocus && onPocGoalUpdateCallback != null && isDescriptionDifferent()) {
				mActiveGoal.setDescription(mDescriptionView.getText().toString());
				mOnPocGoalUpdateCallback.onCallback(getGoalUpdate());
			}

		});
		mDescriptionWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each text change that differs from the stored description (ignoring case, see
				// isDescriptionDifferent) is written into the goal and sent as an update.
				if (onPocGoalUpdateCallback != null && isDescriptionDifferent()) {
					mActiveGoal.setDescription(mDescriptionView.getText().toString());
					onPocGoalUpdateCallback.onCallback(getGoalUpdate());
				}
				// Below 5000 characters the label shows how many remain, e.g. 4,990 characters
				// gives 10. At 5000 or more the label turns red and shows the no-characters-left
				// text.
				if (s.length() < 5000) {
					mCharCountLabel.setTextColor(mTextColor);
					mCharCountLabel.setText(String.format(Locale.US, mCharLeftTemplate, (5000 - s
							.length())));
				} else {
					mCharCountLabel.setTextColor(mRedColor);
					mCharCountLabel.setText(mNoCharLeft);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only editable goals toggle the asterisk label as the user types; for other goals
				// the label keeps the state that bind gave it.
				if (activeGoal.isEditable()) {
					if (!isOpenedFromSNNote) {
						mAsteriskLabel.setVisibility(s.toString().contains("*") ? View.VISIBLE : View.GONE);
					} else {
						mAsteriskLabel.setVisibility(View.GONE);
					}
				}
			}
		};
		mDescriptionView.addTextChangedListener(mDescriptionWatcher);

		initAdapter(context, mActiveGoal, onPocGoalUpdateCallback, isOpenedFromSNNote);
		// The document button is hidden only for a discipline task id of exactly "80"; null or any
		// other value shows it.
		mDocumentActiveGoalButton.setVisibility("80".equals(disciplineTaskId) ?
				View.GONE : View.VISIBLE);
	}

	private void initAdapter(Context context, ActiveGoal activeGoal,
							 ObjectCallback<PocGoalUpdate> onPocGoalUpdateCallback, boolean isOpenedFromSNNote) {
		// SN-note rows offer mSnResolutions and other rows offer mResolutions. The same list feeds
		// both the spinner entries and the position-to-code mapping in onItemSelected, which keeps
		// the two aligned.
		List<String> resolutions = isOpenedFromSNNote ? Arrays.asList(mSnResolutions) :
				Arrays.asList(mResolutions);
		final ArrayAdapter adapter = makeAdapter(context, resolutions, activeGoal);
		mResolutionSpinner.setAdapter(adapter);

		if (Build.VERSION.SDK_INT > 21) {
			mResolutionSpinner.setBackgroundResource(R.drawable.spinner_background);
		}

		// A reason of 0 means no resolution has been chosen, so the spinner stays on the hint
		// entry.
		if (activeGoal.getReason() != 0) {
			mResolutionSpinner.setSelection(ResolutionCodeLookup.getIndex(activeGoal.getReason()));
		}

		mResolutionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				int resolutionCode;
				// position 0 is the hint entry
				if (position > 0) {
					// Spinner position p maps to resolutions[p-1] because the hint sits at 0; e.g.
					// position 3 looks up the code of resolutions.get(2).
					resolutionCode = ResolutionCodeLookup.getCode(resolutions.get(position - 1));
				} else {
					resolutionCode = 0;
				}
				// This reads as (deletable and position 8) or position 0. Either entry sends the
				// spinner back to the hint, which is drawn in dark grey as in getDropDownView. For
				// position 8 the code has already been computed before the reset.
				if (activeGoal.isDeletable() && position == 8 || position == 0) {
					if (position == 0) {
						((TextView) view).setTextColor(mDarkestGrayColor);
					}
					mResolutionSpinner.setSelection(0);
				}

				// A code of -1, or one equal to the current reason, sends nothing; otherwise the
				// reason is stored and the resolved callback fires. The null check is on the
				// update callback, but the call goes to mOnGoalResolvedCallback, so that callback
				// must be non-null whenever the update callback is.
				if (resolutionCode != -1 && onPocGoalUpdateCallback != null &&
						resolutionCode != activeGoal.getReason()) {
					activeGoal.setReason(resolutionCode);
					mOnGoalResolvedCallback.onCallback(getGoalUpdate());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	/**
	 * Builds the spinner entries with mSelectHint prepended at index 0, so entry i+1 is
	 * resolutions[i]. A null or empty list leaves only the hint.
	 */
	private ArrayAdapter makeAdapter(Context context, List<String> resolutions, ActiveGoal activeGoal) {
		List<String> resolutionsForSpinner = new ArrayList<>();
		resolutionsForSpinner.add(mSelectHint);
		if (!Collections.isNullOrEmpty(resolutions)) {
			resolutionsForSpinner.addAll(resolutions);
		}

		final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, R.layout
				.custom_spinner_item, resolutionsForSpinner) {

			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				View view = super.getDropDownView(position, convertView, parent);
				TextView tv = (TextView) view;
				// Matches onItemSelected: the hint and, for deletable goals, position 8 are drawn
				// in dark grey; every other entry is black.
				if (position == 0 || (activeGoal.isDeletable() && position == 8)) {
					tv.setTextColor(mDarkestGrayColor);
				} else {
					tv.setTextColor(Color.BLACK);
				}
				return view;
			}
		};
		spinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);
		return spinnerAdapter;
	}

	@OnClick({R2.id.effective_date_layout, R2.id.goal_edit_icon})
	public void onSelectEffectiveDateClick() {
		// The picked date is kept in the fields so a reopened picker starts on it. Months arrive
		// zero-based and are stored as they are; updateDisplay converts them.
		DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, day) -> {
			mYear = year;
			mMonth = month;
			mDay = day;
			updateDisplay();
		};

		// Requires a prior bind, since mContext and the date fields are set there.
		DatePickerDialog dialog = new DatePickerDialog(mContext, dateSetListener, mYear, mMonth, mDay);
		dialog.show();
	}

	@OnClick(R2.id.effective_date_tooltip_image)
	public void onEffectiveDateToolTipClick() {
		// The tooltip array needs at least four entries, which are passed in order as the dialog's
		// four text arguments.
		ToolTipDialog toolTipDialog = new ToolTipDialog(mContext, mEffectiveDateToolTipArray[0],
				mEffectiveDateToolTipArray[1], mEffectiveDateToolTipArray[2], mEffectiveDateToolTipArray[3]);
		toolTipDialog.show();
	}

	@OnClick(R2.id.document_active_goal_button)
	public void onDocumentActiveGoalClick(){
		// The callback receives the current description text, not a goal id. The callback is
		// called without a null check, so it must be set.
		String goalIdentifier = mDescriptionView.getText().toString();
		mOnDocumentActiveGoalCallback.onCallback(goalIdentifier);
	}

	private void setCalendarDate(Calendar calendar) {
		mYear = calendar.get(Calendar.YEAR);
		mMonth = calendar.get(Calendar.MONTH);
		mDay = calendar.get(Calendar.DAY_OF_MONTH);
	}

	private void updateDisplay() {
		// The zero-based month gets +1 and nothing is zero-padded, so month 2 and day 5 give
		// "3/5/" followed by the year. The string is written to both the label and the goal before
		// the update is sent.
		String effectiveDate = String.format(Locale.US, "%d/%d/%d", mMonth + 1, mDay, mYear);
		mEffectiveDate.setText(effectiveDate);
		mActiveGoal.setEffectiveDate(effectiveDate);
		if (mOnPocGoalUpdateCallback != null) {
			mOnPocGoalUpdateCallback.onCallback(getGoalUpdate());
		}
	}

	/**
	 * Takes a snapshot of the goal's current fields plus the statement id from bind. It is built
	 * fresh for every send, so it reflects the latest setDescription, setEffectiveDate or
	 * setReason.
	 */
	private PocGoalUpdate getGoalUpdate() {
		return new PocGoalUpdate(mActiveGoal.getDescription(), mActiveGoal.getEffectiveDate(), mActiveGoal.getGoalId
				(), mActiveGoal.getGoalTermType(), mStatementId, mActiveGoal.getReason());
	}

	private boolean isDescriptionDifferent() {
		// The comparison ignores case, so a change to letter case alone counts as no change and
		// sends no update.
		return !mActiveGoal.getDescription().equalsIgnoreCase(mDescriptionView.getText().toString());
	}

	//clears the resolution and resets the spinner to the hint entry
	public void setSpinnerToDefault() {
		// The reason is cleared before the selection moves. When the listener then handles
		// position 0, its code 0 equals the reason, so no resolved callback is sent.
		mActiveGoal.setReason(0);
		mResolutionSpinner.setSelection(0);
	}
}
