/*
 * Holds integer identifiers for drawable images, one public constant per name, so other classes
 * can refer to a drawable by number rather than by name. The class has no methods and no state
 * beyond these constants, so nothing here runs when it is used and no call order matters. Each
 * value is a compile-time constant, so the Java compiler copies the number into every class that
 * reads it; a changed value here takes effect there only after those classes are also recompiled.
 * The numbers rise strictly from top to bottom and follow the names in alphabetical order, so
 * every value is distinct.
 */
package ir.nordetor.calendar;

/**
 * The class is final and has only static members, so it cannot be subclassed and needs no
 * instance; callers read the fields through the class name. Because the fields are constant
 * variables, they can serve as case labels in a switch over an identifier, and their distinct
 * values keep those labels from clashing.
 */
public final class R$drawable {
    /**
     * Values start here at 2131230820 and rise by exactly one through the abc_ run, ending at
     * abc_vector_test with 2131230898: 79 names on 79 consecutive numbers.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230820;
    public static final int abc_action_bar_item_background_material = 2131230821;
    public static final int abc_btn_borderless_material = 2131230822;
    public static final int abc_btn_check_material = 2131230823;
    public static final int abc_btn_check_material_anim = 2131230824;
    /**
     * The _000 and _015 suffixed names are separate constants with adjacent values, 2131230825 and
     * 2131230826. The suffix is only part of the name, and nothing in this class links the two.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230825;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230826;
    public static final int abc_btn_colored_material = 2131230827;
    public static final int abc_btn_default_mtrl_shape = 2131230828;
    public static final int abc_btn_radio_material = 2131230829;
    public static final int abc_btn_radio_material_anim = 2131230830;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230831;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230832;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230833;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230834;
    public static final int abc_cab_background_internal_bg = 2131230835;
    public static final int abc_cab_background_top_material = 2131230836;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230837;
    public static final int abc_control_background_material = 2131230838;
    public static final int abc_dialog_material_background = 2131230839;
    public static final int abc_edit_text_material = 2131230840;
    public static final int abc_ic_ab_back_material = 2131230841;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230842;
    public static final int abc_ic_clear_material = 2131230843;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230844;
    public static final int abc_ic_go_search_api_material = 2131230845;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230846;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230847;
    public static final int abc_ic_menu_overflow_material = 2131230848;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230849;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230850;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230851;
    public static final int abc_ic_search_api_material = 2131230852;
    public static final int abc_ic_voice_search_api_material = 2131230853;
    public static final int abc_item_background_holo_dark = 2131230854;
    public static final int abc_item_background_holo_light = 2131230855;
    public static final int abc_list_divider_material = 2131230856;
    public static final int abc_list_divider_mtrl_alpha = 2131230857;
    public static final int abc_list_focused_holo = 2131230858;
    public static final int abc_list_longpressed_holo = 2131230859;
    public static final int abc_list_pressed_holo_dark = 2131230860;
    public static final int abc_list_pressed_holo_light = 2131230861;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230862;
    public static final int abc_list_selector_background_transition_holo_light = 2131230863;
    public static final int abc_list_selector_disabled_holo_dark = 2131230864;
    public static final int abc_list_selector_disabled_holo_light = 2131230865;
    public static final int abc_list_selector_holo_dark = 2131230866;
    public static final int abc_list_selector_holo_light = 2131230867;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230868;
    public static final int abc_popup_background_mtrl_mult = 2131230869;
    public static final int abc_ratingbar_indicator_material = 2131230870;
    public static final int abc_ratingbar_material = 2131230871;
    public static final int abc_ratingbar_small_material = 2131230872;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230873;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230874;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230875;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230876;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230877;
    public static final int abc_seekbar_thumb_material = 2131230878;
    public static final int abc_seekbar_tick_mark_material = 2131230879;
    public static final int abc_seekbar_track_material = 2131230880;
    public static final int abc_spinner_mtrl_am_alpha = 2131230881;
    public static final int abc_spinner_textfield_background_material = 2131230882;
    public static final int abc_star_black_48dp = 2131230883;
    public static final int abc_star_half_black_48dp = 2131230884;
    public static final int abc_switch_thumb_material = 2131230885;
    public static final int abc_switch_track_mtrl_alpha = 2131230886;
    public static final int abc_tab_indicator_material = 2131230887;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230888;
    public static final int abc_text_cursor_material = 2131230889;
    public static final int abc_text_select_handle_left_mtrl = 2131230890;
    public static final int abc_text_select_handle_middle_mtrl = 2131230891;
    public static final int abc_text_select_handle_right_mtrl = 2131230892;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230893;
    public static final int abc_textfield_default_mtrl_alpha = 2131230894;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230895;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230896;
    public static final int abc_textfield_search_material = 2131230897;
    public static final int abc_vector_test = 2131230898;
    public static final int absent_stroke = 2131230899;
    /**
     * From absent_stroke at 2131230899 to avd_hide_password at 2131230907 the value jumps by 8,
     * not 1. Deriving an identifier by adding one to its neighbour is therefore wrong in general,
     * so each name must be read on its own.
     */
    public static final int avd_hide_password = 2131230907;
    public static final int avd_show_password = 2131230908;
    /**
     * A range test over a group has to use that group's own first and last values. For example,
     * 2131230916 to 2131230919 covers exactly the four bg_button_ entries, while widening the
     * range to 2131230920 would also admit bg_callout.
     */
    public static final int bg_button_blue = 2131230916;
    public static final int bg_button_green = 2131230917;
    public static final int bg_button_purple = 2131230918;
    public static final int bg_button_red = 2131230919;
    public static final int bg_callout = 2131230920;
    public static final int bg_karkard_weekly = 2131230933;
    public static final int bg_karkard_weekly_date = 2131230934;
    public static final int bg_month = 2131230940;
    /**
     * Checked, unchecked and the two transitions between them are four separate identifiers,
     * 2131230948 to 2131230951. Code choosing a state must name the constant itself, because the
     * values follow the alphabetical order of the names rather than any sequence of states.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230948;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230949;
    public static final int btn_checkbox_unchecked_mtrl = 2131230950;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230951;
    public static final int btn_radio_off_mtrl = 2131230954;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230955;
    public static final int btn_radio_on_mtrl = 2131230956;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230957;
    public static final int design_fab_background = 2131230983;
    public static final int design_ic_visibility = 2131230984;
    public static final int design_ic_visibility_off = 2131230985;
    public static final int design_password_eye = 2131230986;
    public static final int design_snackbar_background = 2131230987;
    public static final int detail_close_bg = 2131230988;
    public static final int detail_date_bg = 2131230989;
    public static final int detail_time_correction_bg = 2131230990;
    public static final int dialog_bg = 2131230992;
    public static final int dialog_new_request_bg = 2131230993;
    /**
     * The ic_ names rise from 2131231005 to 2131231108 with uneven spacing. For instance,
     * ic_clock_black_24dp is 2131231027 and ic_close_white is 2131231029.
     */
    public static final int ic_absent = 2131231005;
    public static final int ic_action_navigation_chevron_left = 2131231006;
    public static final int ic_action_navigation_chevron_right = 2131231007;
    public static final int ic_clock_black_24dp = 2131231027;
    public static final int ic_close_white = 2131231029;
    public static final int ic_daily_mission = 2131231031;
    public static final int ic_daily_vacation = 2131231032;
    public static final int ic_go_today = 2131231046;
    public static final int ic_keyboard_black_24dp = 2131231062;
    public static final int ic_mtrl_checked_circle = 2131231083;
    public static final int ic_mtrl_chip_checked_black = 2131231084;
    public static final int ic_mtrl_chip_checked_circle = 2131231085;
    public static final int ic_mtrl_chip_close_circle = 2131231086;
    public static final int ic_partial_absent = 2131231092;
    public static final int ic_request_vehicle = 2131231099;
    /**
     * ic_taradod_absent and ic_taradod_present hold the adjacent values 2131231105 and 2131231106.
     * They are still two unrelated constants, and nothing here maps one to the other.
     */
    public static final int ic_taradod_absent = 2131231105;
    public static final int ic_taradod_present = 2131231106;
    public static final int ic_time_correction = 2131231108;
    public static final int material_ic_calendar_black_24dp = 2131231150;
    public static final int material_ic_clear_black_24dp = 2131231151;
    public static final int material_ic_edit_black_24dp = 2131231152;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231153;
    /**
     * material_ic_keyboard_arrow_right_black_24dp is 2131231156, three above the left arrow at
     * 2131231153, so names that sit next to each other in this listing are not always next to each
     * other in number.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231156;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231157;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231158;
    public static final int mission_stroke = 2131231159;
    public static final int mtrl_dialog_background = 2131231165;
    public static final int mtrl_dropdown_arrow = 2131231166;
    public static final int mtrl_ic_arrow_drop_down = 2131231167;
    public static final int mtrl_ic_arrow_drop_up = 2131231168;
    public static final int mtrl_ic_cancel = 2131231169;
    public static final int mtrl_ic_error = 2131231170;
    public static final int mtrl_popupmenu_background = 2131231172;
    public static final int mtrl_tabs_default_indicator = 2131231174;
    public static final int navigation_empty_icon = 2131231176;
    /**
     * The notification_ entries form one unbroken run of 11 values, 2131231180 through 2131231190.
     * notify_panel_notification_icon_bg then follows at 2131231192, skipping one number.
     */
    public static final int notification_action_background = 2131231180;
    public static final int notification_bg = 2131231181;
    public static final int notification_bg_low = 2131231182;
    public static final int notification_bg_low_normal = 2131231183;
    public static final int notification_bg_low_pressed = 2131231184;
    public static final int notification_bg_normal = 2131231185;
    public static final int notification_bg_normal_pressed = 2131231186;
    public static final int notification_icon_background = 2131231187;
    public static final int notification_template_icon_bg = 2131231188;
    public static final int notification_template_icon_low_bg = 2131231189;
    public static final int notification_tile_bg = 2131231190;
    public static final int notify_panel_notification_icon_bg = 2131231192;
    public static final int request_bg = 2131231205;
    /**
     * The test_ constants are ordinary fields like the rest; nothing in this class treats them
     * differently.
     */
    public static final int test_custom_background = 2131231234;
    public static final int test_level_drawable = 2131231235;
    public static final int tooltip_frame_dark = 2131231237;
    public static final int tooltip_frame_light = 2131231238;
    /**
     * vacation_stroke at 2131231241 is the largest value, so every identifier here falls between
     * 2131230820 and 2131231241 inclusive. All of them are positive and well within int range.
     */
    public static final int vacation_stroke = 2131231241;
}
