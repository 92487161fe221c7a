/*
 * Realm-stored record that Gson fills from the JSON keys Name, DataType and Options. It holds a
 * field's name, its data type string and its list of options.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Field extends RealmObject {

    @SerializedName("Name")
    private String name;

    @SerializedName("DataType")
    private String dataType;

    /**
     * The JSON key is plural (Options) while the Java field and its accessors are singular.
     */
    @SerializedName("Options")
    private RealmList<Option> option;

    /* no arg constructor for deserialization */
    public Field() {
    }

    public String getName() { return this.name; }

    public void setName(String Name) {
        this.name = Name;
    }

    public String getDataType() { return this.dataType; }

    public void setDataType(String Answer) {
        this.dataType = Answer;
    }

    public RealmList<Option> getOption() {
        return this.option;
    }

    /**
     * Replaces the whole list reference. Passing null makes getOption return null.
     */
    public void setOption(RealmList<Option> Behaviors) {
        this.option = Behaviors;
    }
}
