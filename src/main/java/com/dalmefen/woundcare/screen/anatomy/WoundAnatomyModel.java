package com.dalmefen.woundcare.screen.anatomy;

import com.dalmefen.woundcare.models.callbacks.ObjectCallback;
import com.dalmefen.woundcare.models.callbacks.SimpleCallback;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.screen.base.BaseModel;
import com.dalmefen.woundcare.services.dagger.Injector;
import com.dalmefen.woundcare.services.database.interfaces.IWoundDatabase;
import com.dalmefen.woundcare.services.repository.interfaces.IWoundRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * A model that is used by the {@link WoundAnatomyFragment}. This model will be a middle layer between the
 * {@link WoundAnatomyPresenter} and the repository. Responsibilities include: getting needed information
 * from the database by going through the repository, subscribing to body sides and updating wounds.
 */

public class WoundAnatomyModel extends BaseModel
{
    /**
     * The repository used anytime this model needs to access some data related to patient wounds.
     */
    @Inject
    IWoundRepository mRepository;

    /**
     * The subscription that will be turned on anytime the application needs to get the body sides from
     * the database.
     */
    private Subscription mBodySidesSubscription;

    /**
     * The subscription that will be turned on anytime the application needs to update the list of the
     * patient's active wounds.
     */
    private Subscription mWoundsSubscription;

    /**
     * The subscription that will be turned on anytime the application needs to lookup information in the
     * database.
     */
    private Subscription mWoundLookupSubscription;

    /**
     * Uses the {@link Injector} to inject this model with the dependencies it
     * will need to perform required tasks.
     */
    public WoundAnatomyModel()
    {
        // Injection runs in the constructor, so mRepository, mDatabase and the inherited base
        // fields are set before any method is called.
        Injector.get().inject(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Each helper checks for null, so onDestroy is harmless before any subscription exists or
        // when called more than once.
        unsubscribeToLookup();
        unsubscribeToBodySides();
        unsubscribeToWounds();
    }

    /**
     * Filled by the injector at construction, like mRepository.
     */
    @Inject
    IWoundDatabase mDatabase;

    /**
     * Unsubscribe from wound subscription object and null it out so the application won't process more
     * information than it needs to.
     *
     */
    private void unsubscribeToWounds()
    {
        // Nulling after unsubscribing makes a repeat call a no-op.
        if(mWoundsSubscription != null)
        {
            mWoundsSubscription.unsubscribe();
            mWoundsSubscription = null;
        }
    }

    /**
     * Unsubscribe from body sides subscription object and null it out so the application won't process more
     * information than it needs to.
     *
     */
    private void unsubscribeToBodySides()
    {
        if(mBodySidesSubscription != null)
        {
            mBodySidesSubscription.unsubscribe();
            mBodySidesSubscription = null;
        }
    }

    /**
     * Unsubscribe from wound lookup subscription and null it out so the application won't process more
     * information than it needs to.
     *
     */
    private void unsubscribeToLookup()
    {
        if(mWoundLookupSubscription != null)
        {
            mWoundLookupSubscription.unsubscribe();
            mWoundLookupSubscription = null;
        }
    }

    /**
     * Subscribe to the list of body-sides so that the view can request for the data.
     *
     * @param callback Object callback object that will be triggered if the sides are fetched.
     */
    public void subscribeToBodySides(final ObjectCallback<List<BodySide>> callback)
    {
        // callback::onCallback throws at once if callback is null. Each call overwrites the stored
        // subscription, and onDestroy unsubscribes only the latest one.
        mBodySidesSubscription = mRepository.subscribeToBodySides(callback::onCallback);
    }

    /**
     * Updates the patient's active wound list through the repository.
     *
     * @param onSuccess The listener used to handle the success case after updating the patient wounds.
     * @param onFailure The error handler that is called when updating the patient wounds fails.
     */
    public void updatePatientWounds(final SimpleCallback onSuccess, final ObjectCallback<Throwable> onFailure)
    {
        // No subscription is kept for this call, so onDestroy cannot cancel it.
        mRepository.updateActiveWoundList(onSuccess, onFailure);
    }

    /**
     * Prepares the wound manager through the repository before any other action can be taken.
     *
     * @param onSuccess The listener used to handle the success case.
     * @param onFailure The error handler that is called when there is a failure in preparing the wound manager.
     */
    public void prepareWoundManager(final SimpleCallback onSuccess, final ObjectCallback<Throwable> onFailure)
    {
        mRepository.prepareWoundManager(onSuccess, onFailure);
    }

    /**
     * Query the database to get a list of {@link PatientWound} stored on the device.
     *
     * @return A list of the stored patient wounds from the local database.
     */
    public List<PatientWound> getStoredPatientWounds()
    {
        // Reads the local database directly on the calling thread.
        return mDatabase.getAllPatientWounds();
    }
}
