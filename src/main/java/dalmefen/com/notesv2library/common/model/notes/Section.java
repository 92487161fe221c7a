/*
 * A schema section that owns its subsections. Name, label, access type and subsections come from
 * JSON. The completion and error flags are local state, set through setters and stored with the
 * section in Realm.
 */
package dalmefen.com.notesv2library.common.model.notes;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * POJO class representing a section of the displayed schema
 */
public class Section extends RealmObject {

    /**
     * Spells the isSectionComplete field name for Realm queries; NAME likewise names the primary
     * key field.
     */
    public static final String COMPLETED_SECTION = "isSectionComplete";
    public static final String NAME = "name";

    /**
     * Primary key filled from the JSON Name, so each stored section name must be distinct.
     */
    @PrimaryKey
    @SerializedName("Name")
    private String name;
    @SerializedName("Label")
    private String label;
    /**
     * Both flags start false and change only through setSectionComplete and setHasErrors.
     */
    private boolean isSectionComplete;
    private boolean hasErrors;
    @SerializedName("AccessType")
    private String accessType;

    @SerializedName("SubSections")
    private RealmList<SubSection> subSections;

    public Section() {}

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public RealmList<SubSection> getSubSections() {
        return subSections;
    }

    public boolean isSectionComplete(){
        return isSectionComplete;
    }

    public void setSectionComplete(boolean sectionComplete){
        isSectionComplete = sectionComplete;
    }

    public void setHasErrors(boolean errors) {
        this.hasErrors = errors;
    }

    public boolean hasErrors(){
        return hasErrors;
    }

}
