package com.dalmefen.woundcare.utilities;

/** Ids of the wound-type lookups whose typed description is kept ("other" types). */
public class WoundDocumentationOptionLookupConstant {
    public static final Integer OTHER = 9;
    public static final Integer OTHER_ARTERIAL_ULCER = 10;
    public static final Integer OTHER_VENOUS_STASIS_ULCER = 11;
    public static final Integer OTHER_DIABETIC_ULCER = 12;
}
