/*
 * Read-only view of one form element: its name, membership, answer and data type, plus its nested
 * fields, options and questions.
 */
package com.welrerix.agencycore.oasis.models;

import java.util.List;

public interface ISpecialHolder {
    String getName();

    String getMembership();

    String getAnswer();

    List<Field> getFields();

    List<Option> getOptions();

    List<Question> getQuestions();

    String getDataType();
}
