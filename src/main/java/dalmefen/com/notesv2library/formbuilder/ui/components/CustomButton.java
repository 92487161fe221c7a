/*
 * Shows a form field as a tappable button and turns each tap into navigation: a patient-manager
 * tab, a profile screen, a log, a handler dialog, an external link or a "complete from web" toast.
 * init reads the field's behaviors, attaches the click listener and then styles the button.
 * onButtonClicked dispatches by behavior name when the field has behaviors, or by the field's own
 * name when it has none. disableButton only changes the look for names the dispatcher does not
 * handle. The click listener stays attached, so a greyed button still runs applyBehavior when
 * tapped.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.handlers.EditPatientInformationHandler;
import dalmefen.com.notesv2library.common.handlers.IncidentLogHandler;
import dalmefen.com.notesv2library.common.handlers.InfectionLogHandler;
import dalmefen.com.notesv2library.common.handlers.PharmacyHandler;
import dalmefen.com.notesv2library.common.handlers.SupervisoryVisitHandler;
import dalmefen.com.notesv2library.common.model.notes.Behavior;
import dalmefen.com.notesv2library.common.model.notes.Feature;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.NoteDetails;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.ValidationOption;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.extensions.Collections;

import java.util.List;

/**
 * Custom button to open a popup/fragment or dialog from click of it
 */
public class CustomButton extends BaseFormComponent {

    // Reference to the button
    private Button mButton;

    // List of behaviors of the button
    private List<Behavior> mBehaviorList;

    public CustomButton(Context context,
                        FormField formField) {
        super(context, formField);
    }

    public CustomButton(Context context) {
        super(context);
    }

    @Override
    public View init(int layoutId) {
        View view = super.init(R.layout.custom_button);
        // Behaviors are read once here and cached. onButtonClicked and disableButton both work
        // from this list, so it must be set before disableButton runs at the end of init.
        mBehaviorList = mFormField.getBehaviors();
        mButton = findViewById(R.id.button);
        mButton.setText(mFormField.getLabel());
        mButton.setOnClickListener(l -> onButtonClicked());
        // Styling must come after findViewById, because it writes straight to mButton. It never
        // removes the listener attached above.
        disableButton();

        return view;
    }

