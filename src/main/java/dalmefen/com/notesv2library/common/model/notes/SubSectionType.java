/*
 * Maps the fixed sub-section type labels to enum constants, with a reverse lookup by exact label.
 */
package dalmefen.com.notesv2library.common.model.notes;

import java.util.HashMap;
import java.util.Map;

public enum SubSectionType {

    MOO("Moo"),
    GENERIC("Generic"),
    ASSESSMENT("Assessment"),
    CLINICAL_PATHWAYS("ClinicalPathways");

    private String label;

    private SubSectionType(final String pLabel) {
        this.label = pLabel;
    }

    /**
     * Filled in the static block rather than the constructor, because the constants are built
     * before this field is initialised.
     */
    private static final Map<String, SubSectionType> map = new HashMap<>();

    static {
        final SubSectionType[] subSectionTypes = SubSectionType.values();
        for (SubSectionType subSectionType : subSectionTypes) {
            map.put(subSectionType.label, subSectionType);
        }
    }

    /**
     * Matching is exact and case-sensitive, so "ClinicalPathways" gives CLINICAL_PATHWAYS while
     * "clinicalpathways" or null gives null.
     */
    public static SubSectionType fromLabel(String pLabel) {
        return map.get(pLabel);
    }
}
