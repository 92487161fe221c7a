/*
 * A callback with no arguments, used for example as BaseView's snackbar action.
 */
package dalmefen.com.notesv2library.common.model.callbacks;

public interface SimpleCallback {
    void onCallback();
}
