/*
 * Lets the user create or edit a physician order for one patient by choosing an episode, an order
 * date, a physician, a title and a text, then sending it to the API. The host passes the patient
 * id and episode list, and for an edit the existing order through setOrder, before the fragment is
 * shown. onStart loads the patient from the local database and requests the physician list;
 * onResume binds views from the activity layout and fills them. Save posts status "110" at once,
 * while complete posts "115" only after a signature capture activity returns; both fill the shared
 * params JSON before makePost validates and sends POST or PUT. The date helpers at the end count
 * days for frequency schedules against frequencyStart, weekStart and maxDays.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.ui.DatePickerFragment;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.message.ChipsMultiAutoCompleteTextview;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.api.ApiServiceHandler;
import com.welrerix.agencycore.service.api.RequestType;
import com.welrerix.agencycore.service.api.ResponseReceiver;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.service.database.data.EpisodeData;
import com.welrerix.agencycore.service.database.data.OrderData;
import com.welrerix.agencycore.service.database.data.PatientData;
import com.welrerix.agencycore.service.database.data.PhysicianData;
import com.welrerix.agencycore.signature.CaptureSignature;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Pattern;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives API results through ResponseReceiver.Receiver and network-change notices from
 * NetworkConnectionBroadcastReceiver's observable through Observer.
 */
public class AddOrderFragment extends Fragment implements ResponseReceiver.Receiver, Observer {

	private List<EpisodeData> episodesList;
	/**
	 * Non-null only when editing; setOrder sets it, and onStart then takes the patient id from it
	 * instead of from setPatient.
	 */
	private OrderData orderDetails;
	private TextView orderDate;
	private EditText title, description;
	private Button save, complete;
	private CheckBox orderVerified, nextEpisodeOrder, interimOrder;
	private TextView patientLabel, descriptionLabel, titleLabel, physicianName,
			physicianLabel;

	private RelativeLayout date, startDate, offline_indicator;

	private Calendar c;
	private int mDay;
	private int mMonth;
	private int mYear;
	/**
	 * Formats both the shown order date and the SignatureDate sent with a completed order.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
	/**
	 * Shared by the date picker and the signature step, so after the user picks a date,
	 * SignatureDate carries that picked date rather than the time of signing.
	 */
	Calendar cal = Calendar.getInstance();
	private PatientDBAdapter ptdb;
	private String patientId;
	private PatientData patientData;
	private boolean isEdit;
	/**
	 * Reset in onCreateView, so the stored order is copied into the form once per view creation
	 * and not again on later resumes.
	 */
	private boolean dataLoaded = false;
	private String selectedEpisodeId, selectedPhysicianId;
	/**
	 * Defaults to 0, so when no episode matches the order, or on a new order, the spinner opens on
	 * the first episode.
	 */
	private int selectedEpisodeIndex;
	private ChipsMultiAutoCompleteTextview select_physicians;
	/**
	 * Parallel lists: index i of physicians is a display name with commas removed, and index i of
	 * physicianIds is its id, which lets addPhysicianId map a name match to an id.
	 */
	private List<String> physicians;
	private List<String> physicianIds;
	/**
	 * Keyed by comma-free physician name; a later physician with the same name overwrites an
	 * earlier entry.
	 */
	private Map<String, String> physiciansMap;

	private Context context;
	private boolean isPhysicianSelected = false, titleAdded = false,
			textAdded = false;

	private String Signature = "";
	private Spinner episodeText;

	private TextView frequencyStartDate;
	private Date frequencyEnd, frequencyStart;
	private TextView snFrequencyLabel;
	private TextView stFrequencyLabel;
	private TextView ptFrequencyLabel;
	private TextView otFrequencyLabel;
	private TextView hhaFrequencyLabel;
	private TextView mswFrequencyLabel;
	private TextView frequencyEffectiveLabel;
	private TextView effectiveText;

