/*
 * Maps each of this app's drawable resource names to the int id that Android resource calls take
 * in place of the name. The constants live as static final fields on one final class. Every value
 * has the Android layout 0x7f07NNNN: the top byte 0x7f marks the app's own package, the next byte
 * 0x07 is the resource type shared by every field here, and the low 16 bits are the entry index.
 * The index rises by one per field in the order listed. There is no state, method or call order.
 * Correctness rests only on each value matching the resource table packaged with the app.
 */
package com.privevik.app;

/**
 * A holder of constants only: code reads a field as R$drawable.name and never needs an instance.
 * Each field is static final and set from a literal, which makes it a compile-time constant under
 * Java rules. A class that reads one gets the number copied into its own bytecode when compiled.
 * If a value here changes, every class using it must be recompiled, or it keeps the old id and
 * finds the wrong drawable or none.
 */
public final class R$drawable {
 /**
  * Lowest id in the table. The low 16 bits are 0x0006, so this is entry 6 of the drawable type.
  * Printed in decimal, as logs and debuggers show it, 0x7f070006 is 2130706432 + 458752 + 6 =
  * 2131165190, which helps match a logged id back to a field name.
  */
 public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;
 /**
  * Each following field is exactly one above the field before it, so 0x7f070007 here is entry 7.
  * This adjacency holds only inside this table. An id is a lookup key, not a quantity, so code
  * should name the field rather than add offsets to a neighbour.
  */
 public static final int abc_action_bar_item_background_material=0x7f070007;
 public static final int abc_btn_borderless_material=0x7f070008;
 public static final int abc_btn_check_material=0x7f070009;
 /**
  * The ids here follow the field order, not the digits at the end of the name.
  * abc_btn_check_to_on_mtrl_000 is 0x7f070009 and the _015 field just below is 0x7f07000a, one
  * apart, even though the suffixes differ by fifteen.
  */
 public static final int abc_btn_check_to_on_mtrl_000=0x7f07000a;
 public static final int abc_btn_check_to_on_mtrl_015=0x7f07000b;
 public static final int abc_btn_colored_material=0x7f07000c;
 public static final int abc_btn_default_mtrl_shape=0x7f07000d;
 public static final int abc_btn_radio_material=0x7f07000e;
 public static final int abc_btn_radio_to_on_mtrl_000=0x7f07000f;
 public static final int abc_btn_radio_to_on_mtrl_015=0x7f070010;
 /**
  * A second case of the same rule: the _00001 and _00012 fields get 0x7f070011 and 0x7f070012,
  * adjacent entries, whatever their suffixes read.
  */
 public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070011;
 public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070012;
 public static final int abc_cab_background_internal_bg=0x7f070013;
 public static final int abc_cab_background_top_material=0x7f070014;
 public static final int abc_cab_background_top_mtrl_alpha=0x7f070015;
 public static final int abc_control_background_material=0x7f070016;
 public static final int abc_dialog_material_background=0x7f070017;
 public static final int abc_edit_text_material=0x7f070018;
 public static final int abc_ic_ab_back_material=0x7f070019;
 public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001a;
 public static final int abc_ic_clear_material=0x7f07001b;
 public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001c;
 public static final int abc_ic_go_search_api_material=0x7f07001d;
 public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f07001e;
 public static final int abc_ic_menu_cut_mtrl_alpha=0x7f07001f;
 public static final int abc_ic_menu_overflow_material=0x7f070020;
 public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070021;
 public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070022;
 public static final int abc_ic_menu_share_mtrl_alpha=0x7f070023;
 public static final int abc_ic_search_api_material=0x7f070024;
 public static final int abc_ic_star_black_16dp=0x7f070025;
 public static final int abc_ic_star_black_36dp=0x7f070026;
 public static final int abc_ic_star_black_48dp=0x7f070027;
 public static final int abc_ic_star_half_black_16dp=0x7f070028;
 public static final int abc_ic_star_half_black_36dp=0x7f070029;
 public static final int abc_ic_star_half_black_48dp=0x7f07002a;
 public static final int abc_ic_voice_search_api_material=0x7f07002b;
 /**
  * Paired dark and light names are two separate entries, 0x7f07002c and 0x7f07002d, not one id
  * with a variant. Passing the wrong constant silently selects the other drawable, with no error.
  */
 public static final int abc_item_background_holo_dark=0x7f07002c;
 public static final int abc_item_background_holo_light=0x7f07002d;
 public static final int abc_list_divider_material=0x7f07002e;
 public static final int abc_list_divider_mtrl_alpha=0x7f07002f;
 public static final int abc_list_focused_holo=0x7f070030;
 public static final int abc_list_longpressed_holo=0x7f070031;
 public static final int abc_list_pressed_holo_dark=0x7f070032;
 public static final int abc_list_pressed_holo_light=0x7f070033;
 public static final int abc_list_selector_background_transition_holo_dark=0x7f070034;
 public static final int abc_list_selector_background_transition_holo_light=0x7f070035;
 public static final int abc_list_selector_disabled_holo_dark=0x7f070036;
 public static final int abc_list_selector_disabled_holo_light=0x7f070037;
 public static final int abc_list_selector_holo_dark=0x7f070038;
 public static final int abc_list_selector_holo_light=0x7f070039;
 public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f07003a;
 public static final int abc_popup_background_mtrl_mult=0x7f07003b;
 public static final int abc_ratingbar_indicator_material=0x7f07003c;
 public static final int abc_ratingbar_material=0x7f07003d;
 public static final int abc_ratingbar_small_material=0x7f07003e;
 public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07003f;
 public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070040;
 public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f070041;
 public static final int abc_scrubber_primary_mtrl_alpha=0x7f070042;
 public static final int abc_scrubber_track_mtrl_alpha=0x7f070043;
 public static final int abc_seekbar_thumb_material=0x7f070044;
 public static final int abc_seekbar_tick_mark_material=0x7f070045;
 public static final int abc_seekbar_track_material=0x7f070046;
 public static final int abc_spinner_mtrl_am_alpha=0x7f070047;
 public static final int abc_spinner_textfield_background_material=0x7f070048;
 public static final int abc_switch_thumb_material=0x7f070049;
 public static final int abc_switch_track_mtrl_alpha=0x7f07004a;
 public static final int abc_tab_indicator_material=0x7f07004b;
 public static final int abc_tab_indicator_mtrl_alpha=0x7f07004c;
 public static final int abc_text_cursor_material=0x7f07004d;
 public static final int abc_text_select_handle_left_mtrl_dark=0x7f07004e;
 public static final int abc_text_select_handle_left_mtrl_light=0x7f07004f;
 public static final int abc_text_select_handle_middle_mtrl_dark=0x7f070050;
 public static final int abc_text_select_handle_middle_mtrl_light=0x7f070051;
 public static final int abc_text_select_handle_right_mtrl_dark=0x7f070052;
 public static final int abc_text_select_handle_right_mtrl_light=0x7f070053;
 public static final int abc_textfield_activated_mtrl_alpha=0x7f070054;
 public static final int abc_textfield_default_mtrl_alpha=0x7f070055;
 public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070056;
 public static final int abc_textfield_search_default_mtrl_alpha=0x7f070057;
 public static final int abc_textfield_search_material=0x7f070058;
 /**
  * Last of the 84 fields that share the abc_ prefix, which run from entry 6 (0x7f070006) to entry
  * 89 (0x7f070059).
  */
 public static final int abc_vector_test=0x7f070059;
 /**
  * Entry 0x5a = 90 continues straight on from the abc_ group. The prefix grouping comes only from
  * the order of names; the ids carry no group boundary.
  */
 public static final int animation_list_refresh_tm_pull=0x7f07005a;
 public static final int avd_hide_password=0x7f07005b;
 public static final int avd_show_password=0x7f07005c;
 /**
  * The bg_ fields take entries 0x5d to 0x80, 36 in all. bg_transparent (0x80) comes before
  * bga_sbl_shadow (0x81) because the names are ordered by character, and '_' sorts before 'a'.
  */
 public static final int bg_alpha=0x7f07005d;
 public static final int bg_banner_bottom=0x7f07005e;
 public static final int bg_btn_selector=0x7f07005f;
 public static final int bg_catalog_selected=0x7f070060;
 public static final int bg_catalog_unselected=0x7f070061;
 public static final int bg_comic_chapter=0x7f070062;
 public static final int bg_comic_detail_cover=0x7f070063;
 public static final int bg_comic_detail_read_shadow=0x7f070064;
 public static final int bg_content_with_shadow=0x7f070065;
 public static final int bg_daily_comic=0x7f070066;
 public static final int bg_daily_lable=0x7f070067;
 public static final int bg_download=0x7f070068;
 public static final int bg_download_done=0x7f070069;
 public static final int bg_download_filter=0x7f07006a;
 public static final int bg_download_selected=0x7f07006b;
 public static final int bg_download_unselect=0x7f07006c;
 /**
  * The _normal, _selected and _selector names form three distinct ids, 0x6d, 0x6e and 0x6f. Each
  * is an independent resource handle; the table does not express any link between them.
  */
 public static final int bg_fb_login_normal=0x7f07006d;
 public static final int bg_fb_login_selected=0x7f07006e;
 public static final int bg_fb_selector=0x7f07006f;
 public static final int bg_gender_tag=0x7f070070;
 public static final int bg_gp_login_normal=0x7f070071;
 public static final int bg_gp_login_selected=0x7f070072;
 public static final int bg_gp_selector=0x7f070073;
 public static final int bg_last_chapter=0x7f070074;
 public static final int bg_last_reader=0x7f070075;
 public static final int bg_mine_head=0x7f070076;
 public static final int bg_mine_header=0x7f070077;
 public static final int bg_profile_header_female=0x7f070078;
 public static final int bg_profile_header_male=0x7f070079;
 public static final int bg_splash=0x7f07007a;
 public static final int bg_tab_circle=0x7f07007b;
 public static final int bg_tab_line=0x7f07007c;
 public static final int bg_tab_shadow=0x7f07007d;
 public static final int bg_tag=0x7f07007e;
 public static final int bg_tag_channel=0x7f07007f;
 public static final int bg_transparent=0x7f070080;
 public static final int bga_sbl_shadow=0x7f070081;
 public static final int black_background=0x7f070082;
 /**
  * The btn_ fields occupy entries 0x83 to 0x8f, thirteen ids. btn_about_setting_bg and
  * btn_bg_about_setting are different entries (0x83 and 0x86) despite sharing their words.
  */
 public static final int btn_about_setting_bg=0x7f070083;
 public static final int btn_about_setting_normal=0x7f070084;
 public static final int btn_about_setting_selected=0x7f070085;
 public static final int btn_bg_about_setting=0x7f070086;
 public static final int btn_bg_write_comment=0x7f070087;
 public static final int btn_download=0x7f070088;
 public static final int btn_left_arrow=0x7f070089;
 public static final int btn_normal_style=0x7f07008a;
 public static final int btn_right_arrow=0x7f07008b;
 public static final int btn_send_comment=0x7f07008c;
 public static final int btn_send_update_notification=0x7f07008d;
 public static final int btn_tag_selector=0x7f07008e;
 public static final int btn_unlock_chapter=0x7f07008f;
 /**
  * The 28 fields with the com_facebook_ prefix take the contiguous range 0x90 to 0xab, entries 144
  * to 171.
  */
 public static final int com_facebook_auth_dialog_background=0x7f070090;
 public static final int com_facebook_auth_dialog_cancel_background=0x7f070091;
 public static final int com_facebook_auth_dialog_header_background=0x7f070092;
 public static final int com_facebook_button_background=0x7f070093;
 public static final int com_facebook_button_icon=0x7f070094;
 public static final int com_facebook_button_icon_blue=0x7f070095;
 public static final int com_facebook_button_icon_white=0x7f070096;
 public static final int com_facebook_button_like_background=0x7f070097;
 public static final int com_facebook_button_like_icon_selected=0x7f070098;
 public static final int com_facebook_button_login_background=0x7f070099;
 public static final int com_facebook_button_login_logo=0x7f07009a;
 public static final int com_facebook_button_login_silver_background=0x7f07009b;
 public static final int com_facebook_button_send_background=0x7f07009c;
 public static final int com_facebook_button_send_icon_blue=0x7f07009d;
 public static final int com_facebook_button_send_icon_white=0x7f07009e;
 public static final int com_facebook_close=0x7f07009f;
 public static final int com_facebook_favicon_blue=0x7f0700a0;
 public static final int com_facebook_profile_picture_blank_portrait=0x7f0700a1;
 public static final int com_facebook_profile_picture_blank_square=0x7f0700a2;
 public static final int com_facebook_send_button_icon=0x7f0700a3;
 public static final int com_facebook_tooltip_black_background=0x7f0700a4;
 public static final int com_facebook_tooltip_black_bottomnub=0x7f0700a5;
 public static final int com_facebook_tooltip_black_topnub=0x7f0700a6;
 public static final int com_facebook_tooltip_black_xout=0x7f0700a7;
 public static final int com_facebook_tooltip_blue_background=0x7f0700a8;
 public static final int com_facebook_tooltip_blue_bottomnub=0x7f0700a9;
 public static final int com_facebook_tooltip_blue_topnub=0x7f0700aa;
 public static final int com_facebook_tooltip_blue_xout=0x7f0700ab;
 /**
  * comments_empty (0xac) follows the com_facebook_ block because "com_" sorts before "comm": '_'
  * is 0x5F, below 'm' at 0x6D.
  */
 public static final int comments_empty=0x7f0700ac;
 public static final int common_full_open_on_phone=0x7f0700ad;
 /**
  * The 18 common_google_signin_btn_ fields run from 0xae to 0xbf. Their focused, normal and
  * disabled names are each a separate entry, looked up on their own.
  */
 public static final int common_google_signin_btn_icon_dark=0x7f0700ae;
 public static final int common_google_signin_btn_icon_dark_focused=0x7f0700af;
 public static final int common_google_signin_btn_icon_dark_normal=0x7f0700b0;
 public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0700b1;
 public static final int common_google_signin_btn_icon_disabled=0x7f0700b2;
 public static final int common_google_signin_btn_icon_light=0x7f0700b3;
 public static final int common_google_signin_btn_icon_light_focused=0x7f0700b4;
 public static final int common_google_signin_btn_icon_light_normal=0x7f0700b5;
 public static final int common_google_signin_btn_icon_light_normal_background=0x7f0700b6;
 public static final int common_google_signin_btn_text_dark=0x7f0700b7;
 public static final int common_google_signin_btn_text_dark_focused=0x7f0700b8;
 public static final int common_google_signin_btn_text_dark_normal=0x7f0700b9;
 public static final int common_google_signin_btn_text_dark_normal_background=0x7f0700ba;
 public static final int common_google_signin_btn_text_disabled=0x7f0700bb;
 public static final int common_google_signin_btn_text_light=0x7f0700bc;
 public static final int common_google_signin_btn_text_light_focused=0x7f0700bd;
 public static final int common_google_signin_btn_text_light_normal=0x7f0700be;
 public static final int common_google_signin_btn_text_light_normal_background=0x7f0700bf;
 public static final int design_bottom_navigation_item_background=0x7f0700c0;
 public static final int design_fab_background=0x7f0700c1;
 public static final int design_ic_visibility=0x7f0700c2;
 public static final int design_ic_visibility_off=0x7f0700c3;
 public static final int design_password_eye=0x7f0700c4;
 public static final int design_snackbar_background=0x7f0700c5;
 /**
  * Entries 0xc6 and 0xc7. The trailing 18 is part of the name only and has no bearing on the
  * value.
  */
 public static final int googleg_disabled_color_18=0x7f0700c6;
 public static final int googleg_standard_color_18=0x7f0700c7;
 public static final int gray_radius=0x7f0700c8;
 public static final int ic_mtrl_chip_checked_black=0x7f0700c9;
 public static final int ic_mtrl_chip_checked_circle=0x7f0700ca;
 public static final int ic_mtrl_chip_close_circle=0x7f0700cb;
 /**
  * Start of the icon_ fields, the largest group. It runs from 0xcc (entry 204) to 0x175 (entry
  * 373), 170 consecutive ids.
  */
 public static final int icon_about=0x7f0700cc;
 public static final int icon_account=0x7f0700cd;
 public static final int icon_address=0x7f0700ce;
 public static final int icon_arrow_gray=0x7f0700cf;
 public static final int icon_avatar=0x7f0700d0;
 public static final int icon_avator_guest=0x7f0700d1;
 public static final int icon_back_normal=0x7f0700d2;
 public static final int icon_back_selected=0x7f0700d3;
 public static final int icon_big=0x7f0700d4;
 public static final int icon_bookstore_collected=0x7f0700d5;
 public static final int icon_bookstore_download=0x7f0700d6;
 public static final int icon_bookstore_edit_mode=0x7f0700d7;
 public static final int icon_bookstore_fail=0x7f0700d8;
 public static final int icon_bookstore_file=0x7f0700d9;
 public static final int icon_bookstore_history=0x7f0700da;
 public static final int icon_bookstore_history_read=0x7f0700db;
 public static final int icon_bookstore_pause=0x7f0700dc;
 public static final int icon_bookstore_progress=0x7f0700dd;
 public static final int icon_calendar=0x7f0700de;
 public static final int icon_camera_female=0x7f0700df;
 public static final int icon_camera_male=0x7f0700e0;
 public static final int icon_catalog=0x7f0700e1;
 public static final int icon_chapter_end=0x7f0700e2;
 public static final int icon_circle=0x7f0700e3;
 public static final int icon_clean=0x7f0700e4;
 public static final int icon_clear_cache=0x7f0700e5;
 public static final int icon_close=0x7f0700e6;
 public static final int icon_coin=0x7f0700e7;
 public static final int icon_comic_detail_book=0x7f0700e8;
 public static final int icon_comic_detail_chapter_like=0x7f0700e9;
 public static final int icon_comic_detail_collect=0x7f0700ea;
 public static final int icon_comic_detail_desc_start=0x7f0700eb;
 public static final int icon_comic_detail_down=0x7f0700ec;
 public static final int icon_comic_detail_download=0x7f0700ed;
 public static final int icon_comic_detail_leaves=0x7f0700ee;
 public static final int icon_comic_detail_uncollect=0x7f0700ef;
 public static final int icon_comic_new=0x7f0700f0;
 public static final int icon_comment_replay=0x7f0700f1;
 public static final int icon_comment_send=0x7f0700f2;
 public static final int icon_comment_send_disable=0x7f0700f3;
 public static final int icon_comments=0x7f0700f4;
 public static final int icon_delete=0x7f0700f5;
 public static final int icon_down_get_more=0x7f0700f6;
 /**
  * icon_download2 (0xf7) sorts ahead of icon_download_action (0xf8) because the character '2'
  * (0x32) comes before '_' (0x5F). Appending a digit to a name can therefore move it well away
  * from names that share its other words.
  */
 public static final int icon_download2=0x7f0700f7;
 public static final int icon_download_action=0x7f0700f8;
 public static final int icon_download_check_disable=0x7f0700f9;
 public static final int icon_download_checked=0x7f0700fa;
 public static final int icon_download_delete_clear=0x7f0700fb;
 public static final int icon_download_delete_clear_no=0x7f0700fc;
 public static final int icon_download_delete_select_all=0x7f0700fd;
 public static final int icon_download_delete_select_all_no=0x7f0700fe;
 public static final int icon_download_normal=0x7f0700ff;
 public static final int icon_download_order_asc=0x7f070100;
 public static final int icon_download_order_desc=0x7f070101;
 public static final int icon_download_selected=0x7f070102;
 public static final int icon_download_unchecked=0x7f070103;
 public static final int icon_edit=0x7f070104;
 public static final int icon_enter=0x7f070105;
 public static final int icon_favourite_read=0x7f070106;
 public static final int icon_feedback=0x7f070107;
 /**
  * The checked and unchecked names are separate entries, here 0x108, 0x109 and 0x10a. Code that
  * switches a view between states must pick the matching constant itself; the ids are not related
  * by any fixed offset that code should rely on.
  */
 public static final int icon_gender_female=0x7f070108;
 public static final int icon_gender_female_checked=0x7f070109;
 public static final int icon_gender_female_unchecked=0x7f07010a;
 public static final int icon_gender_male=0x7f07010b;
 public static final int icon_gender_male_checked=0x7f07010c;
 public static final int icon_gender_male_unchecked=0x7f07010d;
 public static final int icon_gender_next=0x7f07010e;
 public static final int icon_gender_next_disable=0x7f07010f;
 public static final int icon_header_default=0x7f070110;
 public static final int icon_help=0x7f070111;
 public static final int icon_hot=0x7f070112;
 public static final int icon_hot_small=0x7f070113;
 public static final int icon_hot_small_white=0x7f070114;
 public static final int icon_language=0x7f070115;
 public static final int icon_laud_selected=0x7f070116;
 public static final int icon_laud_unselected=0x7f070117;
 public static final int icon_left_arrow=0x7f070118;
 public static final int icon_left_arrow_selected=0x7f070119;
 public static final int icon_like=0x7f07011a;
 public static final int icon_like_selected=0x7f07011b;
 public static final int icon_like_small=0x7f07011c;
 public static final int icon_like_small_white=0x7f07011d;
 public static final int icon_like_unselect=0x7f07011e;
 public static final int icon_line_v=0x7f07011f;
 public static final int icon_lock=0x7f070120;
 public static final int icon_message=0x7f070121;
 public static final int icon_month_spinner_triangle=0x7f070122;
 public static final int icon_nav_arrow_black=0x7f070123;
 public static final int icon_nav_arrow_white=0x7f070124;
 public static final int icon_no_data=0x7f070125;
 public static final int icon_order=0x7f070126;
 public static final int icon_profile_edit=0x7f070127;
 public static final int icon_profile_female=0x7f070128;
 public static final int icon_profile_male=0x7f070129;
 public static final int icon_radio_check=0x7f07012a;
 public static final int icon_radio_uncheck=0x7f07012b;
 /**
  * The three rank icons sit at 0x12c, 0x12d and 0x12e, entries 300 to 302. They are adjacent only
  * because of where their names fall, so rank n should be mapped to its field by name, not
  * computed as icon_rank_1 + n - 1.
  */
 public static final int icon_rank_1=0x7f07012c;
 public static final int icon_rank_2=0x7f07012d;
 public static final int icon_rank_3=0x7f07012e;
 public static final int icon_recommend_bestforyou=0x7f07012f;
 public static final int icon_recommend_daily=0x7f070130;
 public static final int icon_recommend_default=0x7f070131;
 public static final int icon_recommend_genres_action=0x7f070132;
 public static final int icon_recommend_genres_adventure=0x7f070133;
 public static final int icon_recommend_genres_comedy=0x7f070134;
 public static final int icon_recommend_genres_fantasy=0x7f070135;
 public static final int icon_recommend_group_histroy=0x7f070136;
 public static final int icon_right_arrow=0x7f070137;
 public static final int icon_right_arrow_selected=0x7f070138;
 public static final int icon_right_arrow_setting=0x7f070139;
 public static final int icon_selected=0x7f07013a;
 public static final int icon_setting=0x7f07013b;
 public static final int icon_setting_auto_charge=0x7f07013c;
 public static final int icon_setting_my_comments=0x7f07013d;
 public static final int icon_setting_my_message=0x7f07013e;
 public static final int icon_setting_wifi_download=0x7f07013f;
 public static final int icon_share=0x7f070140;
 public static final int icon_share2=0x7f070141;
 public static final int icon_share_white=0x7f070142;
 /**
  * The eight icon_tab_ fields take 0x143 to 0x14a and alternate normal and selected. Each pair
  * shares a prefix but is two independent ids.
  */
 public static final int icon_tab_bookstore_normal=0x7f070143;
 public static final int icon_tab_bookstore_selected=0x7f070144;
 public static final int icon_tab_channel_normal=0x7f070145;
 public static final int icon_tab_channel_selected=0x7f070146;
 public static final int icon_tab_mine_normal=0x7f070147;
 public static final int icon_tab_mine_selected=0x7f070148;
 public static final int icon_tab_recommend_normal=0x7f070149;
 public static final int icon_tab_recommend_selected=0x7f07014a;
 public static final int icon_tag_action_checked=0x7f07014b;
 public static final int icon_tag_action_uncheck=0x7f07014c;
 public static final int icon_tag_adventure_check=0x7f07014d;
 public static final int icon_tag_adventure_uncheck=0x7f07014e;
 public static final int icon_tag_detective_checked=0x7f07014f;
 public static final int icon_tag_detective_uncheck=0x7f070150;
 public static final int icon_tag_done=0x7f070151;
 public static final int icon_tag_done_disable=0x7f070152;
 public static final int icon_tag_drama_checked=0x7f070153;
 public static final int icon_tag_drama_uncheck=0x7f070154;
 public static final int icon_tag_fantasy_checked=0x7f070155;
 public static final int icon_tag_fantasy_uncheck=0x7f070156;
 /**
  * Two different entries with near-identical names, icon_tag_historical_uncheck (0x157) and
  * icon_tag_historical_unchecked (0x158). Choosing between them selects a different drawable, and
  * no error signals the difference.
  */
 public static final int icon_tag_historical_uncheck=0x7f070157;
 public static final int icon_tag_historical_unchecked=0x7f070158;
 public static final int icon_tag_horror_check=0x7f070159;
 public static final int icon_tag_horror_uncheck=0x7f07015a;
 public static final int icon_tag_hot_blooded_checked=0x7f07015b;
 public static final int icon_tag_hot_blooded_uncheck=0x7f07015c;
 public static final int icon_tag_inspire_checked=0x7f07015d;
 public static final int icon_tag_inspire_unchecked=0x7f07015e;
 public static final int icon_tag_modern_checked=0x7f07015f;
 public static final int icon_tag_modern_uncheck=0x7f070160;
 public static final int icon_tag_myth_checked=0x7f070161;
 public static final int icon_tag_myth_unchecked=0x7f070162;
 /**
  * Entry 0x163. Like every other field, its value is fixed by its position among the names, not by
  * any pairing with other tag names.
  */
 public static final int icon_tag_revenge_uncheck=0x7f070163;
 public static final int icon_tag_romance_check=0x7f070164;
 public static final int icon_tag_romance_uncheck=0x7f070165;
 public static final int icon_tag_school_life_checked=0x7f070166;
 public static final int icon_tag_school_life_unchecked=0x7f070167;
 public static final int icon_tag_sci_fi_checked=0x7f070168;
 public static final int icon_tag_sci_fi_uncheck=0x7f070169;
 public static final int icon_tag_time_travel_checked=0x7f07016a;
 public static final int icon_tag_time_travel_unchecked=0x7f07016b;
 public static final int icon_tag_underworld_check=0x7f07016c;
 public static final int icon_tag_underworld_uncheck=0x7f07016d;
 public static final int icon_tag_weird_checked=0x7f07016e;
 public static final int icon_tag_weird_uncheck=0x7f07016f;
 public static final int icon_text_comic=0x7f070170;
 public static final int icon_unknow_message=0x7f070171;
 public static final int icon_update=0x7f070172;
 public static final int icon_version=0x7f070173;
 public static final int icon_water_marker=0x7f070174;
 public static final int icon_weibo_pull_arrow_white=0x7f070175;
 public static final int indicator_selected=0x7f070176;
 public static final int indicator_unselected=0x7f070177;
 /**
  * The layer_list_ fields run from 0x178 to 0x17c. layer_list_divider (0x17b) comes just before
  * layer_list_divider_16 (0x17c) because a name that is a prefix of another sorts first.
  */
 public static final int layer_list_border_b=0x7f070178;
 public static final int layer_list_border_t=0x7f070179;
 public static final int layer_list_border_t_b=0x7f07017a;
 public static final int layer_list_divider=0x7f07017b;
 public static final int layer_list_divider_16=0x7f07017c;
 /**
  * A single entry, 0x17d, used as one id however many images the named resource may group.
  */
 public static final int level_list_download_all=0x7f07017d;
 /**
  * The nine messenger_ fields take 0x17e to 0x186 in name order, with the round and selector names
  * as separate ids.
  */
 public static final int messenger_bubble_large_blue=0x7f07017e;
 public static final int messenger_bubble_large_white=0x7f07017f;
 public static final int messenger_bubble_small_blue=0x7f070180;
 public static final int messenger_bubble_small_white=0x7f070181;
 public static final int messenger_button_blue_bg_round=0x7f070182;
 public static final int messenger_button_blue_bg_selector=0x7f070183;
 public static final int messenger_button_send_round_shadow=0x7f070184;
 public static final int messenger_button_white_bg_round=0x7f070185;
 public static final int messenger_button_white_bg_selector=0x7f070186;
 public static final int mtrl_snackbar_background=0x7f070187;
 public static final int mtrl_tabs_default_indicator=0x7f070188;
 public static final int navigation_empty_icon=0x7f070189;
 /**
  * Entry 0x18a. Because every value here starts with 0x7f and so stays below 0x7fffffff, none of
  * these ids is 0 or negative. That keeps them apart from Android's null resource id 0.
  */
 public static final int no_banner=0x7f07018a;
 public static final int notification_action_background=0x7f07018b;
 public static final int notification_bg=0x7f07018c;
 public static final int notification_bg_low=0x7f07018d;
 public static final int notification_bg_low_normal=0x7f07018e;
 public static final int notification_bg_low_pressed=0x7f07018f;
 public static final int notification_bg_normal=0x7f070190;
 public static final int notification_bg_normal_pressed=0x7f070191;
 public static final int notification_icon_background=0x7f070192;
 public static final int notification_template_icon_bg=0x7f070193;
 public static final int notification_template_icon_low_bg=0x7f070194;
 public static final int notification_tile_bg=0x7f070195;
 public static final int notify_panel_notification_icon_bg=0x7f070196;
 /**
  * Entry 0x197, the only field with the placeholder_ prefix.
  */
 public static final int placeholder_loading_1=0x7f070197;
 public static final int popup_dialog_bg=0x7f070198;
 public static final int rotate_icon_comic_detail_up=0x7f070199;
 /**
  * The selector_ fields take 0x19a to 0x1a1. The four selector_tab_ names (0x19e to 0x1a1) are
  * distinct from the eight icon_tab_ ids, so each has its own handle.
  */
 public static final int selector_button=0x7f07019a;
 public static final int selector_button_round=0x7f07019b;
 public static final int selector_download_delete=0x7f07019c;
 public static final int selector_nav_back=0x7f07019d;
 public static final int selector_tab_bookstore=0x7f07019e;
 public static final int selector_tab_channel=0x7f07019f;
 public static final int selector_tab_mine=0x7f0701a0;
 public static final int selector_tab_recommend=0x7f0701a1;
 public static final int shadow_background=0x7f0701a2;
 public static final int shadow_v=0x7f0701a3;
 /**
  * The shape_ fields cover 0x1a4 to 0x1bf, 28 entries. Names with numeric tails such as _c3 or _4
  * are separate resources, not sizes of one resource.
  */
 public static final int shape_bookstore_history_read=0x7f0701a4;
 public static final int shape_border_round=0x7f0701a5;
 public static final int shape_border_round_c3=0x7f0701a6;
 public static final int shape_border_round_primarily=0x7f0701a7;
 public static final int shape_border_round_white=0x7f0701a8;
 public static final int shape_btn_gradient=0x7f0701a9;
 public static final int shape_btn_gradient_disable=0x7f0701aa;
 public static final int shape_btn_selected=0x7f0701ab;
 public static final int shape_btn_unselected=0x7f0701ac;
 public static final int shape_circle_normal=0x7f0701ad;
 public static final int shape_circle_red=0x7f0701ae;
 public static final int shape_circle_selected=0x7f0701af;
 public static final int shape_comic_detail_chapter_cover_cover=0x7f0701b0;
 public static final int shape_comic_detail_desc=0x7f0701b1;
 public static final int shape_comic_detail_episode=0x7f0701b2;
 public static final int shape_comic_detail_read=0x7f0701b3;
 public static final int shape_dash_line=0x7f0701b4;
 public static final int shape_divider_h=0x7f0701b5;
 /**
  * shape_green_radius (0x1b6), shape_green_radius_4 (0x1b7) and shape_green_round (0x1b8) follow
  * plain character order. A shorter name sorts before its longer form, and "radius" before
  * "round".
  */
 public static final int shape_green_radius=0x7f0701b6;
 public static final int shape_green_radius_4=0x7f0701b7;
 public static final int shape_green_round=0x7f0701b8;
 public static final int shape_month_spinner=0x7f0701b9;
 public static final int shape_new=0x7f0701ba;
 public static final int shape_round_border_green=0x7f0701bb;
 public static final int shape_tag_comic_detail=0x7f0701bc;
 public static final int shape_text_action=0x7f0701bd;
 public static final int shape_top_circle=0x7f0701be;
 public static final int shape_white_border=0x7f0701bf;
 public static final int sp_line=0x7f0701c0;
 /**
  * The 22 tm_loading_pull_ fields run without a gap from 0x7f0701c1 (entry 449) to 0x7f0701d6
  * (entry 470). In this table 0x7f0701c1 + 21 equals the _22 value, but that holds only while no
  * other name sorts into the middle of the run.
  */
 public static final int tm_loading_pull_01=0x7f0701c1;
 public static final int tm_loading_pull_02=0x7f0701c2;
 public static final int tm_loading_pull_03=0x7f0701c3;
 public static final int tm_loading_pull_04=0x7f0701c4;
 public static final int tm_loading_pull_05=0x7f0701c5;
 public static final int tm_loading_pull_06=0x7f0701c6;
 public static final int tm_loading_pull_07=0x7f0701c7;
 public static final int tm_loading_pull_08=0x7f0701c8;
 public static final int tm_loading_pull_09=0x7f0701c9;
 public static final int tm_loading_pull_10=0x7f0701ca;
 public static final int tm_loading_pull_11=0x7f0701cb;
 public static final int tm_loading_pull_12=0x7f0701cc;
 public static final int tm_loading_pull_13=0x7f0701cd;
 public static final int tm_loading_pull_14=0x7f0701ce;
 public static final int tm_loading_pull_15=0x7f0701cf;
 public static final int tm_loading_pull_16=0x7f0701d0;
 public static final int tm_loading_pull_17=0x7f0701d1;
 public static final int tm_loading_pull_18=0x7f0701d2;
 public static final int tm_loading_pull_19=0x7f0701d3;
 public static final int tm_loading_pull_20=0x7f0701d4;
 public static final int tm_loading_pull_21=0x7f0701d5;
 /**
  * Last of the numbered run, 0x7f0701d6. The zero-padded suffixes 01 to 22 keep character order
  * equal to numeric order, which is why these ids climb in the same order as the numbers.
  */
 public static final int tm_loading_pull_22=0x7f0701d6;
 /**
  * The tooltip_frame_ dark and light names are two entries, 0x1d7 and 0x1d8.
  */
 public static final int tooltip_frame_dark=0x7f0701d7;
 public static final int tooltip_frame_light=0x7f0701d8;
 /**
  * Highest id in the table, 0x7f0701d9, entry 473, or 2131165657 in decimal. From entry 6 to entry
  * 473 there are 468 fields, one per line of constants and with no index skipped. A field whose
  * name sorts after this one would take the next entry.
  */
 public static final int white_radius=0x7f0701d9;
 }
