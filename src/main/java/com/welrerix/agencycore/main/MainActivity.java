/*
 * Hosts the signed-in main screen, with a navigation drawer, an online/offline toggle and a
 * content frame whose fragments are swapped by changeFragment. onCreate checks stored credentials
 * first and, when any is missing, hands off to onboarding without building views or the
 * MainPresenter. Otherwise drawer clicks, button clicks and lifecycle events go to the presenter,
 * which answers through the MainView methods here to navigate, show dialogs or restyle the toggle.
 * mCurrentFragment keeps the top fragment's class name, matching its back stack entry name, so
 * repeat navigation is skipped and Back knows where it lands.
 */
package com.welrerix.agencycore.main;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrerix.agencycore.BaseActivity;
import com.welrerix.agencycore.R;
import com.welrerix.agencycore.ScreenReceiver;
import com.welrerix.agencycore.account.login.LoginActivity;
import com.welrerix.agencycore.application.CoreApplication;
import com.welrerix.agencycore.custom.interfac.ISecurePreferences;
import com.welrerix.agencycore.custom.model.Agency;
import com.welrerix.agencycore.main.drawer_adapter.CustomDrawerAdapter;
import com.welrerix.agencycore.main.drawer_adapter.DrawerItem;
import com.welrerix.agencycore.main.fragments.AccountFragment;
import com.welrerix.agencycore.main.fragments.DashboardFragment;
import com.welrerix.agencycore.main.fragments.HelpFragment;
import com.welrerix.agencycore.main.fragments.LogOutFragment;
import com.welrerix.agencycore.main.fragments.MessageFragment;
import com.welrerix.agencycore.main.fragments.mypatients.PatientFragment;
import com.welrerix.agencycore.main.fragments.schedule.ScheduleFragment;
import com.welrerix.agencycore.main.fragments.switch_agency.SwitchAgencyFragment;
import com.welrerix.agencycore.offline.QueueListActivity;
import com.welrerix.agencycore.onboarding.OnBoardingActivity;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;
import com.google.common.base.Strings;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;

/**
 * Main Activity
 */

public class MainActivity extends BaseActivity implements MainView {

    /**
     * Injected at the start of onCreate, before needLogIn runs, because needLogIn reads the user
     * PIN from it.
     */
    @Inject
    ISecurePreferences mSecurePrefs;

