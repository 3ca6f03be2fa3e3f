/*
 * Maps each color resource name to the int ID that Android's resource system uses to find that
 * color; the class holds only public static final int constants and no code. A caller passes a
 * field to a lookup such as Resources.getColor or ContextCompat.getColor to get the real ARGB
 * value, so a field is never a color by itself. Every field but the first carries @ColorRes, which
 * lets lint flag an ID passed where a raw color or another resource type is expected. The values
 * rise from one declaration to the next and never repeat, but some integers in the range are
 * skipped, so each ID has to be taken from its field by name, never worked out by offset.
 */
package com.selmebex.creater.free;

import androidx.annotation.ColorRes;

/**
 * With only static final fields and no methods, the class keeps no state that can change. Each
 * field is a constant variable, so javac copies its value into every class that reads it, and
 * reading one does not even load this class. The cost is that a changed value here reaches only
 * callers that are recompiled against it. A stale copy elsewhere keeps the old number, and its
 * lookup then finds whatever resource now owns that number, or throws Resources.NotFoundException
 * if no resource does.
 */
public final class R$color {
    public static final int COLOR_GREY_DEFAULT = 2131099648;

    /**
     * This is a separate resource from transparent further down, which holds 2131100807. The
     * leading underscore is part of the name, so the two ints differ, and using one in place of
     * the other changes which color is looked up.
     */
    @ColorRes
    public static final int _transparent = 2131099649;

    /**
     * Pairs ending in _dark and _light take neighbouring IDs, here 2131099650 and 2131099651. The
     * int does not change with the theme or night mode, so choosing between the two members of a
     * pair is left to the caller. Where a single name has versions for different configurations,
     * Resources picks one at lookup time, all under the same ID.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 2131099652;

    @ColorRes
    public static final int abc_btn_colored_text_material = 2131099653;

    @ColorRes
    public static final int abc_color_highlight_material = 2131099654;

    @ColorRes
    public static final int abc_decor_view_status_guard = 2131099655;

    @ColorRes
    public static final int abc_decor_view_status_guard_light = 2131099656;

    @ColorRes
    public static final int abc_hint_foreground_material_dark = 2131099657;

    @ColorRes
    public static final int abc_hint_foreground_material_light = 2131099658;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 2131099660;

    @ColorRes
    public static final int abc_primary_text_material_dark = 2131099661;

    @ColorRes
    public static final int abc_primary_text_material_light = 2131099662;

    /**
     * The four search-URL names take the consecutive IDs 2131099663 to 2131099666. Each is looked
     * up on its own, and nothing in the int for the plain name points to the pressed, normal or
     * selected forms.
     */
    @ColorRes
    public static final int abc_search_url_text = 2131099663;

    @ColorRes
    public static final int abc_search_url_text_normal = 2131099664;

    @ColorRes
    public static final int abc_search_url_text_pressed = 2131099665;

    @ColorRes
    public static final int abc_search_url_text_selected = 2131099666;

    @ColorRes
    public static final int abc_secondary_text_material_dark = 2131099667;

    @ColorRes
    public static final int abc_secondary_text_material_light = 2131099668;

    /**
     * The int does not show whether an entry names one color or a color state list; the resource
     * it points to decides that. ContextCompat.getColorStateList accepts either kind.
     * Resources.getColor on a state list returns only the list's default color, so per-state tints
     * such as these need the state-list call to keep their pressed or disabled forms.
     */
    @ColorRes
    public static final int abc_tint_btn_checkable = 2131099669;

    @ColorRes
    public static final int abc_tint_default = 2131099670;

    @ColorRes
    public static final int abc_tint_edittext = 2131099671;

    @ColorRes
    public static final int abc_tint_seek_thumb = 2131099672;

    @ColorRes
    public static final int abc_tint_spinner = 2131099673;

    @ColorRes
    public static final int abc_tint_switch_track = 2131099674;

    /**
     * accent, accent_material_dark and accent_material_light hold 2131099675, 2131099676 and
     * 2131099677, three independent resources. The unsuffixed name is not a fallback for the other
     * two and is not switched to either of them by theme.
     */
    @ColorRes
    public static final int accent = 2131099675;

    @ColorRes
    public static final int accent_material_dark = 2131099676;

    @ColorRes
    public static final int accent_material_light = 2131099677;

    /**
     * The three actionbar_background forms sit at 2131099678 to 2131099680, in character order of
     * their names. The suffixes dark and semitransp are only parts of names as they stand here,
     * and carry no value the code can read.
     */
    @ColorRes
    public static final int actionbar_background = 2131099678;

    @ColorRes
    public static final int actionbar_background_dark = 2131099679;

    @ColorRes
    public static final int actionbar_background_semitransp = 2131099680;

    @ColorRes
    public static final int actionbar_tint = 2131099681;

    @ColorRes
    public static final int ad_mob_ad_badge_green = 2131099682;

    @ColorRes
    public static final int ad_mob_button_blue = 2131099683;

    @ColorRes
    public static final int ad_mob_button_light_blue = 2131099684;

    @ColorRes
    public static final int ad_mob_outline = 2131099685;

    @ColorRes
    public static final int ad_mob_white = 2131099686;

    /**
     * These two IDs, 2131099687 and 2131099688, come from the same number series as the app-level
     * names around them. No range of values sets library colors apart from others, so an ID cannot
     * be tested to learn where its resource came from.
     */
    @ColorRes
    public static final int androidx_core_ripple_material_light = 2131099687;

    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light = 2131099688;

    @ColorRes
    public static final int app_name_splash = 2131099689;

    @ColorRes
    public static final int applovin_sdk_adBadgeTextColor = 2131099690;

    @ColorRes
    public static final int applovin_sdk_adControlbutton_brightBlueColor = 2131099691;

    @ColorRes
    public static final int applovin_sdk_brand_color = 2131099692;

    @ColorRes
    public static final int applovin_sdk_brand_color_dark = 2131099693;

    @ColorRes
    public static final int applovin_sdk_checkmarkColor = 2131099694;

    @ColorRes
    public static final int applovin_sdk_ctaButtonColor = 2131099695;

    @ColorRes
    public static final int applovin_sdk_ctaButtonPressedColor = 2131099696;

    @ColorRes
    public static final int applovin_sdk_disclosureButtonColor = 2131099697;

    @ColorRes
    public static final int applovin_sdk_grayColor = 2131099698;

    @ColorRes
    public static final int applovin_sdk_greenColor = 2131099699;

    @ColorRes
    public static final int applovin_sdk_highlightListItemColor = 2131099700;

    @ColorRes
    public static final int applovin_sdk_highlightTextColor = 2131099701;

    @ColorRes
    public static final int applovin_sdk_listViewBackground = 2131099702;

    @ColorRes
    public static final int applovin_sdk_listViewSectionTextColor = 2131099703;

    @ColorRes
    public static final int applovin_sdk_orangeColor = 2131099704;

    @ColorRes
    public static final int applovin_sdk_starColor = 2131099705;

    @ColorRes
    public static final int applovin_sdk_switchThumbColor = 2131099706;

    @ColorRes
    public static final int applovin_sdk_switchTrackDisabledColor = 2131099707;

    @ColorRes
    public static final int applovin_sdk_textColorPrimary = 2131099708;

    @ColorRes
    public static final int applovin_sdk_warningColor = 2131099709;

    @ColorRes
    public static final int applovin_sdk_xmarkColor = 2131099710;

    /**
     * The four names starting with background take 2131099711 to 2131099714 in the character order
     * of the whole name. For example, background_color sorts after background_ads_store because
     * 'c' follows 'a' at the first place they differ.
     */
    @ColorRes
    public static final int background = 2131099711;

    @ColorRes
    public static final int background_ads_store = 2131099712;

    @ColorRes
    public static final int background_color = 2131099713;

    @ColorRes
    public static final int background_default_ads = 2131099714;

    /**
     * No field holds 2131099715, the number between background_default_ads and this entry. Adding
     * one to an ID is therefore not a way to reach the next color: 2131099714 + 1 matches no field
     * in this class, while this name holds 2131099716.
     */
    @ColorRes
    public static final int background_floating_material_dark = 2131099716;

    @ColorRes
    public static final int background_floating_material_light = 2131099717;

    @ColorRes
    public static final int background_house_ads_item = 2131099718;

    @ColorRes
    public static final int background_material_dark = 2131099719;

    @ColorRes
    public static final int background_material_light = 2131099720;

    /**
     * ball1, ball2 and ball3 hold 2131099721, 2131099722 and 2131099723. The digit is part of each
     * name and not an index the code can use. Picking one by a number needs an explicit table such
     * as an int array of the three fields, not arithmetic on the first value.
     */
    @ColorRes
    public static final int ball1 = 2131099721;

    @ColorRes
    public static final int ball2 = 2131099722;

    @ColorRes
    public static final int ball3 = 2131099723;

    @ColorRes
    public static final int bg_ga_native_ads = 2131099724;

    @ColorRes
    public static final int bg_native_ads = 2131099725;

    /**
     * The digits and letters after black_ are part of each name, not the value the field holds;
     * black_555555, for example, holds 2131099729. The color a name gives on screen is known only
     * after a lookup through Resources.
     */
    @ColorRes
    public static final int black = 2131099726;

    @ColorRes
    public static final int black_35 = 2131099727;

    @ColorRes
    public static final int black_35_percent = 2131099728;

    @ColorRes
    public static final int black_555555 = 2131099729;

    @ColorRes
    public static final int black_666666 = 2131099730;

    @ColorRes
    public static final int black_85_percent = 2131099731;

    @ColorRes
    public static final int black_alpha_80 = 2131099732;

    @ColorRes
    public static final int black_alpha_95 = 2131099733;

    /**
     * This name shares its tail with tt_b2000000 further down, yet the two hold 2131099734 and
     * 2131100816. Nothing ties them to one resource, so changing one leaves the other as it was.
     */
    @ColorRes
    public static final int black_b2000000 = 2131099734;

    @ColorRes
    public static final int black_overlay = 2131099735;

    @ColorRes
    public static final int black_semi_transparent = 2131099736;

    /**
     * blue and its five suffixed forms hold 2131099737 to 2131099742 as separate resources. No
     * field refers to another, so none of the suffixed forms can be reached from blue except by
     * naming it.
     */
    @ColorRes
    public static final int blue = 2131099737;

    @ColorRes
    public static final int blue_021363 = 2131099738;

    @ColorRes
    public static final int blue_36363a = 2131099739;

    @ColorRes
    public static final int blue_666e8a = 2131099740;

    @ColorRes
    public static final int blue_8196cc = 2131099741;

    @ColorRes
    public static final int blue_9ea1ad = 2131099742;

    /**
     * A resource ID can be given a new number when the set of resources changes and the app is
     * rebuilt. An ID such as this one, 2131099743, kept in preferences, a database or saved state
     * across versions can then point at another color or at none. Storing the entry name, or the
     * looked-up color value, keeps a saved choice stable.
     */
    @ColorRes
    public static final int blue_color_picker = 2131099743;

    /**
     * 2131099744 sits between blue_color_picker and this entry but is held by no field in the
     * class. This is one of several places where the series skips a number.
     */
    @ColorRes
    public static final int blue_semi_transparent = 2131099745;

    @ColorRes
    public static final int blue_semi_transparent_pressed = 2131099746;

    /**
     * The six bright_foreground names take 2131099747 to 2131099752, with disabled, inverse and
     * plain forms each split into dark and light. A caller chooses the state and the theme itself,
     * because each combination is a separate ID.
     */
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 2131099747;

    @ColorRes
    public static final int bright_foreground_disabled_material_light = 2131099748;

    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 2131099749;

    @ColorRes
    public static final int bright_foreground_inverse_material_light = 2131099750;

    @ColorRes
    public static final int bright_foreground_material_dark = 2131099751;

    @ColorRes
    public static final int bright_foreground_material_light = 2131099752;

    /**
     * The entries whose names end in color_picker are spread across the class by name order:
     * orange at 2131100722, blue at 2131099743, brown at 2131099753, green at 2131099909, red at
     * 2131100755. A palette shown to the user must list its fields explicitly in the order it
     * wants, since sorting by ID gives alphabetical order, not hue.
     */
    @ColorRes
    public static final int brown_color_picker = 2131099753;

    /**
     * The four browser_actions names are consecutive at 2131099754 to 2131099757. Background,
     * divider, text and title are each looked up on their own.
     */
    @ColorRes
    public static final int browser_actions_bg_grey = 2131099754;

    @ColorRes
    public static final int browser_actions_divider_color = 2131099755;

    @ColorRes
    public static final int browser_actions_text_color = 2131099756;

    @ColorRes
    public static final int browser_actions_title_color = 2131099757;

    /**
     * btn_cta1, btn_cta2_1 and btn_cta2_2 hold 2131099758 to 2131099760. The underscores and
     * digits belong to the names as they stand; they do not index into each other.
     */
    @ColorRes
    public static final int btn_cta1 = 2131099758;

