/*
 * Shows an entity's COVID screenings in a list and lets the user add one or open one read-only.
 * The activity wires a CovidPresenter and CovidModel in initPresenter, passes its launch extras to
 * the presenter, and receives screening lists back through setScreeningsList, which builds or
 * refreshes the adapter. Rows report taps and deletes to the presenter, which acts as the
 * adapter's listener, and both navigation paths check for a network connection before opening
 * VisitNoteActivity. Results from the add flow come back through onActivityResult and go straight
 * to the presenter.
 */
package dalmefen.com.notesv2library.common.screen.covid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.base.BaseActivity;
import dalmefen.com.notesv2library.common.base.Presenter;
import dalmefen.com.notesv2library.common.model.covid.Screening;
import dalmefen.com.notesv2library.common.screen.visitnote.VisitNoteActivity;
import dalmefen.com.notesv2library.common.util.Utility;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;
import java.util.Observable;

public class CovidActivity extends BaseActivity implements CovidView {
    private CovidPresenter mPresenter;

    @BindView(R2.id.add_covid_screening) Button mAddCovidScreeningButton;
    @BindView(R2.id.screenings_recycler_view) RecyclerView mScreeningsRecyclerView;
    @BindView(R2.id.no_screenings) TextView mNoScreenings;

    /**
     * Request code passed to startActivityForResult for the add flow and handed back, with the
     * result, to onActivityResult.
     */
    public static final int NEW_COVID_SCREENING_REQUEST = 123;

    private CovidAdapter mAdapter;

    /**
     * Builds the launch intent; the "EntityId" extra key must match the key CovidModel.setExtras
     * reads.
     */
    public static Intent getIntent(Context context, String entityId) {
        Intent intent = new Intent(context, CovidActivity.class);
        intent.putExtra("EntityId", entityId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_covid);
        // Binding must follow setContentView, since the bound views are looked up in the layout
        // just set.
        ButterKnife.bind(this);

        // mPresenter is assigned only in initPresenter, so this line relies on that having run
        // before this point; otherwise it throws a NullPointerException.
        mPresenter.setExtras(getIntent().getExtras());
        mPresenter.onViewCreated();
    }

    @Override
    protected Presenter initPresenter() {
        mPresenter = new CovidPresenter(this,new CovidModel(this));
        return mPresenter;
    }

    @OnClick(R2.id.add_covid_screening)
    public void addCovidScreenButtonClick() {

        // When offline, the click shows a message and returns, so the presenter is never asked to
        // navigate.
        if (!Utility.hasInternet(this)) {
            showToast(getResources().getString(R.string.offline_message));
            return;
        }
        mPresenter.navigateToScreeningQuestions();
    }

    @Override
    public void update(Observable observable, Object data) {

    }

    @Override
    public void setScreeningsList(List<Screening> screeningsData) {
        prepareRecyclerView(screeningsData);
    }

    @Override
    public void navigateToScreeningReadOnly() {
        if (!Utility.hasInternet(this)) {
            showToast(getResources().getString(R.string.offline_message));
            return;
        }

        startActivity(new Intent(this, VisitNoteActivity.class));
    }

    @Override
    public void showNoScreeningsText(boolean showNoScreeningsText) {
        mNoScreenings.setVisibility(showNoScreeningsText? View.VISIBLE : View.GONE);
    }

    private void prepareRecyclerView(List<Screening> data){

        if (mAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mScreeningsRecyclerView.setLayoutManager(layoutManager);
            mAdapter = new CovidAdapter(data);

            // The presenter is the row listener, so taps and confirmed deletes on rows reach it
            // directly.
            mAdapter.setOnClickListener(mPresenter);

            mScreeningsRecyclerView.setAdapter(mAdapter);

        } else {
            // Later lists replace the adapter's data, and notifyDataSetChanged redraws every row,
            // not only the changed ones.
            mAdapter.setData(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void navigateToScreeningQuestions() {
        Intent intent = new Intent(this, VisitNoteActivity.class);
        startActivityForResult(intent, NEW_COVID_SCREENING_REQUEST);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }
}
