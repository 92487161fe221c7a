/*
 * Callback fired when a sub-section is hidden.
 */
package dalmefen.com.notesv2library.common.model.notes.interfaces;

public interface OnSubsectionHideListener {
    void onSubsectionHide();
}
