/*
 * Realm record keyed by schema id that stores a task id, an eTag and a list of tooltip sections
 * for that schema.
 */
package com.welrerix.agencycore.service.realm.model;

import dalmefen.com.notesv2library.common.model.tooltip.TooltipSection;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class ScheduleInfo extends RealmObject {

    /**
     * These string constants match the declared field names, so Realm queries can name those
     * fields without repeating the literals.
     */
    public static final String SCHEMA_ID = "schemaId";
    public static final String TASK_ID = "taskId";
    public static final String E_TAG = "eTag";


    /**
     * As the primary key, schemaId allows at most one stored record per schema id.
     */
    @PrimaryKey
    private String schemaId;
    private String taskId;

    private String eTag;

    private RealmList<TooltipSection> tooltipSections;

    public ScheduleInfo() {
    }

    public String getSchemaId() {
        return schemaId;
    }

    public void setSchemaId(String mSchemaId) {
        schemaId = mSchemaId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String geteTag() {
        return eTag;
    }

    public void seteTag(String eTag) {
        this.eTag = eTag;
    }

    public RealmList<TooltipSection> getTooltipSections() {
        return tooltipSections;
    }

    /**
     * Copies the given elements into a new RealmList through an array. An empty list gives an
     * empty RealmList, and a null argument throws NullPointerException when size or toArray is
     * called.
     */
    public void setTooltipSections(List<TooltipSection> tooltipSections) {
        this.tooltipSections = new RealmList<>(tooltipSections.toArray(new TooltipSection[tooltipSections.size()]));
    }
}
