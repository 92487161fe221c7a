/*
 * Shows a visit's wound orders in a tabbed list and passes user actions to a presenter. The
 * fragment reads four visit flags from its arguments and builds the tabs, putting a Pending tab
 * first for physician-order visits. It turns the selected tab into a numeric type that the
 * presenter uses to load orders. The presenter calls back through the WoundOrdersView methods to
 * fill the list, set the expand/collapse label, show the delete or edit dialog, and finish the
 * activity with the chosen order. Two presenters share one WoundOrdersModel: one is the adapter's
 * item-toggle listener and the other its select-and-edit listener.
 */
package com.dalmefen.woundcare.screen.wound_order_profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.models.data.WoundOrder;
import com.dalmefen.woundcare.screen.base.BaseFragment;
import com.dalmefen.woundcare.screen.new_wound_order.NewWoundOrderActivity;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationActivity;
import com.dalmefen.woundcare.utilities.Utilities;
import com.google.android.material.tabs.TabLayout;

import io.realm.RealmResults;

import java.util.Objects;

public class WoundOrdersFragment extends BaseFragment implements WoundOrdersView {
    private static final String PENDING = "Pending";
    private static final String UNASSOCIATED = "Unassociated";
    private static final String ACTIVE = "Active";
    private static final String DISCONTINUED = "Discontinued";

    private static final String EXPAND_ALL = "Expand All";
    private static final String COLLAPSE_ALL = "Collapse All";
    /**
     * Request code for opening NewWoundOrderActivity; onActivityResult hands it to the presenter
     * unchanged along with every other result.
     */
    public static final int NEW_WOUND_ORDER_REQUEST = 123;

    @BindView(R.id.toolbar_tab_layout)
    TabLayout mWoundOrderProfileTabLayout;

    @BindView(R.id.wound_profile_recycler_view)
    RecyclerView mWoundProfileRecyclerView;

    @BindView(R.id.wound_profile_tooltip_image)
    ImageView mToolTipImage;

    @BindView(R.id.collapse_or_Expand)
    Button mExpandOrCollapseButton;

    @BindView(R.id.add_new_wound_order_button)
    Button mAddNewWoundOrder;

    /**
     * Position of the Pending tab, which exists only for physician-order visits.
     */
    private static final int PENDING_TAB = 0;

    private WoundOrdersPresenter mPresenter;
    private WoundOrdersModel mModel;
    private WoundOrdersAdapter mWoundOrderProfileAdapter;
    /**
     * Tab type sent to the presenter: 0 Unassociated, 1 Active, 2 Discontinued, 4 Pending. It is
     * reused for refresh and expand/collapse, so it must always match the visible tab.
     */
    private int mTabType;
    /**
     * Set in initTabLayout and read by showAddNewWoundOrderButton, the tab listener and the
     * adapter, so initTabLayout must run before any of them.
     */
    private boolean mIsVisitTypePhysicianOrder;
    private boolean mIsSubsequentVisit;
    private boolean mIsLandingPageNewWoundOrderButton;
    private boolean mIsFromWoundOrderProfileButton;
    private WoundOrderProfilePresenter mWoundOrderProfilePresenter;

