/*
 * Loads the saved supplies for the home screen and hands them to the view. onCreated sets the
 * title, shows loading and asks the model for supplies with two callbacks. On success the list is
 * stored and given to the view's adapter. On failure the error message is shown as a toast. Both
 * paths hide the loading indicator.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.home;

import com.dalmefen.patientmanagerlibrary.base.BasePresenter;
import com.dalmefen.patientmanagerlibrary.models.Supply;

import java.util.List;

public class SuppliesHomePresenter extends BasePresenter
{
    private SuppliesHomeView mView;
    private SuppliesHomeModel mModel;
    /**
     * The last list the model delivered. It stays null until the first successful fetch.
     */
    List<Supply> mSupplies;

    public SuppliesHomePresenter(SuppliesHomeView view, SuppliesHomeModel model)
    {
        super(view, model);

        mView = view;
        mModel = model;
    }

    @Override
    public void onCreated()
    {
        super.onCreated();

        mView.setPageTitle();

        mView.showLoading(true);
        mModel.fetchSupplies(
                supplies ->
                {
                    this.mSupplies = supplies;
                    mView.setAdapter(supplies);
                    mView.showLoading(false);
                },
                error ->
                {
                    mView.showLoading(false);
                    mView.showToast(error.getMessage());
                });
    }

}
