/*
 * Translates a goal resolution label into its numeric code, and a code into a position from 1 to
 * 8, using tables filled once in the static block.
 */
package dalmefen.com.notesv2library.common.model.plan_of_care;

import android.util.SparseIntArray;

import java.util.HashMap;
import java.util.Map;

public class ResolutionCodeLookup {
    private static final Map<String, Integer> map = new HashMap<>();

    private static SparseIntArray reverseMap = new SparseIntArray();

    static {
        map.put("Goal Met", 10);
        map.put("Goal Unmet - Caregiver Interference", 20);
        map.put("Goal Unmet - Patient Interference", 30);
        map.put("Goal Unmet - No Longer Realistic", 40);
        map.put("Goal Unmet - Patient Refused", 50);
        map.put("Goal Unmet - Caregiver Refused", 60);
        map.put("Goal Unmet", 70);
        map.put("Goal Added in Error", 80);

        reverseMap.put(10, 1);
        reverseMap.put(20, 2);
        reverseMap.put(30, 3);
        reverseMap.put(40, 4);
        reverseMap.put(50, 5);
        reverseMap.put(60, 6);
        reverseMap.put(70, 7);
        reverseMap.put(80, 8);

    }

    /**
     * Matching is exact and case-sensitive. Unknown or null labels give -1; for example, "Goal
     * Unmet - Patient Refused" gives 50.
     */
    public static Integer getCode(String incomingResolutionString) {
        return (map.containsKey(incomingResolutionString) ?
                map.get(incomingResolutionString) :
                -1);
    }

    /**
     * For example, 50 gives 5. Null, -1 or any code not in the table gives 0, so a failed getCode
     * lookup ends at index 0.
     */
    public static Integer getIndex(Integer incomingResolutionCode) {
        return (incomingResolutionCode != null && reverseMap.indexOfKey(incomingResolutionCode) >= 0 ?
                reverseMap.get(incomingResolutionCode) :
                0);
    }
}
