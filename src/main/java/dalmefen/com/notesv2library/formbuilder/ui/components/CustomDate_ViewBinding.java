/*
 * Binds CustomDate's four views. date_input and calendar_image are only assigned;
 * clear_answer_image and date_layout also get debounced click listeners that call
 * onClearAnswerClick and onSelectDateClick. Those two views are kept in this class's fields so
 * unbind can detach their listeners after nulling the target's fields. unbind works once; a second
 * call throws.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomDate_ViewBinding implements Unbinder {

    private CustomDate target;
    private View clearAnswerView;
    private View dateLayoutView;

    public CustomDate_ViewBinding(final CustomDate target) {
        // Searches within the CustomDate itself as the source view.
        this(target, target);
    }

    public CustomDate_ViewBinding(final CustomDate target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing, naming the field in the message.
        target.mSelectedDate = Utils.findRequiredViewAsType(source, R.id.date_input, "field 'mSelectedDate'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_image, "field 'mCalendarView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.clear_answer_image, "field 'mClearAnswerView' and method 'onClearAnswerClick'");
        target.mClearAnswerView = Utils.castView(view, R.id.clear_answer_image, "field 'mClearAnswerView'", ImageView.class);
        clearAnswerView = view;
        // Debouncing drops rapid repeat taps, so one burst clears the answer only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearAnswerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.date_layout, "field 'mDateLayout' and method 'onSelectDateClick'");
        target.mDateLayout = Utils.castView(view, R.id.date_layout, "field 'mDateLayout'", LinearLayout.class);
        dateLayoutView = view;
        // Without debouncing, quick taps could open several date pickers at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectDateClick();
            }
        });


    }

    @Override
    public void unbind() {
        CustomDate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the cleanup makes any later unbind throw at the check above.
        this.target = null;

        target.mSelectedDate = null;
        target.mCalendarView = null;
        target.mClearAnswerView = null;
        target.mDateLayout = null;

        // Detaching both listeners drops their references to the old CustomDate.
        clearAnswerView.setOnClickListener(null);
        clearAnswerView = null;
        dateLayoutView.setOnClickListener(null);
        dateLayoutView = null;
    }
}
