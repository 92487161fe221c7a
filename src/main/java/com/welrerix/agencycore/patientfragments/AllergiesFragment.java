/*
 * Shows a patient's allergies in two swipeable lists, active and deleted, and lets the user add,
 * edit, delete and restore them. Each resume fetches the list through the injected web service.
 * While online the returned rows are cached in the local patient database; when offline the cached
 * rows are read instead. Both paths end in showAllergyList and populateAllergyListView, which
 * split rows by their deprecated flag. Left swipes open a confirm dialog that calls deleteAllergy
 * or restoreAllergy, whose success and offline branches rebuild the fragment, notify the host
 * through AllergiesUpdateCallback and fetch again. The host must implement that callback, and
 * mContext is set only in onStart, so the network methods depend on that lifecycle order.
 */
package com.welrerix.agencycore.patientfragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.IPatientWebService;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.oasis.callbacks.SimpleApiCallback;
import com.welrerix.agencycore.patient.AddAllergy;
import com.welrerix.agencycore.patientfragments.patient_adapters.AllergyListAdapter;
import com.welrerix.agencycore.patientfragments.patient_model.AllergyModel;
import com.welrerix.agencycore.service.api.ApiResponse;
import com.welrerix.agencycore.service.database.adapter.OfflineQueueDBAdapter;
import com.welrerix.agencycore.service.database.adapter.PatientDBAdapter;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.NetworkConnectionBroadcastReceiver;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import es.dmoral.toasty.Toasty;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the AddAllergyCallBack handed to every AddAllergy it opens, and as an Observer of
 * the network observable from onStart or onResume until onPause.
 */
public class AllergiesFragment extends Fragment implements AdapterView.OnItemSelectedListener, Observer, AddAllergyCallBack {

    /**
     * Argument and saved-state keys; newInstance, saveInfo and tryRestoreInfo must use the same
     * keys so the id and name survive recreation.
     */
    private static final String PATIENT_ID = "patientId";
    private static final String PATIENT_NAME = "patientName";

    // Callback for notifying the host activity of allergy updates
    public interface AllergiesUpdateCallback {
        /**
         * Called from reloadAllergyFragment after each successful or offline delete and restore,
         * so the host can refresh what it shows.
         */
        void sendUpdate();
    }

    /**
     * Formatted as two-digit month and day, four-digit year and 12-hour time with an AM/PM marker
     * in the US locale, or read back from the database when offline.
     */
    private String mLastUpdatedTimestamp;
    /**
     * Assigned from the host in onAttach, which throws rather than leave it unset;
     * reloadAllergyFragment relies on it being non-null.
     */
    AllergiesUpdateCallback mAllergiesUpdate;

    private String mPatientId;
    private String mPatientName;
    @BindView(R.id.active_recycler_view) RecyclerView mActiveRecyclerView;
    @BindView(R.id.inactive_recycler_view) RecyclerView mInactiveRecyclerView;
    @BindView(R.id.active_list) RelativeLayout mActiveList;
    @BindView(R.id.inactive_list) RelativeLayout mInactiveList;
    @BindView(R.id.active) TextView mActive;
    @BindView(R.id.discontinued) TextView mInactive;
    /**
     * An adapter is rebuilt only when its list has rows, so after a list becomes empty the field
     * still holds the adapter of the previous, non-empty list.
     */
    private AllergyListAdapter mActiveAllergyAdapter, mInactiveAllergyAdapter;
    /**
     * Replaced on every populate; the swipe handlers index into these lists, so a view holder's
     * position must refer to the adapter built from the same list.
     */
    private ArrayList<AllergyModel> mActiveAllergyList, mInActiveAllergyList;
    private PatientDBAdapter mPatientDBAdapter;
    private OfflineQueueDBAdapter mOfflineQueueDBAdapter;
    private Context mContext;
    /**
     * Set through setFeatureThatCalledMedications; the value OASIS in any case hides the offline
     * indicator on resume.
     */
    private String mFeatureName;
    private final Paint p = new Paint();
    /**
     * Kept so the previous helper can be detached before a new one is attached on each populate;
     * otherwise several helpers would react to the same swipe.
     */
    private ItemTouchHelper mActiveTouchHelper, mInactiveTouchHelper;
    @BindView(R.id.timestamp_allergies) TextView mLastUpdatedText;
    @BindView(R.id.header_allergies) RelativeLayout mOfflineIndicator;
    @BindView(R.id.add_allergy_button) Button mAddAllergyButton;

