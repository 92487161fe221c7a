/*
 * Feeds an expandable list where each group is a subsection label and each group has exactly one
 * child row holding all of that subsection's form components. getGroupView colors the header and
 * sets up the tooltip or instructions button from the subsection type, membership and title. It
 * also records the group's expanded state in sectionVisibilityMap, which getChildView reads before
 * building anything. getChildView passes the subsection's questions to
 * OasisUtils.constructComponents and, in the callback, lays the returned components out in one
 * column or in pairs. When a two-option toggle fires onChecked, dependent answers are blanked, the
 * subsection is flagged in subSectionsToUpdate and the list is refreshed.
 */
package com.welrerix.agencycore.oasis.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrerix.agencycore.R;
import com.welrerix.agencycore.custom.model.Instructions;
import com.welrerix.agencycore.custom.model.ToolTip;
import com.welrerix.agencycore.custom.ui.Progress;
import com.welrerix.agencycore.oasis.main.OasisSubSectionsListFragment;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;
import com.welrerix.agencycore.oasis.models.SubSection;
import com.welrerix.agencycore.oasis.ui.CountTextComponent;
import com.welrerix.agencycore.oasis.ui.FormComponent;
import com.welrerix.agencycore.oasis.ui.SingleSelectWithTwoOptions;
import com.welrerix.agencycore.oasis.utilities.OasisUtils;
import com.welrerix.agencycore.utilities.ConstantUtil;
import com.welrerix.agencycore.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ToggleExpandableListItems so a SingleSelectWithTwoOptions can ask this adapter,
 * through onChecked, to hide or reveal a subsection's components.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter implements
		SingleSelectWithTwoOptions.ToggleExpandableListItems {

	private Context mContext;
	/**
	 * taskId is both the suffix of the storage key used when saving answers and an argument to
	 * constructComponents; subSectionLabel holds the label of the group last bound by getChildView
	 * and is read again inside its callback.
	 */
	private String taskId, subSectionLabel;
	/**
	 * Keyed by subsection label; group order comes from the key order captured into
	 * subSectionLabels in the constructor.
	 */
	private Map<String, SubSection> subSectionsMap;
	private Map<String, String> mapOfTypeOfSubSections;
	private List<String> subSectionLabels;
	/**
	 * Set true by toggleComponentsVisibility and reset to false by getChildView after it clears
	 * the row; a missing entry counts as false.
	 */
	private Map<String, Boolean> subSectionsToUpdate;
	/**
	 * Overwritten with the list delivered by each constructComponents callback, so it only ever
	 * holds the most recently built subsection.
	 */
	private List<FormComponent> formComponents = new ArrayList<FormComponent>();
	/**
	 * Per-label component lists read by getChild, toggleComponentsVisibility, removeGroup and
	 * addGroup.
	 */
	private Map<String, List<FormComponent>> listOfFormComponents;
	/**
	 * True on non-tablets, and also forced true by getChildView for certain data types; when true
	 * components are stacked one per line, otherwise they are paired side by side.
	 */
	private boolean isOneOrTwoColumnView;
	private String sectionLabel;
	private Map<String, String> mapOfDataTypeOfSubSections;
	/**
	 * Expanded state per label, written by getGroupView and read by isGroupExpanded.
	 */
	private Map<String, Boolean> sectionVisibilityMap;
	private List<FormComponent> listOfComponentsToHideOrShow;
	/**
	 * componentIndex is the loop cursor of toggleComponentsVisibility; counter counts finished
	 * component callbacks so the loading indicator can be dismissed.
	 */
	private int componentIndex, counter = 0;
	private FormComponent componentToToggle;
	private String membership;
	private String mPatientId;
	private String mVisitDate;

	/**
	 * Set in getChildView when a question has data type "parentradio"; together with
	 * parentRadioQuestion it decides whether the components after the first are visible.
	 */
	private boolean isParentRadioPresent;
	// The parent radiobutton question whose answer determines whether the
	// other components of the subsection are shown or not
	private Question parentRadioQuestion;

	/**
	 * The label list is copied from subSectionsMap.keySet(), so groups appear in that map's
	 * iteration order.
	 */
	public ExpandableListAdapter(Context context,
			Map<String, SubSection> subSectionsMap,
			Map<String, List<FormComponent>> listOfFormComponents,
			Map<String, String> mapOfTypeOfSubSections, String sectionLabel,
			Map<String, String> mapOfDataTypeOfSubSections, String taskId,
			String membership, String patientId, String visitDate) {
		mContext = context;
		this.taskId = taskId;
		this.subSectionLabels = new ArrayList<String>(
				subSectionsMap.keySet());
		this.subSectionsMap = subSectionsMap;
		this.listOfFormComponents = listOfFormComponents;
		this.mapOfTypeOfSubSections = mapOfTypeOfSubSections;
		this.sectionLabel = sectionLabel;
		this.mapOfDataTypeOfSubSections = mapOfDataTypeOfSubSections;
		this.taskId = taskId;
		isOneOrTwoColumnView = !Utilities.isTablet(context);
		this.membership = membership;
		this.mPatientId = patientId;
		this.mVisitDate = visitDate;

		// subsections whose child views must be rebuilt
		subSectionsToUpdate = new HashMap<String, Boolean>();
		// Every subsection starts collapsed, so no child content is built until getGroupView
		// reports an expansion.
		initSectionsVisibilityMap();
	}

	private void initSectionsVisibilityMap() {
		sectionVisibilityMap = new HashMap<String, Boolean>();
		for (String key : subSectionsMap.keySet()) {
			sectionVisibilityMap.put(key, false);
		}
	}

	@Override
	public int getGroupCount() {
		return this.subSectionLabels.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A subsection always renders as a single child row that contains all of its components.
		return 1;
	}

	@Override
	public String getGroup(int groupPosition) {
		return this.subSectionLabels.get(groupPosition);
	}

	@Override
	public FormComponent getChild(int groupPosition, int childPosititon) {
		return this.listOfFormComponents.get(this.getGroup(groupPosition))
				.get(childPosititon);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids come from the label, so they stay with a subsection when the order of
		// subSectionLabels shifts.
		return getGroup(groupPosition).hashCode();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Cached on the row with setTag so recycled header rows skip the findViewById lookups.
	 */
	private static class GroupViewHolder {
		TextView lblListHeader;
		ImageView toolTipImage;
		LinearLayout layout;
		TextView instructions; // btn to show instructions in the OASIS MOO
								// subsection
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolder holder;

		String headerTitle = getGroup(groupPosition);
		// Recording the expanded flag here is what lets getChildView decide whether to build this
		// group's content.
		sectionVisibilityMap.put(headerTitle, isExpanded);
		if (convertView == null) {
			holder = new GroupViewHolder();
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.oasis_list_group, parent, false);
			holder.layout = convertView.findViewById(R.id.layout_container);
			holder.lblListHeader = (TextView) convertView
					.findViewById(R.id.lblListHeader);
			holder.toolTipImage = (ImageView) convertView
					.findViewById(R.id.tooltip);
			holder.instructions = (TextView) convertView
					.findViewById(R.id.instructions_label);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}

		// Recomputed on every bind because getChildView may have forced the flag true for an
		// earlier group.
		isOneOrTwoColumnView = !Utilities.isTablet(mContext);
		holder.lblListHeader.setTypeface(null, Typeface.BOLD);
		holder.lblListHeader.setText(headerTitle);

		SubSection subsec = subSectionsMap.get(headerTitle);
		if (subsec != null) {
			String subSectionType = subsec.getType();
			ImageView toolTipImg = holder.toolTipImage;
			TextView instructionsLabel = holder.instructions;
			// Generic subsections use the generic color, except the allergies header for
			// memberships 01, 04 and 09, which uses the plan of care color; the tooltip is hidden
			// in both cases.
			if ("Generic".equalsIgnoreCase(subSectionType)) {

				// allergies use the plan of care color for these memberships
				if (("01".equals(membership) || "04".equals(membership) || "09"
						.equals(membership))
						&& "Allergies (Locator #17)".equalsIgnoreCase(headerTitle)) {
					holder.layout.setBackgroundColor(ContextCompat.getColor(
							mContext, R.color.subsection_type_plan_of_care));
				} else {
					holder.layout.setBackgroundColor(ContextCompat.getColor(
							mContext, R.color.subsection_type_generic));
				}

				// hide when subsection not an OASIS
				toolTipImg.setVisibility(View.GONE);
			} else if ("Moo".equalsIgnoreCase(subSectionType)) {
				holder.layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.subsection_type_moo));

				if ("Diagnoses, Symptom Control, and Optional Diagnoses"
						.equalsIgnoreCase(headerTitle)) {
					toolTipImg.setVisibility(View.GONE);
					instructionsLabel.setVisibility(View.VISIBLE);
					instructionsLabel
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									// show instructions of the subsection
									new Instructions(mContext);
								}
							});
				} else if (headerTitle.contains("OASIS")) {
					instructionsLabel.setVisibility(View.GONE);
					toolTipImg.setVisibility(View.VISIBLE);
					toolTipImg.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// show tooltip with info of the subsection
							String[] arr = headerTitle.split("\\s+");
							if (arr.length > 1)
								new ToolTip(mContext, arr[1]);
							else
								toolTipImg.setVisibility(View.GONE);
						}
					});
				} else {// hide for other MOO subsections
					instructionsLabel.setVisibility(View.GONE);
					toolTipImg.setVisibility(View.GONE);
				}
				
				// for these memberships the information subsections use the plan of care
				// color and the others the generic color
				if ("01".equals(membership) || "04".equals(membership) || "09"
						.equals(membership)) {
					if ("Branch Information".equalsIgnoreCase(headerTitle)
							|| "Patient Information"
									.equalsIgnoreCase(headerTitle)
							|| "Episode Information"
									.equalsIgnoreCase(headerTitle)
							|| "Allergies (Locator #17)"
									.equalsIgnoreCase(headerTitle)) {
						holder.layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.subsection_type_plan_of_care));
					} else {
						holder.layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.subsection_type_generic));
					}
					toolTipImg.setVisibility(View.GONE);
				}

			} else {
				// Any other type, including a subsection with no type, gets the plan of care
				// color.
				holder.layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.subsection_type_plan_of_care));
				toolTipImg.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

	/**
	 * Returns the live map, so callers' changes affect the next getChildView rebuild.
	 */
	public Map<String, Boolean> getSubSectionsToUpdate() {
		return subSectionsToUpdate;
	}

	private static class ChildViewHolder {
		LinearLayout content;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			final boolean isLastChild, View convertView, final ViewGroup parent) {
		ChildViewHolder holder;

		if (convertView == null) {
			holder = new ChildViewHolder();
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.oasis_list_item, parent, false);
			holder.content = convertView.findViewById(R.id.oasis_child_layout);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}

		final String key = subSectionLabels.get(groupPosition);
		isOneOrTwoColumnView = !Utilities.isTablet(mContext);

		// Collapsed groups return the row unchanged and never call constructComponents.
		if (isGroupExpanded(key)) {
			final SubSection sub = subSectionsMap.get(key);
			if (sub != null) {
				boolean isUpdateNecessary = (subSectionsToUpdate.get(key) == null) ? false
						: subSectionsToUpdate.get(key);

				// The content is emptied before new components are added, so a rebind doesn't
				// append a second copy; the rebuild flag is cleared at the same time.
				if (holder != null || isUpdateNecessary) {
					//Clear Content
					holder.content.removeAllViews();
					holder.content = (LinearLayout) convertView.findViewById(R.id.oasis_child_layout);
					convertView.setTag(holder);
					subSectionsToUpdate.put(key, false);
				}

				// The loading indicator shown here is dismissed in the component callback once
				// counter or isLastChild allows.
				Progress.showLoading(mContext);

				// Get question attributes
				List<Question> questions = sub.getQuestions();
				final List<String> questionNames = OasisUtils
						.getQuestionNames(questions);
				final List<String> dataTypes = OasisUtils
						.getDataTypes(questions);
				// A one-element array lets the lambda below update the index, since lambdas can
				// only capture effectively final locals.
				final int[] index = { 0 };

				// Reset per bind so a parent radio found in a previous subsection doesn't affect
				// this one.
				isParentRadioPresent = false;
				parentRadioQuestion = null;

				subSectionLabel = subSectionLabels.get(groupPosition);
				String subSectionType = mapOfTypeOfSubSections.get(subSectionLabel);
				String subSectionDataType = mapOfDataTypeOfSubSections.get(subSectionLabel);

				// The scan stops at the first index that forces single-column layout, so only
				// questions up to that index are checked for "parentradio".
				for (int i = 0; i < dataTypes.size(); i++) {
					if ("parentradio".equals(dataTypes.get(i))) {
						isParentRadioPresent = true;
						parentRadioQuestion = questions.get(i);
					}
				// check data types and which sub sections use which view for display
					if ("checkgroup".equalsIgnoreCase(dataTypes.get(i))
							|| (mapOfTypeOfSubSections.get(subSectionLabel).contains("Moo") && questions.size() == 1)
							|| "chart".equals(dataTypes.get(i))
							|| "Braden Scale".equals(subSectionLabels.get(groupPosition))
							|| "Shingles Immunization".equals(subSectionLabels.get(groupPosition))
							|| "diagnoses".equals(mapOfDataTypeOfSubSections.get(subSectionLabel))) {
						// For example, a Moo subsection with one question, or the Braden Scale
						// subsection, is stacked in one column even on a tablet.
						isOneOrTwoColumnView = true;
						break;
					}
				}

				final ChildViewHolder lambdaViewHolder = holder;
				// Passes the parent's measured width for sizing; layout, parent links and
				// visibility are all applied in the callback.
				OasisUtils.constructComponents(mContext, mVisitDate, dataTypes, questionNames,
						questions, null, "", isOneOrTwoColumnView,
						parent.getMeasuredWidth(), subSectionType,
						sectionLabel, subSectionLabel, subSectionDataType,
						mPatientId,
						value -> {
								formComponents = value;

								// Single-column path, also taken when only one component exists,
								// adding each component directly to the row.
								if (isOneOrTwoColumnView || formComponents.size() == 1) {
									for (index[0] = 0; index[0] < formComponents.size(); index[0]++) {
										FormComponent component = formComponents
												.get(index[0]);

										// remove the component from the parent if it has one so it
										// can be added to a new view
										if (component.getParent() != null) {
											((ViewGroup) component.getParent()).removeView(component);
										}
										
										// A CountTextComponent becomes the parent of the component
										// just before it, e.g. a count text at index 3 is set as
										// parent of the component at index 2.
										if (formComponents.get(index[0]) instanceof CountTextComponent
												&& formComponents.size() != 1) {
											// if the component should have a
											// parent (eg. checkgroup should be
											// the parent component)
											formComponents.get(index[0] - 1).setParent(component);
										}
										
										// link the first component of this subsection to the next one
										if("OASIS M1313".equals(subSectionLabel) && index[0] == 0){
											component.setRelatedFormComponent(formComponents.get(index[0]+ 1));
										}

										lambdaViewHolder.content.addView(component);
									}
								} else {
									// Pairs components into rows: indices 0 and 1, then 2 and 3;
									// with five components the last row holds only index 4.
									for (index[0] = 0; index[0] < formComponents
											.size(); index[0] = index[0] + 2) {

										// get two components (with index(0),
										// index(0+1))
										FormComponent componentOne = formComponents
												.get(index[0]);
										FormComponent componentTwo = null;
										// componentTwo stays null only when componentOne is the
										// last component.
										if (index[0] != formComponents.size() - 1) {
											componentTwo = formComponents
													.get(index[0] + 1);
										}

										// set up a view to keep the two
										// components side by side
										final LinearLayout twoComponentLayout = new LinearLayout(
												mContext);
										twoComponentLayout
												.setOrientation(LinearLayout.HORIZONTAL);
										LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
												LinearLayout.LayoutParams.MATCH_PARENT,
												LinearLayout.LayoutParams.MATCH_PARENT);
										params.weight = 2;
										twoComponentLayout
												.setLayoutParams(params);

										// add the components to the two
										// component layout
										LinearLayout.LayoutParams paramsForGenericComponents = new LinearLayout.LayoutParams(
												0,
												LinearLayout.LayoutParams.MATCH_PARENT);
										paramsForGenericComponents.weight = 1;
										componentOne
												.setLayoutParams(paramsForGenericComponents);

										if (componentTwo != null) {
											componentTwo.setLayoutParams(paramsForGenericComponents);

											// component one & two
											// remove views to create a new parent for each
											if (componentOne.getParent() != null)
												((ViewGroup) componentOne
														.getParent())
														.removeView(componentOne);
											twoComponentLayout.addView(componentOne);

											if (componentTwo.getParent() != null)
												((ViewGroup) componentTwo
														.getParent())
														.removeView(componentTwo);
											twoComponentLayout.addView(componentTwo);

										} else {

											// for single view of last
											// component
											if (componentOne.getParent() != null)
												((ViewGroup) componentOne
														.getParent())
														.removeView(componentOne);
											twoComponentLayout.addView(componentOne);
										}

										// The index steps by 2, so only components at even
										// positions are checked; a count text at index 4 becomes
										// the parent of the components at 3 and 2.
										if (formComponents.get(index[0]) instanceof CountTextComponent
												&& formComponents.size() != 1) {
											// if the component should have a
											// parent (eg. checkgroup should be
											// the parent component)
											formComponents.get(index[0] - 1).setParent(componentOne);
											formComponents.get(index[0] - 2).setParent(componentOne);
										}

										// add the layout to the child content
										// layout
										lambdaViewHolder.content.addView(twoComponentLayout);
									} // for
								}// else

								// Components after the first stay visible only when the parent
								// radio's answer equals its first option's value; e.g. with option
								// values "A" then "B", answer "A" shows them, while "B" or an
								// empty answer hides them.
								if (isParentRadioPresent
										&& parentRadioQuestion != null) {
									String parentRadioAnswer = "";
									boolean isParentAnswerForThisComponent = false;
									if (!parentRadioQuestion.getAnswer()
											.isEmpty()) {
										parentRadioAnswer = parentRadioQuestion.getAnswer();

										Option option = parentRadioQuestion.getOptions().get(0);
										isParentAnswerForThisComponent = parentRadioAnswer
												.equals(option.getValue());
									}

									for (int i = 1; i < formComponents.size(); i++) {
										FormComponent formComponent = formComponents
												.get(i);
										if (formComponent != null)
											formComponent.setVisibility(isParentAnswerForThisComponent ? View.VISIBLE : View.GONE);
									}
								}

								// counter accumulates across all bindings; the loader closes once
								// it reaches the group count or when this bind was for the last
								// child.
								counter++;
								if (counter >= getGroupCount() || isLastChild) {
									Progress.dismiss();
								}
						}, taskId
				);
			}
		}

		return convertView;
	}

	public boolean isGroupExpanded(String subGroupLabelID) {
		// A null visibility map is treated as every group being expanded.
		return sectionVisibilityMap == null || sectionVisibilityMap.get(subGroupLabelID);
	}

	/**
	 * Marks the subsection for rebuild and refreshes the list; when isClicked is false it also
	 * saves a blank answer for every component after the first, under TAG_JSONTOPOSTTOSERVER plus
	 * taskId.
	 */
	public void toggleComponentsVisibility(boolean isClicked, String id) {
		try {
			listOfComponentsToHideOrShow = listOfFormComponents.get(id);
			subSectionsToUpdate.put(id, true);
			JSONArray arrayOfAnswers = new JSONArray();

			// The !isClicked condition makes the loop do nothing when the toggle is clicked, and
			// starting at 1 leaves the first component's answer untouched.
			for (componentIndex = 1; componentIndex < listOfComponentsToHideOrShow
					.size() && !isClicked; componentIndex++) {
				componentToToggle = listOfComponentsToHideOrShow
						.get(componentIndex);
				if (componentToToggle != null && !isClicked) {
					// remove from question data
					Question question = listOfComponentsToHideOrShow
							.get(componentIndex).getQuestion();
					// Each entry has the form {"questionName": <name>, "answer": ""}.
					JSONObject answer = new JSONObject();
					answer.put("questionName", question.getName());
					answer.put("answer", "");
					arrayOfAnswers.put(answer);
				}
			}
			// if arrayOfAnswers size is greater than zero, save it
			if (arrayOfAnswers.length() > 0) {
				// The save result is ignored; the list is refreshed right after the call returns.
				OasisUtils
						.saveArrayOfAnswers(
								mContext,
								ConstantUtil.TAG_JSONTOPOSTTOSERVER
										+ taskId,
								arrayOfAnswers,
								sectionLabel,
								success -> {
								});
				this.notifyDataSetChanged();
			} else {
				this.notifyDataSetChanged();
			}
		} catch (JSONException e) { }
	}

	// show or hide the components of the subsection when the toggle is checked
	@Override
	public void onChecked(boolean isClicked, Context context, String id) {
		toggleComponentsVisibility(isClicked, id);
	}

	@Override
	public boolean hasStableIds() {
		// Matches the label-hash group ids, which follow a subsection when its position changes.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Both maps are updated by label before the label is removed from the list, since the label is
	 * looked up by position; nothing is notified here.
	 */
	public void removeGroup(int groupPosition) {
		subSectionsMap.remove(subSectionLabels.get(groupPosition));
		listOfFormComponents.remove(subSectionLabels.get(groupPosition));
		subSectionLabels.remove(groupPosition);
	}

	/**
	 * Restores the subsection and its components from the fragment's static copy maps; a label
	 * missing there is stored with a null value.
	 */
	public void addGroup(int index, String label) {
		subSectionLabels.add(index, label);
		subSectionsMap.put(label, OasisSubSectionsListFragment.subSectionsMapCopy.get(label));
		listOfFormComponents.put(label, OasisSubSectionsListFragment.formComponentMapCopy.get(label));
	}
}
