/*
 * Resource identifiers as int constants, grouped by kind into nested static holder classes that
 * have no methods or state. Each plain group uses its own fixed high-order part, and its low-order
 * part counts up by one from zero with no gaps, so no two constants in the file share a value,
 * though some names repeat across groups. StyleableRes links groups: its int arrays are built from
 * AttrRes constants, and each array comes with index constants giving positions in it. The plain
 * ints are compile-time constants, so javac copies them into calling classes, and callers keep old
 * values until they are recompiled.
 */
package com.talvovex.resources;

/**
 * Holds only nested classes, and final prevents subclassing, so it acts purely as a namespace.
 */
public final class R2 {
    /**
     * A group with a single entry, whose high-order part 0x7f08 appears in no other group.
     */
    public static final class IntegerRes {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class MenuRes {
        /**
         * The name activity_main also appears in LayoutRes, with a different value, so the group
         * must always be named in references.
         */
        public static final int activity_main=0x7f090000;
    }
    /**
     * Sixty-six entries running from 0x7f020000 to 0x7f020041 in declaration order, one step per
     * line.
     */
    public static final class DrawableRes {
        public static final int banner_default0=0x7f020000;
        public static final int banner_default1=0x7f020001;
        public static final int banner_default_exit=0x7f020002;
        public static final int close=0x7f020003;
        /**
         * The com_facebook_ prefixed entries take the block from 0x04 to 0x23, except for one more
         * at the end of the group.
         */
        public static final int com_facebook_button_blue=0x7f020004;
        public static final int com_facebook_button_blue_focused=0x7f020005;
        public static final int com_facebook_button_blue_normal=0x7f020006;
        public static final int com_facebook_button_blue_pressed=0x7f020007;
        public static final int com_facebook_button_check=0x7f020008;
        public static final int com_facebook_button_check_off=0x7f020009;
        public static final int com_facebook_button_check_on=0x7f02000a;
        public static final int com_facebook_button_grey_focused=0x7f02000b;
        public static final int com_facebook_button_grey_normal=0x7f02000c;
        public static final int com_facebook_button_grey_pressed=0x7f02000d;
        public static final int com_facebook_close=0x7f02000e;
        public static final int com_facebook_inverse_icon=0x7f02000f;
        public static final int com_facebook_list_divider=0x7f020010;
        public static final int com_facebook_list_section_header_background=0x7f020011;
        public static final int com_facebook_loginbutton_silver=0x7f020012;
        public static final int com_facebook_logo=0x7f020013;
        public static final int com_facebook_picker_item_background=0x7f020014;
        public static final int com_facebook_picker_list_focused=0x7f020015;
        public static final int com_facebook_picker_list_longpressed=0x7f020016;
        public static final int com_facebook_picker_list_pressed=0x7f020017;
        public static final int com_facebook_picker_list_selector=0x7f020018;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f020019;
        public static final int com_facebook_picker_list_selector_disabled=0x7f02001a;
        public static final int com_facebook_picker_magnifier=0x7f02001b;
        public static final int com_facebook_picker_top_button=0x7f02001c;
        public static final int com_facebook_place_default_icon=0x7f02001d;
        public static final int com_facebook_profile_default_icon=0x7f02001e;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f02001f;
        public static final int com_facebook_profile_picture_blank_square=0x7f020020;
        public static final int com_facebook_top_background=0x7f020021;
        public static final int com_facebook_top_button=0x7f020022;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f020023;
        /**
         * Twenty-four common_signin_btn_ entries from 0x24 to 0x3b: twelve icon variants, then
         * twelve text variants.
         */
        public static final int common_signin_btn_icon_dark=0x7f020024;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020025;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020026;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020027;
        public static final int common_signin_btn_icon_disabled_light=0x7f020028;
        public static final int common_signin_btn_icon_focus_dark=0x7f020029;
        public static final int common_signin_btn_icon_focus_light=0x7f02002a;
        public static final int common_signin_btn_icon_light=0x7f02002b;
        public static final int common_signin_btn_icon_normal_dark=0x7f02002c;
        public static final int common_signin_btn_icon_normal_light=0x7f02002d;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02002e;
        public static final int common_signin_btn_icon_pressed_light=0x7f02002f;
        /**
         * This name and common_signin_btn_text_light also exist in ColorRes with different values,
         * so the holder class decides which one is meant.
         */
        public static final int common_signin_btn_text_dark=0x7f020030;
        public static final int common_signin_btn_text_disabled_dark=0x7f020031;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020032;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020033;
        public static final int common_signin_btn_text_disabled_light=0x7f020034;
        public static final int common_signin_btn_text_focus_dark=0x7f020035;
        public static final int common_signin_btn_text_focus_light=0x7f020036;
        public static final int common_signin_btn_text_light=0x7f020037;
        public static final int common_signin_btn_text_normal_dark=0x7f020038;
        public static final int common_signin_btn_text_normal_light=0x7f020039;
        public static final int common_signin_btn_text_pressed_dark=0x7f02003a;
        public static final int common_signin_btn_text_pressed_light=0x7f02003b;
        /**
         * The only plain launcher entry, between the sign-in block and the ic_plusone block.
         */
        public static final int ic_launcher=0x7f02003c;
        public static final int ic_plusone_medium_off_client=0x7f02003d;
        public static final int ic_plusone_small_off_client=0x7f02003e;
        public static final int ic_plusone_standard_off_client=0x7f02003f;
        public static final int ic_plusone_tall_off_client=0x7f020040;
        /**
         * The last drawable, at 0x41, declared after the ic_plusone entries and apart from the
         * other com_facebook_ prefixed drawables; values follow declaration order, not name
         * grouping.
         */
        public static final int com_facebook_picker_default_separator_color=0x7f020041;
    }
    /**
     * Thirty-seven ids from 0x7f0a0000 to 0x7f0a0024, consecutive in declaration order.
     */
    public static final class IdRes {
        /**
         * Values 0x00 to 0x06 are short generic names, kept apart from one another only by their
         * values.
         */
        public static final int large=0x7f0a0000;
        public static final int normal=0x7f0a0001;
        public static final int small=0x7f0a0002;
        public static final int hybrid=0x7f0a0003;
        public static final int none=0x7f0a0004;
        public static final int satellite=0x7f0a0005;
        public static final int terrain=0x7f0a0006;
        public static final int frame=0x7f0a0007;
        public static final int com_facebook_picker_list_view=0x7f0a0008;
        public static final int com_facebook_picker_activity_circle=0x7f0a0009;
        public static final int com_facebook_login_activity_progress_bar=0x7f0a000a;
        public static final int com_facebook_picker_row_activity_circle=0x7f0a000b;
        public static final int com_facebook_picker_checkbox=0x7f0a000c;
        public static final int com_facebook_picker_image=0x7f0a000d;
        public static final int com_facebook_picker_profile_pic_stub=0x7f0a000e;
        public static final int com_facebook_picker_title=0x7f0a000f;
        public static final int com_facebook_picker_checkbox_stub=0x7f0a0010;
        public static final int com_facebook_picker_list_section_header=0x7f0a0011;
        public static final int com_facebook_picker_top_bar=0x7f0a0012;
        public static final int com_facebook_picker_done_button=0x7f0a0013;
        public static final int com_facebook_picker_divider=0x7f0a0014;
        public static final int com_facebook_picker_title_bar_stub=0x7f0a0015;
        public static final int com_facebook_picker_title_bar=0x7f0a0016;
        public static final int picker_subtitle=0x7f0a0017;
        public static final int com_facebook_search_bar_view=0x7f0a0018;
        public static final int com_facebook_picker_search_text=0x7f0a0019;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f0a001a;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f0a001b;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f0a001c;
        /**
         * btnBanner, btnBanner1 and btnBanner2 are three separate ids (0x1d, 0x20, 0x21), not a
         * base name plus indexed variants, and btntile sits between them at 0x1f.
         */
        public static final int btnBanner=0x7f0a001d;
        public static final int btnClose=0x7f0a001e;
        public static final int btntile=0x7f0a001f;
        public static final int btnBanner1=0x7f0a0020;
        public static final int btnBanner2=0x7f0a0021;
        public static final int btnYes=0x7f0a0022;
        public static final int btnNo=0x7f0a0023;
        /**
         * The name menu_settings is used again in StringRes with value 0x7f050002; only the holder
         * class tells them apart.
         */
        public static final int menu_settings=0x7f0a0024;
    }
    /**
     * Eighteen layouts from 0x7f030000 to 0x7f030011, one step per declaration.
     */
    public static final class LayoutRes {
        public static final int activity_main=0x7f030000;
        public static final int com_facebook_friendpickerfragment=0x7f030001;
        public static final int com_facebook_login_activity_layout=0x7f030002;
        public static final int com_facebook_picker_activity_circle_row=0x7f030003;
        public static final int com_facebook_picker_checkbox=0x7f030004;
        public static final int com_facebook_picker_image=0x7f030005;
        public static final int com_facebook_picker_list_row=0x7f030006;
        public static final int com_facebook_picker_list_section_header=0x7f030007;
        public static final int com_facebook_picker_search_box=0x7f030008;
        public static final int com_facebook_picker_title_bar=0x7f030009;
        public static final int com_facebook_picker_title_bar_stub=0x7f03000a;
        public static final int com_facebook_placepickerfragment=0x7f03000b;
        public static final int com_facebook_placepickerfragment_list_row=0x7f03000c;
        public static final int com_facebook_search_bar_layout=0x7f03000d;
        public static final int com_facebook_usersettingsfragment=0x7f03000e;
        /**
         * main (0x0f) and activity_main (0x00) are different constants despite the similar names.
         */
        public static final int main=0x7f03000f;
        public static final int popup_dialog=0x7f030010;
        public static final int popup_dialog_quit=0x7f030011;
    }
    /**
     * Thirty-five attribute ids from 0x7f010000 to 0x7f010022. Each one is used in exactly one
     * StyleableRes array, and every array lists a run of these values in ascending order:
     * show_pictures through done_button_background (0x00 to 0x06) make up
     * com_facebook_picker_fragment.
     */
    public static final class AttrRes {
        public static final int show_pictures=0x7f010000;
        public static final int extra_fields=0x7f010001;
        public static final int show_title_bar=0x7f010002;
        public static final int title_text=0x7f010003;
        public static final int done_button_text=0x7f010004;
        public static final int title_bar_background=0x7f010005;
        public static final int done_button_background=0x7f010006;
        public static final int multi_select=0x7f010007;
        public static final int radius_in_meters=0x7f010008;
        public static final int results_limit=0x7f010009;
        public static final int search_text=0x7f01000a;
        public static final int show_search_box=0x7f01000b;
        public static final int confirm_logout=0x7f01000c;
        public static final int fetch_user_info=0x7f01000d;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
        public static final int preset_size=0x7f010010;
        public static final int is_cropped=0x7f010011;
        /**
         * adSize, adSizes and adUnitId (0x12 to 0x14) are the three elements of
         * StyleableRes.AdsAttrs, in this order.
         */
        public static final int adSize=0x7f010012;
        public static final int adSizes=0x7f010013;
        public static final int adUnitId=0x7f010014;
        /**
         * mapType through zOrderOnTop (0x15 to 0x22) are the fourteen elements of
         * StyleableRes.MapAttrs, in declaration order.
         */
        public static final int mapType=0x7f010015;
        public static final int cameraBearing=0x7f010016;
        public static final int cameraTargetLat=0x7f010017;
        public static final int cameraTargetLng=0x7f010018;
        public static final int cameraTilt=0x7f010019;
        public static final int cameraZoom=0x7f01001a;
        public static final int uiCompass=0x7f01001b;
        public static final int uiRotateGestures=0x7f01001c;
        public static final int uiScrollGestures=0x7f01001d;
        public static final int uiTiltGestures=0x7f01001e;
        public static final int uiZoomControls=0x7f01001f;
        public static final int uiZoomGestures=0x7f010020;
        public static final int useViewLifecycle=0x7f010021;
        public static final int zOrderOnTop=0x7f010022;
    }
    /**
     * Twenty-two colours from 0x7f040000 to 0x7f040015, consecutive in declaration order.
     */
    public static final class ColorRes {
        public static final int translucent=0x7f040000;
        public static final int gray=0x7f040001;
        public static final int darkgray=0x7f040002;
        public static final int com_facebook_picker_search_bar_background=0x7f040003;
        public static final int com_facebook_picker_search_bar_text=0x7f040004;
        public static final int com_facebook_blue=0x7f040005;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f040006;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f040007;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f040008;
        public static final int com_facebook_loginview_text_color=0x7f040009;
        /**
         * Eight text colour entries in a fixed pattern: default, pressed, disabled and focused,
         * first for the dark set (0x0a to 0x0d) and then for the light set (0x0e to 0x11).
         */
        public static final int common_signin_btn_dark_text_default=0x7f04000a;
        public static final int common_signin_btn_dark_text_pressed=0x7f04000b;
        public static final int common_signin_btn_dark_text_disabled=0x7f04000c;
        public static final int common_signin_btn_dark_text_focused=0x7f04000d;
        public static final int common_signin_btn_light_text_default=0x7f04000e;
        public static final int common_signin_btn_light_text_pressed=0x7f04000f;
        public static final int common_signin_btn_light_text_disabled=0x7f040010;
        public static final int common_signin_btn_light_text_focused=0x7f040011;
        public static final int common_signin_btn_default_background=0x7f040012;
        public static final int common_action_bar_splitter=0x7f040013;
        public static final int common_signin_btn_text_dark=0x7f040014;
        public static final int common_signin_btn_text_light=0x7f040015;
    }
    /**
     * Fifty-eight strings from 0x7f050000 to 0x7f050039 with no gaps, although two entries below
     * are declared out of value order.
     */
    public static final class StringRes {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_main=0x7f050003;
        public static final int default_link=0x7f050004;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f050005;
        /**
         * Declared before log_out_button but holds 0x07, one above it, so value order here differs
         * from declaration order; code has to pick entries by name, not by position.
         */
        public static final int com_facebook_loginview_log_in_button=0x7f050007;
        public static final int com_facebook_loginview_log_out_button=0x7f050006;
        public static final int com_facebook_loginview_logged_in_as=0x7f050008;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f050009;
        public static final int com_facebook_loginview_log_out_action=0x7f05000a;
        public static final int com_facebook_loginview_cancel_action=0x7f05000b;
        public static final int com_facebook_logo_content_description=0x7f05000c;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f05000d;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f05000e;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f05000f;
        public static final int com_facebook_placepicker_subtitle_format=0x7f050010;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f050011;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f050012;
        public static final int com_facebook_picker_done_button_text=0x7f050013;
        public static final int com_facebook_choose_friends=0x7f050014;
        public static final int com_facebook_nearby=0x7f050015;
        public static final int com_facebook_loading=0x7f050016;
        public static final int com_facebook_internet_permission_error_title=0x7f050017;
        public static final int com_facebook_internet_permission_error_message=0x7f050018;
        public static final int com_facebook_requesterror_web_login=0x7f050019;
        public static final int com_facebook_requesterror_relogin=0x7f05001a;
        public static final int com_facebook_requesterror_password_changed=0x7f05001b;
        public static final int com_facebook_requesterror_reconnect=0x7f05001c;
        public static final int com_facebook_requesterror_permissions=0x7f05001d;
        /**
         * The common_google_play_services_ entries fill the unbroken range 0x1e to 0x2f.
         */
        public static final int common_google_play_services_install_title=0x7f05001e;
        public static final int common_google_play_services_install_text_phone=0x7f05001f;
        public static final int common_google_play_services_install_text_tablet=0x7f050020;
        public static final int common_google_play_services_install_button=0x7f050021;
        public static final int common_google_play_services_enable_title=0x7f050022;
        public static final int common_google_play_services_enable_text=0x7f050023;
        public static final int common_google_play_services_enable_button=0x7f050024;
        public static final int common_google_play_services_update_title=0x7f050025;
        public static final int common_google_play_services_update_text=0x7f050026;
        public static final int common_google_play_services_network_error_title=0x7f050027;
        public static final int common_google_play_services_network_error_text=0x7f050028;
        public static final int common_google_play_services_invalid_account_title=0x7f050029;
        public static final int common_google_play_services_invalid_account_text=0x7f05002a;
        public static final int common_google_play_services_unknown_issue=0x7f05002b;
        public static final int common_google_play_services_unsupported_title=0x7f05002c;
        public static final int common_google_play_services_unsupported_text=0x7f05002d;
        public static final int common_google_play_services_unsupported_date_text=0x7f05002e;
        public static final int common_google_play_services_update_button=0x7f05002f;
        public static final int common_signin_button_text=0x7f050030;
        public static final int common_signin_button_text_long=0x7f050031;
        public static final int auth_client_using_bad_version_title=0x7f050032;
        public static final int auth_client_needs_enabling_title=0x7f050033;
        public static final int auth_client_needs_installation_title=0x7f050034;
        public static final int auth_client_needs_update_title=0x7f050035;
        public static final int auth_client_play_services_err_notification_msg=0x7f050036;
        public static final int auth_client_requested_by_msg=0x7f050037;
        public static final int location_client_powered_by_google=0x7f050038;
        /**
         * app_id has the highest string value, 0x39, even though it is declared apart from
         * app_name (0x00).
         */
        public static final int app_id=0x7f050039;
    }
    /**
     * Thirteen dimensions covering 0x7f070000 to 0x7f07000c. Declaration order and value order
     * differ: the first two lines hold 0x01 and then 0x00.
     */
    public static final class DimenRes {
        public static final int com_facebook_picker_divider_width=0x7f070001;
        public static final int com_facebook_picker_place_image_size=0x7f070000;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f070002;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f070003;
        public static final int com_facebook_loginview_padding_left=0x7f070004;
        public static final int com_facebook_loginview_padding_right=0x7f070005;
        public static final int com_facebook_loginview_padding_top=0x7f070006;
        public static final int com_facebook_loginview_padding_bottom=0x7f070007;
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f070008;
        public static final int com_facebook_loginview_text_size=0x7f070009;
        /**
         * The three preset sizes are declared normal, small, large but hold 0x0b, 0x0a, 0x0c, so
         * small has the lowest value.
         */
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f07000b;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f07000a;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f07000c;
    }
    /**
     * Four styles from 0x7f060000 to 0x7f060003; Dialog_Quit is its own constant, not a modifier
     * of Dialog.
     */
    public static final class StyleRes {
        public static final int Dialog=0x7f060000;
        public static final int Dialog_Quit=0x7f060001;
        public static final int com_facebook_loginview_default_style=0x7f060002;
        public static final int com_facebook_loginview_silver_style=0x7f060003;
    }
    /**
     * Each int[] lists AttrRes ids, and the int constants after it are zero-based indexes into
     * that array. For example, com_facebook_login_view_logout_text = 3 picks the fourth element,
     * R2.AttrRes.logout_text. The arrays are not compile-time constants, so they are built when
     * this class is initialized, and final fixes only the array reference, not its elements.
     */
    public static final class StyleableRes {
        /**
         * A one-element array, so its only valid index is 0.
         */
        public static final int[] com_facebook_friend_picker_fragment = { R2.AttrRes.multi_select };
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        /**
         * Four elements in declaration order, and the index constants below follow that same order
         * from 0 to 3.
         */
        public static final int[] com_facebook_login_view = { R2.AttrRes.confirm_logout, R2.AttrRes.fetch_user_info, R2.AttrRes.login_text, R2.AttrRes.logout_text };
        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;
        /**
         * Seven elements. The index constants below are sorted by name, not by position:
         * done_button_background = 6 comes first yet picks the last element, while show_pictures =
         * 0 picks the first.
         */
        public static final int[] com_facebook_picker_fragment = { R2.AttrRes.show_pictures, R2.AttrRes.extra_fields, R2.AttrRes.show_title_bar, R2.AttrRes.title_text, R2.AttrRes.done_button_text, R2.AttrRes.title_bar_background, R2.AttrRes.done_button_background };
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        public static final int com_facebook_picker_fragment_title_text = 3;
        /**
         * Four elements whose alphabetical index order matches their positions, radius_in_meters
         * at 0 through show_search_box at 3.
         */
        public static final int[] com_facebook_place_picker_fragment = { R2.AttrRes.radius_in_meters, R2.AttrRes.results_limit, R2.AttrRes.search_text, R2.AttrRes.show_search_box };
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        /**
         * Two elements: preset_size is at 0 and is_cropped at 1, while the index constants are
         * listed in the reverse, alphabetical order.
         */
        public static final int[] com_facebook_profile_picture_view = { R2.AttrRes.preset_size, R2.AttrRes.is_cropped };
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_preset_size = 0;
        /**
         * Three elements, with AdsAttrs_adSize = 0, AdsAttrs_adSizes = 1 and AdsAttrs_adUnitId = 2
         * matching their positions.
         */
        public static final int[] AdsAttrs = { R2.AttrRes.adSize, R2.AttrRes.adSizes, R2.AttrRes.adUnitId };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        /**
         * Fourteen elements with indexes 0 to 13. The index constants are alphabetical, so
         * cameraBearing (1) is declared before mapType (0).
         */
        public static final int[] MapAttrs = { R2.AttrRes.mapType, R2.AttrRes.cameraBearing, R2.AttrRes.cameraTargetLat, R2.AttrRes.cameraTargetLng, R2.AttrRes.cameraTilt, R2.AttrRes.cameraZoom, R2.AttrRes.uiCompass, R2.AttrRes.uiRotateGestures, R2.AttrRes.uiScrollGestures, R2.AttrRes.uiTiltGestures, R2.AttrRes.uiZoomControls, R2.AttrRes.uiZoomGestures, R2.AttrRes.useViewLifecycle, R2.AttrRes.zOrderOnTop };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        /**
         * mapType is declared sixth among the indexes but picks the array's first element,
         * R2.AttrRes.mapType.
         */
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
         * The highest index, 13, is the array length minus one, so it picks the last element,
         * R2.AttrRes.zOrderOnTop.
         */
        public static final int MapAttrs_zOrderOnTop = 13;
    }
}