    /**
     * Filled by the injection in onCreateView; getAllergies and the delete and restore calls need
     * it, so they must not run before the view is created.
     */
    @Inject IPatientWebService mPatientWebService;

    @Override
    public void updateAllergies(){
        getAllergies();
    }

    /**
     * Stores the id and name as arguments so they are restored by onCreate even when the system
     * re-creates the fragment.
     */
    public static AllergiesFragment newInstance(String patientId, String patientName) {
        AllergiesFragment fragment = new AllergiesFragment();
        Bundle args = new Bundle();

        args.putString(PATIENT_ID, patientId);
        args.putString(PATIENT_NAME, patientName);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach (Activity activity) {
        super.onAttach(activity);
        try {
            mAllergiesUpdate = (AllergiesUpdateCallback) activity;
        }
        catch(ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement AllergiesUpdateCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments take precedence over saved state; with neither, the fields keep whatever the
        // setters assigned.
        Bundle bundle = (getArguments() != null) ? getArguments() : savedInstanceState;
        tryRestoreInfo(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current id and name so a re-created fragment without arguments can still
        // restore them.
        saveInfo(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_allergies, container, false);

        // Injection must happen before anything uses mPatientWebService; the first fetch comes
        // later, in onResume.
        CoreApplication.get(getActivity()).getAppComponent().inject(this);

        ButterKnife.bind(this, v);

        // Setup the toolbar
        setHasOptionsMenu(true); // Allows the toolbar to have buttons on it
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.allergies);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // mContext is the host activity; reloadAllergyFragment casts it back to Activity, and the
        // toasts, dialogs and database adapters all use it.
        mContext = getActivity();
        initUi();
    }


    private void initUi() {
        // Phones are locked to portrait; tablets keep whatever orientation they have.
        if (!Utilities.isTablet(getActivity())){
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // java.util.Observable ignores an observer that is already registered, so the second
        // addObserver in onResume does not lead to duplicate update calls.
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);
        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_FRAGMENT, ConstantUtil.TAG_ALLERGIES_FRAGMENT);

        // Passing this fragment lets AddAllergy call back updateAllergies; the mode string and the
        // null model and adapter differ from the edit calls made in populateAllergyListView.
        mAddAllergyButton.setOnClickListener(v -> new AddAllergy("add_new_allergy", true, mPatientId, mContext, null, null, mPatientName, AllergiesFragment.this));

        // Created here and, if still null, lazily in showAllergyList.
        mPatientDBAdapter = new PatientDBAdapter(mContext);
        // Passes false here, whereas update passes true when the network state changes.
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.allergies);
        NetworkConnectionBroadcastReceiver.getObservable().addObserver(this);

        // Fetches on every resume, so returning from another screen always redraws both lists.
        getAllergies();
        Utilities.hideKeyboard(getActivity());

        //If from OASIS view, we do not want to show the offline indicator. So, remove it here on resume.
        if(mFeatureName != null && mFeatureName.equalsIgnoreCase("OASIS")) {
            mOfflineIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed while paused so a network change does not touch this fragment's views or post
        // events from it.
        NetworkConnectionBroadcastReceiver.getObservable().deleteObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A value set before onCreate is kept, because tryRestoreInfo only fills an id that is still
     * null or empty.
     */
    public void setPatientId(String patientId) {
        mPatientId = patientId;
    }

    public void setPatientName(String patientName) { mPatientName = patientName;}

    @Override
    public void update(Observable o, Object arg) {
        // Runs on each notification from the network observable, not only when it goes offline.
        Utilities.showOrHideOfflineIndicator(getActivity(), mOfflineIndicator, true);
        // Also asks Utilities to post the queued offline events under the upload tag.
        Utilities.postOfflineEvents(getActivity(), ConstantUtil.TAG_UPLOAD_VALUE, null);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Do nothing
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }

    /**
     * Only the value OASIS has an effect, checked in onResume.
     */
    public void setFeatureThatCalledMedications(String featureName){
        mFeatureName = featureName;
    }
    /**
     * Restore the state of the fragment
     */
    private void tryRestoreInfo(Bundle bundle) {
        if (bundle != null) {
            // Strings.isNullOrEmpty treats an empty string the same as null, so an empty value
            // from a setter is replaced from the bundle.
            if (Strings.isNullOrEmpty(mPatientId)) {
                mPatientId = bundle.getString(PATIENT_ID);
            }
            if (Strings.isNullOrEmpty(mPatientName)) {
                mPatientName = bundle.getString(PATIENT_NAME);
            }
        }
    }

    /**
     * Provide information to the bundle to save the state
     */
    private void saveInfo(Bundle outState) {
        outState.putString(PATIENT_ID, mPatientId);
        outState.putString(PATIENT_NAME, mPatientName);
    }

    /**
     * Get the list of patient allergies
     */
    private void getAllergies() {
        // Every callback branch below dismisses this loading indicator before doing anything else.
        Progress.showLoading(mContext);

        mPatientWebService.getAllergyList(mPatientId, new SimpleApiCallback<ArrayList<AllergyModel>>() {

            @Override
            public void onSuccess(ArrayList<AllergyModel> allergyList) {
                Progress.dismiss();

                // Each server row is given the current patient id before it is cached and
                // displayed.
                for (AllergyModel model : allergyList) {
                    model.setPatientId(mPatientId);
                }
                showAllergyList(allergyList);
            }

            @Override
            public void onFailure(String message) {
                Progress.dismiss();
                Toasty.error(mContext, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(ApiResponse error) {
                Progress.dismiss();
                // This failure shows a fixed message from resources rather than anything taken
                // from the response.
                Toasty.error(mContext, mContext.getResources().getString(R.string.five_hundred), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onOffline(boolean commOnRefresh) {
                Progress.dismiss();
                // Offline, the rows come from the local cache that showAllergyList filled during
                // earlier online fetches.
                ArrayList<AllergyModel> allergyModels = mPatientDBAdapter.getAllergies(mPatientId);

                for (AllergyModel model : allergyModels) {
                    model.setPatientId(mPatientId);
                }

                showAllergyList(allergyModels);
            }
        });

        // This timestamp branch does not depend on which callback above runs; online it stamps the
        // current time and persists it, offline it shows the stored one.
        if(Utilities.hasInternet(mContext)){
            setTimestampText();
        } else {
            mLastUpdatedTimestamp = mPatientDBAdapter.getAllergiesTimestamp(mPatientId);
            // A missing or empty stored time falls back to now, but that fallback is only shown
            // and not saved, so a later offline visit again shows its own current time.
            if(mLastUpdatedTimestamp == null || mLastUpdatedTimestamp.equals("") || mLastUpdatedTimestamp.isEmpty()){
                Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                mLastUpdatedTimestamp = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US).format(timestamp);
                mLastUpdatedText.setText(String.format("Last Updated at %s", mLastUpdatedTimestamp));
            } else {
                mLastUpdatedText.setText(String.format("Last Updated at %s", mLastUpdatedTimestamp));
            }
        }
    }

    /**
     * Formats and sets the current time
     */
    private void setTimestampText(){
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        mLastUpdatedTimestamp = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm a", Locale.US).format(timestamp);
        mLastUpdatedText.setText("Last Updated at " + mLastUpdatedTimestamp);
        // Saved per patient so a later offline visit can read it back in getAllergies.
        mPatientDBAdapter.saveAllergiesTimestamp(mLastUpdatedTimestamp, mPatientId);
    }

    /**
     * position is the row index in the active list; it is used only to redraw that row when the
     * delete is rejected, because the swipe leaves the row moved aside.
     */
    private void deleteAllergy(final AllergyModel allergyModel, final int position) {
        Progress.showLoading(mContext);

        mPatientWebService.deleteAllergy(mPatientId, allergyModel.getProfileId(), allergyModel.getId(), mPatientName, new SimpleApiCallback() {

            @Override
            public void onSuccess(Object response) {
                Progress.dismiss();

                // Order matters: the view is rebuilt, then the local copy is marked deprecated,
                // then the list is fetched again so both the server and the cache reflect the
                // delete.
                Toasty.success(mContext, "Allergy was deleted successfully", Toast.LENGTH_LONG).show();

                reloadAllergyFragment();

                mPatientDBAdapter.deprecateAllergy(allergyModel);

                updateAllergies();
            }

            @Override
            public void onFailure(String message) {
                Progress.dismiss();

                Toasty.error(mContext, message, Toast.LENGTH_LONG).show();
                // Re-notifying from position to the end makes the swiped row slide back into place
                // and keeps the following rows bound correctly.
                mActiveAllergyAdapter.notifyItemChanged(position);
                mActiveAllergyAdapter.notifyItemRangeChanged(position, mActiveAllergyAdapter.getItemCount());
            }

            @Override
            public void onFailure(ApiResponse response) {
                Progress.dismiss();

                mActiveAllergyAdapter.notifyItemChanged(position);
                mActiveAllergyAdapter.notifyItemRangeChanged(position, mActiveAllergyAdapter.getItemCount());
            }

            @Override
            public void onOffline(boolean commOnRefresh) {
                Progress.dismiss();

                // No server call is made here; the change becomes visible through the cache read
                // in the fetch that follows, so marking must come before updateAllergies.
                mPatientDBAdapter.deprecateAllergy(allergyModel);

                reloadAllergyFragment();

                updateAllergies();
            }
        });
    }

    private void restoreAllergy(AllergyModel allergyModel, final int position) {
        // Request body for the update; IsDeprecated is sent as the string 0, which returns the
        // allergy to the active list.
        JSONObject allergyJSON = new JSONObject();
        try {
            allergyJSON.put("Id", allergyModel.getId());
            allergyJSON.put("Name", allergyModel.getName());
            allergyJSON.put("Type", allergyModel.getType());
            allergyJSON.put("IsDeprecated", "0");
            allergyJSON.put("ProfileId", allergyModel.getProfileId());
        }
        catch (JSONException e) {
            // The exception is logged and the request below is still sent with whatever keys were
            // already put.
            e.printStackTrace();
            Utilities.crashlyticsLogException(mContext, e);
        }

        Progress.showLoading(mContext);

        // The restore action string sends this update as a restore rather than an ordinary edit.
        mPatientWebService.updateAllergy(mPatientId, allergyJSON, mPatientName, "restore", new SimpleApiCallback() {

            @Override
            public void onSuccess(Object response) {
                Progress.dismiss();

                Toasty.success(mContext, "Allergy was updated successfully", Toast.LENGTH_LONG).show();

                reloadAllergyFragment();

                updateAllergies();
            }

            @Override
            public void onFailure(String message) {
                Progress.dismiss();

                Toasty.error(mContext, message, Toast.LENGTH_LONG).show();
                // Puts the swiped row in the deleted list back into place, as in deleteAllergy.
                mInactiveAllergyAdapter.notifyItemChanged(position);
                mInactiveAllergyAdapter.notifyItemRangeChanged(position, mInactiveAllergyAdapter.getItemCount());
            }

            @Override
            public void onFailure(ApiResponse response) {
                Progress.dismiss();

                mInactiveAllergyAdapter.notifyItemChanged(position);
                mInactiveAllergyAdapter.notifyItemRangeChanged(position, mInactiveAllergyAdapter.getItemCount());
            }

            @Override
            public void onOffline(boolean commOnRefresh) {
                Progress.dismiss();

                // Offline, the local copy is restored so the following fetch, which reads the
                // cache, shows it as active again.
                mPatientDBAdapter.restoreAllergy(allergyModel);

                reloadAllergyFragment();

                updateAllergies();
            }
        });
    }

    /**
     * Caches the list while online and shows it
     */
    private void showAllergyList(ArrayList<AllergyModel> allergyList) {
        // With a null list while online nothing changes on screen; offline a null list still goes
        // on to populateAllergyListView.
        if(allergyList != null) {
            if(mPatientDBAdapter == null) mPatientDBAdapter = new PatientDBAdapter(mContext);
            if(Utilities.hasInternet(mContext)) {
                // Cached only while online; offline rows were read from this cache already.
                mPatientDBAdapter.saveAllergiesList(allergyList, mPatientId);
            }
            populateAllergyListView(allergyList);
        } else if(!Utilities.hasInternet(mContext)) {
            populateAllergyListView(allergyList);
        }
    }

    /**
     * Split the patient's allergies into active and deleted lists and show them
     */
    private void populateAllergyListView(ArrayList<AllergyModel> allergyList) {
        // Fresh lists on every call, so swipe positions always index the lists behind the adapters
        // built below.
        mActiveAllergyList  = new ArrayList<>();
        mInActiveAllergyList = new ArrayList<>();

        if(allergyList != null) {
            for (int i = 0; i < allergyList.size(); i++) {
                // A row goes to the deleted list when Boolean.valueOf of its deprecated value is
                // true, otherwise to the active list.
                if (Boolean.valueOf(allergyList.get(i).getIsDeprecated())) {
                    mInActiveAllergyList.add(allergyList.get(i));
                } else {
                    mActiveAllergyList.add(allergyList.get(i));
                }
            }
            // An empty list hides its RecyclerView and shows a message that differs online and
            // offline; its adapter is then not rebuilt. A list with rows shows again without it.
            if (mActiveAllergyList.size() <= 0) {
                mActiveList.setVisibility(View.GONE);
                mActive.setText(Utilities.hasInternet(mContext) ? R.string.no_active_allergies : R.string.no_active_allergies_while_offline);
            } else {
                mActiveList.setVisibility(View.VISIBLE);
                // Clears any earlier empty-list message once the list has rows again.
                mActive.setText(null);
                mActiveAllergyAdapter = new AllergyListAdapter(mContext, mActiveAllergyList);
                // A new layout manager and animator are set each time the list has rows, together
                // with the new adapter.
                mActiveRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mActiveRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mActiveRecyclerView.setAdapter(mActiveAllergyAdapter);
            }

            if (mInActiveAllergyList.size() <= 0) {
                mInactiveList.setVisibility(View.GONE);
                mInactive.setText(Utilities.hasInternet(mContext) ? R.string.no_deleted_allergies : R.string.no_deleted_allergies_while_offline);
            } else {
                mInactiveList.setVisibility(View.VISIBLE);
                mInactive.setText(null);
                mInactiveAllergyAdapter = new AllergyListAdapter(mContext, mInActiveAllergyList);
                mInactiveRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mInactiveRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mInactiveRecyclerView.setAdapter(mInactiveAllergyAdapter);
            }
        }

        // If there are active allergies, add onClick for them
        if (mActiveAllergyList.size() > 0){
            // Set only when the list has rows; the second argument true marks an edit from the
            // active list.
            mActiveAllergyAdapter.setAllergyItemClickListener(allergyModels -> {
                new AddAllergy("update_allergy", true, mPatientId, mContext, allergyModels, mActiveAllergyAdapter, mPatientName, AllergiesFragment.this);
            });
        }

        // If there are inActive allergies, add onClick for them
        if (mInActiveAllergyList.size() > 0){
            mInactiveAllergyAdapter.setAllergyItemClickListener(allergyModels -> {
                // Same as above, with false marking an edit from the deleted list.
                new AddAllergy("update_allergy", false, mPatientId, mContext, allergyModels, mInactiveAllergyAdapter, mPatientName, AllergiesFragment.this);
            });
        }

        // Add the swipeOptions
        initSwipeForActiveAllergyList();
        // Both helpers are re-created on every populate, even when a list is empty or the input
        // was null.
        initSwipeForInactiveAllergyList();
    }

    private void initSwipeForActiveAllergyList() {
        // No drag directions and only a left swipe are enabled, so onSwiped only ever receives
        // LEFT.
        ItemTouchHelper.SimpleCallback activeItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false refuses every move, so rows cannot be reordered.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // Read before the dialog so both buttons act on the row that was swiped.
                final int position = viewHolder.getAdapterPosition();

                if (swipeDir == ItemTouchHelper.LEFT) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("Delete " + mActiveAllergyList.get(position).getName());
                    builder.setMessage("Do you want to delete this Allergy?");
                    // Not cancelable, so the user must choose; either the delete is sent or the
                    // row is redrawn, and it is never left swiped aside.
                    builder.setCancelable(false);
                    builder.setPositiveButton("Delete", (dialog, id) -> {
                        deleteAllergy(mActiveAllergyList.get(position), position);
                    }).setNegativeButton("Cancel", (dialog, id) -> {
                        // Cancel re-notifies from the swiped row to the end so the row slides
                        // back.
                        mActiveAllergyAdapter.notifyItemChanged(position);
                        mActiveAllergyAdapter.notifyItemRangeChanged(position, mActiveAllergyAdapter.getItemCount());
                    }).show();
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                int color = getResources().getColor(R.color.delete_swipe);
                // Runs before super so the label and background are set before ItemTouchHelper
                // moves the row.
                setSwipeAction(viewHolder, dX, actionState, color, "Delete");

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };

        // Detaching with null removes the old helper's listeners from the recycler view before the
        // new one is attached.
        if (mActiveTouchHelper != null) mActiveTouchHelper.attachToRecyclerView(null);
        mActiveTouchHelper = new ItemTouchHelper(activeItemTouchCallback);
        mActiveTouchHelper.attachToRecyclerView(mActiveRecyclerView);
    }

    private void initSwipeForInactiveAllergyList() {
        ItemTouchHelper.SimpleCallback inactiveItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                final int position = viewHolder.getAdapterPosition();

                if (swipeDir == ItemTouchHelper.LEFT) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    // Same dialog flow as the active list, but the positive button calls
                    // restoreAllergy instead.
                    builder.setTitle("Restore " + mInActiveAllergyList.get(position).getName());
                    builder.setMessage("Do you want to restore this Allergy?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Restore", (dialog, id) -> {
                        restoreAllergy(mInActiveAllergyList.get(position), position);
                    }).setNegativeButton("Cancel", (dialog, id) -> {
                        mInactiveAllergyAdapter.notifyItemChanged(position);
                        mInactiveAllergyAdapter.notifyItemRangeChanged(position, mInactiveAllergyAdapter.getItemCount());
                    }).show();
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                // The restore swipe uses this color instead of the delete color, with the label
                // Restore.
                int color = getResources().getColor(R.color.dalmefen_mobile_blue);
                setSwipeAction(viewHolder, dX, actionState, color, "Restore");

                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };

        if (mInactiveTouchHelper != null) mInactiveTouchHelper.attachToRecyclerView(null);
        mInactiveTouchHelper = new ItemTouchHelper(inactiveItemTouchCallback);
        mInactiveTouchHelper.attachToRecyclerView(mInactiveRecyclerView);
    }

    private void reloadAllergyFragment() {
        // Requires this fragment to have been added under the tag allergyFragment; detaching and
        // attaching in one transaction tears down and re-creates its view.
        Fragment currentFragment = ((Activity) mContext).getFragmentManager().findFragmentByTag("allergyFragment");
        FragmentTransaction fragTransaction = ((Activity) mContext).getFragmentManager().beginTransaction();
        fragTransaction.detach(currentFragment);
        fragTransaction.attach(currentFragment);
        fragTransaction.commit();

        // The host is told after the commit is queued, whether the change came from the server or
        // only from the local cache.
        mAllergiesUpdate.sendUpdate();
    }

    /**
     * For example, a swipe with dX of -120 shows the label, hides the name, type and edit icon and
     * fills the row with the color; back at dX 0 they return on white. A positive dX leaves the
     * row unchanged.
     */
    private void setSwipeAction(RecyclerView.ViewHolder viewHolder, float dX, int actionState, int color, String swipeText) {
        // Only swipe motion changes the row; idle and drag states leave it as it is.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            RelativeLayout allergyRowLayout = itemView.findViewById(R.id.allergy_row_layout);
            TextView swipeTextTv = itemView.findViewById(R.id.swipe_text);
            TextView allergyName = itemView.findViewById(R.id.allergy_name);
            TextView allergyType = itemView.findViewById(R.id.allergy_type);
            ImageView editAllergyLarge = itemView.findViewById(R.id.edit_allergy);

            if (dX < 0) {
                swipeTextTv.setText(swipeText);
                swipeTextTv.setVisibility(View.VISIBLE);
                allergyName.setVisibility(View.INVISIBLE);
                allergyType.setVisibility(View.INVISIBLE);
                editAllergyLarge.setVisibility(View.INVISIBLE);
                allergyRowLayout.setBackgroundColor(color);
            } else if (dX == 0) {
                swipeTextTv.setVisibility(View.GONE);
                allergyName.setVisibility(View.VISIBLE);
                allergyType.setVisibility(View.VISIBLE);
                editAllergyLarge.setVisibility(View.VISIBLE);
                allergyRowLayout.setBackgroundColor(getResources().getColor(R.color.White));
            }
        }
    }
}
