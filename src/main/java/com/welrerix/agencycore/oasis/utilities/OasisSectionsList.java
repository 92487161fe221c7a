/*
 * Indexes a list of SubSection objects by label. parseSubSections rebuilds an ordered
 * label-to-SubSection map and three label-keyed maps of each subsection's type, data type and
 * initially-shown value. The getters return those same map objects. Before the first
 * parseSubSections call every getter returns an empty map.
 */
package com.welrerix.agencycore.oasis.utilities;

import com.welrerix.agencycore.oasis.models.SubSection;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OasisSectionsList {
    private LinkedHashMap<String,SubSection> subSectionMap=new LinkedHashMap<String, SubSection>();

    private Map<String, String> mapOfTypeOfSubsections=new HashMap<String, String>();
    private Map<String, String> mapOfDataTypeOfSubSections=new HashMap<String, String>();
    private Map<String, String> mapOfInitialShownProperty=new HashMap<String, String>();

    public LinkedHashMap<String, SubSection> parseSubSections(List<SubSection> subSections, String membership) {
        // A new ordered map is made instead of clearing the old one, so a map returned by an
        // earlier call stays intact, while the other three maps are cleared in place and change
        // under any caller holding them.
        subSectionMap=new LinkedHashMap<String, SubSection>();
        mapOfTypeOfSubsections.clear();
        mapOfDataTypeOfSubSections.clear();
        mapOfInitialShownProperty.clear();
        for (SubSection subSection : subSections) {
            String label = subSection.getLabel();
            // With duplicate labels the later subsection replaces the earlier one in all four
            // maps, but the ordered map keeps the label at its first position.
            subSectionMap.put(label, subSection);
            mapOfTypeOfSubsections.put(label, subSection.getType());
            mapOfDataTypeOfSubSections.put(label,subSection.getDataType());
            mapOfInitialShownProperty.put(label,subSection.getInitiallyShown());
        }
        return subSectionMap;
    }


    public LinkedHashMap<String,SubSection> getSubSectionMap(){
        return subSectionMap;
    }

    public Map<String, String> getMapOfTypeOfSubsections() {
        return mapOfTypeOfSubsections;
    }

    public Map<String, String> getMapOfDataTypeOfSubSections() {
        return mapOfDataTypeOfSubSections;
    }

    public Map<String, String> getMapOfInitialShownProperty(){
        return mapOfInitialShownProperty;
    }
}
