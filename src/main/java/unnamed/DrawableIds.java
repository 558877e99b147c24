/*
 * Maps each name to a fixed int value so other code can refer to that value by name. Most fields
 * get their value in their declaration, which makes them compile-time constants that the compiler
 * copies into any class that reads them. The 40 blank finals get their values in the static block
 * at the end instead, so they are read from this class at run time once it has been initialized.
 * Values rise strictly in declaration order, so no two names share a value, and each blank final's
 * value falls in the numeric gap that its position leaves. The class has no methods and no mutable
 * state.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance holds nothing because every field is static.
 */
public final class DrawableIds {
   /**
    * Lowest value in the table. The next field is three higher, so 2131231034 and 2131231035 have
    * no name here.
    */
   public static final int _xpopup_shadow = 2131231033;
   /**
    * From here through abc_vector_test, the 79 abc_ names take consecutive values from 2131231036
    * to 2131231114. A name added inside this run has no free value that keeps the order ascending.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131231036;
   public static final int abc_action_bar_item_background_material = 2131231037;
   public static final int abc_btn_borderless_material = 2131231038;
   public static final int abc_btn_check_material = 2131231039;
   public static final int abc_btn_check_material_anim = 2131231040;
   public static final int abc_btn_check_to_on_mtrl_000 = 2131231041;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131231042;
   public static final int abc_btn_colored_material = 2131231043;
   public static final int abc_btn_default_mtrl_shape = 2131231044;
   public static final int abc_btn_radio_material = 2131231045;
   public static final int abc_btn_radio_material_anim = 2131231046;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131231047;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131231048;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231049;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231050;
   public static final int abc_cab_background_internal_bg = 2131231051;
   public static final int abc_cab_background_top_material = 2131231052;
   public static final int abc_cab_background_top_mtrl_alpha = 2131231053;
   public static final int abc_control_background_material = 2131231054;
   public static final int abc_dialog_material_background = 2131231055;
   public static final int abc_edit_text_material = 2131231056;
   public static final int abc_ic_ab_back_material = 2131231057;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131231058;
   public static final int abc_ic_clear_material = 2131231059;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231060;
   public static final int abc_ic_go_search_api_material = 2131231061;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231062;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131231063;
   public static final int abc_ic_menu_overflow_material = 2131231064;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231065;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231066;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131231067;
   public static final int abc_ic_search_api_material = 2131231068;
   public static final int abc_ic_voice_search_api_material = 2131231069;
   public static final int abc_item_background_holo_dark = 2131231070;
   public static final int abc_item_background_holo_light = 2131231071;
   public static final int abc_list_divider_material = 2131231072;
   public static final int abc_list_divider_mtrl_alpha = 2131231073;
   public static final int abc_list_focused_holo = 2131231074;
   public static final int abc_list_longpressed_holo = 2131231075;
   public static final int abc_list_pressed_holo_dark = 2131231076;
   public static final int abc_list_pressed_holo_light = 2131231077;
   public static final int abc_list_selector_background_transition_holo_dark = 2131231078;
   public static final int abc_list_selector_background_transition_holo_light = 2131231079;
   public static final int abc_list_selector_disabled_holo_dark = 2131231080;
   public static final int abc_list_selector_disabled_holo_light = 2131231081;
   public static final int abc_list_selector_holo_dark = 2131231082;
   public static final int abc_list_selector_holo_light = 2131231083;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231084;
   public static final int abc_popup_background_mtrl_mult = 2131231085;
   public static final int abc_ratingbar_indicator_material = 2131231086;
   public static final int abc_ratingbar_material = 2131231087;
   public static final int abc_ratingbar_small_material = 2131231088;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131231089;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231090;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231091;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131231092;
   public static final int abc_scrubber_track_mtrl_alpha = 2131231093;
   public static final int abc_seekbar_thumb_material = 2131231094;
   public static final int abc_seekbar_tick_mark_material = 2131231095;
   public static final int abc_seekbar_track_material = 2131231096;
   public static final int abc_spinner_mtrl_am_alpha = 2131231097;
   public static final int abc_spinner_textfield_background_material = 2131231098;
   public static final int abc_star_black_48dp = 2131231099;
   public static final int abc_star_half_black_48dp = 2131231100;
   public static final int abc_switch_thumb_material = 2131231101;
   public static final int abc_switch_track_mtrl_alpha = 2131231102;
   public static final int abc_tab_indicator_material = 2131231103;
   public static final int abc_tab_indicator_mtrl_alpha = 2131231104;
   public static final int abc_text_cursor_material = 2131231105;
   public static final int abc_text_select_handle_left_mtrl = 2131231106;
   public static final int abc_text_select_handle_middle_mtrl = 2131231107;
   public static final int abc_text_select_handle_right_mtrl = 2131231108;
   public static final int abc_textfield_activated_mtrl_alpha = 2131231109;
   public static final int abc_textfield_default_mtrl_alpha = 2131231110;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131231111;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131231112;
   public static final int abc_textfield_search_material = 2131231113;
   public static final int abc_vector_test = 2131231114;
   /**
    * Values jump here: 2131231286 is 172 above abc_vector_test. Later fields keep leaving gaps
    * like this, so the table does not cover one continuous range.
    */
   public static final int area_search_input_bg = 2131231286;
   public static final int avd_hide_password = 2131231334;
   public static final int avd_show_password = 2131231335;
   /**
    * The btn_ names sit in two runs of four consecutive values, 2131232151 to 2131232154 and
    * 2131232159 to 2131232162. The four values between the runs have no name here.
    */
   public static final int btn_checkbox_checked_mtrl = 2131232151;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232152;
   public static final int btn_checkbox_unchecked_mtrl = 2131232153;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232154;
   public static final int btn_radio_off_mtrl = 2131232159;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131232160;
   public static final int btn_radio_on_mtrl = 2131232161;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131232162;
   /**
    * Blank final, so it is not a compile-time constant. The static block sets it to 2131232429,
    * which lies between btn_radio_on_to_off_mtrl_animation (2131232162) and
    * common_full_open_on_phone (2131232458) and so keeps the numeric order. Code that reads it
    * loads the field at run time, and it cannot be used as a switch case label, which requires a
    * constant expression.
    */
   public static final int common_black_close;
   public static final int common_full_open_on_phone = 2131232458;
   /**
    * The 18 names from here through common_google_signin_btn_text_light_normal_background take
    * consecutive values from 2131232460 to 2131232477. The value 2131232459, just above
    * common_full_open_on_phone, has no name.
    */
   public static final int common_google_signin_btn_icon_dark = 2131232460;
   public static final int common_google_signin_btn_icon_dark_focused = 2131232461;
   public static final int common_google_signin_btn_icon_dark_normal = 2131232462;
   public static final int common_google_signin_btn_icon_dark_normal_background = 2131232463;
   public static final int common_google_signin_btn_icon_disabled = 2131232464;
   public static final int common_google_signin_btn_icon_light = 2131232465;
   public static final int common_google_signin_btn_icon_light_focused = 2131232466;
   public static final int common_google_signin_btn_icon_light_normal = 2131232467;
   public static final int common_google_signin_btn_icon_light_normal_background = 2131232468;
   public static final int common_google_signin_btn_text_dark = 2131232469;
   public static final int common_google_signin_btn_text_dark_focused = 2131232470;
   public static final int common_google_signin_btn_text_dark_normal = 2131232471;
   public static final int common_google_signin_btn_text_dark_normal_background = 2131232472;
   public static final int common_google_signin_btn_text_disabled = 2131232473;
   public static final int common_google_signin_btn_text_light = 2131232474;
   public static final int common_google_signin_btn_text_light_focused = 2131232475;
   public static final int common_google_signin_btn_text_light_normal = 2131232476;
   public static final int common_google_signin_btn_text_light_normal_background = 2131232477;
   /**
    * Five consecutive values, 2131232626 to 2131232630, for the design_ names.
    */
   public static final int design_fab_background = 2131232626;
   public static final int design_ic_visibility = 2131232627;
   public static final int design_ic_visibility_off = 2131232628;
   public static final int design_password_eye = 2131232629;
   public static final int design_snackbar_background = 2131232630;
   /**
    * Two adjacent values. The nearest neighbours are 243 below (design_snackbar_background) and
    * 307 above (ic_clock_black_24dp).
    */
   public static final int googleg_disabled_color_18 = 2131232873;
   public static final int googleg_standard_color_18 = 2131232874;
   /**
    * The ic_ names come from separate stretches of the range, not one run: 2131233181, then
    * 2131233456, then 2131233463 to 2131233465, then 2131233488 to 2131233491.
    */
   public static final int ic_clock_black_24dp = 2131233181;
   public static final int ic_keyboard_black_24dp = 2131233456;
   public static final int ic_m3_chip_check = 2131233463;
   public static final int ic_m3_chip_checked_circle = 2131233464;
   public static final int ic_m3_chip_close = 2131233465;
   public static final int ic_mtrl_checked_circle = 2131233488;
   public static final int ic_mtrl_chip_checked_black = 2131233489;
   public static final int ic_mtrl_chip_checked_circle = 2131233490;
   public static final int ic_mtrl_chip_close_circle = 2131233491;
   public static final int icon_down_n = 2131233778;
   public static final int icon_down_s = 2131233779;
   /**
    * Blank final set in the static block to 2131233910. That value lies between icon_down_s
    * (2131233779) and m3_appbar_background (2131234502).
    */
   public static final int icon_search_magnifier;
   /**
    * m3_appbar_background is 2131234502 and the next m3_ name is 2131234506, so 2131234503 to
    * 2131234505 have no name. The six m3_ names after it are consecutive.
    */
   public static final int m3_appbar_background = 2131234502;
   public static final int m3_popupmenu_background_overlay = 2131234506;
   public static final int m3_radiobutton_ripple = 2131234507;
   public static final int m3_selection_control_ripple = 2131234508;
   public static final int m3_tabs_background = 2131234509;
   public static final int m3_tabs_line_indicator = 2131234510;
   public static final int m3_tabs_rounded_line_indicator = 2131234511;
   public static final int m3_tabs_transparent_background = 2131234512;
   /**
    * Ten consecutive material_ values, 2131234540 through 2131234549.
    */
   public static final int material_cursor_drawable = 2131234540;
   public static final int material_ic_calendar_black_24dp = 2131234541;
   public static final int material_ic_clear_black_24dp = 2131234542;
   public static final int material_ic_edit_black_24dp = 2131234543;
   public static final int material_ic_keyboard_arrow_left_black_24dp = 2131234544;
   public static final int material_ic_keyboard_arrow_next_black_24dp = 2131234545;
   public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131234546;
   public static final int material_ic_keyboard_arrow_right_black_24dp = 2131234547;
   public static final int material_ic_menu_arrow_down_black_24dp = 2131234548;
   public static final int material_ic_menu_arrow_up_black_24dp = 2131234549;
   /**
    * The mtrl_ names start with five consecutive values, 2131234629 to 2131234633. They then skip
    * to 2131234637, then 2131234639 to 2131234641, then 2131234654.
    */
   public static final int mtrl_dialog_background = 2131234629;
   public static final int mtrl_dropdown_arrow = 2131234630;
   public static final int mtrl_ic_arrow_drop_down = 2131234631;
   public static final int mtrl_ic_arrow_drop_up = 2131234632;
   public static final int mtrl_ic_cancel = 2131234633;
   public static final int mtrl_ic_error = 2131234637;
   public static final int mtrl_navigation_bar_item_background = 2131234639;
   public static final int mtrl_popupmenu_background = 2131234640;
   public static final int mtrl_popupmenu_background_overlay = 2131234641;
   public static final int mtrl_tabs_default_indicator = 2131234654;
   public static final int navigation_empty_icon = 2131234667;
   /**
    * Eleven notification_ names take 2131234729 through 2131234739.
    * notify_panel_notification_icon_bg follows at 2131234742, after two values with no name.
    */
   public static final int notification_action_background = 2131234729;
   public static final int notification_bg = 2131234730;
   public static final int notification_bg_low = 2131234731;
   public static final int notification_bg_low_normal = 2131234732;
   public static final int notification_bg_low_pressed = 2131234733;
   public static final int notification_bg_normal = 2131234734;
   public static final int notification_bg_normal_pressed = 2131234735;
   public static final int notification_icon_background = 2131234736;
   public static final int notification_template_icon_bg = 2131234737;
   public static final int notification_template_icon_low_bg = 2131234738;
   public static final int notification_tile_bg = 2131234739;
   public static final int notify_panel_notification_icon_bg = 2131234742;
   /**
    * Start of the os_cw_ block. Its 128 names cover 2131234765 through 2131234892 with no gap, and
    * 38 of them are blank finals. The static block gives those 38 values in the same order,
    * filling exactly the holes between the initialized ones. For example,
    * os_cw_color_theme_selector is 2131234793, os_cw_common_feedback_info gets 2131234794 in the
    * static block, and os_cw_common_nav_back is 2131234795.
    */
   public static final int os_cw__box_checked = 2131234765;
   public static final int os_cw_background_gray_corner_shape = 2131234766;
   public static final int os_cw_background_white_corner_shape = 2131234767;
   public static final int os_cw_background_white_shape = 2131234768;
   public static final int os_cw_black_a4_shape = 2131234769;
   public static final int os_cw_box_checked_1 = 2131234770;
   public static final int os_cw_button_bg_n = 2131234771;
   public static final int os_cw_button_gray_text_d = 2131234772;
   public static final int os_cw_button_gray_text_n = 2131234773;
   public static final int os_cw_button_gray_text_selector = 2131234774;
   public static final int os_cw_button_ring_bg_shape_n = 2131234775;
   public static final int os_cw_button_theme_bg_d = 2131234776;
   public static final int os_cw_button_theme_bg_n = 2131234777;
   public static final int os_cw_button_theme_bg_p = 2131234778;
   public static final int os_cw_button_theme_bg_selector = 2131234779;
   public static final int os_cw_button_theme_text_d = 2131234780;
   public static final int os_cw_button_theme_text_n = 2131234781;
   public static final int os_cw_button_theme_text_p = 2131234782;
   public static final int os_cw_button_theme_text_selector = 2131234783;
   public static final int os_cw_card_shadow = 2131234784;
   public static final int os_cw_checkbox_selector = 2131234785;
   public static final int os_cw_clear = 2131234786;
   public static final int os_cw_color_a4_oval = 2131234787;
   public static final int os_cw_color_text_btn_selector = 2131234788;
   public static final int os_cw_color_text_color_black_selector = 2131234789;
   public static final int os_cw_color_text_color_white_selector = 2131234790;
   public static final int os_cw_color_text_gray_selector = 2131234791;
   public static final int os_cw_color_theme_color_selector = 2131234792;
   public static final int os_cw_color_theme_selector = 2131234793;
   public static final int os_cw_common_feedback_info;
   public static final int os_cw_common_nav_back = 2131234795;
   public static final int os_cw_coner_8_shape = 2131234796;
   public static final int os_cw_custom_toast_bg = 2131234797;
   public static final int os_cw_custom_toast_bg_2 = 2131234798;
   public static final int os_cw_dialog_bg_light = 2131234799;
   public static final int os_cw_divider_menu = 2131234800;
   public static final int os_cw_down_arrow = 2131234801;
   public static final int os_cw_download_bg_shape = 2131234802;
   /**
    * os_cw_download_icon_failure and os_cw_emotionstore_progresscancelbtn get 2131234803 and
    * 2131234805 in the static block. These values interleave with os_cw_edittext_line (2131234804)
    * and os_cw_error (2131234806).
    */
   public static final int os_cw_download_icon_failure;
   public static final int os_cw_edittext_line = 2131234804;
   public static final int os_cw_emotionstore_progresscancelbtn;
   public static final int os_cw_error = 2131234806;
   public static final int os_cw_et_bg_shape = 2131234807;
   /**
    * These eight blank finals get 2131234808 through 2131234815 in the static block. That places
    * them directly after os_cw_et_bg_shape (2131234807) and before os_cw_ic_3_icon_close2
    * (2131234816).
    */
   public static final int os_cw_feedback_error;
   public static final int os_cw_feedback_info;
   public static final int os_cw_feedback_success;
   public static final int os_cw_feedback_warning;
   public static final int os_cw_feedback_white_error;
   public static final int os_cw_feedback_white_info;
   public static final int os_cw_feedback_white_success;
   public static final int os_cw_feedback_white_warn;
   public static final int os_cw_ic_3_icon_close2 = 2131234816;
   public static final int os_cw_ic__arrowright_s;
   public static final int os_cw_ic_batch_copy = 2131234818;
   public static final int os_cw_ic_common_arrow_right = 2131234819;
   public static final int os_cw_ic_done_blue_24dp;
   public static final int os_cw_ic_filter = 2131234821;
   /**
    * Three consecutive blank finals, 2131234822 to 2131234824. They sit between os_cw_ic_filter
    * (2131234821) and os_cw_ic_radio_box_checked_d (2131234825).
    */
   public static final int os_cw_ic_launcher;
   public static final int os_cw_ic_osdc_icons_pop_close;
   public static final int os_cw_ic_radio_box_checked;
   public static final int os_cw_ic_radio_box_checked_d = 2131234825;
   public static final int os_cw_ic_radio_box_d = 2131234826;
   public static final int os_cw_ic_radio_box_n;
   public static final int os_cw_ic_radio_box_part_checked;
   public static final int os_cw_ic_refresh = 2131234829;
   public static final int os_cw_ic_slider_minus = 2131234830;
   public static final int os_cw_ic_slider_plus = 2131234831;
   /**
    * Four blank finals in a row, assigned 2131234832 to 2131234835. os_cw_icon_pop_close_n then
    * continues at 2131234836.
    */
   public static final int os_cw_ic_tab_filter_down;
   public static final int os_cw_ic_tab_filter_up;
   public static final int os_cw_icon_complete;
   public static final int os_cw_icon_failure;
   public static final int os_cw_icon_pop_close_n = 2131234836;
   public static final int os_cw_icon_pop_warning;
   public static final int os_cw_icon_success;
   public static final int os_cw_left_padding_divider = 2131234839;
   public static final int os_cw_loading_close = 2131234840;
   public static final int os_cw_loading_dialog_bg = 2131234841;
   public static final int os_cw_loading_rotate = 2131234842;
   /**
    * Four blank finals, 2131234843 to 2131234846, following os_cw_loading_rotate (2131234842).
    */
   public static final int os_cw_normal_remind_error_shape;
   public static final int os_cw_normal_remind_info_shape;
   public static final int os_cw_normal_remind_success_shape;
   public static final int os_cw_normal_remind_warn_shape;
   public static final int os_cw_operation_close = 2131234847;
   public static final int os_cw_oval = 2131234848;
   public static final int os_cw_popmenu_background = 2131234849;
   public static final int os_cw_popmenu_down_background = 2131234850;
   public static final int os_cw_popmenu_up_background = 2131234851;
   public static final int os_cw_prompt_icon_info = 2131234852;
   public static final int os_cw_prompt_icon_logo_close = 2131234853;
   /**
    * Three blank finals, 2131234854 to 2131234856, directly after os_cw_prompt_icon_logo_close
    * (2131234853).
    */
   public static final int os_cw_prompt_icon_logo_info;
   public static final int os_cw_prompt_icon_logo_info_error;
   public static final int os_cw_prompt_icon_logo_question;
   public static final int os_cw_radio_box_selector = 2131234857;
   /**
    * These four get 2131234858 to 2131234861 through the static block. That places them between
    * os_cw_radio_box_selector (2131234857) and os_cw_require_icon (2131234862).
    */
   public static final int os_cw_remind_error_shape;
   public static final int os_cw_remind_info_shape;
   public static final int os_cw_remind_success_shape;
   public static final int os_cw_remind_warn_shape;
   public static final int os_cw_require_icon = 2131234862;
   public static final int os_cw_round_conner_dialog_bg = 2131234863;
   public static final int os_cw_select = 2131234864;
   public static final int os_cw_slider_degress = 2131234865;
   public static final int os_cw_slider_discrete_cover = 2131234866;
   public static final int os_cw_slider_discrete_cover_curr = 2131234867;
   public static final int os_cw_slider_discrete_cover_curr_d = 2131234868;
   public static final int os_cw_slider_discrete_uncover = 2131234869;
   public static final int os_cw_slider_msg_bg = 2131234870;
   public static final int os_cw_slider_point_bg = 2131234871;
   public static final int os_cw_slider_point_bg_d = 2131234872;
   public static final int os_cw_sub_button_bg_d = 2131234873;
   public static final int os_cw_sub_button_bg_n = 2131234874;
   public static final int os_cw_sub_button_bg_p = 2131234875;
   public static final int os_cw_sub_button_bg_selector = 2131234876;
   public static final int os_cw_tag_bg_selector = 2131234877;
   public static final int os_cw_tag_checked_bg = 2131234878;
   public static final int os_cw_tag_color_selector = 2131234879;
   public static final int os_cw_tag_normal_bg = 2131234880;
   public static final int os_cw_tag_oval_bg = 2131234881;
   /**
    * Blank finals 2131234882 and 2131234883. The next two initialized names continue the run at
    * 2131234884 and 2131234885.
    */
   public static final int os_cw_timelineview_ic_success;
   public static final int os_cw_timelineview_layer_dot;
   public static final int os_cw_timelineview_ring_brand = 2131234884;
   public static final int os_cw_timelineview_ring_gray = 2131234885;
   /**
    * Set to 2131234886 in the static block. The initialized names after it continue at 2131234887.
    */
   public static final int os_cw_unallocated_line_48;
   public static final int os_cw_verfiycode_disable_shape = 2131234887;
   public static final int os_cw_verfiycode_shape = 2131234888;
   public static final int os_cw_verifycode_selector = 2131234889;
   public static final int os_cw_white_a100_shape = 2131234890;
   public static final int os_cw_white_corner_8_shape = 2131234891;
   /**
    * Last os_cw_ value, 2131234892, closing the run of 128.
    */
   public static final int os_cw_white_corner_shape = 2131234892;
   /**
    * The two tooltip_ names have the highest values, 2131236070 and 2131236071. They sit 1178
    * above the end of the os_cw_ block.
    */
   public static final int tooltip_frame_dark = 2131236070;
   public static final int tooltip_frame_light = 2131236071;

