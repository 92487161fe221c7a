/*
 * Binds one active plan-of-care order to a list row and turns the user's edits into callbacks.
 * bind fills in the name, description, clinician initials and effective date, and decides whether
 * the description can be edited. It also attaches listeners that copy typed text into the
 * ActiveOrder and report a PocOrderUpdate on each text change and on focus loss. bind seeds the
 * date picker's day from the order into mYear, mMonth and mDay, and updateDisplay reports a picked
 * date together with the current description. The click handlers use the statement id, order and
 * callbacks stored by the latest bind, so bind must run before any click.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.plan_of_care.ActiveOrder;
import dalmefen.com.notesv2library.common.model.plan_of_care.ToolTipDialog;
import dalmefen.com.notesv2library.common.service.api.request.poc.PocOrderUpdate;
import dalmefen.com.notesv2library.common.util.Constants;
import dalmefen.com.notesv2library.common.util.DateTimeUtil;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ActiveOrderHolder extends RecyclerView.ViewHolder {

    /**
     * The date the picker opens on. mMonth is zero-based as in Calendar, and setCalendarDate or a
     * picked date overwrites all three fields.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    private Context mContext;
    private String mStatementId;

    private ObjectCallback<PocOrderUpdate> mOnPocOrderUpdateCallback;
    private ObjectCallback<Map<String, String>> mOnCompleteOrderCallback;
    private ObjectCallback<Map<String, String>> mOnDeleteOrderCallback;
    private ObjectCallback<String> mOnDocumentOrderCallback;

    private ActiveOrder mActiveOrder;

    /**
     * The watcher attached by the latest bind. It is kept so the next bind on a recycled row can
     * detach it before the text is replaced; otherwise it would keep writing into the previous
     * row's order.
     */
    private TextWatcher mDescriptionWatcher;
    /**
     * Captured once in the constructor so an editable row can restore the look that an earlier
     * read-only bind replaced with flat grey.
     */
    private Drawable mDefaultDescriptionBackground;
    private CharSequence mDefaultDescriptionHint;
    private ColorStateList mDefaultDescriptionTextColors;

    @BindView(R2.id.item_active_order_name) TextView mName;
    @BindView(R2.id.item_active_order_edittext) EditText mDescriptionView;
    @BindView(R2.id.item_active_order_clinician_name_label) TextView mClinicianName;
    @BindView(R2.id.effective_date_layout) LinearLayout mEffectiveDateLayout;
    @BindView(R2.id.effective_date_input) TextView mEffectiveDate;
    @BindView(R2.id.effective_date_tooltip_image) ImageView mEffectiveDateToolTip;
    @BindArray(R2.array.poc_profile_intervention_effective_date_tooltip_array) String[] mEffectiveDateToolTipArray;
    @BindView(R2.id.item_active_order_card_view) CardView mContainer;
    @BindView(R2.id.poc_char_count) TextView mCharCountLabel;
    @BindColor(R2.color.red) int mRedColor;
    @BindColor(R2.color.textPrimary) int mTextColor;
    @BindColor(R2.color.grey300) protected int mLightGreyColor;
    @BindColor(R2.color.grey_disabled) protected int mDarkGrayColor;
    @BindView(R2.id.discontinue_order_button) Button mDiscontinueOrderButton;
    @BindView(R2.id.delete_order_button) Button mDeleteOrderButton;
    @BindView(R2.id.action_label) TextView mActionLabel;
    @BindString(R2.string.poc_select) String mSelectHint;
    @BindString(R2.string.poc_char_left) String mCharLeftText;
    @BindString(R2.string.poc_no_char_left) String mNoCharLeft;
    @BindString(R2.string.poc_char_left_template) String mCharLeftTemplate;
    @BindString(R2.string.warning_discontinue_order) String mWarningDiscontinueOrder;
    @BindString(R2.string.error_more_goals_to_delete) String mErrorMoreGoalstoDelete;
    @BindString(R2.string.warning_delete_order) String mWarningDeleteOrder;
    @BindString(R2.string.cant_delete_orders) String mCantDeleteOrders;
    @BindView(R2.id.asterisk_order_label) TextView mAsteriskLabel;
    @BindView(R2.id.document_order_button) Button mDocumentOrderButton;

    /**
     * ButterKnife.bind must come first, because the defaults below are read from mDescriptionView,
     * which it fills in.
     */
    public ActiveOrderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mDefaultDescriptionBackground = mDescriptionView.getBackground();
        mDefaultDescriptionHint = mDescriptionView.getHint();
        mDefaultDescriptionTextColors = mDescriptionView.getTextColors();
    }

    /**
     * Runs every time the row is reused, so each view setting is applied in both branches and
     * nothing carries over from the order previously shown in this row.
     */
    public void bind(final ActiveOrder activeOrder, final String statementId, final String originId,
                     final ObjectCallback<PocOrderUpdate> onPocOrderUpdateCallback,
                     final ObjectCallback<Map<String, String>> onCompleteOrderCallback,
                     final ObjectCallback<Map<String, String>> onDeleteOrderCallback,
                     final ObjectCallback<String> onDocumentOrderCallback,
                     PocStatementAdapter.CheckItemCount checkItemCountListener, Context context,
                     boolean isOpenedFromSNNote, String disciplineTaskId) {
        mActiveOrder = activeOrder;
        mStatementId = statementId;
        mOnPocOrderUpdateCallback = onPocOrderUpdateCallback;
        mContext = context;
        mName.setText(activeOrder.getName());

        // The read-only look applies to non-editable orders and to every order opened from an SN
        // note. The enabled and clickable flags still follow isEditable, so only non-editable
        // orders are actually disabled.
        if (!mActiveOrder.isEditable() || isOpenedFromSNNote) {
            mDescriptionView.setBackgroundColor(mLightGreyColor);
            mDescriptionView.setEnabled(mActiveOrder.isEditable());
            mDescriptionView.setClickable(mActiveOrder.isEditable());
            mDescriptionView.setHint("");
            mDescriptionView.setTextColor(mDarkGrayColor);
        } else {
            mDescriptionView.setBackground(mDefaultDescriptionBackground);
            mDescriptionView.setEnabled(true);
            mDescriptionView.setClickable(true);
            mDescriptionView.setHint(mDefaultDescriptionHint);
            mDescriptionView.setTextColor(mDefaultDescriptionTextColors);
        }

        if (mDescriptionWatcher != null) {
            mDescriptionView.removeTextChangedListener(mDescriptionWatcher);
        }

        // The previous watcher is removed above and the new one attached after this setText, so
        // this initial text does not send an update callback.
        mDescriptionView.setText(Strings.replaceCurlyBraces(activeOrder.getDescription()));

        mClinicianName.setText(String.format("By: %s", activeOrder.getClinicianInitials()));
        mEffectiveDate.setText(activeOrder.getEffectiveDate());
        mDeleteOrderButton.setEnabled(activeOrder.isDeletable());
        mOnCompleteOrderCallback = onCompleteOrderCallback;
        mOnDeleteOrderCallback = onDeleteOrderCallback;
        mOnDocumentOrderCallback = onDocumentOrderCallback;
        // The counter shows only for editable orders outside an SN note. With text present it
        // shows CHARACTER_LIMIT minus the length, so 40 characters show the limit less 40; an
        // empty field shows the plain mCharLeftText instead.
        if (mActiveOrder.isEditable()) {
            if (!isOpenedFromSNNote) {
                mCharCountLabel.setVisibility(View.VISIBLE);
                mCharCountLabel.setText(Strings.isNullOrEmpty(mDescriptionView.getText().toString()) ? mCharLeftText :
                        String.format(Locale.US, mCharLeftTemplate, Constants.CHARACTER_LIMIT - mDescriptionView.getText().length()));
            } else {
                mCharCountLabel.setVisibility(View.GONE);
            }
        } else {
            mCharCountLabel.setVisibility(View.GONE);
        }

        // If toCalendar returns null for the effective date, the picker opens on today's date
        // instead.
        Calendar calendar = DateTimeUtil.toCalendar(activeOrder.getEffectiveDate());
        setCalendarDate((calendar == null) ? Calendar.getInstance() : calendar);

        // The asterisk note follows the same editable, not-from-an-SN-note rule as the counter and
        // appears when the description contains '*'. afterTextChanged keeps it current while the
        // user types.
        if (mActiveOrder.isEditable() && mDescriptionView.getText() != null &&
                mDescriptionView.getText().toString().contains("*")){
            if (!isOpenedFromSNNote) {
                mAsteriskLabel.setVisibility(View.VISIBLE);
            } else {
                mAsteriskLabel.setVisibility(View.GONE);
            }
        } else {
            mAsteriskLabel.setVisibility(View.GONE);
        }

        // setOnFocusChangeListener replaces any earlier listener, so unlike the watcher it needs
        // no removal. Leaving the field reports the final text even when no change event fired.
        mDescriptionView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && onPocOrderUpdateCallback != null) {
                activeOrder.setDescription(mDescriptionView.getText().toString());
                onPocOrderUpdateCallback.onCallback(new PocOrderUpdate(activeOrder.getOrderId(),
                        mDescriptionView.getText().toString(),
                        mEffectiveDate.getText().toString(),
                        statementId));
            }
        });
        // The watcher captures this bind's activeOrder and statementId, which is why a stale
        // watcher must be removed before the row is rebound.
        mDescriptionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on every character, so the callback gets one update per edit, each
                // carrying the full current description and the date text shown.
                if (onPocOrderUpdateCallback != null) {
                    activeOrder.setDescription(mDescriptionView.getText().toString());
                    onPocOrderUpdateCallback.onCallback(new PocOrderUpdate(
                            activeOrder.getOrderId(),
                            mDescriptionView.getText().toString(),
                            mEffectiveDate.getText().toString(),
                            statementId));
                }
                // At or above CHARACTER_LIMIT the counter turns red and shows mNoCharLeft; below
                // it, the remaining count appears in the normal text color.
                if (s.length() < Constants.CHARACTER_LIMIT) {
                    mCharCountLabel.setTextColor(mTextColor);
                    mCharCountLabel.setText(String.format(Locale.US, mCharLeftTemplate, Constants.CHARACTER_LIMIT - s.length()));
                } else {
                    mCharCountLabel.setTextColor(mRedColor);
                    mCharCountLabel.setText(mNoCharLeft);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-editable orders leave the label as bind set it, which is hidden.
                if (activeOrder.isEditable()) {
                    if (!isOpenedFromSNNote) {
                        mAsteriskLabel.setVisibility(s.toString().contains("*") ? View.VISIBLE : View.GONE);
                    } else {
                        mAsteriskLabel.setVisibility(View.GONE);
                    }
                }
            }
        };
        mDescriptionView.addTextChangedListener(mDescriptionWatcher);

        // A discipline task id equal to "80" hides the document button; any other value, null
        // included, shows it.
        mDocumentOrderButton.setVisibility("80".equals(disciplineTaskId)
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Both the date row and the edit icon open the picker at the stored date. A confirmed pick
     * stores the new values, then calls updateDisplay.
     */
    @OnClick({R2.id.effective_date_layout, R2.id.order_edit_icon})
    public void onSelectEffectiveDateClick() {
        DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, monthOfYear, dayOfMonth) -> {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            updateDisplay();
        };

        // DatePickerDialog takes a zero-based month, which matches mMonth.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, dateSetListener, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @OnClick(R2.id.effective_date_tooltip_image)
    public void onEffectiveDateToolTipClick() {
        // The tooltip string array must hold at least four entries, because they are read by fixed
        // index 0 to 3.
        ToolTipDialog toolTipDialog = new ToolTipDialog(mContext, mEffectiveDateToolTipArray[0],
                mEffectiveDateToolTipArray[1], mEffectiveDateToolTipArray[2], mEffectiveDateToolTipArray[3]);
        toolTipDialog.show();
    }

    @OnClick(R2.id.discontinue_order_button)
    public void onOrderDiscontinued() {
        // The payload keys are exactly "statementId" and "OrderId" (capital O), and receivers must
        // read those strings. The callback is invoked without a null check, so bind must have
        // supplied one.
        Map<String, String> deleteInfo = new HashMap<>();
        deleteInfo.put("statementId", mStatementId);
        deleteInfo.put("OrderId", mActiveOrder.getOrderId());
        mOnCompleteOrderCallback.onCallback(deleteInfo);
    }

    @OnClick(R2.id.document_order_button)
    public void onDocumentOrderButton() {
        // Sends the field's current text rather than activeOrder.getDescription(). Right after
        // bind that text is the description with curly braces replaced.
        String orderDescription = mDescriptionView.getText().toString();
        mOnDocumentOrderCallback.onCallback(orderDescription);
    }

    @OnClick(R2.id.delete_order_button)
    public void onOrderDeleted() {
        // Deletability is checked again at click time. A non-deletable order gets a long toast
        // instead of a callback; a deletable one sends the same map keys as discontinuing.
        if (mActiveOrder.isDeletable()) {
            Map<String, String> deleteInfo = new HashMap<>();
            deleteInfo.put("statementId", mStatementId);
            deleteInfo.put("OrderId", mActiveOrder.getOrderId());
            mOnDeleteOrderCallback.onCallback(deleteInfo);
        } else {
            Toast.makeText(mContext, mCantDeleteOrders, Toast.LENGTH_LONG).show();
        }
    }

    private void setCalendarDate(Calendar calendar) {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    // updates the date we display in the TextView
    private void updateDisplay() {
        // The month is stored zero-based, hence +1, and nothing is zero-padded: monthOfYear 0 with
        // day 9 shows as 1/9/ followed by the year. Locale.US keeps the digits ASCII.
        mEffectiveDate.setText(String.format(Locale.US, "%d/%d/%d", (mMonth + 1), mDay, mYear));
        // The shown date changes even without a callback; only the report is skipped.
        if (mOnPocOrderUpdateCallback == null) return;
        mOnPocOrderUpdateCallback.onCallback(new PocOrderUpdate(mActiveOrder.getOrderId(),
                mDescriptionView.getText().toString(),
                mEffectiveDate.getText().toString(),
                mStatementId));
    }
}
