/*
 * Holds one int constant per drawable resource, each naming a drawable by an id number. All 150
 * fields are static final ints with constant initializers, so the class keeps no state and needs
 * no instance or call order. The values rise strictly from top to bottom while the names run in
 * alphabetical order, so no two fields share a value. Gaps in the numbering mean some values in
 * the range belong to no field here.
 */
package com.garrilix.auto;

/**
 * Final, with only the implicit constructor and no instance members, so the class is only read
 * through its static fields. Each field is a constant variable under Java rules, so classes
 * compiled against it copy the number into their own bytecode. Changing a value here does not
 * reach them until they are compiled again. The same rule lets the fields serve as switch case
 * labels.
 */
public final class R$drawable {
    /**
     * The lowest value in the class. Every field shares the upper half 0x7f07, and only the low 16
     * bits differ from field to field. From here through the field for avd_show_password the
     * values are consecutive: 0x7f070023 plus 82 steps gives 0x7f070075.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070023;
    public static final int abc_action_bar_item_background_material = 0x7f070024;
    public static final int abc_btn_borderless_material = 0x7f070025;
    public static final int abc_btn_check_material = 0x7f070026;
    public static final int abc_btn_check_material_anim = 0x7f070027;
    /**
     * These two fields, and the pairs that follow with the same name stems, differ only in their
     * numeric suffix. Their values are adjacent, 0x7f070028 and 0x7f070029, because the suffixes
     * sort one after the other.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070028;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070029;
    public static final int abc_btn_colored_material = 0x7f07002a;
    public static final int abc_btn_default_mtrl_shape = 0x7f07002b;
    public static final int abc_btn_radio_material = 0x7f07002c;
    public static final int abc_btn_radio_material_anim = 0x7f07002d;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07002e;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07002f;
    /**
     * The two suffixes here, 00001 and 00012, are compared as text when ordering. The values
     * 0x7f070030 and 0x7f070031 follow that text order, not the size of the numbers.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070030;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070031;
    public static final int abc_cab_background_internal_bg = 0x7f070032;
    public static final int abc_cab_background_top_material = 0x7f070033;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070034;
    public static final int abc_control_background_material = 0x7f070035;
    public static final int abc_dialog_material_background = 0x7f070036;
    public static final int abc_edit_text_material = 0x7f070037;
    public static final int abc_ic_ab_back_material = 0x7f070038;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070039;
    public static final int abc_ic_clear_material = 0x7f07003a;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07003b;
    public static final int abc_ic_go_search_api_material = 0x7f07003c;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07003d;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07003e;
    public static final int abc_ic_menu_overflow_material = 0x7f07003f;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070040;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070041;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070042;
    public static final int abc_ic_search_api_material = 0x7f070043;
    public static final int abc_ic_voice_search_api_material = 0x7f070044;
    public static final int abc_item_background_holo_dark = 0x7f070045;
    public static final int abc_item_background_holo_light = 0x7f070046;
    public static final int abc_list_divider_material = 0x7f070047;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070048;
    public static final int abc_list_focused_holo = 0x7f070049;
    public static final int abc_list_longpressed_holo = 0x7f07004a;
    public static final int abc_list_pressed_holo_dark = 0x7f07004b;
    public static final int abc_list_pressed_holo_light = 0x7f07004c;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07004d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f07004e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f07004f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070050;
    public static final int abc_list_selector_holo_dark = 0x7f070051;
    public static final int abc_list_selector_holo_light = 0x7f070052;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070053;
    public static final int abc_popup_background_mtrl_mult = 0x7f070054;
    public static final int abc_ratingbar_indicator_material = 0x7f070055;
    public static final int abc_ratingbar_material = 0x7f070056;
    public static final int abc_ratingbar_small_material = 0x7f070057;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070058;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070059;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07005a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07005b;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07005c;
    public static final int abc_seekbar_thumb_material = 0x7f07005d;
    public static final int abc_seekbar_tick_mark_material = 0x7f07005e;
    public static final int abc_seekbar_track_material = 0x7f07005f;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070060;
    public static final int abc_spinner_textfield_background_material = 0x7f070061;
    public static final int abc_star_black_48dp = 0x7f070062;
    public static final int abc_star_half_black_48dp = 0x7f070063;
    public static final int abc_switch_thumb_material = 0x7f070064;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070065;
    public static final int abc_tab_indicator_material = 0x7f070066;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070067;
    public static final int abc_text_cursor_material = 0x7f070068;
    public static final int abc_text_select_handle_left_mtrl = 0x7f070069;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f07006a;
    public static final int abc_text_select_handle_right_mtrl = 0x7f07006b;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07006c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f07006d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07006e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07006f;
    public static final int abc_textfield_search_material = 0x7f070070;
    /**
     * The last field starting with abc_. The run of abc_ names fills 0x7f070023 to 0x7f070071 with
     * no gap, which is 79 fields.
     */
    public static final int abc_vector_test = 0x7f070071;
    /**
     * Names starting with auto_ sort after every abc_ name, so these take the next two values,
     * 0x7f070072 and 0x7f070073.
     */
    public static final int auto_feed_splash_img = 0x7f070072;
    public static final int auto_splash_img = 0x7f070073;
    public static final int avd_hide_password = 0x7f070074;
    public static final int avd_show_password = 0x7f070075;
    /**
     * The value jumps from 0x7f070075 on the line above to 0x7f070082. The difference is 0xd, or
     * 13, so the 12 values 0x7f070076 to 0x7f070081 belong to no field in this class. Code must
     * not assume that adding one to an id gives the next field.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070082;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070083;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070084;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070085;
    public static final int btn_radio_off_mtrl = 0x7f070086;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070087;
    public static final int btn_radio_on_mtrl = 0x7f070088;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070089;
    /**
     * Another gap: 0x7f070089 is followed by 0x7f07008d, so the three values between them have no
     * field here.
     */
    public static final int design_fab_background = 0x7f07008d;
    public static final int design_ic_visibility = 0x7f07008e;
    public static final int design_ic_visibility_off = 0x7f07008f;
    public static final int design_password_eye = 0x7f070090;
    public static final int design_snackbar_background = 0x7f070091;
    /**
     * These two follow a gap after 0x7f070091 and sit on adjacent values 0x97 and 0x98. A further
     * two-value gap comes before the next field, at 0x9b.
     */
    public static final int ic_clock_black_24dp = 0x7f070097;
    public static final int ic_keyboard_black_24dp = 0x7f070098;
    public static final int ic_m3_chip_check = 0x7f07009b;
    public static final int ic_m3_chip_checked_circle = 0x7f07009c;
    public static final int ic_m3_chip_close = 0x7f07009d;
    public static final int ic_mtrl_checked_circle = 0x7f07009e;
    public static final int ic_mtrl_chip_checked_black = 0x7f07009f;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700a0;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700a1;
    /**
     * After the ic_ names end at 0x7f0700a1, nine values go unused before this field. From here
     * the values are consecutive through notify_panel_notification_icon_bg at 0x7f0700d3, which is
     * 41 fields.
     */
    public static final int m3_appbar_background = 0x7f0700ab;
    public static final int m3_popupmenu_background_overlay = 0x7f0700ac;
    public static final int m3_radiobutton_ripple = 0x7f0700ad;
    public static final int m3_selection_control_ripple = 0x7f0700ae;
    public static final int m3_tabs_background = 0x7f0700af;
    public static final int m3_tabs_line_indicator = 0x7f0700b0;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0700b1;
    public static final int m3_tabs_transparent_background = 0x7f0700b2;
    public static final int material_cursor_drawable = 0x7f0700b3;
    public static final int material_ic_calendar_black_24dp = 0x7f0700b4;
    public static final int material_ic_clear_black_24dp = 0x7f0700b5;
    public static final int material_ic_edit_black_24dp = 0x7f0700b6;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700b7;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0700b8;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0700b9;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700ba;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700bb;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700bc;
    public static final int mtrl_dialog_background = 0x7f0700bd;
    public static final int mtrl_dropdown_arrow = 0x7f0700be;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0700bf;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0700c0;
    public static final int mtrl_ic_cancel = 0x7f0700c1;
    public static final int mtrl_ic_error = 0x7f0700c2;
    public static final int mtrl_navigation_bar_item_background = 0x7f0700c3;
    public static final int mtrl_popupmenu_background = 0x7f0700c4;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0700c5;
    public static final int mtrl_tabs_default_indicator = 0x7f0700c6;
    public static final int navigation_empty_icon = 0x7f0700c7;
    /**
     * Within this consecutive run, names sharing the stem notification_ are ordered by the text
     * after it. For example, notification_bg_low comes before notification_bg_low_normal, which
     * comes before notification_bg_normal.
     */
    public static final int notification_action_background = 0x7f0700c8;
    public static final int notification_bg = 0x7f0700c9;
    public static final int notification_bg_low = 0x7f0700ca;
    public static final int notification_bg_low_normal = 0x7f0700cb;
    public static final int notification_bg_low_pressed = 0x7f0700cc;
    public static final int notification_bg_normal = 0x7f0700cd;
    public static final int notification_bg_normal_pressed = 0x7f0700ce;
    public static final int notification_icon_background = 0x7f0700cf;
    public static final int notification_template_icon_bg = 0x7f0700d0;
    public static final int notification_template_icon_low_bg = 0x7f0700d1;
    public static final int notification_tile_bg = 0x7f0700d2;
    public static final int notify_panel_notification_icon_bg = 0x7f0700d3;
    /**
     * The largest gap in the class: 0x7f0700d3 jumps to 0x7f070116, a difference of 0x43, so 66
     * values between them have no field.
     */
    public static final int test_custom_background = 0x7f070116;
    public static final int test_level_drawable = 0x7f070117;
    /**
     * The last two fields follow a gap of 13 unused values after 0x7f070117. The highest value in
     * the class is 0x7f070126.
     */
    public static final int tooltip_frame_dark = 0x7f070125;
    public static final int tooltip_frame_light = 0x7f070126;
}
