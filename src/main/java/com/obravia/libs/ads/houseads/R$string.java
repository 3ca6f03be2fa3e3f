/*
 * Holds the integer keys of string resources that code in this package and its dependencies look
 * up at run time. A key is not the text itself: the text comes from passing it to an Android
 * resource lookup such as Context.getString. The class has no logic and no state beyond these
 * constants, so there is no call order to respect. Because every field is a static final int set
 * from a literal, the compiler copies each value into the code that reads it, so a changed value
 * reaches callers only once they are rebuilt.
 */
package com.obravia.libs.ads.houseads;

/**
 * The class exists only as a namespace for the constants, and callers read them through the class
 * name without creating an instance. Declaration order carries no meaning: entries are not sorted
 * by value, and a lookup goes only by the number. Anyone checking for gaps or clashes has to sort
 * the values first rather than read them top to bottom.
 */
public final class R$string{

	public static final int appbar_scrolling_view_behavior = 2131951720;
	public static final int search_menu_title = 2131952609;
	public static final int searchview_clear_text_content_description = 2131952611;
	public static final int server_maintain = 2131952620;
	public static final int side_sheet_accessibility_pane_title = 2131952628;
	public static final int side_sheet_behavior = 2131952629;
	public static final int status_bar_notification_info_overflow = 2131952655;
	/**
	 * The five suggest_ entries take the consecutive values 2131952665 to 2131952669, from
	 * suggest_app_name to suggest_later. A resource added among them would shift suggest_later and
	 * every later value up by one.
	 */
	public static final int suggest_app_name = 2131952665;
	public static final int suggest_content = 2131952666;
	public static final int suggest_install_now = 2131952667;
	public static final int suggest_install_title = 2131952668;
	public static final int suggest_later = 2131952669;
	public static final int sweetcamera_try_it_later = 2131952674;
	public static final int thanks_users = 2131952707;
	public static final int upper_app_name = 2131952923;
	/**
	 * The entries from abc_action_bar_home_description to abc_toolbar_collapse_description fill
	 * every value from 2131951623 to 2131951649 in declaration order. That is 2131951649 -
	 * 2131951623 + 1 = 27 values, matching the 27 abc_ fields here once store_name, which sits
	 * inside the block, is left out.
	 */
	public static final int abc_action_bar_home_description = 2131951623;
	public static final int abc_action_bar_up_description = 2131951624;
	public static final int abc_action_menu_overflow_description = 2131951625;
	public static final int abc_action_mode_done = 2131951626;
	public static final int abc_activity_chooser_view_see_all = 2131951627;
	public static final int abc_activitychooserview_choose_application = 2131951628;
	public static final int abc_capital_off = 2131951629;
	public static final int abc_capital_on = 2131951630;
	public static final int abc_menu_alt_shortcut_label = 2131951631;
	public static final int abc_menu_ctrl_shortcut_label = 2131951632;
	public static final int abc_menu_delete_shortcut_label = 2131951633;
	public static final int abc_menu_enter_shortcut_label = 2131951634;
	public static final int abc_menu_function_shortcut_label = 2131951635;
	/**
	 * The value 2131952660 falls numerically between status_bar_notification_info_overflow at
	 * 2131952655 and suggest_app_name at 2131952665, far from the abc_ values around it. Its place
	 * in the file has no effect on lookups.
	 */
	public static final int store_name = 2131952660;
	public static final int abc_menu_meta_shortcut_label = 2131951636;
	public static final int abc_menu_shift_shortcut_label = 2131951637;
	public static final int abc_menu_space_shortcut_label = 2131951638;
	public static final int abc_menu_sym_shortcut_label = 2131951639;
	public static final int abc_prepend_shortcut_label = 2131951640;
	public static final int abc_search_hint = 2131951641;
	public static final int abc_searchview_description_clear = 2131951642;
	public static final int abc_searchview_description_query = 2131951643;
	public static final int abc_searchview_description_search = 2131951644;
	public static final int abc_searchview_description_submit = 2131951645;
	public static final int abc_searchview_description_voice = 2131951646;
	public static final int abc_shareactionprovider_share_with = 2131951647;
	public static final int abc_shareactionprovider_share_with_application = 2131951648;
	public static final int abc_toolbar_collapse_description = 2131951649;
	/**
	 * bottom_sheet_behavior at 2131951811 and the five bottomsheet_ entries at 2131951812 to
	 * 2131951816 form one run of six consecutive values, even though the names differ in spelling.
	 */
	public static final int bottom_sheet_behavior = 2131951811;
	public static final int bottomsheet_action_collapse = 2131951812;
	public static final int bottomsheet_action_expand = 2131951813;
	public static final int bottomsheet_action_expand_halfway = 2131951814;
	public static final int bottomsheet_drag_handle_clicked = 2131951815;
	public static final int bottomsheet_drag_handle_content_description = 2131951816;
	/**
	 * The call_notification_ entries run from 2131951819 to 2131951825, seven values in all. The
	 * run is split in the file by admob_app_id, whose value 2131951672 lies well outside it.
	 */
	public static final int call_notification_answer_action = 2131951819;
	public static final int call_notification_answer_video_action = 2131951820;
	public static final int call_notification_decline_action = 2131951821;
	public static final int call_notification_hang_up_action = 2131951822;
	public static final int call_notification_incoming_text = 2131951823;
	// admob app id
	public static final int admob_app_id = 2131951672;
	/**
	 * The call_notification_ run resumes here at 2131951824, one past
	 * call_notification_incoming_text at 2131951823. The declaration between them does not break
	 * the numeric sequence.
	 */
	public static final int call_notification_ongoing_text = 2131951824;
	public static final int call_notification_screening_text = 2131951825;
	public static final int character_counter_content_description = 2131951847;
	public static final int character_counter_overflowed_content_description = 2131951848;
	public static final int character_counter_pattern = 2131951849;
	public static final int clear_text_end_icon_content_description = 2131951859;
	public static final int error_a11y_label = 2131952034;
	public static final int error_icon_content_description = 2131952042;
	public static final int exposed_dropdown_menu_content_description = 2131952067;
	public static final int fab_transformation_scrim_behavior = 2131952069;
	public static final int fab_transformation_sheet_behavior = 2131952070;

