/*
 * Declares integer identifiers for named layouts as public static final ints, with no behavior and
 * no mutable state. Only three fields get their value in the declaration; they are compile-time
 * constants that callers copy in at compile time. The other fields are blank finals assigned in
 * the static initializer, so reading them goes through the class at run time and triggers its
 * initialization. Together they cover each value from 2131493532 to 2131493616 exactly once, in
 * alphabetical order of field name.
 */
package com.bytedance.sdk.dp;

/**
 * Some simple names here also exist in other classes with different values. For example,
 * ttdp_layer_bottom_progress is 2131493585 here and 2131232210 in drawable, and
 * ttdp_news_error_view is 2131493590 here and 2131298524 in id.
 */
public final class layout {

    /**
     * Blank finals like this one cannot be case labels or annotation values. Code that needs those
     * must test the value at run time instead.
     */
    public static final int ttdp_item_share_dialog;

    public static final int ttdp_frag_draw_comment2;
    public static final int ttdp_news_frag_tabs;

    /**
     * 2131493560 follows ttdp_item_draw_video_ad_native (2131493559) and precedes
     * ttdp_item_draw_video_live (2131493561), because "over" sorts after "native" and "_ad" sorts
     * before "_live".
     */
    public static final int ttdp_item_draw_video_ad_over_layout = 2131493560;

    /**
     * layout.ttdp_news_refresh_view is 2131493594, while id.ttdp_news_refresh_view is 2131298534.
     * A reference gets its value from whichever class qualifies it.
     */
    public static final int ttdp_news_refresh_view;
    public static final int ttdp_view_draw_guide;
    public static final int ttdp_frag_report;
    public static final int ttdp_dialog_privacy;
    public static final int ttdp_activity_privacy_setting;
    public static final int ttdp_item_grid_ad;
    public static final int ttdp_layer_fullscreen_title;
    public static final int ttdp_layer_error;
    public static final int ttdp_item_video_card_ad;
    public static final int ttdp_item_report_list;
    public static final int ttdp_banner_view;
    public static final int ttdp_bubble_view;
    public static final int ttdp_item_news_related_video;
    public static final int ttdp_view_toast;
    public static final int ttdp_frag_detail_text;
    public static final int ttdp_dislike_dialog_layout;
    public static final int ttdp_item_grid_ad_card;
    public static final int ttdp_frag_live_card;
    public static final int ttdp_draw_share_layout;
    public static final int ttdp_activity_report;

    public static final int ttdp_dislike_dialog_index_layout;
    public static final int ttdp_view_music_layout;
    public static final int ttdp_news_status_view;
    public static final int ttdp_text_chain_view;
    public static final int ttdp_video_card_view;
    public static final int ttdp_layer_bottom_progress;
    public static final int ttdp_news_error_view;

    public static final int ttdp_item_search_word;
    /**
     * The "act" names take the lowest values, starting with ttdp_act_author at 2131493532, because
     * "act" sorts before "activity".
     */
    public static final int ttdp_act_fragment_container;
    public static final int ttdp_act_author;
    public static final int ttdp_text_chain_item;

    public static final int ttdp_item_grid_video;
    public static final int ttdp_frag_detail_video;
    public static final int ttdp_act_news_detail;
    public static final int ttdp_view_error;

    public static final int ttdp_item_news_no_image;
    public static final int ttdp_news_detail_like_layout;
    public static final int ttdp_item_grid_video_card;
    public static final int ttdp_item_draw_video_ad;
    public static final int ttdp_act_search;

    public static final int ttdp_item_news_small_image;

    public static final int ttdp_item_draw_video_ad_native;
    public static final int ttdp_frag_draw;
    public static final int ttdp_item_news_ad_mix;
    public static final int ttdp_item_news_big_image;

    public static final int ttdp_item_news_related_image;

    public static final int ttdp_push_view;
    public static final int ttdp_item_draw_video_live;
    public static final int ttdp_item_news_related_ad;
    public static final int ttdp_act_browser;
    public static final int ttdp_item_news_small_video;
    public static final int ttdp_news_frag_one_tab;

    public static final int ttdp_frag_draw_comment;
    public static final int ttdp_item_news_video;
    public static final int ttdp_item_live_follow_list;
    public static final int ttdp_view_draw_seek;

    public static final int ttdp_frag_grid;

    public static final int ttdp_video_card_empty_item;
    public static final int ttdp_layout_dmt_loading;

    public static final int ttdp_layer_bottom;

    public static final int ttdp_view_like_layout;

    public static final int ttdp_video_single_card_news_view;
    public static final int ttdp_view_draw_line_bar;
    public static final int ttdp_view_draw_ad_comm_layout;
    public static final int ttdp_item_draw_video;
    public static final int ttdp_view_refresh;

    public static final int ttdp_video_single_card_view;
    public static final int ttdp_video_card_item_header;

