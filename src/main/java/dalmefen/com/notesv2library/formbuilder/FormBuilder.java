/*
 * Turns a form field into its matching UI component. createComponent reads the field's data type
 * label, maps it to a DataType and switches on it to construct one component class. Where one type
 * can yield more than one component, it picks by option count, network state or field name. It
 * returns null when the label is blank, unknown or not handled, so callers must cope with a
 * missing component. The class cannot be instantiated, and a fixed component margin is exposed
 * through a static getter.
 */
package dalmefen.com.notesv2library.formbuilder;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dalmefen.com.notesv2library.common.helper.TemplateContainer;
import dalmefen.com.notesv2library.common.model.notes.DataType;
import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService;
import dalmefen.com.notesv2library.common.util.CrashUtil;
import dalmefen.com.notesv2library.common.util.NotesV2Log;
import dalmefen.com.notesv2library.common.util.Utility;
import dalmefen.com.notesv2library.common.util.extensions.Collections;
import dalmefen.com.notesv2library.common.util.extensions.Strings;
import dalmefen.com.notesv2library.formbuilder.ui.components.AutoCompleteEditText;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.Composite;
import dalmefen.com.notesv2library.formbuilder.ui.components.CustomButton;
import dalmefen.com.notesv2library.formbuilder.ui.components.CustomCheckBox;
import dalmefen.com.notesv2library.formbuilder.ui.components.CustomClickButton;
import dalmefen.com.notesv2library.formbuilder.ui.components.CustomDate;
import dalmefen.com.notesv2library.formbuilder.ui.components.CustomDropdown;
import dalmefen.com.notesv2library.formbuilder.ui.components.CustomRadioGroup;
import dalmefen.com.notesv2library.formbuilder.ui.components.CustomSeekBar;
import dalmefen.com.notesv2library.formbuilder.ui.components.CustomTime;
import dalmefen.com.notesv2library.formbuilder.ui.components.FillInTheBlank;
import dalmefen.com.notesv2library.formbuilder.ui.components.HorizontalRadioGroup;
import dalmefen.com.notesv2library.formbuilder.ui.components.ListText;
import dalmefen.com.notesv2library.formbuilder.ui.components.ListTextArea;
import dalmefen.com.notesv2library.formbuilder.ui.components.MultiSelectComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.SimpleTextReadOnly;
import dalmefen.com.notesv2library.formbuilder.ui.components.TemplateComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.TextArea;
import dalmefen.com.notesv2library.formbuilder.ui.components.TextField;
import dalmefen.com.notesv2library.formbuilder.ui.components.TrainingAndResourceComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.WoundManagementButton;
import dalmefen.com.notesv2library.formbuilder.ui.components.WoundOrderWarningComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.Banner;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.BradenScaleComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomBMIComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomBoostComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomFallRiskAssessment;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomFrequencyCellComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomFrequencyComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomGGComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomHHQIComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomHealthScreenComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomInPatientDiagnosisComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomM2401SynopsisComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomManualMuscleCellComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomManualMuscleExtremitySubSectionComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomOasisMiniMentalExamComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomPHQ2Component;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomPOCSynopsisComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomScoreCustomComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomScoreTableComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomTinettiAssessment;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.CustomTugComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.DiagnosisComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.EdemaListComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.LivingSituationComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.NumericPainRatingScaleComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.PainAssessmentComponent;
import dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components.TextDiagnosisComponent;

import javax.inject.Inject;

public class FormBuilder {

    //#region Constants

    private static final String TAG = "FormBuilder";

    /**
     * Returned unchanged by getComponentMargin.
     */
    private static final int COMPONENT_MARGIN = 4;

    //#endregion

    //#region Variables
    @Inject
    INotesFeaturesService mFeaturesService;

    //#endregion

    private FormBuilder() {
    }

