/*
 * Splits the label at runs of underscores and keeps one Placeholder per run in mPlaceholders. The
 * label is drawn with each run replaced by its placeholder's label as a clickable span.
 * setPlaceHolderText must come first: it pairs entry i of the saved JSON answer with blank i, and
 * render scans the same label again, relying on one placeholder per match. A tap opens a text
 * entry dialog in the hosting FragmentActivity, stores the entered text on that placeholder,
 * redraws the label and tells the listener. getAnswer writes the answers back in blank order.
 */
package dalmefen.com.notesv2library.formbuilder.ui.helpers.fill_in_the_blank;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dalmefen.com.notesv2library.common.ui.TextEntryDialogFragment;

/**
 * Shows a label whose runs of underscores are blanks; tapping a blank asks for its text. The
 * answer is a JSON array holding the text of each blank in order.
 */
public class FillInTheBlankTextView extends AppCompatTextView {
    /**
     * The pattern is greedy, so a label containing __ holds one blank while _ _ holds two.
     */
    private static final Pattern BLANK = Pattern.compile("_+");
    private final List<Placeholder> mPlaceholders = new ArrayList<>();
    /**
     * Empty rather than null so render and the regex work before any label is set.
     */
    private String mLabel = "";
    private OnPlaceholderChangedListener mListener;

    public interface OnPlaceholderChangedListener {
        void onPlaceholderChanged();
    }

    public FillInTheBlankTextView(Context context) {
        super(context);
    }

    public FillInTheBlankTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPlaceholderChangedListener(OnPlaceholderChangedListener listener) {
        mListener = listener;
    }

    public void setPlaceHolderText(String label, String answer) {
        mLabel = label == null ? "" : label;
        mPlaceholders.clear();
        JSONArray answers;
        try {
            // A null or malformed answer becomes an empty array, so every blank starts without an
            // answer.
            answers = answer == null ? new JSONArray() : new JSONArray(answer);
        } catch (JSONException e) {
            answers = new JSONArray();
        }
        Matcher matcher = BLANK.matcher(mLabel);
        for (int i = 0; matcher.find(); i++) {
            // Missing entries give null and extra entries are ignored: a label with two blanks and
            // an answer array holding only x gives x and null.
            mPlaceholders.add(new Placeholder(matcher.group(), answers.optString(i, null)));
        }
        render();
    }

    private void render() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        Matcher matcher = BLANK.matcher(mLabel);
        int last = 0;
        // i follows the matches in the same order as in setPlaceHolderText, so it indexes the
        // matching placeholder.
        for (int i = 0; matcher.find(); i++) {
            text.append(mLabel, last, matcher.start());
            final Placeholder placeholder = mPlaceholders.get(i);
            int start = text.length();
            text.append(placeholder.getLabel());
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Each span captures its own placeholder, so tapping a blank edits only that
                    // blank.
                    editPlaceholder(placeholder);
                }
            }, start, text.length(), 0);
            last = matcher.end();
        }
        // Appends the text after the last blank, or the whole label when it has no blanks.
        text.append(mLabel.substring(last));
        setText(text);
    }

    private void editPlaceholder(Placeholder placeholder) {
        Context context = getContext();
        // Walks the ContextWrapper chain to reach the activity, for example when the view was
        // inflated with a themed wrapper context.
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Without a FragmentActivity there is no fragment manager, so the tap does nothing.
        if (!(context instanceof FragmentActivity)) return;
        TextEntryDialogFragment dialog = TextEntryDialogFragment.newInstance(placeholder.getPlaceholder(), placeholder.getAnswer());
        dialog.setTextEntryListener(newText -> {
            placeholder.setAnswer(newText);
            // Redraws the label before the listener is told of the change.
            render();
            if (mListener != null) mListener.onPlaceholderChanged();
        });
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "FillInTheBlank");
    }

    public String getAnswer() {
        JSONArray answers = new JSONArray();
        for (Placeholder placeholder : mPlaceholders) {
            // Null answers are written as empty strings, so the array has one entry per blank: two
            // blanks with only the first filled give x and an empty string.
            answers.put(placeholder.getAnswer() == null ? "" : placeholder.getAnswer());
        }
        return answers.toString();
    }
}
