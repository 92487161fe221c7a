package com.dalmefen.icd10library.models;

/**
 * A row of an ICD-10 list: the key (chapter, code range or code) and its description.
 */
public interface Icd10CategoryItem {
    String getKey();

    String getValue();
}