    @ColorRes
    public static final int btn_cta2_1 = 2131099759;

    @ColorRes
    public static final int btn_cta2_2 = 2131099760;

    @ColorRes
    public static final int btn_native_ads = 2131099761;

    @ColorRes
    public static final int button_material_dark = 2131099762;

    @ColorRes
    public static final int button_material_light = 2131099763;

    /**
     * The answer and decline entries hold 2131099764 and 2131099765. They are two independent
     * lookups, and nothing in the class pairs them.
     */
    @ColorRes
    public static final int call_notification_answer_color = 2131099764;

    @ColorRes
    public static final int call_notification_decline_color = 2131099765;

    /**
     * cardview names come as two background forms followed by shadow end and shadow start at
     * 2131099768 and 2131099769. End sorts before start because 'e' comes before 's', not because
     * of any drawing order.
     */
    @ColorRes
    public static final int cardview_dark_background = 2131099766;

    @ColorRes
    public static final int cardview_light_background = 2131099767;

    @ColorRes
    public static final int cardview_shadow_end_color = 2131099768;

    @ColorRes
    public static final int cardview_shadow_start_color = 2131099769;

    /**
     * The block of names starting with dalrezo takes 2131099770 to 2131099774, ahead of
     * colorAccent at 2131099776, although 'd' sorts after 'c'. Name order and value order
     * therefore do not line up across the whole class, and no code should expect them to.
     */
    @ColorRes
    public static final int dalrezo_loading_ads_color = 2131099770;

    @ColorRes
    public static final int dalrezo_richs_ads_bg = 2131099771;

    @ColorRes
    public static final int dalrezo_richs_ads_bg2 = 2131099772;

    @ColorRes
    public static final int dalrezo_richs_ads_bg3 = 2131099773;

    @ColorRes
    public static final int dalrezo_richs_ads_bg_fb = 2131099774;

    /**
     * 2131099775, between the last dalrezo entry and this one, is held by no field. colorAccent
     * and colorAccent2 then hold 2131099776 and 2131099777 as independent resources.
     */
    @ColorRes
    public static final int colorAccent = 2131099776;

    @ColorRes
    public static final int colorAccent2 = 2131099777;

    /**
     * Capital letters sort before '_' and lower-case letters in this ordering. That is why
     * colorAccent through colorWhite65, at 2131099776 to 2131099785, come ahead of color_ads at
     * 2131099786, and why colorBgBtnTry precedes colorBgTry ('B' before 'T').
     */
    @ColorRes
    public static final int colorBgBtnTry = 2131099778;

    @ColorRes
    public static final int colorBgTry = 2131099779;

    @ColorRes
    public static final int colorBorderTry = 2131099780;

    @ColorRes
    public static final int colorButton1 = 2131099781;

    @ColorRes
    public static final int colorButton2 = 2131099782;

    /**
     * This field names a color resource only. A theme attribute of the same name is a different
     * resource type, so reading the current theme's primary color takes a theme lookup, not this
     * ID. Passing 2131099783 where an attribute ID is expected resolves nothing useful.
     */
    @ColorRes
    public static final int colorPrimary = 2131099783;

    @ColorRes
    public static final int colorPrimaryDark = 2131099784;

    /**
     * colorWhite65 here and colorwhite65 further down differ only in the case of one letter. Java
     * treats them as two fields, holding 2131099785 and 2131099814, so a typo in case silently
     * selects the other resource instead of failing to compile.
     */
    @ColorRes
    public static final int colorWhite65 = 2131099785;

    @ColorRes
    public static final int color_ads = 2131099786;

    @ColorRes
    public static final int color_background_editor = 2131099787;

    @ColorRes
    public static final int color_border_crop = 2131099788;

    /**
     * No field holds 2131099789 or 2131099790, so color_border_crop at 2131099788 is followed
     * directly by this entry at 2131099791.
     */
    @ColorRes
    public static final int color_flipper_bottom = 2131099791;

    @ColorRes
    public static final int color_hint_text_theme = 2131099792;

    /**
     * 2131099793 is skipped: color_hint_text_theme holds 2131099792 and this entry 2131099794.
     */
    @ColorRes
    public static final int color_pen_default = 2131099794;

    @ColorRes
    public static final int color_scan_view = 2131099795;

    @ColorRes
    public static final int color_status_bar = 2131099796;

    @ColorRes
    public static final int color_text_ads_btn = 2131099797;

    @ColorRes
    public static final int color_text_dialog = 2131099798;

    /**
     * This is the widest skip among the color_text names: color_text_dialog holds 2131099798 and
     * this entry 2131099803, leaving four numbers unheld by any field. color_text_theme at
     * 2131099807 follows after another three.
     */
    @ColorRes
    public static final int color_text_in_selected_theme = 2131099803;

    @ColorRes
    public static final int color_text_theme = 2131099807;

    @ColorRes
    public static final int color_text_title_theme = 2131099808;

    @ColorRes
    public static final int color_toolbar = 2131099809;

    /**
     * colorblack65 at 2131099811 sorts after color_toolbar at 2131099809 because 'b' comes after
     * '_' in character order. 2131099810 and 2131099812, on either side, belong to no field.
     */
    @ColorRes
    public static final int colorblack65 = 2131099811;

    @ColorRes
    public static final int colorselectedimage = 2131099813;

    @ColorRes
    public static final int colorwhite65 = 2131099814;

    /**
     * Names ending in 2 are independent resources. commentTextColor2 at 2131099817 is not derived
     * from commentTextColor at 2131099816, and this class has no commentBackgroundColor field
     * beside commentBackgroundColor2.
     */
    @ColorRes
    public static final int commentBackgroundColor2 = 2131099815;

    @ColorRes
    public static final int commentTextColor = 2131099816;

    @ColorRes
    public static final int commentTextColor2 = 2131099817;

    /**
     * Each sign-in button state, which is default, disabled, focused or pressed, has its own ID
     * for dark and for light, and the unsuffixed text_dark and text_light names are two more.
     * Setting one state's ID changes only that resource; the others stay as they were.
     */
    @ColorRes
    public static final int common_google_signin_btn_text_dark = 2131099818;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_default = 2131099819;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_disabled = 2131099820;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_focused = 2131099821;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_pressed = 2131099822;

    @ColorRes
    public static final int common_google_signin_btn_text_light = 2131099823;

    @ColorRes
    public static final int common_google_signin_btn_text_light_default = 2131099824;

    @ColorRes
    public static final int common_google_signin_btn_text_light_disabled = 2131099825;

    @ColorRes
    public static final int common_google_signin_btn_text_light_focused = 2131099826;

    @ColorRes
    public static final int common_google_signin_btn_text_light_pressed = 2131099827;

    @ColorRes
    public static final int common_google_signin_btn_tint = 2131099828;

    /**
     * 2131099829, between the sign-in tint at 2131099828 and debug_panel_black at 2131099830, is
     * held by no field. The eight debug_panel names then run without a break up to 2131099837.
     */
    @ColorRes
    public static final int debug_panel_black = 2131099830;

    @ColorRes
    public static final int debug_panel_dark_gray = 2131099831;

    @ColorRes
    public static final int debug_panel_gray = 2131099832;

    @ColorRes
    public static final int debug_panel_green = 2131099833;

    @ColorRes
    public static final int debug_panel_light_gray = 2131099834;

    @ColorRes
    public static final int debug_panel_orange = 2131099835;

    @ColorRes
    public static final int debug_panel_red = 2131099836;

    @ColorRes
    public static final int debug_panel_white = 2131099837;

    /**
     * descriptionTextColor and descriptionTextColor2 are two resources at 2131099838 and
     * 2131099839; the 2 does not make one a variant of the other at run time.
     */
    @ColorRes
    public static final int descriptionTextColor = 2131099838;

    @ColorRes
    public static final int descriptionTextColor2 = 2131099839;

    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 2131099840;

    @ColorRes
    public static final int design_box_stroke_color = 2131099841;

    /**
     * Each design_dark_default_color name sits exactly 13 below its design_default_color match;
     * for example, background is 2131099842 against 2131099855, and surface is 2131099854 against
     * 2131099867. That offset holds only because both groups have the same thirteen names in the
     * same order, so it is no substitute for naming the field.
     */
    @ColorRes
    public static final int design_dark_default_color_background = 2131099842;

    @ColorRes
    public static final int design_dark_default_color_error = 2131099843;

    @ColorRes
    public static final int design_dark_default_color_on_background = 2131099844;

    @ColorRes
    public static final int design_dark_default_color_on_error = 2131099845;

    @ColorRes
    public static final int design_dark_default_color_on_primary = 2131099846;

    @ColorRes
    public static final int design_dark_default_color_on_secondary = 2131099847;

    @ColorRes
    public static final int design_dark_default_color_on_surface = 2131099848;

    @ColorRes
    public static final int design_dark_default_color_primary = 2131099849;

    @ColorRes
    public static final int design_dark_default_color_primary_dark = 2131099850;

    @ColorRes
    public static final int design_dark_default_color_primary_variant = 2131099851;

    @ColorRes
    public static final int design_dark_default_color_secondary = 2131099852;

    @ColorRes
    public static final int design_dark_default_color_secondary_variant = 2131099853;

    @ColorRes
    public static final int design_dark_default_color_surface = 2131099854;

    @ColorRes
    public static final int design_default_color_background = 2131099855;

    @ColorRes
    public static final int design_default_color_error = 2131099856;

    @ColorRes
    public static final int design_default_color_on_background = 2131099857;

    @ColorRes
    public static final int design_default_color_on_error = 2131099858;

    @ColorRes
    public static final int design_default_color_on_primary = 2131099859;

    @ColorRes
    public static final int design_default_color_on_secondary = 2131099860;

    @ColorRes
    public static final int design_default_color_on_surface = 2131099861;

    @ColorRes
    public static final int design_default_color_primary = 2131099862;

    @ColorRes
    public static final int design_default_color_primary_dark = 2131099863;

    @ColorRes
    public static final int design_default_color_primary_variant = 2131099864;

    @ColorRes
    public static final int design_default_color_secondary = 2131099865;

    @ColorRes
    public static final int design_default_color_secondary_variant = 2131099866;

    @ColorRes
    public static final int design_default_color_surface = 2131099867;

    /**
     * design_error at 2131099868, error_color_material_dark and _light at 2131099896 and
     * 2131099897, and mtrl_error at 2131100682 are four separate resources. Replacing one with
     * another changes which resource is resolved.
     */
    @ColorRes
    public static final int design_error = 2131099868;

    /**
     * The three fab shadow names sort as end, mid, start (2131099869 to 2131099871), and the four
     * stroke names as end inner, end outer, top inner, top outer. The numbering follows the names,
     * not the order in which a shape uses the colors.
     */
    @ColorRes
    public static final int design_fab_shadow_end_color = 2131099869;

    @ColorRes
    public static final int design_fab_shadow_mid_color = 2131099870;

    @ColorRes
    public static final int design_fab_shadow_start_color = 2131099871;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 2131099872;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 2131099873;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 2131099874;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 2131099875;

    @ColorRes
    public static final int design_icon_tint = 2131099876;

    @ColorRes
    public static final int design_snackbar_background_color = 2131099877;

    /**
     * The dim_foreground names pair a disabled and a plain form for dark and light, 2131099878 to
     * 2131099881. This mirrors bright_foreground earlier, but the two sets share no IDs.
     */
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 2131099878;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 2131099879;

    @ColorRes
    public static final int dim_foreground_material_dark = 2131099880;

    @ColorRes
    public static final int dim_foreground_material_light = 2131099881;

    /**
     * The div_ names run without a break from 2131099882 to 2131099891. Button, indicator,
     * separator, tab, text, title and traffic-item colors are each a separate lookup.
     */
    @ColorRes
    public static final int div_button_color = 2131099882;

    @ColorRes
    public static final int div_indicator_default_color = 2131099883;

    @ColorRes
    public static final int div_indicator_selected_color = 2131099884;

    @ColorRes
    public static final int div_separator_color = 2131099885;

    @ColorRes
    public static final int div_tab_indicator = 2131099886;

    /**
     * The numbers 40, 50 and 80 at the end of these three names are part of the names as they
     * stand. The fields hold 2131099887, 2131099888 and 2131099889, and no value in the class
     * exposes what those numbers mean.
     */
    @ColorRes
    public static final int div_text_dark_disabled_40 = 2131099887;

    @ColorRes
    public static final int div_text_dark_disabled_50 = 2131099888;

    @ColorRes
    public static final int div_text_dark_disabled_80 = 2131099889;

    @ColorRes
    public static final int div_title_menu_color = 2131099890;

    @ColorRes
    public static final int div_traffic_item_stroke_color = 2131099891;

    @ColorRes
    public static final int dtx_store_promo_bg_fade = 2131099892;

