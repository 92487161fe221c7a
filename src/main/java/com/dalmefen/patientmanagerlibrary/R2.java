package com.dalmefen.patientmanagerlibrary;

/**
 * Every member below is a static final int initialized with a literal, so each is a compile-time
 * constant. Classes that read one get the number copied in when they are compiled, so changing a
 * value here does not reach already-built classes until they are recompiled. Being constants, they
 * can also serve as switch case labels and annotation arguments.
 */
public final class R2 {

  /**
   * The 343 values in this class fill the range 3344 to 3686 with no gaps, and each value is used
   * by exactly one name. Two names sharing a value would be indistinguishable at run time and
   * would fail to compile as case labels in the same switch.
   */
  public static final class styleable {
    /**
     * Names follow the pattern group, underscore, attribute. Groups run in name order, and values
     * rise with them. The ActionBar group takes 3344 through 3372, which is 29 entries.
     */
    public static final int ActionBar_background = 3344;
    public static final int ActionBar_backgroundSplit = 3345;
    public static final int ActionBar_backgroundStacked = 3346;
    public static final int ActionBar_contentInsetEnd = 3347;
    public static final int ActionBar_contentInsetEndWithActions = 3348;
    public static final int ActionBar_contentInsetLeft = 3349;
    public static final int ActionBar_contentInsetRight = 3350;
    public static final int ActionBar_contentInsetStart = 3351;
    public static final int ActionBar_contentInsetStartWithNavigation = 3352;
    public static final int ActionBar_customNavigationLayout = 3353;
    public static final int ActionBar_displayOptions = 3354;
    public static final int ActionBar_divider = 3355;
    /**
     * The same attribute name gets a separate value in each group. For example, elevation is 3356
     * here, 3406 under AppBarLayout, 3590 under BottomAppBar and 3601 under BottomNavigationView.
     * So a value identifies a group and attribute pair, not an attribute alone.
     */
    public static final int ActionBar_elevation = 3356;
    public static final int ActionBar_height = 3357;
    public static final int ActionBar_hideOnContentScroll = 3358;
    public static final int ActionBar_homeAsUpIndicator = 3359;
    public static final int ActionBar_homeLayout = 3360;
    public static final int ActionBar_icon = 3361;
    public static final int ActionBar_indeterminateProgressStyle = 3362;
    public static final int ActionBar_itemPadding = 3363;
    public static final int ActionBar_logo = 3364;
    public static final int ActionBar_navigationMode = 3365;
    public static final int ActionBar_popupTheme = 3366;
    public static final int ActionBar_progressBarPadding = 3367;
    public static final int ActionBar_progressBarStyle = 3368;
    public static final int ActionBar_subtitle = 3369;
    public static final int ActionBar_subtitleTextStyle = 3370;
    public static final int ActionBar_title = 3371;
    public static final int ActionBar_titleTextStyle = 3372;
    /**
     * A group whose name extends a shorter group's name comes after that group's whole run, not in
     * plain character order. ActionBarLayout therefore follows every ActionBar_ entry at 3373,
     * even though "L" sorts before "_" in ASCII. ChipGroup after Chip follows the same rule.
     */
    public static final int ActionBarLayout_android_layout_gravity = 3373;
    public static final int ActionMenuItemView_android_minWidth = 3374;
    public static final int ActionMode_background = 3375;
    public static final int ActionMode_backgroundSplit = 3376;
    public static final int ActionMode_closeItemLayout = 3377;
    public static final int ActionMode_height = 3378;
    public static final int ActionMode_subtitleTextStyle = 3379;
    public static final int ActionMode_titleTextStyle = 3380;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3381;
    public static final int ActivityChooserView_initialActivityCount = 3382;
    /**
     * Within a group, attributes sort alphabetically by their full attribute name, with any
     * android_ prefix included. Here AlertDialog_android_layout (3383) comes before
     * buttonIconDimen. In the same way, CardView_android_minHeight (3626) comes before
     * cardBackgroundColor, while AppCompatTheme_android_windowAnimationStyle (3488) falls after
     * alertDialogTheme.
     */
    public static final int AlertDialog_android_layout = 3383;
    public static final int AlertDialog_buttonIconDimen = 3384;
    public static final int AlertDialog_buttonPanelSideLayout = 3385;
    public static final int AlertDialog_listItemLayout = 3386;
    public static final int AlertDialog_listLayout = 3387;
    public static final int AlertDialog_multiChoiceItemLayout = 3388;
    public static final int AlertDialog_showTitle = 3389;
    public static final int AlertDialog_singleChoiceItemLayout = 3390;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3391;
    public static final int AnimatedStateListDrawableCompat_android_dither = 3392;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3393;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3394;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3395;
    public static final int AnimatedStateListDrawableCompat_android_visible = 3396;
    public static final int AnimatedStateListDrawableItem_android_drawable = 3397;
    public static final int AnimatedStateListDrawableItem_android_id = 3398;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 3399;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 3400;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3401;
    public static final int AnimatedStateListDrawableTransition_android_toId = 3402;
    public static final int AppBarLayout_android_background = 3403;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 3404;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 3405;
    public static final int AppBarLayout_elevation = 3406;
    public static final int AppBarLayout_expanded = 3407;
    public static final int AppBarLayout_liftOnScroll = 3408;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 3409;
    public static final int AppBarLayout_statusBarForeground = 3410;
    /**
     * Source order does not match value order here. These two take 3415 and 3416, after the
     * AppBarLayoutStates block (3411 to 3414) that is listed below them. The value of an entry
     * cannot be inferred from the line above it. The highest value in use has to be found across
     * the whole class.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3415;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3416;
    /**
     * AppBarLayoutStates holds four entries, 3411 through 3414. Together with the two entries
     * above, they fill the span between AppBarLayout_statusBarForeground (3410) and
     * AppCompatImageView_android_src (3417) exactly.
     */
    public static final int AppBarLayoutStates_state_collapsed = 3411;
    public static final int AppBarLayoutStates_state_collapsible = 3412;
    public static final int AppBarLayoutStates_state_liftable = 3413;
    public static final int AppBarLayoutStates_state_lifted = 3414;
    /**
     * Numbering resumes at 3417, directly after 3416. The out-of-order block above leaves no value
     * unused.
     */
    public static final int AppCompatImageView_android_src = 3417;
    public static final int AppCompatImageView_srcCompat = 3418;
    public static final int AppCompatImageView_tint = 3419;
    public static final int AppCompatImageView_tintMode = 3420;
    public static final int AppCompatSeekBar_android_thumb = 3421;
    public static final int AppCompatSeekBar_tickMark = 3422;
    public static final int AppCompatSeekBar_tickMarkTint = 3423;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3424;
    /**
     * AppCompatTextHelper (3425 to 3431) and AppCompatTextView (3432 to 3452) both have an
     * android_textAppearance entry, as 3431 and 3432. Adjacent values with matching attribute
     * names still belong to different groups.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 3425;
    public static final int AppCompatTextHelper_android_drawableEnd = 3426;
    public static final int AppCompatTextHelper_android_drawableLeft = 3427;
    public static final int AppCompatTextHelper_android_drawableRight = 3428;
    public static final int AppCompatTextHelper_android_drawableStart = 3429;
    public static final int AppCompatTextHelper_android_drawableTop = 3430;
    public static final int AppCompatTextHelper_android_textAppearance = 3431;
    public static final int AppCompatTextView_android_textAppearance = 3432;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 3433;
    public static final int AppCompatTextView_autoSizeMinTextSize = 3434;
    public static final int AppCompatTextView_autoSizePresetSizes = 3435;
    public static final int AppCompatTextView_autoSizeStepGranularity = 3436;
    public static final int AppCompatTextView_autoSizeTextType = 3437;
    public static final int AppCompatTextView_drawableBottomCompat = 3438;
    public static final int AppCompatTextView_drawableEndCompat = 3439;
    public static final int AppCompatTextView_drawableLeftCompat = 3440;
    public static final int AppCompatTextView_drawableRightCompat = 3441;
    public static final int AppCompatTextView_drawableStartCompat = 3442;
    public static final int AppCompatTextView_drawableTint = 3443;
    public static final int AppCompatTextView_drawableTintMode = 3444;
    public static final int AppCompatTextView_drawableTopCompat = 3445;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 3446;
    public static final int AppCompatTextView_fontFamily = 3447;
    public static final int AppCompatTextView_fontVariationSettings = 3448;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 3449;
    public static final int AppCompatTextView_lineHeight = 3450;
    public static final int AppCompatTextView_textAllCaps = 3451;
    public static final int AppCompatTextView_textLocale = 3452;
    /**
     * AppCompatTheme is the largest group, spanning 3453 to 3577, which is 125 entries.
     */
    public static final int AppCompatTheme_actionBarDivider = 3453;
    public static final int AppCompatTheme_actionBarItemBackground = 3454;
    public static final int AppCompatTheme_actionBarPopupTheme = 3455;
    public static final int AppCompatTheme_actionBarSize = 3456;
    public static final int AppCompatTheme_actionBarSplitStyle = 3457;
    public static final int AppCompatTheme_actionBarStyle = 3458;
    public static final int AppCompatTheme_actionBarTabBarStyle = 3459;
    public static final int AppCompatTheme_actionBarTabStyle = 3460;
    public static final int AppCompatTheme_actionBarTabTextStyle = 3461;
    public static final int AppCompatTheme_actionBarTheme = 3462;
    public static final int AppCompatTheme_actionBarWidgetTheme = 3463;
    public static final int AppCompatTheme_actionButtonStyle = 3464;
    public static final int AppCompatTheme_actionDropDownStyle = 3465;
    public static final int AppCompatTheme_actionMenuTextAppearance = 3466;
    public static final int AppCompatTheme_actionMenuTextColor = 3467;
    public static final int AppCompatTheme_actionModeBackground = 3468;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 3469;
    public static final int AppCompatTheme_actionModeCloseDrawable = 3470;
    public static final int AppCompatTheme_actionModeCopyDrawable = 3471;
    public static final int AppCompatTheme_actionModeCutDrawable = 3472;
    public static final int AppCompatTheme_actionModeFindDrawable = 3473;
    public static final int AppCompatTheme_actionModePasteDrawable = 3474;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 3475;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 3476;
    public static final int AppCompatTheme_actionModeShareDrawable = 3477;
    public static final int AppCompatTheme_actionModeSplitBackground = 3478;
    public static final int AppCompatTheme_actionModeStyle = 3479;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 3480;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 3481;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 3482;
    public static final int AppCompatTheme_activityChooserViewStyle = 3483;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3484;
    public static final int AppCompatTheme_alertDialogCenterButtons = 3485;
    public static final int AppCompatTheme_alertDialogStyle = 3486;
    public static final int AppCompatTheme_alertDialogTheme = 3487;
    /**
     * The two android_ attributes sit at their alphabetical position inside AppCompatTheme (3488
     * and 3489). They do not form a separate run.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 3488;
    public static final int AppCompatTheme_android_windowIsFloating = 3489;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 3490;
    public static final int AppCompatTheme_borderlessButtonStyle = 3491;
    public static final int AppCompatTheme_buttonBarButtonStyle = 3492;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3493;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3494;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3495;
    public static final int AppCompatTheme_buttonBarStyle = 3496;
    public static final int AppCompatTheme_buttonStyle = 3497;
    public static final int AppCompatTheme_buttonStyleSmall = 3498;
    public static final int AppCompatTheme_checkboxStyle = 3499;
    public static final int AppCompatTheme_checkedTextViewStyle = 3500;
    public static final int AppCompatTheme_colorAccent = 3501;
    public static final int AppCompatTheme_colorBackgroundFloating = 3502;
    public static final int AppCompatTheme_colorButtonNormal = 3503;
    public static final int AppCompatTheme_colorControlActivated = 3504;
    public static final int AppCompatTheme_colorControlHighlight = 3505;
    public static final int AppCompatTheme_colorControlNormal = 3506;
    public static final int AppCompatTheme_colorError = 3507;
    public static final int AppCompatTheme_colorPrimary = 3508;
    public static final int AppCompatTheme_colorPrimaryDark = 3509;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 3510;
    public static final int AppCompatTheme_controlBackground = 3511;
    public static final int AppCompatTheme_dialogCornerRadius = 3512;
    public static final int AppCompatTheme_dialogPreferredPadding = 3513;
    public static final int AppCompatTheme_dialogTheme = 3514;
    public static final int AppCompatTheme_dividerHorizontal = 3515;
    public static final int AppCompatTheme_dividerVertical = 3516;
    public static final int AppCompatTheme_dropDownListViewStyle = 3517;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3518;
    public static final int AppCompatTheme_editTextBackground = 3519;
    public static final int AppCompatTheme_editTextColor = 3520;
    public static final int AppCompatTheme_editTextStyle = 3521;
    public static final int AppCompatTheme_homeAsUpIndicator = 3522;
    public static final int AppCompatTheme_imageButtonStyle = 3523;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3524;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3525;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3526;
    public static final int AppCompatTheme_listDividerAlertDialog = 3527;
    public static final int AppCompatTheme_listMenuViewStyle = 3528;
    public static final int AppCompatTheme_listPopupWindowStyle = 3529;
    public static final int AppCompatTheme_listPreferredItemHeight = 3530;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 3531;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 3532;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3533;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3534;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 3535;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 3536;
    public static final int AppCompatTheme_panelBackground = 3537;
    public static final int AppCompatTheme_panelMenuListTheme = 3538;
    public static final int AppCompatTheme_panelMenuListWidth = 3539;
    public static final int AppCompatTheme_popupMenuStyle = 3540;
    public static final int AppCompatTheme_popupWindowStyle = 3541;
    public static final int AppCompatTheme_radioButtonStyle = 3542;
    public static final int AppCompatTheme_ratingBarStyle = 3543;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 3544;
    public static final int AppCompatTheme_ratingBarStyleSmall = 3545;
    public static final int AppCompatTheme_searchViewStyle = 3546;
    public static final int AppCompatTheme_seekBarStyle = 3547;
    public static final int AppCompatTheme_selectableItemBackground = 3548;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3549;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 3550;
    public static final int AppCompatTheme_spinnerStyle = 3551;
    public static final int AppCompatTheme_switchStyle = 3552;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3553;
    public static final int AppCompatTheme_textAppearanceListItem = 3554;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 3555;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 3556;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3557;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3558;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3559;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3560;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 3561;
    public static final int AppCompatTheme_textColorSearchUrl = 3562;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3563;
    public static final int AppCompatTheme_toolbarStyle = 3564;
    public static final int AppCompatTheme_tooltipForegroundColor = 3565;
    public static final int AppCompatTheme_tooltipFrameBackground = 3566;
    public static final int AppCompatTheme_viewInflaterClass = 3567;
    public static final int AppCompatTheme_windowActionBar = 3568;
    public static final int AppCompatTheme_windowActionBarOverlay = 3569;
    public static final int AppCompatTheme_windowActionModeOverlay = 3570;
    public static final int AppCompatTheme_windowFixedHeightMajor = 3571;
    public static final int AppCompatTheme_windowFixedHeightMinor = 3572;
    public static final int AppCompatTheme_windowFixedWidthMajor = 3573;
    public static final int AppCompatTheme_windowFixedWidthMinor = 3574;
    public static final int AppCompatTheme_windowMinWidthMajor = 3575;
    public static final int AppCompatTheme_windowMinWidthMinor = 3576;
    public static final int AppCompatTheme_windowNoTitle = 3577;
    /**
     * AsteriskTextView takes 3578 to 3581. Its text attribute is a different constant from
     * Chip_android_text (3642), because the android_ prefix makes the attribute names differ.
     */
    public static final int AsteriskTextView_asteriskColor = 3578;
    public static final int AsteriskTextView_asteriskLabel = 3579;
    public static final int AsteriskTextView_showAsterisk = 3580;
    public static final int AsteriskTextView_text = 3581;
    /**
     * Badge spans 3582 to 3588, seven entries, and BottomAppBar continues directly at 3589.
     */
    public static final int Badge_backgroundColor = 3582;
    public static final int Badge_badgeGravity = 3583;
    public static final int Badge_badgeTextColor = 3584;
    public static final int Badge_horizontalOffset = 3585;
    public static final int Badge_maxCharacterCount = 3586;
    public static final int Badge_number = 3587;
    public static final int Badge_verticalOffset = 3588;
    public static final int BottomAppBar_backgroundTint = 3589;
    public static final int BottomAppBar_elevation = 3590;
    public static final int BottomAppBar_fabAlignmentMode = 3591;
    public static final int BottomAppBar_fabAnimationMode = 3592;
    public static final int BottomAppBar_fabCradleMargin = 3593;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3594;
    public static final int BottomAppBar_fabCradleVerticalOffset = 3595;
    public static final int BottomAppBar_hideOnScroll = 3596;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 3597;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 3598;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 3599;
    public static final int BottomNavigationView_backgroundTint = 3600;
    public static final int BottomNavigationView_elevation = 3601;
    public static final int BottomNavigationView_itemBackground = 3602;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3603;
    public static final int BottomNavigationView_itemIconSize = 3604;
    public static final int BottomNavigationView_itemIconTint = 3605;
    public static final int BottomNavigationView_itemRippleColor = 3606;
    public static final int BottomNavigationView_itemTextAppearanceActive = 3607;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 3608;
    public static final int BottomNavigationView_itemTextColor = 3609;
    public static final int BottomNavigationView_labelVisibilityMode = 3610;
    public static final int BottomNavigationView_menu = 3611;
    /**
     * In this group name the first underscore does not mark where the attribute starts. The group
     * is BottomSheetBehavior_Layout, as AppBarLayout_Layout is above. Splitting a name at its
     * first underscore does not reliably yield the group.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 3612;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 3613;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 3614;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3615;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3616;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3617;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 3618;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3619;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3620;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3621;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 3622;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 3623;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3624;
    public static final int ButtonBarLayout_allowStacking = 3625;
    /**
     * CardView spans 3626 to 3638, thirteen entries. Its two android_ entries come first because
     * "android" sorts before "card".
     */
    public static final int CardView_android_minHeight = 3626;
    public static final int CardView_android_minWidth = 3627;
    public static final int CardView_cardBackgroundColor = 3628;
    public static final int CardView_cardCornerRadius = 3629;
    public static final int CardView_cardElevation = 3630;
    public static final int CardView_cardMaxElevation = 3631;
    public static final int CardView_cardPreventCornerOverlap = 3632;
    public static final int CardView_cardUseCompatPadding = 3633;
    public static final int CardView_contentPadding = 3634;
    public static final int CardView_contentPaddingBottom = 3635;
    public static final int CardView_contentPaddingLeft = 3636;
    public static final int CardView_contentPaddingRight = 3637;
    public static final int CardView_contentPaddingTop = 3638;
    /**
     * Chip spans 3639 to 3679, which is 41 entries. Its six android_ entries come first for the
     * same alphabetical reason.
     */
    public static final int Chip_android_checkable = 3639;
    public static final int Chip_android_ellipsize = 3640;
    public static final int Chip_android_maxWidth = 3641;
    public static final int Chip_android_text = 3642;
    public static final int Chip_android_textAppearance = 3643;
    public static final int Chip_android_textColor = 3644;
    public static final int Chip_checkedIcon = 3645;
    public static final int Chip_checkedIconEnabled = 3646;
    public static final int Chip_checkedIconTint = 3647;
    public static final int Chip_checkedIconVisible = 3648;
    public static final int Chip_chipBackgroundColor = 3649;
    public static final int Chip_chipCornerRadius = 3650;
    public static final int Chip_chipEndPadding = 3651;
    public static final int Chip_chipIcon = 3652;
    public static final int Chip_chipIconEnabled = 3653;
    public static final int Chip_chipIconSize = 3654;
    public static final int Chip_chipIconTint = 3655;
    public static final int Chip_chipIconVisible = 3656;
    public static final int Chip_chipMinHeight = 3657;
    public static final int Chip_chipMinTouchTargetSize = 3658;
    public static final int Chip_chipStartPadding = 3659;
    public static final int Chip_chipStrokeColor = 3660;
    public static final int Chip_chipStrokeWidth = 3661;
    public static final int Chip_chipSurfaceColor = 3662;
    public static final int Chip_closeIcon = 3663;
    public static final int Chip_closeIconEnabled = 3664;
    public static final int Chip_closeIconEndPadding = 3665;
    public static final int Chip_closeIconSize = 3666;
    public static final int Chip_closeIconStartPadding = 3667;
    public static final int Chip_closeIconTint = 3668;
    public static final int Chip_closeIconVisible = 3669;
    public static final int Chip_ensureMinTouchTargetSize = 3670;
    public static final int Chip_hideMotionSpec = 3671;
    public static final int Chip_iconEndPadding = 3672;
    public static final int Chip_iconStartPadding = 3673;
    public static final int Chip_rippleColor = 3674;
    public static final int Chip_shapeAppearance = 3675;
    public static final int Chip_shapeAppearanceOverlay = 3676;
    public static final int Chip_showMotionSpec = 3677;
    public static final int Chip_textEndPadding = 3678;
    public static final int Chip_textStartPadding = 3679;
    /**
     * ChipGroup starts at 3680, right after Chip's last value of 3679, as a longer group name
     * following its shorter prefix.
     */
    public static final int ChipGroup_checkedChip = 3680;
    public static final int ChipGroup_chipSpacing = 3681;
    public static final int ChipGroup_chipSpacingHorizontal = 3682;
    public static final int ChipGroup_chipSpacingVertical = 3683;
    public static final int ChipGroup_selectionRequired = 3684;
    public static final int ChipGroup_singleLine = 3685;
    /**
     * 3686 is the highest value in this class, and it closes the contiguous range that starts at
     * 3344.
     */
    public static final int ChipGroup_singleSelection = 3686;
  }
}
