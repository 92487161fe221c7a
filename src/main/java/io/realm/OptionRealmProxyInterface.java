/*
 * Declares the realmGet$ and realmSet$ accessor pairs for an option in a notes form. Beside its
 * own text such as label, answer, units and tooltip, an option links to lists of validations,
 * child questions and child options, and to one subsection. It also keeps the names of its parent
 * question, option, section and subsection as plain strings. Three boolean flags and two long
 * times are its only fields that are not text or links.
 */
package io.realm;

import dalmefen.com.notesv2library.common.model.notes.Option;
import dalmefen.com.notesv2library.common.model.notes.Question;
import dalmefen.com.notesv2library.common.model.notes.QuestionValidation;
import dalmefen.com.notesv2library.common.model.notes.SubSection;

public interface OptionRealmProxyInterface {
	public String realmGet$name();
	public void realmSet$name(String value);
	public String realmGet$label();
	public void realmSet$label(String value);
	public String realmGet$placeholderText();
	public void realmSet$placeholderText(String value);
	public boolean realmGet$shouldDisable();
	public void realmSet$shouldDisable(boolean value);
	public String realmGet$value();
	public void realmSet$value(String value);
	public String realmGet$subSectionName();
	public void realmSet$subSectionName(String value);
	public String realmGet$parentQuestionName();
	public void realmSet$parentQuestionName(String value);
	public String realmGet$parentOptionName();
	public void realmSet$parentOptionName(String value);
	/**
	 * Validations come as a RealmList of QuestionValidation objects rather than a single rule, so
	 * one option can carry several checks.
	 */
	public RealmList<QuestionValidation> realmGet$validations();
	public void realmSet$validations(RealmList<QuestionValidation> value);
	public String realmGet$labelTag();
	public void realmSet$labelTag(String value);
	public String realmGet$toolTip();
	public void realmSet$toolTip(String value);
	public String realmGet$parentSectionName();
	public void realmSet$parentSectionName(String value);
	/**
	 * Child questions, together with the child options list below, let an option hold further
	 * questions and options, so a form can nest to any depth and code walking it has to recurse.
	 */
	public RealmList<Question> realmGet$questions();
	public void realmSet$questions(RealmList<Question> value);
	public RealmList<Option> realmGet$options();
	public void realmSet$options(RealmList<Option> value);
	/**
	 * The subsection is a single object link, held apart from the subSectionName string, and each
	 * has its own setter.
	 */
	public SubSection realmGet$subSection();
	public void realmSet$subSection(SubSection value);
	public String realmGet$warningDescription();
	public void realmSet$warningDescription(String value);
	public String realmGet$dataType();
	public void realmSet$dataType(String value);
	/**
	 * hasChanges is a stored flag, not derived from comparing fields.
	 */
	public boolean realmGet$hasChanges();
	public void realmSet$hasChanges(boolean value);
	public String realmGet$optionKey();
	public void realmSet$optionKey(String value);
	public boolean realmGet$isProblemStatement();
	public void realmSet$isProblemStatement(boolean value);
	public String realmGet$instructions();
	public void realmSet$instructions(String value);
	public String realmGet$answer();
	public void realmSet$answer(String value);
	public String realmGet$templeDefaultValue();
	public void realmSet$templeDefaultValue(String value);
	public String realmGet$scoreValue();
	public void realmSet$scoreValue(String value);
	public String realmGet$statementId();
	public void realmSet$statementId(String value);
	public String realmGet$units();
	public void realmSet$units(String value);
	public String realmGet$accessType();
	public void realmSet$accessType(String value);
	/**
	 * callTime and modifiedTime are longs, unlike the String dates elsewhere; nothing here fixes
	 * their unit.
	 */
	public long realmGet$callTime();
	public void realmSet$callTime(long value);
	public long realmGet$modifiedTime();
	public void realmSet$modifiedTime(long value);
}
