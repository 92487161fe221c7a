/*
 * Holds a fixed set of feature constants, each with a lowercase label. A static table is filled
 * once when the enum loads, so fromLabel can turn a label back into its constant.
 */
package dalmefen.com.notesv2library.common.model.notes;

import java.util.HashMap;
import java.util.Map;

public enum Feature {

    IMMUNIZATIONS("immunizations"),
    SUPPLIES("supplies"),
    POC_PROFILE("poc-profile"),
    PHYSICIAN_ORDERS("physicianorder"),
    MEDICATIONS("medications"),
    COMMUNICATIONS("communications"),
    ALLERGIES("allergies"),
    OASIS("oasis"),
    PHARMACY("pharmacy");

    private String label;
    private static final Map<String, Feature> map = new HashMap<>();

    static {
        for (Feature features : values()) {
            map.put(features.label, features);
        }
    }

    Feature(final String label) {
        this.label = label;
    }

    public static Feature fromLabel(String label) {
        // Matching is exact and case-sensitive. Any label that is not listed, including null,
        // returns null.
        return map.get(label);
    }

    public String getLabel() {
        return label;
    }
}
