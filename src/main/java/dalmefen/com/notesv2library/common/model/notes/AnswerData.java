/*
 * Answer set stored in Realm under a string primary key and linked to an episode, a patient, an
 * assessment type and a note schema, with an oasis flag. It holds three Realm lists (questions,
 * key mappings and options), each exposed directly through a getter and a setter. Lists and
 * strings stay null until set.
 */
package dalmefen.com.notesv2library.common.model.notes;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;

public class AnswerData extends RealmObject {


    @PrimaryKey
    private String id;
    private String mEpisodeId;
    private String mPatientId;
    private String mAssessmentType;
    private String noteSchemaId;
    private boolean isOasis;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach the three
     * lists without the accessors.
     */
    RealmList<Question> questionList;
    RealmList<KeyMappings> questionCustomList;
    RealmList<Option> optionList;

    /**
     * Field name used in Realm queries on the primary key; it must match the id field name.
     */
    public static final String ID = "id";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public RealmList<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(RealmList<Question> questionList) {
        this.questionList = questionList;
    }

    public RealmList<KeyMappings> getQuestionCustomList() {
        return questionCustomList;
    }

    public void setQuestionCustomList(RealmList<KeyMappings> questionCustomList) {
        this.questionCustomList = questionCustomList;
    }

    public RealmList<Option> getOptionList() {
        return optionList;
    }

    public void setOptionList(RealmList<Option> optionList) {
        this.optionList = optionList;
    }

    public String getEpisodeId() {
        return mEpisodeId;
    }

    public void setEpisodeId(String episodeId) {
        mEpisodeId = episodeId;
    }

    public String getPatientId() {
        return mPatientId;
    }

    public void setPatientId(String patientId) {
        mPatientId = patientId;
    }

    public String getAssessmentType() {
        return mAssessmentType;
    }

    public void setAssessmentType(String assessmentType) {
        mAssessmentType = assessmentType;
    }

    public String getNoteSchemaId() {
        return noteSchemaId;
    }

    public void setNoteSchemaId(String noteSchemaId) {
        this.noteSchemaId = noteSchemaId;
    }

    public boolean isOasis() {
        return isOasis;
    }

    public void setOasis(boolean oasis) {
        isOasis = oasis;
    }
}
