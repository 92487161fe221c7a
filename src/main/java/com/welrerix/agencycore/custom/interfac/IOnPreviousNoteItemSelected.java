/*
 * Listener handed the PreviousNote item that was selected.
 */
package com.welrerix.agencycore.custom.interfac;

import com.welrerix.agencycore.custom.model.PreviousNote;

public interface IOnPreviousNoteItemSelected {
    void onPreviousNoteItemSelectd(PreviousNote previousNote);
}
