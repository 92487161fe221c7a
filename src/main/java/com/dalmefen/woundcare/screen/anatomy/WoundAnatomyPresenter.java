package com.dalmefen.woundcare.screen.anatomy;

import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.exceptions.OfflineHandledException;
import com.dalmefen.woundcare.screen.base.IBasePresenter;
import com.dalmefen.woundcare.utilities.extensions.Collections;

import java.util.List;

/**
 * Responsible for presenting the wound anatomy screen of the application. This presenter
 * communicates all it will ever need (in regard to this class) with the model that is passed in.
 */

public class WoundAnatomyPresenter implements IBasePresenter
{
    /**
     * This application design follows Model View Presenter (MVP) as closely as possible, therefore
     * this {@link WoundAnatomyPresenter} will only communicate with the {@link WoundAnatomyModel} associated with
     * the {@link WoundAnatomyFragment}.
     */
    private WoundAnatomyModel mModel;

    /**
     * This class will relay messages to the fragment that must be executed. Methods to be executed are
     * noted in the view interface.
     *
     * @see WoundAnatomyView
     */
    private WoundAnatomyView mView;

    /**
     * Instantiates a wound anatomy presenter with a designated view and model.
     *
     * @param view The view of the wound-anatomy fragment.
     * @param model The model that goes with this wound-anatomy fragment/presenter.
     */
    public WoundAnatomyPresenter(WoundAnatomyView view, WoundAnatomyModel model)
    {
        mView = view;
        mModel = model;
    }

    @Override
    public void onViewCreated()
    {
        initTabs();
    }

    /**
     * Subscribe to list of tabs (body sides); after the list of tabs is acquired the wound manager is prepared
     * and the patient wounds are updated.
     *
     */
    private void initTabs()
    {
        mView.showLoading(true);
        // The callback runs every time the repository delivers body sides. Each delivery repeats
        // preparation and update and rebuilds the tabs.
        mModel.subscribeToBodySides(sides ->
        {
            getUpdatedWounds(sides);
        });
    }

    private void getUpdatedWounds(List<BodySide> sides)
    {
        // Shown again because this is entered anew on every delivery of body sides.
        mView.showLoading(true);

        // Prepare the wound manager, then update the patient wounds
        mModel.prepareWoundManager(() ->
        {
            mModel.updatePatientWounds(() ->
            {
                // Tabs are built when the update succeeds, or offline when stored wounds exist.
                // On any other failure the screen is left without tabs.
                mView.setupTabs(sides);
                mView.showLoading(false);
            }, throwable ->
            {
                // Failed to update active wounds
                mView.showLoading(false);
                // The toast appears only for an offline failure with nothing stored locally. An
                // offline failure with stored wounds builds the tabs. Any other failure just hides
                // the loading indicator.
                if(throwable instanceof OfflineHandledException && Collections.isNullOrEmpty(mModel.getStoredPatientWounds()))
                {
                    mView.showToast("No offline patient wounds were found", "error");
                }
                else if(throwable instanceof OfflineHandledException)
                {
                    mView.setupTabs(sides);
                }
            });
        }, throwable ->
        {
            // Failed to prepare wound manager
            mView.showLoading(false);
            // Pressing OK navigates back and leaves this screen.
            mView.showDialog("Error", throwable.getMessage(), false,
                    null, "OK", null, (dialog, which) -> mView.onBackPressed());
        });
    }

    @Override
    public void onDestroy()
    {
        // The presenter owns the model's teardown.
        mModel.onDestroy();
    }

    /**
     * Listener used by {@link WoundAnatomyFragment} that allows the user to navigate to add
     * a new wound to this active patient.
     *
     */
    public void onAddNewWoundBtnClicked()
    {
        mView.navigateToAddNewWoundActivity();
    }

    @Override
    public void onPause()
    {
    }

    @Override
    public void onResume()
    {
    }
}
