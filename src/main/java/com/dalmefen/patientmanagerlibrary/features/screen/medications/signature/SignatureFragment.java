/*
 * Captures a handwritten signature, turns it into an encoded string, and then moves the user
 * through the fragment back stack once signing is done. Touches on the ink view update the
 * presenter's validity flag. Submit either starts a background encode, whose result goes to the
 * presenter's signMedicationProfile, or shows an alert. The presenter then calls back into the
 * navigation methods. These rewind the back stack by matching entry names, and the medication
 * orders text is kept in shared preferences under a fixed key.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.medications.signature;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.features.Feature;
import com.dalmefen.patientmanagerlibrary.features.screen.orders.physician_order_detail.PhysicianOrderDetailFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.patientmanager.PatientManagerView;
import com.dalmefen.patientmanagerlibrary.models.Medication;
import com.dalmefen.patientmanagerlibrary.ui_tasks.EncodeBitmapTask;
import com.simplify.ink.InkView;

import java.util.List;

public class SignatureFragment extends BaseFragment implements SignatureView {
    /**
     * Public tag constant for this fragment.
     */
    public static final String TAG_SIGNATURE_FRAGMENT = "SignatureFragment";

    @BindString(R2.string.medication_signature)
    String mSignatureString;

    @BindView(R2.id.medication_ink_view)
    InkView mInkView;

    @BindView(R2.id.medication_submit_signature_button)
    Button mSubmitSignatureButton;

    @BindView(R2.id.medication_clear_signature_button)
    Button mClearSignatureButton;

    /**
     * Assigned in onViewCreated, so any presenter call made before the view exists would find it
     * null.
     */
    private SignaturePresenter mPresenter;
    /**
     * Opened at the end of onViewCreated and used only by navigateToOrders.
     */
    private SharedPreferences mSharedPrefs;

    /**
     * Factory method; the bundle passed in is what extractArgumentsToPresenter later gives to the
     * presenter.
     */
    public static SignatureFragment getNewInstance(Bundle arguments) {
        SignatureFragment fragment = new SignatureFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
            Bundle savedInstanceState) {
        View layout = layoutInflater.inflate(R.layout.patient_manager_signature, container, false);
        // Binding happens before the layout is returned, so the injected views and string are set
        // by the time onViewCreated runs.
        ButterKnife.bind(this, layout);

        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter's onCreated runs before extractArguments, so it cannot depend on the
        // fragment arguments.
        this.mPresenter = initPresenter();
        setPresenter(mPresenter);
        mPresenter.onCreated();

        extractArgumentsToPresenter();

        mSharedPrefs = getContext()
                .getSharedPreferences("PatientManagerSessionPrefs", Context.MODE_PRIVATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void setPageTitle() {
        setTitle(mSignatureString);
    }

    @Override
    public SignaturePresenter initPresenter() {
        // Also stores the presenter in the field, so the assignment in onViewCreated just repeats
        // it.
        this.mPresenter = new SignaturePresenter(this, new SignatureModel(getContext()));
        return this.mPresenter;
    }

    @Override
    public void navigateBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void addInkListener() {
        // Keeps the presenter's flag in step with the pad: drawing sets it true and clearing sets
        // it false, which is what onSubmitClicked checks.
        mInkView.addListener(new InkView.InkListener() {
            @Override
            public void onInkClear() {
                mPresenter.setHasValidSignature(false);
            }

            @Override
            public void onInkDraw() {
                mPresenter.setHasValidSignature(true);
            }
        });
    }

    @Override
    public void encodeBitmap() {
        // Encoding runs as a task, so the presenter gets the string later, in the callback.
        encodeBitmap(mInkView.getBitmap(), signature -> mPresenter.signMedicationProfile(signature));
    }

    @OnClick(R2.id.medication_submit_signature_button)
    public void onSubmitClicked() {
        if (mPresenter.hasValidSignature()) {
            mPresenter.encodeBitmap();
        }
        else {
            mPresenter.showSignatureAlert();
        }
    }

    @OnClick(R2.id.medication_clear_signature_button)
    public void onClearClicked() {
        mInkView.clear();
    }

    @Override
    public void showSignatureAlert() {
        showToast("Please enter a valid signature");
        // Clears the pad after the toast so the user starts over.
        onClearClicked();
    }

    @Override
    public void showCreateOrderAlert() {
        // Only the "Create Order" button has a listener, and it sends the user to orders through
        // the presenter.
        showDialog("Alert",
                "Medications have been added that require a physician order.",
                false,
                null,
                "Create Order",
                null,
                (dialog, which) -> mPresenter.navigateToOrders());
    }

    @Override
    public void navigateToOrders(List<Medication> medicationList) {
        String medOrdersText = mPresenter.getMedicationOrdersText(medicationList);
        // apply writes the preference asynchronously; the key is a fixed literal.
        mSharedPrefs.edit().putString("MedicationOrdersText", medOrdersText).apply();

        // For the physician orders feature, two pops are requested and nothing new is opened.
        if (Feature.PHYSICIAN_ORDERS.getLabel().equals(mPresenter.getFeature())) {
            navigateBack();
            navigateBack();
        }
        else {
            Bundle arguments = new Bundle();
            arguments.putString("Feature", Feature.MEDICATIONS.getLabel());

            // When the user came from signing a medication, one pop is requested and then the
            // order detail screen is pushed with the MEDICATIONS feature label.
            if (mPresenter.isFromSignMedication()) {
                navigateBack();
                navigateTo(PhysicianOrderDetailFragment.class,
                        arguments,
                        "PhysicianOrderDetailFragment");
            }
            else {
                navigateToPhysicianOrderDetails(arguments);
            }
        }
    }

    @Override
    public void navigateToHome() {
        // Pop everything above the medication screen, then refresh it
        for (int i = getFragmentManager().getBackStackEntryCount() - 1; i >= 0; i--) {
            // Example: with stack [Home, MedicationFragment, A, Signature], i=3 and i=2 request
            // pops and i=1 breaks. popBackStack only enqueues the pop, so the index still reads
            // the unchanged stack.
            if (!getFragmentManager().getBackStackEntryAt(i)
                    .getName()
                    .equalsIgnoreCase("MedicationFragment")) {
                getFragmentManager().popBackStack();
            }
            else {
                break;
            }
        }

        ((PatientManagerView) getLifecycleActivity()).refreshMedicationsHome();
    }

    @Override
    public void navigatePreMedicationFragment() {
        // Pop up to and including the medication screen; close the activity if it was the first entry
        for (int i = getFragmentManager().getBackStackEntryCount() - 1; i >= 0; i--) {
            // The pop is requested before the name check, so the medication entry is removed as
            // well. Example: with [MedicationFragment, X, Signature], three pops are requested and
            // then the activity finishes.
            getFragmentManager().popBackStack();
            if (getFragmentManager().getBackStackEntryAt(i)
                    .getName()
                    .equalsIgnoreCase("MedicationFragment")) {
                if (i == 0) {
                    getLifecycleActivity().finish();
                }
                return;
            }
        }
    }

    @Override
    public void navigateToPhysicianOrderDetails(Bundle arguments) {
        // Pop back to an existing order detail screen, or open a new one once the stack is emptied
        for (int i = getFragmentManager().getBackStackEntryCount() - 1; i >= 0 ; i--) {
            // Example: with [A, PhysicianOrderDetailFragment, B, Signature], two pops are
            // requested and the loop stops at i=1. If there is no match, every entry is popped and
            // a new detail screen opens. If the stack is empty, nothing happens.
            if (getFragmentManager().getBackStackEntryAt(i)
                    .getName()
                    .equalsIgnoreCase("PhysicianOrderDetailFragment")) {
                break;
            }
            getFragmentManager().popBackStack();
            if (i == 0) {
                navigateTo(PhysicianOrderDetailFragment.class,
                        arguments,
                        "PhysicianOrderDetailFragment");
            }
        }
    }

    /**
     * Static helper that the instance encodeBitmap uses; the callback gets the task's string
     * result.
     */
    public static void encodeBitmap(Bitmap bitmap, ObjectCallback<String> callback) {
        new EncodeBitmapTask().setCallback(callback).execute(bitmap);
    }

    private void extractArgumentsToPresenter() {
        // Gives the raw arguments bundle to the presenter, which decides the feature and the
        // from-sign-medication flag later used in navigateToOrders.
        mPresenter.extractArguments(getArguments());
    }

}