    public static final int ttdp_video_card_item_footer;
    public static final int ttdp_video_card_item;
    public static final int ttdp_act_draw_play;
    public static final int ttdp_icd_draw_item_ringtone_title;
    /**
     * The two icd card layouts hold 2131493555 and 2131493556 inline. They sort after
     * ttdp_icd_draw_item_ringtone_title (2131493554) because "video" comes after "ringtone".
     */
    public static final int ttdp_icd_draw_item_video_ad_big_card = 2131493555;
    /**
     * "small" sorts after "big", so the small card gets 2131493556, one above the big card's
     * 2131493555.
     */
    public static final int ttdp_icd_draw_item_video_ad_small_card = 2131493556;
    public static final int ttdp_item_live_card;
    public static final int ttdp_item_live_card_ad;
    public static final int ttdp_item_news_ad;
    public static final int ttdp_item_news_three_image;
    public static final int ttdp_news_loadmore_view;
    public static final int ttdp_view_loadmore;
    public static final int ttdp_view_toast_draw;

    static {
        // Every blank final above must get exactly one assignment in this block, or the class does
        // not compile. The values jump from 2131493554 to 2131493557, and again around 2131493560,
        // where the three inline constants sit.
        ttdp_act_author = 2131493532;
        ttdp_act_browser = 2131493533;
        ttdp_act_draw_play = 2131493534;
        ttdp_act_fragment_container = 2131493535;
        ttdp_act_news_detail = 2131493536;
        ttdp_act_search = 2131493537;
        ttdp_activity_privacy_setting = 2131493538;
        ttdp_activity_report = 2131493539;
        ttdp_banner_view = 2131493540;
        ttdp_bubble_view = 2131493541;
        ttdp_dialog_privacy = 2131493542;
        ttdp_dislike_dialog_index_layout = 2131493543;
        ttdp_dislike_dialog_layout = 2131493544;
        ttdp_draw_share_layout = 2131493545;
        ttdp_frag_detail_text = 2131493546;
        ttdp_frag_detail_video = 2131493547;
        ttdp_frag_draw = 2131493548;
        ttdp_frag_draw_comment = 2131493549;
        // ttdp_frag_draw_comment2 (2131493550) follows ttdp_frag_draw_comment (2131493549),
        // because the trailing digit sorts after the bare name.
        ttdp_frag_draw_comment2 = 2131493550;
        ttdp_frag_grid = 2131493551;
        ttdp_frag_live_card = 2131493552;
        ttdp_frag_report = 2131493553;
        ttdp_icd_draw_item_ringtone_title = 2131493554;
        ttdp_item_draw_video = 2131493557;
        ttdp_item_draw_video_ad = 2131493558;
        ttdp_item_draw_video_ad_native = 2131493559;
        ttdp_item_draw_video_live = 2131493561;
        ttdp_item_grid_ad = 2131493562;
        ttdp_item_grid_ad_card = 2131493563;
        ttdp_item_grid_video = 2131493564;
        ttdp_item_grid_video_card = 2131493565;
        ttdp_item_live_card = 2131493566;
        ttdp_item_live_card_ad = 2131493567;
        ttdp_item_live_follow_list = 2131493568;
        ttdp_item_news_ad = 2131493569;
        ttdp_item_news_ad_mix = 2131493570;
        ttdp_item_news_big_image = 2131493571;
        ttdp_item_news_no_image = 2131493572;
        ttdp_item_news_related_ad = 2131493573;
        ttdp_item_news_related_image = 2131493574;
        ttdp_item_news_related_video = 2131493575;
        ttdp_item_news_small_image = 2131493576;
        ttdp_item_news_small_video = 2131493577;
        ttdp_item_news_three_image = 2131493578;
        ttdp_item_news_video = 2131493579;
        ttdp_item_report_list = 2131493580;
        ttdp_item_search_word = 2131493581;
        ttdp_item_share_dialog = 2131493582;
        ttdp_item_video_card_ad = 2131493583;
        ttdp_layer_bottom = 2131493584;
        ttdp_layer_bottom_progress = 2131493585;
        ttdp_layer_error = 2131493586;
        ttdp_layer_fullscreen_title = 2131493587;
        ttdp_layout_dmt_loading = 2131493588;
        ttdp_news_detail_like_layout = 2131493589;
        ttdp_news_error_view = 2131493590;
        ttdp_news_frag_one_tab = 2131493591;
        ttdp_news_frag_tabs = 2131493592;
        ttdp_news_loadmore_view = 2131493593;
        ttdp_news_refresh_view = 2131493594;
        ttdp_news_status_view = 2131493595;
        ttdp_push_view = 2131493596;
        ttdp_text_chain_item = 2131493597;
        ttdp_text_chain_view = 2131493598;
        ttdp_video_card_empty_item = 2131493599;
        ttdp_video_card_item = 2131493600;
        ttdp_video_card_item_footer = 2131493601;
        ttdp_video_card_item_header = 2131493602;
        ttdp_video_card_view = 2131493603;
        ttdp_video_single_card_news_view = 2131493604;
        ttdp_video_single_card_view = 2131493605;
        ttdp_view_draw_ad_comm_layout = 2131493606;
        ttdp_view_draw_guide = 2131493607;
        ttdp_view_draw_line_bar = 2131493608;
        ttdp_view_draw_seek = 2131493609;
        ttdp_view_error = 2131493610;
        ttdp_view_like_layout = 2131493611;
        ttdp_view_loadmore = 2131493612;
        ttdp_view_music_layout = 2131493613;
        ttdp_view_refresh = 2131493614;
        ttdp_view_toast = 2131493615;
        // This is the highest value in the class, 2131493616. "view_toast_draw" sorts after
        // "view_toast".
        ttdp_view_toast_draw = 2131493616;
    }
}
