/*
 * Shows a form row whose background, text and check icon reflect the wound question status from
 * the notes repository, and starts the wound manager when the row is tapped. ButterKnife binds the
 * views, colors and strings in init, so init must run before any click or status callback touches
 * those fields. While attached to a window the component observes the owner's lifecycle, so each
 * ON_RESUME fetches the status again. The status callback records whether documentation is
 * complete, and the click handler reads that flag to decide whether to ask for confirmation first.
 * No form answer is kept: getAnswer returns null and setAnswer does nothing.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.util.Ui;
import dalmefen.com.notesv2library.common.util.Utility;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.MessageFormat;

/**
 * A component which concerns with the following functions
 * <p>
 * Showing the wound manager status and opening the wound manager
 */
public class WoundManagementButton extends BaseFormComponent implements LifecycleObserver {

    /**
     * Kept for the click handler's connectivity check, its confirmation dialog and the call that
     * starts the wound manager.
     */
    private Context mContext;
    @BindView(R2.id.woundManagerLayout)
    LinearLayout mWoundManagerLayout;
    @BindView(R2.id.selectWoundManagerHere)
    TextView mSelectWoundManagerHere;
    @BindColor(R2.color.teal_color)
    int mTealColor;
    @BindColor(R2.color.dalmefen_mobile_green)
    int mGreenColor;
    @BindColor(R2.color.dark_blue)
    int mBlueColor;
    @BindColor(R2.color.white)
    int mWhiteColor;
    @BindColor(R2.color.grey600)
    int mColorDisabled;
    @BindString(R2.string.yes)
    String mYesMessage;
    @BindString(R2.string.no)
    String mNoMessage;
    @BindString(R2.string.wound_manager)
    String mWoundManager;
    @BindString(R2.string.wound_documentation_already_completed)
    String mWoundDocumentationAlreadyCompleted;
    @BindView(R2.id.checkWoundStatusIcon)
    ImageView mCheckWoundStatusIcon;
    @BindView(R2.id.woundManageStatus)
    TextView mWoundManageStatus;
    /**
     * Time of the last accepted row click on the elapsedRealtime clock; starting at zero lets the
     * first click through.
     */
    private long mLastClickTime = 0;
    /**
     * Set only by the complete branch of the status callback and cleared on every other status
     * result; it decides whether a click asks for
     * confirmation before starting the wound manager.
     */
    private boolean mIsWoundManagerComplete;
    /**
     * Owner whose lifecycle is observed only between attach and detach; when null, no status fetch
     * is ever triggered.
     */
    private LifecycleOwner mLifecycleOwner;

