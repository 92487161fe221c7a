package dalmefen.com.notesv2library.common.model.notes.interfaces;

/** Converts an answer between its stored form and the form it is sent or shown in. */
public interface AnswerConverter<T, S> {
    S convert(T value);
}
