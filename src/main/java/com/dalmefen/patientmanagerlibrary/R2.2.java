package com.dalmefen.patientmanagerlibrary;

// Holds the nested style resource constants, which map style names to their
// integer IDs. Other members of R2 are declared in the rest of the class.
public final class R2 {
  /**
   * Every field here is a static final int with a constant initializer, so it is a compile-time
   * constant. Java copies its value into each class that uses it, so a changed value only reaches
   * callers once they are recompiled. The values are also legal in switch case labels and
   * annotation arguments. The 293 values run from 0x0a75 to 0x0b99 (2677 to 2969) in steps of one,
   * with no gaps and no repeats.
   */
  public static final class style {
    /**
     * This is the lowest value in the block, 0x0a75 (2677). Each value is one more than the one
     * before, so any name's value equals 2677 plus its position in name order, counting from zero.
     * For example, Base_ThemeOverlay_AppCompat at position 4 is 2681.
     */
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x0a75;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x0a76;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x0a77;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x0a78;

    public static final int Base_ThemeOverlay_AppCompat=0x0a79;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x0a7a;

    public static final int Base_ThemeOverlay_AppCompat_Dark=0x0a7b;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x0a7c;

    public static final int Base_ThemeOverlay_AppCompat_Dialog=0x0a7d;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x0a7e;

    public static final int Base_ThemeOverlay_AppCompat_Light=0x0a7f;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x0a80;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x0a81;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x0a82;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x0a83;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x0a84;

    /**
     * Names are ordered by plain character code, not by word. "Base_ThemeOverlay_AppCompat"
     * (0x0a79, 2681) comes before "Base_Theme_AppCompat" (0x0a85, 2693) because 'O' is 0x4F and
     * '_' is 0x5F.
     */
    public static final int Base_Theme_AppCompat=0x0a85;

    public static final int Base_Theme_AppCompat_CompactMenu=0x0a86;

    public static final int Base_Theme_AppCompat_Dialog=0x0a87;

    public static final int Base_Theme_AppCompat_DialogWhenLarge=0x0a88;

    public static final int Base_Theme_AppCompat_Dialog_Alert=0x0a89;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x0a8a;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x0a8b;

    public static final int Base_Theme_AppCompat_Light=0x0a8c;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x0a8d;

    public static final int Base_Theme_AppCompat_Light_Dialog=0x0a8e;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x0a8f;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x0a90;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x0a91;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x0a92;

    public static final int Base_Theme_MaterialComponents=0x0a93;

    public static final int Base_Theme_MaterialComponents_Bridge=0x0a94;

    public static final int Base_Theme_MaterialComponents_CompactMenu=0x0a95;

    public static final int Base_Theme_MaterialComponents_Dialog=0x0a96;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x0a97;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x0a98;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x0a99;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x0a9a;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x0a9b;

    public static final int Base_Theme_MaterialComponents_Light=0x0a9c;

    public static final int Base_Theme_MaterialComponents_Light_Bridge=0x0a9d;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x0a9e;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x0a9f;

    public static final int Base_Theme_MaterialComponents_Light_Dialog=0x0aa0;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x0aa1;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x0aa2;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x0aa3;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x0aa4;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x0aa5;

    /**
     * 'V' sorts after 'T', so the version-numbered Base_V groups come after every Base_Theme
     * entry. The first of them starts at 0x0aa6 (2726), right after
     * Base_Theme_MaterialComponents_Light_Dialog_MinWidth at 0x0aa5.
     */
    public static final int Base_V11_Theme_AppCompat_Dialog=0x0aa6;

    public static final int Base_V11_Theme_AppCompat_Light_Dialog=0x0aa7;

    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=0x0aa8;

    public static final int Base_V12_Widget_AppCompat_EditText=0x0aa9;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x0aaa;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x0aab;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x0aac;

    public static final int Base_V14_Theme_MaterialComponents=0x0aad;

    public static final int Base_V14_Theme_MaterialComponents_Bridge=0x0aae;

    public static final int Base_V14_Theme_MaterialComponents_Dialog=0x0aaf;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x0ab0;

    public static final int Base_V14_Theme_MaterialComponents_Light=0x0ab1;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x0ab2;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x0ab3;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x0ab4;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x0ab5;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x0ab6;

    public static final int Base_V21_Theme_AppCompat=0x0ab7;

    public static final int Base_V21_Theme_AppCompat_Dialog=0x0ab8;

