/*
 * Adds nothing to Icd10Model; it gives the search screen a model type of its own.
 */
package com.dalmefen.icd10library.screens.search;

import android.content.Context;

import com.dalmefen.icd10library.screens.Icd10Model;

public class Icd10SearchModel extends Icd10Model {
    public Icd10SearchModel(Context context) {
        super(context);
    }
}
