/*
 * Receives a total value, either as one string or as a number with its Question.
 */
package com.welrerix.agencycore.custom.interfac;

import com.welrerix.agencycore.oasis.models.Question;

public interface ICountTextValueCalculator {
    void setTotalValue(String name);
    void setTotalValue(String number, Question question);

}
