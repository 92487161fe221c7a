/*
 * Realm-stored name/type pair, keyed by name, that Gson fills from the keys Name and Type. It also
 * carries an answer and a change flag that are set locally. Through AnswerableElement it exposes
 * name and type as the element name and data type and accepts answers, so generic answer code can
 * treat it like any other answerable element.
 */
package dalmefen.com.notesv2library.common.model.notes;

import dalmefen.com.notesv2library.common.model.notes.interfaces.AnswerableElement;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class KeyMappings extends RealmObject implements AnswerableElement {
    /**
     * These strings equal the Java field names name and hasChanges, so they can stand for those
     * fields wherever a field name is passed as text.
     */
    public static final String NAME = "name";
    public static final String HAS_CHANGES = "hasChanges";

    /**
     * Primary key: two mappings with the same name cannot both be stored in Realm.
     */
    @PrimaryKey
    @SerializedName("Name")
    private String name;
    @SerializedName("Type")
    private String type;
    private String answer;
    private boolean hasChanges;

    public KeyMappings() {

    }

    public KeyMappings(String name, String type) {
        super();
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String Name) {
        this.name = Name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String Answer) {
        this.answer = Answer;
    }

    public boolean HasChanges() {
        return this.hasChanges;
    }

    public void setHasChanges(boolean HasChanges) {
        this.hasChanges = HasChanges;
    }

    @Override
    public String getElementName() {
        return this.getName();
    }

    @Override
    public void setElementAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public String getElementDataType() {
        return this.getType();
    }
}
