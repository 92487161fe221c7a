/*
 * Callback for a chosen entry in a section list, given its path, its position and the ordered
 * section map.
 */
package com.welrerix.agencycore.oasis.callbacks;

import com.welrerix.agencycore.oasis.models.Section;

import java.util.LinkedHashMap;

public interface OasisListOnItemClickListener {
	void onItemSelected(String path, int position, LinkedHashMap<String,Section> sectionMap);
}
