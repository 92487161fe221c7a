/*
 * Swaps feature screens in and out of a single fragment container, pushing each one onto the back
 * stack under a tag. The presenter drives it through the PatientManagerView methods, and most show
 * methods log an analytics event first. The refresh and edit methods act on the fragment found by
 * the name of the top back stack entry. This works because every push uses the same string as its
 * fragment tag and its back stack name. Back navigation first lets the top fragment intercept the
 * press, then clears a stored text entry, and finishes the activity when only one entry remains.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.patientmanager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.base.BaseActivity;
import com.dalmefen.patientmanagerlibrary.base.Presenter;
import com.dalmefen.patientmanagerlibrary.features.screen.allergies.AllergiesFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_detail.ImmunizationDetailFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.immunizations.immunization_log.ImmunizationLogFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.add_edit.AddEditMedicationFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.medications.home.MedicationProfileFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.PhysicianOrderDetailFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit.AddEditSupplyFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.home.SuppliesHomeFragment;
import com.dalmefen.patientmanagerlibrary.models.MedicationLookup;
import com.dalmefen.patientmanagerlibrary.models.SupplyLookup;
import com.dalmefen.patientmanagerlibrary.service.analytics.interfaces.IAnalyticsService;
import com.dalmefen.patientmanagerlibrary.service.dagger.injector.LibraryInjector;
import com.dalmefen.patientmanagerlibrary.utilities.IOnBackPressed;
import com.dalmefen.patientmanagerlibrary.utilities.Utility;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Observable;

import javax.inject.Inject;

/**
 * This activity hosts the screens of the patient manager library:
 *      1.) Orders
 *      2.) Medications
 *      3.) Allergies
 *      4.) Supplies
 *      5.) Immunizations
 */
public class PatientManagerActivity extends BaseActivity implements PatientManagerView
{
    /**
     * Used both as the fragment tag and as the back stack name, which getFragmentOnTop relies on.
     */
    public static final String MEDICATION_TAG = "MedicationFragment";
    /**
     * Name of the preferences file whose "MedicationOrdersText" entry is removed on each back
     * press that no fragment consumes.
     */
    public final static String PM_LIB_PREFS = "PatientManagerSessionPrefs";

    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;

    @BindBool(R.bool.isTablet)
    boolean mIsTablet;
    /**
     * Set only by initPresenter. update and onCreate call into it.
     */
    private PatientManagerPresenter mPresenter;
    private SharedPreferences mNotesV2SharedPrefs;
    private SharedPreferences mPatientManagerSharedPrefs;


    /**
     * Filled in by LibraryInjector in onCreate. Every show method except showMedications uses it,
     * so none of them may run before injection.
     */
    @Inject
    protected IAnalyticsService mAnalyticsService;

    public static Intent newIntent(Context packageContext)
    {
        return new Intent(packageContext, PatientManagerActivity.class);
    }

    /**
     * Setup Presenter.
     * @return Presenter: the presenter implementation for this view
     */
    @Override
    public Presenter initPresenter()
    {
        return mPresenter = new PatientManagerPresenter(this, new PatientManagerModel(this));
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.patient_manager);

        ButterKnife.bind(this);

        // Tablets are locked to landscape and phones to portrait.
        setRequestedOrientation(mIsTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        FirebaseApp.initializeApp(this);

        // Injection comes before mPresenter.onCreated, so any show method reached from there finds
        // mAnalyticsService already set.
        LibraryInjector.get().inject(this);

        enableUpNavigation();

        mPresenter.onCreated();

        mNotesV2SharedPrefs = getSharedPreferences("NotesV2Prefs", Context.MODE_PRIVATE);
        // Opened after the presenter starts. onBackPressed depends on it, so a back press must not
        // arrive before onCreate finishes.
        mPatientManagerSharedPrefs = getSharedPreferences(PM_LIB_PREFS, Context.MODE_PRIVATE);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed()
    {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if(fragment instanceof IOnBackPressed) {
            // A fragment returning true has consumed the press. The method then exits before the
            // preference is cleared or the stack changes.
            if(((IOnBackPressed) fragment).onBackPressed()){
                return;
            }
        }

        // apply writes asynchronously and the in-memory value is dropped at once.
        mPatientManagerSharedPrefs.edit().remove("MedicationOrdersText").apply();

        /** Finish when only one entry is left on the back stack */
        if( getSupportFragmentManager().getBackStackEntryCount() == 1)
        {
            // Finishing here, instead of popping, avoids leaving an empty container. With 1 entry
            // the activity closes; with 3 entries the stack pops to 2.
            finish();
        }
        else
        {
           super.onBackPressed();
        }
    }

    @Override
    public void showImmunizations()
    {
        mAnalyticsService.logAnalyticEvent(getString(R.string.immunization_event_name));
        // The log screen goes on the stack under its class name, which displayFragment checks for
        // duplicates.
        Fragment fragment = ImmunizationLogFragment.getNewInstance();
        displayFragment(fragment, "ImmunizationLogFragment");
    }

    @Override
    public void addImmunization()
    {
        mAnalyticsService.logAnalyticEvent(getString(R.string.add_immunization_event_name));
        // Add passes true and decline passes false, yet both use the same tag. If an
        // ImmunizationDetailFragment is already added, either call leaves the current screen
        // unchanged.
        Fragment fragment = ImmunizationDetailFragment.getNewInstance(true);
        displayFragment(fragment, "ImmunizationDetailFragment");
    }

    @Override
    public void declineImmunization()
    {
        mAnalyticsService.logAnalyticEvent(getString(R.string.decline_immunization_event_name));
        Fragment fragment = ImmunizationDetailFragment.getNewInstance(false);
        displayFragment(fragment, "ImmunizationDetailFragment");
    }

    @Override
    public void showPhysicianOrder(String feature)
    {
        Bundle bundle = new Bundle();
        // The caller's feature string reaches the fragment under the "Feature" key.
        bundle.putString("Feature", feature);
        mAnalyticsService.logAnalyticEvent(getString(R.string.show_physician_order_event_name));

        Fragment fragment = PhysicianOrderDetailFragment.getNewInstance(bundle);
        displayFragment(fragment, "PhysicianOrderDetailFragment");
    }

    @Override
    public void showMedications(String feature)
    {
        Bundle bundle = new Bundle();
        bundle.putString("Feature", feature);
        mAnalyticsService.logAnalyticEvent(getString(R.string.show_medications_event_name));

        // Unlike the other screens, this bypasses displayFragment, so it always replaces and
        // pushes, even when the medication screen is already showing.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(mFragmentContainer.getId(), MedicationProfileFragment.getNewInstance(bundle), MEDICATION_TAG);
        transaction.addToBackStack(MEDICATION_TAG);
        transaction.commit();
    }

    @Override
    public void showSupplies()
    {
        mAnalyticsService.logAnalyticEvent(getString(R.string.show_supplies_event_name));
        // The supplies home screen is created with a null bundle.
        displayFragment(SuppliesHomeFragment.getNewInstance(null), "SuppliesHomeFragment");

    }

    @Override
    public void setSupplyForEditing(SupplyLookup supply)
    {

        // The top fragment must be an AddEditSupplyFragment; any other type throws
        // ClassCastException. The null check covers only the case where no fragment has that
        // entry's tag.
        AddEditSupplyFragment fragment = (AddEditSupplyFragment) getFragmentOnTop();
        if (fragment != null)
            fragment.setSupplyDescription(supply.getDescription());
    }

    public Fragment getFragmentOnTop()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Flushes committed but pending transactions so the back stack count includes a screen
        // pushed just before this call.
        fragmentManager.executePendingTransactions();
        // Needs at least one back stack entry; with none the index is -1 and the lookup throws.
        FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
        return getSupportFragmentManager().findFragmentByTag(backStackEntry.getName());
    }

