/*
 * Shows a form field as a button that opens a screen chosen by behavior name; each handled tap is
 * recorded as the answer "clicked". init binds views and resources, sets the label and styles the
 * button. A behavior the helper reports as enabled gets the active look, or the reviewed look with
 * a done icon once the field has an answer; any other behavior gets the disabled look. A tap runs
 * each behavior through a switch. The advanced-care-plan and emergency-preparedness screens open
 * through saveCurrentChanges, so a save-changes listener, when set, runs first.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.handlers.AdvancedCarePlanHandler;
import dalmefen.com.notesv2library.common.handlers.EmergencyPreparednessHandler;
import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;
import dalmefen.com.notesv2library.common.model.notes.Behavior;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.util.Feature;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.helpers.CustomClickButtonEnabledHelper;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

/**
 * Custom button to open a popup/fragment or dialog from click of it
 */
public class CustomClickButton extends BaseFormComponent {

    // Reference to the button
    @BindView(R2.id.component_custom_click_button)
    Button mButton;

    // List of behaviors of the button
    private List<Behavior> mBehaviorList;

    @BindString(R2.string.complete_from_web)
    String mCompleteFromWeb;

    @BindDrawable(R2.drawable.button_primary_active)
    Drawable mButtonActive;

    @BindDrawable(R2.drawable.button_primary_partially_complete)
    Drawable mButtonWhite;

    @BindDrawable(R2.drawable.button_primary_fully_complete)
    Drawable mButtonReviewed;

    @BindDrawable(R2.drawable.button_primary_disabled)
    Drawable mButtonDisabled;

    @BindColor(R2.color.neon_blue)
    int mColorBlue;

    @BindColor(R2.color.neon_green)
    int mColorGreen;

    @BindColor(R2.color.disabled)
    int mColorDisabled;

    @BindColor(R2.color.reviewed_green)
    int mColorReviewed;

    public CustomClickButton(Context context) {
        super(context);
    }

    public CustomClickButton(Context context,
                             FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View view = super.init(R.layout.custom_click_button);
        // Binding must come before everything below, because mButton and the bound drawables and
        // colors are null until then.
        ButterKnife.bind(this, view);
        mBehaviorList = mFormField.getBehaviors();
        mButton.setText(mFormField.getLabel());
        disableButton();

        return view;
    }

    /**
     * true gives the done icon on the left with the reviewed background and text color. false
     * gives no icon (0 means no drawable), the active background and blue text. Each handled click
     * calls this with true, so the look switches to reviewed at once.
     */
    private void shouldShowDoneIcon(boolean shouldShowDoneIcon) {
        mButton.setCompoundDrawablesWithIntrinsicBounds(shouldShowDoneIcon ? R.drawable.done : 0, 0, 0, 0);
        mButton.setBackground(shouldShowDoneIcon ? mButtonReviewed : mButtonActive);
        mButton.setTextColor(shouldShowDoneIcon ? mColorReviewed : mColorBlue);
    }

    @OnClick(R2.id.component_custom_click_button)
    public void onButtonClicked() {
        // Without behaviors the tap only shows the toast and records nothing.
        if (!Collections.isNullOrEmpty(mBehaviorList)) {
            applyBehavior();
        } else {
            Toast.makeText(getContext(), mCompleteFromWeb,
                    Toast.LENGTH_LONG).show();
        }
    }

    private void applyBehavior() {
        try {
            for (int i = 0; i < mBehaviorList.size(); i++) {
                // A switch on a String compares exactly and throws NullPointerException on a null
                // name. That exception is caught below and ends the loop for all remaining
                // behaviors.
                String behavior = mBehaviorList.get(i).getName();
                switch (behavior) {
                    case "open-medication-profile":
                        // The style and answer change before navigation, so the button already
                        // shows as done if starting the patient manager throws.
                        shouldShowDoneIcon(true);
                        setAnswer("clicked");
                        this.mFeaturesService.startPatientManager(getContext(), this.mVisitDetailsDatabase,
                                dalmefen.com.notesv2library.common.model.notes.Feature.MEDICATIONS.getLabel());
                        break;
                    case "open-emergency-preparedness-tab":
                        shouldShowDoneIcon(true);
                        setAnswer("clicked");
                        onEmergencyPreparednessClicked();
                        break;
                    case "show-advanced-care-plan":
                        // With the feature off, nothing is recorded and the toast is shown
                        // instead.
                        if (mFeaturesService.isFeatureEnabled(Feature.ADVANCED_CARE_PLAN)) {
                            shouldShowDoneIcon(true);
                            setAnswer("clicked");
                            showAdvancedCarePlan();
                        } else {
                            Toast.makeText(getContext(), mCompleteFromWeb,
                                    Toast.LENGTH_LONG).show();
                        }
                        break;
                    case "edit-patient-modal":
                        if (mFeaturesService.isFeatureEnabled(Feature.EDIT_PATIENT_INFORMATION)) {
                            shouldShowDoneIcon(true);
                            setAnswer("clicked");
                            onEditPatientClicked();
                        } else {
                            Toast.makeText(getContext(), mCompleteFromWeb,
                                    Toast.LENGTH_LONG).show();
                        }
                        break;
                    default:
                        Toast.makeText(getContext(), mCompleteFromWeb,
                                Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            NotesV2Log.e("ExceptionTag", e.getMessage());
        }
    }

    private void showAdvancedCarePlan() {
        saveCurrentChanges(() -> new AdvancedCarePlanHandler().showAdvancedCarePlan(getContext(), getCurrentNoteDetails()));
    }

    private void onEmergencyPreparednessClicked() {
        saveCurrentChanges(() -> new EmergencyPreparednessHandler()
                .onEmergencyPreparednessClick(getContext(), getCurrentNoteDetails()));
    }

    /**
     * When a listener exists, it receives the callback and is responsible for running it. Without
     * one, the screen opens immediately.
     */
    private void saveCurrentChanges(final SimpleCallback callback) {
        if (mSaveChangesListener != null) {
            mSaveChangesListener.saveChanges(callback);
        } else {
            callback.onCallback();
        }
    }

    /**
     * Reads the answer from the form field, not the view. disableButton uses it to pick the look:
     * "clicked" shows the done icon, while a null or empty answer does not.
     */
    @Override
    public String getAnswer() {
        return mFormField.getAnswer();
    }

    @Override
    public void setAnswer(String answer) {
        // Each handled click passes "clicked" here.
        saveAnswer(answer);
    }

    private void onEditPatientClicked() {
        Toast.makeText(getContext(), "Clicked Edit Patient Info Button", Toast.LENGTH_LONG).show();
    }

    /**
     * Runs once per behavior, so with several behaviors the last one's look wins. With no
     * behaviors the button keeps whatever look the layout gives it.
     */
    private void disableButton() {
        if (!Collections.isNullOrEmpty(mBehaviorList)) {
            for (int i = 0; i < mBehaviorList.size(); i++) {
                Behavior behavior = mBehaviorList.get(i);
                if (CustomClickButtonEnabledHelper.isEnabled(behavior, mFeaturesService)) {
                    shouldShowDoneIcon(!Strings.isNullOrEmpty(getAnswer()));
                } else {
                    mButton.setBackground(mButtonDisabled);
                    mButton.setTextColor(mColorDisabled);
                }
            }
        }
    }
}
