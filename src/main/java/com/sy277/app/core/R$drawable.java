/*
 * Maps drawable names to the int ids that Android resource calls take, such as
 * Resources.getDrawable, setImageResource or setBackgroundResource. The class has no state and no
 * methods beyond a private constructor, and every field is a compile-time constant, so code that
 * reads a field gets the literal value copied into its own class rather than a lookup here. Every
 * value shares the high bits 0x7f08, which puts all entries in one resource package and one
 * resource type, while the low 16 bits tell entries apart. Down the list the values only increase,
 * but many indices are skipped, so no id can be worked out by counting positions.
 */
package com.sy277.app.core;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. Callers reach each id as a static field, for example
 * R$drawable.back_icon, and need no object.
 */
public final class R$drawable {
    /**
     * Each value splits into three parts: the top byte 0x7f, the next byte 0x08 and a 16-bit entry
     * index. For 0x7f08000d the index is 0x000d, that is 13, so the first entry listed starts at
     * index 13 rather than 0.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000d;
    public static final int abc_action_bar_item_background_material = 0x7f08000e;
    public static final int abc_btn_borderless_material = 0x7f08000f;
    public static final int abc_btn_check_material = 0x7f080010;
    public static final int abc_btn_check_material_anim = 0x7f080011;
    /**
     * Every value is written out as a literal and none is computed from a neighbour, so editing
     * one field never moves another. Each value must still equal the id the platform resolves for
     * that drawable; if it does not, a lookup loads a different drawable or throws
     * Resources.NotFoundException.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_colored_material = 0x7f080014;
    public static final int abc_btn_default_mtrl_shape = 0x7f080015;
    public static final int abc_btn_radio_material = 0x7f080016;
    public static final int abc_btn_radio_material_anim = 0x7f080017;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080018;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080019;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001a;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001b;
    public static final int abc_cab_background_internal_bg = 0x7f08001c;
    public static final int abc_cab_background_top_material = 0x7f08001d;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001e;
    public static final int abc_control_background_material = 0x7f08001f;
    public static final int abc_dialog_material_background = 0x7f080020;
    public static final int abc_edit_text_material = 0x7f080021;
    public static final int abc_ic_ab_back_material = 0x7f080022;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080023;
    public static final int abc_ic_clear_material = 0x7f080024;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_go_search_api_material = 0x7f080026;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080027;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080028;
    public static final int abc_ic_menu_overflow_material = 0x7f080029;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002a;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002b;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002c;
    public static final int abc_ic_search_api_material = 0x7f08002d;
    public static final int abc_ic_star_black_16dp = 0x7f08002e;
    public static final int abc_ic_star_black_36dp = 0x7f08002f;
    public static final int abc_ic_star_black_48dp = 0x7f080030;
    public static final int abc_ic_star_half_black_16dp = 0x7f080031;
    public static final int abc_ic_star_half_black_36dp = 0x7f080032;
    public static final int abc_ic_star_half_black_48dp = 0x7f080033;
    public static final int abc_ic_voice_search_api_material = 0x7f080034;
    public static final int abc_item_background_holo_dark = 0x7f080035;
    public static final int abc_item_background_holo_light = 0x7f080036;
    public static final int abc_list_divider_material = 0x7f080037;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080038;
    public static final int abc_list_focused_holo = 0x7f080039;
    public static final int abc_list_longpressed_holo = 0x7f08003a;
    public static final int abc_list_pressed_holo_dark = 0x7f08003b;
    public static final int abc_list_pressed_holo_light = 0x7f08003c;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080040;
    public static final int abc_list_selector_holo_dark = 0x7f080041;
    public static final int abc_list_selector_holo_light = 0x7f080042;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080043;
    public static final int abc_popup_background_mtrl_mult = 0x7f080044;
    public static final int abc_ratingbar_indicator_material = 0x7f080045;
    public static final int abc_ratingbar_material = 0x7f080046;
    public static final int abc_ratingbar_small_material = 0x7f080047;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080048;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080049;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004b;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004c;
    public static final int abc_seekbar_thumb_material = 0x7f08004d;
    public static final int abc_seekbar_tick_mark_material = 0x7f08004e;
    public static final int abc_seekbar_track_material = 0x7f08004f;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080050;
    public static final int abc_spinner_textfield_background_material = 0x7f080051;
    public static final int abc_switch_thumb_material = 0x7f080052;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080053;
    public static final int abc_tab_indicator_material = 0x7f080054;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080055;
    public static final int abc_text_cursor_material = 0x7f080056;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080057;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080058;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080059;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005a;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005b;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005c;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005d;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005e;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005f;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080060;
    public static final int abc_textfield_search_material = 0x7f080061;
    /**
     * From the first field down to here, indices rise by exactly one per field, from 0x0d up to
     * 0x62, so this stretch has no gaps.
     */
    public static final int abc_vector_test = 0x7f080062;
    public static final int avd_hide_password = 0x7f080063;
    public static final int avd_show_password = 0x7f080064;
    /**
     * back_icon closes the first unbroken run at index 0x65. The next field jumps to 0xb6, so the
     * 80 indices 0x66 through 0xb5 have no field in this class.
     */
    public static final int back_icon = 0x7f080065;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800b6;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b7;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800b8;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b9;
    /**
     * The radio entries start at index 0xbc, right after the checkbox entries end at 0xb9, so 0xba
     * and 0xbb are skipped.
     */
    public static final int btn_radio_off_mtrl = 0x7f0800bc;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800bd;
    public static final int btn_radio_on_mtrl = 0x7f0800be;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800bf;
    /**
     * From 0xbf to 0xcb the values skip the eleven indices 0xc0 through 0xca, so this design_
     * group does not follow the btn_ group directly.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800cb;
    public static final int design_fab_background = 0x7f0800cc;
    public static final int design_ic_visibility = 0x7f0800cd;
    public static final int design_ic_visibility_off = 0x7f0800ce;
    public static final int design_password_eye = 0x7f0800cf;
    public static final int design_snackbar_background = 0x7f0800d0;
    /**
     * The two dialog_button_pressed_bg entries hold adjacent indices 0xd1 and 0xd2, and the
     * selector_dialog_button entries further down hold 0x213 and 0x214. These are four separate
     * ids, and one cannot stand in for another.
     */
    public static final int dialog_button_pressed_bg_left = 0x7f0800d1;
    public static final int dialog_button_pressed_bg_right = 0x7f0800d2;
    public static final int dialog_common_bg = 0x7f0800d3;
    public static final int dialog_loading_bg = 0x7f0800d4;
    /**
     * After dialog_loading_bg at 0xd4 the values jump to 0xf8, skipping 35 indices, 0xd5 through
     * 0xf7.
     */
    public static final int fragmentation_help = 0x7f0800f8;
    public static final int fragmentation_ic_expandable = 0x7f0800f9;
    public static final int fragmentation_ic_right = 0x7f0800fa;
    public static final int fragmentation_ic_stack = 0x7f0800fb;
    public static final int ic_check_white_48dp = 0x7f080103;
    public static final int ic_clear_white_48dp = 0x7f080104;
    /**
     * Inside the ic_ group the indices are not contiguous: 0x104 is followed by 0x107, and then by
     * 0x10c.
     */
    public static final int ic_error_outline_white_48dp = 0x7f080107;
    public static final int ic_info_outline_white_48dp = 0x7f08010c;
    /**
     * The ic_mtrl entries run from 0x114 to 0x117, and the group's last two fields then jump to
     * 0x11c and 0x11d.
     */
    public static final int ic_mtrl_checked_circle = 0x7f080114;
    public static final int ic_mtrl_chip_checked_black = 0x7f080115;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080116;
    public static final int ic_mtrl_chip_close_circle = 0x7f080117;
    public static final int ic_warning_outline_white = 0x7f08011c;
    public static final int ic_warning_white_48dp = 0x7f08011d;
    /**
     * The material_ic entries form an unbroken run from 0x162 to 0x168. The mtrl_ entries then
     * pick up at 0x17e rather than 0x169.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f080162;
    public static final int material_ic_clear_black_24dp = 0x7f080163;
    public static final int material_ic_edit_black_24dp = 0x7f080164;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080165;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080166;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080167;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080168;
    public static final int mtrl_dialog_background = 0x7f08017e;
    public static final int mtrl_dropdown_arrow = 0x7f08017f;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080180;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080181;
    public static final int mtrl_ic_cancel = 0x7f080182;
    public static final int mtrl_ic_error = 0x7f080183;
    public static final int mtrl_popupmenu_background = 0x7f080184;
    public static final int mtrl_popupmenu_background_dark = 0x7f080185;
    public static final int mtrl_tabs_default_indicator = 0x7f080186;
    /**
     * From mtrl_dialog_background at 0x17e through notify_panel_notification_icon_bg at 0x193 the
     * indices rise by one per field, across three name prefixes.
     */
    public static final int navigation_empty_icon = 0x7f080187;
    public static final int notification_action_background = 0x7f080188;
    public static final int notification_bg = 0x7f080189;
    public static final int notification_bg_low = 0x7f08018a;
    public static final int notification_bg_low_normal = 0x7f08018b;
    public static final int notification_bg_low_pressed = 0x7f08018c;
    public static final int notification_bg_normal = 0x7f08018d;
    public static final int notification_bg_normal_pressed = 0x7f08018e;
    public static final int notification_icon_background = 0x7f08018f;
    public static final int notification_template_icon_bg = 0x7f080190;
    public static final int notification_template_icon_low_bg = 0x7f080191;
    public static final int notification_tile_bg = 0x7f080192;
    public static final int notify_panel_notification_icon_bg = 0x7f080193;
    /**
     * The qmui_ entries begin at 0x1d1 after the notification entries end at 0x193, skipping the
     * 61 indices 0x194 through 0x1d0.
     */
    public static final int qmui_dialog_bg = 0x7f0801d1;
    public static final int qmui_divider = 0x7f0801d2;
    public static final int qmui_divider_bottom_bitmap = 0x7f0801d3;
    public static final int qmui_divider_top_bitmap = 0x7f0801d4;
    public static final int qmui_edittext_bg_border_bottom = 0x7f0801d5;
    public static final int qmui_icon_checkbox_checked = 0x7f0801d6;
    public static final int qmui_icon_checkbox_normal = 0x7f0801d7;
    public static final int qmui_icon_checkmark = 0x7f0801d8;
    public static final int qmui_icon_chevron = 0x7f0801d9;
    public static final int qmui_icon_notify_done = 0x7f0801da;
    public static final int qmui_icon_notify_error = 0x7f0801db;
    public static final int qmui_icon_notify_info = 0x7f0801dc;
    public static final int qmui_icon_scroll_bar = 0x7f0801dd;
    public static final int qmui_icon_switch_checked = 0x7f0801de;
    public static final int qmui_icon_switch_normal = 0x7f0801df;
    public static final int qmui_icon_tip_new = 0x7f0801e0;
    public static final int qmui_icon_topbar_back = 0x7f0801e1;
    /**
     * The list_item background names differ only in suffixes such as _inset, _left and _pressed,
     * yet each has its own consecutive index from 0x1e2 to 0x1ef. A one-word slip in a name
     * therefore still compiles and quietly picks a different drawable.
     */
    public static final int qmui_list_item_bg_with_border_bottom = 0x7f0801e2;
    public static final int qmui_list_item_bg_with_border_bottom_inset = 0x7f0801e3;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f0801e4;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f0801e5;
    public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x7f0801e6;
    public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f0801e7;
    public static final int qmui_list_item_bg_with_border_top = 0x7f0801e8;
    public static final int qmui_list_item_bg_with_border_top_inset = 0x7f0801e9;
    public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f0801ea;
    public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f0801eb;
    public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x7f0801ec;
    public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f0801ed;
    public static final int qmui_list_item_bg_with_double_border = 0x7f0801ee;
    public static final int qmui_list_item_bg_with_double_border_pressed = 0x7f0801ef;
    public static final int qmui_popup_arrow_down = 0x7f0801f0;
    public static final int qmui_popup_arrow_up = 0x7f0801f1;
    public static final int qmui_popup_bg = 0x7f0801f2;
    /**
     * The qmui_s_ fields are separate entries from the plain qmui_ fields with matching tails. For
     * example qmui_s_switch_thumb is 0x1fe while qmui_switch_thumb is 0x201, so each name must be
     * used exactly as written.
     */
    public static final int qmui_s_checkbox = 0x7f0801f3;
    public static final int qmui_s_dialog_check_mark = 0x7f0801f4;
    public static final int qmui_s_icon_switch = 0x7f0801f5;
    public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f0801f6;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f0801f7;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f0801f8;
    public static final int qmui_s_list_item_bg_with_border_double = 0x7f0801f9;
    public static final int qmui_s_list_item_bg_with_border_none = 0x7f0801fa;
    public static final int qmui_s_list_item_bg_with_border_top = 0x7f0801fb;
    public static final int qmui_s_list_item_bg_with_border_top_inset = 0x7f0801fc;
    public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f0801fd;
    public static final int qmui_s_switch_thumb = 0x7f0801fe;
    public static final int qmui_s_switch_track = 0x7f0801ff;
    /**
     * qmui_sign_count_view_bg comes between the qmui_s_ block and the qmui_switch block, and
     * indices stay consecutive from 0x1f0 through 0x206.
     */
    public static final int qmui_sign_count_view_bg = 0x7f080200;
    public static final int qmui_switch_thumb = 0x7f080201;
    public static final int qmui_switch_thumb_checked = 0x7f080202;
    public static final int qmui_switch_track = 0x7f080203;
    public static final int qmui_switch_track_checked = 0x7f080204;
    public static final int qmui_tip_dialog_bg = 0x7f080205;
    public static final int qmui_tips_point = 0x7f080206;
    /**
     * After qmui_tips_point at 0x206, the selector_ entries resume at 0x213, skipping the twelve
     * indices 0x207 through 0x212.
     */
    public static final int selector_dialog_button_left = 0x7f080213;
    public static final int selector_dialog_button_right = 0x7f080214;
    /**
     * This value jumps from 0x214 to 0x258, the widest remaining gap: 67 indices from 0x215
     * through 0x257.
     */
    public static final int test_custom_background = 0x7f080258;
    /**
     * toast_frame takes 0x25a, so index 0x259 has no field here even between two neighbours this
     * close.
     */
    public static final int toast_frame = 0x7f08025a;
    public static final int tooltip_frame_dark = 0x7f08025b;
    /**
     * This is the largest value in the class, index 0x25c, that is 604, which is well past the 210
     * fields listed. That difference is another sign that an id cannot be inferred from a field's
     * position.
     */
    public static final int tooltip_frame_light = 0x7f08025c;

    /**
     * Private, so new R$drawable() fails to compile outside this class. Nothing here needs an
     * instance, because all data is in the static constants above.
     */
    private R$drawable() {
    }
}