    @Override
    public void refreshSuppliesHome()
    {
        SuppliesHomeFragment fragment = (SuppliesHomeFragment) getFragmentOnTop();
        if (fragment != null)
            fragment.refreshView();
    }

    @Override
    public void setMedicationForEditing(MedicationLookup medication)
    {
        // Like the supply case, this requires AddEditMedicationFragment on top; it then receives
        // both the medication name and the drug id.
        AddEditMedicationFragment fragment = (AddEditMedicationFragment) getFragmentOnTop();

        if (fragment != null)
        {
            fragment.setMedicationDescription(medication.getName());
            fragment.setLexiId(medication.getLexiDrugId());
        }
    }

    @Override
    public void refreshMedicationsHome()
    {
        // Expects MedicationProfileFragment on top, which showMedications pushes under
        // MEDICATION_TAG.
        MedicationProfileFragment fragment = (MedicationProfileFragment) getFragmentOnTop();
        if (fragment != null)
        {
            fragment.refreshView();
        }
    }

    @Override
    public void showAllergies()
    {
        mAnalyticsService.logAnalyticEvent(getString(R.string.show_allergies_event_name));
        displayFragment(AllergiesFragment.getNewInstance(), "AllergiesFragment");
    }

    private void displayFragment(Fragment fragment, String tag)
    {
        // A fragment already found under this tag and added leaves the screen as is. If it is
        // found but not added, the new fragment replaces the current screen.
        Fragment frag = getSupportFragmentManager().findFragmentByTag(tag);
        // The fragment passed in is created by the caller even when the early return below
        // discards it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (frag == null || !frag.isAdded())
        {
            fragmentTransaction.replace(mFragmentContainer.getId(), fragment, tag);
            fragmentTransaction.addToBackStack(tag);
        }
        else if (frag.isAdded())
            return;

        // Reached only on the replace path, since an already-added fragment returns above.
        fragmentTransaction.commit();
    }

    /**
     * Button to test Library crash
     * @param view View
     */
    public void forceCrash(View view)
    {
        // Always throws. The public method taking a View matches what an XML onClick attribute
        // requires.
        throw new RuntimeException("This is a crash");
    }

    @Override
    public void navigateTo(Class<? extends Fragment> fragmentClass, Bundle bundle, String tag)
    {
        try
        {
            // Looks up getNewInstance(Bundle) declared on the given class and calls it on a
            // freshly constructed instance. This requires an accessible no-argument constructor.
            Method newInstance = fragmentClass.getDeclaredMethod("getNewInstance", Bundle.class);
            Fragment fragment  = (Fragment) newInstance.invoke(fragmentClass.newInstance(), bundle);
            int count = mFragmentContainer.getChildCount();

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // When the container has no child views yet, such as on the first navigation, the
            // fragment is added; otherwise it replaces the current one.
            if (count == 0)
            {
                fragmentTransaction.add(mFragmentContainer.getId(), fragment, tag);
            } else
            {
                fragmentTransaction.replace(mFragmentContainer.getId(), fragment, tag);
            }

            // The tag doubles as the back stack name, so getFragmentOnTop can find this fragment
            // later.
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        }
        catch (SecurityException e)
        {
            // Each reflection or construction failure is only printed; nothing is committed and
            // the current screen stays.
            e.printStackTrace();
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
        }
        catch (InstantiationException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void update(Observable observable, Object arg)
    {
        // Pending offline work is sent only while a connection is reported; other changes are
        // ignored.
        if (Utility.hasInternet(this))
        {
            mPresenter.postOfflineCalls();
        }
    }
}
