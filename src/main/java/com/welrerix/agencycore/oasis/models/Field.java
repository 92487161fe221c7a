package com.welrerix.agencycore.oasis.models;

/**
 * A blank inside a question or option (text, select or date) that holds its own answer.
 */
public class Field extends Question {
}
