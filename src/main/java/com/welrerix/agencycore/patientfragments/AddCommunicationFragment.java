/*
 * Lets a user write a communication note for one patient episode, either new or editing an
 * existing one, and send it to the server as a plain save or as a signed completion. The host
 * passes the patient, episodes and note in through setters; onCreate then requests the user and
 * physician lists and loads the patient from the local database, and onActivityCreated wires the
 * views, fills the episode spinner and, in edit mode, copies the note into the fields. Saving
 * validates the fields, resolves typed recipient and physician names to ids through maps built
 * from the list responses, and posts or puts a JSON body. Completing first opens a signature
 * screen and sends the completion body from onActivityResult. Server replies come back through
 * onReceiveSuccess and onReceiveError, routed by request name.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.DatePickerFragment;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.message.ChipsMultiAutoCompleteTextview;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.CommunicationNoteData;
import com.welrerix.agencycore.service.database.data.EpisodeData;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.service.database.data.PhysicianData;
import com.welrerix.agencycore.signature.CaptureSignature;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the API receiver for its own note and physician requests, and as an Observer of the
 * network broadcast receiver's observable so connectivity changes reach update.
 */
public class AddCommunicationFragment extends Fragment
        implements ResponseReceiver.Receiver, Observer {
    /**
     * Fields with Bind annotations are filled by ButterKnife.bind in onCreateView, so they stay
     * unset until then; the other view fields are looked up through the activity in
     * onActivityCreated.
     */
    @BindView(R.id.communication_date)
    TextView mCommunicationDateTextView;
    @BindColor(R.color.dalmefen_mobile_blue)
    int mBlueColor;
    @BindView(R.id.time_value)
    TextView mTimeText;
    @BindView(R.id.date_layout)
    LinearLayout mDateLayout;
    @BindView(R.id.signature_date_layout)
    LinearLayout mSignatureDateLayout;
    @BindView(R.id.signature_date_label)
    TextView mSignatureDateLabel;
    @BindView(R.id.signature_communication_date)
    TextView mSignatureDateTextView;
    @BindView(R.id.time_stamp_layout)
    LinearLayout mTimeLayout;
    @BindView(R.id.note_completion_label)
    TextView mNoteCompletionLabel;
    @BindDrawable(R.drawable.rounded_rectangle_disabled)
    Drawable mRoundedRectangleDisabled;
    /**
     * Offline banner, hidden or shown by Utilities both when the view is set up and on every
     * network change in update.
     */
    RelativeLayout offline_indicator;
    private static final String DATE_FORMAT = "MM/dd/yyyy";
    /**
     * Set by addPhysicianId: true only when the physician text matched a loaded physician name.
     */
    private boolean physicanSelected = false;
    private String patientId;
    private TextView patientName;
    private Spinner episodeSpinner;
    /**
     * Supplied by the host; spinner positions, selectedEpisodeIndex and the date range checks all
     * index into this list.
     */
    private List<EpisodeData> episodesList;
    private PatientData patientData;
    private PatientDBAdapter ptdb;
    private Button completeNote;
    private Button saveNote;
    private EditText description;
    private TextView descriptionLabel;
    private TextView receipientLabel;
    private ChipsMultiAutoCompleteTextview select_physicians;
    private RelativeLayout physiciansSelection;
    private ChipsMultiAutoCompleteTextview receipients;
    private TextView maxLengthText;
    /**
     * Display names in the order the users response listed them; they back the recipient
     * suggestions.
     */
    private List<String> users;
    private List<String> physicians;
    /**
     * Parallel to physicians: the id at index i belongs to the name at index i, which
     * addPhysicianId relies on.
     */
    private List<String> physicianIds;
    /**
     * Maps a recipient display name to its user id; filled from the users response and, in edit
     * mode, from the note's own recipients.
     */
    private Map<String, String> usersMap;
    private Map<String, String> physiciansMap;
    /**
     * User ids resolved from the recipient chips by addRecepients just before each request body is
     * built.
     */
    private List<String> selectedUsers;
    private String selectedPhysicianId;
    private String selectedEpisodeId;
    /**
     * Non-null only in edit mode; its id is sent back with PUT requests so the server updates that
     * note.
     */
    private CommunicationNoteData communicationNote;
    private boolean isEdit;
    /**
     * True between pressing Complete and the end of the signature flow; it keeps recipients out of
     * the plain save body and makes a successful save continue with completion.
     */
    private boolean completeClicked;
    private final String nextEpisodeId = null;
    /**
     * Signature data returned by the capture screen under the "imgs" extra and sent as
     * ElectronicSignature.
     */
    private String electronicSignature;
    private String signatureDate;
    /**
     * Formats and parses every date in this screen as MM/dd/yyyy with the US locale, so the
     * episode date strings must use the same pattern to parse.
     */
    SimpleDateFormat DateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
    /**
     * Captured when the fragment object is built, so the default note date and signatureDate use
     * that moment rather than the time of each action.
     */
    private final Calendar cal = Calendar.getInstance();
    private TextView physicianName;
    /**
     * Starts at 0, so a new note defaults to the first episode; setEpisodes moves it to the note's
     * episode in edit mode.
     */
    private int selectedEpisodeIndex;
    /**
     * When true, the note date layout is disabled and greyed in onActivityCreated, so the host
     * must set it before the view is set up.
     */
    private boolean mIsFromEdit;
    /**
     * Name of the shared preferences file read in onCreate.
     */
    private static final String TAB_NAME = "DalmefenPrefs";

    /**
     * Must be called before onCreate, which looks this id up in the local patient database.
     */
    public void setPatient(String patientId) {
        this.patientId = patientId;
    }

    /**
     * Must be called before onActivityCreated, where the spinner is filled from this list and the
     * date checks index into it.
     */
    public void setEpisodes(List<EpisodeData> episodes) {
        this.episodesList = episodes;
    }

    /**
     * Setting a note also switches the fragment into edit mode, so saves go out as PUT with the
     * note's id and the fields are prefilled.
     */
    public void setCommunicationNote(CommunicationNoteData communicationNote) {
        this.communicationNote = communicationNote;
        this.isEdit = true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Binds the annotated fields against the inflated layout; this must run before
        // onActivityCreated touches any of them.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.add_communication_note, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Utilities.isTablet(getActivity())) {
            /// Lock the screen to portrait on phones
            getActivity()
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // java.util.Observable ignores an observer that is already registered, so adding again in
        // onResume does not cause double updates.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        // The two list requests run while the view is still being built; their responses fill the
        // suggestion adapters and the name-to-id maps later.
        getUsers();
        physiciansMap = new HashMap<>();
        getPhysicians();
        ptdb = new PatientDBAdapter(getActivity());

        getActivity().getSharedPreferences(TAB_NAME, Context.MODE_PRIVATE).getString("DisplayName", TAB_NAME);
        getActivity().getSharedPreferences(TAB_NAME, Context.MODE_PRIVATE).getString("AgencyName", "");

        // May be null when the id is unknown locally; the name label and the PatientId field both
        // check for that.
        patientData = ptdb.getPatient(patientId);

        usersMap = new HashMap<>();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops network updates while paused, so update does not touch views of a fragment that is
        // not in front; onResume registers again.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT,
            ConstantUtil.TAG_ADD_COMMUNICATION_FRAGMENT);
        // These views are found through the activity's view hierarchy, so the fragment's layout
        // must already be attached when this runs.
        episodeSpinner = getActivity().findViewById(R.id.communicationEpisode);
        physiciansSelection = getActivity().findViewById(R.id.physician_layout);
        patientName = getActivity().findViewById(R.id.communicationPatientName);
        // A new note defaults to the date the fragment was created; edit mode may overwrite it
        // with the note's created date below.
        mCommunicationDateTextView.setText(DateFormat.format(cal.getTime()));

        description = getActivity().findViewById(R.id.description);
        descriptionLabel = getActivity().findViewById(R.id.description_label);
        maxLengthText = getActivity().findViewById(R.id.textLenghtLimitText);

        saveNote = getActivity().findViewById(R.id.saveNote);
        offline_indicator = getActivity()
            .findViewById(R.id.add_communication_note_offline_header);
        Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, false);
        completeNote = getActivity().findViewById(R.id.completeNote);
        receipients = getActivity()
            .findViewById(R.id.communicationReceipients);
        // CommaTokenizer splits the field into comma-separated entries and ends a chosen
        // suggestion with a comma and space, the format addRecepients and addPhysicianId split on.
        receipients.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        receipientLabel = getActivity().findViewById(R.id.receipient_label);
        select_physicians = getActivity()
            .findViewById(R.id.select_physicians);
        select_physicians.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());

        // Keeps selectedEpisodeId and selectedEpisodeIndex in step with the spinner; both date
        // pickers read the episode at selectedEpisodeIndex to check their range.
        episodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                long id) {
                selectedEpisodeId = episodesList.get(position).getId();
                selectedEpisodeIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        if (patientData != null) {
            patientName.setText(
                String.format("%s, %s",
                    patientData.getLastName(), patientData.getFirstName()));
        }

        // In edit mode the creation date cannot be changed, so the layout is neither clickable nor
        // enabled and gets the disabled background.
        mDateLayout.setEnabled(!mIsFromEdit);
        mDateLayout.setClickable(!mIsFromEdit);

        if (mIsFromEdit) {
            mDateLayout.setBackground(mRoundedRectangleDisabled);
        }

        // Opens a date picker for the note date; the picked day is shown only when it lies inside
        // the selected episode's start and end dates.
        mDateLayout.setOnClickListener(v -> {
            DatePickerFragment date = new DatePickerFragment(getActivity());

            date.setArguments(new Bundle());
            date.setOnDateSetListener((datePicker, year, month, day) -> {

                    // Uses the episode selected at the moment the date is set, so changing the
                    // spinner afterwards does not recheck a date already shown.
                    EpisodeData selectedEpisode = episodesList
                            .get(selectedEpisodeIndex);

                    try {
                        // Both bounds are parsed with MM/dd/yyyy, so they fall at midnight; a
                        // string that does not parse throws ParseException, which leaves the shown
                        // date unchanged.
                        Date startDate = new SimpleDateFormat(
                                DATE_FORMAT,
                                Locale.US).parse(selectedEpisode
                                .getStartDateString());
                        Date endDate = new SimpleDateFormat(
                                DATE_FORMAT,
                                Locale.US)
                                .parse(selectedEpisode
                                        .getEndDateString());

                        Calendar selCal = Calendar
                                .getInstance();
                        // The picker's month is zero-based, the same as Calendar.set. The time of
                        // day is cleared to midnight.
                        selCal.clear();
                        selCal.set(year, month, day);

                        // Both ends are inclusive: picking the episode's last day gives a time
                        // exactly equal to the parsed end date at midnight, so it passes.
                        if ((selCal.getTimeInMillis() >= startDate
                                .getTime())
                                && (selCal
                                .getTimeInMillis() <= endDate
                                .getTime())) {
                            SimpleDateFormat sdf = new SimpleDateFormat(
                                    DATE_FORMAT,
                                    Locale.US);

                            mCommunicationDateTextView
                                    .setText(sdf.format(selCal.getTime()));
                        } else {

                            // An out-of-range day keeps the previous date and shows an error; the
                            // dialog is shown only while the activity is not finishing, since
                            // showing it then could fail.
                            AlertDialog errorDialog = new AlertDialog.Builder(
                                    getActivity()).create();
                            errorDialog
                                    .setTitle("Error");
                            errorDialog
                                    .setMessage(
                                            getActivity().getResources()
                                                    .getString(
                                                            R.string.selected_date_is_not_in_the_episode_range));
                            errorDialog
                                    .setButton(
                                            AlertDialog.BUTTON_POSITIVE,
                                            "OK",
                                        (dialog, which) -> {

                                        });
                            if (!getActivity().isFinishing()) {
                                errorDialog.show();
                            }

                        }

                    } catch (ParseException e) {
                        Utilities.crashlyticsLogException(getActivity(), e);
                        e.printStackTrace();
                    }

            });


            date.show(getActivity().getFragmentManager(), "DatePicker");
        });

        // Picks the signature date; it turns the label blue again, clearing the red that validate
        // sets when Complete is pressed without this date.
        mSignatureDateLayout.setOnClickListener(v -> {

                mSignatureDateLabel.setTextColor(getResources().getColor(
                        R.color.dalmefen_mobile_blue));

                DatePickerFragment date = new DatePickerFragment(
                        getActivity());

                date.setArguments(new Bundle());
                date.setOnDateSetListener(
                    (datePicker, year, month, day) -> {

                            // Same inclusive range check as the note date picker, against the
                            // episode chosen in the spinner when the date is set.
                            EpisodeData selectedEpisode = episodesList
                                    .get(selectedEpisodeIndex);

                            try {
                                Date startDate = new SimpleDateFormat(
                                        DATE_FORMAT,
                                        Locale.US).parse(selectedEpisode
                                        .getStartDateString());
                                Date endDate = new SimpleDateFormat(
                                        DATE_FORMAT,
                                        Locale.US)
                                        .parse(selectedEpisode
                                                .getEndDateString());

                                Calendar selCal = Calendar
                                        .getInstance();
                                selCal.clear();
                                selCal.set(year, month, day);

                                if ((selCal.getTimeInMillis() >= startDate
                                        .getTime())
                                        && (selCal
                                        .getTimeInMillis() <= endDate
                                        .getTime())) {
                                    SimpleDateFormat sdf = new SimpleDateFormat(
                                            DATE_FORMAT,
                                            Locale.US);

                                    mSignatureDateTextView
                                            .setText(sdf.format(selCal.getTime()));
                                } else {

                                    AlertDialog errorDialog = new AlertDialog.Builder(
                                            getActivity()).create();
                                    errorDialog.setTitle("Error");
                                    errorDialog.setMessage(getActivity().getResources()
                                                    .getString(R.string.selected_date_is_not_in_the_episode_range));
                                    errorDialog.setButton(
                                            AlertDialog.BUTTON_POSITIVE,
                                            "OK",
                                                (dialog, which) -> {

                                            });
                                    if (!getActivity().isFinishing()) {
                                        errorDialog.show();
                                    }

                                }

                            } catch (ParseException e) {
                                Utilities.crashlyticsLogException(getActivity(), e);
                                e.printStackTrace();
                            }

                });
                date.show(getActivity().getFragmentManager(), "DatePicker");

        });

        // A plain save needs only the description; the request is sent at once without the
        // signature flow.
        saveNote.setOnClickListener(v -> {
                if (validate(false)) {
                    Progress.showLoading(getActivity());
                    createSaveBody();
                }
        });

        // Completion also needs a signature date; the signature screen's result comes back to
        // onActivityResult under request code 420, which then sends the completion body.
        completeNote.setOnClickListener(v -> {

                if (validate(true)) {
                    // Set before the signature screen opens so onActivityResult and
                    // onReceiveSuccess can tell a completion from a plain save.
                    completeClicked = true;
                    Intent captureSignatureIntent = new Intent(
                            getActivity(),
                            CaptureSignature.class);
                    startActivityForResult(captureSignatureIntent,
                            420);

                }
        });

        // Turns the description label blue once the text is not blank, undoing the red from
        // validate, and hides the length notice.
        description.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                int count) {
                if (s.toString().trim().length() != 0) {
                    descriptionLabel.setTextColor(getResources().getColor(
                            R.color.dalmefen_mobile_blue));
                    maxLengthText.setVisibility(View.GONE);
                }

                // The length filter below caps the text at 5000 characters, so the trimmed length
                // reaches exactly 5000 only when the field is full and has no leading or trailing
                // spaces.
                if (s.toString().trim().length() == 5000)
                    maxLengthText.setVisibility(View.VISIBLE);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Turns the recipient label blue once the field holds non-blank text.
        receipients.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                int count) {
                if (receipients.getText().toString().trim().length() != 0) {
                    receipientLabel.setTextColor(getResources().getColor(
                            R.color.dalmefen_mobile_blue));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        select_physicians.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // LengthFilter rejects typed or pasted characters beyond 5000, the same cap the text
        // watcher checks for.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(5000);
        description.setFilters(FilterArray);

        // Runs after the spinner listener is set, so the selection made here also updates
        // selectedEpisodeId.
        setEpisodes();

        // Edit mode copies the note into the fields; the creation date is replaced only when the
        // note has one, otherwise the default date stays.
        if (communicationNote != null) {
            mSignatureDateTextView.setText(communicationNote.getSignatureDate());
            if (!Strings.isNullOrEmpty(communicationNote.getCreatedDate())) {
                mCommunicationDateTextView.setText(communicationNote.getCreatedDate());
            }

            select_physicians.setChips(communicationNote.getPhysicianName());
            description.setText(communicationNote.getText().trim());

            // The note's recipients map user id to display name; they are joined as "name," chips
            // and added to usersMap reversed, so addRecepients can resolve them even before the
            // users list arrives.
            StringBuilder builder = new StringBuilder();
            if (communicationNote.getReceipients() != null
                    && communicationNote.getReceipients().size() > 0) {
                for (String str : communicationNote.getReceipients().keySet()) {
                    builder.append(communicationNote.getReceipients().get(str));
                    builder.append(",");
                    usersMap.put(communicationNote.getReceipients().get(str), str);
                }
                receipients.setChips(builder.toString());
            }

            // Taken straight from the note so a save without touching these fields keeps the
            // note's physician and episode.
            selectedPhysicianId = communicationNote.getPhysicianId();
            selectedEpisodeId = communicationNote.getEpisodeId();
            mTimeText.setText(communicationNote.getSignatureTime());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Rebuilds selectedUsers from the comma-separated chip text, mapping each display name to its
     * user id through usersMap. Duplicates are kept out. For example, "Ann Lee RN, Bob Poe,"
     * splits into "Ann Lee RN" and " Bob Poe"; split drops the trailing empty piece, and trim
     * removes the space. If the users response has not created selectedUsers yet, an empty list
     * is created here.
     */
    private void addRecepients() {
        if (selectedUsers == null) {
            selectedUsers = new ArrayList<>();
        }
        selectedUsers.clear();
        String timeValue = receipients.getText().toString();
        String[] splitVal = timeValue.split(",");
        for (int i = 0; i < splitVal.length; i++) {
            splitVal[i] = splitVal[i].trim();
            if (splitVal[i].length() > 0
                    && !selectedUsers.contains(usersMap.get(splitVal[i]))) {
                selectedUsers.add(usersMap.get(splitVal[i]));
            }
        }
    }

    /**
     * Resolves the physician text to an id by joining all comma pieces and matching the result,
     * trimmed and ignoring case, against the loaded names. For example "Lee Ann, " splits into
     * "Lee Ann" and " ", joins to "Lee Ann " and matches the name "Lee Ann". Two entries "A,B,"
     * join to "AB" and match nothing, so the id stays empty and physicanSelected is false.
     */
    private void addPhysicianId() {
        selectedPhysicianId = "";

        String selectedPhysicianName = select_physicians.getText().toString();
        String[] splitVal = selectedPhysicianName.split(",");

        StringBuilder strBuilder = new StringBuilder();
        for (String str : splitVal) {
            str = ObjectUtils.defaultIfNull(str, "");
            strBuilder.append(str);
        }

        // Look up the entered name among the loaded physicians
        int physiciansCount = ObjectUtils.defaultIfNull(physicians, ImmutableList.of()).size();
        int physiciansIndex = -1;
        for (int i = 0; i < physiciansCount; i++) {
            String physician = ObjectUtils.defaultIfNull(physicians.get(i), "");
            if (StringUtils.equalsAnyIgnoreCase(physician.trim(), strBuilder.toString().trim())) {
                physiciansIndex = i;
                break;
            }
        }

        if (physiciansIndex != -1) {
            // The matched index is valid in physicianIds because both lists are filled together in
            // the physicians response.
            selectedPhysicianId = physicianIds.get(physiciansIndex);
            physicanSelected = true;
        } else {
            physicanSelected = false;
        }
    }

    /**
     * Builds and sends the plain save body; recipient and physician ids are resolved from the
     * current field text first, so later edits to the chips are picked up.
     */
    private void createSaveBody() {
        try {
            addRecepients();
            addPhysicianId();
            // An empty signature date becomes null, and org.json's put removes a key whose value
            // is null, so the body then has no SignatureDate at all.
            String signatureDate = Strings.isNullOrEmpty(mSignatureDateTextView.getText().toString())
                ? null : mSignatureDateTextView.getText().toString();
            JSONObject params = new JSONObject();
            params.put("PatientId", patientData != null ? patientData.getID() : "");
            params.put("EpisodeId", selectedEpisodeId);
            params.put("SignatureDate", signatureDate);
            params.put("Created", mCommunicationDateTextView.getText().toString());

            // PhysicianId is sent only when the physician field has text; unmatched text sends the
            // empty id left by addPhysicianId.
            if (!select_physicians.getText().toString().isEmpty()) {
                params.put("PhysicianId", selectedPhysicianId);
            }

            params.put("Text", description.getText().toString().trim());
            params.put("Status", 415);
            params.put("SignatureTime", mTimeText.getText().toString());

            // Recipients go out only with a plain save that has at least one resolved id; the
            // completion body always carries them instead.
            if (!completeClicked) {
                if (selectedUsers.size() > 0) {
                    params.put("SendAsMessage", "true");
                    JSONArray recipientArray = new JSONArray(selectedUsers);
                    params.put("RecipientArray", recipientArray);
                }
            }

            Progress.showLoading(getActivity());
            // Edit mode updates the existing note with PUT and its id; a new note is created with
            // POST. Both use the same request name, which onReceiveSuccess routes on.
            if (isEdit) {
                params.put("Id", communicationNote.getId());
                new ApiServiceHandler().sendRequestToApi(
                    this, getActivity(),
                    "addCommunicationNote",
                    RequestType.PUT,
                    "/api/CommunicationNote", params.toString());
            } else {
                new ApiServiceHandler().sendRequestToApi(
                    this, getActivity(),
                    "addCommunicationNote",
                    RequestType.POST,
                    "/api/CommunicationNote", params.toString());

            }
            Logging.printJson("PARAMETERS = ", params);
        } catch (JSONException e) {
            Utilities.crashlyticsLogException(getActivity(), e);
            e.printStackTrace();
        }

    }

    /**
     * Builds and sends the completion body after the signature screen reports done. Unlike the
     * save body it keeps an empty SignatureDate as "", adds the signature data, and always sends
     * SendAsMessage and the recipient array, even when that array is empty.
     */
    private void createCompleteBody() {
        try {
            addRecepients();
            addPhysicianId();
            String signatureDate = Strings.isNullOrEmpty(mSignatureDateTextView.getText().toString())
                ? "" : mSignatureDateTextView.getText().toString();
            JSONObject params = new JSONObject();
            params.put("PatientId", patientData != null ? patientData.getID() : "");
            params.put("EpisodeId", selectedEpisodeId);
            params.put("Created", mCommunicationDateTextView.getText().toString());
            if (!select_physicians.getText().toString().isEmpty()) {
                params.put("PhysicianId", selectedPhysicianId);
            }

            params.put("Text", description.getText().toString().trim());
            params.put("SignatureDate", signatureDate);
            // When the capture screen returned no "imgs" extra this is null, and put then leaves
            // ElectronicSignature out of the body.
            params.put("ElectronicSignature", electronicSignature);
            params.put("Status", 420);
            params.put("SendAsMessage", "true");
            JSONArray recipientArray = new JSONArray(selectedUsers);
            params.put("RecipientArray", recipientArray);
            params.put("SignatureTime", mTimeText.getText().toString());
            Progress.showLoading(getActivity());
            if (isEdit) {
                params.put("Id", communicationNote.getId());
                new ApiServiceHandler().sendRequestToApi(
                    this, getActivity(),
                    "completeCommunicationNote",
                    RequestType.PUT,
                    "/api/CommunicationNote", params.toString());
            } else {
                new ApiServiceHandler().sendRequestToApi(
                    this, getActivity(),
                    "completeCommunicationNote",
                    RequestType.POST,
                    "/api/CommunicationNote", params.toString());

            }
            Logging.printJson("PARAMETERS = ", params);

        } catch (Exception e) {
            Utilities.crashlyticsLogException(getActivity(), e);
            e.printStackTrace();
        }

    }

    /**
     * Uses its own anonymous receiver, so the users response and its errors do not reach the
     * fragment's onReceiveSuccess or onReceiveError.
     */
    private void getUsers() {
        Progress.showLoading(getActivity());
        new ApiServiceHandler().sendRequestToApi(
            new ResponseReceiver.Receiver() {

                @Override
                public void onReceiveSuccess(ApiResponse response) {
                    try {
                        // Each response replaces the name list and the selected ids; entries
                        // already in usersMap are kept and overwritten by name.
                        users = new ArrayList<>();
                        selectedUsers = new ArrayList<>();
                        // This local array shadows the users field, which is why the list is
                        // reached below through AddCommunicationFragment.this.
                        JSONArray users = new JSONArray(
                            response.getEntityString());
                        for (int i = 0; i < users.length(); i++) {
                            JSONObject user = users.getJSONObject(i);

                            String firstName = user.getString("FirstName");
                            String lastName = user.getString("LastName");
                            String credentials = user.getString("Credentials");
                            String key = user.getString("Id");

                            // Names are "first last credentials"; trim drops the trailing space
                            // when credentials are empty, so "Ann Lee " becomes "Ann Lee", the
                            // same text the chip lookup will see.
                            String userName =
                                (firstName + " " + lastName + " " + credentials).trim();
                            AddCommunicationFragment.this.users.add(userName);
                            usersMap.put(userName, key);
                            // The adapter is rebuilt on each pass, so after the loop it holds
                            // every user parsed; if a user lacks a field, getString throws and the
                            // users already added stay.
                            receipients.setAdapter(new ArrayAdapter<>(
                                getActivity(), R.layout.person_select_list_item,
                                    AddCommunicationFragment.this.users));
                        }
                    } catch (JSONException e) {
                        Utilities.crashlyticsLogException(getActivity(), e);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReceiveError(ApiResponse response) {
                    Progress.dismiss();
                    // A 401 shows the session alert; a 404 shows the server's Message as an error
                    // toast when it is not empty.
                    if (response.getStatusCode()
                        .equals(Integer.toString(HttpsURLConnection.HTTP_UNAUTHORIZED))) {
                        Utilities.sessionAlert(getActivity());
                    }
                    if (response.getStatusCode()
                        .equals("404")) {
                        try {
                            JSONObject jObject =
                                new JSONObject(response.getEntityString());
                            if (!jObject.getString("Message").isEmpty()) {
                                Toasty.error(getActivity(), jObject.getString("Message"),
                                    Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            Utilities.crashlyticsLogException(getActivity(), e);
                            e.printStackTrace();
                        }
                    }
                }
            }, getActivity(), "getUsers",
            RequestType.GET, "/api/Users");
    }

    /**
     * Uses this fragment as the receiver, so the list comes back in onReceiveSuccess under the
     * "getPhysicians" request name.
     */
    private void getPhysicians() {
        Progress.dismiss();
        new ApiServiceHandler().sendRequestToApi(this,
            getActivity(), "getPhysicians",
            RequestType.GET, "/api/Physicians");

    }

    /**
     * Checks the required fields, turns the label of each missing one red, and shows one error
     * dialog for all of them. The signature date is required only when completing.
     */
    private boolean validate(boolean fromComplete) {

        boolean valid = true;

        if (description.getText().toString().length() == 0) {
            valid = false;
            descriptionLabel.setTextColor(Color.RED);
        }

        if (fromComplete) {
            if (Strings.isNullOrEmpty(mSignatureDateTextView.getText().toString())) {
                mSignatureDateLabel.setTextColor(Color.RED);
                valid = false;
            }
        }

        if (!valid) {
            AlertDialog errorDialog = new AlertDialog.Builder(getActivity()).create();
            errorDialog.setTitle("Error");
            errorDialog.setMessage("Please enter all the required information");
            errorDialog.setButton("OK", (dialog, which) -> {

            });

            if (!getActivity().isFinishing()) {
                errorDialog.show();
            }

        }

        return valid;
    }

    /**
     * Labels each episode "start - end" and, in edit mode, selects the episode whose id matches
     * the note's; otherwise selectedEpisodeIndex keeps its value, 0 for a new note.
     */
    private void setEpisodes() {
        List<String> episodes = new ArrayList<>();

        if (episodesList != null) {
            for (int i = 0; i < episodesList.size(); i++) {
                episodes.add(String.format("%s - %s",
                    episodesList.get(i).getStartDateString(),
                    episodesList.get(i).getEndDateString()));
                if (communicationNote != null && communicationNote.getEpisodeId()
                    .equals(episodesList.get(i).getId())) {
                    selectedEpisodeIndex = i;
                }
            }
        }

        // Labels are added in list order, so spinner position i is episodesList index i, which the
        // selection listener depends on.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(
            getActivity(),
            android.R.layout.simple_spinner_item, episodes);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        episodeSpinner.setAdapter(dataAdapter);
        episodeSpinner.setSelection(selectedEpisodeIndex);
    }

    /**
     * Any of the three time views opens the picker; the label turns blue again and the chosen time
     * is sent as SignatureTime.
     */
    @OnClick({R.id.time_stamp_layout, R.id.time_value, R.id.TextView03})
    public void onSelectTimeClick() {
        mNoteCompletionLabel.setTextColor(mBlueColor);
        Utilities.showTimePicker(getActivity(), time -> mTimeText.setText(time));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 110 expects a physician id and name in the result extras.
        if (requestCode == 110) {
            if (data != null) {
                selectedPhysicianId = data.getStringExtra("id");
                String tempName = data.getStringExtra("name");
                physicianName.setText(tempName);
            }
        } else if (requestCode == 420) {
            // Result of the signature capture screen
            if (data != null) {

                // requireNonNull throws when the result Intent carries no extras; the signature
                // data and status are read from those extras.
                String check = Objects.requireNonNull(data.getExtras()).getString("status");
                electronicSignature = data.getExtras().getString("imgs");
                // The signature date field is taken from the fragment's creation time, not from
                // when the signature was captured.
                signatureDate = DateFormat.format(cal.getTime());
                // Only a "done" status, in any letter case, sends the completion body.
                if ("done".equalsIgnoreCase(check)) {
                    createCompleteBody();
                } else {
                    // Clearing the flag lets a later plain save include recipients and stops a
                    // successful save from continuing to completion.
                    completeClicked = false;
                }
            } else {
                completeClicked = false;
            }

        }
    }

    /**
     * Routes by request name: note save, note completion, and the physician list all share this
     * receiver.
     */
    @Override
    public void onReceiveSuccess(ApiResponse response) {

        if (response.getRequestName().equals(
            "addCommunicationNote")) {
            Utilities.crashlyticsLog(Log.INFO, "addCommunicationNote", response.getStatusCode());
            JSONObject jObject;
            try {

                // The save reply must carry isSuccessful and message; if either is missing, the
                // exception is logged and no navigation happens.
                jObject = new JSONObject(response.getEntityString());
                boolean isAdded = jObject.getBoolean("isSuccessful");
                String message = jObject.getString("message");
                if (isAdded) {
                    // When Complete started this save, a successful save continues with the
                    // completion request and leaves the loading indicator up.
                    if (completeClicked) {
                        createCompleteBody();
                    } else {
                        Progress.dismiss();
                        // The target fragment's type follows the mode: a new note refreshes the
                        // CommunicationFragment list, an edit reloads the
                        // CommunicationDetailFragmentTimeline details, and the cast fails if the
                        // host set a different target.
                        if (!isEdit) {
                            ((CommunicationFragment) getTargetFragment()).refreshData();
                            getFragmentManager().popBackStack();
                        } else {
                            ((CommunicationDetailFragmentTimeline) getTargetFragment())
                                .getDetails();
                            getFragmentManager().popBackStack();

                        }
                    }

                } else {
                    // A rejected save shows the server's message, and pressing OK still refreshes
                    // the target and leaves this screen.
                    Progress.dismiss();
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                        .create();
                    alertDialog.setTitle("Error");
                    alertDialog.setMessage(message);
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                        (dialog, which) -> {

                            if (!isEdit) {
                                ((CommunicationFragment) getTargetFragment())
                                    .refreshData();
                                getFragmentManager().popBackStack();
                            } else {
                                ((CommunicationDetailFragmentTimeline) getTargetFragment())
                                    .getDetails();
                                getFragmentManager().popBackStack();

                            }

                        });
                    if (!getActivity().isFinishing()) {
                        alertDialog.show();
                    }

                }

            } catch (Exception e) {
                Utilities.crashlyticsLogException(getActivity(), e);
                e.printStackTrace();
            }
        } else if (response.getRequestName().equals(
            "completeCommunicationNote")) {
            Utilities.crashlyticsLog(Log.INFO, "completeCommunicationNote", response.getStatusCode());
            Progress.dismiss();
            // The completion reply body is not inspected; any success response refreshes the
            // target fragment and pops the back stack.
            if (!isEdit) {
                ((CommunicationFragment) getTargetFragment()).refreshData();
                getFragmentManager().popBackStack();
            } else {
                ((CommunicationDetailFragmentTimeline) getTargetFragment()).getDetails();
                getFragmentManager().popBackStack();
            }
        } else if (response.getRequestName().equalsIgnoreCase(
            "getPhysicians")) {
            try {
                // physicians and physicianIds are rebuilt together so index i in one always
                // matches index i in the other.
                physicians = new ArrayList<>();
                physicianIds = new ArrayList<>();
                JSONArray physicians = new JSONArray(
                    response.getEntityString());
                for (int i = 0; i < physicians.length(); i++) {
                    PhysicianData physician = new PhysicianData(
                        physicians.getJSONObject(i));

                    // Commas are removed from each name, for example "Lee, Ann" becomes "Lee Ann",
                    // so a chosen suggestion contains no comma that the CommaTokenizer would
                    // split.
                    String[] allName = physician.getName().split(",");
                    StringBuilder fullName = new StringBuilder();
                    for (String str : allName) {
                        fullName.append(str);
                    }
                    AddCommunicationFragment.this.physicians.add(fullName.toString());
                    physicianIds.add(physician.getId());
                }

                if (AddCommunicationFragment.this.physicians != null
                    && AddCommunicationFragment.this.physicians.size() > 0) {
                    StringBuilder physician = new StringBuilder();
                    for (int i = 0; i < AddCommunicationFragment.this.physicians
                        .size(); i++) {
                        physician.append(AddCommunicationFragment.this.physicians.get(i));
                        physician.append(",");
                        // The map value is the id with every "=" removed, for example "ab=c"
                        // becomes "abc"; physicianIds keeps the id unchanged.
                        String[] allId = physicianIds.get(i).split("=");
                        StringBuilder fullId = new StringBuilder();
                        for (String str : allId) {
                            fullId.append(str);
                        }
                        physiciansMap.put(
                            AddCommunicationFragment.this.physicians.get(i),
                            fullId.toString());
                        selectedPhysicianId = physicianIds.get(i);
                    }

                }

                // The suggestion adapter shows the comma-free names, the same strings
                // addPhysicianId compares against.
                select_physicians.setAdapter(new ArrayAdapter<>(
                    getActivity(), R.layout.person_select_list_item,
                        AddCommunicationFragment.this.physicians));

                Progress.dismiss();

            } catch (JSONException e) {
                Utilities.crashlyticsLogException(getActivity(), e);
                e.printStackTrace();
            }
        }

    }

    /**
     * Handles failures of every request sent with this fragment as receiver: it always shows the
     * not-saved dialog, then adds a session alert on 401 or the server message on 404.
     */
    @Override
    public void onReceiveError(ApiResponse response) {
        Progress.dismiss();
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle("Error");
            alertDialog.setMessage(
                getActivity().getResources().getString(R.string.comm_not_saved));
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                (dialog, which) -> {

                });
            if (!getActivity().isFinishing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
            Utilities.crashlyticsLogException(getActivity(), e);
        }

        if (response.getStatusCode().equals(Integer.toString(HttpsURLConnection.HTTP_UNAUTHORIZED))) {
            Utilities.sessionAlert(getActivity());
        }
        if (response.getStatusCode().equals("404")) {
            try {
                JSONObject jObject =
                        new JSONObject(response.getEntityString());
                if (!jObject.getString("Message").isEmpty()) {
                    Toasty.error(getActivity(), jObject.getString("Message"),
                           Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                Utilities.crashlyticsLogException(getActivity(), e);
                e.printStackTrace();
            }
        }

    }

    /**
     * Called by the network observable on each connectivity change; the argument is not read, and
     * the banner and queued offline events are handled by Utilities.
     */
    @Override
    public void update(Observable o, Object arg) {
        Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, true);
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    /**
     * Must be called before onActivityCreated, which reads the flag once to enable or lock the
     * date layout.
     */
    public void setIsFromEdit(boolean isFromEditCommNote) {
        mIsFromEdit = isFromEditCommNote;
    }

}