    /**
     * The lifecycle owner is passed on only to WoundManagementButton; every other component is
     * built from the context and the field alone. formField must be non-null, since its name is
     * read before any check.
     */
    public static BaseFormComponent createComponent(Context context, FormField formField, LifecycleOwner lifecycleOwner) {
        // Logs the field name before any validation, so fields that end up with no component still
        // appear in the log.
        NotesV2Log.i(TAG, "Creating component for => " + formField.getName());

        // A null or empty data type label skips the switch and ends at the final return null.
        if (!Strings.isNullOrEmpty(formField.getDataType())) {
            // Labels that fromLabel does not recognise give null, which also ends at return null.
            DataType dataType = DataType.fromLabel(formField.getDataType());

            if (dataType != null) {
                // Crash attributes are recorded for the field only once its type is recognised,
                // and before any component is constructed.
                CrashUtil.logCrashAttributes(formField);

                // Counts options once for the branches below that choose between a radio group and
                // a dropdown; a null or empty option list counts as zero.
                int optionsCount = !Collections.isNullOrEmpty(formField.getOptions()) ? formField.getOptions().size() : 0;

                switch (dataType) {
                    case INTEGER:
                    case DECIMAL:
                    case TEXT:
                        // Integer, decimal and plain text types all share one text field
                        // component.
                        return new TextField(context, formField);
                    case TEXT_DIAGNOSIS:
                        return new TextDiagnosisComponent(context, formField);
                    case TEMPLATE:
                        // The template picker is used only when the device has internet and the
                        // template container holds templates. Otherwise, for example when offline,
                        // the field falls back to a plain text area.
                        if (Utility.hasInternet(context) && !Utility.isTemplateContainerEmpty())
                            return new TemplateComponent(context, formField, TemplateContainer.INSTANCE.getTemplateNameList());
                        else
                            return new TextArea(context, formField);
                    case TEXT_AREA:
                        return new TextArea(context, formField);
                    // Un-check, not-a-check and boolean types all render as a checkbox.
                    case UN_CHECK:
                    case NOT_A_CHECK:
                    case BOOLEAN:
                        return new CustomCheckBox(context, formField);
                    case DATE:
                        return new CustomDate(context, formField);
                    case TIME:
                        return new CustomTime(context, formField);
                    case SELECT_BUTTONS:
                    case SELECT:
                        // More than three options give a dropdown, and up to three give a radio
                        // group. For example, 4 options build CustomDropdown, 3 build
                        // CustomRadioGroup, and a field with no options also builds
                        // CustomRadioGroup.
                        if (optionsCount > 3) {
                            return new CustomDropdown(context, formField);
                        } else {
                            return new CustomRadioGroup(context, formField);
                        }
                    // Dropdown and data-select always use a dropdown, unlike select, which depends
                    // on the option count.
                    case DROPDOWN:
                    case DATA_SELECT:
                        return new CustomDropdown(context, formField);
                    // Multi-select and check-group both use the multi-select component.
                    case MULTI_SELECT:
                    case CHECK_GROUP:
                        return new MultiSelectComponent(context, formField);
                    case HORIZONTAL_RADIO:
                        return new HorizontalRadioGroup(context, formField);
                    case RADIO:
                        // The field named M1730DepressionScreening always gets a radio group,
                        // whatever its option count. Other radio fields follow the same threshold
                        // as select, so 5 options give a dropdown and 2 give a radio group.
                        // getName must not return null here, or equals throws.
                        if (formField.getName().equals("M1730DepressionScreening")
                                || optionsCount <= 3) {
                            return new CustomRadioGroup(context, formField);
                        } else {
                            return new CustomDropdown(context, formField);
                        }
                    case INLINE:
                        return new FillInTheBlank(context, formField);
                    // Tables and composites share the composite component.
                    case TABLE:
                    case COMPOSITE:
                        return new Composite(context, formField);
                    case TEXT_READONLY:
                        return new SimpleTextReadOnly(context, formField);
                    case INPATIENT_DIAGNOSIS:
                        return new CustomInPatientDiagnosisComponent(context, formField);
                    case DIAGNOSIS_LIST:
                        return new DiagnosisComponent(context, formField);
                    case CUSTOM_BUTTON:
                        return new CustomButton(context, formField);
                    case BOOST:
                        return new CustomBoostComponent(context, formField);
                    case HHQI:
                        return new CustomHHQIComponent(context, formField);
                    case BRADEN_SCALE:
                        return new BradenScaleComponent(context, formField);
                    case FALL_RISK_ASSESSMENT:
                        return new CustomFallRiskAssessment(context, formField);
                    case NUTRITIONAL_HEALTH_ASSESSMENT:
                        return new CustomHealthScreenComponent(context, formField);
                    case PAIN_ASSESSMENT:
                        return new PainAssessmentComponent(context, formField);
                    case LIVING_SITUATION:
                        return new LivingSituationComponent(context, formField);
                    case SEEK_BAR:
                        // A seek bar with no options breaks out of the switch, and the method
                        // returns null instead of building one.
                        if (!Collections.isNullOrEmpty(formField.getOptions())) {
                            return new CustomSeekBar(context, formField);
                        }
                        break;
                    case NUMERIC_PAIN_RATING_SCALE:
                        return new NumericPainRatingScaleComponent(context, formField);
                    // Pain assessment and the PAINAD type share the same component class.
                    case PAINAD:
                        return new PainAssessmentComponent(context, formField);
                    case BMI:
                        return new CustomBMIComponent(context, formField);
                    case LIST_TEXT:
                        return new ListText(context, formField);
                    case LIST_TEXT_AREA:
                        return new ListTextArea(context, formField);
                    case TUG:
                        return new CustomTugComponent(context, formField);
                    case EDEMA_LIST:
                        return new EdemaListComponent(context, formField);
                    case PHQ_2:
                        return new CustomPHQ2Component(context, formField);
                    case GG:
                        return new CustomGGComponent(context, formField);
                    case MINI_MENTAL_EXAM:
                        return new CustomOasisMiniMentalExamComponent(context, formField);
                    case TINETTI_ASSESSMENT:
                        return new CustomTinettiAssessment(context, formField);
                    case POC_SYNOPSIS:
                        return new CustomPOCSynopsisComponent(context, formField);
                    case M2401_POC_SYNOPSIS:
                        return new CustomM2401SynopsisComponent(context, formField);
                    case SCORE_TABLE:
                        return new CustomScoreTableComponent(context, formField);
                    case MANUAL_MUSCLE_CELL:
                        return new CustomManualMuscleCellComponent(context, formField);
                    // Upper and lower extremity types both build the same sub-section component
                    // from the field.
                    case MANUAL_MUSCLE_UPPER_EXTREMITY:
                    case MANUAL_MUSCLE_LOWER_EXTREMITY:
                        return new CustomManualMuscleExtremitySubSectionComponent(context, formField);
                    case SCORE:
                        return new CustomScoreCustomComponent(context, formField);
                    // Both frequency types build the same component.
                    case FREQUENCY_EVALS:
                    case FREQUENCY:
                        return new CustomFrequencyComponent(context, formField);
                    case FREQUENCY_CELL:
                        return new CustomFrequencyCellComponent(context, formField);
                    case BUTTON_CLICK:
                        return new CustomClickButton(context, formField);
                    case LINK:
                        // Builds the link component, which opens the URI from the field's first
                        // behavior option when clicked.
                        return new CustomTextWithLink(context, formField);
                    case WOUND_ORDERS_WARNING: {
                        return new WoundOrderWarningComponent(context, formField);
                    }
                    case BANNER:
                        return new Banner(context, formField);
                    case WOUND_MANAGEMENT_BUTTON:
                        // The only branch that passes the lifecycle owner on.
                        return new WoundManagementButton(context, formField, lifecycleOwner);
                    case TRAINING_AND_RESOURCES:
                        return new TrainingAndResourceComponent(context, formField);
                    case TYPE_AHEAD_SEARCH:
                        return new AutoCompleteEditText(context, formField);
                }
            }
        }

        // Reached for a blank label, an unrecognised label, a seek bar without options, and any
        // DataType constant not listed in the switch.
        return null;
    }

    /**
     * Static, so callers can read the constant margin of 4 without an instance, which the private
     * constructor rules out anyway.
     */
    public static int getComponentMargin() {
        return COMPONENT_MARGIN;
    }
}
