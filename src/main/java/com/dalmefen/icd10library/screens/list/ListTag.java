package com.dalmefen.icd10library.screens.list;

/**
 * Which level of the category browser a list shows: the chapters, or the code ranges of one chapter.
 */
public enum ListTag {
    CATEGORY,
    SUBCATEGORY
}
