/*
 * Shows the saved supplies in a vertical list with an empty-state message, and sends the user to
 * one of two screens: a search screen to add a supply, or the add/edit screen for a supply they
 * tapped. Once the view exists, refreshView builds a presenter over a new model, registers it with
 * the base fragment and starts it. The presenter then calls back into setPageTitle and setAdapter.
 * Each navigation passes its state in a Bundle: an "isEdit" flag and, for an edit, the tapped
 * supply serialized to JSON with Gson.
 */
package com.dalmefen.patientmanagerlibrary.features.screen.supplies.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.patientmanagerlibrary.R;
import com.dalmefen.patientmanagerlibrary.R2;
import com.dalmefen.patientmanagerlibrary.base.BaseFragment;
import com.dalmefen.patientmanagerlibrary.callbacks.ObjectCallback;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.add_edit.AddEditSupplyFragment;
import com.dalmefen.patientmanagerlibrary.features.screen.supplies.search.SearchSupplyFragment;
import com.dalmefen.patientmanagerlibrary.models.Supply;
import com.google.gson.Gson;

import java.util.List;

public class SuppliesHomeFragment extends BaseFragment implements SuppliesHomeView
{
    @BindView(R2.id.existing_supplies_list)
    RecyclerView mExistingSuppliesRecyclerView;
    @BindView(R2.id.supplies_empty_message_view)
    TextView mEmptyMessageSuppliesView;
    @BindString(R2.string.supply_manager)
    String mSupplyManagerString;

    /**
     * Replaced on every refreshView, so each refresh runs against a new presenter and model.
     */
    private SuppliesHomePresenter mPresenter;

    public SuppliesHomeFragment() { }

    /**
     * Rebuilt on each setAdapter call rather than updated in place.
     */
    private SupplyAdapter mSupplyAdapter;

    /**
     * Creates a new instance of {@link SuppliesHomeFragment} with the passed in {@link Bundle}
     *
     * @param bundle bundle to be passed in on instantiation
     * @return new {@link SuppliesHomeFragment} with passed in {@link Bundle}
     */
    public static SuppliesHomeFragment getNewInstance(Bundle bundle)
    {
        SuppliesHomeFragment suppliesHomeFragment = new SuppliesHomeFragment();
        suppliesHomeFragment.setArguments(bundle);

        return suppliesHomeFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View view = inflater.inflate(R.layout.supplies_main, container, false);
        // Must run right after inflation, before any method touches the bound views or the title
        // string.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView because the presenter calls setAdapter and
        // setPageTitle, and both need the bindings.
        refreshView();
    }

    public void refreshView()
    {
        // Calling refreshView again loads the supplies once more, through a new presenter.
        mPresenter = initPresenter();
        setPresenter(mPresenter);
        mPresenter.onCreated();
    }

    @Override
    public void setAdapter(List<Supply> supplies)
    {
        // An empty list shows the message, and a non-empty one hides it with GONE so it takes no
        // space. A null list would throw here.
        mEmptyMessageSuppliesView.setVisibility(supplies.isEmpty() ? View.VISIBLE : View.GONE);

        mSupplyAdapter = new SupplyAdapter(supplies, getOnClickCallback());
        mExistingSuppliesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mExistingSuppliesRecyclerView.setAdapter(mSupplyAdapter);
    }

    @Override
    public void setPageTitle()
    {
        setTitle(mSupplyManagerString);
    }

    @OnClick(R2.id.add_supplies_button)
    public void onAddSuppliesClick()
    {
        Bundle bundle = new Bundle();
        // With false, the search screen opens the add/edit screen for the picked lookup instead of
        // returning it.
        bundle.putBoolean("isEdit", false);

        navigateTo(SearchSupplyFragment.class, bundle, "searchSupplyFragment") ;
    }

    @Override
    public SuppliesHomePresenter initPresenter()
    {
        mPresenter = new SuppliesHomePresenter(this, new SuppliesHomeModel(getContext()));
        return mPresenter;
    }

    public ObjectCallback<Supply> getOnClickCallback()
    {
        return supply -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            // The Bundle can't hold a Supply directly, so it travels as JSON under "supplyObject"
            // with the edit flag set to true.
            bundle.putString("supplyObject", new Gson().toJson(supply));

            navigateTo(AddEditSupplyFragment.class, bundle, "searchSupplyFragment") ;
        };
    }

}
