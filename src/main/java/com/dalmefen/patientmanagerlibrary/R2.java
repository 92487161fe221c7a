/*
 * Gives resource names fixed int values, sorted into nested static classes whose names match
 * Android resource types: styleable, style, dimen, drawable, id, array, anim, attr, color and
 * string. Other code reads them as R2.group.name. None of them holds state or has methods, so no
 * calls need to be made in any order. Every field is public static final int with a literal
 * initializer, which makes it a compile-time constant. Across all ten nested classes no two fields
 * share a value. The values run from 1 in anim up to 4175 in string.
 */
package com.dalmefen.patientmanagerlibrary;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would hold nothing because every member below is static. Each
 * constant is inlined by javac into every class that reads it. Changing a value here therefore has
 * no effect on callers that are not recompiled; they keep the old number. Because these are
 * constant expressions, they are legal as switch case labels and as annotation element values,
 * where a non-final or computed int would be rejected.
 */
public final class R2 {

  /**
   * Holds 343 constants valued 3344 through 3686, with no gap and no repeat in that range. Reading
   * R2.styleable.X does not initialize this nested class, because Java resolves constant variables
   * at compile time. Its static state therefore never needs to be loaded at run time. The prefix
   * before the first underscore groups the entries: ActionBar, ActionMode, AlertDialog,
   * AppCompatTheme, Chip and so on. Each group takes a contiguous block of numbers.
   */
  public static final class styleable {
    /**
     * The ActionBar group spans lines of values 3344 to 3372, 29 entries in all. To check a value
     * from its position, take 3344 plus the entry's zero-based index. ActionBar_title is the 28th
     * entry, index 27, so 3344 + 27 = 3371, which matches its literal.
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
     * These two single-entry groups take 3373 and 3374. They sit between the ActionBar block,
     * which ends at 3372, and the ActionMode block, which starts at 3375. The numbering stays
     * unbroken across group boundaries.
     */
    public static final int ActionBarLayout_android_layout_gravity = 3373;
    public static final int ActionMenuItemView_android_minWidth = 3374;
    /**
     * The ActionMode group holds six entries, 3375 to 3380. Two of its names, background and
     * height, also appear under ActionBar with different values, 3344 and 3357. The group prefix
     * decides which number a reference gets.
     */
    public static final int ActionMode_background = 3375;
    public static final int ActionMode_backgroundSplit = 3376;
    public static final int ActionMode_closeItemLayout = 3377;
    public static final int ActionMode_height = 3378;
    public static final int ActionMode_subtitleTextStyle = 3379;
    public static final int ActionMode_titleTextStyle = 3380;
    /**
     * ActivityChooserView holds two entries, 3381 and 3382. AlertDialog follows with eight
     * entries, 3383 to 3390. Its one android_-prefixed entry, android_layout, comes first at 3383.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3381;
    public static final int ActivityChooserView_initialActivityCount = 3382;
    public static final int AlertDialog_android_layout = 3383;
    public static final int AlertDialog_buttonIconDimen = 3384;
    public static final int AlertDialog_buttonPanelSideLayout = 3385;
    public static final int AlertDialog_listItemLayout = 3386;
    public static final int AlertDialog_listLayout = 3387;
    public static final int AlertDialog_multiChoiceItemLayout = 3388;
    public static final int AlertDialog_showTitle = 3389;
    public static final int AlertDialog_singleChoiceItemLayout = 3390;
    /**
     * Three AnimatedStateListDrawable groups share 3391 to 3402. Compat has six entries
     * (3391–3396), Item has two (3397–3398) and Transition has four (3399–3402). Both Item and
     * Transition have an android_drawable entry, valued 3397 and 3399 respectively.
     */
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
    /**
     * AppBarLayout takes eight entries, 3403 to 3410. The three android_-prefixed entries come
     * first, then elevation through statusBarForeground in alphabetical order.
     */
    public static final int AppBarLayout_android_background = 3403;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 3404;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 3405;
    public static final int AppBarLayout_elevation = 3406;
    public static final int AppBarLayout_expanded = 3407;
    public static final int AppBarLayout_liftOnScroll = 3408;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 3409;
    public static final int AppBarLayout_statusBarForeground = 3410;
    /**
     * The two AppBarLayout_Layout entries are written before the four AppBarLayoutStates entries
     * but carry the higher values, 3415 and 3416, against 3411–3414 for the States. This is the
     * one place in this nested class where text order and numeric order disagree. A value here
     * cannot be inferred from its line position; it has to be read from the literal.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3415;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3416;
    /**
     * AppBarLayoutStates occupies 3411 to 3414. It fills the slot between AppBarLayout's last
     * value, 3410, and AppBarLayout_Layout's first, 3415. Its state_ names also exist in attr with
     * unrelated values 555, 556, 558 and 559.
     */
    public static final int AppBarLayoutStates_state_collapsed = 3411;
    public static final int AppBarLayoutStates_state_collapsible = 3412;
    public static final int AppBarLayoutStates_state_liftable = 3413;
    public static final int AppBarLayoutStates_state_lifted = 3414;
    /**
     * AppCompatImageView takes 3417 to 3420 and AppCompatSeekBar takes 3421 to 3424, four entries
     * each. In both groups the android_-prefixed entry is the first of its block.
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
     * AppCompatTextHelper has seven entries, 3425 to 3431. All of them carry the android_ prefix.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 3425;
    public static final int AppCompatTextHelper_android_drawableEnd = 3426;
    public static final int AppCompatTextHelper_android_drawableLeft = 3427;
    public static final int AppCompatTextHelper_android_drawableRight = 3428;
    public static final int AppCompatTextHelper_android_drawableStart = 3429;
    public static final int AppCompatTextHelper_android_drawableTop = 3430;
    public static final int AppCompatTextHelper_android_textAppearance = 3431;
    /**
     * AppCompatTextView spans 3432 to 3452, 21 entries. Its android_textAppearance (3432) is a
     * separate constant from AppCompatTextHelper_android_textAppearance (3431), even though the
     * two names end the same way.
     */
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
     * AppCompatTheme is the largest group here, 125 entries from 3453 to 3577. The count follows
     * from 3577 − 3453 + 1 = 125, and it matches the 125 lines of the block.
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
     * Unlike the groups above, AppCompatTheme files its android_-prefixed entries alphabetically
     * among the rest rather than first. android_windowAnimationStyle and android_windowIsFloating
     * land at 3488 and 3489, between alertDialogTheme (3487) and autoCompleteTextViewStyle (3490).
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
    /**
     * The colour entries colorAccent through colorSwitchThumbNormal are ten consecutive values,
     * 3501 to 3510.
     */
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
    /**
     * The textAppearance and textColor entries here, 3553 to 3562, are separate from the
     * same-named attr constants; textAppearanceListItem is 3554 here and 619 in attr.
     */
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
    /**
     * The window-prefixed entries close the AppCompatTheme block at 3568 through 3577.
     * windowNoTitle, at 3577, is its last value.
     */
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
     * AsteriskTextView has four entries, 3578 to 3581. Badge follows with seven, 3582 to 3588.
     */
    public static final int AsteriskTextView_asteriskColor = 3578;
    public static final int AsteriskTextView_asteriskLabel = 3579;
    public static final int AsteriskTextView_showAsterisk = 3580;
    public static final int AsteriskTextView_text = 3581;
    public static final int Badge_backgroundColor = 3582;
    public static final int Badge_badgeGravity = 3583;
    public static final int Badge_badgeTextColor = 3584;
    public static final int Badge_horizontalOffset = 3585;
    public static final int Badge_maxCharacterCount = 3586;
    public static final int Badge_number = 3587;
    public static final int Badge_verticalOffset = 3588;
    /**
     * BottomAppBar holds eleven entries, 3589 to 3599. Its elevation entry (3590) is distinct from
     * the elevation entries of ActionBar (3356), AppBarLayout (3406) and BottomNavigationView
     * (3601).
     */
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
    /**
     * BottomNavigationView holds twelve entries, 3600 to 3611. menu is the last of them.
     */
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
     * BottomSheetBehavior_Layout holds thirteen entries, 3612 to 3624. Its behavior_ entries run
     * consecutively from 3614 to 3621.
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
    /**
     * ButtonBarLayout has a single entry at 3625. CardView follows with thirteen entries, 3626 to
     * 3638. The five contentPadding entries are 3634 to 3638.
     */
    public static final int ButtonBarLayout_allowStacking = 3625;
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
     * Chip is the second-largest group here, 41 entries from 3639 to 3679. By position, the first
     * entry after the six android_ ones, checkedIcon, is index 6, giving 3639 + 6 = 3645, which
     * matches its literal.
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
     * ChipGroup closes the nested class with seven entries, 3680 to 3686. 3686 is the highest
     * value in styleable.
     */
    public static final int ChipGroup_checkedChip = 3680;
    public static final int ChipGroup_chipSpacing = 3681;
    public static final int ChipGroup_chipSpacingHorizontal = 3682;
    public static final int ChipGroup_chipSpacingVertical = 3683;
    public static final int ChipGroup_selectionRequired = 3684;
    public static final int ChipGroup_singleLine = 3685;
    public static final int ChipGroup_singleSelection = 3686;
  }

