/*
 * Presents the profile's statements in a RecyclerView with an expand-all toggle, a Save menu
 * action, an add button and a tooltip, and hands all data work to a ProfilePocPresenter. The
 * presenter is created in onCreateView with the fragment arguments and loaded in onViewCreated,
 * and a swipe or refresh reloads it the same way. It answers through the ProfilePocView methods
 * here: setStatementAdapter builds the list adapter from the presenter's callbacks,
 * initProblemStatementAdapter opens a picker dialog, and showProblemStatementSchema pushes a
 * ProblemStatementFragment onto the parent's back stack.
 */
package dalmefen.com.notesv2library.common.screen.plan_of_care.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.base.BaseFragment;
import dalmefen.com.notesv2library.common.model.plan_of_care.PocStatement;
import dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement;
import dalmefen.com.notesv2library.common.model.plan_of_care.ToolTipDialog;
import dalmefen.com.notesv2library.common.screen.plan_of_care.problem_statement.ProblemStatementFragment;
import dalmefen.com.notesv2library.common.screen.plan_of_care.profile.adapters.ProblemStatementsListAdapter;
import dalmefen.com.notesv2library.databinding.PocAddProblemStatementBinding;

/**
 * The plan-of-care profile: the statements with their orders and goals, which can be edited and
 * saved, and the problem statements that can be added.
 */
