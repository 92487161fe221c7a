/*
 * Holds a blank's prompt text and the user's answer, and exposes whichever applies as a
 * CharSequence: a non-empty answer wins, otherwise the placeholder is used for length, characters
 * and sub-ranges.
 */
package dalmefen.com.notesv2library.formbuilder.ui.helpers.fill_in_the_blank;

import dalmefen.com.notesv2library.common.util.extensions.Strings;

import lombok.Getter;
import lombok.Setter;

class Placeholder implements CharSequence {

    @Getter
    @Setter
    private String placeholder;

    @Setter
    @Getter
    private String answer;

    public Placeholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public Placeholder(String placeholder, String answer) {
        this(placeholder);
        this.answer = answer;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getLabel(){
        // With no answer, a one-character placeholder is replaced by the fixed prompt text, while
        // longer or empty placeholders are shown as they are. For example, placeholder "_" with a
        // null answer gives "Enter Text Here", and placeholder "name" gives "name".
        return Strings.isNullOrEmpty(answer) ? (placeholder.length() != 1 ? placeholder : "Enter Text Here") : answer;
    }

    @Override
    public int length() {
        if (!Strings.isNullOrEmpty(answer)) {
            return answer.length();
        }
        // A null placeholder with no answer reports a length of 0.
        return placeholder == null ? 0 : placeholder.length();
    }

    @Override
    public char charAt(int index) {
        if (!Strings.isNullOrEmpty(answer)) {
            return answer.charAt(index);
        }
        return this.placeholder.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        if (!Strings.isNullOrEmpty(answer)) {
            return answer.subSequence(start, end);
        }
        return this.placeholder.subSequence(start, end);
    }
}
