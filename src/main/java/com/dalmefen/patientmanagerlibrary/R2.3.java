package com.dalmefen.patientmanagerlibrary;

// Generated resource class. It holds nested constant classes for view ids, drawables and dimensions.
public final class R2 {
    /**
     * Each field here is a static final int set from a constant, so it is a compile-time constant
     * expression. The compiler copies the number into every class that reads it, so a changed
     * value only takes effect in callers that are recompiled. Being constants, these fields can
     * also serve as switch case labels and annotation arguments, which a non-final or computed
     * field could not.
     */
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 973;
        public static final int abc_action_bar_content_inset_with_nav = 974;
        public static final int abc_action_bar_default_height_material = 975;
        public static final int abc_action_bar_default_padding_end_material = 976;
        public static final int abc_action_bar_default_padding_start_material = 977;
    }
    /**
     * The drawable values run without gaps from 1364 (abc_ab_share_pack_mtrl_alpha) to 1577
     * (tooltip_frame_light). That gives 1577 - 1364 + 1 = 214 entries, one per field. Names are
     * sorted by character code, and each value is one more than the one above it.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 1364;
        public static final int abc_action_bar_item_background_material = 1365;
        public static final int abc_btn_borderless_material = 1366;
        public static final int abc_btn_check_material = 1367;
        public static final int abc_btn_check_material_anim = 1368;
        /**
         * The numeric suffixes here and on the other _mtrl_ entries below are part of the name and
         * carry no weight in the ordering beyond their characters. For example, _000 sorts before
         * _015 because '0' comes before '1'.
         */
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
        public static final int tooltip_frame_light = 1577;
    }
    /**
     * The id values run without gaps from 1896 (mtrl_picker_title_text) to 2125
     * (zero_corner_chip). That gives 2125 - 1896 + 1 = 230 entries. Names are ordered by character
     * code, not case-insensitively, so uppercase letters and digits sort before '_' and lowercase
     * letters.
     */
    public static final class id {
        public static final int mtrl_picker_title_text = 1896;
        public static final int multiply = 1897;
        public static final int navigation_header_container = 1898;
        public static final int never = 1899;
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
        /**
         * parentPanel sorts before parent_matrix because 'P' has a lower character code than '_'.
         * That ordering is why it holds the smaller value.
         */
        public static final int parentPanel = 1921;
        public static final int parent_matrix = 1922;
        public static final int password_toggle = 1923;
        public static final int patient_manager_loading = 1924;
        public static final int patient_manager_orders_episode_spinner = 1925;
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
        /**
         * The scroll entries are ordered scrollIndicatorDown, scrollIndicatorUp, scrollView,
         * scrollable, with values 2009 to 2012. Uppercase 'I' and 'V' sort before lowercase 'a'.
         */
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
         * text (2078), text2 (2079), textSpacerNoButtons (2080), textView1 (2082) and
         * text_input_end_icon (2083) follow character-code order: '2' < 'S' < 'V' < '_'. Because
         * of this, textinput_counter (2085) comes after the text_input_ entries.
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
        /**
         * title (2094), titleDividerNoCustom (2095), title_id (2096) and title_template (2097)
         * follow the same rule: uppercase 'D' sorts before '_'.
         */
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
        /**
         * withText (2121) sorts before withinBounds (2122) because uppercase 'T' comes before
         * lowercase 'i'.
         */
        public static final int withText = 2121;
        public static final int withinBounds = 2122;
        public static final int wound_care_orders_arrow = 2123;
        public static final int wrap_content = 2124;
        public static final int zero_corner_chip = 2125;
    }

}