    /**
     * Behaviors take priority: a field with any behavior never reaches the name checks, even if
     * its name is LaunchSupplyManager.
     */
    private void onButtonClicked() {
        if (!Collections.isNullOrEmpty(mBehaviorList)) {
            applyBehavior();
        } else {
            // Names are compared ignoring case, so "launchsupplymanager" also opens the supplies
            // tab.
            if ("LaunchSupplyManager".equalsIgnoreCase(this.mFormField.getName())) {
                mFeaturesService.startPatientManager(getContext(), mVisitDetailsDatabase,
                    Feature.SUPPLIES.getLabel());
            } else if ("AddNewOrdersButton".equalsIgnoreCase(this.mFormField.getName())) {
                mFeaturesService.startPatientManager(getContext(), mVisitDetailsDatabase,
                    Feature.PHYSICIAN_ORDERS.getLabel());
            } else if ("AddAllergyButton".equalsIgnoreCase(this.mFormField.getName()) || "RefreshAllergyButton".equalsIgnoreCase(this.mFormField.getName())) {
                // Allergies go to the patient profile screen with only the patient id, while the
                // other two branches pass the whole visit details.
                mFeaturesService.showPatientProfileActivity(getContext(),
                    mVisitDetailsDatabase.getPatientId(), Feature.ALLERGIES.getLabel());
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.complete_from_web),
                    Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs every behavior in list order, so one tap on a field with two behaviors can trigger two
     * navigations. Any exception, such as one from an empty options list, ends the loop and only
     * its message is logged, so the remaining behaviors are skipped.
     */
    private void applyBehavior() {
        try {
            for (int i = 0; i < mBehaviorList.size(); i++) {
                Behavior behavior = mBehaviorList.get(i);
                // This comparison is case-sensitive, so "Apply-To-All" goes to the else branch as
                // an unknown name. Example: options [A, B, C] copy question A's answer into B and
                // C. With only [A], subList(1, 1) is empty and nothing is copied.
                if ("apply-to-all".equals(behavior.getName())) {
                    // Applying the behavior by using the options given
                    List<ValidationOption> options = behavior.getOptions();

                    // Getting the first question from the options
                    Question questionFrom =
                        getQuestionWithAccessType(options.get(0).getValue(), null);

                    // Getting the answer to be applied
                    String answer = questionFrom.getAnswer();

                    // Creating the list of questions from the remaining options
                    List<Question> questionsToBeChanged =
                        getQuestionListFromNameListWithAccessType(options.subList(1, options.size()), null);

                    // Setting the answer
                    if (!Collections.isNullOrEmpty(questionsToBeChanged)) {
                        setValueToAll(questionsToBeChanged, answer);
                    }

                    // The source question is reported, not the targets, and this happens even when
                    // no target question was found.
                    if (mOnQuestionSavedListener != null) {
                        mOnQuestionSavedListener.onQuestionSaved(questionFrom, answer);
                    }
                } else {
                    // Currently auto save is in here
                    saveToServer();

                    // saveToServer has already run for this behavior, so every branch below,
                    // including the toast fallback, comes after a save.
                    if ("poc-profile".equals(behavior.getName())) {
                        mFeaturesService.showPocOrdersProfile(getContext(), getIsOasis());
                    } else if ("AddNewOrdersButton".equalsIgnoreCase(this.mFormField.getName())
                        || "new-physician-order".equalsIgnoreCase(behavior.getName())) {
                        // The field-name test matches whatever the behavior is. For example, a
                        // "link" behavior on a field named AddNewOrdersButton opens physician
                        // orders, not the link, because this branch comes before "link".
                        mFeaturesService.startPatientManager(getContext(), mVisitDetailsDatabase,
                            Feature.PHYSICIAN_ORDERS.getLabel());
                    } else if ("add-immunization".equals(behavior.getName()) || "decline-contraindicate-immunization".equals(behavior.getName())) {
                        // Both immunization behaviors open the same tab, and both names are
                        // compared case-sensitively.
                        mFeaturesService.startPatientManager(getContext(), mVisitDetailsDatabase,
                            Feature.IMMUNIZATIONS.getLabel());
                    } else if ("open-medication-profile".equals(behavior.getName())) {
                        mFeaturesService.startPatientManager(getContext(), mVisitDetailsDatabase,
                            Feature.MEDICATIONS.getLabel());
                    } else if ("edit-supply-worksheet".equals(behavior.getName())) {
                        mFeaturesService.startPatientManager(getContext(), mVisitDetailsDatabase,
                            Feature.SUPPLIES.getLabel());
                    } else if ("open-communication-note".equals(behavior.getName())) {
                        mFeaturesService.showPatientProfileActivity(getContext(), mVisitDetailsDatabase.getPatientId(), Feature.COMMUNICATIONS.getLabel());
                    } else if ("InfectiousDiseaseProfileButton".equalsIgnoreCase(this.mFormField.getName())
                        || "open-patient-infectious-disease-profile".equalsIgnoreCase(behavior.getName())) {
                        // The field-name match wins over every later behavior
                        // branch. The employee flag on the shared visit details is set to false
                        // each time, before the screenings open.
                        mVisitDetailsDatabase.setIsEmployee(false);
                        mFeaturesService.showCovidScreenings(getContext(), mVisitDetailsDatabase.getPatientId());
                    } else if ("wound-orders-profile".equalsIgnoreCase(behavior.getName())) {
                        // The flag is set to true on the shared visit details before the wound
                        // manager starts, and nothing here clears it.
                        mVisitDetailsDatabase.setIsFromWoundOrderProfileButton(true);
                        mFeaturesService.startWoundManager(getContext(), mVisitDetailsDatabase);
                    } else if (isInfectionLogEnabled(behavior.getName())) {
                        // Reached only when the name matches and the infection-log feature is on.
                        // With the feature off, the name falls through to the toast.
                        new InfectionLogHandler().showInfectionLog(getContext(),
                            getCurrentNoteDetails());
                    } else if (isIncidentLogEnabled(behavior.getName())) {
                        new IncidentLogHandler().showIncidentLog(getContext(),
                            getCurrentNoteDetails());
                    } else if ("schedule-supervisory-visit".equalsIgnoreCase(behavior.getName())) {
                        onScheduleSupervisoryVisitClicked();
                    } else if ("link".equalsIgnoreCase(behavior.getName())) {
                        // Only the first option's value is used as the URI. If no app can handle
                        // it, startActivity throws ActivityNotFoundException, which the catch
                        // below logs.
                        String link = behavior.getOptions().get(0).getValue();
                        Intent linkIntent = new Intent(Intent.ACTION_VIEW);
                        linkIntent.setData(Uri.parse(link));
                        getContext().startActivity(linkIntent);
                    } else if ("open-pharmacy-tab".equalsIgnoreCase(behavior.getName())) {
                        onPharmacyButtonClicked();
                    } else if (isEditPatientEnabled(behavior.getName())) {
                        onEditPatientClicked();
                    } else if ("Add-Visit-Address".equalsIgnoreCase(behavior.getName())) {
                        onAddVisitAddressClicked();
                    } else if ("Validate-Addresses".equalsIgnoreCase(behavior.getName())) {
                        onValidateAddressClicked();
                    } else {
                        Toast.makeText(getContext(), getContext().getString(R.string.complete_from_web),
                            Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            NotesV2Log.e("ExceptionTag", e.getMessage());
        }
    }

    private void onValidateAddressClicked() {
        new EditPatientInformationHandler().onValidateAddressClicked(getContext());
    }

    private void onAddVisitAddressClicked() {

    }

    /**
     * Opens the pharmacy only when both the note details and the context are present. Otherwise
     * the tap ends after the earlier save.
     */
    private void onPharmacyButtonClicked() {
        NoteDetails noteDetails = getCurrentNoteDetails();
        if (noteDetails != null && getContext() != null) {
            new PharmacyHandler().openPharmacy(getContext(), noteDetails);
        }
    }

    /**
     * Uses the same guard as onPharmacyButtonClicked before handing over to the supervisory-visit
     * handler.
     */
    private void onScheduleSupervisoryVisitClicked() {
        NoteDetails noteDetails = getCurrentNoteDetails();
        if (noteDetails != null && getContext() != null) {
            new SupervisoryVisitHandler().onSupervisoryVisitClicked(getContext(), noteDetails);
        }
    }

    private void onEditPatientClicked() {
        new EditPatientInformationHandler().showEditPatientInformation(getContext(), getCurrentNoteDetails());
    }

    /**
     * The button holds no answer: getAnswer returns null and setAnswer ignores its input.
     */
    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(String answer) {
        // Do Nothing
    }

    /**
     * Styles the button but does not disable it. For each behavior, a name that misses both nested
     * lists gets the disabled drawable and grey text. Behaviors are styled in order, so a later
     * one can overwrite an earlier one's look.
     */
    private void disableButton() {
        if (!Collections.isNullOrEmpty(mBehaviorList)) {
            for (int i = 0; i < mBehaviorList.size(); i++) {
                Behavior behavior = mBehaviorList.get(i);
                // The two nested conditions together list the names applyBehavior acts on. A name
                // must miss every entry in both to be greyed.
                if (!"apply-to-all".equals(behavior.getName()) &&
                    !"poc-profile".equals(behavior.getName()) &&
                    !"new-physician-order".equals(behavior.getName()) &&
                    !"add-immunization".equals(behavior.getName()) &&
                    !"open-communication-note".equals(behavior.getName())) {
                    if (!"decline-contraindicate-immunization".equals(behavior.getName()) &&
                        !"open-medication-profile".equals(behavior.getName()) &&
                        !"edit-supply-worksheet".equalsIgnoreCase(behavior.getName()) &&
                        !"schedule-supervisory-visit".equalsIgnoreCase(behavior.getName()) &&
                        !"open-patient-infectious-disease-profile".equalsIgnoreCase(behavior.getName()) &&
                        !"open-pharmacy-tab".equalsIgnoreCase(behavior.getName()) &&
                        !isEditPatientEnabled(behavior.getName()) &&
                        !isInfectionLogEnabled(behavior.getName()) &&
                        !isIncidentLogEnabled(behavior.getName()) &&
                        !"Add-Visit-Address".equalsIgnoreCase(behavior.getName()) &&
                        !"link".equalsIgnoreCase(behavior.getName()) &&
                        !"Validate-Addresses".equalsIgnoreCase(behavior.getName())) {
                        mButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_primary_disabled, getContext().getTheme()));
                        mButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey600, getContext().getTheme()));
                    }
                }
                // wound-orders-profile is in neither list above, so it is first greyed and then
                // overwritten here with its own background color and white text.
                if ("wound-orders-profile".equalsIgnoreCase(behavior.getName())) {
                    mButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.wound_order_profile_color, getContext().getTheme()));
                    mButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, getContext().getTheme()));
                }

            }
        } else {
            // With no behaviors, only these four field names keep the active style.
            if (!"LaunchSupplyManager".equalsIgnoreCase(this.mFormField.getName())
                && !"AddNewOrdersButton".equalsIgnoreCase(this.mFormField.getName())
                && !"AddAllergyButton".equalsIgnoreCase(this.mFormField.getName())
                && !"RefreshAllergyButton".equalsIgnoreCase(this.mFormField.getName())) {
                mButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_primary_disabled, getContext().getTheme()));
                mButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey600, getContext().getTheme()));
            }
        }
    }

    /**
     * "open-infection-log" matches ignoring case, but "infection-log" matches only exactly. Either
     * one also needs the infection-log feature, so with the feature off the name counts as
     * unhandled in both disableButton and applyBehavior.
     */
    private boolean isInfectionLogEnabled(String behaviorName) {
        return ("open-infection-log".equalsIgnoreCase(behaviorName) || "infection-log".equals(behaviorName))
            && mFeaturesService.isFeatureEnabled(dalmefen.com.notesv2library.common.util.Feature.INFECTION_LOG);
    }

    private boolean isIncidentLogEnabled(String behaviorName) {
        return "open-incident-log".equalsIgnoreCase(behaviorName)
            && mFeaturesService.isFeatureEnabled(dalmefen.com.notesv2library.common.util.Feature.INCIDENT_LOG);
    }

    /**
     * Both disableButton and applyBehavior call this, so the button's look and its action change
     * together when the feature flag flips.
     */
    private boolean isEditPatientEnabled(String behaviorName) {
        return "edit-patient-modal".equalsIgnoreCase(behaviorName) && mFeaturesService.isFeatureEnabled(dalmefen.com.notesv2library.common.util.Feature.EDIT_PATIENT_INFORMATION);
    }
}