    /**
     * The order gray_1, gray_10, gray_7 (2131099893, 2131099894, 2131099895) shows that names are
     * compared character by character, not as numbers. "10" sorts before "7" because '1' comes
     * before '7'.
     */
    @ColorRes
    public static final int emui_color_gray_1 = 2131099893;

    @ColorRes
    public static final int emui_color_gray_10 = 2131099894;

    @ColorRes
    public static final int emui_color_gray_7 = 2131099895;

    @ColorRes
    public static final int error_color_material_dark = 2131099896;

    @ColorRes
    public static final int error_color_material_light = 2131099897;

    /**
     * exit_bg, exit_btn and exit_text hold 2131099898 to 2131099900, consecutive because no other
     * name falls between them.
     */
    @ColorRes
    public static final int exit_bg = 2131099898;

    @ColorRes
    public static final int exit_btn = 2131099899;

    @ColorRes
    public static final int exit_text = 2131099900;

    @ColorRes
    public static final int flatWhite = 2131099901;

    @ColorRes
    public static final int foreground_material_dark = 2131099902;

    @ColorRes
    public static final int foreground_material_light = 2131099903;

    /**
     * gray at 2131099904 and gray_normal at 2131099906 leave 2131099905 unheld by any field.
     */
    @ColorRes
    public static final int gray = 2131099904;

    @ColorRes
    public static final int gray_normal = 2131099906;

    @ColorRes
    public static final int gray_pressed = 2131099907;

    /**
     * green_color_picker at 2131099909 follows gray_pressed at 2131099907, with 2131099908
     * skipped.
     */
    @ColorRes
    public static final int green_color_picker = 2131099909;

    /**
     * grey here at 2131099910 and gray at 2131099904 are different names and different resources,
     * and so are light_grey, greywhite and the grey_ forms after it. The spelling picks the
     * resource.
     */
    @ColorRes
    public static final int grey = 2131099910;

    @ColorRes
    public static final int grey_200 = 2131099911;

    @ColorRes
    public static final int grey_400 = 2131099912;

    @ColorRes
    public static final int grey_500 = 2131099913;

    @ColorRes
    public static final int grey_8b8b8b = 2131099914;

    @ColorRes
    public static final int grey_9e9e9e = 2131099915;

    @ColorRes
    public static final int grey_b6b6b6 = 2131099916;

    @ColorRes
    public static final int grey_bbbbbb = 2131099917;

    @ColorRes
    public static final int grey_c9c9c9 = 2131099918;

    @ColorRes
    public static final int grey_cccccc = 2131099919;

    /**
     * grey_cccccc and grey_cccccc_alpha_95 hold 2131099919 and 2131099920. The longer name is a
     * resource of its own, not a transparency applied to the shorter one at run time.
     */
    @ColorRes
    public static final int grey_cccccc_alpha_95 = 2131099920;

    @ColorRes
    public static final int grey_d2d1d5 = 2131099921;

    @ColorRes
    public static final int grey_dedde1 = 2131099922;

    @ColorRes
    public static final int grey_e4e4e4 = 2131099923;

    @ColorRes
    public static final int grey_ecebf1 = 2131099924;

    @ColorRes
    public static final int grey_f1f1f1 = 2131099925;

    @ColorRes
    public static final int grey_fdfdfd = 2131099926;

    /**
     * grey_fdfdfd at 2131099926 and grey_fdfdfd_alpha_80 at 2131099927 are again two IDs. Any
     * alpha a resource carries is fixed in that resource, not added by code reading these ints.
     */
    @ColorRes
    public static final int grey_fdfdfd_alpha_80 = 2131099927;

    @ColorRes
    public static final int greywhite = 2131099928;

    /**
     * half_black is a name as it stands. It holds 2131099929, and any relation to black at
     * 2131099726 would live in the resources, not in this class.
     */
    @ColorRes
    public static final int half_black = 2131099929;

    @ColorRes
    public static final int highlighted_text_material_dark = 2131099930;

    @ColorRes
    public static final int highlighted_text_material_light = 2131099931;

    /**
     * hintTextColor and hintTextColor2 at 2131099932 and 2131099933 are not tied to text_hint,
     * text_hint_color or color_hint_text_theme. Each of those is its own ID.
     */
    @ColorRes
    public static final int hintTextColor = 2131099932;

    @ColorRes
    public static final int hintTextColor2 = 2131099933;

    /**
     * The names starting with ia_ run without a break from 2131099934 to 2131099958, covering
     * dialog, overlay, endcard and video colors as independent resources.
     */
    @ColorRes
    public static final int ia_blank_background = 2131099934;

    @ColorRes
    public static final int ia_close_rewarded_button_background_color = 2131099935;

    @ColorRes
    public static final int ia_close_rewarded_button_color = 2131099936;

    @ColorRes
    public static final int ia_close_rewarded_dialog_background = 2131099937;

    @ColorRes
    public static final int ia_close_rewarded_sub_title_color = 2131099938;

    @ColorRes
    public static final int ia_close_rewarded_title_color = 2131099939;

    @ColorRes
    public static final int ia_endcard_background = 2131099940;

    @ColorRes
    public static final int ia_fullscreen_background = 2131099941;

    @ColorRes
    public static final int ia_fyber_accent = 2131099942;

    @ColorRes
    public static final int ia_fyber_identifier_bg_color = 2131099943;

    @ColorRes
    public static final int ia_fyber_white = 2131099944;

    @ColorRes
    public static final int ia_mraid_expanded_dimmed_bk = 2131099945;

    @ColorRes
    public static final int ia_overlay_bg_color = 2131099946;

    @ColorRes
    public static final int ia_overlay_stroke_color = 2131099947;

    @ColorRes
    public static final int ia_transparent_background = 2131099948;

    @ColorRes
    public static final int ia_video_background_color = 2131099949;

    @ColorRes
    public static final int ia_video_overlay_stroke = 2131099950;

    @ColorRes
    public static final int ia_video_overlay_text = 2131099951;

    @ColorRes
    public static final int ia_video_overlay_text_background = 2131099952;

    @ColorRes
    public static final int ia_video_overlay_text_background_pressed = 2131099953;

    @ColorRes
    public static final int ia_video_overlay_text_shadow = 2131099954;

    /**
     * The three progressbar names, at 2131099955, 2131099956 and 2131099957, are separate lookups
     * for bar, background and the _green form; none is built from another.
     */
    @ColorRes
    public static final int ia_video_progressbar = 2131099955;

    @ColorRes
    public static final int ia_video_progressbar_background = 2131099956;

    @ColorRes
    public static final int ia_video_progressbar_green = 2131099957;

    @ColorRes
    public static final int ia_video_transparent_overlay = 2131099958;

    /**
     * After ia_video_transparent_overlay at 2131099958 the series jumps to 2131099964 here,
     * leaving five numbers that no field in this class holds.
     */
    @ColorRes
    public static final int label_ad_color = 2131099964;

    @ColorRes
    public static final int label_bgad_color = 2131099965;

    @ColorRes
    public static final int light_grey = 2131099966;

    @ColorRes
    public static final int light_transparent = 2131099967;

    @ColorRes
    public static final int link_ga_native_ads = 2131099968;

    /**
     * 2131099969, between link_ga_native_ads at 2131099968 and this entry at 2131099970, is
     * skipped. The m3_ names then run without a break for several hundred IDs.
     */
    @ColorRes
    public static final int m3_appbar_overlay_color = 2131099970;

    @ColorRes
    public static final int m3_assist_chip_icon_tint_color = 2131099971;

    @ColorRes
    public static final int m3_assist_chip_stroke_color = 2131099972;

    @ColorRes
    public static final int m3_bottom_sheet_drag_handle_color = 2131099973;

    /**
     * The m3_button names separate background, foreground, outline and ripple into distinct IDs.
     * Any state handling inside them belongs to the resources and is reached through a state-list
     * lookup.
     */
    @ColorRes
    public static final int m3_button_background_color_selector = 2131099974;

    @ColorRes
    public static final int m3_button_foreground_color_selector = 2131099975;

    @ColorRes
    public static final int m3_button_outline_color_selector = 2131099976;

    @ColorRes
    public static final int m3_button_ripple_color = 2131099977;

    @ColorRes
    public static final int m3_button_ripple_color_selector = 2131099978;

    @ColorRes
    public static final int m3_calendar_item_disabled_text = 2131099979;

    @ColorRes
    public static final int m3_calendar_item_stroke_color = 2131099980;

    @ColorRes
    public static final int m3_card_foreground_color = 2131099981;

    @ColorRes
    public static final int m3_card_ripple_color = 2131099982;

    @ColorRes
    public static final int m3_card_stroke_color = 2131099983;

    @ColorRes
    public static final int m3_checkbox_button_icon_tint = 2131099984;

    @ColorRes
    public static final int m3_checkbox_button_tint = 2131099985;

    @ColorRes
    public static final int m3_chip_assist_text_color = 2131099986;

    @ColorRes
    public static final int m3_chip_background_color = 2131099987;

    @ColorRes
    public static final int m3_chip_ripple_color = 2131099988;

    @ColorRes
    public static final int m3_chip_stroke_color = 2131099989;

    @ColorRes
    public static final int m3_chip_text_color = 2131099990;

    /**
     * The m3_dark text names have no dark in the matching m3_default names just after them.
     * m3_dark_default_color_primary_text at 2131099991 and m3_default_color_primary_text at
     * 2131099996 are different resources.
     */
    @ColorRes
    public static final int m3_dark_default_color_primary_text = 2131099991;

    @ColorRes
    public static final int m3_dark_default_color_secondary_text = 2131099992;

    @ColorRes
    public static final int m3_dark_highlighted_text = 2131099993;

    @ColorRes
    public static final int m3_dark_hint_foreground = 2131099994;

    @ColorRes
    public static final int m3_dark_primary_text_disable_only = 2131099995;

    @ColorRes
    public static final int m3_default_color_primary_text = 2131099996;

    @ColorRes
    public static final int m3_default_color_secondary_text = 2131099997;

    /**
     * The m3_dynamic text names duplicate the m3_ text set under their own IDs, from 2131099998 to
     * 2131100007. Swapping a dynamic field for its non-dynamic twin changes the resource resolved,
     * not just a flag.
     */
    @ColorRes
    public static final int m3_dynamic_dark_default_color_primary_text = 2131099998;

    @ColorRes
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131099999;

    @ColorRes
    public static final int m3_dynamic_dark_highlighted_text = 2131100000;

    @ColorRes
    public static final int m3_dynamic_dark_hint_foreground = 2131100001;

    @ColorRes
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100002;

    @ColorRes
    public static final int m3_dynamic_default_color_primary_text = 2131100003;

    @ColorRes
    public static final int m3_dynamic_default_color_secondary_text = 2131100004;

    @ColorRes
    public static final int m3_dynamic_highlighted_text = 2131100005;

    @ColorRes
    public static final int m3_dynamic_hint_foreground = 2131100006;

    @ColorRes
    public static final int m3_dynamic_primary_text_disable_only = 2131100007;

    @ColorRes
    public static final int m3_efab_ripple_color_selector = 2131100008;

    @ColorRes
    public static final int m3_elevated_chip_background_color = 2131100009;

    @ColorRes
    public static final int m3_fab_efab_background_color_selector = 2131100010;

    @ColorRes
    public static final int m3_fab_efab_foreground_color_selector = 2131100011;

    @ColorRes
    public static final int m3_fab_ripple_color_selector = 2131100012;

    @ColorRes
    public static final int m3_filled_icon_button_container_color_selector = 2131100013;

    @ColorRes
    public static final int m3_highlighted_text = 2131100014;

    @ColorRes
    public static final int m3_hint_foreground = 2131100015;

    @ColorRes
    public static final int m3_icon_button_icon_color_selector = 2131100016;

    @ColorRes
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100017;

    @ColorRes
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100018;

    @ColorRes
    public static final int m3_navigation_bar_ripple_color_selector = 2131100019;

    @ColorRes
    public static final int m3_navigation_item_background_color = 2131100020;

    @ColorRes
    public static final int m3_navigation_item_icon_tint = 2131100021;

    @ColorRes
    public static final int m3_navigation_item_ripple_color = 2131100022;

    @ColorRes
    public static final int m3_navigation_item_text_color = 2131100023;

    @ColorRes
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131100024;

    @ColorRes
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131100025;

    @ColorRes
    public static final int m3_navigation_rail_ripple_color_selector = 2131100026;

    @ColorRes
    public static final int m3_popupmenu_overlay_color = 2131100027;

    @ColorRes
    public static final int m3_primary_text_disable_only = 2131100028;

    @ColorRes
    public static final int m3_radiobutton_button_tint = 2131100029;

    @ColorRes
    public static final int m3_radiobutton_ripple_tint = 2131100030;

    /**
     * m3_ref_palette_black at 2131100031 and m3_ref_palette_white at 2131100208 sit at the two
     * ends of the palette block only because of how "black" and "white" sort. They are not tones 0
     * and 100 of any palette.
     */
    @ColorRes
    public static final int m3_ref_palette_black = 2131100031;

