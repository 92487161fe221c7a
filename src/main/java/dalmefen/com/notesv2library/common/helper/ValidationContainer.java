/*
 * Keeps one shared map from string keys to lists of NewQuestionValidation in an enum singleton;
 * setting replaces all entries in place.
 */
package dalmefen.com.notesv2library.common.helper;

import dalmefen.com.notesv2library.common.model.notes.NewQuestionValidation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ValidationContainer {
    INSTANCE;

    private final Map<String, List<NewQuestionValidation>> validations = new HashMap<>();

    public void setValidations(Map<String, List<NewQuestionValidation>> validation){
        validations.clear();
        validations.putAll(validation);
    }

    public List<NewQuestionValidation> getValidation(String key){
        // Returns null for any key absent from the last map that was set.
        return validations.get(key);
    }

    public Map<String, List<NewQuestionValidation>> getValidations() {
        return validations;
    }
}
