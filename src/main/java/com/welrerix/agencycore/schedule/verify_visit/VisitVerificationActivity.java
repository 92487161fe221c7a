/*
 * Shows one visit's verification screen: patient and visit details, any collected signatures, and
 * a map of the patient, visit-start and visit-end locations, all filled in by
 * VisitVerificationPresenter through the VisitVerificationView setters. Map work and location
 * requests are held in listener queues until the map's camera first goes idle or the Google API
 * client connects, and then run in the order they were queued. A location permission request
 * stores its callback until onRequestPermissionsResult answers it. Tapping the verify button goes
 * to the presenter, which can open the signature capture screen. That screen's result is decoded
 * from Base64 into bitmaps and handed back to the presenter before verification completes, while
 * network changes arrive through Observer.update.
 */
package com.welrerix.agencycore.schedule.verify_visit;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.interfac.ObjectCallback;
import com.welrerix.agencycore.custom.interfac.OnReadyListener;
import com.welrerix.agencycore.notes.CompleteNoteCaptureSignature;
import com.welrerix.agencycore.notesV2.screen.completeNote.CompleteNoteActivity;
import com.welrerix.agencycore.signature.AdvancedVerifySignature;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.DateFormatUtil;
import com.welrerix.agencycore.utilities.FeatureToggleConfig;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class VisitVerificationActivity
        extends BaseActivity
        implements VisitVerificationView, GoogleApiClient.OnConnectionFailedListener, Observer, GoogleApiClient.ConnectionCallbacks {
    /**
     * Request code sent with the location permission request. onRequestPermissionsResult does not
     * compare it, so whatever permission result arrives is handed to the stored
     * mPermissionCallback.
     */
    private static final int REQUEST_LOCATION = 445;
    /**
     * Request code handed to startResolutionForResult when a Google API connection failure has a
     * resolution.
     */
    private static final int REQUEST_RESOLVE_ERROR = 3321;
    /**
     * Request code given to the Play Services error dialog when a connection failure has no
     * resolution.
     */
    private static final int PLAY_SERVICES_ERROR_REQUEST = 5531;
    private static final int CAPTURE_SIGNATURE_REQUEST_LOCATION_NOT_MET = 78;
    /**
     * Request code for the signature capture screen. onActivityResult only reads a result whose
     * code matches this value.
     */
    private static final int CAPTURE_SIGNATURE_REQUEST = 78;
    /**
     * This key and the DONE value are used twice: to build the result this screen returns, and to
     * check that the signature screen finished.
     */
    private static final String STATUS = "status";
    private static final String DONE = "done";
    /**
     * Zoom level the camera is capped at. updateMapZoomPosition pulls any fitted zoom above 18
     * back to 18, and uses 18 when it falls back to a single point.
     */
    private static final float MIN_MAP_ZOOM = 18.0f;

    /**
     * Z-indexes decide which marker is drawn on top when markers overlap: the end marker is in
     * front, the start marker is in the middle and the patient marker is at the back.
     */
    private static final float MARKER_Z_FRONT = 1.0f;
    private static final float MARKER_Z_MIDDLE = 0.5f;
    private static final float MARKER_Z_BACK = 0.0f;
    /**
     * Both location permissions are requested together when getLocation finds that permission is
     * missing.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Angle in degrees used to tilt nearly overlapping markers left (negative) or right
     * (positive), so pins stacked on one spot fan out.
     */
    private static final float MARKER_ROTATION = 18.0f;
    private static final int STATUS_VERIFIED = 120;
    /**
     * Becomes true at the first camera-idle event after onMapReady and never goes back to false.
     * Once it is true, waitForGoogleMaps runs its action at once instead of queueing it.
     */
    private boolean mIsMapReady;
    /**
     * Map actions requested before the map was ready. They run in insertion order and the list is
     * cleared once that first camera-idle event arrives.
     */
    private List<OnReadyListener> mOnMapReadyListeners = new LinkedList<>();
    /**
     * Actions waiting for the Google API client to connect. Each onConnected call runs and clears
     * them.
     */
    private List<OnReadyListener> mOnGoogleApiReadyListeners = new LinkedList<>();
    /**
     * Set when a second connection failure arrives after a resolution or error dialog was already
     * tried. From then on waitForNextLocation reports null right away instead of queueing a
     * request.
     */
    private boolean mIsGoogleApiConnectionFailed;

    /**
     * Padding in pixels kept around the marker bounds when the camera fits them.
     */
    @BindDimen(R.dimen.google_map_padding)
    int mGoogleMapPadding;

    @BindView(R.id.visit_date)
    TextView mVisitDateText;
    @BindView(R.id.task_name)
    TextView mVisitTypeText;
    @BindView(R.id.patient_name_txt)
    TextView mPatientNameText;
    @BindView(R.id.dobb_txt)
    TextView mDobText;
    @BindView(R.id.mrnn_txt)
    TextView mMrnText;
    @BindView(R.id.socc_txt)
    TextView mStartOfCareText;
    @BindView(R.id.verifiedInTime)
    TextView mVerifiedInTimeText;
    @BindView(R.id.verifiedOutTime)
    TextView mVerifiedOutTimeText;
    @BindView(R.id.patient_or_caretaker_signature_label)
    TextView mPatientOrCareTakerSignatureLabel;
    @BindView(R.id.electronically_verified_from_website)
    TextView mElectronicallyVerifiedFromWebsiteText;
    @BindView(R.id.clinician_signature_label)
    TextView mClinicianSignatureLabel;
    @BindView(R.id.reason_text)
    TextView mReasonText;
    @BindView(R.id.signature1)
    ImageView mPatientOrCaretakerSignature;
    @BindView(R.id.signature2)
    ImageView mClinicianSignature;
    @BindView(R.id.signature_reason)
    RelativeLayout mReasonLayout;
    @BindView(R.id.visit_started_location_pin)
    ImageView mVisitStartedLocationPin;
    @BindView(R.id.visit_ended_location_pin)
    ImageView mVisitEndedLocationPin;
    @BindView(R.id.patient_address_text)
    TextView mPatientAddressText;
    @BindView(R.id.patient_address_layout)
    RelativeLayout mPatientAddressLayout;
    @BindView(R.id.get_signature)
    Button mVerifyVisitButton;
    @BindView(R.id.get_location_button)
    Button mGetLocationButton;
    @BindView(R.id.visit_started_layout)
    RelativeLayout mVisitStartedLayout;
    @BindView(R.id.visit_ended_layout)
    RelativeLayout mVisitEndedLayout;
    /**
     * Header layout that Utilities.showOrHideOfflineIndicator toggles at start-up and on each
     * network change.
     */
    @BindView(R.id.header)
    RelativeLayout mOfflineIndicator;
    @BindView(R.id.map_container)
    View mMapContainer;
    @BindView(R.id.patient_voice_recording)
    TextView mPatientVoiceSignature;

    /**
     * Connected in onStart and disconnected in onStop. Its onConnected callback drains
     * mOnGoogleApiReadyListeners.
     */
    GoogleApiClient mGoogleApiClient;

    /**
     * Becomes true once a resolution or a Play Services error dialog has been started. A later
     * failure is then recorded to Crashlytics instead of starting another resolution.
     */
    private boolean mResolvingError;

    private GoogleMap mMap;
    /**
     * Each marker stays null until its setter receives a location, and goes back to null when that
     * setter receives null.
     */
    private Marker mClientMarker;
    private Marker mStartMarker;
    private Marker mEndMarker;
    /**
     * Holds only one pending permission callback. A second request made before the result arrives
     * replaces the first callback, and the first one is never called.
     */
    private ObjectCallback<Boolean> mPermissionCallback;
    private VisitVerificationPresenter mPresenter;

    /**
     * Views are bound before setupGoogleApiClient and initUi, and the presenter is created last,
     * so onViewCreated can call the view setters on views that are already bound. Phones are
     * locked to portrait, while tablets keep their orientation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Utilities.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_visit_verification);
        ButterKnife.bind(this);
        setupGoogleApiClient();
        initUi();

        mPresenter = new VisitVerificationPresenter(this, new VisitVerificationModel(this));
        mPresenter.onViewCreated();

        // The observable is static, so the observer is removed again in onDestroy to stop update
        // calls reaching a destroyed screen.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY, ConstantUtil.TAG_VERIFY_VISIT_ACTIVITY_ADVANCED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connecting here leads to onConnected, which runs any location requests queued while the
        // client was disconnected.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is removed before the presenter is released, so no network update can reach
        // this screen after its presenter is null.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.get_signature)
    public void onVerifyVisitClick() {
        mPresenter.onVerifyVisitClick();
    }

    @Override
    public Bundle getExtras() {
        Log.d("bundle", getIntent().getExtras() + "");
        return getIntent().getExtras();
    }

    @Override
    public String getPatientIdParam() {
        // Intent extras are read by key. getStringExtra returns null when the key is absent, so
        // the presenter can receive null ids.
        return getIntent().getStringExtra("PatientID");
    }

    @Override
    public String getEpisodeIdParam() {
        return getIntent().getStringExtra("EpisodeID");
    }

    @Override
    public String getScheduleIdParam() {
        return getIntent().getStringExtra("ID");
    }

    @Override
    public void setPatientName(String patientName) {
        mPatientNameText.setText(patientName);
    }

    @Override
    public void setMRN(String mrn) {
        mMrnText.setText(mrn);
    }

    /**
     * A null date clears the field instead of keeping the previous text. setStartOfCareDate and
     * setVisitDate below do the same.
     */
    @Override
    public void setDateOfBirth(Calendar dob) {
        if (dob != null) {
            mDobText.setText(DateFormatUtil.formatDate(dob));
        } else {
            mDobText.setText("");
        }
    }

    @Override
    public void setStartOfCareDate(Calendar soc) {
        if (soc != null) {
            mStartOfCareText.setText(DateFormatUtil.formatDate(soc));
        } else {
            mStartOfCareText.setText("");
        }
    }

    @Override
    public void setVisitType(String taskName) {
        mVisitTypeText.setText(taskName);
    }

    @Override
    public void setVisitDate(Calendar visitDate) {
        if (visitDate != null) {
            mVisitDateText.setText(DateFormatUtil.formatDate(visitDate));
        } else {
            mVisitDateText.setText("");
        }
    }

    /**
     * A missing check-in time shows "--" instead of a blank.
     */
    @Override
    public void setVerifiedTimeIn(Calendar verifyTimeIn) {
        if (verifyTimeIn != null) {
            mVerifiedInTimeText.setText(DateFormatUtil.formatTime(verifyTimeIn));
        } else {
            mVerifiedInTimeText.setText("--");
        }
    }

    @Override
    public void setVerifiedTimeOut(Calendar verifyTimeOut) {
        mVerifiedOutTimeText.setText(DateFormatUtil.formatTime(verifyTimeOut));
    }

    /**
     * The reason block is hidden for a null or empty reason, and shown with the text otherwise.
     */
    @Override
    public void setReasonUnableToSignText(String reason) {
        if (Strings.isNullOrEmpty(reason)) {
            mReasonLayout.setVisibility(View.GONE);
        } else {
            mReasonLayout.setVisibility(View.VISIBLE);
            mReasonText.setText(reason);
        }
    }

    @Override
    public void setPatientAddressText(String address) {
        mPatientAddressText.setText(address);
    }

    /**
     * An empty or null URL leaves the views untouched. Patient and caretaker share
     * mPatientOrCaretakerSignature and its label, so whichever call comes last is what shows.
     */
    @Override
    public void setPatientSignature(String url) {
        if (!Strings.isNullOrEmpty(url)) {
            Picasso.with(this).load(url).into(mPatientOrCaretakerSignature);
            mPatientOrCareTakerSignatureLabel.setText("Patient Signature");
            mPatientOrCareTakerSignatureLabel.setVisibility(View.VISIBLE);

            mPatientOrCaretakerSignature.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the label's visibility changes here; the signature image keeps its current visibility.
     */
    @Override
    public void showPatientSignature(boolean show) {
        mPatientOrCareTakerSignatureLabel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * On devices below API 23 the first compound drawable is tinted green with MULTIPLY mode. On
     * newer devices the drawable is left as the layout defines it.
     */
    @Override
    public void showPatientVoiceSignature(boolean show) {
        if (show) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                int color = R.color.green100;
                PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;

                Drawable[] drawables = mPatientVoiceSignature.getCompoundDrawables();
                // getCompoundDrawables returns the left, top, right and bottom slots, and any slot
                // can be null, so index 0 is checked before it is tinted.
                if (drawables.length > 0) {
                    Drawable drawable = drawables[0];
                    if (drawable != null) {
                        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, color));
                        DrawableCompat.setTintMode(drawable, mode);
                    }
                }
            }

            mPatientVoiceSignature.setVisibility(View.VISIBLE);
        } else {
            mPatientVoiceSignature.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the image asynchronously through Picasso and labels it. A null or empty URL leaves the
     * view as it is.
     */
    @Override
    public void setClinicianSignature(String url) {
        if (!Strings.isNullOrEmpty(url)) {
            Picasso.with(this).load(url).into(mClinicianSignature);
            mClinicianSignatureLabel.setText("Clinician Signature");
            mClinicianSignatureLabel.setVisibility(View.VISIBLE);

            mClinicianSignature.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCaretakerSignature(String url) {
        if (!Strings.isNullOrEmpty(url)) {
            Picasso.with(this).load(url).into(mPatientOrCaretakerSignature);
            mPatientOrCareTakerSignatureLabel.setText("Caretaker Signature");
            mPatientOrCareTakerSignatureLabel.setVisibility(View.VISIBLE);

            mPatientOrCaretakerSignature.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the URL overload, the label text is not changed here, so it keeps whatever text the
     * layout or an earlier URL call set. A null bitmap is ignored.
     */
    @Override
    public void setPatientSignature(Bitmap bitmap) {
        if (bitmap != null) {
            mPatientOrCaretakerSignature.setImageBitmap(bitmap);
            mPatientOrCareTakerSignatureLabel.setVisibility(View.VISIBLE);
            mPatientOrCaretakerSignature.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setClinicianSignature(Bitmap bitmap) {
        if (bitmap != null) {
            mClinicianSignature.setImageBitmap(bitmap);
            mClinicianSignatureLabel.setVisibility(View.VISIBLE);
            mClinicianSignature.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCaretakerSignature(Bitmap bitmap) {
        if (bitmap != null) {
            mPatientOrCaretakerSignature.setImageBitmap(bitmap);
            mPatientOrCareTakerSignatureLabel.setVisibility(View.VISIBLE);
            mPatientOrCaretakerSignature.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The whole block waits for the map. Inside it the map is already ready, so each marker
     * setter's own waitForGoogleMaps runs at once, and the camera is refitted after each setter
     * and once more at the end.
     */
    @Override
    public void setMarkers(final LatLng clientLocation, final LatLng startLocation, final LatLng endLocation) {
        waitForGoogleMaps(() -> {
            setPatientMarker(clientLocation);
            setStartMarker(startLocation);
            setEndMarker(endLocation);

            updateMapZoomPosition();
        });
    }

    @Override
    public void setMapVisibility(boolean visible) {
        mMapContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        mVisitStartedLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        mVisitEndedLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null location removes the marker right away without waiting for the map, because a marker
     * can only exist once the map was ready. A non-null location is queued until the map is ready,
     * then creates the marker or moves the existing one, and then refits the camera.
     */
    @Override
    public void setPatientMarker(final LatLng location) {
        if (location == null) {
            if (mClientMarker != null) {
                mClientMarker.remove();
                mClientMarker = null;
            }
        } else {
            waitForGoogleMaps(() -> {
                if (mClientMarker == null) {
                    mClientMarker = mMap.addMarker(new MarkerOptions().position(location).zIndex(MARKER_Z_BACK)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_red)));
                } else {
                    mClientMarker.setPosition(location);
                }
                updateMapZoomPosition();
            });
        }
    }

    @Override
    public void setStartMarker(final LatLng location) {
        if (location == null) {
            if (mStartMarker != null) {
                mStartMarker.remove();
                mStartMarker = null;
            }
        } else {
            waitForGoogleMaps(() -> {
                if (mStartMarker == null) {
                    mStartMarker = mMap.addMarker(new MarkerOptions().position(location).zIndex(MARKER_Z_MIDDLE)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_blue)));
                } else {
                    mStartMarker.setPosition(location);
                }
                updateMapZoomPosition();
            });
        }
    }

    @Override
    public void setEndMarker(final LatLng location) {
        if (location == null) {
            if (mEndMarker != null) {
                mEndMarker.remove();
                mEndMarker = null;
            }
        } else {
            waitForGoogleMaps(() -> {
                if (mEndMarker == null) {
                    mEndMarker = mMap.addMarker(new MarkerOptions().position(location).zIndex(MARKER_Z_FRONT)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_green)));
                } else {
                    mEndMarker.setPosition(location);
                }
                updateMapZoomPosition();
            });
        }
    }

    /**
     * Reports the next device location, or null when permission is refused. When permission is
     * missing, the request is made first and the location is only fetched if permission is
     * granted.
     */
    @Override
    public void getLocation(final ObjectCallback<LatLng> callback) {
        if (hasLocationPermission()) {
            waitForNextLocation(callback);
        } else {
            requestPermissions(LOCATION_PERMISSIONS, granted -> {
                if (granted) {
                    waitForNextLocation(callback);
                } else {
                    callback.onCallback(null);
                }
            });
        }
    }

    @Override
    public void showVerifyVisitButton(boolean show) {
        mVerifyVisitButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Started for a result, so the signature screen's answer comes back to onActivityResult under
     * CAPTURE_SIGNATURE_REQUEST.
     */
    @Override
    public void navigateToCaptureSignature(Bundle bundle, boolean locationVerified) {
        Intent intent = new Intent(this, AdvancedVerifySignature.class);
        intent.putExtras(bundle);
        intent.putExtra("locationVerified", locationVerified);
        startActivityForResult(intent, CAPTURE_SIGNATURE_REQUEST);
    }

    /**
     * Started without requesting a result, so nothing returns to this screen from it.
     */
    @Override
    public void navigateToCompleteNoteCaptureSignature(Bundle bundle) {
        Intent intent = new Intent(this, CompleteNoteCaptureSignature.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Finishing this screen returns the user to whichever screen opened it.
     */
    @Override
    public void navigateToTaskDetail() {
        finish();
    }

    @Override
    public void showAlert(String message) {
        if (!Strings.isNullOrEmpty(message)) {
            Utilities.showAlert(this, message);
        }
    }

    @Override
    public void showLocationError() {
        String title = "Error";
        String message = getResources().getString(R.string.cant_verify_location5);
        String buttonText = "OK";

        Utilities.showDialog(this, title, message, buttonText, null);
    }

    /**
     * Returns RESULT_OK with status=done and closes the screen. setResult delivers the intent to
     * the caller whatever component the intent names.
     */
    @Override
    public void setActivityResult() {
        Intent intent = new Intent(this, CompleteNoteActivity.class);
        Bundle b = new Bundle();
        b.putString(STATUS, DONE);
        intent.putExtras(b);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * getMapAsync only hands over the GoogleMap. Queued map actions still wait for the camera-idle
     * event registered in onMapReady.
     */
    private void initUi() {
        getSupportActionBar().setTitle("Visit Verification");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mElectronicallyVerifiedFromWebsiteText.setVisibility(View.GONE);
        Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, false);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this::onMapReady);
    }

    private void setupGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addOnConnectionFailedListener(this)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Gestures are turned off so the camera moves only through updateMapZoomPosition. Readiness is
     * marked at the first camera-idle event rather than here, so queued actions run after the map
     * has settled on a camera position.
     */
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        mMap.getUiSettings().setAllGesturesEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);

        mMap.setOnCameraIdleListener(() -> {
            if (!mIsMapReady) {
                mIsMapReady = true;
                for (OnReadyListener listener : mOnMapReadyListeners) {
                    listener.onReady();
                }
                mOnMapReadyListeners.clear();
            }
        });
    }

    /**
     * Fits the camera around every marker that exists. singleLatLng ends up as the last marker
     * found, in the order start, patient, end. If the fit gives a zoom of 20, the camera is moved
     * back to zoom 18 on the bounds' centre.
     */
    private void updateMapZoomPosition() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLng singleLatLng = null;
        if (mStartMarker != null) {
            builder.include(mStartMarker.getPosition());
            singleLatLng = mStartMarker.getPosition();
        }
        if (mClientMarker != null) {
            builder.include(mClientMarker.getPosition());
            singleLatLng = mClientMarker.getPosition();
        }
        if (mEndMarker != null) {
            builder.include(mEndMarker.getPosition());
            singleLatLng = mEndMarker.getPosition();
        }
        // An IllegalStateException comes from build() when there are no markers, in which case
        // singleLatLng is null and the camera stays put. It can also come from a bounds move
        // before the map has a size; then the camera animates over 100 ms to the last marker
        // found.
        try {
            LatLngBounds bounds = builder.build();
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mGoogleMapPadding));
            if (mMap.getCameraPosition().zoom > MIN_MAP_ZOOM) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), MIN_MAP_ZOOM));
            }

            // The overlap check runs after the camera move because closeness is measured against
            // the visible region.
            checkOverlappingMarkers();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            if (singleLatLng != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(singleLatLng, MIN_MAP_ZOOM), 100, null);
            }
        }
    }

    /**
     * Markers are ordered west to east, and neighbouring pairs that are too close are tilted
     * apart. If all three are close they become -18, 0 and +18 degrees. If only the first pair is
     * close they become -18 and +18. If only the last pair is close, the middle and last markers
     * get -18 and +18. Markers that are not close keep any rotation set earlier.
     */
    private void checkOverlappingMarkers() {
        List<Marker> markers = getOrderedMarkersList();
        if (markers.size() > 1) {
            if (areMarkersTooClose(markers.get(0), markers.get(1))) {
                if (markers.size() == 3 && areMarkersTooClose(markers.get(1), markers.get(2))) {
                    markers.get(0).setRotation(-MARKER_ROTATION);
                    markers.get(1).setRotation(0);
                    markers.get(2).setRotation(MARKER_ROTATION);
                    return;
                }

                markers.get(0).setRotation(-MARKER_ROTATION);
                markers.get(1).setRotation(MARKER_ROTATION);
            }

            if (markers.size() == 3 && areMarkersTooClose(markers.get(1), markers.get(2))) {
                markers.get(1).setRotation(-MARKER_ROTATION);
                markers.get(2).setRotation(MARKER_ROTATION);
            }
        }
    }

    /**
     * Two markers count as too close when both their latitude and longitude gaps are under 1% of
     * the visible span. For example, with 0.01 degrees of latitude visible, gaps under 0.0001
     * degrees count as close.
     */
    private boolean areMarkersTooClose(Marker marker0, Marker marker1) {
        LatLngBounds latLngBounds = mMap.getProjection().getVisibleRegion().latLngBounds;
        double latAmplitude = Math.abs(latLngBounds.southwest.latitude - latLngBounds.northeast.latitude);
        double longAmplitude = Math.abs(latLngBounds.southwest.longitude - latLngBounds.northeast.longitude);

        double latDif = Math.abs(marker0.getPosition().latitude - marker1.getPosition().latitude);
        double longDif = Math.abs(marker0.getPosition().longitude - marker1.getPosition().longitude);

        double latPercent = (latDif / latAmplitude) * 100;
        double longPercent = (longDif / longAmplitude) * 100;
        return latPercent < 1 && longPercent < 1;
    }

    /**
     * Sorted by ascending longitude, so index 0 is the westernmost marker.
     */
    private List<Marker> getOrderedMarkersList() {
        List<Marker> list = new ArrayList<>();
        if (mClientMarker != null) {
            list.add(mClientMarker);
        }
        if (mStartMarker != null) {
            list.add(mStartMarker);
        }
        if (mEndMarker != null) {
            list.add(mEndMarker);
        }

        Collections.sort(list, (marker0, marker1) -> Double.valueOf(marker0.getPosition().longitude)
                .compareTo(marker1.getPosition().longitude));
        return list;
    }

    /**
     * Before Marshmallow, permissions are granted at install time, so this returns true. Otherwise
     * the result depends on the ACCESS_COARSE_LOCATION checks.
     */
    private boolean hasLocationPermission() {
        return !Utilities.isPostMarshmallow() ||
                (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The callback is stored before anything else because the answer arrives later in
     * onRequestPermissionsResult. When the system asks for a rationale for fine location, a dialog
     * that cannot be cancelled is shown first, and its OK button sends the request.
     */
    private void requestPermissions(String[] permissions, ObjectCallback<Boolean> callback) {
        mPermissionCallback = callback;
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showLocationRational((dialog, which) -> ActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION));
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION);
        }
    }

    /**
     * Only the first grant result decides the answer; with LOCATION_PERMISSIONS that is coarse
     * location. An empty result array, such as an interrupted request, counts as denied. The
     * callback is cleared so it fires only once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0) {
            boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (mPermissionCallback != null) {
                mPermissionCallback.onCallback(granted);
                mPermissionCallback = null;
            }
        } else if (mPermissionCallback != null) {
            mPermissionCallback.onCallback(false);
            mPermissionCallback = null;
        }
    }

    private void showLocationRational(DialogInterface.OnClickListener callback) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.alert)
                .setMessage(getString(R.string.rationale_location))
                .setPositiveButton(R.string.ok, callback)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Asks for high-accuracy updates every 5 seconds and waits for the API client if it is not yet
     * connected. After a recorded connection failure it reports null at once instead of queueing.
     */
    private void waitForNextLocation(final ObjectCallback<LatLng> callback) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.onCallback(null);
        }
        //noinspection MissingPermission

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000);

        if (mIsGoogleApiConnectionFailed) {
            Log.e("TaskDetailsAct", "GoogleApi connection failed!!!");
            callback.onCallback(null);
            return;
        }

        waitForGoogleApi(() -> LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                locationRequest, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Only the first location update is needed
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                callback.onCallback(location == null ? null : new LatLng(location.getLatitude(),
                        location.getLongitude()));
            }
        }));
    }

    /**
     * Handles three cases. After an earlier attempt, the failure is recorded and marked final. If
     * a resolution exists, it is started once. Otherwise the Play Services error dialog is shown
     * and later failures count as repeats.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        if (mResolvingError) {
            String error = result.getErrorMessage();
            FirebaseCrashlytics.getInstance().recordException(new Throwable(error));

            mIsGoogleApiConnectionFailed = true;
        } else if (result.hasResolution()) {
            try {
                mResolvingError = true;
                result.startResolutionForResult(this, REQUEST_RESOLVE_ERROR);
            } catch (IntentSender.SendIntentException e) {
                // If the resolution intent cannot be sent, the client simply tries to connect
                // again.
                mGoogleApiClient.connect();
            }
        } else {
            showPlayServicesErrorDialog(result.getErrorCode());
            mResolvingError = true;
        }
    }

    private void showPlayServicesErrorDialog(int errorCode) {
        GooglePlayServicesUtil.showErrorDialogFragment(errorCode, this, null, PLAY_SERVICES_ERROR_REQUEST, null);
    }

    /**
     * Called on each network change. It refreshes the offline indicator and posts queued offline
     * events. When the offline-verification toggle is off, the verify button is shown only while
     * the device has internet.
     */
    @Override
    public void update(Observable observable, Object data) {
        Utilities.showOrHideOfflineIndicator(this, mOfflineIndicator, true);
        Utilities.postOfflineEvents(this, ConstantUtil.TAG_UPLOAD_VALUE, null);
        if (!FeatureToggleConfig.OFFLINE_EVV) {
            mVerifyVisitButton.setVisibility(Utilities.hasInternet(this) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Runs the action at once when the map is ready. Otherwise it is queued until the first
     * camera-idle event.
     */
    private void waitForGoogleMaps(OnReadyListener mapReadyListener) {
        if (mIsMapReady) {
            mapReadyListener.onReady();
        } else {
            mOnMapReadyListeners.add(mapReadyListener);
        }
    }

    /**
     * Runs the action at once when the client is connected. Otherwise it waits in
     * mOnGoogleApiReadyListeners until the next onConnected.
     */
    private void waitForGoogleApi(OnReadyListener mapReadyListener) {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mapReadyListener.onReady();
        } else {
            mOnGoogleApiReadyListeners.add(mapReadyListener);
        }
    }

    /**
     * Also runs after each reconnection in onStart, so actions queued while the screen was stopped
     * run then.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        for (OnReadyListener listener : mOnGoogleApiReadyListeners) {
            listener.onReady();
        }
        mOnGoogleApiReadyListeners.clear();
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    /**
     * Only a successful signature-capture result with extras whose status equals "done", ignoring
     * case, is handled. A patient signature takes precedence over a caretaker signature, while a
     * clinician signature is handled on its own. Each is Base64-decoded with default flags into a
     * Bitmap before the presenter is told that verification is complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAPTURE_SIGNATURE_REQUEST && resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            if (DONE.equalsIgnoreCase(bundle.getString(STATUS))) {
                // The visit detail (request 50) reads isSuccess from what this screen returns.
                setResult(Activity.RESULT_OK, data);
                String successMessage = "Signature capture successful!";
                Toast toast = Toasty.success(this, successMessage, Toast.LENGTH_SHORT);
                // Places the toast at the top of the screen, offset 105 pixels horizontally and 50
                // vertically.
                toast.setGravity(Gravity.TOP, 105, 50);
                toast.show();

                // Sending signature back to presenter
                String patientSignature = bundle.getString("patientSignature");
                String careTakerSignature = bundle.getString("careTakerSignature");
                String clinicianSignature = bundle.getString("clinicianSignature");
                if (patientSignature != null && !patientSignature.equals("")) {
                    byte[] arr = Base64.decode(patientSignature, 0);
                    // decodeByteArray returns null for bytes it cannot decode, so the presenter
                    // can receive a null bitmap.
                    Bitmap signatureBitmap = BitmapFactory.decodeByteArray(arr, 0, arr.length);
                    mPresenter.onPatientSignatureCollected(signatureBitmap);
                } else if (careTakerSignature != null && !careTakerSignature.equals("")) {
                    byte[] arr = Base64.decode(careTakerSignature, 0);
                    Bitmap signatureBitmap = BitmapFactory.decodeByteArray(arr, 0, arr.length);
                    mPresenter.onCaretakerSignatureCollected(signatureBitmap);
                }

                if (clinicianSignature != null && !clinicianSignature.equals("")) {
                    byte[] arr = Base64.decode(clinicianSignature, 0);
                    Bitmap signatureBitmap = BitmapFactory.decodeByteArray(arr, 0, arr.length);
                    mPresenter.onClinicianSignatureCollected(signatureBitmap);
                }

                bundle.getString("signatureLabel");
                bundle.getString("clinicianSignatureLabel");

                mPresenter.onVerificationComplete();
            }
        }
    }
}