    /**
     * Tone numbers sort as text here: neutral0, neutral10, neutral100, neutral12 hold 2131100032,
     * 2131100033, 2131100034, 2131100035. The field for tone 100 therefore sits between 10 and 12,
     * and stepping through IDs does not visit tones in numeric order.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100032;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100033;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100034;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral12 = 2131100035;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral17 = 2131100036;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100037;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral22 = 2131100038;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral24 = 2131100039;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100040;

    /**
     * neutral4 at 2131100041 follows neutral30 at 2131100040 and precedes neutral40 at 2131100042.
     * '4' sorts after '3', and the shorter name comes before the longer one that starts the same
     * way.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral4 = 2131100041;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100042;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100043;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral6 = 2131100044;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100045;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100046;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100047;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral87 = 2131100048;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100049;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral92 = 2131100050;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral94 = 2131100051;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100052;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral96 = 2131100053;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral98 = 2131100054;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100055;

    /**
     * The dynamic neutral_variant palette has the same tones as dynamic neutral, for example 12,
     * 17, 22 and 87. These form a separate run from 2131100056 to 2131100079.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100056;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100057;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100058;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant12 = 2131100059;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant17 = 2131100060;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100061;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant22 = 2131100062;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant24 = 2131100063;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100064;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant4 = 2131100065;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100066;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100067;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant6 = 2131100068;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100069;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100070;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100071;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant87 = 2131100072;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100073;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant92 = 2131100074;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant94 = 2131100075;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100076;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant96 = 2131100077;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant98 = 2131100078;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100079;

    /**
     * The dynamic primary palette has only thirteen tones, 0 to 99, without the 4, 6, 12 or 17
     * steps of the neutral palettes. A name such as m3_ref_palette_dynamic_primary12 matches no
     * field here.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary0 = 2131100080;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary10 = 2131100081;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary100 = 2131100082;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary20 = 2131100083;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary30 = 2131100084;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary40 = 2131100085;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary50 = 2131100086;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary60 = 2131100087;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary70 = 2131100088;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary80 = 2131100089;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary90 = 2131100090;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary95 = 2131100091;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary99 = 2131100092;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary0 = 2131100093;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary10 = 2131100094;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary100 = 2131100095;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary20 = 2131100096;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary30 = 2131100097;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary40 = 2131100098;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary50 = 2131100099;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary60 = 2131100100;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary70 = 2131100101;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary80 = 2131100102;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary90 = 2131100103;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary95 = 2131100104;

    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary99 = 2131100105;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100106;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100107;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100108;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100109;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100110;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100111;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100112;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100113;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100114;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100115;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100116;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100117;

    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100118;

    /**
     * The error palette, 2131100119 to 2131100131, uses the same thirteen tones as primary,
     * secondary and tertiary.
     */
    @ColorRes
    public static final int m3_ref_palette_error0 = 2131100119;

    @ColorRes
    public static final int m3_ref_palette_error10 = 2131100120;

    @ColorRes
    public static final int m3_ref_palette_error100 = 2131100121;

    @ColorRes
    public static final int m3_ref_palette_error20 = 2131100122;

    @ColorRes
    public static final int m3_ref_palette_error30 = 2131100123;

    @ColorRes
    public static final int m3_ref_palette_error40 = 2131100124;

    @ColorRes
    public static final int m3_ref_palette_error50 = 2131100125;

    @ColorRes
    public static final int m3_ref_palette_error60 = 2131100126;

    @ColorRes
    public static final int m3_ref_palette_error70 = 2131100127;

    @ColorRes
    public static final int m3_ref_palette_error80 = 2131100128;

    @ColorRes
    public static final int m3_ref_palette_error90 = 2131100129;

    @ColorRes
    public static final int m3_ref_palette_error95 = 2131100130;

    @ColorRes
    public static final int m3_ref_palette_error99 = 2131100131;

    /**
     * The non-dynamic neutral palette repeats the full dynamic neutral tone list under its own
     * IDs, from 2131100132 to 2131100155.
     */
    @ColorRes
    public static final int m3_ref_palette_neutral0 = 2131100132;

    @ColorRes
    public static final int m3_ref_palette_neutral10 = 2131100133;

    @ColorRes
    public static final int m3_ref_palette_neutral100 = 2131100134;

    @ColorRes
    public static final int m3_ref_palette_neutral12 = 2131100135;

    @ColorRes
    public static final int m3_ref_palette_neutral17 = 2131100136;

    @ColorRes
    public static final int m3_ref_palette_neutral20 = 2131100137;

    @ColorRes
    public static final int m3_ref_palette_neutral22 = 2131100138;

    @ColorRes
    public static final int m3_ref_palette_neutral24 = 2131100139;

    @ColorRes
    public static final int m3_ref_palette_neutral30 = 2131100140;

    @ColorRes
    public static final int m3_ref_palette_neutral4 = 2131100141;

    @ColorRes
    public static final int m3_ref_palette_neutral40 = 2131100142;

    @ColorRes
    public static final int m3_ref_palette_neutral50 = 2131100143;

    @ColorRes
    public static final int m3_ref_palette_neutral6 = 2131100144;

    @ColorRes
    public static final int m3_ref_palette_neutral60 = 2131100145;

    @ColorRes
    public static final int m3_ref_palette_neutral70 = 2131100146;

    @ColorRes
    public static final int m3_ref_palette_neutral80 = 2131100147;

    @ColorRes
    public static final int m3_ref_palette_neutral87 = 2131100148;

    @ColorRes
    public static final int m3_ref_palette_neutral90 = 2131100149;

    @ColorRes
    public static final int m3_ref_palette_neutral92 = 2131100150;

    @ColorRes
    public static final int m3_ref_palette_neutral94 = 2131100151;

    @ColorRes
    public static final int m3_ref_palette_neutral95 = 2131100152;

    @ColorRes
    public static final int m3_ref_palette_neutral96 = 2131100153;

    @ColorRes
    public static final int m3_ref_palette_neutral98 = 2131100154;

    @ColorRes
    public static final int m3_ref_palette_neutral99 = 2131100155;

    /**
     * The non-dynamic neutral_variant palette lacks tones such as 12, 17 and 87 that its dynamic
     * counterpart has. m3_ref_palette_dynamic_neutral_variant12 exists at 2131100059, but no
     * m3_ref_palette_neutral_variant12 does. Building a name by pattern and resolving it through
     * Resources.getIdentifier returns 0 for a name with no resource, so that result needs a check
     * before any lookup.
     */
    @ColorRes
    public static final int m3_ref_palette_neutral_variant0 = 2131100156;

    @ColorRes
    public static final int m3_ref_palette_neutral_variant10 = 2131100157;

    @ColorRes
    public static final int m3_ref_palette_neutral_variant100 = 2131100158;

    @ColorRes
    public static final int m3_ref_palette_neutral_variant20 = 2131100159;

    @ColorRes
    public static final int m3_ref_palette_neutral_variant30 = 2131100160;

    @ColorRes
    public static final int m3_ref_palette_neutral_variant40 = 2131100161;

    @ColorRes
    public static final int m3_ref_palette_neutral_variant50 = 2131100162;

    @ColorRes
    public static final int m3_ref_palette_neutral_variant60 = 2131100163;

    @ColorRes
    public static final int m3_ref_palette_neutral_variant70 = 2131100164;

    @ColorRes
    public static final int m3_ref_palette_neutral_variant80 = 2131100165;

    @ColorRes
    public static final int m3_ref_palette_neutral_variant90 = 2131100166;

    @ColorRes
    public static final int m3_ref_palette_neutral_variant95 = 2131100167;

    @ColorRes
    public static final int m3_ref_palette_neutral_variant99 = 2131100168;

    @ColorRes
    public static final int m3_ref_palette_primary0 = 2131100169;

    @ColorRes
    public static final int m3_ref_palette_primary10 = 2131100170;

    @ColorRes
    public static final int m3_ref_palette_primary100 = 2131100171;

    @ColorRes
    public static final int m3_ref_palette_primary20 = 2131100172;

    @ColorRes
    public static final int m3_ref_palette_primary30 = 2131100173;

    @ColorRes
    public static final int m3_ref_palette_primary40 = 2131100174;

    @ColorRes
    public static final int m3_ref_palette_primary50 = 2131100175;

    @ColorRes
    public static final int m3_ref_palette_primary60 = 2131100176;

    @ColorRes
    public static final int m3_ref_palette_primary70 = 2131100177;

    @ColorRes
    public static final int m3_ref_palette_primary80 = 2131100178;

    @ColorRes
    public static final int m3_ref_palette_primary90 = 2131100179;

    @ColorRes
    public static final int m3_ref_palette_primary95 = 2131100180;

    @ColorRes
    public static final int m3_ref_palette_primary99 = 2131100181;

    @ColorRes
    public static final int m3_ref_palette_secondary0 = 2131100182;

    @ColorRes
    public static final int m3_ref_palette_secondary10 = 2131100183;

    @ColorRes
    public static final int m3_ref_palette_secondary100 = 2131100184;

    @ColorRes
    public static final int m3_ref_palette_secondary20 = 2131100185;

    @ColorRes
    public static final int m3_ref_palette_secondary30 = 2131100186;

    @ColorRes
    public static final int m3_ref_palette_secondary40 = 2131100187;

    @ColorRes
    public static final int m3_ref_palette_secondary50 = 2131100188;

    @ColorRes
    public static final int m3_ref_palette_secondary60 = 2131100189;

    @ColorRes
    public static final int m3_ref_palette_secondary70 = 2131100190;

    @ColorRes
    public static final int m3_ref_palette_secondary80 = 2131100191;

    @ColorRes
    public static final int m3_ref_palette_secondary90 = 2131100192;

    @ColorRes
    public static final int m3_ref_palette_secondary95 = 2131100193;

    @ColorRes
    public static final int m3_ref_palette_secondary99 = 2131100194;

    @ColorRes
    public static final int m3_ref_palette_tertiary0 = 2131100195;

    @ColorRes
    public static final int m3_ref_palette_tertiary10 = 2131100196;

    @ColorRes
    public static final int m3_ref_palette_tertiary100 = 2131100197;

    @ColorRes
    public static final int m3_ref_palette_tertiary20 = 2131100198;

    @ColorRes
    public static final int m3_ref_palette_tertiary30 = 2131100199;

    @ColorRes
    public static final int m3_ref_palette_tertiary40 = 2131100200;

    @ColorRes
    public static final int m3_ref_palette_tertiary50 = 2131100201;

    @ColorRes
    public static final int m3_ref_palette_tertiary60 = 2131100202;

    @ColorRes
    public static final int m3_ref_palette_tertiary70 = 2131100203;

    @ColorRes
    public static final int m3_ref_palette_tertiary80 = 2131100204;

    @ColorRes
    public static final int m3_ref_palette_tertiary90 = 2131100205;

    @ColorRes
    public static final int m3_ref_palette_tertiary95 = 2131100206;

    @ColorRes
    public static final int m3_ref_palette_tertiary99 = 2131100207;

    @ColorRes
    public static final int m3_ref_palette_white = 2131100208;

    /**
     * m3_selection_control_ripple_color_selector and m3_simple_item_ripple_color hold 2131100209
     * and 2131100210. The word selector in a name tells nothing the int can confirm about whether
     * the resource is a state list.
     */
    @ColorRes
    public static final int m3_selection_control_ripple_color_selector = 2131100209;

    @ColorRes
    public static final int m3_simple_item_ripple_color = 2131100210;

    /**
     * Each slider color has a plain and a _legacy name. The halo has only a legacy form, at
     * 2131100213, and no plain m3_slider_halo_color field exists here. The plain and legacy names
     * are separate IDs.
     */
    @ColorRes
    public static final int m3_slider_active_track_color = 2131100211;

    @ColorRes
    public static final int m3_slider_active_track_color_legacy = 2131100212;

    @ColorRes
    public static final int m3_slider_halo_color_legacy = 2131100213;

    @ColorRes
    public static final int m3_slider_inactive_track_color = 2131100214;

    @ColorRes
    public static final int m3_slider_inactive_track_color_legacy = 2131100215;

    @ColorRes
    public static final int m3_slider_thumb_color = 2131100216;

    @ColorRes
    public static final int m3_slider_thumb_color_legacy = 2131100217;

    @ColorRes
    public static final int m3_switch_thumb_tint = 2131100218;

    @ColorRes
    public static final int m3_switch_track_tint = 2131100219;

    /**
     * The m3_sys_color_dark names, 2131100220 to 2131100253, hold one ID per color role, including
     * surface_container with high, highest, low and lowest steps. Which role a view uses is chosen
     * by whatever references the field, not by anything in this class.
     */
    @ColorRes
    public static final int m3_sys_color_dark_background = 2131100220;

    @ColorRes
    public static final int m3_sys_color_dark_error = 2131100221;