	private ChipsMultiAutoCompleteTextview snFrequency;
	private ChipsMultiAutoCompleteTextview stFrequency;
	private ChipsMultiAutoCompleteTextview ptFrequency;
	private ChipsMultiAutoCompleteTextview otFrequency;
	private ChipsMultiAutoCompleteTextview hhaFrequency;
	private ChipsMultiAutoCompleteTextview mswFrequency;
	private RelativeLayout snFrequencyLayout;
	private RelativeLayout stFrequencyLayout;
	private RelativeLayout ptFrequencyLayout;
	private RelativeLayout otFrequencyLayout;
	private RelativeLayout hhaFrequencyLayout;
	private RelativeLayout mswFrequencyLayout;

	private boolean isFrequencyAndDuration = true;

	/**
	 * weekStart is a day number as getDay returns it (0 for Sunday to 6 for Saturday), and maxDays
	 * is the upper bound the frequency terms must fit within.
	 */
	private int weekStart = 0;
	private int maxDays = 0;

	/**
	 * Matches weekly terms such as "2w3" or "3wk4": a count of 0 to 99, a unit of w, wk or ow,
	 * then 1 to 10 weeks.
	 */
	private final static Pattern weekRegex = Pattern
			.compile("^([0-9]|[1-9][0-9])(w|wk|ow)([1-9]|10)$");
	/**
	 * Matches daily terms such as "1d30": one digit, "d", then 1 to 60 days.
	 */
	private final static Pattern dayRegex = Pattern
			.compile("^([0-9])(d)([1-9]|[1-5]\\d|60)$");
	private final static Pattern monthRegex = Pattern
			.compile("^([0-3](m)[1-3])$");
	private final static Pattern prnRegex = Pattern
			.compile("^([1-9](p|prn))?$");
	/**
	 * Patterns tried by isValid.
	 */
	private ArrayList<Pattern> regex = new ArrayList<Pattern>();

	/**
	 * Reused by every save or complete, so keys set earlier stay in place and later puts overwrite
	 * them.
	 */
	private final JSONObject params = new JSONObject();

	public void setPatient(String id) {
		patientId = id;
	}