    public static final int Base_V21_Theme_AppCompat_Light=0x0ab9;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x0aba;

    public static final int Base_V21_Theme_MaterialComponents=0x0abb;

    public static final int Base_V21_Theme_MaterialComponents_Dialog=0x0abc;

    public static final int Base_V21_Theme_MaterialComponents_Light=0x0abd;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=0x0abe;

    public static final int Base_V22_Theme_AppCompat=0x0abf;

    public static final int Base_V22_Theme_AppCompat_Light=0x0ac0;

    public static final int Base_V23_Theme_AppCompat=0x0ac1;

    public static final int Base_V23_Theme_AppCompat_Light=0x0ac2;

    public static final int Base_V26_Theme_AppCompat=0x0ac3;

    public static final int Base_V26_Theme_AppCompat_Light=0x0ac4;

    public static final int Base_V26_Widget_AppCompat_Toolbar=0x0ac5;

    public static final int Base_V28_Theme_AppCompat=0x0ac6;

    public static final int Base_V28_Theme_AppCompat_Light=0x0ac7;

    /**
     * Digits sort as characters, not numbers, so V7 follows V28. The first differing characters
     * are '7' and '2'. This gives Base_V28_Theme_AppCompat 0x0ac6 (2758) and
     * Base_V7_ThemeOverlay_AppCompat_Dialog 0x0ac8 (2760). Putting V7 before V11 would break the
     * order-to-value pairing.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x0ac8;

    public static final int Base_V7_Theme_AppCompat=0x0ac9;

    public static final int Base_V7_Theme_AppCompat_Dialog=0x0aca;

    public static final int Base_V7_Theme_AppCompat_Light=0x0acb;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x0acc;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x0acd;

    public static final int Base_V7_Widget_AppCompat_EditText=0x0ace;

    public static final int Base_V7_Widget_AppCompat_Toolbar=0x0acf;

    public static final int Base_Widget_AppCompat_ActionBar=0x0ad0;

    public static final int Base_Widget_AppCompat_ActionBar_Solid=0x0ad1;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x0ad2;

    public static final int Base_Widget_AppCompat_ActionBar_TabText=0x0ad3;

    public static final int Base_Widget_AppCompat_ActionBar_TabView=0x0ad4;

    public static final int Base_Widget_AppCompat_ActionButton=0x0ad5;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x0ad6;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x0ad7;

    public static final int Base_Widget_AppCompat_ActionMode=0x0ad8;

    public static final int Base_Widget_AppCompat_ActivityChooserView=0x0ad9;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x0ada;

    public static final int Base_Widget_AppCompat_Button=0x0adb;

    public static final int Base_Widget_AppCompat_ButtonBar=0x0adc;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x0add;

    public static final int Base_Widget_AppCompat_Button_Borderless=0x0ade;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x0adf;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x0ae0;

    public static final int Base_Widget_AppCompat_Button_Colored=0x0ae1;

    public static final int Base_Widget_AppCompat_Button_Small=0x0ae2;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x0ae3;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x0ae4;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x0ae5;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x0ae6;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x0ae7;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x0ae8;

    public static final int Base_Widget_AppCompat_EditText=0x0ae9;

    public static final int Base_Widget_AppCompat_ImageButton=0x0aea;

    public static final int Base_Widget_AppCompat_Light_ActionBar=0x0aeb;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x0aec;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x0aed;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x0aee;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x0aef;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x0af0;

    public static final int Base_Widget_AppCompat_Light_PopupMenu=0x0af1;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x0af2;

    public static final int Base_Widget_AppCompat_ListMenuView=0x0af3;

    public static final int Base_Widget_AppCompat_ListPopupWindow=0x0af4;

    public static final int Base_Widget_AppCompat_ListView=0x0af5;

    public static final int Base_Widget_AppCompat_ListView_DropDown=0x0af6;

    public static final int Base_Widget_AppCompat_ListView_Menu=0x0af7;

    public static final int Base_Widget_AppCompat_PopupMenu=0x0af8;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x0af9;

    public static final int Base_Widget_AppCompat_PopupWindow=0x0afa;

    public static final int Base_Widget_AppCompat_ProgressBar=0x0afb;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x0afc;

    public static final int Base_Widget_AppCompat_RatingBar=0x0afd;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x0afe;

    public static final int Base_Widget_AppCompat_RatingBar_Small=0x0aff;

    /**
     * The hex carry from 0x0aff to 0x0b00 (2815 to 2816) is still a step of one. The sequence has
     * no break where the second hex digit changes.
     */
    public static final int Base_Widget_AppCompat_SearchView=0x0b00;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x0b01;