    @ColorRes
    public static final int m3_sys_color_dark_error_container = 2131100222;

    @ColorRes
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100223;

    @ColorRes
    public static final int m3_sys_color_dark_inverse_primary = 2131100224;

    @ColorRes
    public static final int m3_sys_color_dark_inverse_surface = 2131100225;

    @ColorRes
    public static final int m3_sys_color_dark_on_background = 2131100226;

    @ColorRes
    public static final int m3_sys_color_dark_on_error = 2131100227;

    @ColorRes
    public static final int m3_sys_color_dark_on_error_container = 2131100228;

    @ColorRes
    public static final int m3_sys_color_dark_on_primary = 2131100229;

    @ColorRes
    public static final int m3_sys_color_dark_on_primary_container = 2131100230;

    @ColorRes
    public static final int m3_sys_color_dark_on_secondary = 2131100231;

    @ColorRes
    public static final int m3_sys_color_dark_on_secondary_container = 2131100232;

    @ColorRes
    public static final int m3_sys_color_dark_on_surface = 2131100233;

    @ColorRes
    public static final int m3_sys_color_dark_on_surface_variant = 2131100234;

    @ColorRes
    public static final int m3_sys_color_dark_on_tertiary = 2131100235;

    @ColorRes
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100236;

    @ColorRes
    public static final int m3_sys_color_dark_outline = 2131100237;

    @ColorRes
    public static final int m3_sys_color_dark_outline_variant = 2131100238;

    @ColorRes
    public static final int m3_sys_color_dark_primary = 2131100239;

    @ColorRes
    public static final int m3_sys_color_dark_primary_container = 2131100240;

    @ColorRes
    public static final int m3_sys_color_dark_secondary = 2131100241;

    @ColorRes
    public static final int m3_sys_color_dark_secondary_container = 2131100242;

    @ColorRes
    public static final int m3_sys_color_dark_surface = 2131100243;

    @ColorRes
    public static final int m3_sys_color_dark_surface_bright = 2131100244;

    @ColorRes
    public static final int m3_sys_color_dark_surface_container = 2131100245;

    @ColorRes
    public static final int m3_sys_color_dark_surface_container_high = 2131100246;

    @ColorRes
    public static final int m3_sys_color_dark_surface_container_highest = 2131100247;

    @ColorRes
    public static final int m3_sys_color_dark_surface_container_low = 2131100248;

    @ColorRes
    public static final int m3_sys_color_dark_surface_container_lowest = 2131100249;

    @ColorRes
    public static final int m3_sys_color_dark_surface_dim = 2131100250;

    @ColorRes
    public static final int m3_sys_color_dark_surface_variant = 2131100251;

    @ColorRes
    public static final int m3_sys_color_dark_tertiary = 2131100252;

    @ColorRes
    public static final int m3_sys_color_dark_tertiary_container = 2131100253;

    /**
     * The dynamic dark set repeats each dark role under a new ID, from 2131100254 to 2131100287.
     * m3_sys_color_dark_primary at 2131100239 and m3_sys_color_dynamic_dark_primary at 2131100273
     * are two resources.
     */
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_background = 2131100254;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_error = 2131100255;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_error_container = 2131100256;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100257;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100258;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100259;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100260;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_error = 2131100261;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_error_container = 2131100262;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100263;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100264;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100265;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100266;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100267;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100268;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100269;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100270;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_outline = 2131100271;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100272;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_primary = 2131100273;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100274;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100275;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100276;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface = 2131100277;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100278;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_container = 2131100279;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100280;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100281;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100282;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100283;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100284;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100285;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100286;

    @ColorRes
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100287;

    /**
     * The dynamic light set follows at 2131100288 to 2131100321, with the same role names as the
     * dynamic dark set and its own IDs.
     */
    @ColorRes
    public static final int m3_sys_color_dynamic_light_background = 2131100288;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_error = 2131100289;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_error_container = 2131100290;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100291;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100292;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100293;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_background = 2131100294;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_error = 2131100295;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_error_container = 2131100296;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100297;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100298;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100299;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100300;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100301;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100302;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100303;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100304;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_outline = 2131100305;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_outline_variant = 2131100306;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_primary = 2131100307;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100308;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_secondary = 2131100309;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100310;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface = 2131100311;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_bright = 2131100312;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_container = 2131100313;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100314;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100315;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100316;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100317;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_dim = 2131100318;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100319;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100320;

    @ColorRes
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100321;

    /**
     * The fixed and fixed_dim roles have no dark or light form. The dynamic ones hold 2131100322
     * to 2131100333 and the non-dynamic ones, further down, 2131100368 to 2131100379.
     */
    @ColorRes
    public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100322;

    @ColorRes
    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100323;

    @ColorRes
    public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100324;

    @ColorRes
    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100325;

    @ColorRes
    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100326;

    @ColorRes
    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100327;

    @ColorRes
    public static final int m3_sys_color_dynamic_primary_fixed = 2131100328;

    @ColorRes
    public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100329;

    @ColorRes
    public static final int m3_sys_color_dynamic_secondary_fixed = 2131100330;

    @ColorRes
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100331;

    @ColorRes
    public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100332;

    @ColorRes
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100333;

    /**
     * The light set spans 2131100334 to 2131100367 and mirrors the dark set name for name. Each
     * light role is still its own lookup.
     */
    @ColorRes
    public static final int m3_sys_color_light_background = 2131100334;

    @ColorRes
    public static final int m3_sys_color_light_error = 2131100335;

    @ColorRes
    public static final int m3_sys_color_light_error_container = 2131100336;

    @ColorRes
    public static final int m3_sys_color_light_inverse_on_surface = 2131100337;

    @ColorRes
    public static final int m3_sys_color_light_inverse_primary = 2131100338;

    @ColorRes
    public static final int m3_sys_color_light_inverse_surface = 2131100339;

    @ColorRes
    public static final int m3_sys_color_light_on_background = 2131100340;

    @ColorRes
    public static final int m3_sys_color_light_on_error = 2131100341;

    @ColorRes
    public static final int m3_sys_color_light_on_error_container = 2131100342;

    @ColorRes
    public static final int m3_sys_color_light_on_primary = 2131100343;

    @ColorRes
    public static final int m3_sys_color_light_on_primary_container = 2131100344;

    @ColorRes
    public static final int m3_sys_color_light_on_secondary = 2131100345;

    @ColorRes
    public static final int m3_sys_color_light_on_secondary_container = 2131100346;

    @ColorRes
    public static final int m3_sys_color_light_on_surface = 2131100347;

    @ColorRes
    public static final int m3_sys_color_light_on_surface_variant = 2131100348;

    @ColorRes
    public static final int m3_sys_color_light_on_tertiary = 2131100349;

    @ColorRes
    public static final int m3_sys_color_light_on_tertiary_container = 2131100350;

    @ColorRes
    public static final int m3_sys_color_light_outline = 2131100351;

    @ColorRes
    public static final int m3_sys_color_light_outline_variant = 2131100352;

    @ColorRes
    public static final int m3_sys_color_light_primary = 2131100353;

    @ColorRes
    public static final int m3_sys_color_light_primary_container = 2131100354;

    @ColorRes
    public static final int m3_sys_color_light_secondary = 2131100355;

    @ColorRes
    public static final int m3_sys_color_light_secondary_container = 2131100356;

    @ColorRes
    public static final int m3_sys_color_light_surface = 2131100357;

    @ColorRes
    public static final int m3_sys_color_light_surface_bright = 2131100358;

    @ColorRes
    public static final int m3_sys_color_light_surface_container = 2131100359;

    @ColorRes
    public static final int m3_sys_color_light_surface_container_high = 2131100360;

    @ColorRes
    public static final int m3_sys_color_light_surface_container_highest = 2131100361;

    @ColorRes
    public static final int m3_sys_color_light_surface_container_low = 2131100362;

    @ColorRes
    public static final int m3_sys_color_light_surface_container_lowest = 2131100363;

    @ColorRes
    public static final int m3_sys_color_light_surface_dim = 2131100364;

    @ColorRes
    public static final int m3_sys_color_light_surface_variant = 2131100365;

    @ColorRes
    public static final int m3_sys_color_light_tertiary = 2131100366;

    @ColorRes
    public static final int m3_sys_color_light_tertiary_container = 2131100367;

    @ColorRes
    public static final int m3_sys_color_on_primary_fixed = 2131100368;

    @ColorRes
    public static final int m3_sys_color_on_primary_fixed_variant = 2131100369;

    @ColorRes
    public static final int m3_sys_color_on_secondary_fixed = 2131100370;

    @ColorRes
    public static final int m3_sys_color_on_secondary_fixed_variant = 2131100371;

    @ColorRes
    public static final int m3_sys_color_on_tertiary_fixed = 2131100372;

    @ColorRes
    public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100373;

    @ColorRes
    public static final int m3_sys_color_primary_fixed = 2131100374;

    @ColorRes
    public static final int m3_sys_color_primary_fixed_dim = 2131100375;

    @ColorRes
    public static final int m3_sys_color_secondary_fixed = 2131100376;

    @ColorRes
    public static final int m3_sys_color_secondary_fixed_dim = 2131100377;

    @ColorRes
    public static final int m3_sys_color_tertiary_fixed = 2131100378;

    @ColorRes
    public static final int m3_sys_color_tertiary_fixed_dim = 2131100379;

    /**
     * Tabs keep icon, ripple and text colors in a plain and a _secondary form, six IDs from
     * 2131100380 to 2131100385.
     */
    @ColorRes
    public static final int m3_tabs_icon_color = 2131100380;

    @ColorRes
    public static final int m3_tabs_icon_color_secondary = 2131100381;

    @ColorRes
    public static final int m3_tabs_ripple_color = 2131100382;

    @ColorRes
    public static final int m3_tabs_ripple_color_secondary = 2131100383;

    @ColorRes
    public static final int m3_tabs_text_color = 2131100384;

    @ColorRes
    public static final int m3_tabs_text_color_secondary = 2131100385;

    @ColorRes
    public static final int m3_text_button_background_color_selector = 2131100386;

    @ColorRes
    public static final int m3_text_button_foreground_color_selector = 2131100387;

    @ColorRes
    public static final int m3_text_button_ripple_color_selector = 2131100388;

    /**
     * The five m3_textfield names hold 2131100389 to 2131100393; background, indicator text, input
     * text, label and stroke are resolved separately.
     */
    @ColorRes
    public static final int m3_textfield_filled_background_color = 2131100389;

    @ColorRes
    public static final int m3_textfield_indicator_text_color = 2131100390;

    @ColorRes
    public static final int m3_textfield_input_text_color = 2131100391;

    @ColorRes
    public static final int m3_textfield_label_color = 2131100392;

    @ColorRes
    public static final int m3_textfield_stroke_color = 2131100393;

    /**
     * The m3_timepicker names here, 2131100394 to 2131100403, do not overlap the
     * material_timepicker names at 2131100571 to 2131100575. Each field refers to one set only.
     */
    @ColorRes
    public static final int m3_timepicker_button_background_color = 2131100394;

    @ColorRes
    public static final int m3_timepicker_button_ripple_color = 2131100395;

    @ColorRes
    public static final int m3_timepicker_button_text_color = 2131100396;

    @ColorRes
    public static final int m3_timepicker_clock_text_color = 2131100397;

    @ColorRes
    public static final int m3_timepicker_display_background_color = 2131100398;

    @ColorRes
    public static final int m3_timepicker_display_ripple_color = 2131100399;

    @ColorRes
    public static final int m3_timepicker_display_text_color = 2131100400;

    @ColorRes
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100401;

    @ColorRes
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100402;

    @ColorRes
    public static final int m3_timepicker_time_input_stroke_color = 2131100403;

    @ColorRes
    public static final int m3_tonal_button_ripple_color_selector = 2131100404;

    /**
     * main_bottom_color through maincolor hold 2131100405 to 2131100411. maincolor sorts after
     * main_toolbar_color because 'c' comes after '_'.
     */
    @ColorRes
    public static final int main_bottom_color = 2131100405;

    @ColorRes
    public static final int main_color_hint_theme = 2131100406;

    @ColorRes
    public static final int main_color_selected_theme = 2131100407;

    @ColorRes
    public static final int main_color_theme = 2131100408;

    @ColorRes
    public static final int main_super_sale = 2131100409;

    @ColorRes
    public static final int main_toolbar_color = 2131100410;

    @ColorRes
    public static final int maincolor = 2131100411;

    /**
     * The material_blue_grey and material_deep_teal names carry numbers such as 800 and 200 as
     * parts of their names. The fields hold plain IDs, from 2131100412 to 2131100417.
     */
    @ColorRes
    public static final int material_blue_grey_800 = 2131100412;

    @ColorRes
    public static final int material_blue_grey_900 = 2131100413;

    @ColorRes
    public static final int material_blue_grey_950 = 2131100414;

    @ColorRes
    public static final int material_cursor_color = 2131100415;

