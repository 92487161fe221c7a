package com.dalmefen.woundcare.models.data;

import com.google.gson.annotations.SerializedName;

public class GetWoundResponse {
    @SerializedName(value = "Id", alternate = {"id"})
    private String id;
    @SerializedName(value = "WoundNoteId", alternate = {"woundNoteId"})
    private String woundNoteId;
    @SerializedName(value = "Wound", alternate = {"wound"})
    private Wound wound;
    @SerializedName(value = "Documentation", alternate = {"documentation"})
    private Documentation documentation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWoundNoteId() {
        return woundNoteId;
    }

    public void setWoundNoteId(String woundNoteId) {
        this.woundNoteId = woundNoteId;
    }

    public Wound getWound() {
        return wound;
    }

    public void setWound(Wound wound) {
        this.wound = wound;
    }

    public Documentation getDocumentation() {
        return documentation;
    }

    public void setDocumentation(Documentation documentation) {
        this.documentation = documentation;
    }
}
