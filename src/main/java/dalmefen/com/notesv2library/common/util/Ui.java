/*
 * UI helpers for Activity dialogs, keyboard hiding, a tablet resource flag and measuring the
 * height a list of form questions would take. Both dialog builders show nothing and return null
 * when the context is null or its Activity is finishing, so callers must handle a null dialog. The
 * height helper builds components off-screen through FormBuilder and hands the result back later
 * on the main thread through a callback.
 */
package dalmefen.com.notesv2library.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.common.model.callbacks.ObjectCallback;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.formbuilder.FormBuilder;
import dalmefen.com.notesv2library.formbuilder.ui.components.BaseFormComponent;

import java.util.List;

public class Ui {

    public static AlertDialog showDialog(final Context context, String title, String message, boolean isCancellable,
                                         String negativeButtonTitle, String positiveButtonTitle,
                                         final DialogInterface.OnClickListener negativeButtonListener,
                                         final DialogInterface.OnClickListener positiveButtonListener,
                                         final DialogInterface.OnCancelListener cancelListener) {

        // The cast requires a non-null context to be an Activity; any other context type throws
        // ClassCastException here.
        if (context != null && !((Activity) context).isFinishing()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(isCancellable);


            // The negative button is added only when a title is given, while the positive button
            // is always set. Each button dismisses the dialog before calling its listener, so the
            // listener receives a dialog that is already dismissed.
            if (negativeButtonTitle != null) {
                builder.setNegativeButton(negativeButtonTitle, (dialog, which) -> {
                    dialog.dismiss();
                    if (negativeButtonListener != null) {
                        negativeButtonListener.onClick(dialog, which);

                    }
                });
            }
            // Cancellation only happens when isCancellable is true. Button presses dismiss rather
            // than cancel, so they never reach this listener.
            if (cancelListener != null) {
                builder.setOnCancelListener(cancelListener);
            }
            builder.setPositiveButton(positiveButtonTitle, (dialog, which) -> {
                dialog.dismiss();
                if (positiveButtonListener != null) {
                    positiveButtonListener.onClick(dialog, which);
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            return dialog;
        }
        return null;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    public static void getMeasuredHeight(Context context,List<Question> questions, ObjectCallback<Integer> callback){
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Questions whose component creation returns null add no view, but questions.size() below
        // still counts them in the margin total.
        for (Question question: questions) {
            BaseFormComponent component = FormBuilder.createComponent(context,question,null);
            if(component!=null) {
                layout.addView(component);
            }
        }
        // The result is always delivered later through the main looper, even when this method is
        // itself called on the main thread. The layout is never attached to a window.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Adds a top and bottom margin for each question: a measured height of 600 px, a
            // margin of 8 and 5 questions gives 600 + 8*2*5 = 680.
            Integer height = getMeasuredHeight(layout)+FormBuilder.getComponentMargin()*2*questions.size();
            callback.onCallback(height);
        });
    }

    private static int getMeasuredHeight(View layout) {
        // Both specs are UNSPECIFIED with size 0, so the layout measures to whatever its children
        // ask for, with no width limit from a parent. The result is not tied to any screen width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        layout.measure(widthMeasureSpec, heightMeasureSpec);
        return layout.getMeasuredHeight();
    }

    public static void dismissKeyboardOnTouch(final View view,Context context) {

        // Runs on every touch event, not only taps. Each event calls performClick, hides the soft
        // keyboard for this view's window and requests focus for the view. Returning false leaves
        // the event to the view's own handling. This listener replaces any touch listener already
        // set on the view.
        view.setOnTouchListener((v, event) -> {
            v.performClick();
            InputMethodManager keyboard = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
            view.requestFocus();
            return false;
        });
    }

    /**
     * Same Activity precondition and null return as showDialog. isCancelable only controls
     * cancelling on an outside touch; the back key keeps the builder's default, which allows
     * cancelling.
     */
    public static AlertDialog showProgressDialog(Context context, int layoutId, boolean isCancelable){
        if (context != null && !((Activity) context).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(layoutId);

            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(isCancelable);
            alertDialog.show();
            return alertDialog;
        }
        return null;
    }

}
