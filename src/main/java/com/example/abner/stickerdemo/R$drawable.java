/*
 * Maps drawable names to fixed int values, held as public static final fields on one final class
 * with no methods and no instance state. Most fields get their value from a constant initializer,
 * so they are constant variables and the Java compiler copies each number into every class that
 * reads it. Nine fields are declared blank and assigned in the static block at the end, so readers
 * fetch those at run time, and the first such read makes this class initialize and run that block.
 * From a0b down to warning_error_counter_background each value is larger than the one above it,
 * with occasional skips, and the later ic_ and sticker_ic_ fields take numbers from inside two of
 * those skips.
 */
package com.example.abner.stickerdemo;

/**
 * Holds only static final int fields and a static initializer, so no code needs an instance, and
 * because the class is final no subclass can add or shadow members. No two fields share a value.
 * The main listing rises strictly. The ic_ run uses 2131231406 to 2131231618, which the main
 * listing skips between ia_white_hand at 2131231402 and im_back at 2131231619. The four
 * sticker_ic_ values, 2131232029 to 2131232032, sit in the skip between rich_smart_banner at
 * 2131232007 and sticker_transparent_background at 2131232033. Keep that property when adding a
 * field, or code that compares values can no longer tell two names apart.
 */
public final class R$drawable {
    /**
     * First and smallest value of the main listing. The initializer is a constant expression, so
     * a0b is a constant variable and the compiler inlines 2131230794 into every class that reads
     * it. Changing the number here has no effect on readers that were already compiled until they
     * are rebuilt as well.
     */
    public static final int a0b = 2131230794;
    /**
     * Exactly one above a0b: 2131230795 minus 2131230794 is 1. Neighbouring names in this listing
     * usually take consecutive numbers, so giving a new field a value in the middle of a run would
     * collide with a neighbour unless every later value moved too.
     */
    public static final int a0b_press = 2131230795;
    /**
     * From here the abc_ fields step by exactly one, with no skip, to abc_vector_test at
     * 2131230874. That is seventy-nine values, 2131230874 minus 2131230796 plus one, on
     * seventy-nine lines.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230796;
    public static final int abc_action_bar_item_background_material = 2131230797;
    public static final int abc_btn_borderless_material = 2131230798;
    public static final int abc_btn_check_material = 2131230799;
    public static final int abc_btn_check_material_anim = 2131230800;
    /**
     * The _000 and _015 suffixes take adjacent values, 2131230801 and 2131230802, like any other
     * neighbours. Digits inside a name play no part in the number it is given.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230801;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230802;
    public static final int abc_btn_colored_material = 2131230803;
    public static final int abc_btn_default_mtrl_shape = 2131230804;
    public static final int abc_btn_radio_material = 2131230805;
    public static final int abc_btn_radio_material_anim = 2131230806;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230807;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230808;
    /**
     * The suffixes 00001 and 00012 still map to adjacent values, 2131230809 and 2131230810. Only
     * position in the run decides the number, not the size of the digits in the name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230809;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230810;
    public static final int abc_cab_background_internal_bg = 2131230811;
    public static final int abc_cab_background_top_material = 2131230812;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230813;
    public static final int abc_control_background_material = 2131230814;
    public static final int abc_dialog_material_background = 2131230815;
    public static final int abc_edit_text_material = 2131230816;
    public static final int abc_ic_ab_back_material = 2131230817;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230818;
    public static final int abc_ic_clear_material = 2131230819;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230820;
    public static final int abc_ic_go_search_api_material = 2131230821;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230822;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230823;
    public static final int abc_ic_menu_overflow_material = 2131230824;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230825;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230826;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230827;
    public static final int abc_ic_search_api_material = 2131230828;
    public static final int abc_ic_voice_search_api_material = 2131230829;
    public static final int abc_item_background_holo_dark = 2131230830;
    public static final int abc_item_background_holo_light = 2131230831;
    public static final int abc_list_divider_material = 2131230832;
    public static final int abc_list_divider_mtrl_alpha = 2131230833;
    public static final int abc_list_focused_holo = 2131230834;
    public static final int abc_list_longpressed_holo = 2131230835;
    public static final int abc_list_pressed_holo_dark = 2131230836;
    public static final int abc_list_pressed_holo_light = 2131230837;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230838;
    public static final int abc_list_selector_background_transition_holo_light = 2131230839;
    public static final int abc_list_selector_disabled_holo_dark = 2131230840;
    public static final int abc_list_selector_disabled_holo_light = 2131230841;
    public static final int abc_list_selector_holo_dark = 2131230842;
    public static final int abc_list_selector_holo_light = 2131230843;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230844;
    public static final int abc_popup_background_mtrl_mult = 2131230845;
    public static final int abc_ratingbar_indicator_material = 2131230846;
    public static final int abc_ratingbar_material = 2131230847;
    public static final int abc_ratingbar_small_material = 2131230848;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230849;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230850;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230851;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230852;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230853;
    public static final int abc_seekbar_thumb_material = 2131230854;
    public static final int abc_seekbar_tick_mark_material = 2131230855;
    public static final int abc_seekbar_track_material = 2131230856;
    public static final int abc_spinner_mtrl_am_alpha = 2131230857;
    public static final int abc_spinner_textfield_background_material = 2131230858;
    public static final int abc_star_black_48dp = 2131230859;
    public static final int abc_star_half_black_48dp = 2131230860;
    public static final int abc_switch_thumb_material = 2131230861;
    public static final int abc_switch_track_mtrl_alpha = 2131230862;
    public static final int abc_tab_indicator_material = 2131230863;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230864;
    public static final int abc_text_cursor_material = 2131230865;
    public static final int abc_text_select_handle_left_mtrl = 2131230866;
    public static final int abc_text_select_handle_middle_mtrl = 2131230867;
    public static final int abc_text_select_handle_right_mtrl = 2131230868;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230869;
    public static final int abc_textfield_default_mtrl_alpha = 2131230870;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230871;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230872;
    public static final int abc_textfield_search_material = 2131230873;
    /**
     * Closes the unbroken abc_ run at 2131230874. The next field, ad_label, continues with
     * 2131230875, so name order and value order agree across this boundary.
     */
    public static final int abc_vector_test = 2131230874;
    public static final int ad_label = 2131230875;
    public static final int ad_label_rcv = 2131230876;
    public static final int ad_mob_outline_shape = 2131230877;
    public static final int ad_mob_rounded_button_shape = 2131230878;
    public static final int ad_mob_rounded_corners_shape = 2131230879;
    public static final int ad_pro = 2131230880;
    public static final int ad_sticker_bc = 2131230881;
    public static final int admob_close_button_black_circle_white_cross = 2131230882;
    public static final int admob_close_button_white_circle_black_cross = 2131230883;
    public static final int admob_close_button_white_cross = 2131230884;
    /**
     * ads_icon at 2131230885 is the last value of an unbroken run. The next field jumps to
     * 2131230891, so the five values 2131230886 through 2131230890 belong to no field in this
     * class.
     */
    public static final int ads_icon = 2131230885;
    /**
     * app_background resumes after that five-value skip. Each value is tied to its name, not to
     * its line, so moving lines around changes nothing a reader sees, while editing a number
     * changes what every rebuilt reader gets.
     */
    public static final int app_background = 2131230891;
    /**
     * Jumps 20 above app_background (2131230911 minus 2131230891), leaving nineteen values with no
     * field. The run that starts here stays consecutive for fifty-two lines, down to
     * avd_show_password at 2131230962.
     */
    public static final int applovin_creative_debugger_report_ad_rounded_button = 2131230911;
    public static final int applovin_ic_baseline_add_circle_outline = 2131230912;
    public static final int applovin_ic_check_mark_bordered = 2131230913;
    public static final int applovin_ic_check_mark_borderless = 2131230914;
    public static final int applovin_ic_disclosure_arrow = 2131230915;
    public static final int applovin_ic_mediation_adjoe = 2131230916;
    public static final int applovin_ic_mediation_admob = 2131230917;
    public static final int applovin_ic_mediation_amazon_marketplace = 2131230918;
    public static final int applovin_ic_mediation_applovin = 2131230919;
    public static final int applovin_ic_mediation_bidmachine = 2131230920;
    public static final int applovin_ic_mediation_bigo = 2131230921;
    public static final int applovin_ic_mediation_chartboost = 2131230922;
    public static final int applovin_ic_mediation_facebook = 2131230923;
    public static final int applovin_ic_mediation_fyber = 2131230924;
    public static final int applovin_ic_mediation_google_ad_manager = 2131230925;
    public static final int applovin_ic_mediation_inmobi = 2131230926;
    public static final int applovin_ic_mediation_ironsource = 2131230927;
    public static final int applovin_ic_mediation_line = 2131230928;
    public static final int applovin_ic_mediation_linkedin = 2131230929;
    public static final int applovin_ic_mediation_mintegral = 2131230930;
    public static final int applovin_ic_mediation_mobilefuse = 2131230931;
    public static final int applovin_ic_mediation_moloco = 2131230932;
    public static final int applovin_ic_mediation_mytarget = 2131230933;
    public static final int applovin_ic_mediation_ogury_presage = 2131230934;
    public static final int applovin_ic_mediation_pangle = 2131230935;
    public static final int applovin_ic_mediation_placeholder = 2131230936;
    public static final int applovin_ic_mediation_pubmatic = 2131230937;
    public static final int applovin_ic_mediation_smaato = 2131230938;
    public static final int applovin_ic_mediation_tiktok = 2131230939;
    public static final int applovin_ic_mediation_unity = 2131230940;
    public static final int applovin_ic_mediation_verve = 2131230941;
    public static final int applovin_ic_mediation_vungle = 2131230942;
    public static final int applovin_ic_mediation_yandex = 2131230943;
    public static final int applovin_ic_mediation_yso = 2131230944;
    public static final int applovin_ic_mute_to_unmute = 2131230945;
    public static final int applovin_ic_pause_icon = 2131230946;
    public static final int applovin_ic_play_icon = 2131230947;
    public static final int applovin_ic_privacy_icon = 2131230948;
    public static final int applovin_ic_privacy_icon_layered_list = 2131230949;
    public static final int applovin_ic_replay_icon = 2131230950;
    public static final int applovin_ic_unmute_to_mute = 2131230951;
    public static final int applovin_ic_warning = 2131230952;
    public static final int applovin_ic_warning_outline = 2131230953;
    public static final int applovin_ic_white_small = 2131230954;
    public static final int applovin_ic_x_mark = 2131230955;
    public static final int applovin_mediation_debugger_switch_thumb = 2131230956;
    public static final int applovin_mediation_debugger_switch_track = 2131230957;
    public static final int applovin_rounded_black_background = 2131230958;
    public static final int applovin_rounded_button = 2131230959;
    public static final int applovin_rounded_text_view_border = 2131230960;
    public static final int avd_hide_password = 2131230961;
    public static final int avd_show_password = 2131230962;
    /**
     * After avd_show_password at 2131230962 the numbers step by two or more several times:
     * 2131230965, 2131230967, 2131230975, 2131230977, 2131230985, 2131230988. A value worked out
     * by counting lines from a known field will be wrong in this stretch, so read the number
     * itself.
     */
    public static final int background_btn_try_now = 2131230965;
    public static final int background_circle = 2131230967;
    public static final int background_premium = 2131230975;
    public static final int background_premium_alpha = 2131230977;
    public static final int background_white = 2131230985;
    public static final int bg_border_no_corner = 2131230988;
    /**
     * Starts a short run of six consecutive values, 2131230997 through 2131231002, that ends at
     * bg_native_premium_2. bg_stroke_ads then jumps to 2131231006.
     */
    public static final int bg_card_ads = 2131230997;
    public static final int bg_corner_item_app = 2131230998;
    public static final int bg_gradient = 2131230999;
    public static final int bg_gradient_20 = 2131231000;
    public static final int bg_item_top_app_hori = 2131231001;
    public static final int bg_native_premium_2 = 2131231002;
    public static final int bg_stroke_ads = 2131231006;
    /**
     * Starts a consecutive run from 2131231014 to 2131231154: one hundred forty-one values on one
     * hundred forty-one lines, ending just above brushes_background. Inside the run, any field's
     * value is 2131231014 plus the number of lines it sits below this one.
     */
    public static final int bigo_ad_advertiser_background = 2131231014;
    public static final int bigo_ad_arrow_right = 2131231015;
    public static final int bigo_ad_banner_advertiser_background = 2131231016;
    public static final int bigo_ad_banner_button_bg_rectangle_blue = 2131231017;
    public static final int bigo_ad_banner_clickguide = 2131231018;
    public static final int bigo_ad_bg_ad_tag_white_border = 2131231019;
    public static final int bigo_ad_bg_mask = 2131231020;
    public static final int bigo_ad_btn_background = 2131231021;
    public static final int bigo_ad_btn_background_white = 2131231022;
    public static final int bigo_ad_btn_background_white_dark = 2131231023;
    public static final int bigo_ad_button_bg_circle_grey = 2131231024;
    public static final int bigo_ad_button_bg_rectangle_blue = 2131231025;
    public static final int bigo_ad_button_bg_rectangle_blue_2 = 2131231026;
    public static final int bigo_ad_button_bg_rectangle_green = 2131231027;
    public static final int bigo_ad_button_bg_rectangle_green_radius8 = 2131231028;
    public static final int bigo_ad_button_countdown_close = 2131231029;
    public static final int bigo_ad_button_stroke_circle_white = 2131231030;
    public static final int bigo_ad_cardview_bg = 2131231031;
    public static final int bigo_ad_click_guide = 2131231032;
    public static final int bigo_ad_click_guide2 = 2131231033;
    public static final int bigo_ad_click_guide_landscape = 2131231034;
    public static final int bigo_ad_click_guide_shadow = 2131231035;
    public static final int bigo_ad_click_ripple = 2131231036;
    public static final int bigo_ad_close_btn_background = 2131231037;
    public static final int bigo_ad_default_base_image = 2131231038;
    public static final int bigo_ad_default_progressbar = 2131231039;
    public static final int bigo_ad_domain_left_drawable = 2131231040;
    public static final int bigo_ad_double_video_play = 2131231041;
    public static final int bigo_ad_double_video_small_play = 2131231042;
    public static final int bigo_ad_edit_background = 2131231043;
    public static final int bigo_ad_edit_background_dark = 2131231044;
    public static final int bigo_ad_feeback_arrow_right = 2131231045;
    public static final int bigo_ad_feedback_advertise_info_background = 2131231046;
    public static final int bigo_ad_feedback_background = 2131231047;
    public static final int bigo_ad_feedback_top_slide_bar = 2131231048;
    public static final int bigo_ad_flash = 2131231049;
    public static final int bigo_ad_form_icon_back_up = 2131231050;
    public static final int bigo_ad_gift_widget = 2131231051;
    public static final int bigo_ad_gradual_background = 2131231052;
    public static final int bigo_ad_heart_widget = 2131231053;
    public static final int bigo_ad_ic_ad_label = 2131231054;
    public static final int bigo_ad_ic_back_gray = 2131231055;
    public static final int bigo_ad_ic_close = 2131231056;
    public static final int bigo_ad_ic_close2 = 2131231057;
    public static final int bigo_ad_ic_close3 = 2131231058;
    public static final int bigo_ad_ic_close4 = 2131231059;
    public static final int bigo_ad_ic_close5 = 2131231060;
    public static final int bigo_ad_ic_close_gray = 2131231061;
    public static final int bigo_ad_ic_close_gray_light = 2131231062;
    public static final int bigo_ad_ic_download = 2131231063;
    public static final int bigo_ad_ic_download_box = 2131231064;
    public static final int bigo_ad_ic_download_box_white = 2131231065;
    public static final int bigo_ad_ic_everyone = 2131231066;
    public static final int bigo_ad_ic_everyone_ic_info = 2131231067;
    public static final int bigo_ad_ic_everyone_white = 2131231068;
    public static final int bigo_ad_ic_info = 2131231069;
    public static final int bigo_ad_ic_info_gray = 2131231070;
    public static final int bigo_ad_ic_info_popup = 2131231071;
    public static final int bigo_ad_ic_info_white = 2131231072;
    public static final int bigo_ad_ic_left_round_black = 2131231073;
    public static final int bigo_ad_ic_left_round_white = 2131231074;
    public static final int bigo_ad_ic_loading_gp = 2131231075;
    public static final int bigo_ad_ic_media_mute = 2131231076;
    public static final int bigo_ad_ic_media_pause = 2131231077;
    public static final int bigo_ad_ic_media_play = 2131231078;
    public static final int bigo_ad_ic_media_unmute = 2131231079;
    public static final int bigo_ad_ic_phone = 2131231080;
    public static final int bigo_ad_ic_phone_white = 2131231081;
    public static final int bigo_ad_ic_recommend = 2131231082;
    public static final int bigo_ad_ic_recommend_white = 2131231083;
    public static final int bigo_ad_ic_right_black = 2131231084;
    public static final int bigo_ad_ic_right_round_black = 2131231085;
    public static final int bigo_ad_ic_right_round_white = 2131231086;
    public static final int bigo_ad_ic_right_white = 2131231087;
    public static final int bigo_ad_ic_safe = 2131231088;
    public static final int bigo_ad_ic_star = 2131231089;
    public static final int bigo_ad_ic_star2 = 2131231090;
    public static final int bigo_ad_ic_star2_white = 2131231091;
    public static final int bigo_ad_ic_star_half = 2131231092;
    public static final int bigo_ad_ic_star_half_white = 2131231093;
    public static final int bigo_ad_ic_star_normal = 2131231094;
    public static final int bigo_ad_ic_star_normal_white = 2131231095;
    public static final int bigo_ad_ic_star_white = 2131231096;
    public static final int bigo_ad_ic_web = 2131231097;
    public static final int bigo_ad_ic_web_back = 2131231098;
    public static final int bigo_ad_ic_web_back_disable = 2131231099;
    public static final int bigo_ad_ic_web_copy = 2131231100;
    public static final int bigo_ad_ic_web_forward = 2131231101;
    public static final int bigo_ad_ic_web_forward_enable = 2131231102;
    public static final int bigo_ad_ic_web_open_browser = 2131231103;
    public static final int bigo_ad_ic_web_refresh = 2131231104;
    public static final int bigo_ad_ic_web_white = 2131231105;
    public static final int bigo_ad_icon_background = 2131231106;
    public static final int bigo_ad_icon_background_dark = 2131231107;
    public static final int bigo_ad_icon_default = 2131231108;
    public static final int bigo_ad_icon_default_img = 2131231109;
    public static final int bigo_ad_icon_default_only_icon = 2131231110;
    public static final int bigo_ad_icon_default_radius22 = 2131231111;
    public static final int bigo_ad_icon_default_radius6 = 2131231112;
    public static final int bigo_ad_icon_novideo_default = 2131231113;
    public static final int bigo_ad_interaction_animation_bg = 2131231114;
    public static final int bigo_ad_interaction_shake_arrow = 2131231115;
    public static final int bigo_ad_interaction_shake_landscape_phone = 2131231116;
    public static final int bigo_ad_interaction_shake_phone = 2131231117;
    public static final int bigo_ad_interaction_slide_hand = 2131231118;
    public static final int bigo_ad_interaction_slide_line = 2131231119;
    public static final int bigo_ad_interaction_twist_arrow = 2131231120;
    public static final int bigo_ad_interaction_twist_landscape_phone = 2131231121;
    public static final int bigo_ad_interaction_twist_phone = 2131231122;
    public static final int bigo_ad_interstitial_landscape_ad_info_bg = 2131231123;
    public static final int bigo_ad_interstitial_rich_video_end_landscape_mask = 2131231124;
    public static final int bigo_ad_label_advertiser_background_raduis7 = 2131231125;
    public static final int bigo_ad_label_background = 2131231126;
    public static final int bigo_ad_landing_bottom_bar_bg = 2131231127;
    public static final int bigo_ad_landing_progress_bar = 2131231128;
    public static final int bigo_ad_landing_top_bar_bg = 2131231129;
    public static final int bigo_ad_landing_top_indicator = 2131231130;
    public static final int bigo_ad_landscape_slide_view = 2131231131;
    public static final int bigo_ad_layer_gift_color = 2131231132;
    public static final int bigo_ad_layer_gift_shadow = 2131231133;
    public static final int bigo_ad_layer_heart_color = 2131231134;
    public static final int bigo_ad_layer_heart_shadow = 2131231135;
    public static final int bigo_ad_mid_page_ic_gp_right = 2131231136;
    public static final int bigo_ad_multi_img_advertiser_background = 2131231137;
    public static final int bigo_ad_multi_img_horizontal_mask = 2131231138;
    public static final int bigo_ad_multi_img_vertical_mask = 2131231139;
    public static final int bigo_ad_popup_ad_info_background = 2131231140;
    public static final int bigo_ad_progressbar_white = 2131231141;
    public static final int bigo_ad_ru_background = 2131231142;
    public static final int bigo_ad_slide = 2131231143;
    public static final int bigo_ad_slide_gesture = 2131231144;
    public static final int bigo_ad_splash_endpage_bg = 2131231145;
    public static final int bigo_ad_splash_endpage_slide_bg = 2131231146;
    public static final int bigo_ad_splash_header_bg = 2131231147;
    public static final int bigo_ad_star_icon = 2131231148;
    public static final int bigo_ad_success = 2131231149;
    public static final int bigo_ad_tag_background = 2131231150;
    public static final int bigo_ad_top_left_advertiser_background = 2131231151;
    public static final int bigo_ad_view_ripple = 2131231152;
    public static final int bigo_ad_warning_background_radius8 = 2131231153;
    public static final int bigo_ad_web_loading_progress_bar = 2131231154;
    /**
     * brushes_background at 2131231158 follows a skip of three values, 2131231155 to 2131231157.
     * It starts a run of seven that ends at btn_gradient_cta2 with 2131231164, and
     * btn_radio_off_mtrl then skips 2131231165.
     */
    public static final int brushes_background = 2131231158;
    public static final int btn_checkbox_checked_mtrl = 2131231159;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231160;
    public static final int btn_checkbox_unchecked_mtrl = 2131231161;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231162;
    public static final int btn_gradient_cta = 2131231163;
    public static final int btn_gradient_cta2 = 2131231164;
    public static final int btn_radio_off_mtrl = 2131231166;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231167;
    public static final int btn_radio_on_mtrl = 2131231168;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231169;
    /**
     * button_background at 2131231170 is one above btn_radio_on_to_off_mtrl_animation.
     * cancel_background then skips 2131231171 and takes 2131231172.
     */
    public static final int button_background = 2131231170;
    public static final int cancel_background = 2131231172;
    /**
     * cb_info_icon at 2131231173 is followed by the largest skip in the listing so far.
     * common_full_open_on_phone takes 2131231239, so the sixty-five values 2131231174 through
     * 2131231238 have no field.
     */
    public static final int cb_info_icon = 2131231173;
    /**
     * Starts a consecutive run of nineteen, 2131231239 to 2131231257, that ends just above
     * custom_btn_save_white. Between those two fields seventeen values are skipped.
     */
    public static final int common_full_open_on_phone = 2131231239;
    public static final int common_google_signin_btn_icon_dark = 2131231240;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231241;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231242;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231243;
    public static final int common_google_signin_btn_icon_disabled = 2131231244;
    public static final int common_google_signin_btn_icon_light = 2131231245;
    public static final int common_google_signin_btn_icon_light_focused = 2131231246;
    public static final int common_google_signin_btn_icon_light_normal = 2131231247;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231248;
    public static final int common_google_signin_btn_text_dark = 2131231249;
    public static final int common_google_signin_btn_text_dark_focused = 2131231250;
    public static final int common_google_signin_btn_text_dark_normal = 2131231251;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231252;
    public static final int common_google_signin_btn_text_disabled = 2131231253;
    public static final int common_google_signin_btn_text_light = 2131231254;
    public static final int common_google_signin_btn_text_light_focused = 2131231255;
    public static final int common_google_signin_btn_text_light_normal = 2131231256;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231257;
    /**
     * The four custom_ fields are spaced unevenly, at 2131231275, 2131231277, 2131231285 and
     * 2131231290. No fixed step recovers one of these values from another.
     */
    public static final int custom_btn_save_white = 2131231275;
    public static final int custom_edt_add_text_to_sign = 2131231277;
    public static final int custom_select_color = 2131231285;
    public static final int custom_top_toll_bar = 2131231290;
    /**
     * The seven debug_panel_icon_ fields and four debug_panel_item_ fields run with no break from
     * 2131231292 to 2131231302: eleven values on eleven lines.
     */
    public static final int debug_panel_icon_arrow_back = 2131231292;
    public static final int debug_panel_icon_arrow_navigate = 2131231293;
    public static final int debug_panel_icon_button_background = 2131231294;
    public static final int debug_panel_icon_error = 2131231295;
    public static final int debug_panel_icon_share = 2131231296;
    public static final int debug_panel_icon_success = 2131231297;
    public static final int debug_panel_icon_warning = 2131231298;
    public static final int debug_panel_item_action_button_background = 2131231299;
    public static final int debug_panel_item_mediation_adapter_background = 2131231300;
    public static final int debug_panel_item_mediation_adapter_icon_shape = 2131231301;
    public static final int debug_panel_item_navigation_background = 2131231302;
    /**
     * delete at 2131231308 follows five unassigned values, 2131231303 to 2131231307. It begins a
     * run of eight that ends at div_gallery_item_border with 2131231315.
     */
    public static final int delete = 2131231308;
    public static final int design_fab_background = 2131231309;
    public static final int design_ic_visibility = 2131231310;
    public static final int design_ic_visibility_off = 2131231311;
    public static final int design_password_eye = 2131231312;
    public static final int design_snackbar_background = 2131231313;
    public static final int div_button_background = 2131231314;
    public static final int div_gallery_item_border = 2131231315;
    /**
     * error_counter_background at 2131231319 shares a naming pattern with
     * warning_counter_background and warning_error_counter_background at the very end of the
     * listing. Their values, 2131231319, 2131232167 and 2131232168, are far apart, so names that
     * go together do not get nearby numbers.
     */
    public static final int error_counter_background = 2131231319;
    public static final int fab_bg_mini = 2131231320;
    public static final int fab_bg_normal = 2131231321;
    public static final int fab_label_background = 2131231322;
    /**
     * googleg_disabled_color_18 jumps from fab_label_background at 2131231322 to 2131231372,
     * leaving forty-nine values with no field. The run that follows has no skip for thirty-one
     * lines, through ia_white_hand at 2131231402.
     */
    public static final int googleg_disabled_color_18 = 2131231372;
    public static final int googleg_standard_color_18 = 2131231373;
    public static final int ia_bg_circle_overlay = 2131231374;
    public static final int ia_bg_green = 2131231375;
    public static final int ia_bg_text_overlay = 2131231376;
    public static final int ia_circle_overlay_bg = 2131231377;
    public static final int ia_close = 2131231378;
    public static final int ia_collapse = 2131231379;
    public static final int ia_digital_turbine_logo = 2131231380;
    public static final int ia_expand = 2131231381;
    public static final int ia_fyber_clip_drawable = 2131231382;
    public static final int ia_fyber_info_button = 2131231383;
    public static final int ia_fyber_logo_green = 2131231384;
    public static final int ia_fyber_logo_white = 2131231385;
    public static final int ia_ib_background = 2131231386;
    public static final int ia_ib_close = 2131231387;
    public static final int ia_ib_left_arrow = 2131231388;
    public static final int ia_ib_refresh = 2131231389;
    public static final int ia_ib_right_arrow = 2131231390;
    public static final int ia_ib_unleft_arrow = 2131231391;
    public static final int ia_ib_unright_arrow = 2131231392;
    public static final int ia_mute = 2131231393;
    public static final int ia_play = 2131231394;
    public static final int ia_progress_bar_drawable = 2131231395;
    public static final int ia_round_overlay_bg = 2131231396;
    public static final int ia_round_overlay_bg_fyber = 2131231397;
    public static final int ia_round_overlay_bg_with_close = 2131231398;
    public static final int ia_sel_expand_collapse = 2131231399;
    public static final int ia_sel_mute = 2131231400;
    public static final int ia_unmute = 2131231401;
    public static final int ia_white_hand = 2131231402;
    /**
     * im_back at 2131231619 follows ia_white_hand at 2131231402. Most of the 216 values between
     * them are used by the ic_ and icon_close fields declared near the end of the class, which
     * take 2131231406 to 2131231618. Only 2131231403 to 2131231405 are free, so check a new number
     * in this stretch against that later block as well.
     */
    public static final int im_back = 2131231619;
    public static final int im_close_button = 2131231620;
    public static final int im_close_icon = 2131231621;
    public static final int im_close_transparent = 2131231622;
    public static final int im_forward_active = 2131231623;
    public static final int im_forward_inactive = 2131231624;
    public static final int im_mute = 2131231625;
    public static final int im_pause = 2131231626;
    public static final int im_play = 2131231627;
    public static final int im_refresh = 2131231628;
    public static final int im_unmute = 2131231629;
    /**
     * img_exit_app and the three img_ob_ fields are not contiguous: 2131231632, then 2131231637 to
     * 2131231639. The values 2131231633 to 2131231636 belong to no field.
     */
    public static final int img_exit_app = 2131231632;
    public static final int img_ob_1 = 2131231637;
    public static final int img_ob_2 = 2131231638;
    public static final int img_ob_3 = 2131231639;
    /**
     * indeterminate_static, knob_shadow and logo step by two: 2131231644, 2131231646, 2131231648.
     * From logo the values again run one apart for thirty-two lines, to
     * material_selector_dialog_cta at 2131231679.
     */
    public static final int indeterminate_static = 2131231644;
    public static final int knob_shadow = 2131231646;
    public static final int logo = 2131231648;
    /**
     * The m3_ names come before makeup_pro and the material_ names because the character 3 sorts
     * before any letter. The values follow that same order, 2131231649 onward, with no skip.
     */
    public static final int m3_avd_hide_password = 2131231649;
    public static final int m3_avd_show_password = 2131231650;
    public static final int m3_bottom_sheet_drag_handle = 2131231651;
    public static final int m3_password_eye = 2131231652;
    public static final int m3_popupmenu_background_overlay = 2131231653;
    public static final int m3_radiobutton_ripple = 2131231654;
    public static final int m3_selection_control_ripple = 2131231655;
    public static final int m3_tabs_background = 2131231656;
    public static final int m3_tabs_line_indicator = 2131231657;
    public static final int m3_tabs_rounded_line_indicator = 2131231658;
    public static final int m3_tabs_transparent_background = 2131231659;
    public static final int makeup_pro = 2131231660;
    public static final int material_btn_cta = 2131231661;
    public static final int material_btn_cta_corner_40 = 2131231662;
    public static final int material_btn_skip = 2131231663;
    public static final int material_btn_wall = 2131231664;
    public static final int material_cursor_drawable = 2131231665;
    public static final int material_ex_btn_common = 2131231666;
    public static final int material_ex_item_selector = 2131231667;
    public static final int material_ic_calendar_black_24dp = 2131231668;
    public static final int material_ic_clear_black_24dp = 2131231669;
    public static final int material_ic_edit_black_24dp = 2131231670;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231671;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231672;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231673;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231674;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231675;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231676;
    public static final int material_icon_download = 2131231677;
    public static final int material_icon_download_hd6 = 2131231678;
    public static final int material_selector_dialog_cta = 2131231679;
    /**
     * 2131231680 is skipped just above. This line starts the longest unbroken run in the class:
     * 2131231681 through 2131231964, 284 values on 284 lines, crossing several prefix groups and
     * ending at mtrl_tabs_default_indicator. Inside it, a field's value is 2131231681 plus the
     * number of lines below this one; the tenth field below, mbridge_cm_alertview_confirm_bg,
     * holds 2131231691.
     */
    public static final int mbridge_arrow_down_white = 2131231681;
    public static final int mbridge_arrow_down_white_blackbg = 2131231682;
    public static final int mbridge_arrow_up_black = 2131231683;
    public static final int mbridge_arrow_up_white = 2131231684;
    public static final int mbridge_banner_close = 2131231685;
    public static final int mbridge_bottom_media_control = 2131231686;
    public static final int mbridge_cm_alertview_bg = 2131231687;
    public static final int mbridge_cm_alertview_cancel_bg = 2131231688;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231689;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231690;
    public static final int mbridge_cm_alertview_confirm_bg = 2131231691;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231692;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231693;
    public static final int mbridge_cm_backward = 2131231694;
    public static final int mbridge_cm_backward_disabled = 2131231695;
    public static final int mbridge_cm_backward_nor = 2131231696;
    public static final int mbridge_cm_backward_selected = 2131231697;
    public static final int mbridge_cm_browser = 2131231698;
    public static final int mbridge_cm_btn_shake = 2131231699;
    public static final int mbridge_cm_circle_50black = 2131231700;
    public static final int mbridge_cm_end_animation = 2131231701;
    public static final int mbridge_cm_exits = 2131231702;
    public static final int mbridge_cm_exits_nor = 2131231703;
    public static final int mbridge_cm_exits_selected = 2131231704;
    public static final int mbridge_cm_feedback_btn_bg = 2131231705;
    public static final int mbridge_cm_feedback_choice_btn_bg = 2131231706;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131231707;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231708;
    public static final int mbridge_cm_feedback_dialog_view_bg = 2131231709;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131231710;
    public static final int mbridge_cm_forward = 2131231711;
    public static final int mbridge_cm_forward_disabled = 2131231712;
    public static final int mbridge_cm_forward_nor = 2131231713;
    public static final int mbridge_cm_forward_selected = 2131231714;
    public static final int mbridge_cm_head = 2131231715;
    public static final int mbridge_cm_highlight = 2131231716;
    public static final int mbridge_cm_progress = 2131231717;
    public static final int mbridge_cm_progress_drawable = 2131231718;
    public static final int mbridge_cm_progress_icon = 2131231719;
    public static final int mbridge_cm_refresh = 2131231720;
    public static final int mbridge_cm_refresh_nor = 2131231721;
    public static final int mbridge_cm_refresh_selected = 2131231722;
    public static final int mbridge_cm_tail = 2131231723;
    public static final int mbridge_demo_star_nor = 2131231724;
    public static final int mbridge_demo_star_sel = 2131231725;
    public static final int mbridge_download_message_dialog_star_sel = 2131231726;
    public static final int mbridge_download_message_dilaog_star_nor = 2131231727;
    public static final int mbridge_finger_media_control = 2131231728;
    public static final int mbridge_icon_click_circle = 2131231729;
    public static final int mbridge_icon_click_hand = 2131231730;
    public static final int mbridge_icon_play_bg = 2131231731;
    public static final int mbridge_native_bg_loading_camera = 2131231732;
    public static final int mbridge_nativex_close = 2131231733;
    public static final int mbridge_nativex_cta_land_nor = 2131231734;
    public static final int mbridge_nativex_cta_land_pre = 2131231735;
    public static final int mbridge_nativex_cta_por_nor = 2131231736;
    public static final int mbridge_nativex_cta_por_pre = 2131231737;
    public static final int mbridge_nativex_full_land_close = 2131231738;
    public static final int mbridge_nativex_full_protial_close = 2131231739;
    public static final int mbridge_nativex_fullview_background = 2131231740;
    public static final int mbridge_nativex_pause = 2131231741;
    public static final int mbridge_nativex_play = 2131231742;
    public static final int mbridge_nativex_play_bg = 2131231743;
    public static final int mbridge_nativex_play_progress = 2131231744;
    public static final int mbridge_nativex_sound1 = 2131231745;
    public static final int mbridge_nativex_sound2 = 2131231746;
    public static final int mbridge_nativex_sound3 = 2131231747;
    public static final int mbridge_nativex_sound4 = 2131231748;
    public static final int mbridge_nativex_sound5 = 2131231749;
    public static final int mbridge_nativex_sound6 = 2131231750;
    public static final int mbridge_nativex_sound7 = 2131231751;
    public static final int mbridge_nativex_sound8 = 2131231752;
    public static final int mbridge_nativex_sound_animation = 2131231753;
    public static final int mbridge_nativex_sound_bg = 2131231754;
    public static final int mbridge_nativex_sound_close = 2131231755;
    public static final int mbridge_nativex_sound_open = 2131231756;
    public static final int mbridge_order_layout_list_bg = 2131231757;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231758;
    public static final int mbridge_reward_close = 2131231759;
    public static final int mbridge_reward_close_ec = 2131231760;
    public static final int mbridge_reward_end_card_shape_bg = 2131231761;
    public static final int mbridge_reward_end_close_shape_oval = 2131231762;
    public static final int mbridge_reward_end_land_shape = 2131231763;
    public static final int mbridge_reward_end_pager_logo = 2131231764;
    public static final int mbridge_reward_end_shape_oval = 2131231765;
    public static final int mbridge_reward_flag_cn = 2131231766;
    public static final int mbridge_reward_flag_en = 2131231767;
    public static final int mbridge_reward_more_offer_default_bg = 2131231768;
    public static final int mbridge_reward_notice = 2131231769;
    public static final int mbridge_reward_popview_close = 2131231770;
    public static final int mbridge_reward_shape_choice = 2131231771;
    public static final int mbridge_reward_shape_choice_rl = 2131231772;
    public static final int mbridge_reward_shape_end_pager = 2131231773;
    public static final int mbridge_reward_shape_mf_selector = 2131231774;
    public static final int mbridge_reward_shape_mof_like_normal = 2131231775;
    public static final int mbridge_reward_shape_mof_like_pressed = 2131231776;
    public static final int mbridge_reward_shape_order = 2131231777;
    public static final int mbridge_reward_shape_order_history = 2131231778;
    public static final int mbridge_reward_shape_progress = 2131231779;
    public static final int mbridge_reward_shape_videoend_buttonbg = 2131231780;
    public static final int mbridge_reward_sound_close = 2131231781;
    public static final int mbridge_reward_sound_open = 2131231782;
    public static final int mbridge_reward_two_title_arabia_land = 2131231783;
    public static final int mbridge_reward_two_title_arabia_por = 2131231784;
    public static final int mbridge_reward_two_title_en_land = 2131231785;
    public static final int mbridge_reward_two_title_en_por = 2131231786;
    public static final int mbridge_reward_two_title_france_land = 2131231787;
    public static final int mbridge_reward_two_title_france_por = 2131231788;
    public static final int mbridge_reward_two_title_germany_land = 2131231789;
    public static final int mbridge_reward_two_title_germany_por = 2131231790;
    public static final int mbridge_reward_two_title_japan_land = 2131231791;
    public static final int mbridge_reward_two_title_japan_por = 2131231792;
    public static final int mbridge_reward_two_title_korea_land = 2131231793;
    public static final int mbridge_reward_two_title_korea_por = 2131231794;
    public static final int mbridge_reward_two_title_russian_land = 2131231795;
    public static final int mbridge_reward_two_title_russian_por = 2131231796;
    /**
     * This entry and the next one have no _land or _por suffix, which breaks the pairing of the
     * lines above. Each still takes a single value in sequence, 2131231797 and 2131231798.
     */
    public static final int mbridge_reward_two_title_zh = 2131231797;
    public static final int mbridge_reward_two_title_zh_trad = 2131231798;
    public static final int mbridge_reward_user = 2131231799;
    public static final int mbridge_reward_vast_end_close = 2131231800;
    public static final int mbridge_reward_vast_end_ok = 2131231801;
    public static final int mbridge_reward_video_icon = 2131231802;
    public static final int mbridge_reward_video_progress_bg = 2131231803;
    public static final int mbridge_reward_video_progressbar_bg = 2131231804;
    public static final int mbridge_reward_video_time_count_num_bg = 2131231805;
    public static final int mbridge_shape_btn = 2131231806;
    public static final int mbridge_shape_corners_bg = 2131231807;
    public static final int mbridge_shape_line = 2131231808;
    public static final int mbridge_shape_splash_circle_14 = 2131231809;
    public static final int mbridge_shape_splash_corners_14 = 2131231810;
    public static final int mbridge_shape_splash_rightbottom_corners_10 = 2131231811;
    public static final int mbridge_slide_hand = 2131231812;
    public static final int mbridge_slide_rightarrow = 2131231813;
    public static final int mbridge_splash_ad_right_bottom_corner_en = 2131231814;
    public static final int mbridge_splash_ad_right_bottom_corner_zh = 2131231815;
    public static final int mbridge_splash_btn_arrow_right = 2131231816;
    public static final int mbridge_splash_btn_circle = 2131231817;
    public static final int mbridge_splash_btn_finger = 2131231818;
    public static final int mbridge_splash_btn_go = 2131231819;
    public static final int mbridge_splash_btn_light = 2131231820;
    public static final int mbridge_splash_button_bg_gray = 2131231821;
    public static final int mbridge_splash_button_bg_gray_55 = 2131231822;
    public static final int mbridge_splash_button_bg_green = 2131231823;
    public static final int mbridge_splash_close_bg = 2131231824;
    public static final int mbridge_splash_m_circle = 2131231825;
    public static final int mbridge_splash_notice = 2131231826;
    public static final int mbridge_splash_pop_ad = 2131231827;
    public static final int mbridge_splash_pop_ad_en = 2131231828;
    public static final int mbridge_splash_popview_close = 2131231829;
    public static final int mbridge_splash_popview_default = 2131231830;
    public static final int mbridge_video_common_full_star = 2131231831;
    public static final int mbridge_video_common_full_while_star = 2131231832;
    public static final int mbridge_video_common_half_star = 2131231833;
    /**
     * The monetization_ads_ names start at 2131231834, directly after the previous group ends at
     * 2131231833. Group boundaries inside this run leave no spare value for a new entry.
     */
    public static final int monetization_ads_instream_internal_advertiser = 2131231834;
    public static final int monetization_ads_instream_internal_advertiser_social = 2131231835;
    public static final int monetization_ads_instream_internal_click_button = 2131231836;
    public static final int monetization_ads_instream_internal_progress_display = 2131231837;
    public static final int monetization_ads_instream_internal_progress_display_v2 = 2131231838;
    public static final int monetization_ads_instream_internal_skip = 2131231839;
    public static final int monetization_ads_instream_internal_skip_focused = 2131231840;
    public static final int monetization_ads_instream_internal_skip_unfocused = 2131231841;
    public static final int monetization_ads_internal_adtune_control_shape_white = 2131231842;
    public static final int monetization_ads_internal_adtune_webview_container_shape_white = 2131231843;
    public static final int monetization_ads_internal_adtune_white = 2131231844;
    public static final int monetization_ads_internal_adtune_white_background = 2131231845;
    public static final int monetization_ads_internal_app_install_circle_for_dark_background = 2131231846;
    public static final int monetization_ads_internal_app_install_circle_for_light_background = 2131231847;
    public static final int monetization_ads_internal_app_install_close_grey = 2131231848;
    public static final int monetization_ads_internal_app_install_close_white = 2131231849;
    public static final int monetization_ads_internal_app_install_feedback_grey = 2131231850;
    public static final int monetization_ads_internal_app_install_feedback_white = 2131231851;
    public static final int monetization_ads_internal_call_to_action_background = 2131231852;
    public static final int monetization_ads_internal_call_to_action_background_dark = 2131231853;
    public static final int monetization_ads_internal_call_to_action_background_light = 2131231854;
    public static final int monetization_ads_internal_call_to_action_background_shape_blue = 2131231855;
    public static final int monetization_ads_internal_call_to_action_blue_solid_background = 2131231856;
    public static final int monetization_ads_internal_call_to_action_blue_stroke_background = 2131231857;
    public static final int monetization_ads_internal_call_to_action_gradient_yellow_background = 2131231858;
    public static final int monetization_ads_internal_call_to_action_green_solid_background = 2131231859;
    public static final int monetization_ads_internal_circle_progress_bar = 2131231860;
    public static final int monetization_ads_internal_circular_close_progress = 2131231861;
    public static final int monetization_ads_internal_close_light = 2131231862;
    public static final int monetization_ads_internal_controls_background = 2131231863;
    public static final int monetization_ads_internal_default_adtune_feedback_icon = 2131231864;
    public static final int monetization_ads_internal_feed_progress = 2131231865;
    public static final int monetization_ads_internal_fullscreen_content_v1_background_tile = 2131231866;
    public static final int monetization_ads_internal_fullscreen_content_v1_background_tile_dark = 2131231867;
    public static final int monetization_ads_internal_fullscreen_content_v1_close_disabled = 2131231868;
    public static final int monetization_ads_internal_fullscreen_content_v1_close_enabled = 2131231869;
    public static final int monetization_ads_internal_fullscreen_content_v1_close_selector = 2131231870;
    public static final int monetization_ads_internal_fullscreen_content_v1_icon_background = 2131231871;
    public static final int monetization_ads_internal_google_play_icon_white = 2131231872;
    public static final int monetization_ads_internal_ic_close_gray = 2131231873;
    public static final int monetization_ads_internal_ic_sound_off_app_install = 2131231874;
    public static final int monetization_ads_internal_ic_sound_off_default = 2131231875;
    public static final int monetization_ads_internal_ic_sound_off_default_focused = 2131231876;
    public static final int monetization_ads_internal_ic_sound_off_default_unfocused = 2131231877;
    public static final int monetization_ads_internal_ic_sound_off_fullscreen_content_v1 = 2131231878;
    public static final int monetization_ads_internal_ic_sound_off_fullscreen_content_v2 = 2131231879;
    public static final int monetization_ads_internal_ic_sound_on_app_install = 2131231880;
    public static final int monetization_ads_internal_ic_sound_on_default = 2131231881;
    public static final int monetization_ads_internal_ic_sound_on_default_focused = 2131231882;
    public static final int monetization_ads_internal_ic_sound_on_default_unfocused = 2131231883;
    public static final int monetization_ads_internal_ic_sound_on_fullscreen_content_v1 = 2131231884;
    public static final int monetization_ads_internal_ic_sound_on_fullscreen_content_v2 = 2131231885;
    public static final int monetization_ads_internal_icon_empty = 2131231886;
    public static final int monetization_ads_internal_icon_grey_solid_background_large_corners = 2131231887;
    public static final int monetization_ads_internal_icon_grey_solid_background_small_corners = 2131231888;
    public static final int monetization_ads_internal_instream_adtune_control_v2 = 2131231889;
    public static final int monetization_ads_internal_instream_adtune_control_v2_focused = 2131231890;
    public static final int monetization_ads_internal_instream_adtune_control_v2_unfocused = 2131231891;
    public static final int monetization_ads_internal_instream_advertiser_block_background = 2131231892;
    public static final int monetization_ads_internal_instream_advertiser_block_background_focused = 2131231893;
    public static final int monetization_ads_internal_instream_advertiser_block_background_unfocused = 2131231894;
    public static final int monetization_ads_internal_instream_call_to_action_background = 2131231895;
    public static final int monetization_ads_internal_instream_ic_sound_off_v2 = 2131231896;
    public static final int monetization_ads_internal_instream_ic_sound_off_v2_focused = 2131231897;
    public static final int monetization_ads_internal_instream_ic_sound_on_v2 = 2131231898;
    public static final int monetization_ads_internal_instream_ic_sound_on_v2_focused = 2131231899;
    public static final int monetization_ads_internal_instream_mute_checkable_v2 = 2131231900;
    public static final int monetization_ads_internal_instream_skip_arrow = 2131231901;
    public static final int monetization_ads_internal_instream_trademark_icon = 2131231902;
    public static final int monetization_ads_internal_landscape_close_button = 2131231903;
    public static final int monetization_ads_internal_multibanner_left_button_icon = 2131231904;
    public static final int monetization_ads_internal_multibanner_right_button_icon = 2131231905;
    public static final int monetization_ads_internal_mute_checkable_app_install = 2131231906;
    public static final int monetization_ads_internal_mute_checkable_default = 2131231907;
    public static final int monetization_ads_internal_mute_checkable_fullscreen_content_v1 = 2131231908;
    public static final int monetization_ads_internal_rating_bar = 2131231909;
    public static final int monetization_ads_internal_reward_timer_view_shape_gray = 2131231910;
    public static final int monetization_ads_internal_rewarded_close = 2131231911;
    public static final int monetization_ads_internal_rewarded_close_shape_gray = 2131231912;
    public static final int monetization_ads_internal_rewarded_close_verification_background = 2131231913;
    public static final int monetization_ads_internal_rewarded_close_verification_button_close_background = 2131231914;
    public static final int monetization_ads_internal_rewarded_close_verification_button_dismiss_background = 2131231915;
    public static final int monetization_ads_internal_rewarded_close_with_padding = 2131231916;
    public static final int monetization_ads_internal_rewarded_feedback = 2131231917;
    public static final int monetization_ads_internal_rewarded_feedback_with_padding = 2131231918;
    public static final int monetization_ads_internal_rewarded_timer_background = 2131231919;
    public static final int monetization_ads_internal_sponsored_container_background = 2131231920;
    public static final int monetization_ads_internal_star_black = 2131231921;
    public static final int monetization_ads_internal_star_black_16dp = 2131231922;
    public static final int monetization_ads_internal_star_half_black = 2131231923;
    public static final int monetization_ads_internal_star_half_black_16dp = 2131231924;
    public static final int monetization_ads_progress_view_background = 2131231925;
    public static final int monetization_ads_video_ic_replay = 2131231926;
    public static final int monetization_ads_video_progress_bar_background = 2131231927;
    /**
     * The mtrl_ fields fill 2131231928 to 2131231964. That upper value is where the long run
     * stops, and 2131231965 is skipped before native_animation_background.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231928;
    public static final int mtrl_checkbox_button = 2131231929;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231930;
    public static final int mtrl_checkbox_button_icon = 2131231931;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231932;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231933;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231934;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231935;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231936;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231937;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231938;
    public static final int mtrl_dialog_background = 2131231939;
    public static final int mtrl_dropdown_arrow = 2131231940;
    public static final int mtrl_ic_arrow_drop_down = 2131231941;
    public static final int mtrl_ic_arrow_drop_up = 2131231942;
    public static final int mtrl_ic_cancel = 2131231943;
    public static final int mtrl_ic_check_mark = 2131231944;
    public static final int mtrl_ic_checkbox_checked = 2131231945;
    public static final int mtrl_ic_checkbox_unchecked = 2131231946;
    public static final int mtrl_ic_error = 2131231947;
    public static final int mtrl_ic_indeterminate = 2131231948;
    public static final int mtrl_navigation_bar_item_background = 2131231949;
    public static final int mtrl_popupmenu_background = 2131231950;
    public static final int mtrl_popupmenu_background_overlay = 2131231951;
    public static final int mtrl_switch_thumb = 2131231952;
    public static final int mtrl_switch_thumb_checked = 2131231953;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231954;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231955;
    public static final int mtrl_switch_thumb_pressed = 2131231956;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231957;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231958;
    public static final int mtrl_switch_thumb_unchecked = 2131231959;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231960;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231961;
    public static final int mtrl_switch_track = 2131231962;
    public static final int mtrl_switch_track_decoration = 2131231963;
    public static final int mtrl_tabs_default_indicator = 2131231964;
    /**
     * native_animation_background at 2131231966 starts a run of twenty-one values that ends at
     * picker_divider with 2131231986. The value 2131231987 after it is skipped.
     */
    public static final int native_animation_background = 2131231966;
    public static final int navigation_empty_icon = 2131231967;
    public static final int notification_action_background = 2131231968;
    public static final int notification_bg = 2131231969;
    public static final int notification_bg_low = 2131231970;
    public static final int notification_bg_low_normal = 2131231971;
    public static final int notification_bg_low_pressed = 2131231972;
    public static final int notification_bg_normal = 2131231973;
    public static final int notification_bg_normal_pressed = 2131231974;
    public static final int notification_icon_background = 2131231975;
    public static final int notification_oversize_large_icon_bg = 2131231976;
    public static final int notification_template_icon_bg = 2131231977;
    public static final int notification_template_icon_low_bg = 2131231978;
    public static final int notification_tile_bg = 2131231979;
    public static final int notify_panel_notification_icon_bg = 2131231980;
    public static final int offline_dialog_background = 2131231981;
    public static final int offline_dialog_default_icon_42dp = 2131231982;
    public static final int overflow_menu_button = 2131231983;
    public static final int pibs_ic_toolbar_back = 2131231984;
    public static final int pibs_ic_toolbar_read_all = 2131231985;
    public static final int picker_divider = 2131231986;
    /**
     * These four fields, 2131231988 to 2131231991, come after preference_list_divider_material in
     * name order but hold smaller values. Here alphabetical order and numeric order disagree, so a
     * field's value cannot be predicted from where its name would sort.
     */
    public static final int ralbevan_icon_close = 2131231988;
    public static final int ralbevan_rate = 2131231989;
    public static final int ralbevan_show_more = 2131231990;
    public static final int ralbevan_top_sug = 2131231991;
    /**
     * preference_list_divider_material at 2131231994 follows 2131231991 two lines up. The values
     * 2131231992 and 2131231993 hold no field.
     */
    public static final int preference_list_divider_material = 2131231994;
    public static final int prepare_load = 2131231995;
    public static final int record_background = 2131232001;
    public static final int rich_banner_bg = 2131232002;
    public static final int rich_icon_default = 2131232003;
    public static final int rich_matertial_bg = 2131232004;
    public static final int rich_matertial_bg2 = 2131232005;
    public static final int rich_rect_banner = 2131232006;
    public static final int rich_smart_banner = 2131232007;
    /**
     * sticker_transparent_background at 2131232033 comes after a skip from rich_smart_banner at
     * 2131232007. Four of the twenty-five values in between, 2131232029 to 2131232032, go to the
     * sticker_ic_ fields that the static block assigns. Only 2131232008 to 2131232028 belong to no
     * field.
     */
    public static final int sticker_transparent_background = 2131232033;
    public static final int sweetcamera_btn_bg_dialog = 2131232034;
    public static final int sweetcamera_btn_border = 2131232035;
    public static final int sweetcamera_btn_simple_bg_dialog = 2131232036;
    public static final int sweetcamera_fbads_border = 2131232037;
    public static final int sweetcamera_trang_alpha = 2131232038;
    public static final int sweetcamera_transparent_pattern = 2131232039;
    /**
     * test_level_drawable at 2131232067 follows a skip of twenty-seven values after
     * sweetcamera_transparent_pattern at 2131232039. It is itself followed by a one-value skip to
     * tooltip_frame_dark at 2131232069.
     */
    public static final int test_level_drawable = 2131232067;
    /**
     * Starts the final unbroken run: from 2131232069 the values rise one per line for one hundred
     * lines, ending at warning_error_counter_background with 2131232168.
     */
    public static final int tooltip_frame_dark = 2131232069;
    public static final int tooltip_frame_light = 2131232070;
    public static final int transparent_ripple = 2131232071;
    public static final int tt_ad_arrow_backward = 2131232072;
    public static final int tt_ad_arrow_forward = 2131232073;
    public static final int tt_ad_bg_header_gradient = 2131232074;
    public static final int tt_ad_closed_background_300_250 = 2131232075;
    public static final int tt_ad_closed_background_320_50 = 2131232076;
    public static final int tt_ad_closed_logo_red = 2131232077;
    public static final int tt_ad_feedback = 2131232078;
    public static final int tt_ad_feedback_new = 2131232079;
    public static final int tt_ad_link = 2131232080;
    public static final int tt_ad_logo = 2131232081;
    public static final int tt_ad_logo_big = 2131232082;
    public static final int tt_ad_logo_big_light = 2131232083;
    public static final int tt_ad_logo_new = 2131232084;
    public static final int tt_ad_logo_reward_full = 2131232085;
    public static final int tt_ad_refresh = 2131232086;
    public static final int tt_ad_threedots = 2131232087;
    public static final int tt_ad_xmark = 2131232088;
    public static final int tt_ad_zoom_down = 2131232089;
    public static final int tt_ad_zoom_up = 2131232090;
    public static final int tt_app_open_top_bg = 2131232091;
    public static final int tt_blue_hand = 2131232092;
    public static final int tt_button_back = 2131232093;
    public static final int tt_button_blue_back = 2131232094;
    public static final int tt_close_btn = 2131232095;
    public static final int tt_close_move_details_normal = 2131232096;
    public static final int tt_close_move_details_pressed = 2131232097;
    public static final int tt_dislike_icon = 2131232098;
    public static final int tt_dislike_icon2 = 2131232099;
    public static final int tt_dislike_toast = 2131232100;
    public static final int tt_enlarge_video = 2131232101;
    public static final int tt_item_background_material = 2131232102;
    public static final int tt_lefterbackicon_titlebar = 2131232103;
    public static final int tt_lefterbackicon_titlebar_for_dark = 2131232104;
    public static final int tt_lefterbackicon_titlebar_press = 2131232105;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131232106;
    public static final int tt_mute = 2131232107;
    public static final int tt_new_pause_video = 2131232108;
    public static final int tt_new_pause_video_press = 2131232109;
    public static final int tt_new_play_video = 2131232110;
    public static final int tt_normalscreen_loading = 2131232111;
    public static final int tt_pangle_ad_close_drawable = 2131232112;
    public static final int tt_pangle_logo_white = 2131232113;
    public static final int tt_refreshing_video_textpage_normal = 2131232114;
    public static final int tt_refreshing_video_textpage_pressed = 2131232115;
    public static final int tt_report_ad_arrow = 2131232116;
    public static final int tt_reward_full_feedback = 2131232117;
    public static final int tt_reward_full_mute = 2131232118;
    public static final int tt_reward_full_unmute = 2131232119;
    public static final int tt_shadow_fullscreen_top = 2131232120;
    public static final int tt_shadow_lefterback_titlebar = 2131232121;
    public static final int tt_shadow_lefterback_titlebar_press = 2131232122;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131232123;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131232124;
    public static final int tt_shrink_fullscreen = 2131232125;
    public static final int tt_shrink_video = 2131232126;
    public static final int tt_skip_btn = 2131232127;
    public static final int tt_splash_hand = 2131232128;
    public static final int tt_splash_hand2 = 2131232129;
    public static final int tt_splash_rock = 2131232130;
    public static final int tt_splash_shake_hand = 2131232131;
    public static final int tt_splash_slide_right_bg = 2131232132;
    public static final int tt_splash_slide_right_circle = 2131232133;
    public static final int tt_splash_slide_up_10 = 2131232134;
    public static final int tt_splash_slide_up_arrow = 2131232135;
    public static final int tt_splash_slide_up_bg = 2131232136;
    public static final int tt_splash_slide_up_circle = 2131232137;
    public static final int tt_splash_slide_up_finger = 2131232138;
    public static final int tt_splash_twist = 2131232139;
    public static final int tt_splash_unlock_btn_bg = 2131232140;
    public static final int tt_splash_unlock_icon_empty = 2131232141;
    public static final int tt_splash_unlock_image_arrow = 2131232142;
    public static final int tt_splash_unlock_image_go = 2131232143;
    public static final int tt_star = 2131232144;
    public static final int tt_star_thick = 2131232145;
    public static final int tt_star_thick_dark = 2131232146;
    public static final int tt_suggestion_logo = 2131232147;
    public static final int tt_titlebar_close_drawable = 2131232148;
    public static final int tt_titlebar_close_for_dark = 2131232149;
    public static final int tt_titlebar_close_press = 2131232150;
    public static final int tt_titlebar_close_press_for_dark = 2131232151;
    public static final int tt_ugen_rating_star = 2131232152;
    public static final int tt_unmute = 2131232153;
    public static final int tt_up_slide = 2131232154;
    public static final int tt_user = 2131232155;
    public static final int tt_user_info = 2131232156;
    public static final int tt_video_close_drawable = 2131232157;
    public static final int tt_white_hand = 2131232158;
    public static final int tt_white_lefterbackicon_titlebar = 2131232159;
    public static final int tt_white_lefterbackicon_titlebar_press = 2131232160;
    public static final int tt_white_righterbackicon_titlebar = 2131232161;
    public static final int tt_white_slide_up = 2131232162;
    public static final int tt_wriggle_union = 2131232163;
    public static final int tt_wriggle_union_white = 2131232164;
    public static final int update_dialog_skin = 2131232165;
    public static final int update_icon_unlock = 2131232166;
    public static final int warning_counter_background = 2131232167;
    /**
     * Largest value in the class, 2131232168. It lies 16,251,479 below Integer.MAX_VALUE
     * (2147483647), so every value here is positive and fits an int.
     */
    public static final int warning_error_counter_background = 2131232168;
    /**
     * Declared without an initializer, so it is a blank final, not a constant variable. The
     * compiler does not inline it: every read goes through the field at run time, and the first
     * such read makes this class initialize, which runs the static block. Unlike a0b and the other
     * initialized fields, it also cannot serve as a switch case label or an annotation element
     * value.
     */
    public static final int ic_add_sign;
    /**
     * The ic_ run is declared after the main listing, but its values, starting with 2131231410
     * here, come from the range the main listing skips between 2131231402 and 2131231619. Blank
     * and initialized fields can be mixed in one run because Java only requires each blank static
     * final to be assigned exactly once before class initialization finishes.
     */
    public static final int ic_arrow_back_black_24 = 2131231410;
    public static final int ic_arrow_down = 2131231411;
    public static final int ic_arrow_down_24dp = 2131231412;
    public static final int ic_arrow_down_ads = 2131231413;
    public static final int ic_back = 2131231414;
    public static final int ic_back_ads = 2131231415;
    public static final int ic_brush = 2131231419;
    /**
     * Blank. The static block gives it 2131231420, which falls between ic_brush at 2131231419 and
     * ic_call_answer at 2131231421. The run therefore stays in value order even though this value
     * is written further down the file.
     */
    public static final int ic_calendar;
    /**
     * ic_call_answer through ic_call_decline_low are six consecutive values, 2131231421 to
     * 2131231426. ic_check then jumps to 2131231434.
     */
    public static final int ic_call_answer = 2131231421;
    public static final int ic_call_answer_low = 2131231422;
    public static final int ic_call_answer_video = 2131231423;
    public static final int ic_call_answer_video_low = 2131231424;
    public static final int ic_call_decline = 2131231425;
    public static final int ic_call_decline_low = 2131231426;
    /**
     * From here the ic_ values skip often (2131231434, 2131231440, 2131231442), so a missing
     * number cannot be worked out from neighbouring names.
     */
    public static final int ic_check = 2131231434;
    public static final int ic_check_white = 2131231440;
    public static final int ic_clear_black_24 = 2131231442;
    public static final int ic_clear_white_24dp = 2131231443;
    public static final int ic_clock_black_24dp = 2131231444;
    public static final int ic_close_rate = 2131231446;
    public static final int ic_down = 2131231465;
    /**
     * The five ic_file_ fields run from 2131231470 to 2131231474 with no skip.
     */
    public static final int ic_file_doc = 2131231470;
    public static final int ic_file_pdf = 2131231471;
    public static final int ic_file_ppt = 2131231472;
    public static final int ic_file_txt = 2131231473;
    public static final int ic_file_xls = 2131231474;
    public static final int ic_gestures = 2131231503;
    /**
     * Blank. It is assigned 2131231511 in the static block, one below ic_indicator_onb_selected_1
     * at 2131231512 and above ic_gestures at 2131231503.
     */
    public static final int ic_image_sign;
    public static final int ic_indicator_onb_selected_1 = 2131231512;
    public static final int ic_indicator_onb_unselected_1 = 2131231513;
    public static final int ic_item_image_checked = 2131231515;
    public static final int ic_keyboard_black_24dp = 2131231516;
    /**
     * ic_launcher at 2131231520 has a constant initializer, so it is inlined at compile time like
     * the fields of the main listing, unlike the blank ic_ fields around it.
     */
    public static final int ic_launcher = 2131231520;
    public static final int ic_m3_chip_check = 2131231528;
    public static final int ic_m3_chip_checked_circle = 2131231529;
    public static final int ic_m3_chip_close = 2131231530;
    public static final int ic_more_vert_white_24dp = 2131231537;
    public static final int ic_mtrl_checked_circle = 2131231538;
    public static final int ic_mtrl_chip_checked_black = 2131231539;
    public static final int ic_mtrl_chip_checked_circle = 2131231540;
    public static final int ic_mtrl_chip_close_circle = 2131231541;
    public static final int ic_notify = 2131231547;
    public static final int ic_other_sign_in = 2131231550;
    public static final int ic_passkey = 2131231552;
    public static final int ic_password = 2131231553;
    public static final int ic_per_file = 2131231557;
    public static final int ic_per_notify = 2131231558;
    public static final int ic_permission = 2131231560;
    public static final int ic_rate_cover = 2131231570;
    public static final int ic_search_black_24 = 2131231584;
    /**
     * Blank. It receives 2131231593 in the static block, between ic_search_black_24 at 2131231584
     * and ic_star_selected at 2131231597.
     */
    public static final int ic_sign;
    public static final int ic_star_selected = 2131231597;
    public static final int ic_star_unselected = 2131231598;
    /**
     * Blank. It receives 2131231602 in the static block, one below ic_transparent_pattern at
     * 2131231603 and four above ic_star_unselected at 2131231598.
     */
    public static final int ic_text;
    public static final int ic_transparent_pattern = 2131231603;
    public static final int ic_undo = 2131231607;
    public static final int ic_up = 2131231610;
    public static final int ic_warning = 2131231613;
    /**
     * icon_close at 2131231618 is the top of the ic_ range and sits one below im_back at
     * 2131231619 in the main listing. The two listings meet there without overlapping.
     */
    public static final int icon_close = 2131231618;
    /**
     * The four sticker_ic_ fields are blank finals, and they are the only fields here whose values
     * lie far outside those of the lines around them. They take 2131232029 to 2131232032, well
     * above icon_close at 2131231618.
     */
    public static final int sticker_ic_close_white_18dp;
    public static final int sticker_ic_edit_white_18dp;
    public static final int sticker_ic_flip_white_18dp;
    public static final int sticker_ic_scale_white_18dp;

    static {
        // Runs once when the class is initialized, after the fields with constant initializers
        // already hold their values. Each of the nine blank finals must be assigned exactly once.
        // Deleting a line here, or assigning a field twice, is a compile error rather than a field
        // silently left at zero.
        ic_add_sign = 2131231406;
        // The order of these assignments does not matter to code outside the class, since no other
        // thread can read these fields until initialization completes. Each value matches the slot
        // its field holds in the value order of the ic_ declarations.
        ic_calendar = 2131231420;
        ic_image_sign = 2131231511;
        ic_sign = 2131231593;
        ic_text = 2131231602;
        // These four values are consecutive, 2131232029 through 2131232032, in the same order as
        // their declarations: close, edit, flip, scale.
        sticker_ic_close_white_18dp = 2131232029;
        sticker_ic_edit_white_18dp = 2131232030;
        sticker_ic_flip_white_18dp = 2131232031;
        sticker_ic_scale_white_18dp = 2131232032;
    }
}