  /**
   * Holds 293 constants written as hexadecimal literals. They run from 0x0a75, which is 2677, to
   * 0x0b99, which is 2969, with every value in between used exactly once. The 0x prefix is what
   * makes these hexadecimal; a literal with a leading 0 but no x would be read as octal. Blank
   * lines separate the entries, unlike in the other nested classes.
   */
  public static final class style {
    /**
     * The first four styles run from 0x0a75 to 0x0a78, decimal 2677 to 2680. Each entry is the
     * previous one plus 1.
     */
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x0a75;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x0a76;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x0a77;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x0a78;

    /**
     * The Base_ThemeOverlay entries take twelve values, 0x0a79 through 0x0a84. The count follows
     * from 0x84 − 0x79 = 11, plus one for the first entry.
     */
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
     * The Base_Theme entries take 33 values, 0x0a85 through 0x0aa5. They come after
     * Base_ThemeOverlay even though both share the Base_Theme text up to that point.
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
     * The versioned Base_V entries take 42 values, 0x0aa6 through 0x0acf. Within them, V11, V12,
     * V14, V21, V22, V23, V26 and V28 come before V7, so the order follows the text of the names,
     * not the size of the number in them.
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

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x0ac8;

    public static final int Base_V7_Theme_AppCompat=0x0ac9;

    public static final int Base_V7_Theme_AppCompat_Dialog=0x0aca;

    public static final int Base_V7_Theme_AppCompat_Light=0x0acb;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x0acc;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x0acd;

    public static final int Base_V7_Widget_AppCompat_EditText=0x0ace;

    public static final int Base_V7_Widget_AppCompat_Toolbar=0x0acf;

    /**
     * The Base_Widget entries take 70 values, 0x0ad0 (2768) through 0x0b15 (2837).
     */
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
     * The low byte of the literal wraps here: the previous entry is 0x0aff (2815) and this one is
     * 0x0b00 (2816). The sequence stays consecutive across the wrap.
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
     * The CardView styles take 0x0b16 to 0x0b19 (2838–2841). They are separate from styleable's
     * CardView_ entries at 3626–3638 and are not interchangeable with them.
     */
    public static final int CardView=0x0b16;

    public static final int CardView_Dark=0x0b17;

    public static final int CardView_Light=0x0b18;

    public static final int CardView_Margins=0x0b19;

    /**
     * Seven standalone styles, CircularText through Font_Subheading, take 0x0b1a to 0x0b20.
     */
    public static final int CircularText=0x0b1a;

    public static final int DialogTheme=0x0b1b;

    public static final int EmptyTheme=0x0b1c;

    public static final int Font=0x0b1d;

    public static final int Font_Body1=0x0b1e;

    public static final int Font_Body2=0x0b1f;

    public static final int Font_Subheading=0x0b20;

    /**
     * The MaterialAlertDialog entries take ten values, 0x0b21 through 0x0b2a.
     */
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
     * The nine PMButton styles take 0x0b2b to 0x0b33, decimal 2859 to 2867. They start with the
     * bare PMButton and continue through the Primary and Secondary variants.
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

    /**
     * The Platform entries take eighteen values, 0x0b34 through 0x0b45. As with Base_V, V11 sorts
     * before V14, V21 and V25.
     */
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
     * RadioButton is a single style at 0x0b46. The RtlOverlay entries follow at 0x0b47 through
     * 0x0b56, sixteen in all.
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

    /**
     * The two RtlUnderlay entries take 0x0b57 and 0x0b58. They are placed after every RtlOverlay
     * entry.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x0b57;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x0b58;

    /**
     * The ShapeAppearanceOverlay entries take fifteen values, 0x0b59 through 0x0b67. They precede
     * the six ShapeAppearance_MaterialComponents entries at 0x0b68 to 0x0b6d.
     */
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

    public static final int ShapeAppearance_MaterialComponents=0x0b68;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x0b69;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x0b6a;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x0b6b;

    public static final int ShapeAppearance_MaterialComponents_Test=0x0b6c;

    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x0b6d;

    /**
     * SpinnerStyle is the single value 0x0b6e. The eleven Test-prefixed styles follow, from 0x0b6f
     * through 0x0b79.
     */
    public static final int SpinnerStyle=0x0b6e;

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

    /**
     * The TextAppearance_AppCompat entries close the nested class with 32 values, 0x0b7a (2938)
     * through 0x0b99 (2969).
     */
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
     * 0x0b99, which is 2969, is the highest value in style.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x0b99;

  }

