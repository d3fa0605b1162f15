/*
 * Declares a flat table of public static final int constants, one per named dimension entry, so
 * other code can refer to each entry by name instead of by a bare number. Nothing here runs: there
 * are no methods, no mutable state and no call order to respect, and each value is fixed at
 * compile time. All 404 values are distinct and rise strictly from the first field to the last.
 * They do not rise in steps of one, so an identifier can be compared for equality but never
 * computed from a neighbour.
 */
package ir.nordetor.calendar;

/** @noinspection ALL*/
public final class R$dimen {
    /**
     * This field holds the lowest value in the table, 2131165944. From here down to
     * action_bar_size the values climb in steps of exactly one: 2131166025 minus 2131165944 is 81,
     * which gives 82 consecutive values for the 82 fields in that run. Because each field is
     * initialised with a literal, it is a constant expression, and javac copies the number into
     * every class that reads it. A class compiled against an older copy of this table keeps the
     * old number until it is rebuilt.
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
     * The two *_disabled_alpha_material_* fields in this group share their suffixes with
     * disabled_alpha_material_dark and disabled_alpha_material_light further down. Their values
     * differ, 2131165983 here against 2131166148 there, so the two sets are separate keys and
     * cannot be swapped for one another.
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
     * This is the last field in the opening run of consecutive values. The next field jumps by 16,
     * from 2131166025 to 2131166041. Any arithmetic such as "this ID plus one" would therefore
     * produce 2131166026, which no field in this table holds.
     */
    public static final int action_bar_size = 2131166025;
    /**
     * The step from the previous field is 16 and the step to the next is 36 (2131166041 to
     * 2131166077). Those are two of the largest jumps near the top of the table. Values are only
     * ordered; the distance between neighbours carries no meaning.
     */
    public static final int appcompat_dialog_background_inset = 2131166041;
    /**
     * The cardview_ trio (2131166077 to 2131166079) runs straight on into clock_face_margin_start
     * (2131166080) and the compat_ group ending at 2131166087. That makes one unbroken run of 11
     * values that spans several name prefixes.
     */
    public static final int cardview_compat_inset_shadow = 2131166077;
    public static final int cardview_default_elevation = 2131166078;
    public static final int cardview_default_radius = 2131166079;
    public static final int clock_face_margin_start = 2131166080;
    public static final int compat_button_inset_horizontal_material = 2131166081;
    public static final int compat_button_inset_vertical_material = 2131166082;
    public static final int compat_button_padding_horizontal_material = 2131166083;
    public static final int compat_button_padding_vertical_material = 2131166084;
    public static final int compat_control_corner_material = 2131166085;
    public static final int compat_notification_large_icon_max_height = 2131166086;
    public static final int compat_notification_large_icon_max_width = 2131166087;
    /**
     * Fields that share a prefix are not guaranteed to be adjacent in value. default_dimension is
     * 2131166092 and default_gap is 2131166093, but default_spacing_small is 2131166096. That
     * leaves a step of 3 inside the same default_ group, so no code may assume that a prefix maps
     * to a contiguous block.
     */
    public static final int default_dimension = 2131166092;
    public static final int default_gap = 2131166093;
    public static final int default_spacing_small= 2131166096;
    /**
     * The design_ group spans 2131166097 to 2131166144. Within it the sequence skips exactly two
     * numbers: 2131166106, between design_bottom_navigation_item_min_width and
     * design_bottom_navigation_margin, and 2131166125, between design_navigation_item_icon_padding
     * and design_navigation_max_width. No field in this class holds either number.
     */
    public static final int design_appbar_elevation = 2131166097;
    public static final int design_bottom_navigation_active_item_max_width = 2131166098;
    public static final int design_bottom_navigation_active_item_min_width = 2131166099;
    public static final int design_bottom_navigation_active_text_size = 2131166100;
    public static final int design_bottom_navigation_elevation = 2131166101;
    public static final int design_bottom_navigation_height = 2131166102;
    public static final int design_bottom_navigation_icon_size = 2131166103;
    public static final int design_bottom_navigation_item_max_width = 2131166104;
    public static final int design_bottom_navigation_item_min_width = 2131166105;
    public static final int design_bottom_navigation_margin = 2131166107;
    public static final int design_bottom_navigation_shadow_height = 2131166108;
    public static final int design_bottom_navigation_text_size = 2131166109;
    public static final int design_bottom_sheet_elevation = 2131166110;
    public static final int design_bottom_sheet_modal_elevation = 2131166111;
    public static final int design_bottom_sheet_peek_height_min = 2131166112;
    public static final int design_fab_border_width = 2131166113;
    public static final int design_fab_elevation = 2131166114;
    public static final int design_fab_image_size = 2131166115;
    public static final int design_fab_size_mini = 2131166116;
    public static final int design_fab_size_normal = 2131166117;
    public static final int design_fab_translation_z_hovered_focused = 2131166118;
    public static final int design_fab_translation_z_pressed = 2131166119;
    public static final int design_navigation_elevation = 2131166120;
    public static final int design_navigation_icon_padding = 2131166121;
    public static final int design_navigation_icon_size = 2131166122;
    public static final int design_navigation_item_horizontal_padding = 2131166123;
    public static final int design_navigation_item_icon_padding = 2131166124;
    public static final int design_navigation_max_width = 2131166126;
    public static final int design_navigation_padding_bottom = 2131166127;
    public static final int design_navigation_separator_vertical_padding = 2131166128;
    public static final int design_snackbar_action_inline_max_width = 2131166129;
    /**
     * Names ending in _alpha, _z or _letter_spacing are still declared as plain int, like every
     * other field here. The field type does not follow the name's suffix. Each field is only a
     * key, and whatever value it stands for has to be read through the lookup that consumes these
     * identifiers, not taken from this number.
     */
    public static final int design_snackbar_action_text_color_alpha = 2131166130;
    public static final int design_snackbar_background_corner_radius = 2131166131;
    public static final int design_snackbar_elevation = 2131166132;
    public static final int design_snackbar_extra_spacing_horizontal = 2131166133;
    public static final int design_snackbar_max_width = 2131166134;
    public static final int design_snackbar_min_width = 2131166135;
    public static final int design_snackbar_padding_horizontal = 2131166136;
    public static final int design_snackbar_padding_vertical = 2131166137;
    public static final int design_snackbar_padding_vertical_2lines = 2131166138;
    public static final int design_snackbar_text_size = 2131166139;
    public static final int design_tab_max_width = 2131166140;
    public static final int design_tab_scrollable_min_width = 2131166141;
    public static final int design_tab_text_size = 2131166142;
    public static final int design_tab_text_size_2line = 2131166143;
    public static final int design_textinput_caption_translate_y = 2131166144;
    /**
     * The values 2131166145 and 2131166147 fall between the neighbours on either side of
     * dialog_corners and are not assigned to any field. These single-step holes recur through the
     * table, which is one more reason not to iterate over a numeric range of IDs.
     */
    public static final int dialog_corners = 2131166146;
    public static final int disabled_alpha_material_dark = 2131166148;
    public static final int disabled_alpha_material_light = 2131166149;
    public static final int fastscroll_default_thickness = 2131166150;
    public static final int fastscroll_margin = 2131166151;
    public static final int fastscroll_minimum_range = 2131166152;
    /**
     * The font_ fields are ordered by character order of their names, not by the size the names
     * suggest. font_extra_small is 2131166153, font_large is 2131166154 and font_x_large is
     * 2131166161. So a larger identifier does not mean a larger font, and comparing IDs to pick
     * the bigger of two entries gives wrong answers.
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
     * The highlight_ and hint_ fields sit in one consecutive run from 2131166164 to 2131166170.
     * item_touch_helper_ then continues it to 2131166173.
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
    /**
     * This is the last value before the widest jump in the table. The next field, margin_huge, is
     * 2131166331, which is 158 above this one's 2131166173. No other pair of neighbours here is
     * further apart.
     */
    public static final int item_touch_helper_swipe_escape_velocity = 2131166173;
    /**
     * The eight margin_ fields run consecutively from 2131166331 to 2131166338 in character order:
     * huge, large, medium, normal, small, tiny, xlarge, xsmall. Their values therefore track name
     * order, not any ordering by size.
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
     * The material_clock_ fields form a run of ten consecutive values, 2131166340 to 2131166349.
     * That run starts one past margin_xsmall's 2131166338, so 2131166339 is another unassigned
     * number.
     */
    public static final int material_clock_display_padding = 2131166340;
    public static final int material_clock_face_margin_top = 2131166341;
    public static final int material_clock_hand_center_dot_radius = 2131166342;
    public static final int material_clock_hand_padding = 2131166343;
    public static final int material_clock_hand_stroke_width = 2131166344;
    public static final int material_clock_number_text_size = 2131166345;
    public static final int material_clock_period_toggle_height = 2131166346;
    public static final int material_clock_period_toggle_margin_left = 2131166347;
    public static final int material_clock_period_toggle_width = 2131166348;
    public static final int material_clock_size = 2131166349;
    /**
     * Only three material_emphasis_ fields appear, at 2131166354, 2131166356 and 2131166357. The
     * step of 2 between the first two shows, again, that same-prefix fields need not be
     * contiguous.
     */
    public static final int material_emphasis_disabled = 2131166354;
    public static final int material_emphasis_high_type = 2131166356;
    public static final int material_emphasis_medium = 2131166357;
    /**
     * Both material_text_view_test_ fields hold ordinary identifiers (2131166368 and 2131166369),
     * exactly like their neighbours. Nothing in this class treats names containing test
     * differently from any other name.
     */
    public static final int material_text_view_test_line_height = 2131166368;
    public static final int material_text_view_test_line_height_override = 2131166369;
    public static final int material_timepicker_dialog_buttons_margin_top = 2131166375;
    /**
     * The mtrl_ group is the largest block in the file. It runs from here to
     * mtrl_transition_shared_axis_slide_distance, which is 167 fields with values from 2131166378
     * to 2131166572. The steps inside it are mostly one, with a few jumps: 2131166407 to
     * 2131166409, 2131166413 to 2131166415, and larger ones around the progress and navigation
     * entries.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166378;
    public static final int mtrl_alert_dialog_background_inset_end = 2131166379;
    public static final int mtrl_alert_dialog_background_inset_start = 2131166380;
    public static final int mtrl_alert_dialog_background_inset_top = 2131166381;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166382;
    public static final int mtrl_badge_horizontal_edge_offset = 2131166383;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131166384;
    public static final int mtrl_badge_radius = 2131166385;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166386;
    public static final int mtrl_badge_text_size = 2131166387;
    public static final int mtrl_badge_with_text_radius = 2131166390;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode is listed before mtrl_bottomappbar_fab_bottom_margin
     * because the ordering compares characters by code. Upper-case 'O' (79) sorts ahead of '_'
     * (95). The values follow the same order, 2131166391 then 2131166392.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166391;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166392;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166393;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166394;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166395;
    public static final int mtrl_bottomappbar_height = 2131166396;
    public static final int mtrl_btn_corner_radius = 2131166397;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166398;
    public static final int mtrl_btn_disabled_elevation = 2131166399;
    public static final int mtrl_btn_disabled_z = 2131166400;
    public static final int mtrl_btn_elevation = 2131166401;
    public static final int mtrl_btn_focused_z = 2131166402;
    public static final int mtrl_btn_hovered_z = 2131166403;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166404;
    public static final int mtrl_btn_icon_padding = 2131166405;
    public static final int mtrl_btn_inset = 2131166406;
    public static final int mtrl_btn_letter_spacing = 2131166407;
    public static final int mtrl_btn_padding_bottom = 2131166409;
    public static final int mtrl_btn_padding_left = 2131166410;
    public static final int mtrl_btn_padding_right = 2131166411;
    public static final int mtrl_btn_padding_top = 2131166412;
    public static final int mtrl_btn_pressed_z = 2131166413;
    public static final int mtrl_btn_stroke_size = 2131166415;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166416;
    public static final int mtrl_btn_text_btn_padding_left = 2131166417;
    public static final int mtrl_btn_text_btn_padding_right = 2131166418;
    public static final int mtrl_btn_text_size = 2131166419;
    public static final int mtrl_btn_z = 2131166420;
    /**
     * The mtrl_calendar_ fields form one unbroken run. 2131166462 minus 2131166421 is 41, which
     * gives 42 consecutive values for the 42 fields from here through mtrl_calendar_year_width.
     */
    public static final int mtrl_calendar_action_confirm_button_min_width = 2131166421;
    public static final int mtrl_calendar_action_height = 2131166422;
    public static final int mtrl_calendar_action_padding = 2131166423;
    public static final int mtrl_calendar_bottom_padding = 2131166424;
    public static final int mtrl_calendar_content_padding = 2131166425;
    public static final int mtrl_calendar_day_corner = 2131166426;
    public static final int mtrl_calendar_day_height = 2131166427;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166428;
    public static final int mtrl_calendar_day_today_stroke = 2131166429;
    public static final int mtrl_calendar_day_vertical_padding = 2131166430;
    public static final int mtrl_calendar_day_width = 2131166431;
    public static final int mtrl_calendar_days_of_week_height = 2131166432;
    public static final int mtrl_calendar_dialog_background_inset = 2131166433;
    public static final int mtrl_calendar_header_content_padding = 2131166434;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166435;
    public static final int mtrl_calendar_header_divider_thickness = 2131166436;
    public static final int mtrl_calendar_header_height = 2131166437;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166438;
    public static final int mtrl_calendar_header_selection_line_height = 2131166439;
    public static final int mtrl_calendar_header_text_padding = 2131166440;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166441;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166442;
    public static final int mtrl_calendar_landscape_header_width = 2131166443;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166444;
    public static final int mtrl_calendar_month_horizontal_padding = 2131166445;
    public static final int mtrl_calendar_month_vertical_padding = 2131166446;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166447;
    public static final int mtrl_calendar_navigation_height = 2131166448;
    public static final int mtrl_calendar_navigation_top_padding = 2131166449;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166450;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166451;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166452;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166453;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166454;
    public static final int mtrl_calendar_text_input_padding_top = 2131166455;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166456;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166457;
    public static final int mtrl_calendar_year_corner = 2131166458;
    public static final int mtrl_calendar_year_height = 2131166459;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166460;
    public static final int mtrl_calendar_year_vertical_padding = 2131166461;
    public static final int mtrl_calendar_year_width = 2131166462;
    public static final int mtrl_card_checked_icon_margin = 2131166463;
    public static final int mtrl_card_checked_icon_size = 2131166464;
    public static final int mtrl_card_corner_radius = 2131166465;
    public static final int mtrl_card_dragged_z = 2131166466;
    public static final int mtrl_card_elevation = 2131166467;
    public static final int mtrl_card_spacing = 2131166468;
    public static final int mtrl_chip_pressed_translation_z = 2131166469;
    public static final int mtrl_chip_text_size = 2131166470;
    public static final int mtrl_edittext_rectangle_top_offset = 2131166471;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166472;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166473;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166474;
    public static final int mtrl_extended_fab_bottom_padding = 2131166475;
    public static final int mtrl_extended_fab_corner_radius = 2131166476;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166477;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166478;
    public static final int mtrl_extended_fab_elevation = 2131166479;
    public static final int mtrl_extended_fab_end_padding = 2131166480;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166481;
    public static final int mtrl_extended_fab_icon_size = 2131166482;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166483;
    public static final int mtrl_extended_fab_min_height = 2131166484;
    public static final int mtrl_extended_fab_min_width = 2131166485;
    public static final int mtrl_extended_fab_start_padding = 2131166486;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166487;
    public static final int mtrl_extended_fab_top_padding = 2131166488;
    public static final int mtrl_extended_fab_translation_z_base = 2131166489;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166490;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166491;
    public static final int mtrl_fab_elevation = 2131166492;
    /**
     * The three touch-target fields are separate keys scattered through the mtrl_ group:
     * mtrl_fab_min_touch_target is 2131166493, mtrl_large_touch_target is 2131166500 and
     * mtrl_min_touch_target_size is 2131166505. Their shared wording does not tie them together in
     * any way this class expresses.
     */
    public static final int mtrl_fab_min_touch_target = 2131166493;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166494;
    public static final int mtrl_fab_translation_z_pressed = 2131166495;
    public static final int mtrl_high_ripple_default_alpha = 2131166496;
    public static final int mtrl_high_ripple_focused_alpha = 2131166497;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166498;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166499;
    public static final int mtrl_large_touch_target = 2131166500;
    public static final int mtrl_low_ripple_default_alpha = 2131166501;
    public static final int mtrl_low_ripple_focused_alpha = 2131166502;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166503;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166504;
    public static final int mtrl_min_touch_target_size = 2131166505;
    /**
     * The mtrl_navigation_ fields start at 2131166508, three above mtrl_min_touch_target_size's
     * 2131166505. They run consecutively to 2131166513, after which the next field jumps by 10 to
     * 2131166523.
     */
    public static final int mtrl_navigation_elevation = 2131166508;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166509;
    public static final int mtrl_navigation_item_icon_padding = 2131166510;
    public static final int mtrl_navigation_item_icon_size = 2131166511;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166512;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166513;
    /**
     * The progress fields are spread thinly: mtrl_progress_circular_inset is 2131166523,
     * mtrl_progress_circular_radius is 2131166527 and
     * mtrl_progress_indicator_full_rounded_corner_radius is 2131166535. These are steps of 4 and 8
     * within the same prefix.
     */
    public static final int mtrl_progress_circular_inset = 2131166523;
    public static final int mtrl_progress_circular_radius = 2131166527;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166535;
    /**
     * From here the mtrl_ fields run almost unbroken: the shape, slider and snackbar entries cover
     * 2131166537 to 2131166553. The sequence then skips to 2131166556 for
     * mtrl_switch_thumb_elevation and continues consecutively to 2131166572.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131166537;
    public static final int mtrl_shape_corner_size_medium_component = 2131166538;
    public static final int mtrl_shape_corner_size_small_component = 2131166539;
    public static final int mtrl_slider_halo_radius = 2131166540;
    public static final int mtrl_slider_label_padding = 2131166541;
    public static final int mtrl_slider_label_radius = 2131166542;
    public static final int mtrl_slider_label_square_side = 2131166543;
    public static final int mtrl_slider_thumb_elevation = 2131166544;
    public static final int mtrl_slider_thumb_radius = 2131166545;
    public static final int mtrl_slider_track_height = 2131166546;
    public static final int mtrl_slider_track_side_padding = 2131166547;
    public static final int mtrl_slider_track_top = 2131166548;
    public static final int mtrl_slider_widget_height = 2131166549;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166550;
    public static final int mtrl_snackbar_background_corner_radius = 2131166551;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166552;
    public static final int mtrl_snackbar_margin = 2131166553;
    public static final int mtrl_switch_thumb_elevation = 2131166556;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166557;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166558;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166559;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166560;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166561;
    public static final int mtrl_textinput_counter_margin_start = 2131166562;
    public static final int mtrl_textinput_end_icon_margin_start = 2131166563;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166564;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166565;
    public static final int mtrl_toolbar_default_height = 2131166566;
    public static final int mtrl_tooltip_arrowSize = 2131166567;
    public static final int mtrl_tooltip_cornerSize = 2131166568;
    public static final int mtrl_tooltip_minHeight = 2131166569;
    public static final int mtrl_tooltip_minWidth = 2131166570;
    public static final int mtrl_tooltip_padding = 2131166571;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131166572;
    /**
     * The notification_ fields run consecutively from 2131166573 to 2131166587. That continues
     * directly from mtrl_transition_shared_axis_slide_distance at 2131166572 and straight on into
     * the padding_ series.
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
     * The ten padding_ fields run consecutively from 2131166588 to 2131166597. They use the same
     * suffixes as the margin_ series plus xxlarge and xxxlarge, which margin_ does not declare.
     * Code that builds a field name from a size suffix would find no margin_xxlarge here.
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
     * recyclerview stands alone at 2131166599, with no other field of that prefix. Its neighbours
     * are 2131166597 and 2131166603, so the numbers on either side of it hold no field.
     */
    public static final int recyclerview = 2131166599;
    /**
     * The space_ series mirrors padding_ exactly, with the same ten suffixes in the same character
     * order, from 2131166603 to 2131166612. space_huge and padding_huge are still different keys,
     * 2131166603 against 2131166588, so swapping one prefix for the other changes which entry is
     * looked up.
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
     * This field is an ordinary identifier, 2131166614, placed between space_xxxlarge (2131166612)
     * and the tooltip_ run. Its name does not stop other code from referring to it.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166614;
    /**
     * The tooltip_ fields form the last run, eight consecutive values from 2131166627 to
     * 2131166634. The 13-value step before them is the last gap in the table.
     */
    public static final int tooltip_corner_radius = 2131166627;
    public static final int tooltip_horizontal_padding = 2131166628;
    public static final int tooltip_margin = 2131166629;
    public static final int tooltip_precise_anchor_extra_offset = 2131166630;
    public static final int tooltip_precise_anchor_threshold = 2131166631;
    public static final int tooltip_vertical_padding = 2131166632;
    public static final int tooltip_y_offset_non_touch = 2131166633;
    /**
     * This field holds the highest value, 2131166634. The table therefore spans 691 possible
     * numbers, from 2131165944 through 2131166634, and assigns 404 of them. Since every value is
     * distinct, any of these fields can serve as a case label in the same switch statement without
     * a duplicate-label error.
     */
    public static final int tooltip_y_offset_touch = 2131166634;
}