    public static final int Base_Widget_AppCompat_SeekBar=0x0b02;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x0b03;

    public static final int Base_Widget_AppCompat_Spinner=0x0b04;

    public static final int Base_Widget_AppCompat_Spinner_Underlined=0x0b05;

    public static final int Base_Widget_AppCompat_TextView=0x0b06;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x0b07;

    public static final int Base_Widget_AppCompat_Toolbar=0x0b08;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x0b09;

    public static final int Base_Widget_Design_TabLayout=0x0b0a;

    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x0b0b;

    public static final int Base_Widget_MaterialComponents_CheckedTextView=0x0b0c;

    public static final int Base_Widget_MaterialComponents_Chip=0x0b0d;

    public static final int Base_Widget_MaterialComponents_PopupMenu=0x0b0e;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x0b0f;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x0b10;

    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x0b11;

    public static final int Base_Widget_MaterialComponents_Slider=0x0b12;

    public static final int Base_Widget_MaterialComponents_TextInputEditText=0x0b13;

    public static final int Base_Widget_MaterialComponents_TextInputLayout=0x0b14;

    public static final int Base_Widget_MaterialComponents_TextView=0x0b15;

    /**
     * CardView follows the last Base_ entry because 'C' sorts after 'B'. Its value 0x0b16 (2838)
     * continues the count with no jump between the letter groups.
     */
    public static final int CardView=0x0b16;

    public static final int CardView_Dark=0x0b17;

    public static final int CardView_Light=0x0b18;

    public static final int CardView_Margins=0x0b19;

    public static final int CircularText=0x0b1a;

    public static final int DialogTheme=0x0b1b;

    public static final int EmptyTheme=0x0b1c;

    public static final int Font=0x0b1d;

    public static final int Font_Body1=0x0b1e;

    public static final int Font_Body2=0x0b1f;

    public static final int Font_Subheading=0x0b20;

    public static final int MaterialAlertDialog_MaterialComponents=0x0b21;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x0b22;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x0b23;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x0b24;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x0b25;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x0b26;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x0b27;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x0b28;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x0b29;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x0b2a;

    /**
     * Upper case sorts before lower case, so "PMButton" ('M' is 0x4D) comes before "Platform" ('l'
     * is 0x6C). PMButton is 0x0b2b (2859) and Platform_AppCompat is 0x0b34 (2868).
     */
    public static final int PMButton=0x0b2b;

    public static final int PMButton_GreyBorder=0x0b2c;

    public static final int PMButton_Primary=0x0b2d;

    public static final int PMButton_Primary_Center=0x0b2e;

    public static final int PMButton_Primary_Left=0x0b2f;

    public static final int PMButton_Primary_Right=0x0b30;

    public static final int PMButton_Primary_Solid=0x0b31;

    public static final int PMButton_Secondary=0x0b32;

    public static final int PMButton_Secondary_Solid=0x0b33;

    public static final int Platform_AppCompat=0x0b34;

    public static final int Platform_AppCompat_Light=0x0b35;

    public static final int Platform_MaterialComponents=0x0b36;

    public static final int Platform_MaterialComponents_Dialog=0x0b37;

    public static final int Platform_MaterialComponents_Light=0x0b38;

    public static final int Platform_MaterialComponents_Light_Dialog=0x0b39;

    public static final int Platform_ThemeOverlay_AppCompat=0x0b3a;

    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x0b3b;

    public static final int Platform_ThemeOverlay_AppCompat_Light=0x0b3c;

    public static final int Platform_V11_AppCompat=0x0b3d;

    public static final int Platform_V11_AppCompat_Light=0x0b3e;

    public static final int Platform_V14_AppCompat=0x0b3f;

    public static final int Platform_V14_AppCompat_Light=0x0b40;

    public static final int Platform_V21_AppCompat=0x0b41;

    public static final int Platform_V21_AppCompat_Light=0x0b42;

    public static final int Platform_V25_AppCompat=0x0b43;

    public static final int Platform_V25_AppCompat_Light=0x0b44;

    public static final int Platform_Widget_AppCompat_Spinner=0x0b45;

    /**
     * RadioButton sorts before the Rtl groups because 'a' (0x61) is below 't' (0x74). That is why
     * it takes 0x0b46 (2886), just ahead of RtlOverlay at 0x0b47.
     */
    public static final int RadioButton=0x0b46;

    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x0b47;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x0b48;

