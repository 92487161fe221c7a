/*
 * Hosts a patient's profile screens as fragments in one or two panes, choosing the layout by
 * whether the inflated view has a content container. Callers get the launching intent from
 * newIntent, which puts the patient id and the requested feature in static fields; onCreate then
 * reads those, along with an optional "PatientObj" JSON extra, in setView. Picks from the profile
 * list arrive in handleItemSelection. Each pick either reuses a fragment found by tag or creates
 * one and pushes it on the back stack, or it hands medications and immunizations to the patient
 * manager library. Back presses set a flag that onBackStackChanged consumes to reset the title and
 * re-resume the fragment now on top.
 */
package com.welrerix.agencycore.patient;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import dalmefen.com.notesv2library.common.util.extensions.Strings;

import com.dalmefen.patientmanagerlibrary.PatientManager;
import com.dalmefen.patientmanagerlibrary.models.PatientManagerSession;
import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.medication.MedicationClassificationFragment;
import com.welrerix.agencycore.patientfragments.AllergiesFragment;
import com.welrerix.agencycore.patientfragments.CommunicationFragment;
import com.welrerix.agencycore.patientfragments.MedicationDetailFragment;
import com.welrerix.agencycore.patientfragments.MedicationsFragment;
import com.welrerix.agencycore.patientfragments.OrdersFragment;
import com.welrerix.agencycore.patientfragments.PatientInfoFragment;
import com.welrerix.agencycore.patientfragments.PatientProfileFragment;
import com.welrerix.agencycore.patientfragments.VisitHistoryFragment;
import com.welrerix.agencycore.utilities.ConstantUtil;
import dalmefen.com.notesv2library.common.model.notes.Feature;
import com.welrerix.agencycore.utilities.Logging;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Patient Profile activity for managing patient fragments.
 */

