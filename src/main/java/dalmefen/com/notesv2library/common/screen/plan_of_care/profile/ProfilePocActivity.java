/*
 * Shows the plan-of-care profile inside fragment_container and keeps a PocActivityPresenter
 * informed. onCreate injects members, sets the layout and an OK result, then on a first creation
 * calls the presenter's onCreated. The presenter can read the launch flag through getExtras and
 * can call back into setPageTitle and showPocProfile, while update resends offline calls when a
 * connectivity change arrives.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.base.BaseActivity;
import dalmefen.com.notesv2library.common.base.Presenter;
import dalmefen.com.notesv2library.common.service.dagger.analytics.IAnalyticsService;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.util.Utility;

import java.util.Observable;

import javax.inject.Inject;

/**
 * Hosts the plan-of-care profile, and the problem statement screens opened from it.
 */
public class ProfilePocActivity extends BaseActivity implements PocActivityView {
    /**
     * Key shared by the launch intent extra and the profile fragment's arguments bundle.
     */
    static final String IS_POC_OPENED_FROM_SN_NOTE = "IS_POC_OPENED_FROM_SN_NOTE";

    @Inject IAnalyticsService mAnalyticsService;

    private PocActivityPresenter mPocPresenter;

    public static Intent newIntent(Context context, boolean isOasis) {
        // Stores the inverse of isOasis, so newIntent(context, false) puts true under this key.
        return new Intent(context, ProfilePocActivity.class).putExtra(IS_POC_OPENED_FROM_SN_NOTE, !isOasis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LibraryInjector.get().inject(this);
        setContentView(R.layout.poc_orders_profile_activity);
        setResult(Activity.RESULT_OK);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // An empty back stack means any pushed problem statement screen has been popped and
            // the profile is on top again.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) mPocPresenter.setIsPocStatement(false);
        });
        // Skipped after recreation, since the fragment manager restores its fragments from the
        // saved state.
        if (savedInstanceState == null) mPocPresenter.onCreated();
    }

    @Override
    protected Presenter initPresenter() {
        mPocPresenter = new PocActivityPresenter(this, new PocActivityModel(this));
        return mPocPresenter;
    }

    @Override
    public Bundle getExtras() {
        // Falls back to an empty Bundle so callers never receive null.
        return getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
    }

    @Override
    public void setPageTitle() {
        enableUpNavigation(mPocPresenter.getTitle(), mPocPresenter.getSubTitle());
    }

    @Override
    public void showPocProfile(boolean isOpenedFromSNNote) {
        // No back-stack entry is added, so the profile sits beneath any statement screens pushed
        // later.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, ProfilePocFragment.newInstance(isOpenedFromSNNote))
                .commit();
    }

    @Override
    public void update(Observable observable, Object o) {
        // Offline notifications are ignored, and queued calls are resent only once the device has
        // internet.
        if (Utility.hasInternet(this)) mPocPresenter.postOfflineCalls();
    }
}
