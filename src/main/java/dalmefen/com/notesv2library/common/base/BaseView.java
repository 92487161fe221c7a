/*
 * Declares the screen operations a presenter can ask of its view: title, loading state, toasts,
 * dialogs, progress dialogs, snackbars, network errors and tooltips. Presentation logic can
 * therefore drive the UI without touching Android widgets.
 */
package dalmefen.com.notesv2library.common.base;

import android.content.DialogInterface;
import android.view.View;

import dalmefen.com.notesv2library.common.model.callbacks.SimpleCallback;

public interface BaseView {

    void setTitle(String title);

    void showLoading(boolean isLoading);

    void showToast(int message);

    void showToast(String message);

    void showDialog(String title, String message);

    /**
     * This is the full dialog form, with cancelability, both button titles and a separate listener
     * for each button.
     */
    void showDialog(String title, String message, boolean isCancelable, String negativeButtonTitle,
                    String positiveButtonTitle, DialogInterface.OnClickListener negativeOnClickListener,
                    DialogInterface.OnClickListener positiveOnClickListener);

    void dismissDialog();

    void showProgressDialog(int message, boolean setCancellationOnTouchOutside);

    void dismissProgressDialog();

    /**
     * The snackbar action is given by its title and a SimpleCallback. The caller supplies the view
     * the snackbar attaches to.
     */
    void showSnackBar(String message, String actionTitle, int duration, View view, SimpleCallback callback);

    void showNetworkError(boolean isVisible);

    void showToolTip(String title, String description, String sectionIntent, String toolTipImpact);

    void removeExistingSubsectionFragment();
}
