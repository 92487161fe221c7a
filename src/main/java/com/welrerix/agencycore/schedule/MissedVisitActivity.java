/*
 * Records a missed visit for one task and posts it to the server. Visit details arrive as intent
 * extras. The user picks a reason from a fixed popup list, sets a signature date with a date
 * picker, answers two yes/no toggles and captures a signature in a separate activity. A returned
 * signature reveals the post button, which checks the reason and date and then calls postMissed;
 * that method runs an AsyncTask which POSTs the JSON body to the task's MissedVisits endpoint. On
 * success, the dialog's OK button marks the task "Waiting QA" locally and finishes with RESULT_OK,
 * so the calling screen learns the visit was posted.
 */
package com.welrerix.agencycore.schedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.service.database.adapter.ScheduleDBAdapter;
import com.welrerix.agencycore.signature.CaptureSignature;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Observable;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * MissedVisitActivity
 * this class collects the details of a missed visit (reason, comments, signature and signature date)
 * and posts them to the server, showing a pop up when it is successfully posted
 */
public class MissedVisitActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * Dialog id passed to showDialog and matched in onCreateDialog and onPrepareDialog.
	 */
	private static final int DATE_DIALOG_ID = 1;

	/**
	 * Request code for the signature capture activity. It shares the value 1 with DATE_DIALOG_ID,
	 * but dialog ids and request codes are matched in separate callbacks, so they never meet.
	 */
	protected final int SIGNATURE_ACTIVITY = 1;

	/**
	 * Base64 image from the signature result's "img" extra; it is decoded only to show the
	 * on-screen preview and is never posted.
	 */
	private String mConvertedImg;

	@BindView(R.id.patient_name)
	TextView mPatientName;

	@BindView(R.id.visit_type)
	TextView mVisitType;

	@BindView(R.id.sign_date)
	TextView mActDate;

	@BindView(R.id.note)
	EditText mNote;

	/**
	 * Signature date parts shared by the row click listener, the date dialog callbacks and
	 * updateDisplay; the month is zero-based, as in Calendar.
	 */
	private int mYear;

	private int mMonth;

	private int mDay;

	private String mEpisodeId;

	private Context mContext;

	private String mPatientId;

	/**
	 * Task id from the "ID" extra, used in the request URL, in the body's Id field and for the
	 * local status update after success.
	 */
	private String mId;

	/**
	 * Signature from the "imgs" extra, posted as UserSignature; it stays null until a signature
	 * result with status "done" arrives.
	 */
	private String mConvertedImgs;

	/**
	 * Shown in postMissed just before the task starts and dismissed as soon as execute returns;
	 * mProgressDialog is the one that spans the request.
	 */
	private ProgressDialog mLoadingDialog;

	/**
	 * Created in onPreExecute and dismissed in onPostExecute or onPause; onPause also nulls it, so
	 * a later onPostExecute skips the dismiss.
	 */
	private ProgressDialog mProgressDialog;

	private String mResult = null;

	/**
	 * Request body kept as a field, so every post overwrites the same keys in this one object
	 * instead of starting fresh.
	 */
	private JSONObject mParams = new JSONObject();

	@BindView(R.id.signature)
	Button mGetSignatureButton;

	@BindView(R.id.signature_row)
	RelativeLayout mSignatureLayout;

	@BindView(R.id.date)
	TextView mSetDate;

	@BindView(R.id.reason_text)
	TextView mSetReason;

	private ListPopupWindow mListPopupWindow;

	/**
	 * Reason labels; onItemClick copies the label at the tapped position into mSetReason, and that
	 * text is posted as Reason.
	 */
	private String[] mReasonsList = {"Cancellation of Care", "Doctor - Clinic Appointment", "Family - Caregiver Able to Assist Patient",
		"No Answer Locked Door", "No Answer to Phone Call", "Patient - Family Uncooperative", "Patient Hospitalized",
		"Patient Unable to Answer Door", "Therapy on Hold", "Other(Specify)"};

	@BindView(R.id.order_generated_yes_button)
	Button mOrderGeneratedYesButton;
	@BindView(R.id.order_generated_no_button)
	Button mOrderGeneratedNoButton;

	@BindView(R.id.physician_office_notified_yes_button)
	Button mPhysicianOfficeNotifiedYesButton;
	@BindView(R.id.physician_office_notified_no_button)
	Button mPhysicianOfficeNotifiedNoButton;

	/**
	 * Both start false, so a toggle the user never taps is posted as false.
	 */
	private boolean mIsOrderGenerated;
	private boolean mIsPhysicianOfficeNotified;

	/**
	 * Set only from the success dialog's OK button; finish reads it to decide whether to return a
	 * result.
	 */
	private boolean mIsMissed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Phones are locked to portrait, while tablets keep rotating.
		if (!Utilities.isTablet(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		this.getSupportActionBar().setTitle("Missed Visit");
		setContentView(R.layout.missed_visit);
		// Binding must follow setContentView so the ids resolve, and it must precede makeListener,
		// which reads the bound views.
		ButterKnife.bind(this);
		Logging.i("Info", "Missed");
		Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_MISSED_VISIT_ACTIVITY);
		mContext = this;
		makeListener();

		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Fills the visit details from the intent and registers the listeners for the
	 * reason list, the signature date and the signature capture
	 */
	private void makeListener() {
		String dateString;

		String visitType;

		String patientName;

		// Extras missing from the intent come back as null and are passed to the text views
		// unchanged.
		dateString = getIntent().getStringExtra("date_input");

		visitType = getIntent().getStringExtra("VisitType");

		patientName = getIntent().getStringExtra("PatientN");
		mPatientId = getIntent().getStringExtra("PatientID");
		mEpisodeId = getIntent().getStringExtra("EpisodeID");
		mId = getIntent().getStringExtra("ID");
		mPatientName.setText(patientName);
		mVisitType.setText(visitType);
		mSetDate.setText(dateString);

		// The whole reason table opens the popup and also serves as its anchor.
		TableLayout tl = (TableLayout) findViewById(R.id.select_reason);

		mListPopupWindow = new ListPopupWindow(this);
		mListPopupWindow.setAdapter(new ArrayAdapter<>(this, R.layout.person_select_list_item, mReasonsList));

		mListPopupWindow.setAnchorView(tl);

		// Fixed popup size in pixels, whatever the screen density.
		mListPopupWindow.setWidth(900);
		mListPopupWindow.setHeight(500);
		mListPopupWindow.setModal(true);
		// Selections go to this activity's onItemClick.
		mListPopupWindow.setOnItemClickListener(this);

		tl.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				mListPopupWindow.show();
			}
		});

		// Each tap resets the date to today and writes it to mActDate before the picker opens, so
		// a date is filled in even if the picker is cancelled.
		mSignatureLayout.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Get current date
				final Calendar c = Calendar.getInstance();
				mYear = c.get(Calendar.YEAR);
				mMonth = c.get(Calendar.MONTH);
				mDay = c.get(Calendar.DAY_OF_MONTH);
				updateDisplay();
				// The first call builds the dialog in onCreateDialog; later calls reuse it, and
				// onPrepareDialog moves it to the current fields.
				showDialog(DATE_DIALOG_ID);

			}
		});

		mGetSignatureButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent myIntent = new Intent(MissedVisitActivity.this, CaptureSignature.class);
				// Extra read by CaptureSignature when this screen launches it.
				myIntent.putExtra("MissVisitFlag", true);
				startActivityForResult(myIntent, SIGNATURE_ACTIVITY);
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Dismisses the progress dialog so it does not stay attached after the activity leaves the
		// foreground.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
		mProgressDialog = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK signature result with status "done" updates the signature fields;
		// cancelled or other results leave the previous signature in place.
		if (requestCode == SIGNATURE_ACTIVITY) {
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				String status = bundle.getString("status");
				if ("done".equalsIgnoreCase(status)) {
					mConvertedImg = bundle.getString("img");
					mConvertedImgs = bundle.getString("imgs");
					Logging.v("log_tag", "base64 from Missed visit: " + mConvertedImg);
					// Decodes the Base64 image into a bitmap and scales it to a fixed 300 by 200
					// preview, ignoring the aspect ratio.
					byte[] imageAsBytes = Base64.decode(mConvertedImg, Base64.DEFAULT);
					Bitmap newbit = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
					((ImageView) findViewById(R.id.imageView1)).setImageBitmap(Bitmap.createScaledBitmap(newbit, 300, 200, false));
					// The post button is revealed only after a signature is captured.
					findViewById(R.id.missed_post).setVisibility(View.VISIBLE);
					mGetSignatureButton.setText("Reset Signature");

				}
			}
		}
		// The post listener is attached on every result, whatever the request or result code; each
		// call replaces the previous listener.
		Button post = (Button) findViewById(R.id.missed_post);
		post.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// A reason and a signature date are required before posting
				if (mSetReason.getText().toString().equals(getResources().getString(R.string.select_reason_reqd))) {
					Toast toast = Toasty.info(MissedVisitActivity.this, getResources().getString(R.string.select_reason),
							Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 105, 50);
					toast.show();

				} else if (mActDate.getText().toString().isEmpty()) {

					Toast toast = Toasty.info(MissedVisitActivity.this, getResources().getString(R.string.select_signature_date),
							Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 105, 50);
					toast.show();

				} else {
					postMissed();
				}
			}
		});

	}

	/**
	 * This method performs async task to post the entered missed visit details in server
	 */
	protected void postMissed() {
		// json holds the token, device id and task id used for the headers and the URL, while
		// mParams becomes the request body.
		JSONObject json = new JSONObject();
		String tokenid;
		String deviceid;

		String note;
		String reason;

		try {
			// If the token or device id was never stored, a fixed default string is sent instead.
			tokenid = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("Tokenid", "DalmefenPrefs");
			deviceid = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE).getString("Deviceid", "DalmefenPrefs");

			note = mNote.getText().toString();
			reason = mSetReason.getText().toString();

			json.put("tokenid", tokenid);
			json.put("Id", mId);
			json.put("deviceid", deviceid);

			mParams.put("PatientId", mPatientId);
			mParams.put("EpisodeId", mEpisodeId);
			mParams.put("Comments", note);
			mParams.put("Reason", reason);
			mParams.put("IsOrderGenerated", mIsOrderGenerated);
			mParams.put("IsPhysicianOfficeNotified", mIsPhysicianOfficeNotified);
			mParams.put("UserSignatureDate", mActDate.getText().toString());
			mParams.put("Id", mId);
			mParams.put("UserSignature", mConvertedImgs);
			mLoadingDialog = new ProgressDialog(MissedVisitActivity.this);
			Logging.d("AsyncTask!", "Showing dialog now!");
			mLoadingDialog.setMessage(" Please wait.");
			mLoadingDialog.setCancelable(false);
			// Showing a dialog on a finishing activity would fail, so it is skipped.
			if (!((Activity) mContext).isFinishing()) {
				mLoadingDialog.show();
			}

			// This anonymous subclass replaces Missed's doInBackground with one that returns the
			// response body, and it adds onPreExecute and onPostExecute.
			new Missed() {

				// Stays null when the response has no entity, which makes a non-200 result null.
				String inString;

				/*
				 * posts the missed visit in a separate thread
				 * 
				 * @param params the request body and the object holding token, device id and task id
				 * 
				 * @return "Success" on status 200, otherwise the response body
				 */
				@Override
				protected String doInBackground(JSONObject... params) {
					// Result rules: "Success" on status 200. Any other status returns the response
					// body, which stays null when the response has no entity. null is also returned
					// when the request fails with an IOException, and the empty string when another
					// exception is caught before a result is set.
					String jsonText = "";
					try {
						// Argument order follows execute(mParams, json): the body first, then the
						// header values.
						JSONObject jsonp = params[0];
						JSONObject taskParams = params[1];

						String token = taskParams.getString("tokenid");
						String device = taskParams.getString("deviceid");
						String Id = taskParams.getString("Id");
						SharedPreferences setting = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
						String baseApiUrl = setting.getString("BaseApiUrl", "DalmefenPrefs");
						// For example, Id "42" gives the stored base URL followed by
						// "/api/Task/42/MissedVisits".
						String url = baseApiUrl + "/api/Task/" + Id + "/MissedVisits";

						HttpPost httpost = new HttpPost(url);
						HttpClient httpClient = new DefaultHttpClient();
						StringEntity input = new StringEntity(jsonp.toString(), "UTF8");
						httpost.setEntity(input);
						httpost.addHeader("Content-Type", "application/json");
						httpost.addHeader("Authorization-Token", token);
						httpost.addHeader("Device-Id", device);
						httpost.addHeader("X-Api-Version", "1");

						// Runs through the Firebase Performance wrapper so the request is traced;
						// it blocks, which is acceptable here on the background thread.
						HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpClient, httpost);
						int statusCode = httpResponse.getStatusLine().getStatusCode();

						if (httpResponse.getEntity() != null) {

							// Reads the whole body into memory and converts it with the platform
							// default charset.
							ByteArrayOutputStream bos = new ByteArrayOutputStream();
							httpResponse.getEntity().writeTo(bos);
							bos.close();
							inString = bos.toString();
							Logging.i("InputStream", "" + inString);
						}
						// For example, a 400 response whose body is a JSON object with a "Message"
						// field returns that body, and onPostExecute shows the message.
						if (statusCode == 200) {
							jsonText = "Success";
						} else {
							jsonText = inString;

						}

					} catch (UnsupportedEncodingException e) {
						Utilities.crashlyticsLogException(mContext, e);
						Logging.e("UnsupportedEncodingException", e.toString());
						e.printStackTrace();
					} catch (ClientProtocolException e) {
						Utilities.crashlyticsLogException(mContext, e);
						Logging.e("ClientProtocolException", e.toString());
						e.printStackTrace();
					} catch (IllegalStateException e) {
						Utilities.crashlyticsLogException(mContext, e);
						Logging.e("IllegalStateException", e.toString());
						e.printStackTrace();
					} catch (IOException e) {
						Utilities.crashlyticsLogException(mContext, e);
						Logging.e("IOException", e.toString());
						e.printStackTrace();
						jsonText = null;
					} catch (JSONException e) {
						Utilities.crashlyticsLogException(mContext, e);
						e.printStackTrace();
					}

					return jsonText;

				}

				@Override
				protected void onPreExecute() {
					// Shown on the UI thread before the background work starts, and it cannot be
					// cancelled by the user.
					mProgressDialog = new ProgressDialog(mContext);
					mProgressDialog.setTitle("Sending...");
					mProgressDialog.setMessage("Please wait.");
					mProgressDialog.setCancelable(false);
					mProgressDialog.setIndeterminate(true);
					mProgressDialog.show();
				}

				/*
				 * doCallBack after getting the response form server
				 * 
				 * @param String as string
				 */
				@Override
				protected void onPostExecute(String string) {
					// It may already be null if onPause ran while the request was in flight.
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
					}
					mResult = string;
					// A null result means a failed request or a non-200 response with no body, and
					// it is reported as a network error.
					if (mResult == null) {

						AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
						alertDialog.setTitle("Error");
						alertDialog.setMessage(getResources().getString(R.string.no_network_error_message));
						alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {

							}
						});
						if (!((Activity) mContext).isFinishing()) {
							alertDialog.show();
						}

					} else {
						if (mResult.equals("Success")) {
							// Hides the post button so the same visit cannot be submitted again
							// from this screen.
							Button post = (Button) findViewById(R.id.missed_post);
							post.setVisibility(View.GONE);

							AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();

							alertDialog.setTitle("Success");
							alertDialog.setMessage("Visit Updated Successfully!");

							alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {

									// The local status change and finish run only when OK is
									// tapped; if the dialog is dismissed another way, the screen
									// stays open with the post button hidden.
									updateStatus(mId, "Waiting QA");
									// mIsMissed must be set before finish, because finish reads it
									// to set the RESULT_OK result.
									mIsMissed = true;
									MissedVisitActivity.this.finish();

								}
							});

							if (!((Activity) mContext).isFinishing()) {
								alertDialog.show();
							}

						} else {
							// Any other result is parsed as a JSON object with a "Message" field.
							// If parsing fails, the exception is logged and a generic error dialog
							// appears.
							try {
								JSONObject jsonObject = new JSONObject(mResult);
								String errorMessage;
								errorMessage = jsonObject.getString("Message");
								AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();

								alertDialog.setTitle("Error");
								alertDialog.setMessage(errorMessage);

								alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {

									}
								});

								if (!((Activity) mContext).isFinishing()) {
									alertDialog.show();
								}

							} catch (JSONException e) {
								Utilities.crashlyticsLogException(mContext, e);
								e.printStackTrace();
								AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();

								alertDialog.setTitle("Error");
								alertDialog.setMessage("The missed visit could not be posted. Please try again.");

								alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {

									}
								});

								if (!((Activity) mContext).isFinishing()) {
									alertDialog.show();
								}
							}
						}

					}

				}
			}.execute(mParams, json);
			// execute returns at once without waiting for the request, so this dialog is dismissed
			// almost immediately after being shown.
			mLoadingDialog.dismiss();

		} catch (JSONException e) {
			// A failure while building the JSON only logs the error; no request is sent and no
			// message is shown to the user.
			Utilities.crashlyticsLogException(mContext, e);
			e.printStackTrace();
		}

	}

	/**
	 * Base task that takes JSON objects and returns a String; its own doInBackground maps status
	 * codes to fixed strings, and postMissed overrides it in an anonymous subclass.
	 */
	private class Missed extends AsyncTask<JSONObject, Void, String> {
		String inString;

		/*
		 * posts the missed visit in a separate thread
		 * 
		 * @param params the request body and the object holding token, device id and task id
		 * 
		 * @return "Success", "400" or "NotSuccess" depending on the status code
		 */
		@Override
		protected String doInBackground(JSONObject... params) {
			String json = "";

			try {
				JSONObject jsonp = params[0];
				JSONObject taskParams = params[1];

				String token = taskParams.getString("tokenid");
				String device = taskParams.getString("deviceid");
				String Id = taskParams.getString("Id");
				SharedPreferences setting = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE);
				String baseApiUrl = setting.getString("BaseApiUrl", "DalmefenPrefs");
				String url = baseApiUrl + "/api/Task/" + Id + "/MissedVisits";

				HttpPost httpost = new HttpPost(url);
				HttpClient httpClient = new DefaultHttpClient();
				StringEntity input = new StringEntity(jsonp.toString(), "UTF8");
				httpost.setEntity(input);
				httpost.addHeader("Content-Type", "application/json");
				httpost.addHeader("Authorization-Token", token);
				httpost.addHeader("Device-Id", device);
				httpost.addHeader("X-Api-Version", "1");

				HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpClient, httpost);
				int statusCode = httpResponse.getStatusLine().getStatusCode();
				// For example, a 200 status gives "Success", a 400 gives "400", and any other
				// code, such as 500, gives "NotSuccess".
				if (statusCode == 200) {
					json = "Success";
				} else if (statusCode == 400) {
					json = "400";
				} else {
					Logging.i("Info", "error");
					json = "NotSuccess";
				}

				if (httpResponse.getEntity() != null) {

					InputStream is = httpResponse.getEntity().getContent();
					inString = is.toString();
					Logging.i("InputStream", "" + is.toString());
				}

			} catch (UnsupportedEncodingException e) {
				Utilities.crashlyticsLogException(mContext, e);
				Logging.e("UnsupportedEncodingException", e.toString());
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				Utilities.crashlyticsLogException(mContext, e);
				Logging.e("ClientProtocolException", e.toString());
				e.printStackTrace();
			} catch (IllegalStateException e) {
				Utilities.crashlyticsLogException(mContext, e);
				Logging.e("IllegalStateException", e.toString());
				e.printStackTrace();
			} catch (IOException e) {
				Utilities.crashlyticsLogException(mContext, e);
				Logging.e("IOException", e.toString());
				e.printStackTrace();
			} catch (JSONException e) {
				Utilities.crashlyticsLogException(mContext, e);
				e.printStackTrace();
			}

			// If an exception is caught before the status is read, the empty string is returned.
			return json;
		}

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_DIALOG_ID:
			// Built from the current date fields; any other id returns null, so showDialog creates
			// nothing for it.
			return new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
		}
		return null;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// Runs before each showing of the cached dialog, so the picker moves to the date just set
		// by the row click listener rather than the date it was created with.
		switch (id) {
		case DATE_DIALOG_ID:
			((DatePickerDialog) dialog).updateDate(mYear, mMonth, mDay);
			break;
		}
	}

	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

		// monthOfYear is zero-based; updateDisplay adds 1 when it formats the date.
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDisplay();
		}
	};

	private void updateStatus(String taskId, String status) {
		// A new adapter is created for each call, with nothing kept between calls.
		ScheduleDBAdapter mScheduleDBAdapter = new ScheduleDBAdapter(mContext);
		mScheduleDBAdapter.updateLocalStatusById(taskId, status);

	}

	private void updateDisplay() {
		// No zero padding and a trailing space: month field 2 and day 7 give "3/7/", then the year
		// and a space; this exact text is posted as UserSignatureDate.
		mActDate.setText(new StringBuilder()
		// Month is 0 based so add 1
				.append(mMonth + 1).append("/").append(mDay).append("/").append(mYear).append(" "));
	}

	/*
	 * onItemClick is an event triggered when any item of the list is clicked
	 * 
	 * @param parent
	 * 
	 * @param view
	 * 
	 * @param position
	 * 
	 * @param id
	 */

	public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {
		// The position indexes mReasonsList directly, because the adapter was built from that same
		// array.
		mSetReason.setText(mReasonsList[position]);
		mListPopupWindow.dismiss();
	}

	/**
	 * Finish current activity, returning a success result when the missed visit was posted
	 */
	@Override
	public void finish() {
		// Without a successful post, no result is set, so the caller receives the default
		// RESULT_CANCELED.
		if (mIsMissed) {
			Intent returnIntent = new Intent();
			returnIntent.putExtra("isSuccess", "true");
			setResult(Activity.RESULT_OK, returnIntent);
		}
		super.finish();
	}

	
	@OnClick({R.id.order_generated_yes_button, R.id.order_generated_no_button, R.id.physician_office_notified_yes_button,
			R.id.physician_office_notified_no_button})
	public void onViewClicked(View view) {
		// Each pair works as a toggle: the chosen button gets the pressed drawable and white text,
		// the other gets the plain drawable and red text, and the matching flag records the
		// choice.
		switch (view.getId()) {
		case R.id.order_generated_yes_button:
			mOrderGeneratedNoButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.toggle_button_left_rounded));
			mOrderGeneratedYesButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.toggle_button_right_rounded_pressed));
			mOrderGeneratedNoButton.setTextColor(getResources().getColor(R.color.dalmefen_mobile_red));
			mOrderGeneratedYesButton.setTextColor(getResources().getColor(R.color.White));
			mIsOrderGenerated = true;
			break;
		case R.id.order_generated_no_button:
			mOrderGeneratedNoButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.toggle_button_left_rounded_pressed));
			mOrderGeneratedYesButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.toggle_button_right_rounded));
			mOrderGeneratedNoButton.setTextColor(getResources().getColor(R.color.White));
			mOrderGeneratedYesButton.setTextColor(getResources().getColor(R.color.dalmefen_mobile_red));
			mIsOrderGenerated = false;
			break;
		case R.id.physician_office_notified_yes_button:
			mPhysicianOfficeNotifiedNoButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.toggle_button_left_rounded));
			mPhysicianOfficeNotifiedYesButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.toggle_button_right_rounded_pressed));
			mPhysicianOfficeNotifiedNoButton.setTextColor(getResources().getColor(R.color.dalmefen_mobile_red));
			mPhysicianOfficeNotifiedYesButton.setTextColor(getResources().getColor(R.color.White));
			mIsPhysicianOfficeNotified = true;
			break;
		case R.id.physician_office_notified_no_button:
			mPhysicianOfficeNotifiedNoButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.toggle_button_left_rounded_pressed));
			mPhysicianOfficeNotifiedYesButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.toggle_button_right_rounded));
			mPhysicianOfficeNotifiedNoButton.setTextColor(getResources().getColor(R.color.White));
			mPhysicianOfficeNotifiedYesButton.setTextColor(getResources().getColor(R.color.dalmefen_mobile_red));
			mIsPhysicianOfficeNotified = false;
			break;
		}
	}

	
	@Override
	public void update(Observable o, Object arg) {
		// Ignores the observable and its argument; every notification calls
		// Utilities.postOfflineEvents with the upload tag and a null third argument.
		Utilities.postOfflineEvents(MissedVisitActivity.this, ConstantUtil.TAG_UPLOAD_VALUE, null);
	}
}