   static {
      // Runs once, when the class is first initialized. Java requires each blank final static
      // field to be assigned exactly once here, so a missing or repeated assignment fails
      // compilation. Until this block finishes, these 40 fields read as 0, which only shows if
      // code reads them during this class's own initialization. The assignments follow declaration
      // order.
      common_black_close = 2131232429;
      icon_search_magnifier = 2131233910;
      os_cw_common_feedback_info = 2131234794;
      os_cw_download_icon_failure = 2131234803;
      os_cw_emotionstore_progresscancelbtn = 2131234805;
      os_cw_feedback_error = 2131234808;
      os_cw_feedback_info = 2131234809;
      os_cw_feedback_success = 2131234810;
      os_cw_feedback_warning = 2131234811;
      os_cw_feedback_white_error = 2131234812;
      os_cw_feedback_white_info = 2131234813;
      os_cw_feedback_white_success = 2131234814;
      os_cw_feedback_white_warn = 2131234815;
      os_cw_ic__arrowright_s = 2131234817;
      os_cw_ic_done_blue_24dp = 2131234820;
      os_cw_ic_launcher = 2131234822;
      os_cw_ic_osdc_icons_pop_close = 2131234823;
      os_cw_ic_radio_box_checked = 2131234824;
      os_cw_ic_radio_box_n = 2131234827;
      os_cw_ic_radio_box_part_checked = 2131234828;
      os_cw_ic_tab_filter_down = 2131234832;
      os_cw_ic_tab_filter_up = 2131234833;
      os_cw_icon_complete = 2131234834;
      os_cw_icon_failure = 2131234835;
      os_cw_icon_pop_warning = 2131234837;
      os_cw_icon_success = 2131234838;
      os_cw_normal_remind_error_shape = 2131234843;
      os_cw_normal_remind_info_shape = 2131234844;
      os_cw_normal_remind_success_shape = 2131234845;
      os_cw_normal_remind_warn_shape = 2131234846;
      os_cw_prompt_icon_logo_info = 2131234854;
      os_cw_prompt_icon_logo_info_error = 2131234855;
      os_cw_prompt_icon_logo_question = 2131234856;
      os_cw_remind_error_shape = 2131234858;
      os_cw_remind_info_shape = 2131234859;
      os_cw_remind_success_shape = 2131234860;
      os_cw_remind_warn_shape = 2131234861;
      os_cw_timelineview_ic_success = 2131234882;
      os_cw_timelineview_layer_dot = 2131234883;
      // Last and highest value set here. Every value in this block therefore lies inside the range
      // the initialized fields already span, 2131231033 to 2131236071.
      os_cw_unallocated_line_48 = 2131234886;
   }
}
