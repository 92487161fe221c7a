package com.dalmefen.patientmanagerlibrary;

/**
 * Every field below is a static final int initialised with a literal, so each one is a
 * compile-time constant. That lets it appear in annotation values and as a switch case label,
 * which a non-final field could not. It also means javac copies the number into every class that
 * reads it, so changing a value here has no effect on already-compiled users until they are
 * rebuilt too.
 */
public final class R2 {
    /**
     * Four entries numbered 32 to 35, following straight on from the last anim value of 31. This
     * class appears first in the file but comes second in numeric order, so order in the source
     * says nothing about which numbers a class holds.
     */
    public static final class array {
        /**
         * Within this class, the names are sorted in ASCII order and the numbers rise by exactly
         * one per line. Adding a name in the middle therefore has no free consecutive number
         * unless the later entries are renumbered.
         */
        public static final int covid_vaccine_manufactures = 32;
        public static final int discipline_frequency_array = 33;
        public static final int poc_orders_action_array = 34;
        public static final int type_of_immunization = 35;
    }

    /**
     * Thirty-one entries running from 1 to 31 without gaps. Checking the range is simple: 31 - 1 +
     * 1 gives 31 lines.
     */
    public static final class anim {
        /**
         * 1 is the smallest value in this class; no field here uses 0. Code that keeps 0 to mean
         * "nothing chosen" therefore cannot confuse it with any of these constants.
         */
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
         * These names still follow ASCII order after the abc_ group, because 'b' sorts after 'a'.
         * Numbering carries on from 12 to 13 rather than starting again for the new prefix.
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
         * The design_ entries sort before the mtrl_ entries because 'd' is less than 'm', so 25 to
         * 28 come before 29 to 31.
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
     * This is the largest table, with 467 entries numbered 232 to 698 inclusive (698 - 232 + 1 =
     * 467). Since the numbers are contiguous, the value of any name can be checked from its
     * position: the nth line after cornerFamily holds 232 + n.
     */
    public static final class attr {
        /**
         * 232 is where this class begins. Between 36 and 231 no field shown in this class is
         * assigned a number. A number picked from that range must still be checked against every
         * field here before use.
         */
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
        /**
         * The ordering compares raw character codes and ignores case. "dropDownListViewStyle"
         * therefore comes before "dropdownListPreferredItemHeight", because 'D' (68) is less than
         * 'd' (100). When searching for a name, look for it by code-point order, not dictionary
         * order.
         */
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
        /**
         * "layout" sorts before "layoutManager", a shorter prefix going first. "layoutManager"
         * then comes before every layout_ name, because 'M' (77) is less than '_' (95). That
         * explains why 401, 402 and then 403 onward appear in this sequence.
         */
        public static final int layout = 401;
        public static final int layoutManager = 402;
        /**
         * All the underscore-named layout_ attributes sit together from 403 to 412. They only come
         * after "layoutManager" because of the '_' versus 'M' comparison described above.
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
         * Names containing underscores are mixed in among the camelCase names, not grouped apart.
         * "sc_border_width" comes after "rippleColor" and before "scrimAnimationDuration" because
         * '_' (95) sorts below 'r' (114).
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
         * The state_ names (554 to 559) appear before "statusBarBackground" because "state_" and
         * "status" first differ at 'e' versus 'u', and 'e' is lower. As a result 560 comes right
         * after 559.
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
        /**
         * A short name such as "text" sorts before every longer name that starts with it. So 605
         * is followed by "textAllCaps" at 606 and the textAppearance entries from 607 on.
         */
        public static final int text = 605;
        public static final int textAllCaps = 606;
        /**
         * The digit suffixes sort by character, not by numeric value. Here that happens to match
         * number order because each suffix is a single digit: Body1 is 607, Body2 is 608, and
         * Headline1 through Headline6 are 611 to 616.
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
        /**
         * "title" (653) sorts before "titleEnabled" and the titleMargin group. "titleMargins",
         * written with a trailing 's', comes at 660, straight after "titleMarginTop" (659),
         * because the shorter "titleMargin" prefix is followed by 'B', 'E', 'S', 'T' and then 's'
         * in code-point order.
         */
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
         * 698 is the largest number in this class and in the whole file. A new attribute added
         * after the end without renumbering would take 699.
         */
        public static final int yearTodayStyle = 698;
    }
}