    /**
     * Registered in onStart and unregistered in onStop, so it hears screen on/off broadcasts only
     * while the activity is started.
     */
    private final BroadcastReceiver mReceiver = new ScreenReceiver();
    /**
     * Built by initDrawerItems; each list index equals the position that onDrawerItemClick
     * switches on.
     */
    private ArrayList<DrawerItem> mDrawerItems;
    /**
     * Read once in initPrefs; decides whether drawer row 8 is shown and acts as the agency
     * switcher.
     */
    private boolean mHasMultipleAccount;
    private CustomDrawerAdapter mDrawerAdapter;
    /**
     * Class name of the fragment last pushed by changeFragment, which is also its back stack entry
     * name; onBackPressed resets it to the entry that will be on top after a pop.
     */
    private String mCurrentFragment;
    /**
     * Equals LogOutFragment's class name, so changeFragment can push that fragment again even when
     * it is already current.
     */
    private final String logOutFragment = "com.welrerix.agencycore.main.fragments.LogOutFragment";
    /**
     * Stays null when onCreate redirects to onboarding, hence the null check in onDestroy.
     */
    private MainPresenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.left_drawer)
    ListView mDrawerList;

    @BindView(R.id.drawer)
    LinearLayout mDrawerContainer;

    @BindView(R.id.offline_mode_toggle_button)
    Button mOfflineModeToggleButton;

    @BindView(R.id.pending_sync_button)
    Button mPendingSyncButton;

    @BindView(R.id.online_offline_progress_bar)
    ProgressBar mOnlineOfflineProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because needLogIn, called next, reads mSecurePrefs.
        CoreApplication.get(this).getAppComponent().inject(this);
        // Phones are locked to portrait; tablets keep free rotation.
        if (!Utilities.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // With missing credentials the layout, views and presenter are never set up; the activity
        // only starts onboarding and finishes.
        if (needLogIn()) {
            navigateToOnBoardingAndFinish();
        } else {
            setContentView(R.layout.host_activity);
            ButterKnife.bind(this);
            // initPrefs must run before initDrawer, because the switch-agency row built there
            // depends on mHasMultipleAccount.
            initPrefs();
            initToolbar();
            initDrawer();
            // The drawer's open listener calls mPresenter; it is assigned here, before the user
            // can open the drawer.
            mPresenter = new MainPresenter(this, new MainModel(this));
            mPresenter.onCreateView();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so each start registers the receiver once.
        initReceiver();
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // mPresenter is null when onCreate redirected to onboarding.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

    @OnClick(R.id.offline_mode_toggle_button)
    public void onOfflineToggleClick() {
        // The button label is the state: showGoOfflineButton sets the offline label, so that label
        // means the app is online and a click goes offline; any other label goes online.
        if (mOfflineModeToggleButton.getText().toString().equals(getString(R.string.offline_mode_switch))) {
            mPresenter.onGoOfflineClick();
        } else {
            mPresenter.onGoOnlineClick();
        }
    }

    @OnClick(R.id.pending_sync_button)
    public void onPendingSyncButtonClick() {
        mPresenter.onPendingSyncClick();
    }

    private void onDrawerItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions mirror the order built in initDrawerItems; 7 is the blank spacer and has no
        // case, and 8 acts only for users with several agencies.
        switch (position) {
            case 0:
                mPresenter.onHomeClick();
                break;
            case 1:
                mPresenter.onAccountClick();
                break;
            case 2:
                mPresenter.onMessageClick();
                break;
            case 3:
                mPresenter.onScheduleClick();
                break;
            case 4:
                mPresenter.onPatientClick();
                break;
            case 5:
                mPresenter.onHelpClick();
                break;
            case 6:
                mPresenter.onCovidClick();
                break;
            case 8:
                if (mHasMultipleAccount)
                    mPresenter.onSwitchClick();
                break;
            case 9:
                mPresenter.onLogOutClick();
                break;
        }
        // Runs for every position, the spacer included, before the drawer closes.
        mDrawerList.setItemChecked(position, true);
        mDrawerLayout.closeDrawer(mDrawerContainer);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then finishes when only one fragment is stacked or the
        // dashboard is on top, and otherwise pops one entry.
        if (isDrawerOpen()) {
            closeDrawer();
        } else if (getFragmentManager().getBackStackEntryCount() == 1 || DashboardFragment.class.getName().equals(mCurrentFragment)) {
            finish();
        } else {
            // The entry just below the top becomes current once super pops the stack; for a stack
            // Dashboard, Account, Schedule (count 3), index 1 gives Account's class name.
            mCurrentFragment = getFragmentManager()
                    .getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 2)
                    .getName();
            super.onBackPressed();
        }
    }

    @Override
    public boolean getIsUpdateAvailableParam() {
        // True only when the launch extras flag an update; as a side effect the notification link,
        // title and message are stored.
        return checkForPushNotification();
    }

    @Override
    public boolean getIsFromCompleteNoteParam() {
        // False when the activity was started without extras or without a fromNotes flag.
        return getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean("fromNotes", false);
    }

    @Override
    public void showGoOnlineButton() {
        // Shown while offline: the online label makes onOfflineToggleClick call onGoOnlineClick.
        mOfflineModeToggleButton.setVisibility(View.VISIBLE);
        mOfflineModeToggleButton.setBackgroundResource(R.drawable.button_border_blue_background);
        mOfflineModeToggleButton.setText(getString(R.string.online_mode_switch));
        mOfflineModeToggleButton.setTextColor(ContextCompat.getColor(this, R.color.dalmefen_mobile_blue));
    }

    @Override
    public void showGoOfflineButton() {
        // Shown while online: the offline label makes onOfflineToggleClick call onGoOfflineClick.
        mOfflineModeToggleButton.setVisibility(View.VISIBLE);
        mOfflineModeToggleButton.setBackgroundResource(R.drawable.black_button_with_borders);
        mOfflineModeToggleButton.setText(getString(R.string.offline_mode_switch));
        mOfflineModeToggleButton.setTextColor(ContextCompat.getColor(this, R.color.White));
    }

    @Override
    public void showOnlineOfflineLoading(boolean isVisible) {
        // The progress bar and the toggle button swap places, so while loading the toggle cannot
        // be pressed again.
        mOnlineOfflineProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mOfflineModeToggleButton.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPendingSyncButton(boolean isVisible) {
        mPendingSyncButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToPendingQueueList() {
        Intent intent = new Intent(this, QueueListActivity.class);
        this.startActivity(intent);
    }

    @Override
    public void navigateToHome() {
        // Each navigate method builds a fresh fragment; changeFragment drops it if the same class
        // is already on top.
        changeFragment(new DashboardFragment());
    }

    @Override
    public void navigateToMyAccount() {
        changeFragment(new AccountFragment());
    }

    @Override
    public void navigateToMyMessages() {
        changeFragment(new MessageFragment());
    }

    @Override
    public void navigateToMySchedule() {
        changeFragment(new ScheduleFragment());
    }

    @Override
    public void navigateToMyScheduleNoteCompleted() {
        ScheduleFragment scheduleFragment = new ScheduleFragment();
        // The flag is set before the fragment is handed to changeFragment, so it is in place when
        // the fragment is attached.
        scheduleFragment.setIsFromCompleteDetailScreen(true);
        changeFragment(scheduleFragment);
    }

    @Override
    public void navigateToPatients() {
        changeFragment(new PatientFragment());
    }

    @Override
    public void navigateToHelpSupport() {
        changeFragment(new HelpFragment());
    }

    @Override
    public void navigateToSwitchAgency(Agency agency) {
        // A null agency leaves the screen unchanged.
        if (agency != null) {
            Intent intent = new Intent(this, LoginActivity.class);
            // Clearing the task leaves LoginActivity as the only activity, and the chosen agency
            // travels in the switchAgency extra.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("switchAgency", agency);
            Utilities.logAnalyticEvent("Switched Agency", this);
            startActivity(intent);
        }
    }

    @Override
    public void showSwitchAgencyDialog() {
        final SwitchAgencyFragment switchAgencyFragment = SwitchAgencyFragment.newInstance(this);
        // Choosing an agency starts the switch and then dismisses the dialog, allowing state loss
        // so the dismissal does not throw after state has been saved.
        switchAgencyFragment.setOnAgencySelectedListener(agency -> {
            navigateToSwitchAgency(agency);
            switchAgencyFragment.dismissAllowingStateLoss();
        });
        switchAgencyFragment.show(getFragmentManager(), "SwitchAgencyFragment");
    }

    @Override
    public void navigateToLogOut() {
        changeFragment(new LogOutFragment());
    }

    @Override
    public void navigateToOnBoardingAndFinish() {
        Intent intent = new Intent(MainActivity.this, OnBoardingActivity.class);
        // Clearing the task means Back cannot return to this activity or anything below it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showAppUpdateAvailableDialog() {
        // The dialog is not cancelable, so the user must press Cancel or Update.
        new AlertDialog.Builder(this)
                .setTitle("Update Available")
                .setMessage("A new version of the Dalmefen AgencyCore app is available for download from the Google Play store")
                .setNegativeButton("Cancel", (dialog, which) -> {
                    Utilities.logAnalyticEvent("Update Notification Cancel", MainActivity.this);
                    // Cancel relaunches this activity in a fresh task; the new intent carries no
                    // extras, so getIsUpdateAvailableParam then reads false.
                    Intent intent = new Intent(MainActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    finish();
                    startActivity(intent);
                }).setPositiveButton("Update", (dialog, which) -> {
            Utilities.logAnalyticEvent("Update Notification Open", MainActivity.this);
            // Update opens a market view intent for this package and finishes the activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:com.welrerix.agencycore"));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }).setCancelable(false).create().show();
    }

    @Override
    public void showToast(String message) {
        Toasty.info(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int message) {
        // Resolves the string resource and reuses the text overload.
        showToast(getString(message));
    }

    @Override
    public void dismissKeyboard() {
        Utilities.hideKeyboard(this);
    }

    @Override
    public void goToNotesV2(NoteDetails noteDetails) {
        NotesV2Library.start(this, noteDetails);
    }

    @Override
    public void showConsentConfirmation() {
        // Skips the dialog when the activity is finishing or destroyed, since a dialog cannot be
        // shown on a window that is going away.
        if (isFinishing() || isDestroyed()) return;

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.consent_required))
                .setMessage(getString(R.string.the_infectious_disease_profile))
                .setPositiveButton(getString(R.string.accept), (dialog, which) -> {
                    // Accepting is left to the presenter; declining only closes the dialog.
                    mPresenter.onAcceptConsentClicked();
                })
                .setNegativeButton(getString(R.string.decline), (dialog, which) -> {
                    dialog.dismiss();
                });
        builder.create().show();
    }

    @Override
    protected Boolean needLogIn() {
        // Login is needed when the display name, the email or the PIN stored for that email is
        // null or empty.
        SharedPreferences prefs = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE);
        String displayName = prefs.getString("DisplayName", null);
        String email = prefs.getString("email", null);
        String bioPass = mSecurePrefs.getUserPin(email);
        return Strings.isNullOrEmpty(displayName) || Strings.isNullOrEmpty(email) || Strings.isNullOrEmpty(bioPass);
    }

    /**
     * Reads whether the user has multiple agency accounts.
     */
    private void initPrefs() {
        SharedPreferences prefs = getSharedPreferences("DalmefenPrefs", MODE_PRIVATE);
        // The value is stored as a string. When the key is absent, the default "DalmefenPrefs"
        // parses to false, as does anything other than a case-insensitive "true".
        mHasMultipleAccount = Boolean.parseBoolean(prefs.getString("HasMultipleAccounts", "DalmefenPrefs"));
    }

    /**
     * Use to initialize the sliding menu.
     */
    private void initDrawer() {
        initDrawerItems();
        // Each row uses the menu_row layout and the list built just above.
        mDrawerAdapter = new CustomDrawerAdapter(this, R.layout.menu_row, mDrawerItems);
        mDrawerList.setAdapter(mDrawerAdapter);
        mDrawerList.setOnItemClickListener(
                (AdapterView.OnItemClickListener) (parent, view, position, id) -> MainActivity.this.onDrawerItemClick(parent, view, position, id));
        // The toggle links the toolbar's navigation icon to the drawer; syncState at the end draws
        // the icon for the drawer's current state.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // Only opening matters here: the presenter is told each time the drawer finishes opening.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View view) {
                mPresenter.onDrawerOpen();
            }

            @Override
            public void onDrawerClosed(View view) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        mDrawerToggle.syncState();
    }

    private void initDrawerItems() {
        mDrawerItems = new ArrayList<>();
        mDrawerItems.add(new DrawerItem(getString(R.string.dashboard), R.drawable.menu_home));
        mDrawerItems.add(new DrawerItem(getString(R.string.my_account), R.drawable.menu_account));
        mDrawerItems.add(new DrawerItem(getString(R.string.my_messages), R.drawable.menu_messages));
        mDrawerItems.add(new DrawerItem(getString(R.string.my_schedule), R.drawable.menu_schedule));
        mDrawerItems.add(new DrawerItem(getString(R.string.my_patients), R.drawable.android_menu_patientprofile));
        mDrawerItems.add(new DrawerItem(getString(R.string.about_us), R.drawable.menu_about));
        mDrawerItems.add(new DrawerItem(getString(R.string.covid), R.drawable.menu_covid_announcement));
        // Index 7 is a blank spacer with no icon, which keeps the switch and log out rows at 8 and
        // 9.
        mDrawerItems.add(new DrawerItem(getString(R.string.blank), 0));
        // Without multiple agencies row 8 is blank too, and onDrawerItemClick ignores clicks on
        // it.
        int resIdIcon = mHasMultipleAccount ? R.drawable.menu_switch : 0;
        int resIdText = mHasMultipleAccount ? R.string.switch_agency : R.string.blank;
        mDrawerItems.add(new DrawerItem(getString(resIdText), resIdIcon));
        mDrawerItems.add(new DrawerItem(getString(R.string.log_out), R.drawable.menu_logout));
    }

    /**
     * Sets the toolbar as the support action bar.
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
    }

    private void initReceiver() {
        // Screen on and off broadcasts must be registered at runtime; receivers declared in the
        // manifest do not get them.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mReceiver, filter);
    }

    /**
     * Check to see if our drawer is open.
     *
     * @return true if our mDrawerLayout is open
     */
    private boolean isDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /**
     * Use to close sliding menu.
     */
    private void closeDrawer() {
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Check if a given fragment is the one currently shown.
     *
     * @param frag fragment to compare to and get name from
     * @return true if the fragments are the same
     */
    private boolean isCurrentFragment(Fragment frag) {
        // Compares class names only, so a new instance of the class already on top counts as
        // current; a null fragment never does.
        return frag != null && frag.getClass().getName().equals(mCurrentFragment);
    }

    /**
     * Change our current fragment to a new one.
     *
     * @param frag the fragment to change to
     */
    public void changeFragment(Fragment frag) {
        // Nothing happens while the activity is finishing.
        if (!isFinishing()) {
            if (!isCurrentFragment(frag)) {
                // The entry is named with the class name, which onBackPressed reads back into
                // mCurrentFragment; allowing state loss keeps a commit after onSaveInstanceState
                // from throwing.
                getFragmentManager().beginTransaction().replace(R.id.content_frame, frag)
                        .addToBackStack(frag.getClass().getName()).commitAllowingStateLoss();
                mCurrentFragment = frag.getClass().getName();
            } else if (logOutFragment.equals(frag.getClass().getName())) {
                getFragmentManager().beginTransaction().replace(R.id.content_frame, frag)
                        .addToBackStack(frag.getClass().getName()).commitAllowingStateLoss();
            }
            // The keyboard is hidden even when no transaction was made.
            Utilities.hideKeyboard(this);
        }
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    /****
     * Reads the push notification extras: returns true if an update is flagged,
     * and stores the link, title and message in the preferences.
     */
    private boolean checkForPushNotification() {
        try {
            // Without extras nothing is stored and the method returns false.
            if (getIntent().getExtras() != null) {
                for (String key : getIntent().getExtras().keySet()) {
                    Object value = getIntent().getExtras().get(key);
                    // Every extra key and value is logged at debug level.
                    Log.d("MainActivity", "Key: " + key + " Value: " + value);

                    if (ConstantUtil.TAG_UPDATE_AVAILABLE.equalsIgnoreCase(key)) {
                        // Matches only a String equal to "true"; a Boolean extra does not match.
                        // Returning here skips later keys and the title and message writes below.
                        if (String.valueOf(true).equals(value)) {
                            return true;
                        }
                    }
                    if (ConstantUtil.TAG_OPEN_URL_LINK.equalsIgnoreCase(key)) {
                        // The link is stored under the key exactly as it appeared in the extras,
                        // and only when it is non-null.
                        if (value != null)
                            getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).edit()
                                    .putString(String.valueOf(key), value.toString()).apply();
                    }
                }
                // Title and message are written after the loop; a missing extra gives null, and
                // putString with null removes that preference.
                getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).edit()
                        .putString(ConstantUtil.TAG_NOTIFICATION_TITLE, getIntent().getExtras().getString(ConstantUtil.TAG_NOTIFICATION_TITLE)).apply();
                getSharedPreferences("DalmefenPrefs", MODE_PRIVATE).edit()
                        .putString(ConstantUtil.TAG_NOTIFICATION_MESSAGE, getIntent().getExtras().getString(ConstantUtil.TAG_NOTIFICATION_MESSAGE)).apply();
            }
        } catch (Exception e) {
            // Any failure while reading extras is printed and treated as no update.
            e.printStackTrace();
        }
        return false;
    }
}
