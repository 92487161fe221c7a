/*
 * Gson model of a wound-question status reply, holding flags for enabled, complete and active
 * wounds plus three counts, all read-only after parsing.
 */
package dalmefen.com.notesv2library.common.model.wound_question;

import com.google.gson.annotations.SerializedName;

public class WoundQuestionResponse {

    /**
     * These are primitive fields, so a missing JSON key leaves an int at 0 and a boolean at false
     * rather than null.
     */
    @SerializedName("ActiveWoundCount")
    private int activeWoundCount;

    @SerializedName("CompletedWoundNoteCount")
    private int completedWoundNoteCount;

    @SerializedName("HasActiveWounds")
    private boolean hasActiveWounds;

    @SerializedName("IsComplete")
    private boolean isComplete;

    @SerializedName("IsEnabled")
    private boolean isEnabled;

    @SerializedName("WoundNoteCount")
    private int woundNoteCount;

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isComplete() {
        return isComplete;
    }

    /**
     * Reads the HasActiveWounds flag, not activeWoundCount.
     */
    public boolean isActiveWounds() {
        return hasActiveWounds;
    }

    public int getWoundNoteCount() {
        return woundNoteCount;
    }

    public int getCompletedWoundNoteCount() {
        return completedWoundNoteCount;
    }

    public int getActiveWoundCount() {
        return activeWoundCount;
    }
}