    @ColorRes
    public static final int material_deep_teal_200 = 2131100416;

    @ColorRes
    public static final int material_deep_teal_500 = 2131100417;

    @ColorRes
    public static final int material_divider_color = 2131100418;

    /**
     * These eight error names hold 2131100419 to 2131100426, with the dark and light sets each
     * covering error, error_container, on_error and on_error_container.
     */
    @ColorRes
    public static final int material_dynamic_color_dark_error = 2131100419;

    @ColorRes
    public static final int material_dynamic_color_dark_error_container = 2131100420;

    @ColorRes
    public static final int material_dynamic_color_dark_on_error = 2131100421;

    @ColorRes
    public static final int material_dynamic_color_dark_on_error_container = 2131100422;

    @ColorRes
    public static final int material_dynamic_color_light_error = 2131100423;

    @ColorRes
    public static final int material_dynamic_color_light_error_container = 2131100424;

    @ColorRes
    public static final int material_dynamic_color_light_on_error = 2131100425;

    @ColorRes
    public static final int material_dynamic_color_light_on_error_container = 2131100426;

    /**
     * The material_dynamic palettes, 2131100427 to 2131100491, use the thirteen-tone list for
     * every palette, neutral included. They hold IDs distinct from every m3_ref_palette field.
     */
    @ColorRes
    public static final int material_dynamic_neutral0 = 2131100427;

    @ColorRes
    public static final int material_dynamic_neutral10 = 2131100428;

    @ColorRes
    public static final int material_dynamic_neutral100 = 2131100429;

    @ColorRes
    public static final int material_dynamic_neutral20 = 2131100430;

    @ColorRes
    public static final int material_dynamic_neutral30 = 2131100431;

    @ColorRes
    public static final int material_dynamic_neutral40 = 2131100432;

    @ColorRes
    public static final int material_dynamic_neutral50 = 2131100433;

    @ColorRes
    public static final int material_dynamic_neutral60 = 2131100434;

    @ColorRes
    public static final int material_dynamic_neutral70 = 2131100435;

    @ColorRes
    public static final int material_dynamic_neutral80 = 2131100436;

    @ColorRes
    public static final int material_dynamic_neutral90 = 2131100437;

    @ColorRes
    public static final int material_dynamic_neutral95 = 2131100438;

    @ColorRes
    public static final int material_dynamic_neutral99 = 2131100439;

    @ColorRes
    public static final int material_dynamic_neutral_variant0 = 2131100440;

    @ColorRes
    public static final int material_dynamic_neutral_variant10 = 2131100441;

    @ColorRes
    public static final int material_dynamic_neutral_variant100 = 2131100442;

    @ColorRes
    public static final int material_dynamic_neutral_variant20 = 2131100443;

    @ColorRes
    public static final int material_dynamic_neutral_variant30 = 2131100444;

    @ColorRes
    public static final int material_dynamic_neutral_variant40 = 2131100445;

    @ColorRes
    public static final int material_dynamic_neutral_variant50 = 2131100446;

    @ColorRes
    public static final int material_dynamic_neutral_variant60 = 2131100447;

    @ColorRes
    public static final int material_dynamic_neutral_variant70 = 2131100448;

    @ColorRes
    public static final int material_dynamic_neutral_variant80 = 2131100449;

    @ColorRes
    public static final int material_dynamic_neutral_variant90 = 2131100450;

    @ColorRes
    public static final int material_dynamic_neutral_variant95 = 2131100451;

    @ColorRes
    public static final int material_dynamic_neutral_variant99 = 2131100452;

    @ColorRes
    public static final int material_dynamic_primary0 = 2131100453;

    @ColorRes
    public static final int material_dynamic_primary10 = 2131100454;

    @ColorRes
    public static final int material_dynamic_primary100 = 2131100455;

    @ColorRes
    public static final int material_dynamic_primary20 = 2131100456;

    @ColorRes
    public static final int material_dynamic_primary30 = 2131100457;

    @ColorRes
    public static final int material_dynamic_primary40 = 2131100458;

    @ColorRes
    public static final int material_dynamic_primary50 = 2131100459;

    @ColorRes
    public static final int material_dynamic_primary60 = 2131100460;

    @ColorRes
    public static final int material_dynamic_primary70 = 2131100461;

    @ColorRes
    public static final int material_dynamic_primary80 = 2131100462;

    @ColorRes
    public static final int material_dynamic_primary90 = 2131100463;

    @ColorRes
    public static final int material_dynamic_primary95 = 2131100464;

    @ColorRes
    public static final int material_dynamic_primary99 = 2131100465;

    @ColorRes
    public static final int material_dynamic_secondary0 = 2131100466;

    @ColorRes
    public static final int material_dynamic_secondary10 = 2131100467;

    @ColorRes
    public static final int material_dynamic_secondary100 = 2131100468;

    @ColorRes
    public static final int material_dynamic_secondary20 = 2131100469;

    @ColorRes
    public static final int material_dynamic_secondary30 = 2131100470;

    @ColorRes
    public static final int material_dynamic_secondary40 = 2131100471;

    @ColorRes
    public static final int material_dynamic_secondary50 = 2131100472;

    @ColorRes
    public static final int material_dynamic_secondary60 = 2131100473;

    @ColorRes
    public static final int material_dynamic_secondary70 = 2131100474;

    @ColorRes
    public static final int material_dynamic_secondary80 = 2131100475;

    @ColorRes
    public static final int material_dynamic_secondary90 = 2131100476;

    @ColorRes
    public static final int material_dynamic_secondary95 = 2131100477;

    @ColorRes
    public static final int material_dynamic_secondary99 = 2131100478;

    @ColorRes
    public static final int material_dynamic_tertiary0 = 2131100479;

    @ColorRes
    public static final int material_dynamic_tertiary10 = 2131100480;

    @ColorRes
    public static final int material_dynamic_tertiary100 = 2131100481;

    @ColorRes
    public static final int material_dynamic_tertiary20 = 2131100482;

    @ColorRes
    public static final int material_dynamic_tertiary30 = 2131100483;

    @ColorRes
    public static final int material_dynamic_tertiary40 = 2131100484;

    @ColorRes
    public static final int material_dynamic_tertiary50 = 2131100485;

    @ColorRes
    public static final int material_dynamic_tertiary60 = 2131100486;

    @ColorRes
    public static final int material_dynamic_tertiary70 = 2131100487;

    @ColorRes
    public static final int material_dynamic_tertiary80 = 2131100488;

    @ColorRes
    public static final int material_dynamic_tertiary90 = 2131100489;

    @ColorRes
    public static final int material_dynamic_tertiary95 = 2131100490;

    @ColorRes
    public static final int material_dynamic_tertiary99 = 2131100491;

    /**
     * material_grey_100, material_grey_300, material_grey_50 and material_grey_600 hold 2131100492
     * to 2131100495. "50" sorts after "300" because '5' comes after '3', so these IDs do not rise
     * with the shade number.
     */
    @ColorRes
    public static final int material_grey_100 = 2131100492;

    @ColorRes
    public static final int material_grey_300 = 2131100493;

    @ColorRes
    public static final int material_grey_50 = 2131100494;

    @ColorRes
    public static final int material_grey_600 = 2131100495;

    @ColorRes
    public static final int material_grey_800 = 2131100496;

    @ColorRes
    public static final int material_grey_850 = 2131100497;

    @ColorRes
    public static final int material_grey_900 = 2131100498;

    /**
     * The four material_harmonized names, 2131100499 to 2131100502, are separate from both the
     * material_dynamic_color error names and the m3_sys_color error roles.
     */
    @ColorRes
    public static final int material_harmonized_color_error = 2131100499;

    @ColorRes
    public static final int material_harmonized_color_error_container = 2131100500;

    @ColorRes
    public static final int material_harmonized_color_on_error = 2131100501;

    @ColorRes
    public static final int material_harmonized_color_on_error_container = 2131100502;

    /**
     * The material_on_ names give disabled, emphasis_high_type and emphasis_medium forms for
     * background, primary and surface, plus a surface stroke, 2131100503 to 2131100512.
     */
    @ColorRes
    public static final int material_on_background_disabled = 2131100503;

    @ColorRes
    public static final int material_on_background_emphasis_high_type = 2131100504;

    @ColorRes
    public static final int material_on_background_emphasis_medium = 2131100505;

    @ColorRes
    public static final int material_on_primary_disabled = 2131100506;

    @ColorRes
    public static final int material_on_primary_emphasis_high_type = 2131100507;

    @ColorRes
    public static final int material_on_primary_emphasis_medium = 2131100508;

    @ColorRes
    public static final int material_on_surface_disabled = 2131100509;

    @ColorRes
    public static final int material_on_surface_emphasis_high_type = 2131100510;

    @ColorRes
    public static final int material_on_surface_emphasis_medium = 2131100511;

    @ColorRes
    public static final int material_on_surface_stroke = 2131100512;

    /**
     * The double underscore in this name is part of it as it stands. Written with a single
     * underscore, the name matches no field. The name holds 2131100513, and its _inverse form
     * holds 2131100514.
     */
    @ColorRes
    public static final int material_personalized__highlighted_text = 2131100513;

    @ColorRes
    public static final int material_personalized__highlighted_text_inverse = 2131100514;

    /**
     * The material_personalized_color names span 2131100515 to 2131100560 and cover surface
     * containers, inverse text and disabled text roles, each as its own ID.
     */
    @ColorRes
    public static final int material_personalized_color_background = 2131100515;

    @ColorRes
    public static final int material_personalized_color_control_activated = 2131100516;

    @ColorRes
    public static final int material_personalized_color_control_highlight = 2131100517;

    @ColorRes
    public static final int material_personalized_color_control_normal = 2131100518;

    @ColorRes
    public static final int material_personalized_color_error = 2131100519;

    @ColorRes
    public static final int material_personalized_color_error_container = 2131100520;

    @ColorRes
    public static final int material_personalized_color_on_background = 2131100521;

    @ColorRes
    public static final int material_personalized_color_on_error = 2131100522;

    @ColorRes
    public static final int material_personalized_color_on_error_container = 2131100523;

    @ColorRes
    public static final int material_personalized_color_on_primary = 2131100524;

    @ColorRes
    public static final int material_personalized_color_on_primary_container = 2131100525;

    @ColorRes
    public static final int material_personalized_color_on_secondary = 2131100526;

    @ColorRes
    public static final int material_personalized_color_on_secondary_container = 2131100527;

    @ColorRes
    public static final int material_personalized_color_on_surface = 2131100528;

    @ColorRes
    public static final int material_personalized_color_on_surface_inverse = 2131100529;

    @ColorRes
    public static final int material_personalized_color_on_surface_variant = 2131100530;

    @ColorRes
    public static final int material_personalized_color_on_tertiary = 2131100531;

    @ColorRes
    public static final int material_personalized_color_on_tertiary_container = 2131100532;

    @ColorRes
    public static final int material_personalized_color_outline = 2131100533;

    @ColorRes
    public static final int material_personalized_color_outline_variant = 2131100534;

    @ColorRes
    public static final int material_personalized_color_primary = 2131100535;

    @ColorRes
    public static final int material_personalized_color_primary_container = 2131100536;

    @ColorRes
    public static final int material_personalized_color_primary_inverse = 2131100537;

    @ColorRes
    public static final int material_personalized_color_primary_text = 2131100538;

    @ColorRes
    public static final int material_personalized_color_primary_text_inverse = 2131100539;

    @ColorRes
    public static final int material_personalized_color_secondary = 2131100540;

    @ColorRes
    public static final int material_personalized_color_secondary_container = 2131100541;

    @ColorRes
    public static final int material_personalized_color_secondary_text = 2131100542;

    @ColorRes
    public static final int material_personalized_color_secondary_text_inverse = 2131100543;

    @ColorRes
    public static final int material_personalized_color_surface = 2131100544;

    @ColorRes
    public static final int material_personalized_color_surface_bright = 2131100545;

    @ColorRes
    public static final int material_personalized_color_surface_container = 2131100546;

    @ColorRes
    public static final int material_personalized_color_surface_container_high = 2131100547;

    @ColorRes
    public static final int material_personalized_color_surface_container_highest = 2131100548;

    @ColorRes
    public static final int material_personalized_color_surface_container_low = 2131100549;

    @ColorRes
    public static final int material_personalized_color_surface_container_lowest = 2131100550;

    @ColorRes
    public static final int material_personalized_color_surface_dim = 2131100551;

    @ColorRes
    public static final int material_personalized_color_surface_inverse = 2131100552;

    @ColorRes
    public static final int material_personalized_color_surface_variant = 2131100553;

    @ColorRes
    public static final int material_personalized_color_tertiary = 2131100554;

    @ColorRes
    public static final int material_personalized_color_tertiary_container = 2131100555;

    @ColorRes
    public static final int material_personalized_color_text_hint_foreground_inverse = 2131100556;

    @ColorRes
    public static final int material_personalized_color_text_primary_inverse = 2131100557;

