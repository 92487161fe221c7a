package com.dalmefen.patientmanagerlibrary.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * No constructor is declared, so Java supplies the public no-argument one that Realm and Gson rely
 * on. Adding a constructor with arguments would remove it.
 */
public class MedicationLookup extends RealmObject {

    /**
     * Boxed Integer rather than int, so a missing or null "Id" stays null instead of becoming 0.
     * Unboxing it unchecked throws NullPointerException.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("LexiDrugId")
    @Expose
    private String lexiDrugId;

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The Id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code The Code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return The lexiDrugId
     */
    public String getLexiDrugId() {
        return lexiDrugId;
    }

    /**
     * @param lexiDrugId The LexiDrugId
     */
    public void setLexiDrugId(String lexiDrugId) {
        this.lexiDrugId = lexiDrugId;
    }

}
