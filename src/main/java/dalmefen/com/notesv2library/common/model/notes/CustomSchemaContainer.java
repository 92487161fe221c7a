/*
 * Plain, non-persisted holder that pairs a Schema with a list of Question objects so both can be
 * passed around together, replaceable through its setters.
 */
package dalmefen.com.notesv2library.common.model.notes;

import java.util.List;

public class CustomSchemaContainer {

    private Schema mSchema;

    private List<Question> mCustomQuestions;

    /**
     * Keeps both references as given, without copying or null checks.
     */
    public CustomSchemaContainer(Schema oasis, List<Question> allCustomQuestionsChildren){
        mSchema = oasis;
        mCustomQuestions = allCustomQuestionsChildren;
    }

    public Schema getSchema(){
        return mSchema;
    }

    public void setSchema(Schema schema) {
        mSchema = schema;
    }

    public List<Question> getCustomQuestions(){
        return mCustomQuestions;
    }

    public void setCustomQuestions(List<Question> customQuestions) {
        mCustomQuestions = customQuestions;
    }
}