    /**
     * The keys written here are the ones WoundOrdersModel reads back with getBoolean; a key
     * renamed on only one side would silently read as false.
     */
    public static WoundOrdersFragment getInstance(boolean isSubsequentVisit, boolean isPhysicianOrderVisit,
                                                  boolean isLandingPageNewWoundOrderButton, boolean isFromWoundOrderProfileButton) {

        WoundOrdersFragment fragment = new WoundOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSubsequentVisit", isSubsequentVisit);
        bundle.putBoolean("isPhysicianOrderVisit", isPhysicianOrderVisit);
        bundle.putBoolean("isLandingPageNewWoundOrderButton", isLandingPageNewWoundOrderButton);
        bundle.putBoolean("isFromWoundOrderProfileButton", isFromWoundOrderProfileButton);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wound_orders, container, false);
        ButterKnife.bind(this, view);
        // Both presenters get this same model instance, so they share its bundle, repository and
        // list subscription.
        mModel = new WoundOrdersModel();
        mPresenter = new WoundOrdersPresenter(this, mModel);
        mWoundOrderProfilePresenter = new WoundOrderProfilePresenter(this, mModel);
        // The arguments reach the presenter before onViewCreated asks it for the visit flags; with
        // no arguments nothing is set here.
        if (getArguments() != null)
            mPresenter.setBundle(getArguments());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initTabLayout sets mIsVisitTypePhysicianOrder, so it has to run before
        // showAddNewWoundOrderButton and the branch below.
        initTabLayout();
        showAddNewWoundOrderButton();
        // TabLayout selects the first tab added, so this is 0 here. For a physician-order visit
        // that tab is Pending, so 0 + 4 gives type 4; otherwise 0 already means Unassociated.
        mTabType = mWoundOrderProfileTabLayout.getSelectedTabPosition();
        if (mIsVisitTypePhysicianOrder) {
            mPresenter.onViewCreated(mTabType += 4);
        } else {
            mPresenter.onViewCreated(mTabType);
        }
    }

    private void showAddNewWoundOrderButton() {
        // The add button is hidden only for an SNV visit (any letter case) that is not a
        // physician-order visit; every other combination shows it.
        if ("SNV".equalsIgnoreCase(mPresenter.getVisitType())) {
            if (!mIsVisitTypePhysicianOrder) {
                mAddNewWoundOrder.setVisibility(View.GONE);
            } else {
                mAddNewWoundOrder.setVisibility(View.VISIBLE);
            }
        } else {
            mAddNewWoundOrder.setVisibility(View.VISIBLE);
        }

    }

    private void initTabLayout() {
        mIsVisitTypePhysicianOrder = mPresenter.isVisitTypePhysicianOrder();
        // The Pending tab has a custom view with its own tooltip icon instead of text, and it is
        // added at index 0 ahead of the three text tabs.
        if ((mIsVisitTypePhysicianOrder)) {
            mWoundOrderProfileTabLayout.addTab(mWoundOrderProfileTabLayout.newTab());
            mWoundOrderProfileTabLayout.getTabAt(0).setCustomView(inflatePendingTabLayout());
        }
        mWoundOrderProfileTabLayout.addTab(mWoundOrderProfileTabLayout.newTab().setText(UNASSOCIATED));
        mWoundOrderProfileTabLayout.addTab(mWoundOrderProfileTabLayout.newTab().setText(ACTIVE));
        mWoundOrderProfileTabLayout.addTab(mWoundOrderProfileTabLayout.newTab().setText(DISCONTINUED));

        mWoundOrderProfileTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With the extra pending tab first, pending maps to type 4 and the other tabs shift down by one
                if (mIsVisitTypePhysicianOrder) {
                    if (tab.getPosition() == PENDING_TAB) {
                        // Example: Pending at position 0 gives 0 + 4 = 4, and Active at position 2
                        // gives 2 - 1 = 1, the same type Active has when there is no Pending tab.
                        mTabType = tab.getPosition() + 4;
                        mPresenter.onViewCreated(mTabType);
                    } else {
                        mTabType = tab.getPosition() - 1;
                        mPresenter.onViewCreated(mTabType);
                    }
                } else {
                    mTabType = tab.getPosition();
                    mPresenter.onViewCreated(mTabType);
                }
                // Each tab switch passes false to the presenter, the same value that makes this
                // view's changeCollapseOrExpandButtonText show Collapse All.
                mPresenter.changeCollapseOrExpandButtonText(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private View inflatePendingTabLayout() {

        // Inflated with no parent because the tab attaches it as its custom view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pending_tab_layout, null);
        ImageView tooltipImage = view.findViewById(R.id.pending_tooltip_image);
        // Only the context, the tooltip text and the true flag are given; every other showDialog
        // argument is null.
        tooltipImage.setOnClickListener(imageViewClick -> Utilities.showDialog(getContext(), null,
                getContext().getString(R.string.pending_order_tool_tip), true, null, null, null, null, null));

        return view;
    }

    @OnClick(R.id.collapse_or_Expand)
    public void onCollapseOrExpandClicked() {
        // True when the button currently reads Collapse All, compared ignoring case; the current
        // tab type is passed along with it.
        boolean expandMode = COLLAPSE_ALL.equalsIgnoreCase(String.valueOf(mExpandOrCollapseButton.getText()));
        mPresenter.onCollapseOrExpandClick(expandMode, mTabType);
    }

    @OnClick(R.id.add_new_wound_order_button)
    public void onAddNewWoundOrderButton() {
        mPresenter.onAddNewWoundOrderClick();
    }

    @OnClick(R.id.wound_profile_tooltip_image)
    public void openToolTip() {
        mPresenter.onOpenToolTipClicked();
    }

    @Override
    public void setWoundOrderList(RealmResults<WoundOrder> woundOrders) {
        prepareRecycleView(woundOrders);
    }


    private void prepareRecycleView(RealmResults<WoundOrder> woundOrderList) {

        // The flags are read again on every call, but they reach the adapter only when it is first
        // built below; later lists reuse the adapter through setData.
        mIsSubsequentVisit = mPresenter.isSubsequentVisit();
        mIsLandingPageNewWoundOrderButton = mPresenter.isLandingPageNewWoundOrderButton();
        mIsFromWoundOrderProfileButton = mPresenter.isFromWoundOrderProfileButton();


        if (mWoundOrderProfileAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            mWoundProfileRecyclerView.setLayoutManager(linearLayoutManager);
            mWoundOrderProfileAdapter = new WoundOrdersAdapter(woundOrderList, mIsVisitTypePhysicianOrder, mIsSubsequentVisit, mIsLandingPageNewWoundOrderButton,
                    mIsFromWoundOrderProfileButton);
            mWoundOrderProfileAdapter.setOnItemToggleClickListener(mPresenter);
            mWoundOrderProfileAdapter.setWoundOrderSelectAndEditListener(mWoundOrderProfilePresenter);
            mWoundProfileRecyclerView.setAdapter(mWoundOrderProfileAdapter);

        } else {
            // setData swaps the whole list, so notifyDataSetChanged redraws every row.
            mWoundOrderProfileAdapter.setData(woundOrderList);
            mWoundOrderProfileAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void changeCollapseOrExpandButtonText(boolean collapseAll) {
        // true shows Expand All and false shows Collapse All; onCollapseOrExpandClicked reads this
        // text back to pick the mode.
        mExpandOrCollapseButton.setText(collapseAll ? EXPAND_ALL : COLLAPSE_ALL);
    }

    @Override
    public void dismissDialog(AlertDialog dialog) {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onAddNewWoundOrderClick() {
        startActivityForResult(new Intent(getContext(), NewWoundOrderActivity.class), NEW_WOUND_ORDER_REQUEST);
    }

    @Override
    public void showDialogMessage(WoundOrder woundOrder, String visitType) {
        String dialogMessage;
        // An exact, case-sensitive match on SNV or PO picks the physician-order message. Any other
        // visit type, null included, gets the delete prompt.
        if ("SNV".equals(visitType) || "PO".equals(visitType)) {
            dialogMessage = getString(R.string.this_wound_has_been_saved_to_physician_order);
        } else {
            dialogMessage = getString(R.string.are_you_sure_you_want_to_delete_this_order);
        }
        // Showing a dialog over a finishing or destroyed activity throws a BadTokenException, so
        // in that case no dialog is shown.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setMessage(dialogMessage)
                    .setPositiveButton(getString(R.string.delete_wound), (dialog, which) -> mPresenter.onDeleteWoundOrderClick(woundOrder))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
            AlertDialog dialog = alertDialog.create();
            dialog.show();
        }
    }

    @Override
    public void navigateBackToAddWoundOrder(WoundOrder woundOrder) {
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), NewWoundOrderActivity.class);
            // Started with a plain startActivity, so nothing comes back through onActivityResult.
            getContext().startActivity(intent);
        }
    }

    @Override
    public void navigateToCreateWound(WoundOrder woundOrder) {
        if (getContext() != null) {
            // The intent has no target component; it only returns the order text and id as
            // RESULT_OK to whatever started this activity, which then finishes.
            Intent intent = new Intent();
            intent.putExtra("woundOrderText", woundOrder.getOrderText());
            intent.putExtra("woundOrderId", woundOrder.getId());
            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }

    }

    @Override
    public void navigateBackToWoundDocumentation(WoundOrder woundOrder) {
        if (getContext() != null) {
            // The intent names WoundDocumentationActivity but is only set as this activity's
            // result with the order text and id; no activity is started from it.
            Intent intent = new Intent(getContext(), WoundDocumentationActivity.class);
            intent.putExtra("woundOrderText", woundOrder.getOrderText());
            intent.putExtra("woundOrderId", woundOrder.getId());
            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void showEditOrderDialog(WoundOrder woundOrder) {
        if (getContext() != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.edit_order_dialog, null, false);
            alertDialog.setView(dialogLayout);
            // Created before the listeners are set so both button lambdas can refer to it.
            AlertDialog editOrderDialog = alertDialog.create();


            TextView orderText = dialogLayout.findViewById(R.id.order_text_id);
            Button editOrderCancel = dialogLayout.findViewById(R.id.edit_order_cancel);
            Button editOrderSave = dialogLayout.findViewById(R.id.edit_order_save);

            orderText.setText(woundOrder.getOrderText());
            editOrderCancel.setOnClickListener(cancelClick -> editOrderDialog.dismiss());
            editOrderSave.setOnClickListener(saveClick -> {
                // The edited text and the dialog are handed to the presenter together; the dialog
                // is not dismissed here.
                mPresenter.onEditOrderSave(woundOrder, orderText.getText().toString(), editOrderDialog);
            });
            editOrderDialog.show();

        }
    }

    @Override
    public void openToolTipScreen() {
        Intent intent = new Intent(getContext(), ToolTipActivity.class);
        intent.putExtra("toolTipType", "woundOrdersScreen");
        startActivity(intent);
    }

    @Override
    public void refreshWoundOrderList() {
        // Reloads the list for the current tab type and resets the button label the same way a tab
        // switch does.
        mPresenter.getWoundOrders(mTabType);
        mPresenter.changeCollapseOrExpandButtonText(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }
}
