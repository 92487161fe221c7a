/*
 * Declares the accessor pairs through which Realm reads and writes each persisted field of a
 * Question, one realmGet$ and one realmSet$ per field. Scalar fields map to columns, Section and
 * SubSection map to single object links, and each RealmList maps to an ordered many-link.
 * Primitive boolean and long fields can never hold null, while the boxed Integer value and Boolean
 * hide can.
 */
package io.realm;

import dalmefen.com.notesv2library.common.model.notes.Behavior;
import dalmefen.com.notesv2library.common.model.notes.Field;
import dalmefen.com.notesv2library.common.model.notes.KeyMappings;
import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.QuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.Section;
import dalmefen.com.notesv2library.common.model.notes.SubSection;
import dalmefen.com.notesv2library.common.service.validation.model.ValidationError;

public interface QuestionRealmProxyInterface {
    /**
     * Primitive boolean, so an unset flag reads as false rather than null; the same holds for
     * custom, hasChanges and haveErrorsChanged.
     */
    public boolean realmGet$isProblemStatement();
    public void realmSet$isProblemStatement(boolean value);
    public String realmGet$statementId();
    public void realmSet$statementId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$units();
    public void realmSet$units(String value);
    public String realmGet$dataType();
    public void realmSet$dataType(String value);
    public boolean realmGet$custom();
    public void realmSet$custom(boolean value);
    /**
     * RealmList fields are ordered many-links; on a managed object the returned list reflects
     * stored data, and changes to it must happen inside a write transaction.
     */
    public RealmList<QuestionValidation> realmGet$validations();
    public void realmSet$validations(RealmList<QuestionValidation> value);
    /**
     * Links back to the Question type itself, so a question can hold child questions nested as
     * deep as the stored data goes.
     */
    public RealmList<Question> realmGet$questions();
    public void realmSet$questions(RealmList<Question> value);
    /**
     * Single links to another model; null means no object is linked.
     */
    public Section realmGet$section();
    public void realmSet$section(Section value);
    public SubSection realmGet$subSection();
    public void realmSet$subSection(SubSection value);
    public String realmGet$labelTag();
    public void realmSet$labelTag(String value);
    public String realmGet$parentQuestionName();
    public void realmSet$parentQuestionName(String value);
    public String realmGet$subSectionName();
    public void realmSet$subSectionName(String value);
    public String realmGet$sectionName();
    public void realmSet$sectionName(String value);
    public String realmGet$questionKey();
    public void realmSet$questionKey(String value);
    public RealmList<Field> realmGet$fields();
    public void realmSet$fields(RealmList<Field> value);
    public RealmList<Option> realmGet$options();
    public void realmSet$options(RealmList<Option> value);
    /**
     * Boxed Integer here, and Boolean for hide, so these columns accept null and callers must
     * check before unboxing to avoid a NullPointerException.
     */
    public Integer realmGet$value();
    public void realmSet$value(Integer value);
    public Boolean realmGet$hide();
    public void realmSet$hide(Boolean value);
    public String realmGet$toolTip();
    public void realmSet$toolTip(String value);
    public String realmGet$instructions();
    public void realmSet$instructions(String value);
    public String realmGet$placeholderText();
    public void realmSet$placeholderText(String value);
    public String realmGet$accessType();
    public void realmSet$accessType(String value);
    public String realmGet$answer();
    public void realmSet$answer(String value);
    public RealmList<Behavior> realmGet$behaviors();
    public void realmSet$behaviors(RealmList<Behavior> value);
    public String realmGet$templeDefaultValue();
    public void realmSet$templeDefaultValue(String value);
    /**
     * The errors list and the two change flags below live on the same object as the answer, so
     * they are persisted together with it.
     */
    public RealmList<ValidationError> realmGet$errors();
    public void realmSet$errors(RealmList<ValidationError> value);
    public boolean realmGet$hasChanges();
    public void realmSet$hasChanges(boolean value);
    public boolean realmGet$haveErrorsChanged();
    public void realmSet$haveErrorsChanged(boolean value);
    public RealmList<KeyMappings> realmGet$keyMappings();
    public void realmSet$keyMappings(RealmList<KeyMappings> value);
    /**
     * Primitive longs that read as 0 when never set; this contract does not fix their time unit.
     */
    public long realmGet$callTime();
    public void realmSet$callTime(long value);
    public long realmGet$modifiedTime();
    public void realmSet$modifiedTime(long value);
}
