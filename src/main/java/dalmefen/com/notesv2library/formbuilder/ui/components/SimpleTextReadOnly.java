/*
 * Shows a form field's stored answer as read-only text, collapsed to three lines with a "View
 * More"/"View Less" toggle placed below it. init inflates the layout, binds it, and creates an
 * ExpandingTextView plus its toggle inside mLayout. When the text first lays out, the toggle is
 * shown only if the last visible line is ellipsized. getAnswer returns null and setAnswer does
 * nothing, so this component never supplies or accepts an answer.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.notes.FormField;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

public class SimpleTextReadOnly extends BaseFormComponent {
    @BindView(R2.id.text_container) LinearLayout mLayout;
    /**
     * Must be bound before createExpandingTextView, because the toggle reads it when it is
     * created.
     */
    @BindColor(R2.color.dalmefen_blue) int mExpandCollapseTextColor;

    public SimpleTextReadOnly(Context context) {
        super(context);
    }

    public SimpleTextReadOnly(Context context, FormField formField) {
        super(context, formField);
    }

    @Override
    public View init(int layoutId) {
        View v = super.init(R.layout.simple_text_readonly);
        ButterKnife.bind(this, v);
        // Bind first: both mLayout and the toggle color come from ButterKnife.bind.
        createExpandingTextView(mFormField.getAnswer());

        return v;
    }

    private void createExpandingTextView(String text) {
        // Clears any earlier text and toggle so that a repeated init does not stack copies.
        mLayout.removeAllViews();
        ExpandingTextView expandingTextView = new ExpandingTextView(getContext());
        expandingTextView.initWithText(text);
        mLayout.addView(expandingTextView);
        // getExpandCollapseView is non-null only after initWithText, which creates the toggle in
        // setDefaultAppearance.
        mLayout.addView(expandingTextView.getExpandCollapseView());
    }

    @Override
    public String getAnswer() {
        return null;
    }

    @Override
    public void setAnswer(String answer) {}

    /**
     * An inner, non-static class, so it reads the outer component's mLayout and
     * mExpandCollapseTextColor.
     */
    class ExpandingTextView extends AppCompatTextView implements IExpandCollapseToggle {
        private static final int MAX_COLLAPSED_LINE_COUNT = 3;
        /**
         * Integer.MAX_VALUE acts as "no line limit" when expanded.
         */
        private static final int MAX_EXPANDED_LINE_COUNT = Integer.MAX_VALUE;
        private static final String VIEW_MORE = "View More";
        private static final String VIEW_LESS = "View Less";
        private TextView mExpandCollapseView;
        private boolean mIsExpanded;
        private boolean mDidInitExpandCollapseVisibility;

        public ExpandingTextView(Context context) {
            super(context);
        }

        public ExpandingTextView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public ExpandingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public void initWithText(String text) {
            setText(text);
            setDefaultAppearance();
        }

        public TextView getExpandCollapseView() {
            return mExpandCollapseView;
        }

        private void setDefaultAppearance() {
            setEllipsize(TextUtils.TruncateAt.END);
            setMaxLines(MAX_COLLAPSED_LINE_COUNT);
            mExpandCollapseView = createExpandCollapseView();

        }

        private TextView createExpandCollapseView() {
            TextView expandCollapseView = new TextView(getContext());
            expandCollapseView.setGravity(Gravity.END);
            // TextView.setPadding takes pixels, not dp.
            expandCollapseView.setPadding(4, 4, 4, 4);
            expandCollapseView.setText(VIEW_MORE);
            expandCollapseView.setTextColor(mExpandCollapseTextColor);
            expandCollapseView.setOnClickListener((v) -> {
                toggleExpandCollapse();
            });

            return expandCollapseView;
        }

        private void toggleExpandCollapse() {
            if (mIsExpanded) {
                onCollapse();
            } else {
                onExpand();
            }
        }

        @Override
        public void onExpand() {
            setMaxLines(MAX_EXPANDED_LINE_COUNT);
            mExpandCollapseView.setText(VIEW_LESS);
            mIsExpanded = true;
        }

        @Override
        public void onCollapse() {
            setMaxLines(MAX_COLLAPSED_LINE_COUNT);
            mExpandCollapseView.setText(VIEW_MORE);
            mIsExpanded = false;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);

            // Visibility is decided once, at the first layout, so later text changes do not
            // re-evaluate it.
            if (!mDidInitExpandCollapseVisibility) {
                initExpandCollapseVisibility();
                mDidInitExpandCollapseVisibility = true;
            }
        }

        private void initExpandCollapseVisibility() {
            boolean hasEllipsis = false;
            Layout layout = getLayout();
            if (layout != null) {
                int lines = layout.getLineCount();
                // Only the last laid-out line is checked. With a three-line limit, five lines of
                // text lay out three lines and the third reports an ellipsis count above 0, so the
                // toggle shows; two lines report none, so the toggle is gone.
                if (lines > 0 && (layout.getEllipsisCount(lines - 1) > 0)) {
                    hasEllipsis = true;
                }
            }

            mExpandCollapseView.setVisibility(hasEllipsis ? View.VISIBLE : View.GONE);
            mLayout.invalidate();
        }
    }

    interface IExpandCollapseToggle {
        void onExpand();
        void onCollapse();
    }
}
