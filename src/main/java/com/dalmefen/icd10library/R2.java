/*
 * Groups int view-id constants in a nested id class, so annotation arguments, which must be
 * compile-time constants, can name the library's views.
 */
package com.dalmefen.icd10library;

/**
 * Constant ids for the ButterKnife annotations of this library (the bindings themselves read R).
 */
public final class R2 {
  /**
   * Each field is static final with a literal value, so the compiler inlines it; changing a value
   * means recompiling every class that uses it.
   */
  public static final class id {
    public static final int icd10_category_list = 7001;
    public static final int icd10_description_heading = 7002;
    public static final int icd10_description_layout = 7003;
    public static final int icd10_description_text = 7004;
    public static final int icd10_fragment_container = 7005;
    public static final int icd10_search_button = 7006;
    public static final int icd10_search_category_text = 7007;
    public static final int icd10_search_code = 7008;
    public static final int icd10_search_diagnosis = 7009;
    public static final int icd10_search_layout = 7010;
  }
}