	public void setEpisodes(List<EpisodeData> episodesList) {
		this.episodesList = episodesList;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		View v = inflater.inflate(R.layout.add_order, null);
		dataLoaded = false;

		return v;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the addObserver calls in onStart and onResume; java.util.Observable ignores
		// an observer it already holds, so the second add does not double notifications.
		NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		context = getActivity();
		if (!Utilities.isTablet(getActivity())) {
			getActivity().setRequestedOrientation(
					ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		ptdb = new PatientDBAdapter(getActivity());
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
		physiciansMap = new HashMap<String, String>();
		getPhysicians();
		SharedPreferences sp = getActivity().getSharedPreferences("DalmefenPrefs",
				Context.MODE_PRIVATE);
		String name = sp.getString("DisplayName", "DalmefenPrefs");

		SharedPreferences prefs = getActivity().getSharedPreferences("DalmefenPrefs",
				Context.MODE_PRIVATE);
		String agencyName = prefs.getString("AgencyName", "");

		// setOrder already sets isEdit; this repeats it and takes the patient id from the order so
		// patientData matches it.
		if (orderDetails != null) {
			isEdit = true;
			patientId = orderDetails.getPatientId();
		}

		// initUI reads patientData for the name label, so it must be loaded here before onResume
		// runs.
		patientData = ptdb.getPatient(patientId);
	}

	@Override
	public void onResume() {
		super.onResume();
		context = getActivity();
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(
				"Add Order");
		NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

		// initUI resets orderDate to cal, so when editing, the date already on screen is saved
		// first and written back below.
		String shownDate = dataLoaded ? orderDate.getText().toString() : null;
		initUI();
		setEpisodes();

		// Copies the stored order into the form only on the first resume after onCreateView, so
		// edits made before a pause are not overwritten.
		if (isEdit && !dataLoaded) {
			setData();
			dataLoaded = true;
		} else if (isEdit) {
			orderDate.setText(shownDate);
		}

	}

	private void setData() {
		title.setText(orderDetails.getSummary());
		select_physicians.setText(orderDetails.getPhysicianName());

		// A non-empty physician name counts as a selection, and its id is put in params;
		// createPost later replaces PhysicianId with whatever addPhysicianId resolves from the
		// text.
		if (!select_physicians.getText().toString()
				.equals("")) {
			isPhysicianSelected = true;
			try {
				params.put("PhysicianId", orderDetails.getPhysicianId());
			} catch (Exception e) {
				Utilities.crashlyticsLogException(getActivity(), e);
				e.printStackTrace();
			}
		}

		description.setText(orderDetails.getText());
		orderDate.setText(Utilities.formatDateView(orderDetails.getOrderDate()));
		if (orderDetails.getIsOrderReadAndVerified()) {
			orderVerified.setChecked(true);
		}
	}

	private void initUI() {
		// Views are looked up on the activity, not on the fragment's view, so the inflated layout
		// must already be attached when onResume calls this.
		offline_indicator = (RelativeLayout) getActivity().findViewById(
				R.id.add_order_offline_header);
		Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator,
				false);
		patientLabel = (TextView) getActivity()
				.findViewById(R.id.order_patient_name);
		physicianLabel = (TextView) getActivity().findViewById(
				R.id.physician_label);
		titleLabel = (TextView) getActivity().findViewById(
				R.id.order_title_label);
		descriptionLabel = (TextView) getActivity().findViewById(
				R.id.order_description_label);
		episodeText = (Spinner) getActivity().findViewById(R.id.orderEpisode);
		orderDate = (TextView) getActivity().findViewById(R.id.order_date);
		orderVerified = (CheckBox) getActivity().findViewById(
				R.id.order_verified);

		date = (RelativeLayout) getActivity().findViewById(R.id.date_layout);

		title = (EditText) getActivity().findViewById(R.id.title);
		description = (EditText) getActivity().findViewById(R.id.description);

		orderDate.setText(dateFormat.format(cal.getTime()));
		save = (Button) getActivity().findViewById(R.id.order_save);
		complete = (Button) getActivity().findViewById(R.id.order_complete);

		select_physicians = (ChipsMultiAutoCompleteTextview) getActivity()
				.findViewById(R.id.select_physicians_order);
		select_physicians.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
		patientLabel.setText(patientData.getLastName() + ", "
				+ patientData.getFirstName());

		// Selection, including the one setEpisodes makes with setSelection, stores both the id and
		// the index of the chosen episode; pos indexes episodesList because the spinner items are
		// built from it in the same order.
		episodeText.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int pos,
					long id) {
				selectedEpisodeId = episodesList.get(pos).getId();
				selectedEpisodeIndex = pos;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		date.setOnClickListener(v -> {
            DatePickerFragment date = new DatePickerFragment(getActivity());
            Bundle args = new Bundle();
            date.setArguments(args);
            date.setOnDateSetListener((view, year, monthOfYear, dayOfMonth) -> {
                // Writing the picked date into cal keeps it for later resumes (initUI formats cal)
                // and for SignatureDate.
                cal.set(year, monthOfYear, dayOfMonth);
                orderDate.setText(dateFormat.format(cal.getTime()));
            });
            date.show(getActivity().getFragmentManager(), "DatePicker");
        });

		// Save and complete differ only in the status code passed; createPost branches on "115" to
		// ask for a signature first.
		save.setOnClickListener(v -> createPost("110"));

		complete.setOnClickListener(v -> createPost("115"));

	}

	private void getPhysicians() {
		// Progress.dismiss at the end of onReceiveSuccess or in onReceiveError closes this loader.
		Progress.showLoading(getActivity());
		ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
		apiServiceHandler.sendRequestToApi(this, getActivity(), "getPhysicians",
				RequestType.GET, "/api/Physicians");
	}

	/**
	 * Resolves the typed physician text to an id by removing its commas and comparing it, trimmed
	 * and ignoring case, with each listed name. For example "Smith, John" becomes "Smith John",
	 * which matches a listed "Smith John" at index 2 and takes physicianIds.get(2). Without a
	 * match, or before the physician list has arrived, selectedPhysicianId stays "" and
	 * isPhysicianSelected is false.
	 */
	private void addPhysicianId() {
		selectedPhysicianId = "";
		int position = -1;
		StringBuilder condensedPhysicianName = new StringBuilder();
		String[] fullName = select_physicians.getText().toString().split(",");
		for (String x : fullName) {
			condensedPhysicianName.append(x);
		}
		if (physicians != null) {
			for (int i = 0; i < physicians.size(); i++) {
				String physicianL = physicians.get(i).trim();
				if (physicianL != null && physicianL.equalsIgnoreCase(condensedPhysicianName.toString().trim())) {
					position = i;
					break;
				}
			}
		}

		if (position != -1) {
			selectedPhysicianId = physicianIds.get(position);
			isPhysicianSelected = true;
		} else {
			isPhysicianSelected = false;
		}
	}

	/**
	 * Fills params from the form, then either opens the signature screen for status "115" or posts
	 * at once. Any JSONException is logged and the flow still goes on to the post or signature
	 * step.
	 */
	private void createPost(String Status) {
		try {
			addPhysicianId();
			if (isEdit) {
				// Only an edit sends Id, which goes with the PUT that makePost chooses when isEdit
				// is true.
				params.put("Id", orderDetails.getId());
			}
			params.put("PatientId", patientData.getID());
			params.put("OrderDate", orderDate.getText());
			params.put("Text", description.getText());
			params.put("Summary", title.getText());
			params.put("EpisodeId", selectedEpisodeId);
			params.put("Status", Status);
			params.put("PhysicianId", selectedPhysicianId);
			Log.i("title", title.getText().toString());
			params.put("isOrderReadBackAndVerified", orderVerified.isChecked());
			// Reset on every call so the flags reflect only the current text; matches("") is true
			// just for an empty string, so whitespace alone counts as present.
			titleAdded = false;
			textAdded = false;
			if (!title.getText().toString().matches("")) {
				titleAdded = true;
			}

			if (!description.getText().toString().matches("")) {
				textAdded = true;
			}

		} catch (JSONException e) {
			Utilities.crashlyticsLogException(getActivity(), e);
			e.printStackTrace();
		}

		if (Status.equals("115")) {
			// Request code 115 is matched in onActivityResult, which posts only when the capture
			// returns RESULT_OK with status "done".
			startActivityForResult(new Intent(getActivity(),
					CaptureSignature.class), 115);
		} else {
			makePost();
		}
	}

	/**
	 * Sends params only when a physician resolved and both title and text are present; otherwise
	 * it marks the missing fields' labels red and shows one toast. With no connection it shows a
	 * notice and sends nothing.
	 */
	private void makePost() {
		if (isPhysicianSelected && titleAdded && textAdded) {
			// Restores the blue label colour left red by an earlier failed attempt.
			titleLabel.setTextColor(getResources().getColor(
					R.color.dalmefen_mobile_blue));
			descriptionLabel.setTextColor(getResources().getColor(
					R.color.dalmefen_mobile_blue));
			if (Utilities.hasInternet(context)) {
				Progress.showLoading(getActivity());
				ApiServiceHandler apiServiceHandler = new ApiServiceHandler();
				// Both branches use the request name "addOrders", which onReceiveSuccess matches;
				// only the HTTP method differs between edit and create.
				if (isEdit) {
					apiServiceHandler.sendRequestToApi(this, context,
							"addOrders", RequestType.PUT, "/api/PhysicianOrder",
							params.toString());
				} else {
					apiServiceHandler.sendRequestToApi(this, context,
							"addOrders", RequestType.POST, "/api/PhysicianOrder",
							params.toString());
				}

			} else {
				Toasty.info(getActivity(),
						getActivity().getResources().getString(R.string.cant_update), 1)
						.show();
			}
		} else {
			if (!titleAdded) {
				titleLabel
						.setTextColor(getResources().getColor(R.color.dalmefen_red));
			}
			if (!textAdded) {
				descriptionLabel.setTextColor(getResources().getColor(
						R.color.dalmefen_red));
			}
			if (!isPhysicianSelected) {
				physicianLabel.setTextColor(getResources().getColor(
						R.color.dalmefen_red));
			}
			Toast.makeText(getActivity(),
					getActivity().getResources().getString(R.string.enter_valid_info),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Builds one "start - end" label per episode and, when editing, finds the index of the order's
	 * episode. episodesList must be set through setEpisodes before onResume runs. setSelection
	 * then fires the spinner listener, which stores selectedEpisodeId for createPost.
	 */
	private void setEpisodes() {
		List<String> episodeArray = new ArrayList<String>();
		for (int i = 0; i < episodesList.size(); i++) {
			episodeArray.add(episodesList.get(i).getStartDateString() + " - "
					+ episodesList.get(i).getEndDateString());
			if (orderDetails != null
					&& episodesList.get(i).getId()
							.equals(orderDetails.getEpisodeId())) {
				selectedEpisodeIndex = i;
			}
		}

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, episodeArray);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		episodeText.setAdapter(adapter);
		episodeText.setSelection(selectedEpisodeIndex);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK counts, so a cancelled capture screen posts nothing.
		if (resultCode == Activity.RESULT_OK) {
			try {
				// Request code 110 carries a physician id and name back in the extras; the id goes
				// straight into params.
				if (requestCode == 110 && data.hasExtra("id")) {
					physicianName
							.setText(data.getExtras().getString("name"));
					isPhysicianSelected = true;
					params.put("PhysicianId", data.getExtras()
							.getString("id"));
				}

				if (requestCode == 115) {
					Bundle extras = data.getExtras();
					if ("done".equalsIgnoreCase(extras.getString("status"))) {
						// The image string from the capture screen and the date held in cal are
						// added before makePost sends the order.
						Signature = extras.getString("imgs");
						params.put("ElectronicSignature", Signature);
						params.put("SignatureDate", dateFormat.format(cal.getTime()));
						makePost();
					}
				}
			} catch (JSONException e) {
				Utilities.crashlyticsLogException(getActivity(), e);
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onReceiveSuccess(ApiResponse apiResponse) {
		// The target fragment must be an OrderDetailFragmentTimeline when editing and an
		// OrdersFragment when creating, since it is cast to that type and asked to reload before
		// this fragment leaves the back stack.
		if (apiResponse.getRequestName().equals("addOrders")) {
			if (isEdit == true) {
				OrderDetailFragmentTimeline frag = (OrderDetailFragmentTimeline) getTargetFragment();
				frag.getData();
				getFragmentManager().popBackStack();
			} else {
				OrdersFragment frag = (OrdersFragment) getTargetFragment();
				frag.refreshData();
				getFragmentManager().popBackStack();
			}
		} else if (apiResponse.getRequestName().equalsIgnoreCase("getPhysicians")) {
			try {
				// Names are stored with commas removed, so "Smith, John" becomes "Smith John", the
				// same form addPhysicianId builds from the typed text.
				physicians = new ArrayList<String>();
				physicianIds = new ArrayList<>();
				JSONArray physiciansJsonArray = new JSONArray(
						apiResponse.getEntityString());
				for (int i = 0; i < physiciansJsonArray.length(); i++) {
					PhysicianData data = new PhysicianData(
							physiciansJsonArray.getJSONObject(i));
					StringBuilder name = new StringBuilder();
					String[] temp = data.getName().split(",");
					for (String x : temp) {
						name.append(x);
					}
					physicians.add(name.toString());
					physicianIds.add(data.getId());
				}
				if (physicians != null && physicians.size() > 0) {
					StringBuilder physicianList = new StringBuilder();
					for (int i = 0; i < physicians.size(); i++) {
						physicianList.append(physicians.get(i));
						physicianList.append(",");
						// Removes every "=" from the id before it goes into physiciansMap;
						// physicianIds keeps the id unchanged.
						String[] temp = physicianIds.get(i).split("=");
						StringBuilder id = new StringBuilder();
						for (String x : temp) {
							id.append(x);
						}
						physiciansMap.put(physicians.get(i), id.toString());

					}
				}

				ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
						R.layout.person_select_list_item, physicians);
				select_physicians.setAdapter(adapter);

			} catch (JSONException e) {
				Utilities.crashlyticsLogException(getActivity(), e);
				e.printStackTrace();
			}
		}
		// Runs for both request names, closing the loader opened for either request.
		Progress.dismiss();
	}

	@Override
	public void onReceiveError(ApiResponse response) {
		Log.d("status", response.getStatusCode());
		Progress.dismiss();
		try {
			// The body is first read for a lowercase "message" key; if the body is not JSON or
			// lacks the key, the exception is only logged.
			JSONObject errorMessage = new JSONObject(
					response.getEntityString());
			Toasty.warning(getActivity(), errorMessage.getString("message"),
					Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Utilities.crashlyticsLogException(getActivity(), e);
			e.printStackTrace();
		}
		if (response.getStatusCode().equals(Integer.toString(401))) {
			Utilities.sessionAlert(getActivity());
		}

		// A 404 body is read again for a capitalised "Message" key and shown as an error when
		// non-empty.
		if (response.getStatusCode().equals("404")) {

			try {
				JSONObject errorMessage = new JSONObject(
						response.getEntityString());
				if (!errorMessage.getString("Message").isEmpty()) {
					Toasty.error(context, errorMessage.getString("Message"), Toast.LENGTH_LONG)
							.show();
				}
			} catch (JSONException e) {
				Utilities.crashlyticsLogException(getActivity(), e);
				e.printStackTrace();
			}

		}
	}

	/**
	 * Must be called before the fragment starts for the edit path to apply; onStart and onResume
	 * both rely on orderDetails being set.
	 */
	public void setOrder(OrderData event) {
		orderDetails = event;
		isEdit = true;
	}

	@Override
	public void update(Observable observable, Object data) {
		// Called on each network-change notice; unlike initUI, which passes false, this passes
		// true, then asks Utilities to post offline events with the upload tag.
		Utilities.showOrHideOfflineIndicator(getActivity(), offline_indicator,
				true);
		Utilities.postOfflineEvents(getActivity(),
				ConstantUtil.TAG_UPLOAD_VALUE, null);
	}

	/**
	 * Counts days inclusively: Jan 1 to Jan 3 gives 2 days between plus 1, so 3.
	 */
	private int countDaysByDuration(Date dateStart, Date dateEnd) {
		LocalDate startDate = new LocalDate(dateStart.getTime());
		LocalDate endDate = new LocalDate(dateEnd.getTime());
		return Days.daysBetween(startDate, endDate).getDays() + 1;
	}

	/**
	 * Counts days from dateStart up to the day before the next weekStartDay, then adds 7 for each
	 * further week. For a Wednesday start, weekStartDay 0 and 2 weeks: Thursday, Friday and
	 * Saturday raise the count from 1 to 4, Sunday stops the loop, and 4 + 7 gives 11. The
	 * dayOfWeekColumn bound stops the loop after nine steps if the day never matches.
	 */
	private int countDaysByWeeks(int weeksNum, Date dateStart, int weekStartDay) {
		int dayOfWeekColumn = 0;
		int daysCount = 1;
		Date currentDate = addDays(dateStart, 1);
		while (getDay(currentDate) != weekStartDay
				&& dayOfWeekColumn <= 8) {
			daysCount++;
			currentDate = addDays(currentDate, 1);
			dayOfWeekColumn++;
		}

		daysCount += (weeksNum - 1) * 7;
		return daysCount;
	}

	private int getDay(Date dateStart) {
		Calendar current = Calendar.getInstance();
		current.setTime(dateStart);
		// Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so this yields 0 to 6.
		return current.get(Calendar.DAY_OF_WEEK) - 1;
	}

	private Date addDays(Date dateStart, int days) {
		Calendar current = Calendar.getInstance();
		current.setTime(dateStart);
		current.add(Calendar.DATE, days);
		return current.getTime();
	}

	/**
	 * Adds up the days each valid term covers, moving a running start date forward so weekly terms
	 * align to weekStart from where the previous term ended. It returns 0 for an empty schedule or
	 * a single term with "p" past its first character. Day terms take the number after "d" ("1d30"
	 * adds 30); week terms take the number after ow, wk or w and go through countDaysByWeeks;
	 * month terms take 4 weeks per number after "m" ("1m2" is 8 weeks).
	 */
	private int countDaysByTerm(String[] schedule) {
		int currentDaysCount = 0;
		Date currentFrequencyStart = frequencyStart;
		String previousFrequencyContainer = "";
		if (schedule.length == 0
				|| (schedule.length == 1 && schedule[0].toLowerCase().indexOf(
						"p") > 0))
			return 0;
		for (int i = 0; i < schedule.length; i++) {
			int localDaysCount = 0;
			String frequency = schedule[i].toLowerCase().replace(" ", "");
			if (!isValid(frequency))
				continue;
			// Remembers the last term without "p", whose unit decides the overshoot allowance
			// below.
			if (!frequency.contains("p"))
				previousFrequencyContainer = frequency;
			if (frequency.indexOf("d") > 0) {
				localDaysCount = Integer
						.parseInt(frequency.substring(frequency.indexOf("d") + 1,
								frequency.length()));
				currentDaysCount += localDaysCount;
				currentFrequencyStart = addDays(currentFrequencyStart,
						localDaysCount);
			} else if (frequency.indexOf("w") > 0) {
				localDaysCount = countDaysByWeeks(Integer.parseInt(frequency
						.indexOf("ow") > 0 ? frequency.split("ow")[1] : frequency
						.indexOf("wk") > 0 ? frequency.split("wk")[1] : frequency
						.indexOf("w") > 0 ? frequency.split("w")[1] : "0"),
						currentFrequencyStart, weekStart);
				currentDaysCount += localDaysCount;
				currentFrequencyStart = addDays(currentFrequencyStart,
						localDaysCount);
			} else if (frequency.indexOf("m") > 0) {
				localDaysCount = countDaysByWeeks(
						4 * Integer.parseInt(frequency.substring(
								frequency.indexOf("m") + 1, frequency.length())),
						currentFrequencyStart, weekStart);
				currentDaysCount += localDaysCount;
				currentFrequencyStart = addDays(currentFrequencyStart,
						localDaysCount);
			}
		}

		// A total past maxDays is pulled back to maxDays when it is over by fewer than 7 days and
		// the last such term was weekly, or over by fewer than 28 days and it was monthly. For
		// example, 65 days against a maxDays of 60 after a weekly term returns 60.
		if (currentDaysCount - maxDays > 0
				&& currentDaysCount - maxDays < 7
				&& previousFrequencyContainer.indexOf("w") > 0) {
			currentDaysCount = maxDays;
		} else if (currentDaysCount - maxDays > 0
				&& currentDaysCount - maxDays < 28
				&& previousFrequencyContainer.indexOf("m") > 0) {
			currentDaysCount = maxDays;
		}
		return currentDaysCount;
	}

	/**
	 * An empty schedule passes; otherwise the summed days must not exceed maxDays.
	 */
	private boolean validateFrequencyTerms(String[] schedule) {
		if (schedule.length <= 0)
			return true;
		int daysCount = countDaysByTerm(schedule);
		return daysCount <= maxDays;
	}

	/**
	 * Counts weeks from frequencyStart to the given date, starting at 1 and adding one each time
	 * the day before weekStartDay comes up. For weekStartDay 0 (Sunday), it counts Saturdays among
	 * the days walked.
	 */
	private int getWeeksNumWithCurrentFrequencyStartDate(
			Date currentFrequencyStartDate, int weekStartDay) {
		Date currentDate = frequencyStart;
		int daysCount = countDaysByDuration(currentDate,
				currentFrequencyStartDate);
		int weeks = 1;
		if (weekStartDay == 0)
			weekStartDay = 6;
		else
			weekStartDay = weekStartDay - 1;
		// The walk covers daysCount + 1 dates because daysCount from countDaysByDuration is
		// already inclusive.
		for (int i = 0; i <= daysCount; i++) {
			if (getDay(currentDate) == weekStartDay)
				weeks++;
			currentDate = addDays(currentDate, 1);
		}

		return weeks;
	}

	/**
	 * Returns true as soon as any pattern in regex fully matches the trimmed text, and false when
	 * none do or the list holds no patterns.
	 */
	private boolean isValid(CharSequence str) {
		boolean isValid = false;
		for (int i = 0; i < regex.size(); i++) {
			isValid = regex.get(i).matcher(str.toString().trim())
					.matches();
			if (isValid)
				break;
		}
		return isValid;
	}
}