    @ColorRes
    public static final int material_personalized_color_text_primary_inverse_disable_only = 2131100558;

    @ColorRes
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100559;

    @ColorRes
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100560;

    @ColorRes
    public static final int material_personalized_hint_foreground = 2131100561;

    @ColorRes
    public static final int material_personalized_hint_foreground_inverse = 2131100562;

    @ColorRes
    public static final int material_personalized_primary_inverse_text_disable_only = 2131100563;

    @ColorRes
    public static final int material_personalized_primary_text_disable_only = 2131100564;

    /**
     * The six material_slider names, 2131100565 to 2131100570, sit apart from the m3_slider names
     * and the m3 legacy slider names.
     */
    @ColorRes
    public static final int material_slider_active_tick_marks_color = 2131100565;

    @ColorRes
    public static final int material_slider_active_track_color = 2131100566;

    @ColorRes
    public static final int material_slider_halo_color = 2131100567;

    @ColorRes
    public static final int material_slider_inactive_tick_marks_color = 2131100568;

    @ColorRes
    public static final int material_slider_inactive_track_color = 2131100569;

    @ColorRes
    public static final int material_slider_thumb_color = 2131100570;

    @ColorRes
    public static final int material_timepicker_button_background = 2131100571;

    @ColorRes
    public static final int material_timepicker_button_stroke = 2131100572;

    @ColorRes
    public static final int material_timepicker_clock_text_color = 2131100573;

    @ColorRes
    public static final int material_timepicker_clockface = 2131100574;

    @ColorRes
    public static final int material_timepicker_modebutton_tint = 2131100575;

    /**
     * The names with the next shared prefix run without a break from 2131100576 to 2131100633.
     * They cover black and white shades, progress colors, reward, offer and alert-view colors as
     * independent IDs.
     */
    @ColorRes
    public static final int mbridge_black = 2131100576;

    @ColorRes
    public static final int mbridge_black_66 = 2131100577;

    @ColorRes
    public static final int mbridge_black_alpha_50 = 2131100578;

    @ColorRes
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100579;

    @ColorRes
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131100580;

    @ColorRes
    public static final int mbridge_color_999999 = 2131100581;

    @ColorRes
    public static final int mbridge_color_cc000000 = 2131100582;

    /**
     * This name differs from the one before it only by a trailing 1, yet it holds 2131100583
     * against 2131100582. Dropping or adding that digit quietly selects the other resource.
     */
    @ColorRes
    public static final int mbridge_color_cc0000001 = 2131100583;

    @ColorRes
    public static final int mbridge_common_white = 2131100584;

    /**
     * The cpb names give blue, green and red a plain and a _dark form, plus grey and white, at
     * 2131100585 to 2131100592.
     */
    @ColorRes
    public static final int mbridge_cpb_blue = 2131100585;

    @ColorRes
    public static final int mbridge_cpb_blue_dark = 2131100586;

    @ColorRes
    public static final int mbridge_cpb_green = 2131100587;

    @ColorRes
    public static final int mbridge_cpb_green_dark = 2131100588;

    @ColorRes
    public static final int mbridge_cpb_grey = 2131100589;

    @ColorRes
    public static final int mbridge_cpb_red = 2131100590;

    @ColorRes
    public static final int mbridge_cpb_red_dark = 2131100591;

    @ColorRes
    public static final int mbridge_cpb_white = 2131100592;

    @ColorRes
    public static final int mbridge_dd_grey = 2131100593;

    @ColorRes
    public static final int mbridge_ee_grey = 2131100594;

    @ColorRes
    public static final int mbridge_more_offer_list_bg = 2131100595;

    @ColorRes
    public static final int mbridge_nativex_cta_txt_nor = 2131100596;

    @ColorRes
    public static final int mbridge_nativex_cta_txt_pre = 2131100597;

    @ColorRes
    public static final int mbridge_nativex_land_cta_bg_nor = 2131100598;

    @ColorRes
    public static final int mbridge_nativex_por_cta_bg_nor = 2131100599;

    @ColorRes
    public static final int mbridge_nativex_por_cta_bg_pre = 2131100600;

    @ColorRes
    public static final int mbridge_nativex_sound_bg = 2131100601;

    @ColorRes
    public static final int mbridge_purple_200 = 2131100602;

    @ColorRes
    public static final int mbridge_purple_500 = 2131100603;

    @ColorRes
    public static final int mbridge_purple_700 = 2131100604;

    /**
     * The reward names, 2131100605 to 2131100619, keep text, background, endcard and transparent
     * colors apart. The three six_black_transparent forms, ending with nothing, 1 and 2, are three
     * separate IDs.
     */
    @ColorRes
    public static final int mbridge_reward_black = 2131100605;

    @ColorRes
    public static final int mbridge_reward_cta_bg = 2131100606;

    @ColorRes
    public static final int mbridge_reward_desc_textcolor = 2131100607;

    @ColorRes
    public static final int mbridge_reward_endcard_hor_bg = 2131100608;

    @ColorRes
    public static final int mbridge_reward_endcard_land_bg = 2131100609;

    @ColorRes
    public static final int mbridge_reward_endcard_line_bg = 2131100610;

    @ColorRes
    public static final int mbridge_reward_endcard_vast_bg = 2131100611;

    @ColorRes
    public static final int mbridge_reward_kiloo_background = 2131100612;

    @ColorRes
    public static final int mbridge_reward_layer_text_bg = 2131100613;

    @ColorRes
    public static final int mbridge_reward_minicard_bg = 2131100614;

    @ColorRes
    public static final int mbridge_reward_six_black_transparent = 2131100615;

    @ColorRes
    public static final int mbridge_reward_six_black_transparent1 = 2131100616;

    @ColorRes
    public static final int mbridge_reward_six_black_transparent2 = 2131100617;

    @ColorRes
    public static final int mbridge_reward_title_textcolor = 2131100618;

    @ColorRes
    public static final int mbridge_reward_white = 2131100619;

    @ColorRes
    public static final int mbridge_splash_count_time_skip_text_color = 2131100620;

    @ColorRes
    public static final int mbridge_teal_200 = 2131100621;

    @ColorRes
    public static final int mbridge_teal_700 = 2131100622;

    /**
     * Each alert-view button has its own ID for its default and pressed background and for its
     * text color, and the dialog's background, content, feedback and title colors are further IDs,
     * 2131100623 to 2131100632.
     */
    @ColorRes
    public static final int mbridge_video_common_alertview_bg = 2131100623;

    @ColorRes
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100624;

    @ColorRes
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100625;

    @ColorRes
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100626;

    @ColorRes
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100627;

    @ColorRes
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100628;

    @ColorRes
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100629;

    @ColorRes
    public static final int mbridge_video_common_alertview_content_textcolor = 2131100630;

    @ColorRes
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100631;

    @ColorRes
    public static final int mbridge_video_common_alertview_title_textcolor = 2131100632;

    @ColorRes
    public static final int mbridge_white = 2131100633;

    /**
     * The monetization_ads_internal names run without a break from 2131100634 to 2131100662,
     * keeping call-to-action, header, instream, reward and text colors as separate resources.
     */
    @ColorRes
    public static final int monetization_ads_internal_age_text_color = 2131100634;

    @ColorRes
    public static final int monetization_ads_internal_app_install_call_to_action_green = 2131100635;

    @ColorRes
    public static final int monetization_ads_internal_app_install_media_view_foreground = 2131100636;

    /**
     * The timer text colors have a _dark form at 2131100637 and a _light form at 2131100638. The
     * caller picks the one to pass.
     */
    @ColorRes
    public static final int monetization_ads_internal_app_install_timer_text_color_dark = 2131100637;

    @ColorRes
    public static final int monetization_ads_internal_app_install_timer_text_color_light = 2131100638;

    @ColorRes
    public static final int monetization_ads_internal_call_to_action_background_color = 2131100639;

    @ColorRes
    public static final int monetization_ads_internal_call_to_action_background_color_blue = 2131100640;

    @ColorRes
    public static final int monetization_ads_internal_call_to_action_background_color_yellow = 2131100641;

    @ColorRes
    public static final int monetization_ads_internal_call_to_action_blue = 2131100642;

    @ColorRes
    public static final int monetization_ads_internal_call_to_action_ripple_highlight_dark_color = 2131100643;

    @ColorRes
    public static final int monetization_ads_internal_call_to_action_ripple_highlight_light_color = 2131100644;

    @ColorRes
    public static final int monetization_ads_internal_call_to_action_text_color = 2131100645;

    @ColorRes
    public static final int monetization_ads_internal_call_to_action_text_color_black = 2131100646;

    @ColorRes
    public static final int monetization_ads_internal_domain_grey_text_color = 2131100647;

    @ColorRes
    public static final int monetization_ads_internal_grey_text_color = 2131100648;

    @ColorRes
    public static final int monetization_ads_internal_header_background_end = 2131100649;

    @ColorRes
    public static final int monetization_ads_internal_header_background_start = 2131100650;

    @ColorRes
    public static final int monetization_ads_internal_instream_advertiser_block_color_focused = 2131100651;

    @ColorRes
    public static final int monetization_ads_internal_instream_advertiser_block_color_unfocused = 2131100652;

    @ColorRes
    public static final int monetization_ads_internal_instream_background = 2131100653;

    @ColorRes
    public static final int monetization_ads_internal_instream_call_to_action_block_color = 2131100654;

    @ColorRes
    public static final int monetization_ads_internal_instream_progress_bar_color = 2131100655;

    @ColorRes
    public static final int monetization_ads_internal_price_text_color = 2131100656;

    @ColorRes
    public static final int monetization_ads_internal_review_count_text_color = 2131100657;

    @ColorRes
    public static final int monetization_ads_internal_reward_controls_background_gray = 2131100658;

    @ColorRes
    public static final int monetization_ads_internal_rewarded_close_verification_text_color = 2131100659;

    @ColorRes
    public static final int monetization_ads_internal_sponsored_text_color = 2131100660;

    @ColorRes
    public static final int monetization_ads_internal_text_color_white = 2131100661;

    @ColorRes
    public static final int monetization_ads_internal_warning_text_color = 2131100662;

    /**
     * The mtrl_btn names split background, ripple, stroke and text into separate IDs, 2131100663
     * to 2131100670, with text-button variants among them.
     */
    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 2131100663;

    @ColorRes
    public static final int mtrl_btn_ripple_color = 2131100664;

    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 2131100665;

    @ColorRes
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100666;

    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 2131100667;

    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 2131100668;

    @ColorRes
    public static final int mtrl_btn_text_color_selector = 2131100669;

    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 2131100670;

    @ColorRes
    public static final int mtrl_calendar_item_stroke_color = 2131100671;

    @ColorRes
    public static final int mtrl_calendar_selected_range = 2131100672;

    @ColorRes
    public static final int mtrl_card_view_foreground = 2131100673;

    @ColorRes
    public static final int mtrl_card_view_ripple = 2131100674;

    @ColorRes
    public static final int mtrl_chip_background_color = 2131100675;

    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 2131100676;

    @ColorRes
    public static final int mtrl_chip_surface_color = 2131100677;

    @ColorRes
    public static final int mtrl_chip_text_color = 2131100678;

    @ColorRes
    public static final int mtrl_choice_chip_background_color = 2131100679;

    @ColorRes
    public static final int mtrl_choice_chip_ripple_color = 2131100680;

    @ColorRes
    public static final int mtrl_choice_chip_text_color = 2131100681;

    /**
     * mtrl_error at 2131100682 sits between the chip names and the fab names only by name order.
     */
    @ColorRes
    public static final int mtrl_error = 2131100682;

    @ColorRes
    public static final int mtrl_fab_bg_color_selector = 2131100683;

    @ColorRes
    public static final int mtrl_fab_icon_text_color_selector = 2131100684;

    @ColorRes
    public static final int mtrl_fab_ripple_color = 2131100685;

    @ColorRes
    public static final int mtrl_filled_background_color = 2131100686;

    @ColorRes
    public static final int mtrl_filled_icon_tint = 2131100687;

    @ColorRes
    public static final int mtrl_filled_stroke_color = 2131100688;

    @ColorRes
    public static final int mtrl_indicator_text_color = 2131100689;

    @ColorRes
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100690;

    @ColorRes
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100691;

    @ColorRes
    public static final int mtrl_navigation_bar_item_tint = 2131100692;

    @ColorRes
    public static final int mtrl_navigation_bar_ripple_color = 2131100693;

    @ColorRes
    public static final int mtrl_navigation_item_background_color = 2131100694;

    @ColorRes
    public static final int mtrl_navigation_item_icon_tint = 2131100695;

    @ColorRes
    public static final int mtrl_navigation_item_text_color = 2131100696;

    @ColorRes
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100697;

    @ColorRes
    public static final int mtrl_on_surface_ripple_color = 2131100698;

    @ColorRes
    public static final int mtrl_outlined_icon_tint = 2131100699;

