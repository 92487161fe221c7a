/*
 * Abstract LinearLayout base for form widgets: each subclass supplies getValue, setValue and
 * resetAnswer, while this class stores the metadata and links that the form builder and subclasses
 * share. Besides the field name, type, code and Question, it records the component's place in a
 * hierarchy: the parent component and its Question, the parent position and, for children of a
 * multi-select option, the Option, its check box, text view and grid adapter. Dropdown reads these
 * links after saving an answer to update the parent question and notify the adapter. Everything is
 * set through plain setters, so each value stays at its default until a caller sets it.
 */
package com.welrerix.agencycore.oasis.ui;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerix.agencycore.oasis.models.Field;
import com.welrerix.agencycore.oasis.models.Option;
import com.welrerix.agencycore.oasis.models.Question;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FormComponent extends LinearLayout {
    /**
     * Sibling list supplied by the caller and kept by reference.
     */
    private List<FormComponent> listOfComponentsInParentComponent;
    protected FormComponent relatedFormComponent;
    protected Question parentQuestion;
    protected FormComponent parentComponent;
    private Option option;
    /**
     * Index of this component within its parent; Dropdown passes it on when it notifies the grid
     * adapter.
     */
    protected int parentPosition;
    /**
     * Starts empty and non-null, but setItemsToggle can replace it with any value, including null.
     */
    protected SparseBooleanArray itemsToggle = new SparseBooleanArray();
    private ImageButton optionCheckBox;
    private TextView optionTextView;
    private String fieldName;
    private String fieldValue;
    private String type;
    /**
     * Dropdown sets this from the question's name; fieldName is set from the same name in its
     * init.
     */
    protected String QuestionName;
    protected Question question;
    private String code;
    protected List<FormComponent> fieldList;
    /**
     * Kept apart from the per-position map below: getListOfChildFormComponent reads this field,
     * while getListOfChildFOrmComponent reads the map.
     */
    protected List<FormComponent> childFormComponent;
    protected Field fieldQuestion;
    /**
     * Child lists keyed by parent position, one list per key; a second put for the same position
     * replaces the earlier list.
     */
    private Map<Integer, List<FormComponent>> listOfChildFOrmComponent = new HashMap<>();
    protected String subSectionLabel;
    /**
     * Dropdown treats a non-null value as the listener to call after a child answer is saved, and
     * falls back to the parent component's value when this one is null.
     */
    private MultiSelectComponent.GridViewAdapter gridViewAdapter;

    protected FormComponent(Context context) {
        super(context);
    }

    public String getSubSectionLabel() {
        return subSectionLabel;
    }

    public void setSubSectionLabel(String subSectionLabel) {
        this.subSectionLabel = subSectionLabel;
    }

    public Question getQuestion() {
        return question;
    }

    public List<FormComponent> getFieldList() {
        return fieldList;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    /**
     * Returns the live map, so changes made by callers show up here.
     */
    public Map<Integer, List<FormComponent>> getListOfChildFOrmComponent() {
        return listOfChildFOrmComponent;
    }

    /**
     * Returns null when no list has been stored for that position; the int is boxed to an Integer
     * for the lookup.
     */
    public List<FormComponent> getListOfChildFOrmComponent(int parentPosition) {
        return listOfChildFOrmComponent.get(parentPosition);
    }

    public void setListOfChildFOrmComponent(int parentPosition, List<FormComponent> list) {
        this.listOfChildFOrmComponent.put(parentPosition, list);
    }

    public String getQuestionName() {
        return QuestionName;
    }

    public void setQuestionName(final String questionName) {
        this.QuestionName = questionName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(final String name) {
        this.fieldName = name;
    }

    /**
     * These three methods form each subclass's answer contract; Dropdown returns fixed values from
     * getValue and setValue and writes its selection to the Question instead.
     */
    public abstract String getValue();
    public abstract void resetAnswer(String value);

    public abstract boolean setValue(String value);

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(final String value) {
        this.fieldValue = value;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setParent(FormComponent parent) {
        this.parentComponent = parent;
    }

    public FormComponent getParentComponent() {
        return parentComponent;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParentPosition(int position) {
        parentPosition = position;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public Question getParentQuestion() {
        return parentQuestion;
    }

    public void setParentQuestion(Question parentQuestion) {
        this.parentQuestion = parentQuestion;
    }

    public MultiSelectComponent.GridViewAdapter getGridViewAdapter() {
        return gridViewAdapter;
    }

    public void setGridViewAdapter(MultiSelectComponent.GridViewAdapter gridViewAdapter) {
        this.gridViewAdapter = gridViewAdapter;
    }

    /**
     * The option this component sits under when it is a child of a multi-select option; Dropdown
     * appends its value to the parent question's answer.
     */
    public Option getOption() {
        return option;
    }

    public void setOption(Option option) {
        this.option = option;
    }

    public TextView getOptionTextView() {
        return optionTextView;
    }

    public void setOptionTextView(TextView optionTextView) {
        this.optionTextView = optionTextView;
    }

    public ImageButton getOptionCheckBox() {
        return optionCheckBox;
    }

    public void setOptionCheckBox(ImageButton optionCheckBox) {
        this.optionCheckBox = optionCheckBox;
    }

    public List<FormComponent> getListOfComponentsInParentComponent() {
        return listOfComponentsInParentComponent;
    }

    public void setListOfComponentsInParentComponent(List<FormComponent> listOfComponentsInParentComponent) {

        this.listOfComponentsInParentComponent = listOfComponentsInParentComponent;
    }

    public FormComponent getRelatedFormComponent() {
        return relatedFormComponent;
    }

    public void setRelatedFormComponent(FormComponent relatedFormComponent) {
        this.relatedFormComponent = relatedFormComponent;
    }

    public List<FormComponent> getListOfChildFormComponent() {
        return childFormComponent;
    }

    public void setListOfChildFormComponents(List<FormComponent> listOfChildFOrmComponent) {
        this.childFormComponent = listOfChildFOrmComponent;
    }

    public Field getFieldQuestion() {
        return fieldQuestion;
    }

    public void setFieldQuestion(Field fieldQuestion) {
        this.fieldQuestion = fieldQuestion;
    }

    public SparseBooleanArray getItemsToggle() {
        return itemsToggle;
    }

    public void setItemsToggle(SparseBooleanArray itemsToggle) {
        this.itemsToggle = itemsToggle;
    }
}