	/**
	 * Like admob_app_id, these fields hold only resource keys. Reading facebook_app_id or
	 * facebook_client_token gives a number such as 2131952071, not the id or token text, which
	 * stays in the resource table until looked up. The first three are consecutive (2131952071 to
	 * 2131952073), while fb_login_protocol_scheme sits apart at 2131952089.
	 */
	public static final int facebook_app_id = 2131952071;

	public static final int facebook_authority = 2131952072;

	public static final int facebook_client_token = 2131952073;

	public static final int fb_login_protocol_scheme = 2131952089;
	public static final int hide_bottom_view_on_scroll_behavior = 2131952154;
	public static final int icon_content_description = 2131952178;
	public static final int item_view_role_description = 2131952205;
	/**
	 * The 22 material_ entries cover every value from 2131952280 to 2131952301 in declaration
	 * order: 2131952301 - 2131952280 + 1 = 22.
	 */
	public static final int material_clock_display_divider = 2131952280;
	public static final int material_clock_toggle_content_description = 2131952281;
	public static final int material_hour_24h_suffix = 2131952282;
	public static final int material_hour_selection = 2131952283;
	public static final int material_hour_suffix = 2131952284;
	public static final int material_minute_selection = 2131952285;
	public static final int material_minute_suffix = 2131952286;
	public static final int material_motion_easing_accelerated = 2131952287;
	public static final int material_motion_easing_decelerated = 2131952288;
	public static final int material_motion_easing_emphasized = 2131952289;
	public static final int material_motion_easing_linear = 2131952290;
	public static final int material_motion_easing_standard = 2131952291;
	public static final int material_slider_range_end = 2131952292;
	public static final int material_slider_range_start = 2131952293;
	public static final int material_slider_value = 2131952294;
	public static final int material_timepicker_am = 2131952295;
	public static final int material_timepicker_clock_mode_description = 2131952296;
	public static final int material_timepicker_hour = 2131952297;
	public static final int material_timepicker_minute = 2131952298;
	public static final int material_timepicker_pm = 2131952299;
	public static final int material_timepicker_select_time = 2131952300;
	public static final int material_timepicker_text_input_mode_description = 2131952301;
	/**
	 * The mtrl_ entries form the largest unbroken run in the class. There are 62 fields taking
	 * every value from 2131952371 to 2131952432 in declaration order, since 2131952432 -
	 * 2131952371 + 1 = 62. An insertion inside this block moves every mtrl_ value after it.
	 */
	public static final int mtrl_badge_numberless_content_description = 2131952371;
	public static final int mtrl_checkbox_button_icon_path_checked = 2131952372;
	public static final int mtrl_checkbox_button_icon_path_group_name = 2131952373;
	public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952374;
	public static final int mtrl_checkbox_button_icon_path_name = 2131952375;
	public static final int mtrl_checkbox_button_path_checked = 2131952376;
	public static final int mtrl_checkbox_button_path_group_name = 2131952377;
	public static final int mtrl_checkbox_button_path_name = 2131952378;
	public static final int mtrl_checkbox_button_path_unchecked = 2131952379;
	public static final int mtrl_checkbox_state_description_checked = 2131952380;
	public static final int mtrl_checkbox_state_description_indeterminate = 2131952381;
	public static final int mtrl_checkbox_state_description_unchecked = 2131952382;
	public static final int mtrl_chip_close_icon_content_description = 2131952383;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131952384;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131952385;
	public static final int mtrl_picker_a11y_next_month = 2131952386;
	public static final int mtrl_picker_a11y_prev_month = 2131952387;
	public static final int mtrl_picker_announce_current_range_selection = 2131952388;
	public static final int mtrl_picker_announce_current_selection = 2131952389;
	public static final int mtrl_picker_announce_current_selection_none = 2131952390;
	public static final int mtrl_picker_cancel = 2131952391;
	public static final int mtrl_picker_confirm = 2131952392;
	public static final int mtrl_picker_date_header_selected = 2131952393;
	public static final int mtrl_picker_date_header_title = 2131952394;
	public static final int mtrl_picker_date_header_unselected = 2131952395;
	public static final int mtrl_picker_day_of_week_column_header = 2131952396;
	public static final int mtrl_picker_end_date_description = 2131952397;
	public static final int mtrl_picker_invalid_format = 2131952398;
	public static final int mtrl_picker_invalid_format_example = 2131952399;
	public static final int mtrl_picker_invalid_format_use = 2131952400;
	public static final int mtrl_picker_invalid_range = 2131952401;
	public static final int mtrl_picker_navigate_to_current_year_description = 2131952402;
	public static final int mtrl_picker_navigate_to_year_description = 2131952403;
	public static final int mtrl_picker_out_of_range = 2131952404;
	public static final int mtrl_picker_range_header_only_end_selected = 2131952405;
	public static final int mtrl_picker_range_header_only_start_selected = 2131952406;
	public static final int mtrl_picker_range_header_selected = 2131952407;
	public static final int mtrl_picker_range_header_title = 2131952408;
	public static final int mtrl_picker_range_header_unselected = 2131952409;
	public static final int mtrl_picker_save = 2131952410;
	public static final int mtrl_picker_start_date_description = 2131952411;
	public static final int mtrl_picker_text_input_date_hint = 2131952412;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131952413;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131952414;
	public static final int mtrl_picker_text_input_day_abbr = 2131952415;
	public static final int mtrl_picker_text_input_month_abbr = 2131952416;
	public static final int mtrl_picker_text_input_year_abbr = 2131952417;
	public static final int mtrl_picker_today_description = 2131952418;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952419;
	public static final int mtrl_picker_toggle_to_day_selection = 2131952420;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131952421;
	public static final int mtrl_picker_toggle_to_year_selection = 2131952422;
	public static final int mtrl_switch_thumb_group_name = 2131952423;
	public static final int mtrl_switch_thumb_path_checked = 2131952424;
	public static final int mtrl_switch_thumb_path_morphing = 2131952425;
	public static final int mtrl_switch_thumb_path_name = 2131952426;
	public static final int mtrl_switch_thumb_path_pressed = 2131952427;
	public static final int mtrl_switch_thumb_path_unchecked = 2131952428;
	public static final int mtrl_switch_track_decoration_path = 2131952429;
	public static final int mtrl_switch_track_path = 2131952430;
	public static final int mtrl_timepicker_cancel = 2131952431;
	public static final int mtrl_timepicker_confirm = 2131952432;
	/**
	 * get_it, need_internet and txt_default_des sit together in the file but have unrelated values
	 * (2131952133, 2131952442, 2131952872). Nothing ties them to each other or to the mtrl_ block
	 * above.
	 */
	public static final int get_it = 2131952133;
	public static final int need_internet = 2131952442;
	public static final int txt_default_des = 2131952872;
	/**
	 * The five password entries take the consecutive values 2131952480 to 2131952484. The
	 * ralbevan_ run that follows starts 20 values later at 2131952504, so the two blocks are not
	 * adjacent in the resource table.
	 */
	public static final int password_toggle_content_description = 2131952480;
	public static final int path_password_eye = 2131952481;
	public static final int path_password_eye_mask_strike_through = 2131952482;
	public static final int path_password_eye_mask_visible = 2131952483;
	public static final int path_password_strike_through = 2131952484;
	/**
	 * The ralbevan_ entries have consecutive IDs from 2131952504 to 2131952519. Adding or removing
	 * one of those resources shifts the entries that come after it, so the whole class has to be
	 * kept in step with the resource table.
	 */
	public static final int ralbevan_app_price = 2131952504;
	public static final int ralbevan_app_title = 2131952505;
	public static final int ralbevan_cancel = 2131952506;
	public static final int ralbevan_cmt_share = 2131952507;
	public static final int ralbevan_create_by_googleplay = 2131952508;
	public static final int ralbevan_exit = 2131952509;
	public static final int ralbevan_exit_title = 2131952510;
	public static final int ralbevan_expand = 2131952511;
	public static final int ralbevan_label = 2131952512;
	public static final int ralbevan_link_googleplay = 2131952513;
	public static final int ralbevan_loading = 2131952514;
	public static final int ralbevan_more = 2131952515;
	public static final int ralbevan_share_more = 2131952516;
	public static final int ralbevan_share_to = 2131952517;
	public static final int ralbevan_sponsored = 2131952518;
	public static final int ralbevan_suggest_title = 2131952519;
	public static final int searchbar_scrolling_view_behavior = 2131952610;
	/**
	 * The 16 m3_ entries together cover 2131952236 to 2131952251 without a gap, but not in
	 * declaration order. m3_sys_motion_easing_emphasized_path_data (2131952244) comes first, and
	 * m3_exceed_max_badge_text_suffix (2131952236) comes after the typeface entries (2131952237 to
	 * 2131952240). The remaining easing entries resume at 2131952241.
	 */
	public static final int m3_sys_motion_easing_emphasized_path_data = 2131952244;
	public static final int searchview_navigation_content_description = 2131952612;
	public static final int m3_ref_typeface_brand_medium = 2131952237;
	public static final int m3_ref_typeface_brand_regular = 2131952238;
	public static final int m3_ref_typeface_plain_medium = 2131952239;
	public static final int m3_ref_typeface_plain_regular = 2131952240;
	public static final int m3_exceed_max_badge_text_suffix = 2131952236;
	public static final int m3_sys_motion_easing_emphasized = 2131952241;
	public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952242;
	public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952243;
	/**
	 * The value sequence continues here from m3_sys_motion_easing_emphasized_decelerate at
	 * 2131952243 to 2131952245. The skipped 2131952244 is emphasized_path_data, declared at the
	 * top of this group.
	 */
	public static final int m3_sys_motion_easing_legacy = 2131952245;
	public static final int m3_sys_motion_easing_legacy_accelerate = 2131952246;
	public static final int m3_sys_motion_easing_legacy_decelerate = 2131952247;
	public static final int m3_sys_motion_easing_linear = 2131952248;
	public static final int m3_sys_motion_easing_standard = 2131952249;
	public static final int m3_sys_motion_easing_standard_accelerate = 2131952250;
	public static final int m3_sys_motion_easing_standard_decelerate = 2131952251;
	/**
	 * The three mail_support entries are consecutive (2131952259 to 2131952261), so the plain, cc
	 * and feedback keys differ only in their last digit.
	 */
	public static final int mail_support = 2131952259;
	public static final int mail_support_cc = 2131952260;
	public static final int mail_support_feedback = 2131952261;
	/**
	 * error_connect (2131952037) is declared before error_billing (2131952035), the reverse of
	 * their numeric order. Together with error_a11y_label at 2131952034 and
	 * error_icon_content_description at 2131952042, the error_ names do not form a contiguous run.
	 */
	public static final int error_connect = 2131952037;
	public static final int error_billing = 2131952035;
}
