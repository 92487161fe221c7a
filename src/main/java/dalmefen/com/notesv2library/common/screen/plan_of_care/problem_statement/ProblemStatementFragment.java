/*
 * Shows a plan-of-care problem statement as an expandable list of subsections with a save footer,
 * acting as the view for ProblemStatementPresenter. onCreateView binds views and strings, injects
 * analytics and builds the presenter; onViewCreated reopens the statement's database after a
 * restore, then calls the presenter's onCreated. The presenter calls back into initAdapter with
 * the subsections, which attaches the adapter and footer and expands every group after a delay,
 * hiding the loading state once the last group has expanded. The statement id lives in the
 * fragment arguments and is carried across state saves.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.base.BaseFragment;
import dalmefen.com.notesv2library.common.library.NotesV2Library;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.screen.subsections.adapter.ExpandableListAdapter;
import dalmefen.com.notesv2library.common.service.dagger.analytics.IAnalyticsService;
import dalmefen.com.notesv2library.common.service.dagger.injector.LibraryInjector;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindBool;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProblemStatementFragment extends BaseFragment implements ProblemStatementView, ExpandableListView.OnGroupExpandListener {
    /**
     * Key for the statement id both in the fragment arguments and in the saved instance state.
     */
    private static final String STATEMENT_ID = "statementId";

    @Inject
    protected IAnalyticsService mAnalyticsService;

    private ProblemStatementPresenter mPresenter;
    private ExpandableListAdapter mExpandableListAdapter;
    private View mSaveButtonFooter;
    /**
     * Counts onGroupExpand callbacks; reaching mTotalGroupCount signals that every group has
     * opened.
     */
    private int mExpandedGroupCount = 0;
    private int mTotalGroupCount;
    /**
     * Bound to the looper of the thread that constructs the fragment; the delayed expansions
     * posted here run on that thread.
     */
    private final Handler mHandler = new Handler();

    @BindView(R2.id.oasis_poc_problem_statements_list_view)
    ExpandableListView mExpandableListView;
    @BindBool(R2.bool.is_tablet)
    boolean mIsTablet;
    @BindString(R2.string.no_subsections_text)
    String mNoSubSections;
    @BindString(R2.string.error_default)
    String mError;
    @BindString(R2.string.success_default)
    String mSuccessMessage;
    @BindString(R2.string.plan_of_care_profile)
    String mPocOrdersProfileString;
    @BindString(R2.string.problem_statement_saved)
    String mProblemStatementSaved;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clearing on every prepare leaves this screen with no options items even though onCreate
        // turns the options menu on.
        menu.clear();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.poc_problem_statement, container, false);

        // Inflated without a parent so it can later be passed to addFooterView in initAdapter.
        mSaveButtonFooter = inflater.inflate(R.layout.poc_problem_statement_button_footer, null);
        final Button saveButton = mSaveButtonFooter.findViewById(R.id.poc_save_button);
        final Button saveAndExitButton = mSaveButtonFooter.findViewById(R.id.poc_save_and_exit_button);

        // Binding must precede setTitle, which reads a string field filled in here.
        ButterKnife.bind(this, view);

        LibraryInjector.get().inject(this);

        setTitle(mPocOrdersProfileString);

        mPresenter = new ProblemStatementPresenter(
                this,
                new ProblemStatementModel(getContext())
        );
        setPresenter(mPresenter);

        // Both buttons save and log the same analytics event; only the flag passed to the
        // presenter differs, true here and false for save-and-exit.
        saveButton.setOnClickListener(v -> {
            mPresenter.saveProblemStatement(true);
            mAnalyticsService.logAnalyticEvent(mProblemStatementSaved);
        });

        saveAndExitButton.setOnClickListener(v -> {
            mPresenter.saveProblemStatement(false);
            mAnalyticsService.logAnalyticEvent(mProblemStatementSaved);
        });

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After a restore the database is reopened under a name built from the saved id, e.g. id
        // 42 gives poc_orders_42, before the presenter's onCreated runs.
        if (savedInstanceState != null) {
            final String statementId = savedInstanceState.getString(STATEMENT_ID);
            if (!Strings.isNullOrEmpty(statementId) && getContext() != null) {
                NotesV2Library.initDatabase(String.format("poc_orders_%s", statementId), true, false);
            }
        }

        mPresenter.onCreated();
    }

    /**
     * The id placed in the arguments is what getStatementId, getDefaultStatementId and
     * onSaveInstanceState read back.
     */
    public static ProblemStatementFragment newInstance(final String statementId) {
        final ProblemStatementFragment statementFragment = new ProblemStatementFragment();
        final Bundle args = new Bundle();
        args.putString(STATEMENT_ID, statementId);
        statementFragment.setArguments(args);
        return statementFragment;
    }

    @Override
    public ExpandableListView getExpandableList() {
        return mExpandableListView;
    }

    @Override
    public ExpandableListAdapter getExpandableAdapter() {
        return mExpandableListAdapter;
    }

    @Override
    public void initAdapter(final List<SubSection> subSection) {
        // A null list means there is nothing to show, so the user is told and the screen is left.
        if (subSection == null) {
            showToast(mNoSubSections);
            onBackPressed();
        } else {
            // The subsections are copied into a new list, so later changes to the caller's list do
            // not reach the adapter.
            mExpandableListAdapter = new ExpandableListAdapter(getContext(), new ArrayList<>(subSection));
            mExpandableListView.setAdapter(mExpandableListAdapter);
            mExpandableListView.addFooterView(mSaveButtonFooter);
            // setNestedScrollingEnabled exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mExpandableListView.setNestedScrollingEnabled(false);
            }

            expandAllGroups();
        }
    }

    @Override
    public String getStatementId() {
        // Prefers a non-empty id held by the presenter, otherwise falls back to the argument id,
        // or null when there are no arguments.
        return !Strings.isNullOrEmpty(mPresenter.getStatementId())
                ? mPresenter.getStatementId()
                : getArguments() == null ? null : getArguments().getString(STATEMENT_ID);
    }

    @Override
    public String getDefaultStatementId() {
        // Unlike getStatementId, this ignores the presenter and returns only the argument id.
        return getArguments() == null ? null : getArguments().getString(STATEMENT_ID);
    }

    @Override
    public void onBackPressed() {
        getLifecycleActivity().onBackPressed();
    }

    @Override
    public void showError() {
        showToast(mError);
    }

    @Override
    public void showSuccess() {
        showToast(mSuccessMessage);
    }

    @Override
    public void showMessage(final String message) {
        showToast(message);
    }

    @Override
    public void setStatementId(final String statementId) {
        // The bundle is cleared and refilled in place, so afterwards it holds only the new
        // statement id.
        final Bundle args = this.getArguments();
        args.clear();
        args.putString(STATEMENT_ID, statementId);
        this.setArguments(args);
    }

    @Override
    public void finish() {
        getLifecycleActivity().finish();
    }

    @Override
    public void onGroupExpand(final int groupPosition) {
        // Example: with three groups, the third expand callback brings the count to 3, equal to
        // the total, and the loading state is hidden.
        mExpandedGroupCount++;
        if (mTotalGroupCount == mExpandedGroupCount) {
            showLoading(false);
        }
    }

    private void expandAllGroups() {
        // The total is read and the listener set before any expansion is posted, so onGroupExpand
        // has its target and no callback is missed.
        mTotalGroupCount = mExpandableListAdapter.getGroupCount();
        mExpandableListView.setOnGroupExpandListener(this);

        for (int i = 0; i < mTotalGroupCount; i++) {
            final int groupIndex = i;
            // Every group gets the same 500 ms delay, so all expansions run back to back about
            // half a second after the adapter is set, not staggered.
            mHandler.postDelayed(
                    () -> mExpandableListView.expandGroup(groupIndex),
                    500);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-empty id is saved; onViewCreated uses it to reopen the database on restore.
        if (this.getArguments() != null) {
            final String statementId = this.getArguments().getString(STATEMENT_ID);
            if (!Strings.isNullOrEmpty(statementId)) {
                outState.putString(STATEMENT_ID, statementId);
            }
        }
    }
}
