/*
 * Declares integer identifiers for named colors as public static final ints; the class has no
 * methods and no mutable state. Fields with a value in their declaration are compile-time
 * constants, and javac copies their values into any class that reads them. The blank finals get
 * their values in the static initializer, so code reads them through the field at run time, and
 * the first such read runs this class's initialization. Taken together, the two sets cover every
 * value from 2131100431 to 2131100476 exactly once, in alphabetical order of field name.
 */
package com.bytedance.sdk.dp;

/**
 * Because the class is final, no subclass can add or shadow these names. Callers only read the
 * static fields.
 */
public final class color {
    /**
     * Name order decides each value. For example, ttdp_banner_up_text is 2131100433 and
     * ttdp_black_color is 2131100434, because "banner" sorts before "black".
     */
    public static final int ttdp_black_color = 2131100434;
    /**
     * This blank final is not a constant variable, so it cannot serve as a switch case label or an
     * annotation value. It gets 2131100476, the highest value in the class, because "white" sorts
     * last.
     */
    public static final int ttdp_white_color;
    public static final int ttdp_transparent_color;
    public static final int ttdp_draw_author_activity_bg;
    public static final int ttdp_draw_comment_error_btn_color;
    /**
     * This shares its simple name with id.ttdp_divider (2131298370), so a bare reference depends
     * on which class is imported.
     */
    public static final int ttdp_divider = 2131100439;
    public static final int ttdp_text_color_privacy_dialog = 2131100470;
    public static final int ttdp_text_color_privacy_btn = 2131100469;
    public static final int ttdp_divider_privacy_dialog = 2131100440;
    /**
     * This holds 2131100431, the lowest value in the class. Its partner ttdp_background_switch_on
     * comes next at 2131100432.
     */
    public static final int ttdp_background_switch_off = 2131100431;
    public static final int ttdp_background_switch_on = 2131100432;
    public static final int ttdp_dislike_divider_color = 2131100436;
    public static final int ttdp_dislike_dialog_bg = 2131100435;
    public static final int ttdp_dislike_index_dislike_des_color = 2131100438;
    public static final int ttdp_dislike_index_dislike_color = 2131100437;

    public static final int ttdp_news_default_color = 2131100448;
    public static final int ttdp_news_stick_text_color = 2131100455;
    public static final int ttdp_news_detail_like_divide_line_color = 2131100449;
    public static final int ttdp_news_tab_indicator_color = 2131100457;
    public static final int ttdp_privacy_setting_title_color = 2131100462;
    public static final int ttdp_report_split_line_color = 2131100466;
    public static final int ttdp_report_text_color = 2131100467;

    public static final int ttdp_feed_grid_card_background_color = 2131100444;
    public static final int ttdp_video_card_load_text_color = 2131100474;
    public static final int ttdp_video_card_item_bg_color = 2131100472;
    /**
     * The two loading colors sit next to each other at 2131100445 and 2131100446 because their
     * names differ only in the final digit.
     */
    public static final int ttdp_loading_color1;
    public static final int ttdp_loading_color2;
    public static final int ttdp_video_card_load_anim_color;
    public static final int ttdp_edittext_hint_color = 2131100443;
    public static final int ttdp_report_et_limit_text_color = 2131100465;
    public static final int ttdp_report_title_text_color = 2131100468;
    /**
     * "disabled" sorts before "enabled", so ttdp_report_btn_background_disabled gets 2131100463
     * and the enabled form gets 2131100464.
     */
    public static final int ttdp_report_btn_background_enabled = 2131100464;
    public static final int ttdp_report_btn_background_disabled = 2131100463;
    public static final int ttdp_news_error_toast_bg_color = 2131100450;
    public static final int ttdp_news_error_toast_text_color = 2131100451;
    public static final int ttdp_webview_error_text_color;
    public static final int ttdp_news_no_network_tip_color = 2131100453;
    public static final int ttdp_news_video_duration_bg_color = 2131100461;
    public static final int ttdp_news_source_text_color;
    public static final int ttdp_news_item_divider_color;
    public static final int ttdp_news_tab_text_color;
    public static final int ttdp_news_title_text_color;
    public static final int ttdp_news_update_toast_bg_color = 2131100460;
    public static final int ttdp_banner_up_text_color = 2131100433;
    public static final int ttdp_native_ad_click_area_bg_color = 2131100447;
    public static final int ttdp_news_tab_divider_color = 2131100456;

    static {
        // Each blank final declared above must be assigned exactly once in this block, or the
        // class does not compile. The assignments are independent of each other, so their order
        // does not matter.
        ttdp_draw_author_activity_bg = 2131100441;
        ttdp_draw_comment_error_btn_color = 2131100442;
        ttdp_loading_color1 = 2131100445;
        ttdp_loading_color2 = 2131100446;
        ttdp_news_item_divider_color = 2131100452;
        ttdp_news_source_text_color = 2131100454;
        ttdp_news_tab_text_color = 2131100458;
        ttdp_news_title_text_color = 2131100459;
        ttdp_transparent_color = 2131100471;
        ttdp_video_card_load_anim_color = 2131100473;
        ttdp_webview_error_text_color = 2131100475;
        ttdp_white_color = 2131100476;
    }
}
