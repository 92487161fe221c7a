/*
 * Shows and edits a new physician order for one patient, acting as the passive view for
 * PhysicianOrderDetailPresenter. The presenter pushes values in through the set methods and pulls
 * the user's input back through the getters when it saves or completes the order. Each date or
 * time setter parses its string to a Calendar and hands it to the presenter, and the matching
 * setCalendar method stores the year, month and day or the hour and minute that later seed the
 * picker dialogs. Discipline frequencies are cached in six fields keyed by positions of a resource
 * array, and the collapsible sections follow boolean flags that their text setters can turn on and
 * their click handlers toggle. Completing an order goes through a signature screen started for a
 * result, and only its done reply triggers completion in the presenter.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment;
import com.dalmefen.patientmanagerlibrary.customview.AsteriskTextView;
import com.dalmefen.patientmanagerlibrary.features.Feature;
import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.adapters.DisciplineFrequencyAdapter;
import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.adapters.FrequencyAdapter;
import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.signature.PhysicianOrderSignatureActivity;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerActivity;
import com.dalmefen.patientmanagerlibrary.models.Episode;
import com.dalmefen.patientmanagerlibrary.models.Frequency;
import com.dalmefen.patientmanagerlibrary.models.OrderFrequencyTerm;
import com.dalmefen.patientmanagerlibrary.models.Physician;
import com.dalmefen.patientmanagerlibrary.utilities.Constants;
import com.dalmefen.patientmanagerlibrary.utilities.DateTimeUtil;
import com.dalmefen.patientmanagerlibrary.utilities.FrequencyAndDurationUtil;
import com.dalmefen.patientmanagerlibrary.utilities.Strings;
import com.dalmefen.patientmanagerlibrary.utilities.Ui;
import com.dalmefen.patientmanagerlibrary.utilities.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class PhysicianOrderDetailFragment extends BaseFragment implements PhysicianOrderDetailView {
    public static final String TAG_PHYSICIAN_ORDER_DETAILS = "PhysicianOrderDetailFragment";
    /**
     * Keys and expected value in the signature screen's result extras: STATUS must equal DONE,
     * ignoring case, before the IMAGES entry is taken as the signature.
     */
    private static final String IMAGES = "images";
    private static final String DONE = "done";
    private static final String STATUS = "status";
    /**
     * Request code for the signature screen; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int STATUS_COMPLETE = 115;
    @BindView(R2.id.patientName)
    TextView mPatientName;
    @BindView(R2.id.epispodeSpinner)
    AppCompatSpinner mEpisodeSpinner;
    @BindView(R2.id.date)
    TextView mDate;
    @BindView(R2.id.effectiveDate)
    TextView mEffectiveDate;
    @BindView(R2.id.doNotSendCheckBox)
    CheckBox mDoNotSendCheckBox;
    @BindView(R2.id.physician_send_to_label)
    AsteriskTextView mPhysicianSendToLabel;
    @BindView(R2.id.time)
    TextView mTime;
    @BindView(R2.id.physician)
    AutoCompleteTextView mPhysician;
    @BindView(R2.id.physician_copyto)
    AutoCompleteTextView mPhysicianCopyTo;
    @BindView(R2.id.physician_sendto)
    AutoCompleteTextView mPhysicianSendTo;
    @BindView(R2.id.physicianOrderSummary)
    EditText mPhysicianOrderSummary;
    @BindView(R2.id.orderReadBackAndVerifiedCheckBox)
    CheckBox mOrderReadBackAndVerifiedCheckBox;
    @BindView(R2.id.interimOrderCheckBox)
    CheckBox mInterimOrderCheckBox;
    @BindView(R2.id.medicationOrdersDescription)
    EditText mMedicationOrdersDescription;
    @BindView(R2.id.pocOrdersDescription)
    EditText mPocOrdersDescription;
    @BindView(R2.id.additionalFrequencyDescription)
    EditText mAdditionalFrequencyDescription;
    @BindView(R2.id.woundOrdersDescription)
    EditText mWoundOrdersDescription;
    @BindView(R2.id.signatureTimeRequiredText)
    TextView mSignatureTimeRequiredText;
    @BindView(R2.id.signatureTimeCardView)
    CardView mSignatureTimeCardView;
    @BindView(R2.id.signatureTime)
    TextView mSignatureTime;
    @BindView(R2.id.frequencyStartDate)
    TextView mFrequencyStartDate;
    @BindView(R2.id.disciplineFrequencyRecyclerView)
    RecyclerView mDisciplineFrequencyRecyclerView;
    @BindView(R2.id.medicationProfileImageView)
    ImageView mDisciplineFrequencyImageView;
    @BindView(R2.id.sampleRecyclerView1)
    RecyclerView mSampleRecyclerView1;
    @BindView(R2.id.sampleRecyclerView2)
    RecyclerView mSampleRecyclerView2;
    @BindView(R2.id.suppliesDescription)
    EditText mSuppliesDescription;
    @BindView(R2.id.otherOrdersDescription)
    EditText mOtherOrdersDescription;
    @BindView(R2.id.otherOrdersWarning)
    TextView mOtherOrdersWarning;
    @BindView(R2.id.orderIsForNextEpisodeSwitch)
    Switch mOrderIsForNextEpisodeSwitch;
    @BindView(R2.id.otherOrdersImageView)
    ImageView mOtherOrdersImageView;
    @BindView(R2.id.supplyOrdersImageView)
    ImageView mSupplyOrdersImageView;
    @BindView(R2.id.disciplineFrequencyCardView)
    CardView mDisciplineFrequencyCardView;
    @BindView(R2.id.frequencyOrderCardView)
    CardView mFrequencyOrderCardView;
    @BindView(R2.id.interimOrderCardView)
    CardView mInterimOrderCardView;
    @BindView(R2.id.frequencyStartDateCardView)
    CardView mFrequencyStartDateCardView;
    @BindDrawable(R2.drawable.ic_arrow_up)
    Drawable mArrowUp;
    @BindDrawable(R2.drawable.ic_arrow_down)
    Drawable mArrowDown;
    /**
     * Discipline labels. Positions 0 to 5 fix which frequency field and which OrderFrequencyTerm
     * getter each row maps to, so the array must hold at least six entries in that order.
     */
    @BindArray(R2.array.discipline_frequency_array)
    String[] mDisciplineFrequencyArray;
    @BindString(R2.string.sample_frequency_chips)
    String mSampleFrequencyChips;
    @BindString(R2.string.select_time)
    String mSelectTime;
    @BindString(R2.string.add_orders)
    String mAddOrders;
    @BindString(R2.string.medication_profile_open)
    String mMedicationProfileOpen;
    @BindString(R2.string.error_message_none)
    String mDefaultError;
    @BindString(R2.string.required_fields)
    String mRequiredFields;
    @BindString(R2.string.ok)
    String mOk;
    @BindDrawable(R2.drawable.invalid_background)
    Drawable mInvalidBorder;
    /**
     * Maps spinner position to episode id. Keys are list indexes from setUpEpisodeSpinner, so they
     * line up with the adapter's rows.
     */
    private Map<Integer, String> mEpisodeMap;
    private PhysicianOrderDetailPresenter mPresenter;
    private String mElectronicSignature;
    /**
     * Parallel lists filled in one loop: the name at index i belongs to the id at index i, which
     * is how the id getters turn a typed name back into an id.
     */
    private List<String> mPhysicianNames;
    private List<String> mPhysicianIds;
    /**
     * Open state of the collapsible sections. They start false; a non-empty text setter or a
     * frequency term turns one on, and only the matching click handler turns it off again.
     */
    private boolean mShowOtherOrdersDescription;
    private boolean mShowSupplyDescription;
    private boolean mShowDisciplineFrequency;
    /**
     * Mirrors of the switch and check boxes, kept in step by the setters and click handlers and
     * returned by the boolean getters.
     */
    private boolean mIsOrderForNextEpisode;
    private boolean mIsOrderReadBackAndVerified;
    private boolean mIsInterimOrder;
    /**
     * Calendar that the order time picker edits in place. Both setCalendarDate and setCalendarTime
     * assign it, so whichever ran last supplies it.
     */
    private Calendar mCalendarDate;
    /**
     * Calendar that the signature time picker edits in place; only setCalendarSignatureTime
     * assigns it.
     */
    private Calendar mCalendarDateForSignatureTime;
    /**
     * Seed values for the picker dialogs. Months are zero-based, as Calendar and DatePickerDialog
     * use them; the pickers add one only when formatting text.
     */
    private int mHour;
    private int mMinute;
    private int mMinuteForSignatureTime;
    private int mHourForSignatureTime;
    private int mYearForCalendarEffectiveDate;
    private int mMonthForCalendarEffectiveDate;
    private int mDayForCalendarEffectiveDate;
    private int mYearForCalendarDate;
    private int mMonthForCalendarDate;
    private int mDayForCalendarDate;
    private int mYearForCalendarFrequencyStartDate;
    private int mMonthForCalendarFrequencyStartDate;
    private int mDayForCalendarFrequencyStartDate;
    /**
     * Shared by all three date pickers. Each click replaces it with a listener for its own field
     * before the dialog opens.
     */
    private DatePickerDialog.OnDateSetListener mDatePicker;
    private OrderFrequencyTerm mOrderFrequencyTerm;
    /**
     * Current frequency per discipline slot. They are written only through setFrequencyAnswer,
     * read back by the frequency getters, and stay null until set.
     */
    private String mSnf;
    private String mPtf;
    private String mOtf;
    private String mStf;
    private String mHhaf;
    private String mMswf;
    /**
     * Formatted moment at which the signature screen returned done; null before that.
     */
    private String mSignatureDate;
    /**
     * Session preferences. They hold the medication orders text under the MedicationOrdersText key
     * until back navigation removes it.
     */
    private SharedPreferences mPatientManagerSharedPrefs;
    private SharedPreferences mNotesV2SharedPrefs;

    /**
     * Creates the fragment with its arguments; extractArgumentsToPresenter later reads the Feature
     * entry from this bundle.
     */
    public static PhysicianOrderDetailFragment getNewInstance(Bundle arguments) {
        PhysicianOrderDetailFragment physicianOrderDetailFragment = new PhysicianOrderDetailFragment();
        physicianOrderDetailFragment.setArguments(arguments);
        return physicianOrderDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.physician_order_detail, container, false);
        // Binding comes first so every bound view, string and drawable field is set before any
        // later step, presenter calls included, can touch it.
        ButterKnife.bind(this, view);
        // initPresenter assigns the field itself and also returns it, so this assignment stores
        // the same object.
        mPresenter = initPresenter();
        setPresenter(mPresenter);
        Ui.dismissKeyboardOnTouch(view, getContext());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (Utility.isPostLollipop()) {
            mEpisodeSpinner.setBackgroundResource(R.drawable.spinner_background);
        }

        // The presenter is told the view exists before it receives the Feature argument. The
        // preferences are opened only after both, so getMedicationOrdersText and onBackPressed
        // rely on mPatientManagerSharedPrefs, which is null until this method finishes.
        mPresenter.onCreated();
        extractArgumentsToPresenter();

        mPatientManagerSharedPrefs = getContext()
                .getSharedPreferences("PatientManagerSessionPrefs", Context.MODE_PRIVATE);

        mNotesV2SharedPrefs = getContext().getSharedPreferences("NotesV2Prefs", Context.MODE_PRIVATE);
    }

    @Override
    public PhysicianOrderDetailPresenter initPresenter() {
        mPresenter = new PhysicianOrderDetailPresenter(this, new PhysicianOrderDetailModel(getContext()));
        return mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
        // The title is reset on every resume, after the presenter's own resume work.
        setTitle(mAddOrders);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the signature request counts. A cancelled signature screen
        // leaves the order and mElectronicSignature untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == STATUS_COMPLETE) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String signatureStatus = bundle.getString(STATUS);
                // The status must read done in any letter case; otherwise the images extra is
                // ignored and no completion runs.
                if (DONE.equalsIgnoreCase(signatureStatus)) {
                    mElectronicSignature = bundle.getString(IMAGES);
                    // The signature date is taken at the moment of return. Both values are stored
                    // before completion so getElectronicSignature and getSignatureDate already
                    // return them when the presenter completes.
                    mSignatureDate = DateTimeUtil.toString(Calendar.getInstance());
                    mPresenter.completePhysicianOrder();
                }
            }
        }
    }

    @Override
    public void setPatientName(String patientName) {
        mPatientName.setText(String.format("New Order for %s", patientName));
    }

    /**
     * Builds one start-to-end label per episode and selects the first episode whose range holds
     * the current moment, with both ends inclusive. If no episode does, position 0 stays selected.
     * For example, with episodes A, B and C and the current moment inside both B and C, the flag
     * stops the search at B and position 1 is chosen.
     */
    @Override
    public void setUpEpisodeSpinner(List<Episode> episodes) {
        mEpisodeMap = new LinkedHashMap<>();
        List<String> episodeDates = new ArrayList<>();
        Date currentDateTime = Calendar.getInstance(TimeZone.getDefault()).getTime();
        int selectedItemPosition = 0;
        boolean isSelectedEpisodeFound = false;
        for (int i = 0; i < episodes.size(); i++) {
            Episode episode = episodes.get(i);
            Date startDate = DateTimeUtil.toDate(episode.getStartDate());
            Date endDate = DateTimeUtil.toDate(episode.getEndDate());
            if (!isSelectedEpisodeFound && currentDateTime.compareTo(startDate) >= 0
                    && currentDateTime.compareTo(endDate) <= 0) {
                selectedItemPosition = i;
                isSelectedEpisodeFound = true;
            }
            episodeDates.add(String.format("%s - %s", DateTimeUtil.toString(startDate),
                    DateTimeUtil.toString(endDate)));
            // The key is the loop index, so spinner position i resolves to episodes.get(i)'s id in
            // getEpisodeId.
            mEpisodeMap.put(i, episode.getId());
        }

        mEpisodeSpinner.setAdapter(makeAdapter(episodeDates));
        mEpisodeSpinner.setSelection(selectedItemPosition);
    }

    @Override
    public ArrayAdapter makeAdapter(List<String> episodes) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getContext(),
                R.layout.custom_spinner_item, episodes);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.custom_spinner_drop_down_item);
        return spinnerArrayAdapter;
    }

    @Override
    public void setPhysicianName(String name) {
        mPhysician.setText(name);
        mPhysician.clearFocus();
    }

    /**
     * Rebuilds the name and id lists on every call, then shares one adapter among the three
     * physician fields so all three suggest the same names. The lists are rebuilt even when the
     * fragment has no context; only the adapter step is skipped then.
     */
    @Override
    public void setPhysiciansAutoCompleteList(List<Physician> physicians) {
        mPhysicianNames = new ArrayList<>();
        mPhysicianIds = new ArrayList<>();

        for (int i = 0; i < physicians.size(); i++) {
            Physician physician = physicians.get(i);
            mPhysicianNames.add(physician.getText());
            mPhysicianIds.add(physician.getValue());
        }

        if (getContext() != null) {
            ArrayAdapter<String> autoCompleteAdapter = new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_dropdown_item_1line, mPhysicianNames);
            mPhysician.setAdapter(autoCompleteAdapter);
            mPhysicianSendTo.setAdapter(autoCompleteAdapter);
            mPhysicianCopyTo.setAdapter(autoCompleteAdapter);
        }
    }

    @Override
    public void setDate(String date) {
        Calendar calendar = DateTimeUtil.toCalendar(date);
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        mPresenter.setCalendarDate(calendar);
        mDate.setText(date);
    }

    /**
     * Same parse-or-now fallback as setDate, here feeding the time picker's hour and minute.
     */
    @Override
    public void setTime(String time) {
        Calendar calendar = DateTimeUtil.toCalendar(time);
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        mPresenter.setCalendarTime(calendar);
        mTime.setText(time);
    }

    /**
     * Same parse-or-now fallback as setDate, here feeding the effective date picker.
     */
    @Override
    public void setEffectiveDate(String effectiveDate) {
        Calendar calendar = DateTimeUtil.toCalendar(effectiveDate);
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        mPresenter.setCalendarEffectiveDate(calendar);
        mEffectiveDate.setText(effectiveDate);
    }

    @Override
    public void setOrderIsForNextEpisode(boolean isOrderForNextEpisode) {
        mOrderIsForNextEpisodeSwitch.setChecked(isOrderForNextEpisode);
        mIsOrderForNextEpisode = isOrderForNextEpisode;
    }

    /**
     * Shows or hides the box and wires it so that checking it hides the send-to field and its
     * label, and unchecking shows them again. The listener is set whether or not the box is shown.
     */
    @Override
    public void setDoNotSendState(boolean show) {
        mDoNotSendCheckBox.setVisibility(show ? VISIBLE : View.GONE);
        mDoNotSendCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mPhysicianSendTo.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            mPhysicianSendToLabel.setVisibility(isChecked ? View.GONE : VISIBLE);
        });
    }

    /**
     * A hidden box counts as unchecked even if it kept a checked state from earlier.
     */
    @Override
    public boolean isDoNotSendOrderChecked() {
        return mDoNotSendCheckBox.getVisibility() == VISIBLE
                && mDoNotSendCheckBox.isChecked();
    }

    @Override
    public void setSendToPhysicianName(String name) {
        mPhysicianSendTo.setText(name);
        mPhysicianSendTo.clearFocus();
    }

    @Override
    public void setCopyToPhysicianName(String name) {
        mPhysicianCopyTo.setText(name);
        mPhysicianCopyTo.clearFocus();
    }

    @Override
    public void setSummary(String summary) {
        mPhysicianOrderSummary.setText(summary);
    }

    /**
     * Only a non-empty value is written and revealed. Empty input leaves the field's existing text
     * and visibility as they were.
     */
    @Override
    public void setMedicationOrdersText(String medicationOrdersText) {
        if (!Strings.isNullOrEmpty(medicationOrdersText)) {
            mMedicationOrdersDescription.setText(medicationOrdersText);
            mMedicationOrdersDescription.setVisibility(VISIBLE);
        }
    }

    /**
     * Same rule as the medication text: empty input changes nothing.
     */
    @Override
    public void setPocOrdersText(String pocOrdersText) {
        if (!Strings.isNullOrEmpty(pocOrdersText)) {
            mPocOrdersDescription.setText(pocOrdersText);
            mPocOrdersDescription.setVisibility(VISIBLE);
        }
    }

    /**
     * Unlike the medication and POC setters, empty input here actively hides the field.
     */
    @Override
    public void setWoundOrdersText(String woundOrdersText) {
        if (!Strings.isNullOrEmpty(woundOrdersText)) {
            mWoundOrdersDescription.setText(woundOrdersText);
            mWoundOrdersDescription.setVisibility(VISIBLE);
        } else {
            mWoundOrdersDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateToWoundManager() {
        mPresenter.navigateToWoundManager(getContext());
    }

    /**
     * A non-empty value latches the frequency section flag on. Empty input does not clear the
     * flag, so visibility then follows whatever the flag already was.
     */
    @Override
    public void setAdditionalFrequencyText(String additionalFrequencyText) {
        if (!Strings.isNullOrEmpty(additionalFrequencyText)) {
            mShowDisciplineFrequency = true;
            mAdditionalFrequencyDescription.setText(additionalFrequencyText);
        }

        mAdditionalFrequencyDescription.setVisibility(mShowDisciplineFrequency ? VISIBLE : View.GONE);
    }

    /**
     * Same latch as the frequency text, applied to the supplies section and its arrow.
     */
    @Override
    public void setSuppliesText(String suppliesText) {
        if (!Strings.isNullOrEmpty(suppliesText)) {
            mShowSupplyDescription = true;
            mSuppliesDescription.setText(suppliesText);
        }

        mSuppliesDescription.setVisibility(mShowSupplyDescription ? VISIBLE : View.GONE);
        mSupplyOrdersImageView.setBackground(mShowSupplyDescription ? mArrowUp : mArrowDown);
    }

    /**
     * Same latch, applied to the other orders section, its warning and its arrow.
     */
    @Override
    public void setOtherOrdersText(String otherOrdersText) {
        if (!Strings.isNullOrEmpty(otherOrdersText)) {
            mShowOtherOrdersDescription = true;
            mOtherOrdersDescription.setText(otherOrdersText);
        }

        mOtherOrdersWarning.setVisibility(mShowOtherOrdersDescription ? VISIBLE : View.GONE);
        mOtherOrdersDescription.setVisibility(mShowOtherOrdersDescription ? VISIBLE : View.GONE);
        mOtherOrdersImageView.setBackground(mShowOtherOrdersDescription ? mArrowUp : mArrowDown);
    }

    @Override
    public void setOrderReadAndVerified(boolean isOrderReadBackAndVerified) {
        mOrderReadBackAndVerifiedCheckBox.setChecked(isOrderReadBackAndVerified);
        mIsOrderReadBackAndVerified = isOrderReadBackAndVerified;
    }

    @Override
    public void setIsInterimOrder(boolean isInterimOrder) {
        mInterimOrderCheckBox.setChecked(isInterimOrder);
        mIsInterimOrder = isInterimOrder;
    }

    @Override
    public void setFrequencyStartDate(String frequencyStartDate) {
        Calendar calendar = DateTimeUtil.toCalendar(frequencyStartDate);
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        mPresenter.setCalendarFrequencyStartDate(calendar);
        mFrequencyStartDate.setText(frequencyStartDate);
    }

    /**
     * The term is stored before the adapter is built, so getFrequencyId and isOrderFrequencyExists
     * already see it.
     */
    @Override
    public void setOrderFrequencyTerm(OrderFrequencyTerm orderFrequencyTerm) {
        mOrderFrequencyTerm = orderFrequencyTerm;
        initFrequencyAdapter(orderFrequencyTerm);
    }

    /**
     * Without the time entry permission from the presenter, nothing is parsed or shown, and the
     * signature card and its required text keep their layout visibility.
     */
    @Override
    public void setSignatureTime(String signatureTime) {
        if (mPresenter.hasTimeEntryForDocPermission()) {
            Calendar calendar = DateTimeUtil.toCalendar(signatureTime);
            if (calendar == null) {
                calendar = Calendar.getInstance();
            }
            mPresenter.setCalendarSignatureTime(calendar);
            mSignatureTime.setText(signatureTime);
            mSignatureTimeCardView.setVisibility(VISIBLE);
            mSignatureTimeRequiredText.setVisibility(VISIBLE);
        }
    }

    /**
     * Builds six rows from the discipline labels. With no term, the rows are blank and the
     * frequency start date is today. With a term, the rows take its values, the start date becomes
     * its effective date, its interim flag is applied, each value is cached through
     * setFrequencyAnswer, and the section is forced open. The four frequency cards then follow the
     * section flag, the sample chips are rebuilt, and list edits are forwarded to the presenter.
     */
    @Override
    public void initFrequencyAdapter(OrderFrequencyTerm orderFrequencyTerm) {
        List<Frequency> frequencyList = new ArrayList<>();

        // The blank branch does not touch the cached frequency fields, so they keep any earlier
        // values.
        if (orderFrequencyTerm == null) {
            frequencyList.add(new Frequency(mDisciplineFrequencyArray[0], ""));
            frequencyList.add(new Frequency(mDisciplineFrequencyArray[1], ""));
            frequencyList.add(new Frequency(mDisciplineFrequencyArray[2], ""));
            frequencyList.add(new Frequency(mDisciplineFrequencyArray[3], ""));
            frequencyList.add(new Frequency(mDisciplineFrequencyArray[4], ""));
            frequencyList.add(new Frequency(mDisciplineFrequencyArray[5], ""));
            setFrequencyStartDate(DateTimeUtil.toString(Calendar.getInstance()));
        } else {
            mShowDisciplineFrequency = true;
            frequencyList.add(new Frequency(mDisciplineFrequencyArray[0],
                    orderFrequencyTerm.getFrequencyNursing()));
            frequencyList.add(new Frequency(mDisciplineFrequencyArray[1],
                    orderFrequencyTerm.getFrequencyPT()));
            frequencyList.add(new Frequency(mDisciplineFrequencyArray[2],
                    orderFrequencyTerm.getFrequencyOT()));
            frequencyList.add(new Frequency(mDisciplineFrequencyArray[3],
                    orderFrequencyTerm.getFrequencyST()));
            frequencyList.add(new Frequency(mDisciplineFrequencyArray[4],
                    orderFrequencyTerm.getFrequencyHHA()));
            frequencyList.add(new Frequency(mDisciplineFrequencyArray[5],
                    orderFrequencyTerm.getFrequencyMSW()));
            // The effective date is parsed and reformatted, so the start date text comes out in
            // DateTimeUtil's own format.
            setFrequencyStartDate(DateTimeUtil.toString(DateTimeUtil.toDate(orderFrequencyTerm
                    .getEffectiveDate())));
            setIsInterimOrder(orderFrequencyTerm.isInterimOrder());

            for (Frequency f : frequencyList) {
                setFrequencyAnswer(f.getFrequencyLabel(), f.getFrequency());
            }
        }

        // The interim card needs both an open section and an order that is not for the next
        // episode; the other three cards follow the section flag alone.
        mInterimOrderCardView.setVisibility(mShowDisciplineFrequency && !mIsOrderForNextEpisode
                ? VISIBLE : View.GONE);
        mFrequencyStartDateCardView.setVisibility(mShowDisciplineFrequency ? VISIBLE : View.GONE);
        mDisciplineFrequencyCardView.setVisibility(mShowDisciplineFrequency ? VISIBLE : View.GONE);
        mFrequencyOrderCardView.setVisibility(mShowDisciplineFrequency ? VISIBLE : View.GONE);
        mDisciplineFrequencyImageView.setBackground(mShowDisciplineFrequency ? mArrowUp : mArrowDown);

        setSampleRecyclerViews(mSampleFrequencyChips);

        DisciplineFrequencyAdapter adapter = new DisciplineFrequencyAdapter(frequencyList);
        mDisciplineFrequencyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDisciplineFrequencyRecyclerView.setAdapter(adapter);
        mDisciplineFrequencyRecyclerView.setNestedScrollingEnabled(false);
        // Row edits go to the presenter, not straight into mSnf and the other cached fields.
        adapter.setOnFrequencySaveListener((frequencyLabel, frequency)
                -> mPresenter.setFrequencyAnswers(frequencyLabel, frequency));
    }

    /**
     * Matches the label against the array by exact, case-sensitive equality. A label outside the
     * six slots is dropped without error.
     */
    @Override
    public void setFrequencyAnswer(String frequencyLabel, String frequency) {
        if (mDisciplineFrequencyArray[0].equals(frequencyLabel)) { // SNF
            mSnf = frequency;
        } else if (mDisciplineFrequencyArray[1].equals(frequencyLabel)) { // PTF
            mPtf = frequency;
        } else if (mDisciplineFrequencyArray[2].equals(frequencyLabel)) { // OTF
            mOtf = frequency;
        } else if (mDisciplineFrequencyArray[3].equals(frequencyLabel)) { // STF
            mStf = frequency;
        } else if (mDisciplineFrequencyArray[4].equals(frequencyLabel)) { // HHAF
            mHhaf = frequency;
        } else if (mDisciplineFrequencyArray[5].equals(frequencyLabel)) { // MSWF
            mMswf = frequency;
        }
    }

    /**
     * Resolves the typed name to an id through the parallel lists. A listed name wins over the
     * presenter's id. An unlisted name keeps the presenter's id, or becomes empty if that is null
     * or empty, and an empty field yields an empty id. For example, with names [A, B] and ids [1,
     * 2], typing B returns 2 and typing C returns the presenter's id. Duplicate names resolve to
     * the first id, and mPhysicianNames must already be built by setPhysiciansAutoCompleteList.
     */
    @Override
    public String getPhysicianId() {
        String physicianId = mPresenter.getPhysicianId();
        String physicianName = mPhysician.getText().toString();
        if (!Strings.isNullOrEmpty(physicianName)) {
            int indexOfPhysician = mPhysicianNames.indexOf(physicianName);
            if (indexOfPhysician >= 0) {
                physicianId = mPhysicianIds.get(indexOfPhysician);
            } else if (Strings.isNullOrEmpty(physicianId)) {
                physicianId = "";
            }
        } else {
            physicianId = "";
        }

        return physicianId;
    }

    /**
     * Looks up the id for the spinner's current row. Before setUpEpisodeSpinner runs the map is
     * null, and an empty id is returned.
     */
    @Override
    public String getEpisodeId() {
        return mEpisodeMap != null ? mEpisodeMap.get(mEpisodeSpinner.getSelectedItemPosition()) : "";
    }

    @Override
    public String getOrderDate() {
        return mDate.getText().toString();
    }

    @Override
    public String getSummary() {
        return mPhysicianOrderSummary.getText().toString();
    }

    @Override
    public boolean isOrderForNextEpisode() {
        return mIsOrderForNextEpisode;
    }

    @Override
    public boolean isOrderReadBackAndVerified() {
        return mIsOrderReadBackAndVerified;
    }

    @Override
    public String getEffectiveDate() {
        return mEffectiveDate.getText().toString();
    }

    @Override
    public String getTime() {
        return mTime.getText().toString();
    }

    /**
     * Same name-to-id rules as getPhysicianId, applied to the send-to field and the presenter's
     * send-to id.
     */
    @Override
    public String getSendToPhysicianId() {
        String sendToPhysicianId = mPresenter.getSendToPhysicianId();
        String physicianName = mPhysicianSendTo.getText().toString();
        if (!Strings.isNullOrEmpty(physicianName)) {
            int indexOfPhysician = mPhysicianNames.indexOf(physicianName);
            if (indexOfPhysician >= 0) {
                sendToPhysicianId = mPhysicianIds.get(indexOfPhysician);
            } else if (Strings.isNullOrEmpty(sendToPhysicianId)) {
                sendToPhysicianId = "";
            }
        } else {
            sendToPhysicianId = "";
        }

        return sendToPhysicianId;
    }

    /**
     * Same name-to-id rules as getPhysicianId, applied to the copy-to field and the presenter's
     * copy-to id.
     */
    @Override
    public String getCopyToPhysicianId() {
        String copyToPhysicianId = mPresenter.getCopyToPhysicianId();
        String physicianName = mPhysicianCopyTo.getText().toString();
        if (!Strings.isNullOrEmpty(physicianName)) {
            int indexOfPhysician = mPhysicianNames.indexOf(physicianName);
            if (indexOfPhysician >= 0) {
                copyToPhysicianId = mPhysicianIds.get(indexOfPhysician);
            } else if (Strings.isNullOrEmpty(copyToPhysicianId)) {
                copyToPhysicianId = "";
            }
        } else {
            copyToPhysicianId = "";
        }

        return copyToPhysicianId;
    }

    /**
     * A value saved under MedicationOrdersText in the session preferences takes priority; the
     * field's text is only the default when that key is absent.
     */
    @Override
    public String getMedicationOrdersText() {
        return mPatientManagerSharedPrefs
                .getString("MedicationOrdersText",
                        mMedicationOrdersDescription.getText().toString());
    }

    @Override
    public String getPlanOfCareOrdersText() {
        return mPocOrdersDescription.getText().toString();
    }

    @Override
    public String getSupplyManagerText() {
        return mSuppliesDescription.getText().toString();
    }

    @Override
    public String getOtherOrdersText() {
        return mOtherOrdersDescription.getText().toString();
    }

    @Override
    public String getWoundCareOrdersText() {
        return mWoundOrdersDescription.getText().toString();
    }

    /**
     * Without a term, the fixed Constants.ZERO_GUID is returned in place of an id.
     */
    @Override
    public String getFrequencyId() {
        return mOrderFrequencyTerm != null
                ? mOrderFrequencyTerm.getId()
                : Constants.ZERO_GUID;
    }

    @Override
    public String getFrequencyNursing() {
        return mSnf;
    }

    @Override
    public String getFrequencyPT() {
        return mPtf;
    }

    @Override
    public String getFrequencyOT() {
        return mOtf;
    }

    @Override
    public String getFrequencyST() {
        return mStf;
    }

    @Override
    public String getFrequencyHHA() {
        return mHhaf;
    }

    @Override
    public String getFrequencyMSW() {
        return mMswf;
    }

    @Override
    public String getAdditionalFrequencyText() {
        return mAdditionalFrequencyDescription.getText().toString();
    }

    @Override
    public String getFrequencyStartDate() {
        return mFrequencyStartDate.getText().toString();
    }

    @Override
    public boolean isInterimOrder() {
        return mIsInterimOrder;
    }

    /**
     * True only for a term whose id differs from the presenter's default frequency id; a null term
     * counts as no frequency.
     */
    @Override
    public boolean isOrderFrequencyExists() {
        return mOrderFrequencyTerm != null && !mPresenter.getDefaultFrequencyId()
                .equals(mOrderFrequencyTerm.getId());
    }

    @Override
    public String getElectronicSignature() {
        return mElectronicSignature;
    }

    @Override
    public String getSignatureDate() {
        return mSignatureDate;
    }

    @Override
    public String getSignatureTime() {
        return mSignatureTime.getText().toString();
    }

    /**
     * Keeps the calendar itself, which the time picker later edits, and copies out the year,
     * zero-based month and day to seed the date picker.
     */
    @Override
    public void setCalendarDate(Calendar calendar) {
        mCalendarDate = calendar;
        mYearForCalendarDate = calendar.get(Calendar.YEAR);
        mMonthForCalendarDate = mCalendarDate.get(Calendar.MONTH);
        mDayForCalendarDate = mCalendarDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Only the picker seed values are kept here; the calendar object is not held.
     */
    @Override
    public void setCalendarEffectiveDate(Calendar calendar) {
        mYearForCalendarEffectiveDate = calendar.get(Calendar.YEAR);
        mMonthForCalendarEffectiveDate = calendar.get(Calendar.MONTH);
        mDayForCalendarEffectiveDate = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void setCalendarFrequencyStartDate(Calendar calendar) {
        mYearForCalendarFrequencyStartDate = calendar.get(Calendar.YEAR);
        mMonthForCalendarFrequencyStartDate = calendar.get(Calendar.MONTH);
        mDayForCalendarFrequencyStartDate = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Drops the stored medication text first, so a later getMedicationOrdersText falls back to the
     * field, then forwards back navigation to the host only while attached.
     */
    @Override
    public void onBackPressed() {
        mPatientManagerSharedPrefs.edit().remove("MedicationOrdersText").apply();

        Activity activity = getLifecycleActivity();
        if (isAdded() && activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void showError() {
        showToast(mDefaultError);
    }

    @Override
    public void navigateToPOCProfile() {
        mPresenter.showPocOrdersProfile(getContext());
    }

    /**
     * Opens a picker seeded from the stored date fields and, on confirm, writes the new values
     * back and shows them as month/day/year. The month is stored zero-based and printed plus one:
     * picking the last month of the year stores 11 and shows 12. The stored fields change, but
     * mCalendarDate does not.
     */
    @OnClick(R2.id.dateCardView)
    public void onDateClick() {
        mDatePicker = (datePicker, year, monthOfYear, dayOfMonth) -> {
            mYearForCalendarDate = year;
            mMonthForCalendarDate = monthOfYear;
            mDayForCalendarDate = dayOfMonth;

            final String date = String.format(Locale.US, "%d/%d/%d",
                    mMonthForCalendarDate + 1, mDayForCalendarDate, mYearForCalendarDate);
            if (date != null && mDate != null) {
                mDate.setText(date);
            }
        };

        new DatePickerDialog(getContext(), mDatePicker, mYearForCalendarDate,
                mMonthForCalendarDate, mDayForCalendarDate).show();
    }

    /**
     * Writes the chosen hour and minute into mCalendarDate, so setCalendarDate or setCalendarTime
     * must have run first, then formats that calendar for the field. The dialog opens at the
     * stored hour and minute and uses 12-hour display because its last argument is false.
     */
    @OnClick(R2.id.timeCardView)
    public void onTimeClick() {
        TimePickerDialog.OnTimeSetListener timePickerListener = (timePicker, hour, minute) -> {
            mHour = hour;
            mMinute = minute;
            mCalendarDate.set(Calendar.HOUR_OF_DAY, mHour);
            mCalendarDate.set(Calendar.MINUTE, mMinute);

            final String time = DateTimeUtil.toTimeString(mCalendarDate);
            if (time != null && mTime != null) {
                mTime.setText(time);
            }
        };

        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                timePickerListener, mHour, mMinute, false);
        timePickerDialog.setTitle(mSelectTime);
        timePickerDialog.show();
    }

    /**
     * Same picker flow as onDateClick, but for the effective date fields; no calendar object is
     * touched.
     */
    @OnClick(R2.id.effectiveDateCardView)
    public void onEffectiveDateClick() {
        mDatePicker = (datePicker, year, monthOfYear, dayOfMonth) -> {
            mYearForCalendarEffectiveDate = year;
            mMonthForCalendarEffectiveDate = monthOfYear;
            mDayForCalendarEffectiveDate = dayOfMonth;

            final String date = String.format(Locale.US, "%d/%d/%d",
                    mMonthForCalendarEffectiveDate + 1, mDayForCalendarEffectiveDate,
                    mYearForCalendarEffectiveDate);
            if (date != null && mEffectiveDate != null) {
                mEffectiveDate.setText(date);
            }
        };

        new DatePickerDialog(getContext(), mDatePicker, mYearForCalendarEffectiveDate,
                mMonthForCalendarEffectiveDate, mDayForCalendarEffectiveDate).show();
    }

    /**
     * Reads the switch's new state, hides the interim card for a next-episode order and clears the
     * interim flag, including when switching back.
     */
    @OnClick(R2.id.orderIsForNextEpisodeSwitch)
    public void onNextEpisodeClick() {
        mIsOrderForNextEpisode = mOrderIsForNextEpisodeSwitch.isChecked();
        mInterimOrderCardView.setVisibility(mIsOrderForNextEpisode ? View.GONE : VISIBLE);
        setIsInterimOrder(false);
    }

    /**
     * Copies the box's new state into the flag returned by isOrderReadBackAndVerified.
     */
    @OnClick(R2.id.orderReadBackAndVerifiedCheckBox)
    public void onOrderReadBackAndVerifiedClick() {
        mIsOrderReadBackAndVerified = mOrderReadBackAndVerifiedCheckBox.isChecked();
    }

    /**
     * If the presenter's feature already equals the medications label, only a toast is shown.
     * Otherwise the host is cast to PatientManagerActivity, so this branch requires that host.
     * Medications are then opened with the physician orders label, and the description is
     * refreshed from getMedicationOrdersText: shown when it has text, hidden when it is empty.
     */
    @OnClick(R2.id.medicationOrdersImageView)
    public void onMedicationOrdersClick() {
        if (Feature.MEDICATIONS.getLabel().equals(mPresenter.getFeature())) {
            showToast(mMedicationProfileOpen);
        } else {
            PatientManagerActivity activity = (PatientManagerActivity) getLifecycleActivity();
            activity.showMedications(Feature.PHYSICIAN_ORDERS.getLabel());

            final String medicationOrdersText = getMedicationOrdersText();
            if (!Strings.isNullOrEmpty(medicationOrdersText)) {
                mMedicationOrdersDescription.setText(medicationOrdersText);
                mMedicationOrdersDescription.setVisibility(VISIBLE);
            } else {
                mMedicationOrdersDescription.setVisibility(GONE);
            }
        }
    }

    /**
     * Blocks with a dialog listing missing POC and wound fields. Otherwise it saves with the flags
     * (false, true), while the POC handler passes (true, false) and the save button passes (false,
     * false).
     */
    @OnClick(R2.id.woundOrdersImageView)
    public void onWoundCareOrdersClick() {
        if (mPresenter.isAnyFieldsEmptyForPocAndWoundOrders()) {
            Ui.showDialog(
                    getContext(),
                    mRequiredFields,
                    mPresenter.getEmptyFieldsForPocAndWoundOrders(),
                    true,
                    null,
                    mOk,
                    null,
                    (dialog, which) -> dialog.dismiss(),
                    null
            );
        } else {
            mPresenter.savePhysicianOrder(false, true);
        }
    }

    /**
     * Same required-field check as the wound handler. When it passes, the POC field is shown or
     * hidden from its own text before saving with (true, false).
     */
    @OnClick(R2.id.pocOrdersImageView)
    public void onPocOrdersClick() {
        if (mPresenter.isAnyFieldsEmptyForPocAndWoundOrders()) {
            Ui.showDialog(
                    getContext(),
                    mRequiredFields,
                    mPresenter.getEmptyFieldsForPocAndWoundOrders(),
                    true,
                    null,
                    mOk,
                    null,
                    (dialog, which) -> dialog.dismiss(),
                    null
            );
        } else {
            final String pocOrdersText = getPlanOfCareOrdersText();
            if (!Strings.isNullOrEmpty(pocOrdersText)) {
                mPocOrdersDescription.setText(pocOrdersText);
                mPocOrdersDescription.setVisibility(VISIBLE);
            } else {
                mPocOrdersDescription.setVisibility(GONE);
            }

            mPresenter.savePhysicianOrder(true, false);
        }
    }

    /**
     * Toggles the frequency section with the same visibility rules as initFrequencyAdapter; keep
     * the two in step when changing which cards belong to the section.
     */
    @OnClick(R2.id.disciplineFrequencyTextView)
    public void onDisciplineFrequencyClick() {
        mShowDisciplineFrequency = !mShowDisciplineFrequency;
        mInterimOrderCardView.setVisibility(mShowDisciplineFrequency && !mIsOrderForNextEpisode
                ? VISIBLE : View.GONE);
        mFrequencyStartDateCardView.setVisibility(mShowDisciplineFrequency ? VISIBLE : View.GONE);
        mDisciplineFrequencyCardView.setVisibility(mShowDisciplineFrequency ? VISIBLE : View.GONE);
        mFrequencyOrderCardView.setVisibility(mShowDisciplineFrequency ? VISIBLE : View.GONE);
        mDisciplineFrequencyImageView.setBackground(mShowDisciplineFrequency ? mArrowUp : mArrowDown);
    }

    /**
     * Copies the box's new state into the flag read by isInterimOrder.
     */
    @OnClick(R2.id.interimOrderCheckBox)
    public void onInterimOrderClick() {
        mIsInterimOrder = mInterimOrderCheckBox.isChecked();
    }

    /**
     * Same picker flow for the frequency start date. The presenter is not called here; the new
     * text is exposed only through getFrequencyStartDate.
     */
    @OnClick(R2.id.frequencyStartDateCardView)
    public void onFrequencyStartDateClick() {
        mDatePicker = (datePicker, year, monthOfYear, dayOfMonth) -> {
            mYearForCalendarFrequencyStartDate = year;
            mMonthForCalendarFrequencyStartDate = monthOfYear;
            mDayForCalendarFrequencyStartDate = dayOfMonth;

            final String date = String.format(Locale.US, "%d/%d/%d",
                    mMonthForCalendarFrequencyStartDate + 1, mDayForCalendarFrequencyStartDate,
                    mYearForCalendarFrequencyStartDate);
            if (date != null && mFrequencyStartDate != null) {
                mFrequencyStartDate.setText(date);
            }
        };

        new DatePickerDialog(getContext(), mDatePicker, mYearForCalendarFrequencyStartDate,
                mMonthForCalendarFrequencyStartDate, mDayForCalendarFrequencyStartDate).show();
    }

    /**
     * Toggles the supplies description and its arrow. The text is kept while hidden, so
     * getSupplyManagerText still returns it.
     */
    @OnClick(R2.id.suppliesCardView)
    public void onSuppliesClick() {
        mShowSupplyDescription = !mShowSupplyDescription;
        mSuppliesDescription.setVisibility(mShowSupplyDescription ? VISIBLE : View.GONE);
        mSupplyOrdersImageView.setBackground(mShowSupplyDescription ? mArrowUp : mArrowDown);
    }

    /**
     * Toggles the other orders description, its warning and its arrow. Hidden text is still
     * returned by getOtherOrdersText.
     */
    @OnClick(R2.id.otherOrdersCardView)
    public void onOtherOrdersClick() {
        mShowOtherOrdersDescription = !mShowOtherOrdersDescription;
        mOtherOrdersWarning.setVisibility(mShowOtherOrdersDescription ? VISIBLE : View.GONE);
        mOtherOrdersDescription.setVisibility(mShowOtherOrdersDescription ? VISIBLE : View.GONE);
        mOtherOrdersImageView.setBackground(mShowOtherOrdersDescription ? mArrowUp : mArrowDown);
    }

    /**
     * Mirrors onTimeClick for the signature time, editing mCalendarDateForSignatureTime, so
     * setCalendarSignatureTime must have run before a time is picked.
     */
    @OnClick(R2.id.signatureTimeCardView)
    public void onSignatureTimeClick() {
        TimePickerDialog.OnTimeSetListener timePickerListener = (timePicker, hour, minute) -> {
            mHourForSignatureTime = hour;
            mMinuteForSignatureTime = minute;
            mCalendarDateForSignatureTime.set(Calendar.HOUR_OF_DAY, mHourForSignatureTime);
            mCalendarDateForSignatureTime.set(Calendar.MINUTE, mMinuteForSignatureTime);

            final String time = DateTimeUtil.toTimeString(mCalendarDateForSignatureTime);
            if (time != null && mSignatureTime != null) {
                mSignatureTime.setText(time);
            }
        };

        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                timePickerListener, mHourForSignatureTime, mMinuteForSignatureTime, false);
        timePickerDialog.setTitle(mSelectTime);
        timePickerDialog.show();
    }

    /**
     * Takes one of three paths. Wound text present with the POC and wound fields complete saves at
     * once, skipping the general check. Otherwise, missing general fields raise a dialog listing
     * them, and a complete form saves. For example, with no wound text the general check decides;
     * with wound text but a POC or wound field missing, control also falls through to the general
     * check.
     */
    @OnClick(R2.id.saveFab)
    public void onSaveClick() {
        if (!Strings.isNullOrEmpty(getWoundCareOrdersText())
                && !mPresenter.isAnyFieldsEmptyForPocAndWoundOrders()) {
            mPresenter.savePhysicianOrder(false, false);
        } else if (mPresenter.isAnyFieldsEmptyForSave()) {
            Ui.showDialog(
                    getContext(),
                    mRequiredFields,
                    mPresenter.getEmptyFieldsForSave(),
                    true,
                    null,
                    mOk,
                    null,
                    (dialog, which) -> dialog.dismiss(),
                    null
            );
        } else {
            mPresenter.savePhysicianOrder(false, false);
        }
    }

    /**
     * Goes to the signature screen when no wound-order field is missing. Otherwise it checks the
     * general fields, lists any missing ones in a dialog, and opens the signature screen if all
     * are present. Completion itself waits for onActivityResult.
     */
    @OnClick(R2.id.completeFab)
    public void onCompleteClick() {
        if (!mPresenter.isAnyFieldsEmptyForWoundOrders()) {
            startActivityForResult(PhysicianOrderSignatureActivity.newIntent(getContext()), STATUS_COMPLETE);
        } else if (mPresenter.isAnyFieldsEmptyForSave()) {
            Ui.showDialog(
                    getContext(),
                    mRequiredFields,
                    mPresenter.getEmptyFieldsForSave(),
                    true,
                    null,
                    mOk,
                    null,
                    (dialog, which) -> dialog.dismiss(),
                    null
            );
        } else {
            startActivityForResult(PhysicianOrderSignatureActivity.newIntent(getContext()), STATUS_COMPLETE);
        }
    }

    /**
     * Replaces mCalendarDate, the calendar the time picker edits, and seeds the picker's hour in
     * 24-hour form from HOUR_OF_DAY.
     */
    @Override
    public void setCalendarTime(Calendar calendarTime) {
        mCalendarDate = calendarTime;
        mHour = mCalendarDate.get(Calendar.HOUR_OF_DAY);
        mMinute = mCalendarDate.get(Calendar.MINUTE);
    }

    /**
     * Replaces the signature time calendar and seeds its picker's hour, in 24-hour form, and its
     * minute.
     */
    @Override
    public void setCalendarSignatureTime(Calendar signatureTimeCalendar) {
        mCalendarDateForSignatureTime = signatureTimeCalendar;
        mHourForSignatureTime = mCalendarDateForSignatureTime.get(Calendar.HOUR_OF_DAY);
        mMinuteForSignatureTime = mCalendarDateForSignatureTime.get(Calendar.MINUTE);
    }

    /**
     * One chip adapter with interaction turned off, built from the chip string resource, feeds
     * both horizontal sample rows; only the second row gets the invalid border.
     */
    private void setSampleRecyclerViews(String frequencySampleChips) {
        FrequencyAdapter adapter = new FrequencyAdapter();
        adapter.updateChipList(FrequencyAndDurationUtil.getListFromString(frequencySampleChips));
        adapter.disableChipInteraction();

        mSampleRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mSampleRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        mSampleRecyclerView1.setAdapter(adapter);
        mSampleRecyclerView2.setAdapter(adapter);
        mSampleRecyclerView2.setBackground(mInvalidBorder);
    }

    /**
     * Passes the Feature argument, or an empty string when that key is absent, to the presenter.
     * Without an arguments bundle the presenter is not called at all.
     */
    private void extractArgumentsToPresenter() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String feature = arguments.getString("Feature", "");
            mPresenter.extractArguments(feature);
        }
    }
}
