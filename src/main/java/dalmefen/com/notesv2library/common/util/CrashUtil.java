/*
 * Records which form element was being processed by writing it to Firebase Crashlytics as custom
 * keys, so a later crash report carries that context. Each overload gets the shared
 * FirebaseCrashlytics instance and sets its keys. The Question and Option overloads both write
 * "Question Name", so whichever runs later overwrites the earlier value.
 */
package dalmefen.com.notesv2library.common.util;

import dalmefen.com.notesv2library.common.model.notes.FormField;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashUtil {

  public static void logCrashAttributes(Question question) {
    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
    firebaseCrashlytics.setCustomKey("Question Name", question.getName());
    firebaseCrashlytics.setCustomKey("Section Name", question.getSectionName());
    firebaseCrashlytics.setCustomKey("Sub Section Name", question.getSubSectionName());
  }

  public static void logCrashAttributes(Option option) {
    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
    firebaseCrashlytics.setCustomKey("Question Name", option.getParentQuestionName());
  }

  public static void logCrashAttributes(FormField field) {
    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
    firebaseCrashlytics.setCustomKey("Form field Name", field.getName());
    firebaseCrashlytics.setCustomKey("Form field DataType", field.getDataType());

  }
}
