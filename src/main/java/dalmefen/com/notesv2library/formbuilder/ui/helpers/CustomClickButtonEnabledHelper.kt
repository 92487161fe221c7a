/*
 * Maps a behavior name to whether the button can act on it. Two names always give true, two depend
 * on a feature flag read from the features service, and any other name gives false.
 */
package dalmefen.com.notesv2library.formbuilder.ui.helpers

import dalmefen.com.notesv2library.common.model.notes.Behavior
import dalmefen.com.notesv2library.common.service.providers.INotesFeaturesService
import dalmefen.com.notesv2library.common.util.Feature

/**
 * Tells whether CustomClickButton can act on a behavior: the same rules as its click handling.
 */
object CustomClickButtonEnabledHelper {
    /**
     * JvmStatic lets Java callers write CustomClickButtonEnabledHelper.isEnabled without going
     * through INSTANCE.
     */
    @JvmStatic
    fun isEnabled(behavior: Behavior, featuresService: INotesFeaturesService): Boolean =
        when (behavior.name) {
            "open-medication-profile", "open-emergency-preparedness-tab" -> true
            "show-advanced-care-plan" -> featuresService.isFeatureEnabled(Feature.ADVANCED_CARE_PLAN)
            "edit-patient-modal" -> featuresService.isFeatureEnabled(Feature.EDIT_PATIENT_INFORMATION)
            else -> false
        }
}
