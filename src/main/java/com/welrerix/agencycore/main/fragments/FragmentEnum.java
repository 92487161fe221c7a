/*
 * Holds int codes for the app's screens and menu actions, numbered 0 through 16 with no gaps or
 * repeats, so each code is distinct and can be compared with == or used as a switch case.
 */
package com.welrerix.agencycore.main.fragments;

public class FragmentEnum {
    public static final int DASHBOARD = 0;
    public static final int ACCOUNT = 1;
    public static final int MESSAGE = 2;
    public static final int SCHEDULE = 3;
    public static final int PATIENT = 4;
    public static final int HELP = 5;
    public static final int COVID = 6;
    public static final int SECTIONS = 7;
    public static final int SWITCH = 8;
    public static final int LOGOUT = 9;
    public static final int NOTE_DETAIL = 10;
    public static final int NESTED_CHILDREN = 11;
    public static final int NESTED_GRAND_CHILDREN = 12;
    public static final int COMPLETE_NOTE_SECTION = 13;
    public static final int OASIS_SECTIONLIST = 14;
    public static final int OASIS_SUBSECTIONLIST = 15;
    public static final int ABOUT_US = 16;
}