    @ColorRes
    public static final int mtrl_outlined_stroke_color = 2131100700;

    @ColorRes
    public static final int mtrl_popupmenu_overlay_color = 2131100701;

    @ColorRes
    public static final int mtrl_scrim_color = 2131100702;

    /**
     * The switch uses four IDs here, 2131100703 to 2131100706: thumb icon tint, thumb tint, track
     * decoration tint and track tint. They are unrelated to the switch_thumb names near the end of
     * the class.
     */
    @ColorRes
    public static final int mtrl_switch_thumb_icon_tint = 2131100703;

    @ColorRes
    public static final int mtrl_switch_thumb_tint = 2131100704;

    @ColorRes
    public static final int mtrl_switch_track_decoration_tint = 2131100705;

    @ColorRes
    public static final int mtrl_switch_track_tint = 2131100706;

    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 2131100707;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 2131100708;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100709;

    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100710;

    @ColorRes
    public static final int mtrl_tabs_ripple_color = 2131100711;

    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 2131100712;

    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 2131100713;

    @ColorRes
    public static final int mtrl_textinput_disabled_color = 2131100714;

    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100715;

    @ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100716;

    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100717;

    /**
     * noteDescriptionTextColor2 at 2131100718 has no unsuffixed partner in this class. The 2 is
     * part of the name and implies no other field.
     */
    @ColorRes
    public static final int noteDescriptionTextColor2 = 2131100718;

    /**
     * The three notification names, 2131100719 to 2131100721, are not tied to
     * call_notification_answer_color or call_notification_decline_color earlier in the class.
     */
    @ColorRes
    public static final int notification_action_color_filter = 2131100719;

    @ColorRes
    public static final int notification_icon_bg_color = 2131100720;

    @ColorRes
    public static final int notification_material_background_media_default_color = 2131100721;

    @ColorRes
    public static final int orange_color_picker = 2131100722;

    @ColorRes
    public static final int pibs_window_background = 2131100723;

    /**
     * pink and pink_pressed hold 2131100724 and 2131100725. The pressed form is a separate
     * resource, not something derived from pink at run time.
     */
    @ColorRes
    public static final int pink = 2131100724;

    @ColorRes
    public static final int pink_pressed = 2131100725;

    @ColorRes
    public static final int polygonviewcirclebackground = 2131100726;

    @ColorRes
    public static final int preference_fallback_accent_color = 2131100727;

    /**
     * The primary_dark_material and primary_material names give dark and light forms, 2131100728
     * to 2131100731. They are separate from colorPrimary and colorPrimaryDark.
     */
    @ColorRes
    public static final int primary_dark_material_dark = 2131100728;

    @ColorRes
    public static final int primary_dark_material_light = 2131100729;

    @ColorRes
    public static final int primary_material_dark = 2131100730;

    @ColorRes
    public static final int primary_material_light = 2131100731;

    @ColorRes
    public static final int primary_text_default_material_dark = 2131100732;

    @ColorRes
    public static final int primary_text_default_material_light = 2131100733;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 2131100734;

    @ColorRes
    public static final int primary_text_disabled_material_light = 2131100735;

    /**
     * purple100 and purple_200 follow different naming patterns and hold different IDs. purple200
     * is 2131100737 and purple_200 is 2131100747, so the underscore decides which resource is
     * used.
     */
    @ColorRes
    public static final int purple100 = 2131100736;

    @ColorRes
    public static final int purple200 = 2131100737;

    @ColorRes
    public static final int purple300 = 2131100738;

    @ColorRes
    public static final int purple400 = 2131100739;

    @ColorRes
    public static final int purple50 = 2131100740;

    @ColorRes
    public static final int purple500 = 2131100741;

    /**
     * purple500transparent at 2131100742 sorts between purple500 at 2131100741 and purple600 at
     * 2131100743 because "500t" shares the "500" prefix.
     */
    @ColorRes
    public static final int purple500transparent = 2131100742;

    @ColorRes
    public static final int purple600 = 2131100743;

    @ColorRes
    public static final int purple700 = 2131100744;

    @ColorRes
    public static final int purple800 = 2131100745;

    @ColorRes
    public static final int purple900 = 2131100746;

    @ColorRes
    public static final int purple_200 = 2131100747;

    @ColorRes
    public static final int purple_500 = 2131100748;

    @ColorRes
    public static final int purple_700 = 2131100749;

    @ColorRes
    public static final int rateAppDialogBackgroundColor = 2131100750;

    /**
     * The names starting with red hold 2131100751 to 2131100757. red_orange_color_picker at
     * 2131100757 is two steps from red_color_picker at 2131100755 because red_e73a3d sorts between
     * them.
     */
    @ColorRes
    public static final int red = 2131100751;

    @ColorRes
    public static final int red_50 = 2131100752;

    @ColorRes
    public static final int red_alpha_95 = 2131100753;

    @ColorRes
    public static final int red_b00606 = 2131100754;

    @ColorRes
    public static final int red_color_picker = 2131100755;

    @ColorRes
    public static final int red_e73a3d = 2131100756;

    @ColorRes
    public static final int red_orange_color_picker = 2131100757;

    /**
     * ripple at 2131100758 is a plain name, separate from ripple_material_dark and
     * ripple_material_light just after it.
     */
    @ColorRes
    public static final int ripple = 2131100758;

    @ColorRes
    public static final int ripple_material_dark = 2131100759;

    @ColorRes
    public static final int ripple_material_light = 2131100760;

    /**
     * scan_color at 2131100761 and color_scan_view at 2131099795 are different resources even
     * though their words overlap.
     */
    @ColorRes
    public static final int scan_color = 2131100761;

    @ColorRes
    public static final int secondary_text_default_material_dark = 2131100762;

    @ColorRes
    public static final int secondary_text_default_material_light = 2131100763;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 2131100764;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 2131100765;

    /**
     * 2131100766, between secondary_text_disabled_material_light at 2131100765 and this entry at
     * 2131100767, is held by no field.
     */
    @ColorRes
    public static final int semi_black_transparent = 2131100767;

    @ColorRes
    public static final int sky_blue_color_picker = 2131100768;

    @ColorRes
    public static final int sponsored_native_ads = 2131100769;

    @ColorRes
    public static final int starColor2 = 2131100770;

    @ColorRes
    public static final int start_color = 2131100771;

    /**
     * The six switch_thumb names cover disabled, plain and normal forms for dark and light,
     * 2131100772 to 2131100777.
     */
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 2131100772;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 2131100773;

    @ColorRes
    public static final int switch_thumb_material_dark = 2131100774;

    @ColorRes
    public static final int switch_thumb_material_light = 2131100775;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 2131100776;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 2131100777;

    @ColorRes
    public static final int teal_200 = 2131100778;

    @ColorRes
    public static final int teal_700 = 2131100779;

    /**
     * The ads text names come as body, body2, body3, btn, title, title2 and title3 at 2131100780
     * to 2131100786. The trailing digits pick separate resources.
     */
    @ColorRes
    public static final int text_color_ads_body = 2131100780;

    @ColorRes
    public static final int text_color_ads_body2 = 2131100781;

    @ColorRes
    public static final int text_color_ads_body3 = 2131100782;

    @ColorRes
    public static final int text_color_ads_btn = 2131100783;

    @ColorRes
    public static final int text_color_ads_title = 2131100784;

    @ColorRes
    public static final int text_color_ads_title2 = 2131100785;

    @ColorRes
    public static final int text_color_ads_title3 = 2131100786;

    /**
     * text_color_in_background and text_color_in_selected_color hold 2131100787 and 2131100788.
     * They are not the same as color_text_in_selected_theme at 2131099803 despite the shared
     * words.
     */
    @ColorRes
    public static final int text_color_in_background = 2131100787;

    @ColorRes
    public static final int text_color_in_selected_color = 2131100788;

    @ColorRes
    public static final int text_dim = 2131100789;

    @ColorRes
    public static final int text_ga_native_ads = 2131100790;

    /**
     * text_ga_native_ads holds 2131100790 and text_highlight 2131100792, so 2131100791 is skipped.
     */
    @ColorRes
    public static final int text_highlight = 2131100792;

    @ColorRes
    public static final int text_highlight2 = 2131100793;

    @ColorRes
    public static final int text_hint = 2131100794;

    @ColorRes
    public static final int text_hint_color = 2131100795;

    /**
     * After text_hint_color at 2131100795 the series goes to 2131100798 here. 2131100796 and
     * 2131100797 are held by no field.
     */
    @ColorRes
    public static final int text_native_ads = 2131100798;

    @ColorRes
    public static final int text_normal = 2131100799;

    @ColorRes
    public static final int text_subcontent = 2131100800;

    /**
     * titleTextColor and titleTextColor2 hold 2131100801 and 2131100802 as independent resources.
     */
    @ColorRes
    public static final int titleTextColor = 2131100801;

    @ColorRes
    public static final int titleTextColor2 = 2131100802;

    /**
     * tool_bg at 2131100803 and toolbar_highlight at 2131100804 share no resource with
     * color_toolbar or main_toolbar_color.
     */
    @ColorRes
    public static final int tool_bg = 2131100803;

    @ColorRes
    public static final int toolbar_highlight = 2131100804;

    /**
     * The tooltip background has a dark and a light form, 2131100805 and 2131100806. The caller
     * chooses which to pass.
     */
    @ColorRes
    public static final int tooltip_background_dark = 2131100805;

    @ColorRes
    public static final int tooltip_background_light = 2131100806;

    @ColorRes
    public static final int transparent = 2131100807;

    /**
     * The suffixes of the tt_ names look like color codes but are only parts of names. tt_000000
     * holds 2131100808, not zero, and any use as a color goes through a lookup.
     */
    @ColorRes
    public static final int tt_000000 = 2131100808;

    /**
     * tt_000000 and tt_00000000 differ only in the count of trailing zeros, and they hold
     * 2131100808 and 2131100809. A miscounted zero selects the other resource instead of failing
     * to compile.
     */
    @ColorRes
    public static final int tt_00000000 = 2131100809;

    @ColorRes
    public static final int tt_1e000000 = 2131100810;

    @ColorRes
    public static final int tt_2a90d7 = 2131100811;

    @ColorRes
    public static final int tt_4a90e2 = 2131100812;

    @ColorRes
    public static final int tt_72000000 = 2131100813;

    @ColorRes
    public static final int tt_7f2a90d7 = 2131100814;

    @ColorRes
    public static final int tt_88000000 = 2131100815;

    @ColorRes
    public static final int tt_b2000000 = 2131100816;

    @ColorRes
    public static final int tt_e0e0e0 = 2131100817;

    @ColorRes
    public static final int tt_e4ffffff = 2131100818;

    @ColorRes
    public static final int tt_fde6e6e6 = 2131100819;

    @ColorRes
    public static final int tt_fdffffff = 2131100820;

    @ColorRes
    public static final int tt_ff1a1a1a = 2131100821;

    @ColorRes
    public static final int tt_ffffff = 2131100822;

    /**
     * txt, txt_file, word and xls_file hold 2131100823, 2131100824, 2131100835 and 2131100836.
     * They are grouped here only by name order.
     */
    @ColorRes
    public static final int txt = 2131100823;

    @ColorRes
    public static final int txt_file = 2131100824;

    /**
     * update_dialog_color at 2131100825 is followed by violet_color_picker at 2131100828. No field
     * holds 2131100826 or 2131100827.
     */
    @ColorRes
    public static final int update_dialog_color = 2131100825;

    @ColorRes
    public static final int violet_color_picker = 2131100828;

    /**
     * The names starting with white hold 2131100829 to 2131100833. white_alpha_50, white_alpha_95,
     * white_background_40 and white_pressed are separate resources, not white with an alpha
     * applied by code.
     */
    @ColorRes
    public static final int white = 2131100829;

    @ColorRes
    public static final int white_alpha_50 = 2131100830;

    @ColorRes
    public static final int white_alpha_95 = 2131100831;

    @ColorRes
    public static final int white_background_40 = 2131100832;

    @ColorRes
    public static final int white_pressed = 2131100833;

    /**
     * windowBackground at 2131100834 sorts before word at 2131100835 because "wi" comes before
     * "wo". The capital B has no effect on its place.
     */
    @ColorRes
    public static final int windowBackground = 2131100834;

    @ColorRes
    public static final int word = 2131100835;

    @ColorRes
    public static final int xls_file = 2131100836;

    /**
     * yellow_color_picker at 2131100837 and yellow_green_color_picker at 2131100838 are the last
     * two entries in the picker set, adjacent only by name order.
     */
    @ColorRes
    public static final int yellow_color_picker = 2131100837;

    /**
     * At 2131100838 this is the highest value in the class, 1190 above COLOR_GREY_DEFAULT at
     * 2131099648. Every value is positive and below Integer.MAX_VALUE, and none is 0, the value
     * Android treats as no resource. A check such as id != 0 therefore holds for every field here.
     */
    @ColorRes
    public static final int yellow_green_color_picker = 2131100838;
}
