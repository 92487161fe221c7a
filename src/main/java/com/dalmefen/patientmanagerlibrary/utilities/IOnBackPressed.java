package com.dalmefen.patientmanagerlibrary.utilities;

/** A fragment that may consume the back press; true means it was handled. */
public interface IOnBackPressed {
    boolean onBackPressed();
}