    public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow=0x0b49;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x0b4a;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x0b4b;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x0b4c;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x0b4d;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x0b4e;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x0b4f;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x0b50;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x0b51;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x0b52;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x0b53;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x0b54;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x0b55;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x0b56;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x0b57;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x0b58;

    public static final int ShapeAppearanceOverlay=0x0b59;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x0b5a;

    public static final int ShapeAppearanceOverlay_BottomRightCut=0x0b5b;

    public static final int ShapeAppearanceOverlay_Cut=0x0b5c;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x0b5d;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x0b5e;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x0b5f;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x0b60;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x0b61;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x0b62;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x0b63;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x0b64;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x0b65;

    public static final int ShapeAppearanceOverlay_TopLeftCut=0x0b66;

    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x0b67;

    /**
     * As with ThemeOverlay above, the ShapeAppearanceOverlay group comes first. It ends at 0x0b67
     * (2919), and ShapeAppearance_ starts at 0x0b68 (2920), because 'O' sorts before '_'.
     */
    public static final int ShapeAppearance_MaterialComponents=0x0b68;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x0b69;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x0b6a;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x0b6b;

    public static final int ShapeAppearance_MaterialComponents_Test=0x0b6c;

    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x0b6d;

    public static final int SpinnerStyle=0x0b6e;

    /**
     * "TestStyle..." and "TestTheme..." come before "Test_..." because 'S' and 'T' sort before
     * '_'. "Test_" in turn comes before "TextAppearance" because 's' sorts before 'x'. That order
     * gives 0x0b6f, 0x0b75 and 0x0b7a (2927, 2933, 2938) as the first value of each group.
     */
    public static final int TestStyleWithLineHeight=0x0b6f;

    public static final int TestStyleWithLineHeightAppearance=0x0b70;

    public static final int TestStyleWithThemeLineHeightAttribute=0x0b71;

    public static final int TestStyleWithoutLineHeight=0x0b72;

    public static final int TestThemeWithLineHeight=0x0b73;

    public static final int TestThemeWithLineHeightDisabled=0x0b74;

    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x0b75;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x0b76;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x0b77;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x0b78;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x0b79;

    public static final int TextAppearance_AppCompat=0x0b7a;

    public static final int TextAppearance_AppCompat_Body1=0x0b7b;

    public static final int TextAppearance_AppCompat_Body2=0x0b7c;

    public static final int TextAppearance_AppCompat_Button=0x0b7d;

    public static final int TextAppearance_AppCompat_Caption=0x0b7e;

    public static final int TextAppearance_AppCompat_Display1=0x0b7f;

    public static final int TextAppearance_AppCompat_Display2=0x0b80;

    public static final int TextAppearance_AppCompat_Display3=0x0b81;

    public static final int TextAppearance_AppCompat_Display4=0x0b82;

    public static final int TextAppearance_AppCompat_Headline=0x0b83;

    public static final int TextAppearance_AppCompat_Inverse=0x0b84;

    public static final int TextAppearance_AppCompat_Large=0x0b85;

    public static final int TextAppearance_AppCompat_Large_Inverse=0x0b86;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x0b87;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x0b88;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x0b89;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x0b8a;

    public static final int TextAppearance_AppCompat_Medium=0x0b8b;

    public static final int TextAppearance_AppCompat_Medium_Inverse=0x0b8c;

    public static final int TextAppearance_AppCompat_Menu=0x0b8d;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x0b8e;

    public static final int TextAppearance_AppCompat_SearchResult_Title=0x0b8f;

    public static final int TextAppearance_AppCompat_Small=0x0b90;

    public static final int TextAppearance_AppCompat_Small_Inverse=0x0b91;

    public static final int TextAppearance_AppCompat_Subhead=0x0b92;

    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x0b93;

    public static final int TextAppearance_AppCompat_Title=0x0b94;

    public static final int TextAppearance_AppCompat_Title_Inverse=0x0b95;

    public static final int TextAppearance_AppCompat_Tooltip=0x0b96;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x0b97;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x0b98;

    /**
     * This is the highest value in the block, 0x0b99 (2969). Because there are no gaps, a name
     * inserted anywhere above means shifting every later value up by one to keep the
     * order-to-value pairing. Callers compiled against the old values would still hold them.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x0b99;

  }
}