    public WoundManagementButton(Context context, FormField component, LifecycleOwner lifecycleOwner) {
        super(context, component);
        mContext = context;
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Method description : To add binding view of BaseFormComponent
     *
     * @param id : unused; the wound management button layout is always inflated
     * @return : returns view to create the view for requested field
     */
    @Override
    public View init(int id) {
        // Views can be bound only after this inflation, and handleInlineInstructions reads
        // mSelectWoundManagerHere, so it must come after bind.
        View baseComponent = super.init(R.layout.wound_management_button);
        ButterKnife.bind(this, baseComponent);
        handleInlineInstructions();
        return baseComponent;
    }

    /**
     * Method description : Method to display reference link in OASIS note
     */
    private void handleInlineInstructions() {
        // The help link shows only for OASIS visits, and a note type id of "None", compared
        // ignoring case, hides it even then.
        mSelectWoundManagerHere.setVisibility(mVisitDetailsDatabase.getIsOasis() ? VISIBLE : GONE);
        if ("None".equalsIgnoreCase(mVisitDetailsDatabase.getNoteTypeId())) {
            mSelectWoundManagerHere.setVisibility(GONE);
        }
    }

    /**
     * Click listener of the wound manager button; starts the wound manager, asking first when the
     * wound documentation is already completed
     */
    @OnClick(R2.id.woundManagerLayout)
    public void onWoundOrderWarningClick() {
        // Drops clicks within 1000 ms of the last accepted one: if the last was at 5000 ms, a
        // click at 5600 returns here and a click at 6000 passes.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // Stamped before the connectivity check, so an offline click also starts a new 1000 ms
        // window.
        mLastClickTime = SystemClock.elapsedRealtime();
        // The shared visit details flag is set to false on every accepted click, before the wound
        // manager is started with those details.
        mVisitDetailsDatabase.setIsFromWoundOrderProfileButton(false);
        if (mContext != null && Utility.hasInternet(mContext)) {
            if (mIsWoundManagerComplete) {
                // Not cancelable, so the user must choose: the No button only dismisses, and the
                // Yes button starts the wound manager just as the else branch does.
                Ui.showDialog(mContext, null, mWoundDocumentationAlreadyCompleted
                        , false
                        , mNoMessage
                        , mYesMessage
                        , (dialogInterface, i) -> dialogInterface.dismiss()
                        , (dialogInterface, i) -> mFeaturesService.startWoundManager(mContext, mVisitDetailsDatabase)
                        , null
                );
            } else {
                mFeaturesService.startWoundManager(mContext, mVisitDetailsDatabase);
            }
        } else {
            // Reached when there is no context or no connection; nothing is started.
            Toast.makeText(mContext, getResources().getString(R.string.offline_message), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R2.id.selectWoundManagerHere)
    public void onSelectWoundManagerHereClick() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.homecare.example/help/clinical/wound-manager-intro-guide/"));
            if (getContext() != null) {
                getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException exception) {
            FirebaseCrashlytics.getInstance().log("Error while opening link :" + exception.getMessage());
            Toast.makeText(getContext(), R.string.no_default_web_browser_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on each ON_RESUME while registered, and also right after registration if the owner is
     * already resumed, because the lifecycle registry replays events up to the current state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResumed() {
        mNotesRepository.getWoundQuestionStatus(
                woundQuestionResponse -> {

                    // Reset first so that only a complete result sets it. The branches are tested
                    // in the order enabled, complete, then active wounds, so a disabled result
                    // never counts as complete.
                    mIsWoundManagerComplete = false;
                    // disable question if not enabled
                    if (!woundQuestionResponse.isEnabled()) {
                        // This branch changes only the enabled state and background; the text,
                        // text color and icon keep whatever an earlier result set.
                        mWoundManagerLayout.setEnabled(false);
                        mWoundManagerLayout.setBackgroundColor(mColorDisabled);
                    } else if (woundQuestionResponse.isComplete()) {
                        // set the question as completed
                        mIsWoundManagerComplete = true;
                        mWoundManagerLayout.setBackgroundColor(mGreenColor);
                        mWoundManageStatus.setTextColor(mWhiteColor);
                        mCheckWoundStatusIcon.setVisibility(VISIBLE);
                        mWoundManageStatus.setText(mWoundManager);
                    } else if (woundQuestionResponse.isActiveWounds()) {
                        // The label is chosen by count: 3 gives "3 Active Wounds" and 1 gives "1
                        // Active Wound".
                        if (woundQuestionResponse.getActiveWoundCount() > 1) {
                            mWoundManageStatus.setText(MessageFormat.format("{0} Active Wounds", woundQuestionResponse.getActiveWoundCount()));
                        } else {
                            mWoundManageStatus.setText(MessageFormat.format("{0} Active Wound", woundQuestionResponse.getActiveWoundCount()));
                        }
                        mWoundManagerLayout.setBackgroundColor(mTealColor);
                        mWoundManageStatus.setTextColor(mWhiteColor);
                        mCheckWoundStatusIcon.setVisibility(GONE);
                    } else {
                        // Enabled, not complete and no active wounds: blue background and no icon,
                        // with the status text left as it was.
                        mWoundManagerLayout.setBackgroundColor(mBlueColor);
                        mWoundManageStatus.setTextColor(mWhiteColor);
                        mCheckWoundStatusIcon.setVisibility(GONE);
                    }
                },
                () -> showToast(R.string.question_status)
        );
    }

    @Override
    public String getAnswer() {
        // The row reports status only and contributes no value to the form.
        return null;
    }

    @Override
    public void setAnswer(String answer) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with the addObserver in onAttachedToWindow, so a view that has left the window
        // gets no status callbacks.
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on every attach lets a re-attached view refresh its status again on the next
        // resume.
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().addObserver(this);
        }
    }
}