    /**
     * Holds five constants, 973 to 977, written in decimal. The closing brace before this line
     * ends only the style class. This class and every class after it, although indented four
     * spaces instead of two, are still nested inside R2 until the final brace.
     */
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 973;
        public static final int abc_action_bar_content_inset_with_nav = 974;
        public static final int abc_action_bar_default_height_material = 975;
        public static final int abc_action_bar_default_padding_end_material = 976;
        public static final int abc_action_bar_default_padding_start_material = 977;
    }
    /**
     * Holds 220 constants in two numeric runs that are not in text order. The first six entries
     * take 4122 to 4127. The remaining 214 take 1364 to 1577. The first run fills the space
     * between id's highest value, 4121, and color's lowest, 4128.
     */
    public static final class drawable {
        /**
         * These six values, 4122 to 4127, continue numbering from id's upper run rather than from
         * the drawable entries below them.
         */
        public static final int ic_arrow_down = 4122;
        public static final int ic_arrow_up = 4123;
        public static final int ic_low_vision_activate_medication = 4124;
        public static final int ic_low_vision_delete_medication = 4125;
        public static final int ic_low_vision_inactivate_medication = 4126;
        public static final int invalid_background = 4127;
        /**
         * The second run starts here at 1364 and climbs by one per line through 1577. Its entries
         * are in alphabetical order from abc_ to tooltip_.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1364;
        public static final int abc_action_bar_item_background_material = 1365;
        public static final int abc_btn_borderless_material = 1366;
        public static final int abc_btn_check_material = 1367;
        public static final int abc_btn_check_material_anim = 1368;
        public static final int abc_btn_check_to_on_mtrl_000 = 1369;
        public static final int abc_btn_check_to_on_mtrl_015 = 1370;
        public static final int abc_btn_colored_material = 1371;
        public static final int abc_btn_default_mtrl_shape = 1372;
        public static final int abc_btn_radio_material = 1373;
        public static final int abc_btn_radio_material_anim = 1374;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1375;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1376;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 1377;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 1378;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1379;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1380;
        public static final int abc_cab_background_internal_bg = 1381;
        public static final int abc_cab_background_top_material = 1382;
        public static final int abc_cab_background_top_mtrl_alpha = 1383;
        public static final int abc_control_background_material = 1384;
        public static final int abc_dialog_material_background = 1385;
        public static final int abc_dialog_material_background_dark = 1386;
        public static final int abc_dialog_material_background_light = 1387;
        public static final int abc_edit_text_material = 1388;
        public static final int abc_ic_ab_back_material = 1389;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 1390;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1391;
        public static final int abc_ic_clear_material = 1392;
        public static final int abc_ic_clear_mtrl_alpha = 1393;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1394;
        public static final int abc_ic_go_search_api_material = 1395;
        public static final int abc_ic_go_search_api_mtrl_alpha = 1396;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1397;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1398;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 1399;
        public static final int abc_ic_menu_overflow_material = 1400;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1401;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1402;
        public static final int abc_ic_menu_share_mtrl_alpha = 1403;
        public static final int abc_ic_search_api_material = 1404;
        public static final int abc_ic_search_api_mtrl_alpha = 1405;
        public static final int abc_ic_star_black_16dp = 1406;
        public static final int abc_ic_star_black_36dp = 1407;
        public static final int abc_ic_star_black_48dp = 1408;
        public static final int abc_ic_star_half_black_16dp = 1409;
        public static final int abc_ic_star_half_black_36dp = 1410;
        public static final int abc_ic_star_half_black_48dp = 1411;
        public static final int abc_ic_voice_search_api_material = 1412;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 1413;
        public static final int abc_item_background_holo_dark = 1414;
        public static final int abc_item_background_holo_light = 1415;
        public static final int abc_list_divider_material = 1416;
        public static final int abc_list_divider_mtrl_alpha = 1417;
        public static final int abc_list_focused_holo = 1418;
        public static final int abc_list_longpressed_holo = 1419;
        public static final int abc_list_pressed_holo_dark = 1420;
        public static final int abc_list_pressed_holo_light = 1421;
        public static final int abc_list_selector_background_transition_holo_dark = 1422;
        public static final int abc_list_selector_background_transition_holo_light = 1423;
        public static final int abc_list_selector_disabled_holo_dark = 1424;
        public static final int abc_list_selector_disabled_holo_light = 1425;
        public static final int abc_list_selector_holo_dark = 1426;
        public static final int abc_list_selector_holo_light = 1427;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1428;
        public static final int abc_popup_background_mtrl_mult = 1429;
        public static final int abc_ratingbar_full_material = 1430;
        public static final int abc_ratingbar_indicator_material = 1431;
        public static final int abc_ratingbar_material = 1432;
        public static final int abc_ratingbar_small_material = 1433;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1434;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1435;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1436;
        public static final int abc_scrubber_primary_mtrl_alpha = 1437;
        public static final int abc_scrubber_track_mtrl_alpha = 1438;
        public static final int abc_seekbar_thumb_material = 1439;
        public static final int abc_seekbar_tick_mark_material = 1440;
        public static final int abc_seekbar_track_material = 1441;
        public static final int abc_spinner_mtrl_am_alpha = 1442;
        public static final int abc_spinner_textfield_background_material = 1443;
        public static final int abc_switch_thumb_material = 1444;
        public static final int abc_switch_track_mtrl_alpha = 1445;
        public static final int abc_tab_indicator_material = 1446;
        public static final int abc_tab_indicator_mtrl_alpha = 1447;
        public static final int abc_text_cursor_material = 1448;
        public static final int abc_text_select_handle_left_mtrl_dark = 1449;
        public static final int abc_text_select_handle_left_mtrl_light = 1450;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1451;
        public static final int abc_text_select_handle_middle_mtrl_light = 1452;
        public static final int abc_text_select_handle_right_mtrl_dark = 1453;
        public static final int abc_text_select_handle_right_mtrl_light = 1454;
        public static final int abc_textfield_activated_mtrl_alpha = 1455;
        public static final int abc_textfield_default_mtrl_alpha = 1456;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1457;
        public static final int abc_textfield_search_default_mtrl_alpha = 1458;
        public static final int abc_textfield_search_material = 1459;
        public static final int abc_vector_test = 1460;
        /**
         * Past the abc_ entries, the values continue without a gap from 1461 onward. The two avd_
         * entries are 1461 and 1462.
         */
        public static final int avd_hide_password = 1461;
        public static final int avd_show_password = 1462;
        public static final int blue_button = 1463;
        public static final int bottom_bar = 1464;
        public static final int btn_checkbox_checked_mtrl = 1465;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1466;
        public static final int btn_checkbox_unchecked_mtrl = 1467;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1468;
        public static final int btn_radio_off_mtrl = 1469;
        public static final int btn_radio_off_to_on_mtrl_animation = 1470;
        public static final int btn_radio_on_mtrl = 1471;
        public static final int btn_radio_on_to_off_mtrl_animation = 1472;
        /**
         * The eight button_primary and button_secondary backgrounds plus their text entries take
         * 1473 to 1484. This includes button_text_color at 1484.
         */
        public static final int button_primary_background = 1473;
        public static final int button_primary_background_center = 1474;
        public static final int button_primary_background_gray = 1475;
        public static final int button_primary_background_left = 1476;
        public static final int button_primary_background_right = 1477;
        public static final int button_primary_solid_background = 1478;
        public static final int button_primary_text = 1479;
        public static final int button_secondary_background = 1480;
        public static final int button_secondary_solid_background = 1481;
        public static final int button_secondary_solid_background_left = 1482;
        public static final int button_secondary_text = 1483;
        public static final int button_text_color = 1484;
        public static final int circular_text_view = 1485;
        public static final int completed_banner_background = 1486;
        public static final int custom_spinner_dropdown = 1487;
        public static final int design_bottom_navigation_item_background = 1488;
        public static final int design_fab_background = 1489;
        public static final int design_ic_visibility = 1490;
        public static final int design_ic_visibility_off = 1491;
        public static final int design_password_eye = 1492;
        public static final int design_snackbar_background = 1493;
        public static final int error_banner_background = 1494;
        public static final int freq_border = 1495;
        public static final int freq_dotted = 1496;
        public static final int freq_grey_border = 1497;
        public static final int gray_text_selector = 1498;
        /**
         * The ic_ entries take 1499 to 1518. They are separate from the ic_ entries in the first
         * run above, such as ic_arrow_down at 4122.
         */
        public static final int ic_activate_text = 1499;
        public static final int ic_arrow_drop_down = 1500;
        public static final int ic_arrow_drop_up = 1501;
        public static final int ic_cancel = 1502;
        public static final int ic_check_white_24dp = 1503;
        public static final int ic_clear_white_24dp = 1504;
        public static final int ic_date = 1505;
        public static final int ic_delete_text = 1506;
        public static final int ic_edit = 1507;
        public static final int ic_edit_grey = 1508;
        public static final int ic_error_outline_white_24dp = 1509;
        public static final int ic_freq_close = 1510;
        public static final int ic_inactivate_text = 1511;
        public static final int ic_info_outline_white_24dp = 1512;
        public static final int ic_mtrl_checked_circle = 1513;
        public static final int ic_mtrl_chip_checked_black = 1514;
        public static final int ic_mtrl_chip_checked_circle = 1515;
        public static final int ic_mtrl_chip_close_circle = 1516;
        public static final int ic_right_arrow = 1517;
        public static final int ic_time = 1518;
        public static final int icon_detail_arrow = 1519;
        public static final int icon_search_white = 1520;
        public static final int in_progress_banner_background = 1521;
        public static final int light_green_round_edges = 1522;
        public static final int material_ic_calendar_black_24dp = 1523;
        public static final int material_ic_clear_black_24dp = 1524;
        public static final int material_ic_edit_black_24dp = 1525;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 1526;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 1527;
        public static final int material_ic_menu_arrow_down_black_24dp = 1528;
        public static final int material_ic_menu_arrow_up_black_24dp = 1529;
        /**
         * The six medication_ drawables take 1530 to 1535.
         */
        public static final int medication_rounded_rectangle_layout = 1530;
        public static final int medication_toggle_button_left_rounded = 1531;
        public static final int medication_toggle_button_left_rounded_pressed = 1532;
        public static final int medication_toggle_button_right_rounded = 1533;
        public static final int medication_toggle_button_right_rounded_pressed = 1534;
        public static final int medication_white_round_edges = 1535;
        public static final int mtrl_dialog_background = 1536;
        public static final int mtrl_dropdown_arrow = 1537;
        public static final int mtrl_ic_arrow_drop_down = 1538;
        public static final int mtrl_ic_arrow_drop_up = 1539;
        public static final int mtrl_ic_cancel = 1540;
        public static final int mtrl_ic_error = 1541;
        public static final int mtrl_popupmenu_background = 1542;
        public static final int mtrl_popupmenu_background_dark = 1543;
        public static final int mtrl_tabs_default_indicator = 1544;
        public static final int navigation_empty_icon = 1545;
        public static final int notification_action_background = 1546;
        public static final int notification_bg = 1547;
        public static final int notification_bg_low = 1548;
        public static final int notification_bg_low_normal = 1549;
        public static final int notification_bg_low_pressed = 1550;
        public static final int notification_bg_normal = 1551;
        public static final int notification_bg_normal_pressed = 1552;
        public static final int notification_icon_background = 1553;
        public static final int notification_template_icon_bg = 1554;
        public static final int notification_template_icon_low_bg = 1555;
        public static final int notification_tile_bg = 1556;
        public static final int notify_panel_notification_icon_bg = 1557;
        public static final int order_timeline_detail_circle = 1558;
        public static final int orders_blue = 1559;
        /**
         * The four patient_manager_ drawables take 1560 to 1563.
         */
        public static final int patient_manager_gray_button = 1560;
        public static final int patient_manager_gray_button_left_rounded = 1561;
        public static final int patient_manager_gray_button_right_rounded = 1562;
        public static final int patient_manager_rounded_rectangle_layout = 1563;
        public static final int radio_checked = 1564;
        public static final int radio_unchecked = 1565;
        public static final int red_button = 1566;
        public static final int shadow_down = 1567;
        public static final int shadow_right = 1568;
        public static final int shadow_up = 1569;
        public static final int shape_invalid_chip = 1570;
        public static final int shape_valid_chip = 1571;
        public static final int spinner_background = 1572;
        public static final int test_custom_background = 1573;
        public static final int textview_white_round_edges = 1574;
        public static final int toast_frame = 1575;
        public static final int tooltip_frame_dark = 1576;
        /**
         * 1577 is the highest value in the second drawable run.
         */
        public static final int tooltip_frame_light = 1577;
    }
    /**
     * Holds 352 constants in two runs. The first 122 take 4000 to 4121, in alphabetical order from
     * active_ to woundOrders. The remaining 230 take 1896 to 2125, alphabetical from mtrl_ to
     * zero_. The two runs are not in numeric order relative to each other.
     */
    public static final class id {
        /**
         * 4000 is the lowest value of the upper run. Each following entry adds one, so
         * woundOrdersImageView, the 122nd entry, is 4000 + 121 = 4121.
         */
        public static final int active_immunization_recycler_view = 4000;
        public static final int active_medication_recyclerview = 4001;
        public static final int add_immunization = 4002;
        public static final int add_medication = 4003;
        public static final int add_supplies_button = 4004;
        public static final int additionalFrequencyDescription = 4005;
        public static final int allergy_name = 4006;
        public static final int allergy_row_layout = 4007;
        public static final int allergy_type = 4008;
        public static final int amount_View = 4009;
        public static final int amount_label = 4010;
        public static final int changed_button = 4011;
        public static final int chip_layout = 4012;
        public static final int classification_spinner = 4013;
        public static final int clear_start_date = 4014;
        public static final int clear_through_date = 4015;
        public static final int completeFab = 4016;
        public static final int create_order_switch = 4017;
        public static final int date = 4018;
        public static final int dateCardView = 4019;
        public static final int date_through_cardview = 4020;
        public static final int decline_contraindicate = 4021;
        public static final int delete_chip = 4022;
        public static final int description_view = 4023;
        public static final int disciplineFrequencyCardView = 4024;
        public static final int disciplineFrequencyRecyclerView = 4025;
        public static final int disciplineFrequencyTextView = 4026;
        public static final int doNotSendCheckBox = 4027;
        public static final int dosage_text = 4028;
        public static final int effectiveDate = 4029;
        public static final int effectiveDateCardView = 4030;
        public static final int epispodeSpinner = 4031;
        public static final int existing_supplies_list = 4032;
        public static final int freq_edit_id = 4033;
        public static final int freq_label = 4034;
        public static final int freq_recycler_view = 4035;
        public static final int freq_text_view = 4036;
        public static final int frequencyOrderCardView = 4037;
        public static final int frequencyStartDate = 4038;
        public static final int frequencyStartDateCardView = 4039;
        public static final int immunization_administered_by = 4040;
        public static final int immunization_card_view = 4041;
        public static final int immunization_date_administered = 4042;
        public static final int immunization_label = 4043;
        public static final int immunization_lot_number = 4044;
        public static final int immunization_reason_expand = 4045;
        public static final int immunization_reason_label = 4046;
        public static final int immunization_reason_text = 4047;
        public static final int inactive_immunization_recycler_view = 4048;
        public static final int inactive_medication_recyclerview = 4049;
        public static final int interimOrderCardView = 4050;
        public static final int interimOrderCheckBox = 4051;
        public static final int item_lookup_description = 4052;
        public static final int item_lookup_view = 4053;
        public static final int item_supply_card_view = 4054;
        public static final int item_supply_date = 4055;
        public static final int item_supply_description = 4056;
        public static final int item_supply_quantity = 4057;
        public static final int long_standing_switch = 4058;
        public static final int medicationOrdersDescription = 4059;
        public static final int medicationOrdersImageView = 4060;
        public static final int medicationProfileImageView = 4061;
        /**
         * The medication_ ids take 4062 to 4081, twenty consecutive values.
         */
        public static final int medication_activate_button = 4062;
        public static final int medication_card_view = 4063;
        public static final int medication_clear_signature_button = 4064;
        public static final int medication_complete_add_another_button = 4065;
        public static final int medication_complete_button = 4066;
        public static final int medication_delete_button = 4067;
        public static final int medication_description_card_view = 4068;
        public static final int medication_discontinue_button = 4069;
        public static final int medication_frequency_View = 4070;
        public static final int medication_frequency_label = 4071;
        public static final int medication_ink_view = 4072;
        public static final int medication_label = 4073;
        public static final int medication_refresh_layout = 4074;
        public static final int medication_row_layout = 4075;
        public static final int medication_save_button = 4076;
        public static final int medication_start_date_container = 4077;
        public static final int medication_start_date_image_view = 4078;
        public static final int medication_submit_signature_button = 4079;
        public static final int medication_through_date_container = 4080;
        public static final int medication_through_date_image_view = 4081;
        public static final int new_button = 4082;
        public static final int orderIsForNextEpisodeSwitch = 4083;
        public static final int orderReadBackAndVerifiedCheckBox = 4084;
        public static final int otherOrdersCardView = 4085;
        public static final int otherOrdersDescription = 4086;
        public static final int otherOrdersImageView = 4087;
        public static final int otherOrdersWarning = 4088;
        public static final int patientName = 4089;
        public static final int patient_manager_medication_amount_label = 4090;
        public static final int patient_manager_medication_dosage_label = 4091;
        public static final int physician = 4092;
        public static final int physicianOrderSummary = 4093;
        public static final int physician_copyto = 4094;
        public static final int physician_list_spinner = 4095;
        public static final int physician_send_to_label = 4096;
        public static final int physician_sendto = 4097;
        public static final int pocOrdersDescription = 4098;
        public static final int pocOrdersImageView = 4099;
        public static final int route_label = 4100;
        public static final int route_view = 4101;
        /**
         * sampleRecyclerView1 (4102) and sample_recycler_view_1 (2001) are two distinct constants,
         * as are the pair ending in 2 (4103 and 2003). Code using one name gets a different int
         * from code using the other.
         */
        public static final int sampleRecyclerView1 = 4102;
        public static final int sampleRecyclerView2 = 4103;
        public static final int saveFab = 4104;
        public static final int sign = 4105;
        public static final int signatureTime = 4106;
        public static final int signatureTimeCardView = 4107;
        public static final int signatureTimeRequiredText = 4108;
        public static final int start_date_textview = 4109;
        public static final int suppliesCardView = 4110;
        public static final int suppliesDescription = 4111;
        public static final int supplyOrdersImageView = 4112;
        public static final int switch_medication_found = 4113;
        public static final int through_date_textview = 4114;
        public static final int timeCardView = 4115;
        public static final int unchanged_button = 4116;
        public static final int warning_arrow = 4117;
        public static final int warning_title = 4118;
        public static final int warning_view = 4119;
        public static final int woundOrdersDescription = 4120;
        public static final int woundOrdersImageView = 4121;
        /**
         * The lower run starts here at 1896. It continues by one per entry through
         * zero_corner_chip at 2125.
         */
        public static final int mtrl_picker_title_text = 1896;
        public static final int multiply = 1897;
        public static final int navigation_header_container = 1898;
        public static final int never = 1899;
        /**
         * The no_ ids take 1900 to 1907, eight consecutive values.
         */
        public static final int no_active_allergies = 1900;
        public static final int no_active_immunizations_found = 1901;
        public static final int no_active_medications_found = 1902;
        public static final int no_inactive_allergies = 1903;
        public static final int no_inactive_immunizations_found = 1904;
        public static final int no_inactive_medications_found = 1905;
        public static final int no_orders_text = 1906;
        public static final int no_supplies_found = 1907;
        public static final int none = 1908;
        public static final int normal = 1909;
        public static final int notification_background = 1910;
        public static final int notification_main_column = 1911;
        public static final int notification_main_column_container = 1912;
        public static final int off = 1913;
        public static final int offline_message = 1914;
        public static final int on = 1915;
        public static final int orders_recycler_view = 1916;
        public static final int other_orders_arrow = 1917;
        public static final int other_reason_label = 1918;
        public static final int outline = 1919;
        public static final int parallax = 1920;
        public static final int parentPanel = 1921;
        public static final int parent_matrix = 1922;
        public static final int password_toggle = 1923;
        public static final int patient_manager_loading = 1924;
        public static final int patient_manager_orders_episode_spinner = 1925;
        /**
         * The physician_order_ ids take 57 consecutive values, 1926 through 1982. They are
         * separate from the camel-case ids with similar words in the upper run, for example
         * physicianOrderSummary at 4093 against physician_order_summary at 1971.
         */
        public static final int physician_order_additional_frequency_description = 1926;
        public static final int physician_order_buttons = 1927;
        public static final int physician_order_circle_image = 1928;
        public static final int physician_order_complete = 1929;
        public static final int physician_order_content = 1930;
        public static final int physician_order_copy_to = 1931;
        public static final int physician_order_copy_to_card_view = 1932;
        public static final int physician_order_date = 1933;
        public static final int physician_order_date_card_view = 1934;
        public static final int physician_order_discipline_frequency_card_view = 1935;
        public static final int physician_order_do_not_send = 1936;
        public static final int physician_order_edit = 1937;
        public static final int physician_order_effective_date = 1938;
        public static final int physician_order_effective_date_card_view = 1939;
        public static final int physician_order_episode_spinner = 1940;
        public static final int physician_order_frequency_card_view = 1941;
        public static final int physician_order_frequency_order_card_view = 1942;
        public static final int physician_order_frequency_recycler_view = 1943;
        public static final int physician_order_frequency_start_date = 1944;
        public static final int physician_order_frequency_start_date_card_view = 1945;
        public static final int physician_order_interim_order = 1946;
        public static final int physician_order_interim_order_card_view = 1947;
        public static final int physician_order_medication_orders_card_view = 1948;
        public static final int physician_order_medication_orders_description = 1949;
        public static final int physician_order_next_episode_card_view = 1950;
        public static final int physician_order_next_episode_switch = 1951;
        public static final int physician_order_number = 1952;
        public static final int physician_order_other_card_view = 1953;
        public static final int physician_order_other_orders_description = 1954;
        public static final int physician_order_other_orders_warning = 1955;
        public static final int physician_order_patient_name = 1956;
        public static final int physician_order_pdf = 1957;
        public static final int physician_order_physician = 1958;
        public static final int physician_order_physician_card_view = 1959;
        public static final int physician_order_physician_name = 1960;
        public static final int physician_order_poc_orders_card_view = 1961;
        public static final int physician_order_poc_orders_description = 1962;
        public static final int physician_order_read_back_and_verified = 1963;
        public static final int physician_order_save = 1964;
        public static final int physician_order_send_to = 1965;
        public static final int physician_order_send_to_card_view = 1966;
        public static final int physician_order_send_to_label = 1967;
        public static final int physician_order_signature_time = 1968;
        public static final int physician_order_signature_time_card_view = 1969;
        public static final int physician_order_signature_time_icon = 1970;
        public static final int physician_order_summary = 1971;
        public static final int physician_order_summary_card_view = 1972;
        public static final int physician_order_supplies_card_view = 1973;
        public static final int physician_order_supplies_orders_description = 1974;
        public static final int physician_order_text = 1975;
        public static final int physician_order_time = 1976;
        public static final int physician_order_time_card_view = 1977;
        public static final int physician_order_time_icon = 1978;
        public static final int physician_order_type = 1979;
        public static final int physician_order_vertical_line = 1980;
        public static final int physician_order_wound_care_orders_card_view = 1981;
        public static final int physician_order_wound_orders_description = 1982;
        public static final int pin = 1983;
        /**
         * The six po_ ids take 1984 to 1989.
         */
        public static final int po_cancel_button = 1984;
        public static final int po_capture_signature_button_layout = 1985;
        public static final int po_clear_button = 1986;
        public static final int po_please_sign_below = 1987;
        public static final int po_save_button = 1988;
        public static final int po_signature_field = 1989;
        public static final int poc_orders_arrow = 1990;
        public static final int progress_bar = 1991;
        public static final int progress_circular = 1992;
        public static final int progress_horizontal = 1993;
        public static final int radio = 1994;
        public static final int responsiveWeight = 1995;
        public static final int right = 1996;
        public static final int right_icon = 1997;
        public static final int right_side = 1998;
        public static final int rounded = 1999;
        public static final int row_index_key = 2000;
        public static final int sample_recycler_view_1 = 2001;
        public static final int sample_recycler_view_2 = 2002;
        public static final int save_and_add_another = 2003;
        public static final int save_and_exit = 2004;
        public static final int save_non_transition_alpha = 2005;
        public static final int save_overlay_view = 2006;
        public static final int scale = 2007;
        public static final int screen = 2008;
        public static final int scrollIndicatorDown = 2009;
        public static final int scrollIndicatorUp = 2010;
        public static final int scrollView = 2011;
        public static final int scrollable = 2012;
        public static final int search_badge = 2013;
        public static final int search_bar = 2014;
        public static final int search_button = 2015;
        public static final int search_close_btn = 2016;
        public static final int search_edit_frame = 2017;
        public static final int search_go_btn = 2018;
        public static final int search_layout = 2019;
        public static final int search_mag_icon = 2020;
        public static final int search_plate = 2021;
        public static final int search_src_text = 2022;
        public static final int search_voice_btn = 2023;
        public static final int select_dialog_listview = 2024;
        public static final int selected = 2025;
        public static final int severity_label = 2026;
        public static final int severity_val = 2027;
        public static final int severitycode_layout = 2028;
        public static final int shortcut = 2029;
        public static final int showCustom = 2030;
        public static final int showHome = 2031;
        public static final int showTitle = 2032;
        public static final int sign_medication_profile_button = 2033;
        public static final int signature_time_required_text = 2034;
        public static final int slide = 2035;
        public static final int smallLabel = 2036;
        public static final int snackbar_action = 2037;
        public static final int snackbar_text = 2038;
        public static final int spacer = 2039;
        public static final int split_action_bar = 2040;
        public static final int src_atop = 2041;
        public static final int src_in = 2042;
        public static final int src_over = 2043;
        public static final int start = 2044;
        public static final int status_bar_latest_event_content = 2045;
        public static final int stretch = 2046;
        public static final int submenuarrow = 2047;
        public static final int submit_area = 2048;
        public static final int supplies_description_card_view = 2049;
        public static final int supplies_empty_message_view = 2050;
        public static final int supplies_recyclerview = 2051;
        /**
         * The supply_ ids take 2052 to 2063, twelve values.
         */
        public static final int supply_clear_date_image = 2052;
        public static final int supply_complete_add_another_button = 2053;
        public static final int supply_complete_button = 2054;
        public static final int supply_date = 2055;
        public static final int supply_date_calendar_image = 2056;
        public static final int supply_date_container = 2057;
        public static final int supply_delete_button = 2058;
        public static final int supply_detail_description = 2059;
        public static final int supply_orders_arrow = 2060;
        public static final int supply_quantity_edittext = 2061;
        public static final int supply_save_button = 2062;
        public static final int supply_search = 2063;
        public static final int swipe_text = 2064;
        public static final int tabMode = 2065;
        /**
         * The eight tag_ ids take 2066 to 2073.
         */
        public static final int tag_accessibility_actions = 2066;
        public static final int tag_accessibility_clickable_spans = 2067;
        public static final int tag_accessibility_heading = 2068;
        public static final int tag_accessibility_pane_title = 2069;
        public static final int tag_screen_reader_focusable = 2070;
        public static final int tag_transition_group = 2071;
        public static final int tag_unhandled_key_event_manager = 2072;
        public static final int tag_unhandled_key_listeners = 2073;
        public static final int test_checkbox_android_button_tint = 2074;
        public static final int test_checkbox_app_button_tint = 2075;
        public static final int test_radiobutton_android_button_tint = 2076;
        public static final int test_radiobutton_app_button_tint = 2077;
        /**
         * id.text (2078) and attr.text (605) share a name but not a value. The same holds for
         * title (2094 here, 653 in attr) and showTitle (2032 here, 533 in attr).
         */
        public static final int text = 2078;
        public static final int text2 = 2079;
        public static final int textSpacerNoButtons = 2080;
        public static final int textSpacerNoTitle = 2081;
        public static final int textView1 = 2082;
        public static final int text_input_end_icon = 2083;
        public static final int text_input_start_icon = 2084;
        public static final int textinput_counter = 2085;
        public static final int textinput_error = 2086;
        public static final int textinput_helper_text = 2087;
        public static final int textinput_placeholder = 2088;
        public static final int textinput_prefix_text = 2089;
        public static final int textinput_suffix_text = 2090;
        public static final int time = 2091;
        public static final int timestamp_allergies = 2092;
        public static final int timestamp_message = 2093;
        public static final int title = 2094;
        public static final int titleDividerNoCustom = 2095;
        public static final int title_id = 2096;
        public static final int title_template = 2097;
        public static final int toast_icon = 2098;
        public static final int toast_root = 2099;
        public static final int toast_text = 2100;
        public static final int toolbar_relative = 2101;
        public static final int top = 2102;
        public static final int topPanel = 2103;
        public static final int touch_outside = 2104;
        public static final int transition_current_scene = 2105;
        public static final int transition_layout_save = 2106;
        public static final int transition_position = 2107;
        public static final int transition_scene_layoutid_cache = 2108;
        public static final int transition_transform = 2109;
        public static final int unchecked = 2110;
        public static final int uniform = 2111;
        public static final int unlabeled = 2112;
        public static final int up = 2113;
        public static final int useLogo = 2114;
        public static final int vi = 2115;
        public static final int view_offset_helper = 2116;
        public static final int visible = 2117;
        public static final int warning_message = 2118;
        public static final int warning_message_text = 2119;
        public static final int warning_text = 2120;
        public static final int withText = 2121;
        public static final int withinBounds = 2122;
        public static final int wound_care_orders_arrow = 2123;
        public static final int wrap_content = 2124;
        /**
         * 2125 is the highest value in the lower id run.
         */
        public static final int zero_corner_chip = 2125;
    }

    /**
     * Holds four constants, 32 to 35. They start just above anim's highest value, 31.
     */
    public static final class array {
        public static final int covid_vaccine_manufactures = 32;
        public static final int discipline_frequency_array = 33;
        public static final int poc_orders_action_array = 34;
        public static final int type_of_immunization = 35;
    }

    /**
     * Holds 31 constants, 1 through 31, the lowest values in R2. No constant anywhere in R2 is
     * zero or negative. Each can therefore be told apart from the default value 0 that an
     * unassigned int field holds.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The btn_checkbox_ animations take 13 to 18 and the btn_radio_ animations take 19 to 24.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * The last seven entries, 25 through 31, cover the bottom sheet and snackbar slide
         * animations.
         */
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int mtrl_bottom_sheet_slide_in = 29;
        public static final int mtrl_bottom_sheet_slide_out = 30;
        public static final int mtrl_card_lowers_interpolator = 31;
    }

    /**
     * Holds 467 constants, 232 through 698, in decimal. The count follows from 698 − 232 + 1 =
     * 467, one per line. Many names here also end styleable constants. For example, attr.elevation
     * is 278 while styleable.ActionBar_elevation is 3356. The two sets hold different numbers and
     * cannot stand in for one another.
     */
    public static final class attr {
        public static final int cornerFamily = 232;
        public static final int cornerFamilyBottomLeft = 233;
        public static final int cornerFamilyBottomRight = 234;
        public static final int cornerFamilyTopLeft = 235;
        public static final int cornerFamilyTopRight = 236;
        public static final int cornerRadius = 237;
        public static final int cornerSize = 238;
        public static final int cornerSizeBottomLeft = 239;
        public static final int cornerSizeBottomRight = 240;
        public static final int cornerSizeTopLeft = 241;
        public static final int cornerSizeTopRight = 242;
        public static final int counterEnabled = 243;
        public static final int counterMaxLength = 244;
        public static final int counterOverflowTextAppearance = 245;
        public static final int counterOverflowTextColor = 246;
        public static final int counterTextAppearance = 247;
        public static final int counterTextColor = 248;
        public static final int customNavigationLayout = 249;
        /**
         * The day and year style entries are split by alphabetical order: dayInvalidStyle through
         * dayTodayStyle take 250 to 253, while yearSelectedStyle through yearTodayStyle take 696
         * to 698 at the end of the class.
         */
        public static final int dayInvalidStyle = 250;
        public static final int daySelectedStyle = 251;
        public static final int dayStyle = 252;
        public static final int dayTodayStyle = 253;
        public static final int defaultQueryHint = 254;
        public static final int dialogCornerRadius = 255;
        public static final int dialogPreferredPadding = 256;
        public static final int dialogTheme = 257;
        public static final int displayOptions = 258;
        public static final int divider = 259;
        public static final int dividerHorizontal = 260;
        public static final int dividerPadding = 261;
        public static final int dividerVertical = 262;
        public static final int drawableBottomCompat = 263;
        public static final int drawableEndCompat = 264;
        public static final int drawableLeftCompat = 265;
        public static final int drawableRightCompat = 266;
        public static final int drawableSize = 267;
        public static final int drawableStartCompat = 268;
        public static final int drawableTint = 269;
        public static final int drawableTintMode = 270;
        public static final int drawableTopCompat = 271;
        public static final int drawerArrowStyle = 272;
        public static final int dropDownListViewStyle = 273;
        public static final int dropdownListPreferredItemHeight = 274;
        public static final int editTextBackground = 275;
        public static final int editTextColor = 276;
        public static final int editTextStyle = 277;
        public static final int elevation = 278;
        public static final int elevationOverlayColor = 279;
        public static final int elevationOverlayEnabled = 280;
        public static final int endIconCheckable = 281;
        public static final int endIconContentDescription = 282;
        public static final int endIconDrawable = 283;
        public static final int endIconMode = 284;
        public static final int endIconTint = 285;
        public static final int endIconTintMode = 286;
        public static final int enforceMaterialTheme = 287;
        public static final int enforceTextAppearance = 288;
        public static final int ensureMinTouchTargetSize = 289;
        public static final int errorContentDescription = 290;
        public static final int errorEnabled = 291;
        public static final int errorIconDrawable = 292;
        public static final int errorIconTint = 293;
        public static final int errorIconTintMode = 294;
        public static final int errorTextAppearance = 295;
        public static final int errorTextColor = 296;
        public static final int expandActivityOverflowButtonDrawable = 297;
        public static final int expanded = 298;
        public static final int expandedTitleGravity = 299;
        public static final int expandedTitleMargin = 300;
        public static final int expandedTitleMarginBottom = 301;
        public static final int expandedTitleMarginEnd = 302;
        public static final int expandedTitleMarginStart = 303;
        public static final int expandedTitleMarginTop = 304;
        public static final int expandedTitleTextAppearance = 305;
        public static final int extendMotionSpec = 306;
        public static final int extendedFloatingActionButtonStyle = 307;
        public static final int fabAlignmentMode = 308;
        public static final int fabAnimationMode = 309;
        public static final int fabCradleMargin = 310;
        public static final int fabCradleRoundedCornerRadius = 311;
        public static final int fabCradleVerticalOffset = 312;
        public static final int fabCustomSize = 313;
        public static final int fabSize = 314;
        public static final int fastScrollEnabled = 315;
        public static final int fastScrollHorizontalThumbDrawable = 316;
        public static final int fastScrollHorizontalTrackDrawable = 317;
        public static final int fastScrollVerticalThumbDrawable = 318;
        public static final int fastScrollVerticalTrackDrawable = 319;
        public static final int firstBaselineToTopHeight = 320;
        public static final int floatingActionButtonStyle = 321;
        public static final int font = 322;
        public static final int fontFamily = 323;
        /**
         * The six fontProvider entries take 324 to 329.
         */
        public static final int fontProviderAuthority = 324;
        public static final int fontProviderCerts = 325;
        public static final int fontProviderFetchStrategy = 326;
        public static final int fontProviderFetchTimeout = 327;
        public static final int fontProviderPackage = 328;
        public static final int fontProviderQuery = 329;
        public static final int fontStyle = 330;
        public static final int fontVariationSettings = 331;
        public static final int fontWeight = 332;
        public static final int foregroundInsidePadding = 333;
        public static final int gapBetweenBars = 334;
        public static final int gestureInsetBottomIgnored = 335;
        public static final int goIcon = 336;
        public static final int haloColor = 337;
        public static final int haloRadius = 338;
        public static final int headerLayout = 339;
        public static final int height = 340;
        public static final int helperText = 341;
        public static final int helperTextEnabled = 342;
        public static final int helperTextTextAppearance = 343;
        public static final int helperTextTextColor = 344;
        public static final int hideMotionSpec = 345;
        public static final int hideOnContentScroll = 346;
        public static final int hideOnScroll = 347;
        public static final int hintAnimationEnabled = 348;
        public static final int hintEnabled = 349;
        public static final int hintTextAppearance = 350;
        public static final int hintTextColor = 351;
        public static final int homeAsUpIndicator = 352;
        public static final int homeLayout = 353;
        public static final int horizontalOffset = 354;
        public static final int hoveredFocusedTranslationZ = 355;
        public static final int icon = 356;
        public static final int iconEndPadding = 357;
        public static final int iconGravity = 358;
        public static final int iconPadding = 359;
        public static final int iconSize = 360;
        public static final int iconStartPadding = 361;
        public static final int iconTint = 362;
        public static final int iconTintMode = 363;
        public static final int iconifiedByDefault = 364;
        public static final int imageButtonStyle = 365;
        public static final int indeterminateProgressStyle = 366;
        public static final int initialActivityCount = 367;
        public static final int inkFlags = 368;
        public static final int insetForeground = 369;
        public static final int isLightTheme = 370;
        public static final int isMaterialTheme = 371;
        /**
         * The item-prefixed entries take 372 to 395, twenty-four consecutive values.
         */
        public static final int itemBackground = 372;
        public static final int itemFillColor = 373;
        public static final int itemHorizontalPadding = 374;
        public static final int itemHorizontalTranslationEnabled = 375;
        public static final int itemIconPadding = 376;
        public static final int itemIconSize = 377;
        public static final int itemIconTint = 378;
        public static final int itemMaxLines = 379;
        public static final int itemPadding = 380;
        public static final int itemRippleColor = 381;
        public static final int itemShapeAppearance = 382;
        public static final int itemShapeAppearanceOverlay = 383;
        public static final int itemShapeFillColor = 384;
        public static final int itemShapeInsetBottom = 385;
        public static final int itemShapeInsetEnd = 386;
        public static final int itemShapeInsetStart = 387;
        public static final int itemShapeInsetTop = 388;
        public static final int itemSpacing = 389;
        public static final int itemStrokeColor = 390;
        public static final int itemStrokeWidth = 391;
        public static final int itemTextAppearance = 392;
        public static final int itemTextAppearanceActive = 393;
        public static final int itemTextAppearanceInactive = 394;
        public static final int itemTextColor = 395;
        public static final int keylines = 396;
        public static final int labelBehavior = 397;
        public static final int labelStyle = 398;
        public static final int labelVisibilityMode = 399;
        public static final int lastBaselineToBottomHeight = 400;
        public static final int layout = 401;
        public static final int layoutManager = 402;
        /**
         * The layout_ entries take 403 to 412. They come right after layoutManager at 402.
         */
        public static final int layout_anchor = 403;
        public static final int layout_anchorGravity = 404;
        public static final int layout_behavior = 405;
        public static final int layout_collapseMode = 406;
        public static final int layout_collapseParallaxMultiplier = 407;
        public static final int layout_dodgeInsetEdges = 408;
        public static final int layout_insetEdge = 409;
        public static final int layout_keyline = 410;
        public static final int layout_scrollFlags = 411;
        public static final int layout_scrollInterpolator = 412;
        public static final int liftOnScroll = 413;
        public static final int liftOnScrollTargetViewId = 414;
        public static final int lineHeight = 415;
        public static final int lineSpacing = 416;
        public static final int listChoiceBackgroundIndicator = 417;
        public static final int listChoiceIndicatorMultipleAnimated = 418;
        public static final int listChoiceIndicatorSingleAnimated = 419;
        public static final int listDividerAlertDialog = 420;
        public static final int listItemLayout = 421;
        public static final int listLayout = 422;
        public static final int listMenuViewStyle = 423;
        public static final int listPopupWindowStyle = 424;
        public static final int listPreferredItemHeight = 425;
        public static final int listPreferredItemHeightLarge = 426;
        public static final int listPreferredItemHeightSmall = 427;
        public static final int listPreferredItemPaddingEnd = 428;
        public static final int listPreferredItemPaddingLeft = 429;
        public static final int listPreferredItemPaddingRight = 430;
        public static final int listPreferredItemPaddingStart = 431;
        public static final int logo = 432;
        public static final int logoDescription = 433;
        public static final int materialAlertDialogBodyTextStyle = 434;
        public static final int materialAlertDialogTheme = 435;
        public static final int materialAlertDialogTitleIconStyle = 436;
        public static final int materialAlertDialogTitlePanelStyle = 437;
        public static final int materialAlertDialogTitleTextStyle = 438;
        public static final int materialButtonOutlinedStyle = 439;
        public static final int materialButtonStyle = 440;
        public static final int materialButtonToggleGroupStyle = 441;
        /**
         * The materialCalendar entries take 442 to 451.
         */
        public static final int materialCalendarDay = 442;
        public static final int materialCalendarFullscreenTheme = 443;
        public static final int materialCalendarHeaderConfirmButton = 444;
        public static final int materialCalendarHeaderDivider = 445;
        public static final int materialCalendarHeaderLayout = 446;
        public static final int materialCalendarHeaderSelection = 447;
        public static final int materialCalendarHeaderTitle = 448;
        public static final int materialCalendarHeaderToggleButton = 449;
        public static final int materialCalendarStyle = 450;
        public static final int materialCalendarTheme = 451;
        public static final int materialCardViewStyle = 452;
        public static final int materialThemeOverlay = 453;
        public static final int maxActionInlineWidth = 454;
        public static final int maxButtonHeight = 455;
        public static final int maxCharacterCount = 456;
        public static final int maxImageSize = 457;
        public static final int maxLines = 458;
        public static final int measureWithLargestChild = 459;
        public static final int menu = 460;
        public static final int minTouchTargetSize = 461;
        public static final int multiChoiceItemLayout = 462;
        public static final int navigationContentDescription = 463;
        public static final int navigationIcon = 464;
        public static final int navigationMode = 465;
        public static final int navigationViewStyle = 466;
        public static final int number = 467;
        public static final int numericModifiers = 468;
        public static final int overlapAnchor = 469;
        public static final int paddingBottomNoButtons = 470;
        public static final int paddingBottomSystemWindowInsets = 471;
        public static final int paddingEnd = 472;
        public static final int paddingLeftSystemWindowInsets = 473;
        public static final int paddingRightSystemWindowInsets = 474;
        public static final int paddingStart = 475;
        public static final int paddingTopNoTitle = 476;
        public static final int panelBackground = 477;
        public static final int panelMenuListTheme = 478;
        public static final int panelMenuListWidth = 479;
        public static final int passwordToggleContentDescription = 480;
        public static final int passwordToggleDrawable = 481;
        public static final int passwordToggleEnabled = 482;
        public static final int passwordToggleTint = 483;
        public static final int passwordToggleTintMode = 484;
        public static final int placeholderText = 485;
        public static final int placeholderTextAppearance = 486;
        public static final int placeholderTextColor = 487;
        public static final int popupMenuBackground = 488;
        public static final int popupMenuStyle = 489;
        public static final int popupTheme = 490;
        public static final int popupWindowStyle = 491;
        public static final int prefixText = 492;
        public static final int prefixTextAppearance = 493;
        public static final int prefixTextColor = 494;
        public static final int preserveIconSpacing = 495;
        public static final int pressedTranslationZ = 496;
        public static final int progressBarPadding = 497;
        public static final int progressBarStyle = 498;
        public static final int queryBackground = 499;
        public static final int queryHint = 500;
        public static final int radioButtonStyle = 501;
        public static final int rangeFillColor = 502;
        public static final int ratingBarStyle = 503;
        public static final int ratingBarStyleIndicator = 504;
        public static final int ratingBarStyleSmall = 505;
        public static final int recyclerViewStyle = 506;
        public static final int reverseLayout = 507;
        public static final int rippleColor = 508;
        /**
         * The four sc_ entries take 509 to 512. They are the only snake-case names among the
         * camel-case attributes around them.
         */
        public static final int sc_border_width = 509;
        public static final int sc_checked_text_color = 510;
        public static final int sc_corner_radius = 511;
        public static final int sc_tint_color = 512;
        public static final int scrimAnimationDuration = 513;
        public static final int scrimBackground = 514;
        public static final int scrimVisibleHeightTrigger = 515;
        public static final int searchHintIcon = 516;
        public static final int searchIcon = 517;
        public static final int searchViewStyle = 518;
        public static final int seekBarStyle = 519;
        public static final int selectableItemBackground = 520;
        public static final int selectableItemBackgroundBorderless = 521;
        public static final int selectionRequired = 522;
        public static final int shapeAppearance = 523;
        public static final int shapeAppearanceLargeComponent = 524;
        public static final int shapeAppearanceMediumComponent = 525;
        public static final int shapeAppearanceOverlay = 526;
        public static final int shapeAppearanceSmallComponent = 527;
        public static final int showAsAction = 528;
        public static final int showAsterisk = 529;
        public static final int showDividers = 530;
        public static final int showMotionSpec = 531;
        public static final int showText = 532;
        public static final int showTitle = 533;
        public static final int shrinkMotionSpec = 534;
        public static final int singleChoiceItemLayout = 535;
        public static final int singleLine = 536;
        public static final int singleSelection = 537;
        public static final int sliderStyle = 538;
        public static final int snackbarButtonStyle = 539;
        public static final int snackbarStyle = 540;
        public static final int snackbarTextViewStyle = 541;
        public static final int spanCount = 542;
        public static final int spinBars = 543;
        public static final int spinnerDropDownItemStyle = 544;
        public static final int spinnerStyle = 545;
        public static final int splitTrack = 546;
        public static final int srcCompat = 547;
        public static final int stackFromEnd = 548;
        public static final int startIconCheckable = 549;
        public static final int startIconContentDescription = 550;
        public static final int startIconDrawable = 551;
        public static final int startIconTint = 552;
        public static final int startIconTintMode = 553;
        /**
         * The state_ entries take 554 to 559. styleable's AppBarLayoutStates entries with the same
         * state_ endings use 3411 to 3414 instead.
         */
        public static final int state_above_anchor = 554;
        public static final int state_collapsed = 555;
        public static final int state_collapsible = 556;
        public static final int state_dragged = 557;
        public static final int state_liftable = 558;
        public static final int state_lifted = 559;
        public static final int statusBarBackground = 560;
        public static final int statusBarForeground = 561;
        public static final int statusBarScrim = 562;
        public static final int strokeColor = 563;
        public static final int strokeWidth = 564;
        public static final int subMenuArrow = 565;
        public static final int submitBackground = 566;
        public static final int subtitle = 567;
        public static final int subtitleTextAppearance = 568;
        public static final int subtitleTextColor = 569;
        public static final int subtitleTextStyle = 570;
        public static final int suffixText = 571;
        public static final int suffixTextAppearance = 572;
        public static final int suffixTextColor = 573;
        public static final int suggestionRowLayout = 574;
        public static final int switchMinWidth = 575;
        public static final int switchPadding = 576;
        public static final int switchStyle = 577;
        public static final int switchTextAppearance = 578;
        /**
         * The tab-prefixed entries take 579 to 604, twenty-six values.
         */
        public static final int tabBackground = 579;
        public static final int tabContentStart = 580;
        public static final int tabGravity = 581;
        public static final int tabIconTint = 582;
        public static final int tabIconTintMode = 583;
        public static final int tabIndicator = 584;
        public static final int tabIndicatorAnimationDuration = 585;
        public static final int tabIndicatorColor = 586;
        public static final int tabIndicatorFullWidth = 587;
        public static final int tabIndicatorGravity = 588;
        public static final int tabIndicatorHeight = 589;
        public static final int tabInlineLabel = 590;
        public static final int tabMaxWidth = 591;
        public static final int tabMinWidth = 592;
        public static final int tabMode = 593;
        public static final int tabPadding = 594;
        public static final int tabPaddingBottom = 595;
        public static final int tabPaddingEnd = 596;
        public static final int tabPaddingStart = 597;
        public static final int tabPaddingTop = 598;
        public static final int tabRippleColor = 599;
        public static final int tabSelectedTextColor = 600;
        public static final int tabStyle = 601;
        public static final int tabTextAppearance = 602;
        public static final int tabTextColor = 603;
        public static final int tabUnboundedRipple = 604;
        public static final int text = 605;
        public static final int textAllCaps = 606;
        /**
         * The textAppearance entries take 607 to 628. Within them, Headline1 through Headline6 are
         * the consecutive values 611 to 616.
         */
        public static final int textAppearanceBody1 = 607;
        public static final int textAppearanceBody2 = 608;
        public static final int textAppearanceButton = 609;
        public static final int textAppearanceCaption = 610;
        public static final int textAppearanceHeadline1 = 611;
        public static final int textAppearanceHeadline2 = 612;
        public static final int textAppearanceHeadline3 = 613;
        public static final int textAppearanceHeadline4 = 614;
        public static final int textAppearanceHeadline5 = 615;
        public static final int textAppearanceHeadline6 = 616;
        public static final int textAppearanceLargePopupMenu = 617;
        public static final int textAppearanceLineHeightEnabled = 618;
        public static final int textAppearanceListItem = 619;
        public static final int textAppearanceListItemSecondary = 620;
        public static final int textAppearanceListItemSmall = 621;
        public static final int textAppearanceOverline = 622;
        public static final int textAppearancePopupMenuHeader = 623;
        public static final int textAppearanceSearchResultSubtitle = 624;
        public static final int textAppearanceSearchResultTitle = 625;
        public static final int textAppearanceSmallPopupMenu = 626;
        public static final int textAppearanceSubtitle1 = 627;
        public static final int textAppearanceSubtitle2 = 628;
        public static final int textColorAlertDialogListItem = 629;
        public static final int textColorSearchUrl = 630;
        public static final int textEndPadding = 631;
        public static final int textInputLayoutFocusedRectEnabled = 632;
        public static final int textInputStyle = 633;
        public static final int textLocale = 634;
        public static final int textStartPadding = 635;
        public static final int theme = 636;
        public static final int themeLineHeight = 637;
        public static final int thickness = 638;
        public static final int thumbColor = 639;
        public static final int thumbElevation = 640;
        public static final int thumbRadius = 641;
        public static final int thumbTextPadding = 642;
        public static final int thumbTint = 643;
        public static final int thumbTintMode = 644;
        public static final int tickColor = 645;
        public static final int tickColorActive = 646;
        public static final int tickColorInactive = 647;
        public static final int tickMark = 648;
        public static final int tickMarkTint = 649;
        public static final int tickMarkTintMode = 650;
        public static final int tint = 651;
        public static final int tintMode = 652;
        public static final int title = 653;
        public static final int titleEnabled = 654;
        public static final int titleMargin = 655;
        public static final int titleMarginBottom = 656;
        public static final int titleMarginEnd = 657;
        public static final int titleMarginStart = 658;
        public static final int titleMarginTop = 659;
        public static final int titleMargins = 660;
        public static final int titleTextAppearance = 661;
        public static final int titleTextColor = 662;
        public static final int titleTextStyle = 663;
        public static final int toolbarId = 664;
        public static final int toolbarNavigationButtonStyle = 665;
        public static final int toolbarStyle = 666;
        public static final int tooltipForegroundColor = 667;
        public static final int tooltipFrameBackground = 668;
        public static final int tooltipStyle = 669;
        public static final int tooltipText = 670;
        public static final int track = 671;
        public static final int trackColor = 672;
        public static final int trackColorActive = 673;
        public static final int trackColorInactive = 674;
        public static final int trackHeight = 675;
        public static final int trackTint = 676;
        public static final int trackTintMode = 677;
        public static final int transitionShapeAppearance = 678;
        public static final int ttcIndex = 679;
        public static final int useCompatPadding = 680;
        public static final int useMaterialThemeColors = 681;
        public static final int values = 682;
        public static final int verticalOffset = 683;
        public static final int viewInflaterClass = 684;
        public static final int voiceIcon = 685;
        /**
         * The window-prefixed entries take 686 to 695. styleable.AppCompatTheme has window entries
         * with the same endings at 3568 to 3577.
         */
        public static final int windowActionBar = 686;
        public static final int windowActionBarOverlay = 687;
        public static final int windowActionModeOverlay = 688;
        public static final int windowFixedHeightMajor = 689;
        public static final int windowFixedHeightMinor = 690;
        public static final int windowFixedWidthMajor = 691;
        public static final int windowFixedWidthMinor = 692;
        public static final int windowMinWidthMajor = 693;
        public static final int windowMinWidthMinor = 694;
        public static final int windowNoTitle = 695;
        public static final int yearSelectedStyle = 696;
        public static final int yearStyle = 697;
        /**
         * 698 is the highest value in attr.
         */
        public static final int yearTodayStyle = 698;
    }

    /**
     * Holds ten constants, 4128 through 4137. They continue directly after drawable's upper run,
     * which ends at 4127.
     */
    public static final class color {
        public static final int dalmefen_blue = 4128;
        public static final int magic_leap_theme = 4129;
        public static final int red = 4130;
        public static final int warning_default_text = 4131;
        public static final int warning_moderate_background = 4132;
        public static final int warning_moderate_text = 4133;
        public static final int warning_no_interaction_background = 4134;
        public static final int warning_severe_background = 4135;
        public static final int warning_severe_text = 4136;
        public static final int white = 4137;
    }

    /**
     * Holds 38 constants, 4138 through 4175. They continue directly after color's 4137, so id's
     * upper run, the six upper drawable values, color and string together use every number from
     * 4000 to 4175.
     */
    public static final class string {
        public static final int activate = 4138;
        public static final int add_medication_title = 4139;
        public static final int add_orders = 4140;
        public static final int add_supplies = 4141;
        public static final int are_you_sure_you_want_to_activate_this_immunization = 4142;
        public static final int are_you_sure_you_want_to_delete_this_immunization = 4143;
        public static final int are_you_sure_you_want_to_inactivate_this_immunization = 4144;
        public static final int cancel = 4145;
        public static final int delete = 4146;
        public static final int error_message_none = 4147;
        public static final int immunization_log = 4148;
        public static final int inactivate = 4149;
        public static final int magic_leap_activate = 4150;
        public static final int magic_leap_are_you_sure_activate_medication = 4151;
        public static final int magic_leap_are_you_sure_delete_medication = 4152;
        public static final int magic_leap_are_you_sure_inactivate_medication = 4153;
        public static final int magic_leap_cancel = 4154;
        public static final int magic_leap_delete = 4155;
        public static final int magic_leap_deletion_not_allowed = 4156;
        public static final int magic_leap_drug_interaction_message = 4157;
        public static final int magic_leap_drug_interactions_title = 4158;
        public static final int magic_leap_inactivate = 4159;
        public static final int magic_leap_medications_title = 4160;
        public static final int magic_leap_no_drug_interactions_found = 4161;
        public static final int magic_leap_no_drug_interactions_found_title = 4162;
        public static final int medication_details = 4163;
        public static final int medication_profile_open = 4164;
        public static final int medication_signature = 4165;
        public static final int na = 4166;
        public static final int ok = 4167;
        public static final int required_fields = 4168;
        public static final int sample_frequency_chips = 4169;
        public static final int search_medication = 4170;
        public static final int search_medications_here = 4171;
        public static final int search_supplies_here = 4172;
        public static final int select_time = 4173;
        public static final int supply_details = 4174;
        /**
         * 4175 is the highest value in R2.
         */
        public static final int supply_manager = 4175;
    }
}
