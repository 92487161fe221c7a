/*
 * Read-only contract for a form field: its identity and section placement, answer and data type,
 * display texts such as label, tooltip and placeholder, and its attached behaviors, options, key
 * mappings and nested questions.
 */
package dalmefen.com.notesv2library.common.model.notes;

import java.util.List;

public interface FormField {
    String getAccessType();

    String getAnswer();

    List<Behavior> getBehaviors();

    String getCode();

    String getDataType();

    String getName();

    List<Option> getOptions();

    String getSectionName();

    String getSubSectionName();

    boolean isProblemStatement();

    String getLabel();

    String getLabelTag();

    String getTempleDefaultValue();

    String getInstructions();

    String getPlaceHolderText();

    String getToolTipMessage();

    String getUnits();

    List<KeyMappings> getKeyMappings();

    List<Question> getQuestions();
}
