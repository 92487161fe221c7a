/*
 * Holds a response mapped by Gson: a lock flag, a success flag, an error message and a note schema
 * string, each with getters and setters.
 */
package com.welrerix.agencycore.service.realm.model;

import com.google.gson.annotations.SerializedName;

public class OasisVersion {
  /**
   * Boxed Boolean, so it stays null when the key is missing from the JSON, while isSuccessful
   * falls back to false.
   */
  @SerializedName("isLocked")
  private Boolean isLocked;
  @SerializedName("isSuccessful")
  private boolean isSuccessful;
  @SerializedName("errorMessage ")
  private String errorMessage;
  @SerializedName("noteSchema")
  private String noteSchema;

  public Boolean getLocked() {
    return isLocked;
  }

  public void setLocked(Boolean locked) {
    isLocked = locked;
  }

  public boolean isSuccessful() {
    return isSuccessful;
  }

  public void setSuccessful(boolean successful) {
    isSuccessful = successful;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getNoteSchema() {
    return noteSchema;
  }

  public void setNoteSchema(String noteSchema) {
    this.noteSchema = noteSchema;
  }

  /**
   * Reads and writes the same isLocked field as getLocked and setLocked, so either pair can be
   * used.
   */
  public Boolean getIsLocked() {
    return isLocked;
  }

  public void setIsLocked(Boolean locked) {
    isLocked = locked;
  }

}
