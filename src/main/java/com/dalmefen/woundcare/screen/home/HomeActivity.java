/*
 * Hosts the home screen. It sets orientation by device type, reads from the launch intent whether
 * the unassociated-orders dialog may appear, binds views, and hands control to HomePresenter. The
 * presenter calls back into the view methods here to swap fragments into the left, right and
 * footer containers. Footer clicks are forwarded to the presenter. Back presses, hardware or the
 * up arrow, also go through the presenter, which either allows the normal back behaviour or asks
 * for confirmation.
 */
package com.dalmefen.woundcare.screen.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.woundcare.R;
import com.dalmefen.woundcare.screen.base.BaseActivity;
import com.dalmefen.woundcare.screen.landing_footer.LandingFooterFragment;
import com.dalmefen.woundcare.screen.manager.WoundManagerFragment;
import com.dalmefen.woundcare.screen.resources.ResourcesFragment;
import com.dalmefen.woundcare.screen.view_wounds.ViewWoundsFragment;
import com.dalmefen.woundcare.screen.wound_history.WoundHistoryFragment;
import com.dalmefen.woundcare.utilities.Utilities;

import javax.annotation.Nullable;

public class HomeActivity extends BaseActivity implements HomeView, LandingFooterFragment.FooterListener {

    private static final String LANDING_FOOTER_FRAGMENT_TAG = "LandingFooterFragment";
    /**
     * Intent extra key. If the extra is absent or the intent has no extras, the flag stays false
     * and the dialog is suppressed.
     */
    private static final String SHOW_UNASSOCIATED_DIALOG = "showUnassociatedDialog";

    @BindString(3802) String mUnassociatedWoundOrders;
    @BindString(3803) String mUnassociatedWoundOrderMessage;
    @BindString(3531) String mExit;
    @BindString(3532) String mExitConfirmation;
    @BindString(3533) String mExitWoundManagerConfirmationBodyString;
    @BindString(3486) String mContinue;

    @BindView(R.id.left_container) FrameLayout mLeftFrame;
    /**
     * Null when the inflated layout has no right container; isTablet and showRightFragment both
     * depend on this.
     */
    @BindView(R.id.right_container) @Nullable FrameLayout mRightFrame;
    @BindView(R.id.footer_container) FrameLayout mFooterFrame;

    private boolean mShowUnassociatedDialog;
    private HomePresenter mPresenter;

    /**
     * The only launch helper shown, and it always sets the dialog flag to true.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(SHOW_UNASSOCIATED_DIALOG, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Orientation is chosen with Utilities.isTablet, while the presenter's layout choices use
        // isTablet() below, which checks for the right container.
        if (!Utilities.isTablet(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        getExtras();
        ButterKnife.bind(this);

        mPresenter = new HomePresenter(this, new HomeModel());
        setBasePresenter(mPresenter);
        // onViewCreated may call showUnassociatedOrdersDialog right away, and that reads the
        // intent flag and bound strings. So getExtras and ButterKnife.bind must run before this
        // line.
        mPresenter.onViewCreated();
        lockScreenOrientation();
        enableUpNavigation();
    }

    private void getExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mShowUnassociatedDialog = extras.getBoolean(SHOW_UNASSOCIATED_DIALOG);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release the model's subscriptions and pending API calls.
        mPresenter.onDestroy();
    }

    @Override
    public void initUi() {
        mPresenter.loadFooter();
        mPresenter.loadWoundViews();
    }

    @Override
    public void replaceWoundHistoryFragmentLeft() {
        // Each replace commits its own transaction, so whatever fragment was in the left container
        // is swapped out.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.left_container, new WoundHistoryFragment())
                .commit();
    }

    @Override
    public void replaceResourcesFragmentLeft() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.left_container, new ResourcesFragment())
                .commit();
    }

    @Override
    public void replaceBodyFragmentLeft() {
        ViewWoundsFragment viewWoundsFragment = ViewWoundsFragment.getInstance(null, false, false, true);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.left_container, viewWoundsFragment)
                .commit();
    }

    @Override
    public void replaceWoundManagerFragmentLeft() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.left_container, new WoundManagerFragment())
                .commit();
    }

    @Override
    public void replaceWoundHistoryFragmentRight() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.right_container, new WoundHistoryFragment())
                .commit();
    }

    @Override
    public void replaceWoundManagerFragmentRight() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.right_container, new WoundManagerFragment())
                .commit();
    }

    @Override
    public void replaceResourcesFragmentRight() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.right_container, new ResourcesFragment())
                .commit();
    }

    @Override
    public void showRightFragment(boolean isVisible) {
        // Does nothing on layouts without a right container.
        if (mRightFrame != null) {
            mRightFrame.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void loadFooter() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.footer_container, new LandingFooterFragment(), LANDING_FOOTER_FRAGMENT_TAG)
                .commit();
    }

    @Override
    public boolean isTablet() {
        // True exactly when the layout includes right_container, not from a device size check.
        return mRightFrame != null;
    }

    @Override
    public void showUnassociatedOrdersDialog() {
        // The dialog needs both this launch flag and the presenter's check on orders and
        // completion.
        if (mShowUnassociatedDialog) {
            showDialog(mUnassociatedWoundOrders, mUnassociatedWoundOrderMessage);
        }
    }

    /**
     * The default back behaviour never runs directly; the presenter decides, based on wound
     * manager completion.
     */
    @Override
    public void onBackPressed() {
        mPresenter.onBackPressed();
    }

    @Override
    public void delegateBackPressToParent() {
        // Runs the framework's normal back handling that onBackPressed overrides.
        super.onBackPressed();
    }

    @Override
    public void showExitDialog() {
        // The supplied listener performs the deferred default back press. The empty first argument
        // leaves the dialog with no title text.
        showDialog("", mExitConfirmation, false, mContinue, mExit, null, (dialogInterface, i) -> {
            delegateBackPressToParent();
        });
    }

    @Override
    public void onLearnClick() {

    }

    @Override
    public void onWatchClick() {

    }

    @Override
    public void onWoundClick() {
        mPresenter.loadWoundViews();
    }

    @Override
    public void onDocumentClick() {
        mPresenter.loadDocumentView();
    }

    @Override
    public void onHistoryClick() {
        mPresenter.loadWoundHistoryView();
    }

    @Override
    public void onResourcesClick() {
        mPresenter.loadResourcesView();
    }

    /**
     * References and Resources both open the same resources view.
     */
    @Override
    public void onReferencesClick() {
        mPresenter.loadResourcesView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through the same presenter check as the hardware back key.
        if (item.getItemId() == android.R.id.home) {
            mPresenter.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
