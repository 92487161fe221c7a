/*
 * Wraps one conversion of a stored input so that a failure yields a preset fallback instead of an
 * exception.
 */
package dalmefen.com.notesv2library.common.model.notes.interfaces;

public class ConversionErrorHandler<T, S> {

    private AnswerConverter<T, S> mAnswerConverter;
    private S                     mOnExceptionAnswer;
    private T                     mIncomingValue;

    public ConversionErrorHandler(final AnswerConverter<T, S> pAnswerConverter, final T pIncomingValue, final S pOnExceptionAnswer) {
        mAnswerConverter = pAnswerConverter;
        mOnExceptionAnswer = pOnExceptionAnswer;
        mIncomingValue = pIncomingValue;
    }

    /**
     * Runs the converter again on every call. Any Exception it throws, checked or unchecked, is
     * swallowed and the fallback is returned, but Errors still propagate.
     */
    public S handleConversion() {
        S convertedValue;
        try {
            convertedValue = mAnswerConverter.convert(mIncomingValue);
        } catch (Exception pE) {
            convertedValue = mOnExceptionAnswer;
        }
        return convertedValue;
    }
}
