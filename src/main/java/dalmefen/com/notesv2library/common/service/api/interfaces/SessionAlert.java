/*
 * One-method hook that receives an Android Context when onSessionAlert fires.
 */
package dalmefen.com.notesv2library.common.service.api.interfaces;

import android.content.Context;

public interface SessionAlert {
    void onSessionAlert(Context context);
}
