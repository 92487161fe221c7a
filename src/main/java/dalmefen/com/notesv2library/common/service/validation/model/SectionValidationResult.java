/*
 * Holds the validation result of each main question in a section, keyed by question name, and
 * keeps running totals of errors and warnings. The totals are updated when a result is added, so
 * hasErrors and hasWarnings read the totals and do not scan the map.
 */
package dalmefen.com.notesv2library.common.service.validation.model;

import dalmefen.com.notesv2library.common.service.validation.interfaces.ISectionValidationResult;
import dalmefen.com.notesv2library.common.service.validation.interfaces.IValidationResult;

import java.util.HashMap;
import java.util.Map;

public class SectionValidationResult implements ISectionValidationResult {

	/*			*/
	/* FIELDS 	*/
	/*			*/

	// map to hold validation result of main questions in section
	private Map<String, IValidationResult> mSubSectionValidationMap;

	// counts to hold total errors and total warnings in section
	private int mTotalErrors;
	private int mTotalWarnings;

	
	/*					   */
	/* CONSTRUCTOR/CREATE */
	/*					   */

	public SectionValidationResult() {
		this.mSubSectionValidationMap = new HashMap<>();
	}

	
	/*					   */
	/* INTERFACE METHODS  */
	/*					   */

	@Override
	public void addSubSectionValidationResult(String questionName, IValidationResult validationResult) {
		// A repeated name replaces the map entry, but its old counts stay in the totals. Adding a
		// 2-error result twice under one name leaves mTotalErrors at 4.
		this.mSubSectionValidationMap.put(questionName, validationResult);
		updateCounts(validationResult);
	}

	@Override
	public IValidationResult getSubSectionValidationResult(String questionName) {
		return this.mSubSectionValidationMap.get(questionName);
	}

	@Override
	public boolean hasErrors() {
		return (this.mTotalErrors > 0);
	}

	@Override
	public boolean hasWarnings() {
		return (this.mTotalWarnings > 0);
	}
	
	
	/*				*/
	/* PRIVATE METHODS*/
	/*				*/

	private void updateCounts(IValidationResult validationResult) {
		// Counts are taken at add time, so errors added to a stored result later are not counted
		// here. A null result or null lists throw here.
		this.mTotalErrors += validationResult.getErrors().size();
		this.mTotalWarnings += validationResult.getWarnings().size();
	}
}
