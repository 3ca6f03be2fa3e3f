/*
 * Holds integer IDs for color resources, one public static final int per named color, so code can
 * pass an ID to the platform's resource lookups and get back the actual color or color list. The
 * class has no methods and no mutable state. Each field is a constant whose number, under the
 * Android resource ID layout, packs a package byte, a type byte and an entry number. Down the file
 * each value is larger than the one above it, so all of them are distinct. For example, the first,
 * 2131099650, is 0x7F060002.
 */
package com.example.abner.stickerdemo;

/**
 * The class is final and has only static fields, so there is nothing to subclass or instantiate.
 * Every field is a constant variable in the Java sense: a static final int set from a literal. A
 * class that reads one copies the number into its own compiled code instead of reading this class
 * at run time. Changing a number here therefore does not reach classes already compiled against
 * the old one until they are rebuilt. Reading such a constant also does not trigger initialization
 * of this class.
 */
public final class R$color {
    /**
     * A worked decode of this first value: 2131099650 minus 0x7F000000 (2130706432) leaves 393218.
     * That is 0x60002, so the full ID is 0x7F060002. Under the platform's layout the top byte 0x7F
     * is the package, the next byte 0x06 is the resource type, and the low 16 bits 0x0002 are the
     * entry within that type. Every value in the file starts with the same 0x7F06 prefix, and only
     * the low entry bits differ.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    public static final int abc_decor_view_status_guard = 2131099655;
    public static final int abc_decor_view_status_guard_light = 2131099656;
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    /**
     * The ID alone does not say whether its resource is a single color or a color state list; the
     * resource it points to decides. On the platform, Resources#getColor on an ID whose resource
     * is a state list returns that list's default color. Resources#getColorStateList on a plain
     * color returns a list holding just that one color. Pick the call that matches how the result
     * will be used, not how the name reads.
     */
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    /**
     * These IDs go through the same lookup as the rest. A view that needs per-state colors, such
     * as pressed, checked or disabled, must fetch them with getColorStateList. Calling getColor
     * would collapse the set to one default value and lose the state changes. Which states exist
     * is defined in the resource file, not here.
     */
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    /**
     * Decoded: 2131099676 minus the 0x7F060000 base (2131099648) gives entry 28, or 0x001C, so the
     * ID is 0x7F06001C. The entry just above it, at 2131099674, is 0x001A. Entry numbers index
     * into the resource table of the package the ID belongs to. An entry number never works on its
     * own against another package's table.
     */
    public static final int accent_material_dark = 2131099676;
    public static final int accent_material_light = 2131099677;
    public static final int ad_mob_ad_badge_green = 2131099682;
    public static final int ad_mob_button_blue = 2131099683;
    public static final int ad_mob_button_light_blue = 2131099684;
    public static final int ad_mob_outline = 2131099685;
    public static final int ad_mob_white = 2131099686;
    public static final int androidx_core_ripple_material_light = 2131099687;
    public static final int androidx_core_secondary_text_default_material_light = 2131099688;
    public static final int app_name_splash = 2131099689;
    /**
     * IDs in this stretch are ordinary ints and carry no type safety. Passing one where a
     * drawable, string or dimension ID is expected compiles fine. At run time the lookup either
     * throws Resources.NotFoundException or returns something of the wrong kind, depending on what
     * the resource table holds under that number.
     */
    public static final int applovin_sdk_adBadgeTextColor = 2131099690;
    public static final int applovin_sdk_adControlbutton_brightBlueColor = 2131099691;
    public static final int applovin_sdk_brand_color = 2131099692;
    public static final int applovin_sdk_brand_color_dark = 2131099693;
    public static final int applovin_sdk_checkmarkColor = 2131099694;
    public static final int applovin_sdk_ctaButtonColor = 2131099695;
    public static final int applovin_sdk_ctaButtonPressedColor = 2131099696;
    public static final int applovin_sdk_disclosureButtonColor = 2131099697;
    public static final int applovin_sdk_grayColor = 2131099698;
    public static final int applovin_sdk_greenColor = 2131099699;
    public static final int applovin_sdk_highlightListItemColor = 2131099700;
    public static final int applovin_sdk_highlightTextColor = 2131099701;
    public static final int applovin_sdk_listViewBackground = 2131099702;
    public static final int applovin_sdk_listViewSectionTextColor = 2131099703;
    public static final int applovin_sdk_orangeColor = 2131099704;
    public static final int applovin_sdk_starColor = 2131099705;
    public static final int applovin_sdk_switchThumbColor = 2131099706;
    public static final int applovin_sdk_switchTrackDisabledColor = 2131099707;
    public static final int applovin_sdk_textColorPrimary = 2131099708;
    public static final int applovin_sdk_warningColor = 2131099709;
    public static final int applovin_sdk_xmarkColor = 2131099710;
    /**
     * Decoded: 2131099711 minus 2131099648 gives entry 63, so this ID is 0x7F06003F. The number
     * names a table slot, not a color. Adding 1 to it, or doing any other arithmetic on it, does
     * not give a lighter or darker color. It only lands on whatever entry sits next in the table,
     * if there is one.
     */
    public static final int background = 2131099711;
    public static final int background_ads_store = 2131099712;
    public static final int background_color = 2131099713;
    public static final int background_default_ads = 2131099714;
    public static final int background_floating_material_dark = 2131099716;
    public static final int background_floating_material_light = 2131099717;
    public static final int background_house_ads_item = 2131099718;
    public static final int background_material_dark = 2131099719;
    public static final int background_material_light = 2131099720;
    /**
     * Three plain IDs follow, one after another. Code that cycles through them should keep them in
     * its own array rather than count up from the first value. The three happen to be consecutive
     * here (2131099721, 2131099722, 2131099723), but nothing in this class promises that entries
     * added later keep that spacing.
     */
    public static final int ball1 = 2131099721;
    public static final int ball2 = 2131099722;
    public static final int ball3 = 2131099723;
    public static final int bg_ga_native_ads = 2131099724;
    public static final int bg_native_ads = 2131099725;
    /**
     * Decoded: 2131099726 minus 2131099648 gives entry 78, or 0x7F06004E. Comparing two of these
     * ints compares resource identities, not colors. Two distinct IDs, such as this one and the
     * one on the next line, may still resolve to the same ARGB value. To test whether two colors
     * match, resolve both first and compare the results.
     */
    public static final int black = 2131099726;
    public static final int black_555555 = 2131099729;
    public static final int black_666666 = 2131099730;
    public static final int black_alpha_80 = 2131099732;
    public static final int black_alpha_95 = 2131099733;
    public static final int black_b2000000 = 2131099734;
    public static final int black_overlay = 2131099735;
    public static final int black_semi_transparent = 2131099736;
    /**
     * The color that comes back for any ID here depends on the Configuration of the Resources used
     * to look it up. The same ID can yield different values under night mode or other qualifiers.
     * A value resolved once and cached in a field stays stale after a configuration change until
     * it is looked up again.
     */
    public static final int blue = 2131099737;
    public static final int blue_021363 = 2131099738;
    public static final int blue_36363a = 2131099739;
    public static final int blue_666e8a = 2131099740;
    public static final int blue_8196cc = 2131099741;
    public static final int blue_9ea1ad = 2131099742;
    public static final int blue_color_picker = 2131099743;
    public static final int blue_semi_transparent = 2131099745;
    public static final int blue_semi_transparent_pressed = 2131099746;
    public static final int bright_foreground_disabled_material_dark = 2131099747;
    public static final int bright_foreground_disabled_material_light = 2131099748;
    public static final int bright_foreground_inverse_material_dark = 2131099749;
    public static final int bright_foreground_inverse_material_light = 2131099750;
    public static final int bright_foreground_material_dark = 2131099751;
    public static final int bright_foreground_material_light = 2131099752;
    /**
     * A color resource may refer to a theme attribute instead of holding a literal value.
     * Resources#getColor(int, Theme) and Context#getColor resolve such references against the
     * theme given or the context's theme. A lookup through a context with a different theme can
     * therefore return a different color for the same ID.
     */
    public static final int brown_color_picker = 2131099753;
    public static final int browser_actions_bg_grey = 2131099754;
    public static final int browser_actions_divider_color = 2131099755;
    public static final int browser_actions_text_color = 2131099756;
    public static final int browser_actions_title_color = 2131099757;
    public static final int btn_cta1 = 2131099758;
    public static final int btn_cta2_1 = 2131099759;
    public static final int btn_cta2_2 = 2131099760;
    public static final int btn_native_ads = 2131099761;
    public static final int button_material_dark = 2131099762;
    public static final int button_material_light = 2131099763;
    /**
     * An int field like these is fine to keep in a Bundle or saved state within one running build.
     * A stored ID is only meaningful against the resource table it came from. If it is written to
     * disk or sent to another process, keeping the field's name and resolving it again on read
     * avoids depending on the number staying put.
     */
    public static final int call_notification_answer_color = 2131099764;
    public static final int call_notification_decline_color = 2131099765;
    public static final int cardview_dark_background = 2131099766;
    public static final int cardview_light_background = 2131099767;
    public static final int cardview_shadow_end_color = 2131099768;
    public static final int cardview_shadow_start_color = 2131099769;
    /**
     * These five entries sit in value order between the cardview block and the ones that start
     * with color. Java does not care about field order, and the numbers, not the names, decide
     * which resource is fetched. When reading or editing the list, go by the value, not by
     * alphabetical position.
     */
    public static final int dalrezo_loading_ads_color = 2131099770;
    public static final int dalrezo_richs_ads_bg = 2131099771;
    public static final int dalrezo_richs_ads_bg2 = 2131099772;
    public static final int dalrezo_richs_ads_bg3 = 2131099773;
    public static final int dalrezo_richs_ads_bg_fb = 2131099774;
    /**
     * Decoded: 2131099776 minus 2131099648 gives entry 128, or 0x7F060080. Its value is larger
     * than those on the lines just above it, which start with other letters. This shows again that
     * the file runs in order of value. A search for a name should use the name itself rather than
     * assume alphabetical placement.
     */
    public static final int colorAccent = 2131099776;
    public static final int colorBgBtnTry = 2131099778;
    public static final int colorBgTry = 2131099779;
    public static final int colorBorderTry = 2131099780;
    public static final int colorButton1 = 2131099781;
    public static final int colorButton2 = 2131099782;
    public static final int colorPrimary = 2131099783;
    public static final int colorPrimaryDark = 2131099784;
    public static final int colorWhite65 = 2131099785;
    public static final int color_ads = 2131099786;
    /**
     * Because each field is a compile-time constant and no two values match, they can serve as
     * case labels in one switch statement without duplicate-label errors. A switch keyed on these
     * IDs compiles each number into the caller. Such a switch then has the same
     * rebuild-after-change requirement as any other inlined use.
     */
    public static final int color_flipper_bottom = 2131099791;
    public static final int color_hint_text_theme = 2131099792;
    public static final int color_status_bar = 2131099796;
    public static final int color_text_ads_btn = 2131099797;
    public static final int color_text_dialog = 2131099798;
    public static final int color_text_in_selected_theme = 2131099803;
    public static final int color_text_theme = 2131099807;
    public static final int color_text_title_theme = 2131099808;
    /**
     * None of the values here is zero. On the platform, an ID of 0 means "no resource", and
     * Resources.ID_NULL is defined as 0 from API 29. Code that keeps a field meaning "no color
     * chosen" can use 0 for that without clashing with any ID in this class.
     */
    public static final int commentBackgroundColor2 = 2131099815;
    public static final int commentTextColor = 2131099816;
    public static final int commentTextColor2 = 2131099817;
    public static final int common_google_signin_btn_text_dark = 2131099818;
    public static final int common_google_signin_btn_text_dark_default = 2131099819;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099820;
    public static final int common_google_signin_btn_text_dark_focused = 2131099821;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099822;
    public static final int common_google_signin_btn_text_light = 2131099823;
    public static final int common_google_signin_btn_text_light_default = 2131099824;
    public static final int common_google_signin_btn_text_light_disabled = 2131099825;
    public static final int common_google_signin_btn_text_light_focused = 2131099826;
    public static final int common_google_signin_btn_text_light_pressed = 2131099827;
    public static final int common_google_signin_btn_tint = 2131099828;
    /**
     * Every field is final and set once in its declaration. Any number of threads can read them at
     * the same time with no locking, since the values never change. Resolving an ID into a color
     * is a separate matter and depends on the Resources or Context object used, not on this class.
     */
    public static final int debug_panel_black = 2131099830;
    public static final int debug_panel_dark_gray = 2131099831;
    public static final int debug_panel_gray = 2131099832;
    public static final int debug_panel_green = 2131099833;
    public static final int debug_panel_light_gray = 2131099834;
    public static final int debug_panel_orange = 2131099835;
    public static final int debug_panel_red = 2131099836;
    public static final int debug_panel_white = 2131099837;
    public static final int descriptionTextColor = 2131099838;
    public static final int descriptionTextColor2 = 2131099839;
    /**
     * A long run of entries, each with its own number, follows. Resources#getIdentifier(name,
     * "color", packageName) finds an ID by its name string at run time by searching the resource
     * table; it does not read these fields. A name passed that way must match the resource's name
     * exactly. On no match it returns 0.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099840;
    public static final int design_box_stroke_color = 2131099841;
    public static final int design_dark_default_color_background = 2131099842;
    public static final int design_dark_default_color_error = 2131099843;
    public static final int design_dark_default_color_on_background = 2131099844;
    public static final int design_dark_default_color_on_error = 2131099845;
    public static final int design_dark_default_color_on_primary = 2131099846;
    public static final int design_dark_default_color_on_secondary = 2131099847;
    public static final int design_dark_default_color_on_surface = 2131099848;
    public static final int design_dark_default_color_primary = 2131099849;
    public static final int design_dark_default_color_primary_dark = 2131099850;
    public static final int design_dark_default_color_primary_variant = 2131099851;
    public static final int design_dark_default_color_secondary = 2131099852;
    public static final int design_dark_default_color_secondary_variant = 2131099853;
    public static final int design_dark_default_color_surface = 2131099854;
    public static final int design_default_color_background = 2131099855;
    public static final int design_default_color_error = 2131099856;
    public static final int design_default_color_on_background = 2131099857;
    public static final int design_default_color_on_error = 2131099858;
    public static final int design_default_color_on_primary = 2131099859;
    public static final int design_default_color_on_secondary = 2131099860;
    public static final int design_default_color_on_surface = 2131099861;
    public static final int design_default_color_primary = 2131099862;
    public static final int design_default_color_primary_dark = 2131099863;
    public static final int design_default_color_primary_variant = 2131099864;
    public static final int design_default_color_secondary = 2131099865;
    public static final int design_default_color_secondary_variant = 2131099866;
    public static final int design_default_color_surface = 2131099867;
    public static final int design_error = 2131099868;
    public static final int design_fab_shadow_end_color = 2131099869;
    public static final int design_fab_shadow_mid_color = 2131099870;
    public static final int design_fab_shadow_start_color = 2131099871;
    public static final int design_fab_stroke_end_inner_color = 2131099872;
    public static final int design_fab_stroke_end_outer_color = 2131099873;
    public static final int design_fab_stroke_top_inner_color = 2131099874;
    public static final int design_fab_stroke_top_outer_color = 2131099875;
    public static final int design_icon_tint = 2131099876;
    public static final int design_snackbar_background_color = 2131099877;
    /**
     * Looking up an ID that the running package's resource table does not contain makes
     * Resources#getColor and getColorStateList throw Resources.NotFoundException instead of
     * returning a default. Callers that take IDs from outside this class, or from data saved
     * earlier, should expect that exception if the ID might be stale.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099878;
    public static final int dim_foreground_disabled_material_light = 2131099879;
    public static final int dim_foreground_material_dark = 2131099880;
    public static final int dim_foreground_material_light = 2131099881;
    public static final int div_button_color = 2131099882;
    public static final int div_indicator_default_color = 2131099883;
    public static final int div_indicator_selected_color = 2131099884;
    public static final int div_separator_color = 2131099885;
    public static final int div_tab_indicator = 2131099886;
    public static final int div_text_dark_disabled_40 = 2131099887;
    public static final int div_text_dark_disabled_50 = 2131099888;
    public static final int div_text_dark_disabled_80 = 2131099889;
    public static final int div_title_menu_color = 2131099890;
    public static final int div_traffic_item_stroke_color = 2131099891;
    public static final int dtx_store_promo_bg_fade = 2131099892;
    /**
     * Values here continue in rising order. These four run from 2131099896 to 2131099899. The next
     * starts at 2131099902, because values rise but need not sit one apart. Code must not assume
     * that the ID on one line plus one gives the ID on the next.
     */
    public static final int error_color_material_dark = 2131099896;
    public static final int error_color_material_light = 2131099897;
    public static final int exit_bg = 2131099898;
    public static final int exit_btn = 2131099899;
    public static final int exit_text = 2131099900;
    public static final int foreground_material_dark = 2131099902;
    public static final int foreground_material_light = 2131099903;
    /**
     * Decoded: 2131099904 minus 2131099648 gives entry 256, so the ID is 0x7F060100. Here the
     * entry number passes 0xFF and moves into the upper byte of its 16-bit field. The prefix
     * 0x7F06 stays the same, because the entry field holds up to 0xFFFF before it could touch the
     * type byte.
     */
    public static final int gray = 2131099904;
    public static final int gray_normal = 2131099906;
    public static final int gray_pressed = 2131099907;
    public static final int green_color_picker = 2131099909;
    public static final int grey = 2131099910;
    public static final int grey_8b8b8b = 2131099914;
    public static final int grey_9e9e9e = 2131099915;
    public static final int grey_b6b6b6 = 2131099916;
    public static final int grey_bbbbbb = 2131099917;
    public static final int grey_c9c9c9 = 2131099918;
    public static final int grey_cccccc = 2131099919;
    public static final int grey_cccccc_alpha_95 = 2131099920;
    public static final int grey_d2d1d5 = 2131099921;
    public static final int grey_dedde1 = 2131099922;
    public static final int grey_e4e4e4 = 2131099923;
    public static final int grey_ecebf1 = 2131099924;
    public static final int grey_f1f1f1 = 2131099925;
    public static final int grey_fdfdfd = 2131099926;
    public static final int grey_fdfdfd_alpha_80 = 2131099927;
    public static final int greywhite = 2131099928;
    public static final int half_black = 2131099929;
    public static final int highlighted_text_material_dark = 2131099930;
    public static final int highlighted_text_material_light = 2131099931;
    public static final int hintTextColor = 2131099932;
    public static final int hintTextColor2 = 2131099933;
    /**
     * Whatever component uses the IDs in this block, it fetches the real colors through the same
     * Resources calls. Each number here only picks the table entry. Changing how one of these
     * colors looks means editing the color resource, not this field. Changing the field's number
     * only makes it point at some other entry.
     */
    public static final int ia_blank_background = 2131099934;
    public static final int ia_close_rewarded_button_background_color = 2131099935;
    public static final int ia_close_rewarded_button_color = 2131099936;
    public static final int ia_close_rewarded_dialog_background = 2131099937;
    public static final int ia_close_rewarded_sub_title_color = 2131099938;
    public static final int ia_close_rewarded_title_color = 2131099939;
    public static final int ia_endcard_background = 2131099940;
    public static final int ia_fullscreen_background = 2131099941;
    public static final int ia_fyber_accent = 2131099942;
    public static final int ia_fyber_identifier_bg_color = 2131099943;
    public static final int ia_fyber_white = 2131099944;
    public static final int ia_mraid_expanded_dimmed_bk = 2131099945;
    public static final int ia_overlay_bg_color = 2131099946;
    public static final int ia_overlay_stroke_color = 2131099947;
    public static final int ia_transparent_background = 2131099948;
    public static final int ia_video_background_color = 2131099949;
    public static final int ia_video_overlay_stroke = 2131099950;
    public static final int ia_video_overlay_text = 2131099951;
    public static final int ia_video_overlay_text_background = 2131099952;
    public static final int ia_video_overlay_text_background_pressed = 2131099953;
    public static final int ia_video_overlay_text_shadow = 2131099954;
    public static final int ia_video_progressbar = 2131099955;
    public static final int ia_video_progressbar_background = 2131099956;
    public static final int ia_video_progressbar_green = 2131099957;
    public static final int ia_video_transparent_overlay = 2131099958;
    /**
     * Two neighboring IDs, 2131099964 and 2131099965, name distinct resources. Code that sets a
     * background and a label color from them must pass each to its own setter. Swapping the two
     * arguments still compiles, since both are plain ints, and only shows up when the colors are
     * seen on screen.
     */
    public static final int label_ad_color = 2131099964;
    public static final int label_bgad_color = 2131099965;
    public static final int light_grey = 2131099966;
    public static final int light_transparent = 2131099967;
    public static final int link_ga_native_ads = 2131099968;
    /**
     * A long block follows whose IDs again rise one by one. Selecting among them at run time by
     * building a name string and calling getIdentifier is slower than reading a field, because it
     * searches the table on each call. Reading the field directly costs nothing at run time, since
     * the number is already inlined.
     */
    public static final int m3_appbar_overlay_color = 2131099970;
    public static final int m3_assist_chip_icon_tint_color = 2131099971;
    public static final int m3_assist_chip_stroke_color = 2131099972;
    public static final int m3_bottom_sheet_drag_handle_color = 2131099973;
    public static final int m3_button_background_color_selector = 2131099974;
    public static final int m3_button_foreground_color_selector = 2131099975;
    public static final int m3_button_outline_color_selector = 2131099976;
    public static final int m3_button_ripple_color = 2131099977;
    public static final int m3_button_ripple_color_selector = 2131099978;
    public static final int m3_calendar_item_disabled_text = 2131099979;
    public static final int m3_calendar_item_stroke_color = 2131099980;
    public static final int m3_card_foreground_color = 2131099981;
    public static final int m3_card_ripple_color = 2131099982;
    public static final int m3_card_stroke_color = 2131099983;
    public static final int m3_checkbox_button_icon_tint = 2131099984;
    public static final int m3_checkbox_button_tint = 2131099985;
    public static final int m3_chip_assist_text_color = 2131099986;
    public static final int m3_chip_background_color = 2131099987;
    public static final int m3_chip_ripple_color = 2131099988;
    public static final int m3_chip_stroke_color = 2131099989;
    public static final int m3_chip_text_color = 2131099990;
    public static final int m3_dark_default_color_primary_text = 2131099991;
    public static final int m3_dark_default_color_secondary_text = 2131099992;
    public static final int m3_dark_highlighted_text = 2131099993;
    public static final int m3_dark_hint_foreground = 2131099994;
    public static final int m3_dark_primary_text_disable_only = 2131099995;
    public static final int m3_default_color_primary_text = 2131099996;
    public static final int m3_default_color_secondary_text = 2131099997;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131099998;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131099999;
    /**
     * Decoded: 2131100000 minus 2131099648 gives entry 352, so this ID is 0x7F060160. The round
     * decimal value means nothing by itself. It is only where the counting of entries happened to
     * land, and the next line's 2131100001 is simply entry 353.
     */
    public static final int m3_dynamic_dark_highlighted_text = 2131100000;
    public static final int m3_dynamic_dark_hint_foreground = 2131100001;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100002;
    public static final int m3_dynamic_default_color_primary_text = 2131100003;
    public static final int m3_dynamic_default_color_secondary_text = 2131100004;
    public static final int m3_dynamic_highlighted_text = 2131100005;
    public static final int m3_dynamic_hint_foreground = 2131100006;
    public static final int m3_dynamic_primary_text_disable_only = 2131100007;
    public static final int m3_efab_ripple_color_selector = 2131100008;
    public static final int m3_elevated_chip_background_color = 2131100009;
    public static final int m3_fab_efab_background_color_selector = 2131100010;
    public static final int m3_fab_efab_foreground_color_selector = 2131100011;
    public static final int m3_fab_ripple_color_selector = 2131100012;
    public static final int m3_filled_icon_button_container_color_selector = 2131100013;
    public static final int m3_highlighted_text = 2131100014;
    public static final int m3_hint_foreground = 2131100015;
    public static final int m3_icon_button_icon_color_selector = 2131100016;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100017;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100018;
    public static final int m3_navigation_bar_ripple_color_selector = 2131100019;
    public static final int m3_navigation_item_background_color = 2131100020;
    public static final int m3_navigation_item_icon_tint = 2131100021;
    public static final int m3_navigation_item_ripple_color = 2131100022;
    public static final int m3_navigation_item_text_color = 2131100023;
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131100024;
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131100025;
    public static final int m3_navigation_rail_ripple_color_selector = 2131100026;
    public static final int m3_popupmenu_overlay_color = 2131100027;
    public static final int m3_primary_text_disable_only = 2131100028;
    public static final int m3_radiobutton_button_tint = 2131100029;
    public static final int m3_radiobutton_ripple_tint = 2131100030;
    /**
     * Decoded: 2131100031 minus 2131099648 gives entry 383, or 0x7F06017F. The numeric suffixes on
     * the names in this block, such as 0, 10 and 100, do not follow value order. For example, the
     * field ending in 100 has a smaller value than the one ending in 12 just below it. Code must
     * not sort these IDs by number to get them in suffix order.
     */
    public static final int m3_ref_palette_black = 2131100031;
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100032;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100033;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100034;
    public static final int m3_ref_palette_dynamic_neutral12 = 2131100035;
    public static final int m3_ref_palette_dynamic_neutral17 = 2131100036;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100037;
    public static final int m3_ref_palette_dynamic_neutral22 = 2131100038;
    public static final int m3_ref_palette_dynamic_neutral24 = 2131100039;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100040;
    public static final int m3_ref_palette_dynamic_neutral4 = 2131100041;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100042;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100043;
    public static final int m3_ref_palette_dynamic_neutral6 = 2131100044;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100045;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100046;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100047;
    public static final int m3_ref_palette_dynamic_neutral87 = 2131100048;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100049;
    public static final int m3_ref_palette_dynamic_neutral92 = 2131100050;
    public static final int m3_ref_palette_dynamic_neutral94 = 2131100051;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100052;
    public static final int m3_ref_palette_dynamic_neutral96 = 2131100053;
    public static final int m3_ref_palette_dynamic_neutral98 = 2131100054;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100055;
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100056;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100057;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100058;
    public static final int m3_ref_palette_dynamic_neutral_variant12 = 2131100059;
    public static final int m3_ref_palette_dynamic_neutral_variant17 = 2131100060;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100061;
    public static final int m3_ref_palette_dynamic_neutral_variant22 = 2131100062;
    public static final int m3_ref_palette_dynamic_neutral_variant24 = 2131100063;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100064;
    public static final int m3_ref_palette_dynamic_neutral_variant4 = 2131100065;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100066;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100067;
    public static final int m3_ref_palette_dynamic_neutral_variant6 = 2131100068;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100069;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100070;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100071;
    public static final int m3_ref_palette_dynamic_neutral_variant87 = 2131100072;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100073;
    public static final int m3_ref_palette_dynamic_neutral_variant92 = 2131100074;
    public static final int m3_ref_palette_dynamic_neutral_variant94 = 2131100075;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100076;
    public static final int m3_ref_palette_dynamic_neutral_variant96 = 2131100077;
    public static final int m3_ref_palette_dynamic_neutral_variant98 = 2131100078;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100079;
    /**
     * Each entry in this group has its own ID. If code needs a ramp of them, for example suffix 0
     * up to 99, it must list the fields it wants in the order it wants. Stepping through values
     * from the first field would visit them in value order, where the 100 entry comes before the
     * 20 entry.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 2131100080;
    public static final int m3_ref_palette_dynamic_primary10 = 2131100081;
    public static final int m3_ref_palette_dynamic_primary100 = 2131100082;
    public static final int m3_ref_palette_dynamic_primary20 = 2131100083;
    public static final int m3_ref_palette_dynamic_primary30 = 2131100084;
    public static final int m3_ref_palette_dynamic_primary40 = 2131100085;
    public static final int m3_ref_palette_dynamic_primary50 = 2131100086;
    public static final int m3_ref_palette_dynamic_primary60 = 2131100087;
    public static final int m3_ref_palette_dynamic_primary70 = 2131100088;
    public static final int m3_ref_palette_dynamic_primary80 = 2131100089;
    public static final int m3_ref_palette_dynamic_primary90 = 2131100090;
    public static final int m3_ref_palette_dynamic_primary95 = 2131100091;
    public static final int m3_ref_palette_dynamic_primary99 = 2131100092;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131100093;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131100094;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131100095;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131100096;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131100097;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131100098;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131100099;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131100100;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131100101;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131100102;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131100103;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131100104;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131100105;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100106;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100107;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100108;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100109;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100110;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100111;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100112;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100113;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100114;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100115;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100116;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100117;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100118;
    /**
     * Values keep rising through this group, from 2131100119 to 2131100131 for thirteen names. A
     * lookup with any of them follows the same rules as above: resolve against the current
     * Resources, catch Resources.NotFoundException if the ID could be stale, and compare resolved
     * colors, not IDs, when the question is whether two colors look the same.
     */
    public static final int m3_ref_palette_error0 = 2131100119;
    public static final int m3_ref_palette_error10 = 2131100120;
    public static final int m3_ref_palette_error100 = 2131100121;
    public static final int m3_ref_palette_error20 = 2131100122;
    public static final int m3_ref_palette_error30 = 2131100123;
    public static final int m3_ref_palette_error40 = 2131100124;
    public static final int m3_ref_palette_error50 = 2131100125;
    public static final int m3_ref_palette_error60 = 2131100126;
    public static final int m3_ref_palette_error70 = 2131100127;
    public static final int m3_ref_palette_error80 = 2131100128;
    public static final int m3_ref_palette_error90 = 2131100129;
    public static final int m3_ref_palette_error95 = 2131100130;
    public static final int m3_ref_palette_error99 = 2131100131;
    public static final int m3_ref_palette_neutral0 = 2131100132;
    public static final int m3_ref_palette_neutral10 = 2131100133;
    public static final int m3_ref_palette_neutral100 = 2131100134;
    public static final int m3_ref_palette_neutral12 = 2131100135;
    public static final int m3_ref_palette_neutral17 = 2131100136;
    public static final int m3_ref_palette_neutral20 = 2131100137;
    public static final int m3_ref_palette_neutral22 = 2131100138;
    public static final int m3_ref_palette_neutral24 = 2131100139;
    public static final int m3_ref_palette_neutral30 = 2131100140;
    public static final int m3_ref_palette_neutral4 = 2131100141;
    public static final int m3_ref_palette_neutral40 = 2131100142;
    public static final int m3_ref_palette_neutral50 = 2131100143;
    public static final int m3_ref_palette_neutral6 = 2131100144;
    public static final int m3_ref_palette_neutral60 = 2131100145;
    public static final int m3_ref_palette_neutral70 = 2131100146;
    public static final int m3_ref_palette_neutral80 = 2131100147;
    public static final int m3_ref_palette_neutral87 = 2131100148;
    public static final int m3_ref_palette_neutral90 = 2131100149;
    public static final int m3_ref_palette_neutral92 = 2131100150;
    public static final int m3_ref_palette_neutral94 = 2131100151;
    public static final int m3_ref_palette_neutral95 = 2131100152;
    public static final int m3_ref_palette_neutral96 = 2131100153;
    public static final int m3_ref_palette_neutral98 = 2131100154;
    public static final int m3_ref_palette_neutral99 = 2131100155;
    public static final int m3_ref_palette_neutral_variant0 = 2131100156;
    public static final int m3_ref_palette_neutral_variant10 = 2131100157;
    public static final int m3_ref_palette_neutral_variant100 = 2131100158;
    public static final int m3_ref_palette_neutral_variant20 = 2131100159;
    public static final int m3_ref_palette_neutral_variant30 = 2131100160;
    public static final int m3_ref_palette_neutral_variant40 = 2131100161;
    public static final int m3_ref_palette_neutral_variant50 = 2131100162;
    public static final int m3_ref_palette_neutral_variant60 = 2131100163;
    public static final int m3_ref_palette_neutral_variant70 = 2131100164;
    public static final int m3_ref_palette_neutral_variant80 = 2131100165;
    public static final int m3_ref_palette_neutral_variant90 = 2131100166;
    public static final int m3_ref_palette_neutral_variant95 = 2131100167;
    public static final int m3_ref_palette_neutral_variant99 = 2131100168;
    public static final int m3_ref_palette_primary0 = 2131100169;
    public static final int m3_ref_palette_primary10 = 2131100170;
    public static final int m3_ref_palette_primary100 = 2131100171;
    public static final int m3_ref_palette_primary20 = 2131100172;
    public static final int m3_ref_palette_primary30 = 2131100173;
    public static final int m3_ref_palette_primary40 = 2131100174;
    public static final int m3_ref_palette_primary50 = 2131100175;
    public static final int m3_ref_palette_primary60 = 2131100176;
    public static final int m3_ref_palette_primary70 = 2131100177;
    public static final int m3_ref_palette_primary80 = 2131100178;
    public static final int m3_ref_palette_primary90 = 2131100179;
    public static final int m3_ref_palette_primary95 = 2131100180;
    public static final int m3_ref_palette_primary99 = 2131100181;
    public static final int m3_ref_palette_secondary0 = 2131100182;
    public static final int m3_ref_palette_secondary10 = 2131100183;
    public static final int m3_ref_palette_secondary100 = 2131100184;
    public static final int m3_ref_palette_secondary20 = 2131100185;
    public static final int m3_ref_palette_secondary30 = 2131100186;
    public static final int m3_ref_palette_secondary40 = 2131100187;
    public static final int m3_ref_palette_secondary50 = 2131100188;
    public static final int m3_ref_palette_secondary60 = 2131100189;
    public static final int m3_ref_palette_secondary70 = 2131100190;
    public static final int m3_ref_palette_secondary80 = 2131100191;
    public static final int m3_ref_palette_secondary90 = 2131100192;
    public static final int m3_ref_palette_secondary95 = 2131100193;
    public static final int m3_ref_palette_secondary99 = 2131100194;
    public static final int m3_ref_palette_tertiary0 = 2131100195;
    public static final int m3_ref_palette_tertiary10 = 2131100196;
    public static final int m3_ref_palette_tertiary100 = 2131100197;
    public static final int m3_ref_palette_tertiary20 = 2131100198;
    public static final int m3_ref_palette_tertiary30 = 2131100199;
    public static final int m3_ref_palette_tertiary40 = 2131100200;
    public static final int m3_ref_palette_tertiary50 = 2131100201;
    public static final int m3_ref_palette_tertiary60 = 2131100202;
    public static final int m3_ref_palette_tertiary70 = 2131100203;
    public static final int m3_ref_palette_tertiary80 = 2131100204;
    public static final int m3_ref_palette_tertiary90 = 2131100205;
    public static final int m3_ref_palette_tertiary95 = 2131100206;
    public static final int m3_ref_palette_tertiary99 = 2131100207;
    /**
     * Decoded: 2131100208 minus 2131099648 gives entry 560, or 0x7F060230. This value ends a long
     * run with no gaps in numbering between it and the palette block's first field. That holds
     * only for the values as they stand now; nothing here enforces it.
     */
    public static final int m3_ref_palette_white = 2131100208;
    public static final int m3_selection_control_ripple_color_selector = 2131100209;
    public static final int m3_simple_item_ripple_color = 2131100210;
    public static final int m3_slider_active_track_color = 2131100211;
    public static final int m3_slider_active_track_color_legacy = 2131100212;
    public static final int m3_slider_halo_color_legacy = 2131100213;
    public static final int m3_slider_inactive_track_color = 2131100214;
    public static final int m3_slider_inactive_track_color_legacy = 2131100215;
    public static final int m3_slider_thumb_color = 2131100216;
    public static final int m3_slider_thumb_color_legacy = 2131100217;
    public static final int m3_switch_thumb_tint = 2131100218;
    public static final int m3_switch_track_tint = 2131100219;
    /**
     * The next four blocks hold parallel names that differ only in one middle word. Each name is a
     * separate resource with its own ID. Picking one at run time based on the current mode means
     * choosing a field in code. The platform does not switch between these IDs by itself; it only
     * swaps values behind a single ID through configuration qualifiers.
     */
    public static final int m3_sys_color_dark_background = 2131100220;
    public static final int m3_sys_color_dark_error = 2131100221;
    public static final int m3_sys_color_dark_error_container = 2131100222;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100223;
    public static final int m3_sys_color_dark_inverse_primary = 2131100224;
    public static final int m3_sys_color_dark_inverse_surface = 2131100225;
    public static final int m3_sys_color_dark_on_background = 2131100226;
    public static final int m3_sys_color_dark_on_error = 2131100227;
    public static final int m3_sys_color_dark_on_error_container = 2131100228;
    public static final int m3_sys_color_dark_on_primary = 2131100229;
    public static final int m3_sys_color_dark_on_primary_container = 2131100230;
    public static final int m3_sys_color_dark_on_secondary = 2131100231;
    public static final int m3_sys_color_dark_on_secondary_container = 2131100232;
    public static final int m3_sys_color_dark_on_surface = 2131100233;
    public static final int m3_sys_color_dark_on_surface_variant = 2131100234;
    public static final int m3_sys_color_dark_on_tertiary = 2131100235;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100236;
    public static final int m3_sys_color_dark_outline = 2131100237;
    public static final int m3_sys_color_dark_outline_variant = 2131100238;
    public static final int m3_sys_color_dark_primary = 2131100239;
    public static final int m3_sys_color_dark_primary_container = 2131100240;
    public static final int m3_sys_color_dark_secondary = 2131100241;
    public static final int m3_sys_color_dark_secondary_container = 2131100242;
    public static final int m3_sys_color_dark_surface = 2131100243;
    public static final int m3_sys_color_dark_surface_bright = 2131100244;
    public static final int m3_sys_color_dark_surface_container = 2131100245;
    public static final int m3_sys_color_dark_surface_container_high = 2131100246;
    public static final int m3_sys_color_dark_surface_container_highest = 2131100247;
    public static final int m3_sys_color_dark_surface_container_low = 2131100248;
    public static final int m3_sys_color_dark_surface_container_lowest = 2131100249;
    public static final int m3_sys_color_dark_surface_dim = 2131100250;
    public static final int m3_sys_color_dark_surface_variant = 2131100251;
    public static final int m3_sys_color_dark_tertiary = 2131100252;
    public static final int m3_sys_color_dark_tertiary_container = 2131100253;
    public static final int m3_sys_color_dynamic_dark_background = 2131100254;
    public static final int m3_sys_color_dynamic_dark_error = 2131100255;
    public static final int m3_sys_color_dynamic_dark_error_container = 2131100256;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100257;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100258;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100259;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100260;
    public static final int m3_sys_color_dynamic_dark_on_error = 2131100261;
    public static final int m3_sys_color_dynamic_dark_on_error_container = 2131100262;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100263;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100264;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100265;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100266;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100267;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100268;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100269;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100270;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100271;
    public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100272;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100273;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100274;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100275;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100276;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100277;
    public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100278;
    public static final int m3_sys_color_dynamic_dark_surface_container = 2131100279;
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100280;
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100281;
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100282;
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100283;
    public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100284;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100285;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100286;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100287;
    public static final int m3_sys_color_dynamic_light_background = 2131100288;
    public static final int m3_sys_color_dynamic_light_error = 2131100289;
    public static final int m3_sys_color_dynamic_light_error_container = 2131100290;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100291;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100292;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100293;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100294;
    public static final int m3_sys_color_dynamic_light_on_error = 2131100295;
    public static final int m3_sys_color_dynamic_light_on_error_container = 2131100296;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100297;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100298;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100299;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100300;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100301;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100302;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100303;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100304;
    public static final int m3_sys_color_dynamic_light_outline = 2131100305;
    public static final int m3_sys_color_dynamic_light_outline_variant = 2131100306;
    public static final int m3_sys_color_dynamic_light_primary = 2131100307;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100308;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100309;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100310;
    public static final int m3_sys_color_dynamic_light_surface = 2131100311;
    public static final int m3_sys_color_dynamic_light_surface_bright = 2131100312;
    public static final int m3_sys_color_dynamic_light_surface_container = 2131100313;
    public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100314;
    public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100315;
    public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100316;
    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100317;
    public static final int m3_sys_color_dynamic_light_surface_dim = 2131100318;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100319;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100320;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100321;
    /**
     * These twelve IDs, 2131100322 to 2131100333, are used the same way as the rest. They stand
     * apart only in their names. Nothing in this class groups or links them, so any pairing
     * between two of them lives in the code or resources that use them, not here.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100322;
    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100323;
    public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100324;
    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100325;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100326;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100327;
    public static final int m3_sys_color_dynamic_primary_fixed = 2131100328;
    public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100329;
    public static final int m3_sys_color_dynamic_secondary_fixed = 2131100330;
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100331;
    public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100332;
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100333;
    public static final int m3_sys_color_light_background = 2131100334;
    public static final int m3_sys_color_light_error = 2131100335;
    public static final int m3_sys_color_light_error_container = 2131100336;
    public static final int m3_sys_color_light_inverse_on_surface = 2131100337;
    public static final int m3_sys_color_light_inverse_primary = 2131100338;
    public static final int m3_sys_color_light_inverse_surface = 2131100339;
    public static final int m3_sys_color_light_on_background = 2131100340;
    public static final int m3_sys_color_light_on_error = 2131100341;
    public static final int m3_sys_color_light_on_error_container = 2131100342;
    public static final int m3_sys_color_light_on_primary = 2131100343;
    public static final int m3_sys_color_light_on_primary_container = 2131100344;
    public static final int m3_sys_color_light_on_secondary = 2131100345;
    public static final int m3_sys_color_light_on_secondary_container = 2131100346;
    public static final int m3_sys_color_light_on_surface = 2131100347;
    public static final int m3_sys_color_light_on_surface_variant = 2131100348;
    public static final int m3_sys_color_light_on_tertiary = 2131100349;
    public static final int m3_sys_color_light_on_tertiary_container = 2131100350;
    public static final int m3_sys_color_light_outline = 2131100351;
    public static final int m3_sys_color_light_outline_variant = 2131100352;
    public static final int m3_sys_color_light_primary = 2131100353;
    public static final int m3_sys_color_light_primary_container = 2131100354;
    public static final int m3_sys_color_light_secondary = 2131100355;
    public static final int m3_sys_color_light_secondary_container = 2131100356;
    public static final int m3_sys_color_light_surface = 2131100357;
    public static final int m3_sys_color_light_surface_bright = 2131100358;
    public static final int m3_sys_color_light_surface_container = 2131100359;
    public static final int m3_sys_color_light_surface_container_high = 2131100360;
    public static final int m3_sys_color_light_surface_container_highest = 2131100361;
    public static final int m3_sys_color_light_surface_container_low = 2131100362;
    public static final int m3_sys_color_light_surface_container_lowest = 2131100363;
    public static final int m3_sys_color_light_surface_dim = 2131100364;
    public static final int m3_sys_color_light_surface_variant = 2131100365;
    public static final int m3_sys_color_light_tertiary = 2131100366;
    public static final int m3_sys_color_light_tertiary_container = 2131100367;
    public static final int m3_sys_color_on_primary_fixed = 2131100368;
    public static final int m3_sys_color_on_primary_fixed_variant = 2131100369;
    public static final int m3_sys_color_on_secondary_fixed = 2131100370;
    public static final int m3_sys_color_on_secondary_fixed_variant = 2131100371;
    public static final int m3_sys_color_on_tertiary_fixed = 2131100372;
    public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100373;
    public static final int m3_sys_color_primary_fixed = 2131100374;
    public static final int m3_sys_color_primary_fixed_dim = 2131100375;
    public static final int m3_sys_color_secondary_fixed = 2131100376;
    public static final int m3_sys_color_secondary_fixed_dim = 2131100377;
    public static final int m3_sys_color_tertiary_fixed = 2131100378;
    public static final int m3_sys_color_tertiary_fixed_dim = 2131100379;
    /**
     * Many IDs from here on may point to state lists. A view's setTextColor(ColorStateList) and
     * setTextColor(int) are separate overloads. Passing one of these IDs straight to
     * setTextColor(int) would treat the ID number as an ARGB color rather than look it up. The ID
     * must first go through Resources.
     */
    public static final int m3_tabs_icon_color = 2131100380;
    public static final int m3_tabs_icon_color_secondary = 2131100381;
    public static final int m3_tabs_ripple_color = 2131100382;
    public static final int m3_tabs_ripple_color_secondary = 2131100383;
    public static final int m3_tabs_text_color = 2131100384;
    public static final int m3_tabs_text_color_secondary = 2131100385;
    public static final int m3_text_button_background_color_selector = 2131100386;
    public static final int m3_text_button_foreground_color_selector = 2131100387;
    public static final int m3_text_button_ripple_color_selector = 2131100388;
    public static final int m3_textfield_filled_background_color = 2131100389;
    public static final int m3_textfield_indicator_text_color = 2131100390;
    public static final int m3_textfield_input_text_color = 2131100391;
    public static final int m3_textfield_label_color = 2131100392;
    public static final int m3_textfield_stroke_color = 2131100393;
    public static final int m3_timepicker_button_background_color = 2131100394;
    public static final int m3_timepicker_button_ripple_color = 2131100395;
    public static final int m3_timepicker_button_text_color = 2131100396;
    public static final int m3_timepicker_clock_text_color = 2131100397;
    public static final int m3_timepicker_display_background_color = 2131100398;
    public static final int m3_timepicker_display_ripple_color = 2131100399;
    public static final int m3_timepicker_display_text_color = 2131100400;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100401;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100402;
    public static final int m3_timepicker_time_input_stroke_color = 2131100403;
    public static final int m3_tonal_button_ripple_color_selector = 2131100404;
    /**
     * Decoded: 2131100405 minus 2131099648 gives entry 757, so the ID is 0x7F0602F5. The bytes of
     * an ID are not color channels. Read as ARGB, 0x7F0602F5 would be a half-transparent
     * near-black with a blue tint, and a view given that int directly would draw exactly that, not
     * the resource's color.
     */
    public static final int main_bottom_color = 2131100405;
    public static final int main_color_hint_theme = 2131100406;
    public static final int main_color_selected_theme = 2131100407;
    public static final int main_color_theme = 2131100408;
    public static final int main_super_sale = 2131100409;
    public static final int main_toolbar_color = 2131100410;
    public static final int material_blue_grey_800 = 2131100412;
    public static final int material_blue_grey_900 = 2131100413;
    public static final int material_blue_grey_950 = 2131100414;
    public static final int material_cursor_color = 2131100415;
    public static final int material_deep_teal_200 = 2131100416;
    public static final int material_deep_teal_500 = 2131100417;
    public static final int material_divider_color = 2131100418;
    public static final int material_dynamic_color_dark_error = 2131100419;
    public static final int material_dynamic_color_dark_error_container = 2131100420;
    public static final int material_dynamic_color_dark_on_error = 2131100421;
    public static final int material_dynamic_color_dark_on_error_container = 2131100422;
    public static final int material_dynamic_color_light_error = 2131100423;
    public static final int material_dynamic_color_light_error_container = 2131100424;
    public static final int material_dynamic_color_light_on_error = 2131100425;
    public static final int material_dynamic_color_light_on_error_container = 2131100426;
    /**
     * Another run of palette-style names. As in the earlier block, the numeric suffix order does
     * not match value order: the field ending in 100 sits at 2131100429, below the one ending in
     * 20 at 2131100430. Any table built from these should be keyed by field, not by sorted number.
     */
    public static final int material_dynamic_neutral0 = 2131100427;
    public static final int material_dynamic_neutral10 = 2131100428;
    public static final int material_dynamic_neutral100 = 2131100429;
    public static final int material_dynamic_neutral20 = 2131100430;
    public static final int material_dynamic_neutral30 = 2131100431;
    public static final int material_dynamic_neutral40 = 2131100432;
    public static final int material_dynamic_neutral50 = 2131100433;
    public static final int material_dynamic_neutral60 = 2131100434;
    public static final int material_dynamic_neutral70 = 2131100435;
    public static final int material_dynamic_neutral80 = 2131100436;
    public static final int material_dynamic_neutral90 = 2131100437;
    public static final int material_dynamic_neutral95 = 2131100438;
    public static final int material_dynamic_neutral99 = 2131100439;
    public static final int material_dynamic_neutral_variant0 = 2131100440;
    public static final int material_dynamic_neutral_variant10 = 2131100441;
    public static final int material_dynamic_neutral_variant100 = 2131100442;
    public static final int material_dynamic_neutral_variant20 = 2131100443;
    public static final int material_dynamic_neutral_variant30 = 2131100444;
    public static final int material_dynamic_neutral_variant40 = 2131100445;
    public static final int material_dynamic_neutral_variant50 = 2131100446;
    public static final int material_dynamic_neutral_variant60 = 2131100447;
    public static final int material_dynamic_neutral_variant70 = 2131100448;
    public static final int material_dynamic_neutral_variant80 = 2131100449;
    public static final int material_dynamic_neutral_variant90 = 2131100450;
    public static final int material_dynamic_neutral_variant95 = 2131100451;
    public static final int material_dynamic_neutral_variant99 = 2131100452;
    public static final int material_dynamic_primary0 = 2131100453;
    public static final int material_dynamic_primary10 = 2131100454;
    public static final int material_dynamic_primary100 = 2131100455;
    public static final int material_dynamic_primary20 = 2131100456;
    public static final int material_dynamic_primary30 = 2131100457;
    public static final int material_dynamic_primary40 = 2131100458;
    public static final int material_dynamic_primary50 = 2131100459;
    public static final int material_dynamic_primary60 = 2131100460;
    public static final int material_dynamic_primary70 = 2131100461;
    public static final int material_dynamic_primary80 = 2131100462;
    public static final int material_dynamic_primary90 = 2131100463;
    public static final int material_dynamic_primary95 = 2131100464;
    public static final int material_dynamic_primary99 = 2131100465;
    public static final int material_dynamic_secondary0 = 2131100466;
    public static final int material_dynamic_secondary10 = 2131100467;
    public static final int material_dynamic_secondary100 = 2131100468;
    public static final int material_dynamic_secondary20 = 2131100469;
    public static final int material_dynamic_secondary30 = 2131100470;
    public static final int material_dynamic_secondary40 = 2131100471;
    public static final int material_dynamic_secondary50 = 2131100472;
    public static final int material_dynamic_secondary60 = 2131100473;
    public static final int material_dynamic_secondary70 = 2131100474;
    public static final int material_dynamic_secondary80 = 2131100475;
    public static final int material_dynamic_secondary90 = 2131100476;
    public static final int material_dynamic_secondary95 = 2131100477;
    public static final int material_dynamic_secondary99 = 2131100478;
    public static final int material_dynamic_tertiary0 = 2131100479;
    public static final int material_dynamic_tertiary10 = 2131100480;
    public static final int material_dynamic_tertiary100 = 2131100481;
    public static final int material_dynamic_tertiary20 = 2131100482;
    public static final int material_dynamic_tertiary30 = 2131100483;
    public static final int material_dynamic_tertiary40 = 2131100484;
    public static final int material_dynamic_tertiary50 = 2131100485;
    public static final int material_dynamic_tertiary60 = 2131100486;
    public static final int material_dynamic_tertiary70 = 2131100487;
    public static final int material_dynamic_tertiary80 = 2131100488;
    public static final int material_dynamic_tertiary90 = 2131100489;
    public static final int material_dynamic_tertiary95 = 2131100490;
    public static final int material_dynamic_tertiary99 = 2131100491;
    public static final int material_grey_100 = 2131100492;
    public static final int material_grey_300 = 2131100493;
    public static final int material_grey_50 = 2131100494;
    public static final int material_grey_600 = 2131100495;
    public static final int material_grey_800 = 2131100496;
    public static final int material_grey_850 = 2131100497;
    public static final int material_grey_900 = 2131100498;
    /**
     * Each ID here resolves like the rest. The returned int is a packed ARGB color with alpha in
     * the top eight bits. Colors from getColor can therefore be negative as Java ints when alpha
     * is 0x80 or higher, for example fully opaque white is 0xFFFFFFFF, or -1. The IDs themselves
     * are all positive.
     */
    public static final int material_harmonized_color_error = 2131100499;
    public static final int material_harmonized_color_error_container = 2131100500;
    public static final int material_harmonized_color_on_error = 2131100501;
    public static final int material_harmonized_color_on_error_container = 2131100502;
    public static final int material_on_background_disabled = 2131100503;
    public static final int material_on_background_emphasis_high_type = 2131100504;
    public static final int material_on_background_emphasis_medium = 2131100505;
    public static final int material_on_primary_disabled = 2131100506;
    public static final int material_on_primary_emphasis_high_type = 2131100507;
    public static final int material_on_primary_emphasis_medium = 2131100508;
    public static final int material_on_surface_disabled = 2131100509;
    public static final int material_on_surface_emphasis_high_type = 2131100510;
    public static final int material_on_surface_emphasis_medium = 2131100511;
    public static final int material_on_surface_stroke = 2131100512;
    public static final int material_personalized__highlighted_text = 2131100513;
    public static final int material_personalized__highlighted_text_inverse = 2131100514;
    public static final int material_personalized_color_background = 2131100515;
    public static final int material_personalized_color_control_activated = 2131100516;
    public static final int material_personalized_color_control_highlight = 2131100517;
    public static final int material_personalized_color_control_normal = 2131100518;
    public static final int material_personalized_color_error = 2131100519;
    public static final int material_personalized_color_error_container = 2131100520;
    public static final int material_personalized_color_on_background = 2131100521;
    public static final int material_personalized_color_on_error = 2131100522;
    public static final int material_personalized_color_on_error_container = 2131100523;
    public static final int material_personalized_color_on_primary = 2131100524;
    public static final int material_personalized_color_on_primary_container = 2131100525;
    public static final int material_personalized_color_on_secondary = 2131100526;
    public static final int material_personalized_color_on_secondary_container = 2131100527;
    public static final int material_personalized_color_on_surface = 2131100528;
    public static final int material_personalized_color_on_surface_inverse = 2131100529;
    public static final int material_personalized_color_on_surface_variant = 2131100530;
    public static final int material_personalized_color_on_tertiary = 2131100531;
    public static final int material_personalized_color_on_tertiary_container = 2131100532;
    public static final int material_personalized_color_outline = 2131100533;
    public static final int material_personalized_color_outline_variant = 2131100534;
    public static final int material_personalized_color_primary = 2131100535;
    public static final int material_personalized_color_primary_container = 2131100536;
    public static final int material_personalized_color_primary_inverse = 2131100537;
    public static final int material_personalized_color_primary_text = 2131100538;
    public static final int material_personalized_color_primary_text_inverse = 2131100539;
    public static final int material_personalized_color_secondary = 2131100540;
    public static final int material_personalized_color_secondary_container = 2131100541;
    public static final int material_personalized_color_secondary_text = 2131100542;
    public static final int material_personalized_color_secondary_text_inverse = 2131100543;
    public static final int material_personalized_color_surface = 2131100544;
    public static final int material_personalized_color_surface_bright = 2131100545;
    public static final int material_personalized_color_surface_container = 2131100546;
    public static final int material_personalized_color_surface_container_high = 2131100547;
    public static final int material_personalized_color_surface_container_highest = 2131100548;
    public static final int material_personalized_color_surface_container_low = 2131100549;
    public static final int material_personalized_color_surface_container_lowest = 2131100550;
    public static final int material_personalized_color_surface_dim = 2131100551;
    public static final int material_personalized_color_surface_inverse = 2131100552;
    public static final int material_personalized_color_surface_variant = 2131100553;
    public static final int material_personalized_color_tertiary = 2131100554;
    public static final int material_personalized_color_tertiary_container = 2131100555;
    public static final int material_personalized_color_text_hint_foreground_inverse = 2131100556;
    public static final int material_personalized_color_text_primary_inverse = 2131100557;
    public static final int material_personalized_color_text_primary_inverse_disable_only = 2131100558;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100559;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100560;
    public static final int material_personalized_hint_foreground = 2131100561;
    public static final int material_personalized_hint_foreground_inverse = 2131100562;
    public static final int material_personalized_primary_inverse_text_disable_only = 2131100563;
    public static final int material_personalized_primary_text_disable_only = 2131100564;
    /**
     * These IDs cover eleven entries in steady order. A component needing several of them must
     * fetch each one separately; there is no batch lookup keyed by this class. Obtaining several
     * colors at once from a theme goes through Theme#obtainStyledAttributes with attribute IDs,
     * which are a different kind of ID from these.
     */
    public static final int material_slider_active_tick_marks_color = 2131100565;
    public static final int material_slider_active_track_color = 2131100566;
    public static final int material_slider_halo_color = 2131100567;
    public static final int material_slider_inactive_tick_marks_color = 2131100568;
    public static final int material_slider_inactive_track_color = 2131100569;
    public static final int material_slider_thumb_color = 2131100570;
    public static final int material_timepicker_button_background = 2131100571;
    public static final int material_timepicker_button_stroke = 2131100572;
    public static final int material_timepicker_clock_text_color = 2131100573;
    public static final int material_timepicker_clockface = 2131100574;
    public static final int material_timepicker_modebutton_tint = 2131100575;
    /**
     * Decoded: 2131100576 minus 2131099648 gives entry 928, or 0x7F0603A0. The same-looking pair a
     * few lines below, ending in cc000000 and cc0000001, are two separate fields at 2131100582 and
     * 2131100583. Their similar names do not make them aliases, and each resolves to whatever its
     * own resource holds.
     */
    public static final int mbridge_black = 2131100576;
    public static final int mbridge_black_66 = 2131100577;
    public static final int mbridge_black_alpha_50 = 2131100578;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100579;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131100580;
    public static final int mbridge_color_999999 = 2131100581;
    public static final int mbridge_color_cc000000 = 2131100582;
    public static final int mbridge_color_cc0000001 = 2131100583;
    public static final int mbridge_common_white = 2131100584;
    public static final int mbridge_cpb_blue = 2131100585;
    public static final int mbridge_cpb_blue_dark = 2131100586;
    public static final int mbridge_cpb_green = 2131100587;
    public static final int mbridge_cpb_green_dark = 2131100588;
    public static final int mbridge_cpb_grey = 2131100589;
    public static final int mbridge_cpb_red = 2131100590;
    public static final int mbridge_cpb_red_dark = 2131100591;
    public static final int mbridge_cpb_white = 2131100592;
    public static final int mbridge_dd_grey = 2131100593;
    public static final int mbridge_ee_grey = 2131100594;
    public static final int mbridge_more_offer_list_bg = 2131100595;
    public static final int mbridge_nativex_cta_txt_nor = 2131100596;
    public static final int mbridge_nativex_cta_txt_pre = 2131100597;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131100598;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131100599;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131100600;
    public static final int mbridge_nativex_sound_bg = 2131100601;
    public static final int mbridge_purple_200 = 2131100602;
    public static final int mbridge_purple_500 = 2131100603;
    public static final int mbridge_purple_700 = 2131100604;
    public static final int mbridge_reward_black = 2131100605;
    public static final int mbridge_reward_cta_bg = 2131100606;
    public static final int mbridge_reward_desc_textcolor = 2131100607;
    public static final int mbridge_reward_endcard_hor_bg = 2131100608;
    public static final int mbridge_reward_endcard_land_bg = 2131100609;
    public static final int mbridge_reward_endcard_line_bg = 2131100610;
    public static final int mbridge_reward_endcard_vast_bg = 2131100611;
    public static final int mbridge_reward_kiloo_background = 2131100612;
    public static final int mbridge_reward_layer_text_bg = 2131100613;
    public static final int mbridge_reward_minicard_bg = 2131100614;
    public static final int mbridge_reward_six_black_transparent = 2131100615;
    public static final int mbridge_reward_six_black_transparent1 = 2131100616;
    public static final int mbridge_reward_six_black_transparent2 = 2131100617;
    public static final int mbridge_reward_title_textcolor = 2131100618;
    public static final int mbridge_reward_white = 2131100619;
    public static final int mbridge_splash_count_time_skip_text_color = 2131100620;
    public static final int mbridge_teal_200 = 2131100621;
    public static final int mbridge_teal_700 = 2131100622;
    public static final int mbridge_video_common_alertview_bg = 2131100623;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100624;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100625;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100626;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100627;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100628;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100629;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131100630;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100631;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131100632;
    public static final int mbridge_white = 2131100633;
    /**
     * Values in this block go from 2131100634 to 2131100662 with no repeats. Any code choosing
     * among them on a condition, such as dark or light, picks a field; the conditional logic lives
     * in that code. These constants offer no way to ask which alternative an ID belongs to.
     */
    public static final int monetization_ads_internal_age_text_color = 2131100634;
    public static final int monetization_ads_internal_app_install_call_to_action_green = 2131100635;
    public static final int monetization_ads_internal_app_install_media_view_foreground = 2131100636;
    public static final int monetization_ads_internal_app_install_timer_text_color_dark = 2131100637;
    public static final int monetization_ads_internal_app_install_timer_text_color_light = 2131100638;
    public static final int monetization_ads_internal_call_to_action_background_color = 2131100639;
    public static final int monetization_ads_internal_call_to_action_background_color_blue = 2131100640;
    public static final int monetization_ads_internal_call_to_action_background_color_yellow = 2131100641;
    public static final int monetization_ads_internal_call_to_action_blue = 2131100642;
    public static final int monetization_ads_internal_call_to_action_ripple_highlight_dark_color = 2131100643;
    public static final int monetization_ads_internal_call_to_action_ripple_highlight_light_color = 2131100644;
    public static final int monetization_ads_internal_call_to_action_text_color = 2131100645;
    public static final int monetization_ads_internal_call_to_action_text_color_black = 2131100646;
    public static final int monetization_ads_internal_domain_grey_text_color = 2131100647;
    public static final int monetization_ads_internal_grey_text_color = 2131100648;
    public static final int monetization_ads_internal_header_background_end = 2131100649;
    public static final int monetization_ads_internal_header_background_start = 2131100650;
    public static final int monetization_ads_internal_instream_advertiser_block_color_focused = 2131100651;
    public static final int monetization_ads_internal_instream_advertiser_block_color_unfocused = 2131100652;
    public static final int monetization_ads_internal_instream_background = 2131100653;
    public static final int monetization_ads_internal_instream_call_to_action_block_color = 2131100654;
    public static final int monetization_ads_internal_instream_progress_bar_color = 2131100655;
    public static final int monetization_ads_internal_price_text_color = 2131100656;
    public static final int monetization_ads_internal_review_count_text_color = 2131100657;
    public static final int monetization_ads_internal_reward_controls_background_gray = 2131100658;
    public static final int monetization_ads_internal_rewarded_close_verification_text_color = 2131100659;
    public static final int monetization_ads_internal_sponsored_text_color = 2131100660;
    public static final int monetization_ads_internal_text_color_white = 2131100661;
    public static final int monetization_ads_internal_warning_text_color = 2131100662;
    /**
     * From here the IDs follow the same rising pattern for another stretch. If a resource behind
     * one of them is removed from the resource table while this field stays, callers still
     * compile. The lookup then fails only at run time with Resources.NotFoundException, so
     * removals need checking against every caller.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100663;
    public static final int mtrl_btn_ripple_color = 2131100664;
    public static final int mtrl_btn_stroke_color_selector = 2131100665;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100666;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100667;
    public static final int mtrl_btn_text_color_disabled = 2131100668;
    public static final int mtrl_btn_text_color_selector = 2131100669;
    public static final int mtrl_btn_transparent_bg_color = 2131100670;
    public static final int mtrl_calendar_item_stroke_color = 2131100671;
    public static final int mtrl_calendar_selected_range = 2131100672;
    public static final int mtrl_card_view_foreground = 2131100673;
    public static final int mtrl_card_view_ripple = 2131100674;
    public static final int mtrl_chip_background_color = 2131100675;
    public static final int mtrl_chip_close_icon_tint = 2131100676;
    public static final int mtrl_chip_surface_color = 2131100677;
    public static final int mtrl_chip_text_color = 2131100678;
    public static final int mtrl_choice_chip_background_color = 2131100679;
    public static final int mtrl_choice_chip_ripple_color = 2131100680;
    public static final int mtrl_choice_chip_text_color = 2131100681;
    public static final int mtrl_error = 2131100682;
    public static final int mtrl_fab_bg_color_selector = 2131100683;
    public static final int mtrl_fab_icon_text_color_selector = 2131100684;
    public static final int mtrl_fab_ripple_color = 2131100685;
    public static final int mtrl_filled_background_color = 2131100686;
    public static final int mtrl_filled_icon_tint = 2131100687;
    public static final int mtrl_filled_stroke_color = 2131100688;
    public static final int mtrl_indicator_text_color = 2131100689;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100690;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100691;
    public static final int mtrl_navigation_bar_item_tint = 2131100692;
    public static final int mtrl_navigation_bar_ripple_color = 2131100693;
    public static final int mtrl_navigation_item_background_color = 2131100694;
    public static final int mtrl_navigation_item_icon_tint = 2131100695;
    public static final int mtrl_navigation_item_text_color = 2131100696;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100697;
    public static final int mtrl_on_surface_ripple_color = 2131100698;
    public static final int mtrl_outlined_icon_tint = 2131100699;
    public static final int mtrl_outlined_stroke_color = 2131100700;
    public static final int mtrl_popupmenu_overlay_color = 2131100701;
    public static final int mtrl_scrim_color = 2131100702;
    public static final int mtrl_switch_thumb_icon_tint = 2131100703;
    public static final int mtrl_switch_thumb_tint = 2131100704;
    public static final int mtrl_switch_track_decoration_tint = 2131100705;
    public static final int mtrl_switch_track_tint = 2131100706;
    public static final int mtrl_tabs_colored_ripple_color = 2131100707;
    public static final int mtrl_tabs_icon_color_selector = 2131100708;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100709;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100710;
    public static final int mtrl_tabs_ripple_color = 2131100711;
    public static final int mtrl_text_btn_text_color_selector = 2131100712;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100713;
    public static final int mtrl_textinput_disabled_color = 2131100714;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100715;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100716;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100717;
    /**
     * Decoded: 2131100718 minus 2131099648 gives entry 1070, or 0x7F06042E. Numbers in this last
     * part of the file exceed 1000 entries, still far below the 0xFFFF ceiling of the entry field.
     * The values also stay well under Integer.MAX_VALUE (2147483647), so no value here is negative
     * or near overflow.
     */
    public static final int noteDescriptionTextColor2 = 2131100718;
    public static final int notification_action_color_filter = 2131100719;
    public static final int notification_icon_bg_color = 2131100720;
    public static final int notification_material_background_media_default_color = 2131100721;
    public static final int orange_color_picker = 2131100722;
    public static final int pibs_window_background = 2131100723;
    public static final int pink = 2131100724;
    public static final int pink_pressed = 2131100725;
    public static final int preference_fallback_accent_color = 2131100727;
    public static final int primary_dark_material_dark = 2131100728;
    public static final int primary_dark_material_light = 2131100729;
    public static final int primary_material_dark = 2131100730;
    public static final int primary_material_light = 2131100731;
    public static final int primary_text_default_material_dark = 2131100732;
    public static final int primary_text_default_material_light = 2131100733;
    public static final int primary_text_disabled_material_dark = 2131100734;
    public static final int primary_text_disabled_material_light = 2131100735;
    /**
     * The names on the following lines differ only in an underscore, for example the field ending
     * 200 without one at 2131100737 and the one with one at 2131100747. They are separate fields
     * with separate IDs. Typing one for the other compiles without complaint and fetches a
     * different resource.
     */
    public static final int purple100 = 2131100736;
    public static final int purple200 = 2131100737;
    public static final int purple300 = 2131100738;
    public static final int purple400 = 2131100739;
    public static final int purple50 = 2131100740;
    public static final int purple500 = 2131100741;
    public static final int purple500transparent = 2131100742;
    public static final int purple600 = 2131100743;
    public static final int purple700 = 2131100744;
    public static final int purple800 = 2131100745;
    public static final int purple900 = 2131100746;
    public static final int purple_200 = 2131100747;
    public static final int purple_500 = 2131100748;
    public static final int purple_700 = 2131100749;
    public static final int rateAppDialogBackgroundColor = 2131100750;
    /**
     * Each ID here, from 2131100751 on, can be handed to Resources#getColor. The result is fixed
     * for the life of that Resources object and configuration. Repeating the lookup in a drawing
     * loop costs a table read each time, so resolving once per configuration and keeping the int
     * avoids that.
     */
    public static final int red = 2131100751;
    public static final int red_alpha_95 = 2131100753;
    public static final int red_b00606 = 2131100754;
    public static final int red_color_picker = 2131100755;
    public static final int red_e73a3d = 2131100756;
    public static final int red_orange_color_picker = 2131100757;
    public static final int ripple = 2131100758;
    public static final int ripple_material_dark = 2131100759;
    public static final int ripple_material_light = 2131100760;
    public static final int secondary_text_default_material_dark = 2131100762;
    public static final int secondary_text_default_material_light = 2131100763;
    public static final int secondary_text_disabled_material_dark = 2131100764;
    public static final int secondary_text_disabled_material_light = 2131100765;
    /**
     * These IDs skip a value before 2131100768 and again before 2131100772. Such steps are part of
     * the numbering as it stands and mean nothing to callers. Only the exact number in each field
     * matters, and code must take IDs from the fields rather than work them out from nearby ones.
     */
    public static final int sky_blue_color_picker = 2131100768;
    public static final int sponsored_native_ads = 2131100769;
    public static final int starColor2 = 2131100770;
    public static final int switch_thumb_disabled_material_dark = 2131100772;
    public static final int switch_thumb_disabled_material_light = 2131100773;
    public static final int switch_thumb_material_dark = 2131100774;
    public static final int switch_thumb_material_light = 2131100775;
    public static final int switch_thumb_normal_material_dark = 2131100776;
    public static final int switch_thumb_normal_material_light = 2131100777;
    public static final int teal_200 = 2131100778;
    public static final int teal_700 = 2131100779;
    /**
     * A run of similarly named IDs with numeric suffixes 2 and 3. Each is its own entry: for
     * example the body one at 2131100780, body2 at 2131100781 and body3 at 2131100782. Code
     * choosing a variant by index should map the index to the field in a switch or array. Adding
     * the index to the first value only happens to work while the spacing stays one.
     */
    public static final int text_color_ads_body = 2131100780;
    public static final int text_color_ads_body2 = 2131100781;
    public static final int text_color_ads_body3 = 2131100782;
    public static final int text_color_ads_btn = 2131100783;
    public static final int text_color_ads_title = 2131100784;
    public static final int text_color_ads_title2 = 2131100785;
    public static final int text_color_ads_title3 = 2131100786;
    public static final int text_color_in_background = 2131100787;
    public static final int text_color_in_selected_color = 2131100788;
    public static final int text_ga_native_ads = 2131100790;
    public static final int text_hint_color = 2131100795;
    public static final int text_native_ads = 2131100798;
    public static final int titleTextColor = 2131100801;
    public static final int titleTextColor2 = 2131100802;
    public static final int tooltip_background_dark = 2131100805;
    public static final int tooltip_background_light = 2131100806;
    /**
     * Decoded: 2131100807 minus 2131099648 gives entry 1159, or 0x7F060487. The ID is nonzero
     * whatever color it names. A resolved fully transparent color is the int 0, which is not the
     * same thing as the "no resource" ID 0. Code storing colors and IDs in the same kind of int
     * field must keep the two apart.
     */
    public static final int transparent = 2131100807;
    /**
     * The fields from here to the end of this block have hex-like suffixes in their names. Those
     * suffixes are only names. The color each one resolves to comes from the resource table, so
     * reading a suffix in place of calling getColor could disagree with what is actually shipped.
     */
    public static final int tt_000000 = 2131100808;
    public static final int tt_00000000 = 2131100809;
    public static final int tt_1e000000 = 2131100810;
    public static final int tt_2a90d7 = 2131100811;
    public static final int tt_4a90e2 = 2131100812;
    public static final int tt_72000000 = 2131100813;
    public static final int tt_7f2a90d7 = 2131100814;
    public static final int tt_88000000 = 2131100815;
    public static final int tt_b2000000 = 2131100816;
    public static final int tt_e0e0e0 = 2131100817;
    public static final int tt_e4ffffff = 2131100818;
    public static final int tt_fde6e6e6 = 2131100819;
    public static final int tt_fdffffff = 2131100820;
    public static final int tt_ff1a1a1a = 2131100821;
    public static final int tt_ffffff = 2131100822;
    public static final int update_dialog_color = 2131100825;
    public static final int violet_color_picker = 2131100828;
    /**
     * Decoded: 2131100829 minus 2131099648 gives entry 1181, or 0x7F06049D. Like every value here,
     * this is an ID. If the resource resolves to opaque white, getColor returns 0xFFFFFFFF, which
     * is -1 as a Java int, a value quite unlike the positive ID stored in this field.
     */
    public static final int white = 2131100829;
    public static final int white_alpha_50 = 2131100830;
    public static final int white_alpha_95 = 2131100831;
    public static final int white_background_40 = 2131100832;
    public static final int white_pressed = 2131100833;
    public static final int yellow_color_picker = 2131100837;
    /**
     * Decoded: 2131100838 minus 2131099648 gives entry 1190, or 0x7F0604A6. This is the largest
     * value in the class, and the last line before it is 2131100837. Since the values rise
     * throughout, this field's number is the upper bound for any check that a color ID from this
     * class falls between the first and last values.
     */
    public static final int yellow_green_color_picker = 2131100838;
}