public class PatientProfileActivity extends BaseActivity implements
        PatientProfileFragment.OnItemSelected, FragmentManager.OnBackStackChangedListener,
        AllergiesFragment.AllergiesUpdateCallback, AddAllergy.AllergiesUpdateCallback,
        MedicationDetailFragment.MedicationsUpdateCallback, MedicationClassificationFragment.MedicationsUpdateCallback {


    /**
     * Back stack name for the first screen's transaction, used only in multi-pane mode.
     */
    private final static String PATIENT_PROFILE = "patientProfile";
    /*
     * --------------------------------------------------------------------------------------- Fragment
     * Tags ---------------------------------------------------------------------------------------
     */
    private final static String PATIENT_PROFILE_FRAGMENT = "patientprofilefragment";
    /**
     * Fragment tags let a later call find and reuse the instance already added instead of adding a
     * second one.
     */
    private final static String ORDERS_FRAGMENT = "ordersFragment";
    private final static String VISIT_HISTORY_FRAGMENT = "visitHistoryFragment";
    private final static String COMMUNICATION_FRAGMENT = "communicationFragment";
    private final static String ALLERGY_FRAGMENT = "allergyFragment";
    private final static String MEDICATION_FRAGMENT = "medicationFragment";
    /**
     * Bundle key under which onSaveInstanceState stores the patient id and tryRestoreInfo reads it
     * back.
     */
    private final static String PATIENT_ID = "patientId";
    /**
     * Item names matched by the switch in handleItemSelection; the match is case-sensitive, so
     * "Allergies" works but "allergies" falls to the default branch.
     */
    private final static String VISIT_HISTORY = "visitHistory";
    private final static String ALLERGIES = "Allergies";
    private final static String INFO = "info";
    private final static String COMMUNICATIONS = "communications";
    /**
     * Written by newIntent before the activity starts; being static, it is shared by every
     * instance and keeps its last value until the next newIntent call.
     */
    public static String sPatientIdFromNotes;
    /*
     * --------------------------------------------------------------------------------------- Static
     * Tags ---------------------------------------------------------------------------------------
     */
    private final static String TAG = "PatientProfileActivity";

    /**
     * Recomputed in setView; static so the static changeFragment can choose a container without an
     * instance.
     */
    public static boolean sIsMultiPane = false;

    private AllergiesFragment mAllergiesFragment;
    private CommunicationFragment mCommunicationFragment;

    private PatientProfileFragment mPatientProfileFragment;
    private String mPatientId, mPatientName;
    private FragmentManager mFragmentManager;
    /**
     * True between onResume and onPause; together with mIsBackPressed it decides which branch
     * onBackStackChanged takes.
     */
    private boolean mIsActivityVisible;
    /**
     * Set by onBackPressed and cleared in onBackStackChanged, but only while the activity is
     * visible.
     */
    private boolean mIsBackPressed;

    private String TAG_HAS_MULTIPLE_ACCOUNTS = "HasMultipleAccounts";
    private static final String MEDICATIONS = "medications";
    private static final String IMMUNIZATIONS = "Immunizations";
    private static final String ORDERS = "orders";
	/**
	 * Holds the last fragment passed to changeFragment(Fragment).
	 */
	protected Fragment mCurrentFragment = null;
    /**
     * Feature label from newIntent; when it equals the communications label (ignoring case),
     * setView opens the communication screen instead of the profile list.
     */
    public static String sFeatureScreen = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Phones are locked to portrait; tablets use landscape in either direction, following the
        // sensor.
        if (!Utilities.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        Utilities.crashlyticsLog(Log.INFO, ConstantUtil.TAG_ACTIVITY,
                ConstantUtil.TAG_PATIENT_PROFILE_ACTIVITY);

        setContentView(R.layout.patient_profile_panes);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        if (!getSupportActionBar().isShowing()) {
            getSupportActionBar().show();
        }

         getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        // Runs before setView, which overwrites mPatientId whenever the "PatientObj" extra parses,
        // so a restored id is kept only when that extra is absent or unreadable.
        tryRestoreInfo(savedInstanceState);
        mFragmentManager = getFragmentManager();

        setView();
        // From here on each push or pop on the back stack calls onBackStackChanged.
        mFragmentManager.addOnBackStackChangedListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the patient id is saved; the name comes back from the intent in setView.
        saveInfo(outState);
    }

    private void saveInfo(Bundle outState) {
        outState.putString(PATIENT_ID, mPatientId);
    }

    private void tryRestoreInfo(Bundle savedInstanceState) {
        // On a first launch the bundle is null and nothing is restored.
        if (savedInstanceState != null) {
            // if patient id is not advertised from other activities, i.e. created
            // from notes activity
            if (Strings.isNullOrEmpty(mPatientId) &&
                    Strings.isNullOrEmpty(sPatientIdFromNotes)) {
                // On a freshly created instance mPatientId is still unset, so in practice the
                // static id from newIntent alone decides whether the saved id is used.
                mPatientId = savedInstanceState.getString(PATIENT_ID);
            }
        }
    }

    private void setView() {

        // A two-pane layout is recognised by the content container view being present; in single
        // pane every screen stacks in the list container.
        sIsMultiPane = findViewById(R.id.contentContainer) != null;
        try {
            // Any failure here, such as an absent extra or a missing "Id" or "PatientName" key, is
            // printed and ignored, and fields not yet assigned keep their previous values.
            final JSONObject patientIntentObj = new JSONObject(getIntent().getStringExtra("PatientObj"));

            mPatientId = patientIntentObj.getString("Id");
            mPatientName = patientIntentObj.getString("PatientName");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fallback example: launched through newIntent(context, "123", title) with no "PatientObj"
        // extra, mPatientId becomes "123".
        if (mPatientId == null || mPatientId.isEmpty()) {
            mPatientId = sPatientIdFromNotes;
        }

        // The field is not saved, so this runs on every creation; fragments the system restored
        // after recreation are found by tag and reused rather than added twice.
        if (mPatientProfileFragment == null) {

            if (Feature.COMMUNICATIONS.getLabel().equalsIgnoreCase(sFeatureScreen)) {
                mCommunicationFragment = (CommunicationFragment) getFragmentByTag(COMMUNICATION_FRAGMENT);
                if (mCommunicationFragment == null) {
                    // Built from the static id given to newIntent, not from the id in the JSON
                    // extra.
                    mCommunicationFragment = CommunicationFragment.newInstance(sPatientIdFromNotes);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.add(R.id.listContainer, mCommunicationFragment,
                            COMMUNICATION_FRAGMENT);
                    // add the transaction to the back stack so we can go back properly
                    if (sIsMultiPane) {
                        // In multi-pane mode this first screen is itself a back stack entry that
                        // back can remove; in single pane it sits below the stack, and back with
                        // an empty stack leaves the activity.
                        ft.addToBackStack(PATIENT_PROFILE);
                    }
                    ft.commit();
                }

            } else {
                PatientProfileFragment patientProfileFragment = (PatientProfileFragment) getFragmentByTag
                        (PATIENT_PROFILE_FRAGMENT);
                if (patientProfileFragment == null) {
                    patientProfileFragment = PatientProfileFragment
                            .newInstance(sPatientIdFromNotes);
                }
                // Only this branch assigns the field; showOrders, showVisitHistory and
                // navigateToPatientManager read the physician and episode from it.
                mPatientProfileFragment = patientProfileFragment;
                // A fragment restored by the system is already added, so only a new one is
                // committed.
                if (!patientProfileFragment.isAdded()) {
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.add(R.id.listContainer, patientProfileFragment,
                            PATIENT_PROFILE_FRAGMENT);
                    // add the transaction to the back stack so we can go back properly
                    if (sIsMultiPane) {
                        ft.addToBackStack(PATIENT_PROFILE);
                    }
                    ft.commit();
                }
            }

        }
    }

    public void showOrders() {
        final OrdersFragment ordersFragment = (OrdersFragment) getFragmentByTag(ORDERS_FRAGMENT);
        // The physician name and id are copied from the profile fragment when the orders fragment
        // is created; a reused instance keeps the values it was built with.
        changeFragments(
                ordersFragment == null ? OrdersFragment.newInstance(mPatientId,
                        mPatientName, mPatientProfileFragment.getPhysicianName(), mPatientProfileFragment.getPhysicianId()) : ordersFragment,
                ORDERS_FRAGMENT);
    }

    public void showCommunications() {
        final CommunicationFragment communicationFragment =
                (CommunicationFragment) getFragmentByTag(COMMUNICATION_FRAGMENT);
        changeFragments(
                communicationFragment == null ?
                        CommunicationFragment.newInstance(mPatientId) :
                        communicationFragment, COMMUNICATION_FRAGMENT);
    }

    public void showPatientInfo() {
        setInfoFragment();
    }

    public void showAllergies() {
        final AllergiesFragment allergiesFragment =
                (AllergiesFragment) getFragmentByTag(ALLERGY_FRAGMENT);
        changeFragments(
                allergiesFragment == null ?
                        AllergiesFragment.newInstance(mPatientId, mPatientName) :
                        allergiesFragment, ALLERGY_FRAGMENT);
    }

    public void showVisitHistory() {
        VisitHistoryFragment visitHistoryFragment =
                (VisitHistoryFragment) getFragmentByTag(VISIT_HISTORY_FRAGMENT);
        // Data is built only when no fragment has this tag, e.g. {"patientId": id, "patientName":
        // name, "episodeId": current episode, "taskId": ""}; on a JSON error the keys already put
        // are kept and the fragment is still created.
        if (visitHistoryFragment == null) {
            final JSONObject visitHistoryData = new JSONObject();
            try {
                visitHistoryData.put("patientId", mPatientId);
                visitHistoryData.put("patientName", mPatientName);
                visitHistoryData.put("episodeId",
                        mPatientProfileFragment.getCurrentEpisodeId());
                visitHistoryData.put("taskId", "");

            } catch (JSONException e) {
                e.printStackTrace();
                Utilities.crashlyticsLogException(this, e);
            }
            visitHistoryFragment = VisitHistoryFragment.newInstance(visitHistoryData);
        }
        changeFragments(visitHistoryFragment, VISIT_HISTORY_FRAGMENT);
    }

    public void showImmunizations() {
        // These two open the patient manager library instead of a local fragment, passing the
        // feature label as the screen to show.
        navigateToPatientManager(Feature.IMMUNIZATIONS.getLabel());
    }

    public void showMedications() {
        navigateToPatientManager(Feature.MEDICATIONS.getLabel());
    }

    /**
     * Returns null when no added fragment carries the tag.
     */
    private Fragment getFragmentByTag(final String fragmentTag) {
        return getFragmentManager().findFragmentByTag(fragmentTag);
    }

    /**
     * Routes a list pick to its screen; unknown names are only logged.
     */
    protected void handleItemSelection(final String itemName) {
        switch (itemName) {
            case ORDERS:
                showOrders();
                break;

            case COMMUNICATIONS:
                showCommunications();
                break;

            case INFO:
                showPatientInfo();
                break;

            case ALLERGIES:
                showAllergies();
                break;

            case VISIT_HISTORY:
                showVisitHistory();
                break;

            case MEDICATIONS:
                showMedications();
                break;

            case IMMUNIZATIONS:
                showImmunizations();
                break;

            default:
                Log.i(TAG,
                        "Unknown / unsupported item selection: " + itemName);
                break;
        }
    }

    @Override
    public void onItemSelected(final String itemName) {
        handleItemSelection(itemName);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The Up button behaves like back: it pops one fragment, or leaves the activity when
            // the stack is empty.
            case android.R.id.home:
                // go back to the previous fragment, e.g. Orders, Info, etc
                onBackPressed();

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses its own literal tag and back stack name "PatientInfoFragment" rather than the
     * class-name entry names that changeFragments uses.
     */
    private void setInfoFragment() {

        PatientInfoFragment patientInfo = (PatientInfoFragment) getFragmentByTag(
                "PatientInfoFragment");
        if (patientInfo == null) {
            patientInfo = PatientInfoFragment.newInstance(mPatientId);
        }
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        try {
            if (sIsMultiPane) {
                if (!patientInfo.isAdded()) {
                    ft.add(R.id.contentContainer, patientInfo,
                            "PatientInfoFragment");
                    ft.addToBackStack("PatientInfoFragment");
                    ft.commit();
                } else {
                    // With flags 0 this pops every entry above the named one and leaves the info
                    // screen on top.
                    getFragmentManager().popBackStack(
                            "PatientInfoFragment", 0);
                }
            } else {
                // In single pane an already added info fragment is left as it is; nothing is
                // popped.
                if (!patientInfo.isAdded()) {
                    ft.add(R.id.listContainer, patientInfo,
                            "PatientInfoFragment");
                    ft.addToBackStack("PatientInfoFragment");
                    ft.commit();
                }
            }
        } catch (IllegalStateException ise) {
            // commit throws IllegalStateException once the activity's state is saved; this path
            // then calls commitAllowingStateLoss on the same transaction.
            ft.commitAllowingStateLoss();
        }
        // Runs the queued transaction now, so isAdded and the back stack count reflect it when the
        // method returns.
        getFragmentManager().executePendingTransactions();
    }

    /**
     * Always pushes a new untagged, unnamed entry, even for a fragment shown before, and picks the
     * container from sIsMultiPane.
     */
    public static void changeFragment(final FragmentTransaction ft,
                                      final Fragment targetFragment) {
        if (sIsMultiPane) {
            ft.add(R.id.contentContainer, targetFragment);

        } else {
            ft.add(R.id.listContainer, targetFragment);
        }
        ft.addToBackStack(null);
        ft.commit();

    }

    /**
     * Switches the fragment used to display the associated data.
     *
     * @param clickedFragment fragment to show
     * @param fragmentTag     tag to add the fragment with
     */
    public void changeFragments(final Fragment clickedFragment, String fragmentTag) {
        final FragmentTransaction ft = getFragmentManager().beginTransaction();

        if (sIsMultiPane) {
            // Back stack entries are named by fragment class, so a fragment already added can be
            // found again by name below.
            if (!clickedFragment.isAdded()) { // if fragment is not already added
                ft.add(R.id.contentContainer, clickedFragment, fragmentTag);
                // add the fragment to the back stack
                ft.addToBackStack(clickedFragment.getClass().getName());
                ft.commit();
            } else { // pop back to the already added fragment
                // Example: after Orders then Allergies, picking Orders again pops the Allergies
                // entry and leaves Orders on top.
                getFragmentManager().popBackStack(clickedFragment.getClass().getName(), 0);
            }
        } else {
            // In single pane, picking a fragment that is already added does nothing.
            if (!clickedFragment.isAdded()) { // if fragment is not already added
                ft.add(R.id.listContainer, clickedFragment, fragmentTag);
                // add the fragment to the back stack
                ft.addToBackStack(clickedFragment.getClass().getName());
                ft.commit();
            }
        }
        // Runs the commit or pop now, so state such as isAdded is current before the next
        // selection.
        getFragmentManager().executePendingTransactions();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mIsActivityVisible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any progress indicator still showing when the activity leaves the foreground.
        Progress.dismiss();
        mIsActivityVisible = false;
    }

    @Override
    public void onBackPressed() {
        // Marks the back stack change that follows as caused by back, for onBackStackChanged.
        mIsBackPressed = true;

        // Fragments are popped one at a time; only when none remain does the activity itself
        // handle back.
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }

        Utilities.hideKeyboard(this);
    }

    @Override
    public void onBackStackChanged() {
        // The back branch also resets the title and may finish the activity; other changes only
        // re-resume the top fragment.
        if (mIsBackPressed && mIsActivityVisible) {
            mIsBackPressed = false;
            final FragmentManager fm = getFragmentManager();
            resetTitleBar();
            // if fragment manager is not null
            if (fm != null) {
                // The list gets one element per entry, so its size equals the back stack count,
                // and only that size is used below.
                final List<Fragment> fragmentList = new ArrayList<Fragment>();
                // go through the entire fragment manager's back stack
                for (int entry = 0; entry < fm.getBackStackEntryCount(); entry++) {
                    Log.i("backstack",
                            "Found fragment: "
                                    + fm.getBackStackEntryAt(entry).getId());
                    // get the fragment from the back stack
                    final Fragment fragment = fm.findFragmentById(fm.getBackStackEntryAt(entry)
                            .getId());
                    // add the fragment to the new list
                    fragmentList.add(fragment);
                }
                if (fragmentList.size() != 0) {

                    Fragment fragmentToResume = null;
                    // The content pane wins; e.g. in multi-pane with the content pane empty but
                    // the list pane filled, the activity finishes after the pop.
                    if (sIsMultiPane && mFragmentManager.findFragmentById(R.id.contentContainer) != null) {
                        fragmentToResume = mFragmentManager.findFragmentById(R.id.contentContainer);
                    } else if (sIsMultiPane && mFragmentManager.findFragmentById(R.id.listContainer) != null) {
                        fragmentToResume = mFragmentManager.findFragmentById(R.id.listContainer);
                        this.finish();
                    } else {
                        fragmentToResume = mFragmentManager.findFragmentById(R.id.listContainer);
                    }

                    // resume the fragment now on top
                    fragmentToResume.onResume();
                }
            }
        } else {
            // get the fragment manager
            final FragmentManager fm = getFragmentManager();

            // if fragment manager is not null
            if (fm != null) {
                final List<Fragment> fragList = new ArrayList<Fragment>();
                // go through the entire fragment manager's back stack
                for (int entry = 0; entry < fm.getBackStackEntryCount(); entry++) {
                    Log.i("backstack",
                            "Found fragment: " + fm.getBackStackEntryAt(entry).getId());
                    // get the fragment from the back stack
                    final Fragment fragment = fm.findFragmentById(fm.getBackStackEntryAt(entry)
                            .getId());
                    // add the fragment to the new list
                    fragList.add(fragment);
                }
                // As above, but without a title reset or finishing; an empty back stack skips the
                // resume.
                if (fragList.size() != 0) {

                    Fragment fragmentToResume = null;
                    // The content pane's fragment is preferred in multi-pane mode; otherwise the
                    // list pane's top fragment is used.
                    if (sIsMultiPane && mFragmentManager.findFragmentById(R.id.contentContainer) != null) {
                        fragmentToResume = mFragmentManager.findFragmentById(R.id.contentContainer);
                    } else {
                        fragmentToResume = mFragmentManager.findFragmentById(R.id.listContainer);
                    }
                    // Called directly, outside the fragment's lifecycle, so the fragment on top
                    // can redo its resume work after the stack changes.
                    fragmentToResume.onResume();
                }
            }
        }
    }

    /**
     * Restores the profile title that pushed screens may have changed.
     */
    private void resetTitleBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.patient_profile);
        }
    }

    /**
     * Unlike the other helpers, this one adds to the content_frame container with a fade, naming
     * the entry by class.
     */
    public void changeFragment(Fragment fragment) {
        mCurrentFragment = fragment;
        getFragmentManager().beginTransaction()
                .add(R.id.content_frame, mCurrentFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack(fragment.getClass().getName())
                .commit();

        Logging.i("Info", "" + getFragmentManager().getBackStackEntryCount());
    }

    @Override
    public void sendUpdate() {
        // After an allergy change, the profile list is refreshed if it is currently added.
        PatientProfileFragment patientProfileFragment = (PatientProfileFragment) getFragmentManager().findFragmentByTag(PATIENT_PROFILE_FRAGMENT);
        if (patientProfileFragment != null) {
            patientProfileFragment.refreshView(true);
        }

        // Created at most once per activity instance and kept in the field.
        if (mAllergiesFragment == null) {
            mAllergiesFragment = AllergiesFragment.newInstance(mPatientId, mPatientName);
        }
    }

    @Override
    public void sendUpdateMedications() {
        // Refreshes the medications list, then pops one entry to close the screen that reported
        // the change.
        MedicationsFragment medicationsFragment = (MedicationsFragment) getFragmentManager().findFragmentByTag(MEDICATION_FRAGMENT);

        medicationsFragment.refreshMedications();
        getFragmentManager().popBackStack();
    }

    @Override
    public void sendAddMedicationsUpdate() {
        // get count of back stacked fragments
        int count = getFragmentManager().getBackStackEntryCount();

        // pop off one less to get back to the fragment you care about
        for (int i = 0; i < count - 1; i++) {
            // Pops all but the bottom entry; e.g. with a count of 3, two pops run and one entry is
            // left.
            getFragmentManager().popBackStack();
        }
        MedicationsFragment medicationsFragment = (MedicationsFragment) getFragmentManager().findFragmentByTag(MEDICATION_FRAGMENT);
        // update the fragment
        medicationsFragment.refreshMedications();
    }

    /**
     * The intent carries no extras; the patient id and feature reach the activity only through the
     * static fields set here.
     */
    public static Intent newIntent(final Context context,
                                   final String patientIdFromNotes, String featureTitle) {
        sPatientIdFromNotes = patientIdFromNotes;
        sFeatureScreen = featureTitle;
        return new Intent(context, PatientProfileActivity.class);
    }

    private void navigateToPatientManager(String feature) {
        // Session values are read from the user's shared preferences under these keys.
        String userId = Utilities.getUserSharePref(this, "UserId");
        String agencyId = Utilities.getUserSharePref(this, "AgencyId");
        String episodeId = mPatientProfileFragment.getCurrentEpisodeId();
        String tokenId = Utilities.getUserSharePref(this, "Tokenid");
        String deviceId = Utilities.getUserSharePref(this, "Deviceid");
        String baseApiUrl = Utilities.getUserSharePref(this, "BaseApiUrl");
        String baseAgencyCoreUrl = Utilities.getUserSharePref(this, "BaseAgencyCoreUrl");
        String baseNotesApiUrl = Utilities.getUserSharePref(this, "BaseNotesApiUrl");
        // The agency's medicare week, which login stores as an int; 0 when none is stored.
        int medicareWeek = getSharedPreferences("DalmefenPrefs", Context.MODE_PRIVATE)
                .getInt(ConstantUtil.KEY_MEDICARE_WEEK, 0);

        // The constructor takes positional arguments; empty strings fill the slots this screen has
        // no value for.
        PatientManagerSession patientManagerSession = new PatientManagerSession(userId,
                agencyId, mPatientId, episodeId, "", "",mPatientName, "",
                tokenId, feature, medicareWeek, "",
                "", deviceId, Utilities.getDeviceName(), "",
                "", baseApiUrl, baseAgencyCoreUrl, baseNotesApiUrl, "", "");

        // The library is initialised once per process, with the application instance passed for
        // both arguments, before any start call.
        if (!PatientManager.isInitialized()) {
            PatientManager.init(CoreApplication.getInstance(), CoreApplication.getInstance());
        }
        PatientManager.start(this, patientManagerSession);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Observer callback: any notification posts offline events, ignoring the observable and
        // data.
        Utilities.postOfflineEvents(this,ConstantUtil.TAG_UPLOAD_VALUE, null);
    }
}
