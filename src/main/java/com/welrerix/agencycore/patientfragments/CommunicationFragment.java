/*
 * Shows a patient's communication notes for one selected episode, and opens screens to add a note
 * or view one. On start it fetches the patient's episodes from the web service and fills the
 * episode spinner, then fetches the notes for the chosen episode. When the service reports
 * offline, both lists come from PatientDBAdapter instead. The patient id and spinner index survive
 * recreation through the saved-state bundle. Each successful online note fetch writes the current
 * time into the last-updated text and saves it to the local database, and the offline path reads
 * that value back.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.patient.PatientProfileActivity;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.CommunicationNoteData;
import com.welrerix.agencycore.service.database.data.EpisodeData;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

public class CommunicationFragment extends Fragment implements AdapterView.OnItemSelectedListener, Observer {
  private static final String PATIENT_ID = "patientId";
  private static final String SPINNER_INDEX = "spinnerIndex";
  /**
   * Set by the members injector during onCreateView. Both network calls are skipped while it is
   * still null.
   */
  @Inject
  IPatientWebService mIPatientWebService;
  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
  private ListView commList;
  private Button addCommunicationNote;
  private Spinner episodeSpinner;
  private String patientId;
  private Context mContext;
  private CommunicationListAdapter communicationsAdapter;
  private List<CommunicationNoteData> communicationsList;
  private TextView emptyText;
  private List<EpisodeData> episodesList;
  private TextView lastUpdatedText;
  private PatientDBAdapter patientDBAdapter;
  /**
   * Holds the text shown after "Last Updated at". Values made here use the MM/dd/yyyy hh:mm a
   * pattern, but the offline path shows whatever string the database returns.
   */
  private String lastUpdatedTimestamp;

  /**
   * Index of the selected episode. It starts at the first episode and is replaced from the saved
   * state or arguments only when they hold a value other than -1.
   */
  private int mSpinnerIndex = 0;
  RelativeLayout offline_indicator;


  /**
   * The patient id goes into the arguments bundle so it survives recreation; onCreate reads it
   * back through tryRestoreInfo.
   */
  public static CommunicationFragment newInstance(String patientId) {
    CommunicationFragment communicationFragment = new CommunicationFragment();

    Bundle args = new Bundle();
    args.putString(PATIENT_ID, patientId);
    communicationFragment.setArguments(args);

    return communicationFragment;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    mContext = getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.communication_notes, container, false);
    // Injection runs here, so mIPatientWebService is set only once the view exists. That is still
    // before onStart, where the field is first used.
    CoreApplication.get(getActivity()).getAppComponent().inject(this);
    return v;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state wins over fragment arguments. The arguments bundle from newInstance is used
    // when there is no saved state.
    Bundle savedInstanceResult = savedInstanceState != null ? savedInstanceState : getArguments();
    tryRestoreInfo(savedInstanceResult);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Set title appropriately
    Utilities.logAnalyticEvent("Communication Notes", getActivity());
    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.Communications);

    // java.util.Observable ignores an observer that is already registered, so the same add in
    // onStart does not register this fragment twice.
    NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

    patientDBAdapter = new PatientDBAdapter(getActivity());
  }

  @Override
  public void onPause() {
    super.onPause();
    NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    mContext = getActivity();
    if (!Utilities.isTablet(getActivity())) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
    Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_COMMUNICATION_FRAGMENT);
    // Created before getEpisodes because the offline callbacks read episodes, notes and the
    // timestamp from it.
    patientDBAdapter = new PatientDBAdapter(getActivity());

    // initUi must run first, because the callbacks of getEpisodes write into the spinner, list and
    // text views it looks up.
    initUi();
    getEpisodes();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    saveInfo(outState);
  }

  /**
   * A patient id already set through setPatientId wins over the bundle's value. -1 is the default
   * for a missing key, so an arguments bundle with no SPINNER_INDEX leaves mSpinnerIndex at 0.
   */
  private void tryRestoreInfo(Bundle bundle) {
    if (bundle != null) {
      if (Strings.isNullOrEmpty(patientId)) {
        patientId = bundle.getString(PATIENT_ID);
      }
      int spinnerIndex = bundle.getInt(SPINNER_INDEX, -1);
      if (spinnerIndex != -1) {
        mSpinnerIndex = spinnerIndex;
      }
    }
  }

  /**
   * Writes the two keys that tryRestoreInfo reads when the fragment is recreated.
   */
  private void saveInfo(Bundle bundle) {
    bundle.putString(PATIENT_ID, patientId);
    bundle.putInt(SPINNER_INDEX, mSpinnerIndex);
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }

  /**
   * Views are looked up in the activity's hierarchy, not in this fragment's own view, so this
   * needs the fragment layout to be attached already, as it is by onStart.
   */
  private void initUi() {
    this.episodeSpinner = getActivity().findViewById(R.id.episodeSpinner);
    this.emptyText = getActivity().findViewById(R.id.emptyText);
    this.commList = getActivity().findViewById(R.id.commList);
    episodeSpinner.setOnItemSelectedListener(this);
    offline_indicator = getActivity().findViewById(R.id.list_of_communications_offine_header);
    Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, false);

    this.addCommunicationNote = getActivity().findViewById(R.id.addCommunication);

    // The add screen receives this fragment as its target, the current episode list and the
    // patient id, with edit mode off. episodesList is still null if the episode fetch has not
    // returned yet.
    addCommunicationNote.setOnClickListener(v -> {
      AddCommunicationFragment acfrag = new AddCommunicationFragment();
      acfrag.setTargetFragment(this, 0);
      acfrag.setEpisodes(episodesList);
      acfrag.setPatient(patientId);
      acfrag.setIsFromEdit(false);
      FragmentTransaction ft = getFragmentManager().beginTransaction();
      PatientProfileActivity.changeFragment(ft, acfrag);
    });
    lastUpdatedText = getActivity().findViewById(R.id.timestamp_communication_note);
  }

  private void getEpisodes() {
    // For patient 42 the path is /api/Patient/42/Episodes.
    String relativeUrl = "/api/Patient/" + patientId + "/Episodes";
    Progress.showLoading(getActivity());
    if (mIPatientWebService != null)
      mIPatientWebService.getEpisodes(relativeUrl, patientId, new SimpleApiCallback<List<EpisodeData>>() {

        // Replaces the episode list and rebuilds the spinner; setEpisodes then loads the notes.
        public void onSuccess(final List<EpisodeData> listOfEpisodes) {
          Progress.dismiss();
          episodesList = listOfEpisodes;
          setEpisodes();
        }

        public void onFailure(String message) {
          Progress.dismiss();
          if (!Strings.isNullOrEmpty(message)) {
            Utilities.showAlert(mContext, message);
          }
        }

        // Unlike the message overload, this shows no alert and leaves the spinner and lists as
        // they were.
        public void onFailure(ApiResponse apiResponse) {
          Progress.dismiss();
        }

        // Falls back to episodes cached in the database. If there are none, the spinner and the
        // add button are hidden, so no note can be started without an episode.
        public void onOffline(boolean offline) {
          Progress.dismiss();

          episodesList = patientDBAdapter.getEpisodes(patientId);
          if (!episodesList.isEmpty()) {
            setEpisodes();
            // setEpisodes has already loaded notes for mSpinnerIndex; this line then moves the
            // visible selection to the first episode.
            episodeSpinner.setSelection(0);
          } else {
            episodeSpinner.setVisibility(View.GONE);
            addCommunicationNote.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText("No Episodes Available Offline");
          }

          // Shows the stored time of the last online note fetch. If nothing is stored, the current
          // time is shown instead and is not saved.
          lastUpdatedTimestamp = patientDBAdapter.getCommNotesTimestamp(patientId);

          if (lastUpdatedTimestamp == null || lastUpdatedTimestamp.equals("") || lastUpdatedTimestamp.isEmpty()) {
            Timestamp timestamp = new Timestamp(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
            String date = sdf.format(timestamp);
            lastUpdatedTimestamp = date;
            lastUpdatedText.setText("Last Updated at " + lastUpdatedTimestamp);
          } else {
            lastUpdatedText.setText("Last Updated at " + lastUpdatedTimestamp);
          }
        }
      });
  }

  /**
   * Does nothing once getActivity returns null, which can happen when a callback arrives after the
   * fragment has left its activity. Each spinner title is the episode's start and end date strings
   * joined by " - ".
   */
  private void setEpisodes() {
    if (getActivity() != null) {
      List<String> episodesTitle = new ArrayList<>();
      for (int i = 0; i < episodesList.size(); i++) {
        episodesTitle.add(String.format("%s - %s", episodesList.get(i).getStartDateString(), episodesList.get(i).getEndDateString()));
      }

      ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, episodesTitle);
      dataAdapter
          .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      episodeSpinner.setAdapter(dataAdapter);
      episodeSpinner.setSelection(mSpinnerIndex);
      if (!episodesList.isEmpty()) {
        // Math.min clamps a stale index. With a saved index of 4 and three episodes, the notes for
        // the episode at index 2 are loaded.
        getCommunicationList(episodesList.get(Math.min(mSpinnerIndex, episodesList.size() - 1)));
      }
    }
  }

  private void getCommunicationList(final EpisodeData episodeData) {
    Progress.showLoading(getActivity());
    // For patient 42 and episode 7 this gives /api/CommunicationNotes?patientId=42&episodeId=7.
    String relativeUrl = "/api/CommunicationNotes?" + "patientId="
        + patientId + "&episodeId=" + episodeData.getId();

    if (mIPatientWebService != null)
      mIPatientWebService.getListOfCommunicationNotes(relativeUrl, patientId, new SimpleApiCallback<List<CommunicationNoteData>>() {
        public void onSuccess(List<CommunicationNoteData> listOfCommunicationNotes) {
          Progress.dismiss();
          communicationsList = listOfCommunicationNotes;
          setCommunicationList();
          setTimestampText();
        }

        public void onFailure(String message) {
          Progress.dismiss();
          // The list is cleared in place rather than set to null, so setCommunicationList shows
          // the empty text.
          if (communicationsList != null) {
            communicationsList.clear();
          }
          setCommunicationList();

          if (!Strings.isNullOrEmpty(message)) {
            Utilities.showAlert(mContext, message);
          }
        }

        public void onFailure(ApiResponse apiResponse) {
          Progress.dismiss();
          if (communicationsList != null) {
            communicationsList.clear();
          }
          setCommunicationList();
        }

        // Loads the notes cached for this patient and episode. The empty message checks
        // hasInternet on its own, so it can show the online wording even though the service
        // reported offline.
        public void onOffline(boolean offline) {
          Progress.dismiss();

          communicationsList = patientDBAdapter.getCommunicationNotesList(patientId, episodeData.getId());
          if (!communicationsList.isEmpty()) {
            setCommunicationList();
          } else {
            commList.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(Utilities.hasInternet(mContext) ? "This episode does not have any communication notes" : "This episode does not have any communication notes while offline");
          }
        }
      });
  }

  /**
   * Loads the notes for the chosen episode, then stores the position. onSaveInstanceState writes
   * this stored index out.
   */
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    getCommunicationList(episodesList.get(position));
    mSpinnerIndex = position;
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    // do nothing
  }

  /**
   * The click handler reads communicationsList at click time, so it follows whichever list the
   * most recent fetch stored. A new adapter is built on every call instead of the old one being
   * updated.
   */
  private void setCommunicationList() {
    this.commList.setOnItemClickListener((parent, view, position, id) -> {
      CommunicationNoteData communicationNote = communicationsList.get(position);
      CommunicationDetailFragmentTimeline details = new CommunicationDetailFragmentTimeline();
      details.setCommunication(communicationNote);
      details.setEpisodes(episodesList);
      FragmentTransaction ft = getFragmentManager().beginTransaction();
      PatientProfileActivity.changeFragment(ft, details);
    });

    if (communicationsList == null || communicationsList.isEmpty()) {
      this.commList.setVisibility(View.GONE);
      this.emptyText.setVisibility(View.VISIBLE);
    } else {
      this.communicationsAdapter = new CommunicationListAdapter(this.mContext, R.layout.communication_row, communicationsList);
      this.commList.setAdapter(communicationsAdapter);
      this.emptyText.setVisibility(View.GONE);
      this.commList.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Reloads from the episode fetch, so the notes reload through setEpisodes at the stored spinner
   * index.
   */
  protected void refreshData() {
    Logging.print("REFRESHED");
    getEpisodes();
  }

  @Override
  public void update(Observable o, Object view) {
    Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator, true);
    Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
  }

  /**
   * Keeps a reference to the same list object the fragment passes in. Clearing the fragment's list
   * in place therefore also empties the data this adapter reads.
   */
  private class CommunicationListAdapter extends ArrayAdapter<CommunicationNoteData> {
    int layoutResourceId;
    private List<CommunicationNoteData> data;

    public CommunicationListAdapter(Context context, int layoutResourceId, List<CommunicationNoteData> data) {
      super(context, layoutResourceId, data);
      this.layoutResourceId = layoutResourceId;
      this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      View row = convertView;
      CommunicationNoteData object = data.get(position);
      if (row == null) {
        row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
      }

      TextView sender = row.findViewById(R.id.sender);
      sender.setText(object.getUserDisplayName());

      TextView date = row.findViewById(R.id.date);
      date.setText(object.getCreatedDate());

      return row;
    }
  }

  /**
   * Uses a 12-hour clock with an AM/PM marker. The string saved here is what the offline path
   * shows later.
   */
  private void setTimestampText() {
    Timestamp timestamp = new Timestamp(System.currentTimeMillis());
    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US);
    String date = sdf.format(timestamp);
    lastUpdatedTimestamp = date;
    lastUpdatedText.setText("Last Updated at " + lastUpdatedTimestamp);
    patientDBAdapter.saveCommNotesTimestamp(lastUpdatedTimestamp, patientId);
  }
}
