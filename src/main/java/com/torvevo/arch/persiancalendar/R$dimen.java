/*
 * Holds int identifiers for Android dimension resources, one fixed number per name, with no
 * methods, no state that changes and no order of calls. Each field is a static final int with a
 * literal initializer, which Java treats as a constant variable, so any caller compiles the
 * literal itself into its own code. Changing or removing a value reaches a caller only once that
 * caller is recompiled. Names run in alphabetical order and every value is larger than the one
 * above it, so no two constants share a number.
 */
package com.torvevo.arch.persiancalendar;

/**
 * Declared final and given no methods, the class only carries these static constants; reading one
 * needs no instance and touches no mutable state.
 */
public final class R$dimen {
    /**
     * The first run of 81 constants, through abc_text_size_title_material_toolbar, climbs by
     * exactly one per line: 2131166024 − 2131165944 = 80, plus one for this first entry.
     */
    public static final int abc_action_bar_content_inset_material = 2131165944;
    public static final int abc_action_bar_content_inset_with_nav = 2131165945;
    public static final int abc_action_bar_default_height_material = 2131165946;
    public static final int abc_action_bar_default_padding_end_material = 2131165947;
    public static final int abc_action_bar_default_padding_start_material = 2131165948;
    public static final int abc_action_bar_elevation_material = 2131165949;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165950;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165951;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165952;
    public static final int abc_action_bar_stacked_max_height = 2131165953;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165954;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165955;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165956;
    public static final int abc_action_button_min_height_material = 2131165957;
    public static final int abc_action_button_min_width_material = 2131165958;
    public static final int abc_action_button_min_width_overflow_material = 2131165959;
    public static final int abc_alert_dialog_button_bar_height = 2131165960;
    public static final int abc_alert_dialog_button_dimen = 2131165961;
    public static final int abc_button_inset_horizontal_material = 2131165962;
    public static final int abc_button_inset_vertical_material = 2131165963;
    public static final int abc_button_padding_horizontal_material = 2131165964;
    public static final int abc_button_padding_vertical_material = 2131165965;
    public static final int abc_cascading_menus_min_smallest_width = 2131165966;
    public static final int abc_config_prefDialogWidth = 2131165967;
    public static final int abc_control_corner_material = 2131165968;
    public static final int abc_control_inset_material = 2131165969;
    public static final int abc_control_padding_material = 2131165970;
    public static final int abc_dialog_corner_radius_material = 2131165971;
    public static final int abc_dialog_fixed_height_major = 2131165972;
    public static final int abc_dialog_fixed_height_minor = 2131165973;
    public static final int abc_dialog_fixed_width_major = 2131165974;
    public static final int abc_dialog_fixed_width_minor = 2131165975;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165976;
    public static final int abc_dialog_list_padding_top_no_title = 2131165977;
    public static final int abc_dialog_min_width_major = 2131165978;
    public static final int abc_dialog_min_width_minor = 2131165979;
    public static final int abc_dialog_padding_material = 2131165980;
    public static final int abc_dialog_padding_top_material = 2131165981;
    public static final int abc_dialog_title_divider_material = 2131165982;
    /**
     * The disabled_alpha_material_dark and _light pair sits inside this dimension block although
     * its names mention alpha; each is still only an identifier, and its number, 2131165983 or
     * 2131165984, says nothing about the stored value.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165983;
    public static final int abc_disabled_alpha_material_light = 2131165984;
    public static final int abc_dropdownitem_icon_width = 2131165985;
    public static final int abc_dropdownitem_text_padding_left = 2131165986;
    public static final int abc_dropdownitem_text_padding_right = 2131165987;
    public static final int abc_edit_text_inset_bottom_material = 2131165988;
    public static final int abc_edit_text_inset_horizontal_material = 2131165989;
    public static final int abc_edit_text_inset_top_material = 2131165990;
    public static final int abc_floating_window_z = 2131165991;
    public static final int abc_list_item_height_large_material = 2131165992;
    public static final int abc_list_item_height_material = 2131165993;
    public static final int abc_list_item_height_small_material = 2131165994;
    public static final int abc_list_item_padding_horizontal_material = 2131165995;
    public static final int abc_panel_menu_list_width = 2131165996;
    public static final int abc_progress_bar_height_material = 2131165997;
    public static final int abc_search_view_preferred_height = 2131165998;
    public static final int abc_search_view_preferred_width = 2131165999;
    public static final int abc_seekbar_track_background_height_material = 2131166000;
    public static final int abc_seekbar_track_progress_height_material = 2131166001;
    public static final int abc_select_dialog_padding_start_material = 2131166002;
    /**
     * The star entries keep alphabetical order rather than size order, so abc_star_big comes first
     * at 2131166003, ahead of medium and small.
     */
    public static final int abc_star_big = 2131166003;
    public static final int abc_star_medium = 2131166004;
    public static final int abc_star_small = 2131166005;
    public static final int abc_switch_padding = 2131166006;
    public static final int abc_text_size_body_1_material = 2131166007;
    public static final int abc_text_size_body_2_material = 2131166008;
    public static final int abc_text_size_button_material = 2131166009;
    public static final int abc_text_size_caption_material = 2131166010;
    public static final int abc_text_size_display_1_material = 2131166011;
    public static final int abc_text_size_display_2_material = 2131166012;
    public static final int abc_text_size_display_3_material = 2131166013;
    public static final int abc_text_size_display_4_material = 2131166014;
    public static final int abc_text_size_headline_material = 2131166015;
    public static final int abc_text_size_large_material = 2131166016;
    public static final int abc_text_size_medium_material = 2131166017;
    public static final int abc_text_size_menu_header_material = 2131166018;
    public static final int abc_text_size_menu_material = 2131166019;
    public static final int abc_text_size_small_material = 2131166020;
    public static final int abc_text_size_subhead_material = 2131166021;
    public static final int abc_text_size_subtitle_material_toolbar = 2131166022;
    public static final int abc_text_size_title_material = 2131166023;
    public static final int abc_text_size_title_material_toolbar = 2131166024;
    /**
     * Numbering jumps here from 2131166024 to 2131166044, a gap of 20, so values are unique and
     * ascending but not contiguous across the class; one identifier cannot be derived from another
     * by adding an offset.
     */
    public static final int btn_dialog_btn_min_width = 2131166044;
    public static final int btn_text_btn_padding_left = 2131166045;
    /**
     * The calendar_ group spans 26 consecutive values, 2131166051 through 2131166076, after a jump
     * of 6 from btn_text_btn_padding_left.
     */
    public static final int calendar_action_height = 2131166051;
    public static final int calendar_action_padding = 2131166052;
    public static final int calendar_bottom_padding = 2131166053;
    public static final int calendar_content_padding = 2131166054;
    public static final int calendar_day_height = 2131166055;
    public static final int calendar_day_horizontal_padding = 2131166056;
    public static final int calendar_day_today_stroke = 2131166057;
    public static final int calendar_day_vertical_padding = 2131166058;
    public static final int calendar_day_width = 2131166059;
    public static final int calendar_days_of_week_height = 2131166060;
    public static final int calendar_header_content_padding = 2131166061;
    public static final int calendar_header_height = 2131166062;
    public static final int calendar_header_selection_line_height = 2131166063;
    public static final int calendar_header_text_padding = 2131166064;
    public static final int calendar_landscape_header_width = 2131166065;
    public static final int calendar_month_horizontal_padding = 2131166066;
    public static final int calendar_month_vertical_padding = 2131166067;
    public static final int calendar_navigation_bottom_padding = 2131166068;
    public static final int calendar_navigation_height = 2131166069;
    public static final int calendar_navigation_top_padding = 2131166070;
    public static final int calendar_selection_text_baseline_to_top = 2131166071;
    public static final int calendar_title_baseline_to_top = 2131166072;
    public static final int calendar_year_height = 2131166073;
    public static final int calendar_year_horizontal_padding = 2131166074;
    public static final int calendar_year_vertical_padding = 2131166075;
    public static final int calendar_year_width = 2131166076;
    /**
     * The values jump by 5 from calendar_year_width, then the compat_ entries take seven
     * consecutive values, 2131166081 through 2131166087.
     */
    public static final int compat_button_inset_horizontal_material = 2131166081;
    public static final int compat_button_inset_vertical_material = 2131166082;
    public static final int compat_button_padding_horizontal_material = 2131166083;
    public static final int compat_button_padding_vertical_material = 2131166084;
    public static final int compat_control_corner_material = 2131166085;
    public static final int compat_notification_large_icon_max_height = 2131166086;
    public static final int compat_notification_large_icon_max_width = 2131166087;
    /**
     * day_text_size stands alone at 2131166089; the next constant, dialog_background_inset, is 56
     * higher at 2131166145.
     */
    public static final int day_text_size = 2131166089;
    public static final int dialog_background_inset = 2131166145;
    /**
     * From here through font_x_large the values run unbroken, 14 of them, 2131166148 through
     * 2131166161.
     */
    public static final int disabled_alpha_material_dark = 2131166148;
    public static final int disabled_alpha_material_light = 2131166149;
    public static final int fastscroll_default_thickness = 2131166150;
    public static final int fastscroll_margin = 2131166151;
    public static final int fastscroll_minimum_range = 2131166152;
    /**
     * The nine font_ sizes run 2131166153 through 2131166161 in name order, so font_large precedes
     * font_medium and font_x_large comes last; position in the list is not a size ranking.
     */
    public static final int font_extra_small = 2131166153;
    public static final int font_large = 2131166154;
    public static final int font_larger = 2131166155;
    public static final int font_medium = 2131166156;
    public static final int font_normal = 2131166157;
    public static final int font_small = 2131166158;
    public static final int font_title = 2131166159;
    public static final int font_title_large = 2131166160;
    public static final int font_x_large = 2131166161;
    /**
     * Numbering skips two values after font_x_large, going from 2131166161 to 2131166164, then
     * runs unbroken for ten entries through item_touch_helper_swipe_escape_velocity at 2131166173.
     */
    public static final int highlight_alpha_material_colored = 2131166164;
    public static final int highlight_alpha_material_dark = 2131166165;
    public static final int highlight_alpha_material_light = 2131166166;
    public static final int hint_alpha_material_dark = 2131166167;
    public static final int hint_alpha_material_light = 2131166168;
    public static final int hint_pressed_alpha_material_dark = 2131166169;
    public static final int hint_pressed_alpha_material_light = 2131166170;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166171;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166172;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166173;
    /**
     * The eight margin_ constants occupy 2131166331 through 2131166338, a jump of 158 from the
     * previous entry.
     */
    public static final int margin_huge = 2131166331;
    public static final int margin_large = 2131166332;
    public static final int margin_medium = 2131166333;
    public static final int margin_normal = 2131166334;
    public static final int margin_small = 2131166335;
    public static final int margin_tiny = 2131166336;
    public static final int margin_xlarge = 2131166337;
    public static final int margin_xsmall = 2131166338;
    /**
     * min_touch_target_size stands alone at 2131166377, 39 above margin_xsmall.
     */
    public static final int min_touch_target_size = 2131166377;
    /**
     * The notification_ and padding_ groups together form one unbroken run of 25 values,
     * 2131166573 through 2131166597.
     */
    public static final int notification_action_icon_size = 2131166573;
    public static final int notification_action_text_size = 2131166574;
    public static final int notification_big_circle_margin = 2131166575;
    public static final int notification_content_margin_start = 2131166576;
    public static final int notification_large_icon_height = 2131166577;
    public static final int notification_large_icon_width = 2131166578;
    public static final int notification_main_column_padding_top = 2131166579;
    public static final int notification_media_narrow_margin = 2131166580;
    public static final int notification_right_icon_size = 2131166581;
    public static final int notification_right_side_padding_top = 2131166582;
    public static final int notification_small_icon_background_padding = 2131166583;
    public static final int notification_small_icon_size_as_large = 2131166584;
    public static final int notification_subtext_size = 2131166585;
    public static final int notification_top_pad = 2131166586;
    public static final int notification_top_pad_large_text = 2131166587;
    /**
     * The padding_ names sort alphabetically, so padding_xsmall at 2131166595 follows
     * padding_xlarge and precedes padding_xxlarge; a value tells nothing about size.
     */
    public static final int padding_huge = 2131166588;
    public static final int padding_large = 2131166589;
    public static final int padding_medium = 2131166590;
    public static final int padding_normal = 2131166591;
    public static final int padding_small = 2131166592;
    public static final int padding_tiny = 2131166593;
    public static final int padding_xlarge = 2131166594;
    public static final int padding_xsmall = 2131166595;
    public static final int padding_xxlarge = 2131166596;
    public static final int padding_xxxlarge = 2131166597;
    /**
     * shape_corner_size_medium_component sits alone at 2131166601, 4 above padding_xxxlarge and 2
     * below space_huge.
     */
    public static final int shape_corner_size_medium_component = 2131166601;
    /**
     * The ten space_ constants carry the same ten suffixes as the padding_ names and run
     * 2131166603 through 2131166612; each still has its own number, so the two sets never share a
     * value.
     */
    public static final int space_huge = 2131166603;
    public static final int space_large = 2131166604;
    public static final int space_medium = 2131166605;
    public static final int space_normal = 2131166606;
    public static final int space_small = 2131166607;
    public static final int space_tiny = 2131166608;
    public static final int space_xlarge = 2131166609;
    public static final int space_xsmall = 2131166610;
    public static final int space_xxlarge = 2131166611;
    public static final int space_xxxlarge = 2131166612;
    /**
     * The eight tooltip_ entries close the class with the largest values, 2131166627 through
     * 2131166634, so every identifier here lies between 2131165944 and 2131166634.
     */
    public static final int tooltip_corner_radius = 2131166627;
    public static final int tooltip_horizontal_padding = 2131166628;
    public static final int tooltip_margin = 2131166629;
    public static final int tooltip_precise_anchor_extra_offset = 2131166630;
    public static final int tooltip_precise_anchor_threshold = 2131166631;
    public static final int tooltip_vertical_padding = 2131166632;
    public static final int tooltip_y_offset_non_touch = 2131166633;
    public static final int tooltip_y_offset_touch = 2131166634;
}
