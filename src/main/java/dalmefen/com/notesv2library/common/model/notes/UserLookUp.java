/*
 * Pairs each user discipline with its lookup key string and resolves a key back to its constant.
 */
package dalmefen.com.notesv2library.common.model.notes;

import java.util.HashMap;
import java.util.Map;

public enum UserLookUp {

    HHA("health-aide-user-load"),
    NURSING("nurse-user-load"),
    OT("ot-user-load"),
    PT("pt-user-load");

    private String label;

    private UserLookUp(final String pLabel) {
        this.label = pLabel;
    }

    private static final Map<String, UserLookUp> map = new HashMap<>();

    static {
        final UserLookUp[] userLookUps = UserLookUp.values();
        for (UserLookUp userLookUp : userLookUps) {
            map.put(userLookUp.label, userLookUp);
        }
    }

    /**
     * Exact, case-sensitive map lookup: "pt-user-load" gives PT, and any key not listed returns
     * null.
     */
    public static UserLookUp fromLabel(final String pLabel) {
        return map.get(pLabel);
    }

    public String getLabel() {
        return label;
    }
}
