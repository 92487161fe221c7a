/*
 * Holds one process-wide component in a static field. init must run before get, otherwise get
 * returns null, and a later init replaces the stored component.
 */
package com.dalmefen.icd10library.services.dagger;

import com.dalmefen.icd10library.services.dagger.component.Icd10LibraryComponent;

public class Icd10Injector {
    private static Icd10LibraryComponent sIcd10LibraryComponent;

    public static void init(Icd10LibraryComponent icd10LibraryComponent) {
        sIcd10LibraryComponent = icd10LibraryComponent;
    }

    public static Icd10LibraryComponent get() {
        return sIcd10LibraryComponent;
    }
}
