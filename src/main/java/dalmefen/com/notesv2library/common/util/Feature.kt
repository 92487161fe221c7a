/*
 * Declares five plain enum constants, with no attached data, that callers can compare to tell
 * features apart.
 */
package dalmefen.com.notesv2library.common.util

enum class Feature {
    ADVANCED_CARE_PLAN,
    INFECTION_LOG,
    EDIT_PATIENT_INFORMATION,
    INCIDENT_LOG,
    EMERGENCY_PREPAREDNESS
}