public class ProfilePocFragment extends BaseFragment implements ProfilePocView {
    @BindView(R.id.poc_statements_list) RecyclerView mStatementsRecycler;
    @BindView(R.id.add_poc_orders_button) Button mAddOrdersButton;
    @BindView(R.id.no_active_orders_found) TextView mNoActiveOrderFound;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.poc_expand_button) Button mPocExpandButton;
    @BindView(R.id.title) TextView mInstructionsTextView;
    @BindView(R.id.poc_profile_tooltip_image) ImageView mToolTipImage;
    /**
     * Tooltip lines, joined with newlines when the tooltip image is tapped.
     */
    @BindArray(R.array.poc_profile_tooltip_array) String[] mPocProfileToolTipArray;
    @BindString(R.string.plan_of_care_profile) String mPocOrdersProfileString;
    @BindString(R.string.error_default) String mErrorDefault;
    @BindString(R.string.poc_profile_instructions) String mPOCProfileInstructionString;
    @BindString(R.string.poc_profile_sn_note) String mPocOrdersProfileSNNoteInstuctionString;
    @BindString(R.string.delete_intervention) String mDeleteIntervention;
    @BindString(R.string.delete_intervention_confirmation) String mDeleteInterventionConfirmation;
    @BindString(R.string.no) String mNo;
    @BindString(R.string.yes) String mYes;
    @BindString(R.string.poc_collapse_all) String mCollapseMenu;
    @BindString(R.string.poc_expand_all) String mExpandMenu;

    private ProfilePocPresenter mPresenter;
    private PocStatementAdapter mStatementAdapter;
    /**
     * The list last handed to the adapter, used to turn a clicked row index into a statement id.
     */
    private List<PocStatement> mStatements;
    /**
     * Kept so the picker can be dismissed when a problem statement screen opens, and null until
     * the first picker is built.
     */
    private AlertDialog mProblemStatementsDialog;
    /**
     * Starts false and is kept across adapter rebuilds, so the button label follows the last
     * toggle.
     */
    private boolean mExpanded;

    public static ProfilePocFragment newInstance(boolean isOpenedFromSNNote) {
        ProfilePocFragment fragment = new ProfilePocFragment();
        Bundle args = new Bundle();
        // Read back by the presenter through getExtras in onCreateView.
        args.putBoolean(ProfilePocActivity.IS_POC_OPENED_FROM_SN_NOTE, isOpenedFromSNNote);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the Save action never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.poc_profile, container, false);
        // Binding must come before the recycler and swipe layout below are touched.
        ButterKnife.bind(this, view);
        mStatementsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once, and the reload runs through the presenter rather
            // than waiting on this indicator.
            mSwipeRefreshLayout.setRefreshing(false);
            mPresenter.onCreated();
        });
        // A new presenter for each view, given the arguments (or an empty Bundle) before
        // onViewCreated calls onCreated.
        mPresenter = new ProfilePocPresenter(this, new ProfilePocModel(getContext()));
        setPresenter(mPresenter);
        mPresenter.getExtras(getArguments() == null ? new Bundle() : getArguments());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.onCreated();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Save always shows as an action, and onOptionsItemSelected routes it by its id.
        menu.add(Menu.NONE, R.id.poc_save_button, Menu.NONE, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.poc_save_button) {
            mPresenter.onUpdateClicked();
            return true;
        }
        // Any other item id goes to the base class.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.add_poc_orders_button)
    void onAddOrdersClick() {
        // Asks the presenter for the problem statements that are not yet on the profile.
        mPresenter.getMissingProblemStatements();
    }

    @OnClick(R.id.poc_expand_button)
    void onExpandClicked() {
        // Flips the state: from false it becomes true, the label switches to collapse-all and
        // every group is expanded.
        mExpanded = !mExpanded;
        mPocExpandButton.setText(mExpanded ? mCollapseMenu : mExpandMenu);
        // The adapter is null until the first setStatementAdapter call, so a tap before loading
        // only changes the label.
        if (mStatementAdapter != null) mStatementAdapter.expandAllGroups(mExpanded);
    }

    @OnClick(R.id.poc_profile_tooltip_image)
    void onPocProfileToolTipClick() {
        new ToolTipDialog(getContext(), TextUtils.join("\n", mPocProfileToolTipArray)).show();
    }

    @Override
    public void setPageTitle() {
        setTitle(mPocOrdersProfileString);
    }

    @Override
    public void updateActiveOrdersList() {
        refresh();
    }

    @Override
    public void refresh() {
        mPresenter.onCreated(); // the statements and orders the back end now holds, as a swipe refreshes them
    }

    @Override
    public void showError() {
        showToast(mErrorDefault);
    }

    @Override
    public void toggleListVisibility(boolean show) {
        // The list and the expand button are shown together, and the empty message takes the
        // opposite state.
        mStatementsRecycler.setVisibility(show ? View.VISIBLE : View.GONE);
        mPocExpandButton.setVisibility(show ? View.VISIBLE : View.GONE);
        mNoActiveOrderFound.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setStatementAdapter(List<PocStatement> statements, String originId, boolean isOpenedFromSNNote) {
        mStatements = statements;
        // Each callback comes from the presenter, so edits, completions and deletions made in rows
        // go straight back to it.
        mStatementAdapter = new PocStatementAdapter(statements, mPresenter.getOnProblemStatementUpdateCallback(),
                mPresenter.getOnPocOrderUpdateCallback(), mPresenter.getOnPocGoalUpdateCallback(),
                mPresenter.getCompleteOrderCallback(), mPresenter.getDeleteOrderCallback(),
                mPresenter.getInterventionCallback(), mPresenter.getResponseTowardCallback(),
                originId, isOpenedFromSNNote);
        // The adapter reports a row index, and mStatements maps it to the statement id, so the
        // index must lie within that list.
        mStatementAdapter.setOnAddInterventionsClickListener(index ->
                mPresenter.getProblemStatementById(getContext(), mStatements.get(index).getStatementId()));
        mStatementsRecycler.setAdapter(mStatementAdapter);
        // Restores the label from mExpanded because the new adapter replaces the old one.
        mPocExpandButton.setText(mExpanded ? mCollapseMenu : mExpandMenu);
    }

    @Override
    public void showProblemStatementSchema(String problemStatementId) {
        // Closes the picker if one was shown, since this screen can be opened from it or from a
        // row.
        if (mProblemStatementsDialog != null) mProblemStatementsDialog.dismiss();
        showLoading(false);
        // Added to the back stack so that back returns to the profile, and once the stack is empty
        // the activity resets its statement flag.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, ProblemStatementFragment.newInstance(problemStatementId))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showAddOrdersButton(boolean isOpenedFromSNNote) {
        mAddOrdersButton.setVisibility(isOpenedFromSNNote ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPOCProfileTitle(boolean isOpenedFromSNNote) {
        mInstructionsTextView.setText(isOpenedFromSNNote ? mPocOrdersProfileSNNoteInstuctionString : mPOCProfileInstructionString);
    }

    @Override
    public void initProblemStatementAdapter(List<ProblemStatement> problemStatements) {
        // A new binding, adapter and dialog are built on every call, replacing the reference held
        // in mProblemStatementsDialog.
        PocAddProblemStatementBinding binding = PocAddProblemStatementBinding.inflate(getLayoutInflater());
        ProblemStatementsListAdapter adapter = new ProblemStatementsListAdapter(problemStatements);
        adapter.setOnItemSelectedListener(position -> {
            // Negative positions are ignored; otherwise the chosen entry's value, turned into a
            // String, is used as the statement id.
            if (position >= 0) mPresenter.getProblemStatementById(getContext(), String.valueOf(problemStatements.get(position).getValue()));
        });
        binding.problemStatementsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.problemStatementsRecyclerView.setAdapter(adapter);
        mProblemStatementsDialog = new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
        // The lambda reads the field at click time, after the assignment above.
        binding.cancelDialog.setOnClickListener(v -> mProblemStatementsDialog.dismiss());
        mProblemStatementsDialog.show();
    }

    @Override
    public void showToolTip(boolean isOpenedFromSNNote) {
        mToolTipImage.setVisibility(isOpenedFromSNNote ? View.GONE : View.VISIBLE);
    }
}
