/*
 * Declares integer identifiers for named strings as public static final ints; the class has no
 * methods or instance state. Fields with initializers are compile-time constants that javac copies
 * into callers. The blank finals are set once in the static initializer and read through the class
 * at run time, and the first such read triggers initialization. Across both sets, the values cover
 * each number from 2131821413 to 2131821481 exactly once, in alphabetical order of field name.
 */
package com.bytedance.sdk.dp;

/**
 * Changing an inline value here does not reach callers that were compiled against the old one
 * until they are recompiled. A change to a value set in the static block is seen at run time.
 */
public final class string {
    /**
     * 2131821475 falls between ttdp_str_share_tag1 (2131821474) and ttdp_str_video_replay
     * (2131821476), because "video_error" sorts before "video_replay".
     */
    public static final int ttdp_str_video_error = 2131821475;

    public static final int ttdp_open_live_from_micro_video_failed_hint = 2131821437;

    /**
     * This shares part of its name with color.ttdp_video_card_load_text_color (2131100474), but
     * this field holds 2131821479, set in the static block.
     */
    public static final int ttdp_video_card_load_text;

    public static final int ttdp_str_choose = 2131821451;

    /**
     * 2131821471 sits between ttdp_str_report (2131821470) and ttdp_str_seek_net_tip (2131821472),
     * because "retry" sorts after "report".
     */
    public static final int ttdp_str_retry = 2131821471;
    public static final int ttdp_video_card_text = 2131821481;
    public static final int ttdp_title_personalized_recommendation = 2131821477;

    public static final int ttdp_request_fail_tip = 2131821446;

    public static final int ttdp_str_share_tag1;

    public static final int ttdp_str_author_page_error;

    public static final int ttdp_str_settle = 2131821473;
    public static final int ttdp_report_item_select_tip = 2131821441;
    public static final int ttdp_search_related = 2131821447;
    public static final int ttdp_str_video_replay = 2131821476;

    public static final int ttdp_str_no_network_tip;
    public static final int ttdp_str_error_tip1;
    public static final int ttdp_str_network_error;
    public static final int ttdp_video_card_refresh_text;
    public static final int ttdp_news_loading_text = 2131821428;

    public static final int ttdp_dislike_index_dislike_hint = 2131821415;

    /**
     * ttdp_str_comment_tag2 (2131821455) comes after ttdp_str_comment_tag1 (2131821454) and before
     * ttdp_str_copy_success (2131821456).
     */
    public static final int ttdp_str_comment_tag2 = 2131821455;

    public static final int ttdp_draw_item_native_ad_click_retry_text = 2131821419;

    public static final int ttdp_str_back = 2131821449;

    public static final int ttdp_str_no_wifi_tip;

    public static final int ttdp_dislike_index_dislike_text;

    public static final int ttdp_str_draw_comment_error;

    public static final int ttdp_str_comment_tag1;

    public static final int ttdp_str_copylink;

    public static final int ttdp_str_comment_count2;
    public static final int ttdp_str_comment_count;

    public static final int ttdp_str_seek_net_tip;

    public static final int ttdp_dislike_video;

    public static final int ttdp_str_report;

    /**
     * The underscore sorts below the letter 'l' in character order, so ttdp_str_copy_success gets
     * 2131821456, one below ttdp_str_copylink at 2131821457.
     */
    public static final int ttdp_str_copy_success;

    public static final int ttdp_str_draw_more = 2131821460;

    public static final int ttdp_no_more_data_tip;

    public static final int ttdp_str_no_comment_tip;

    public static final int ttdp_news_update_toast_text_for_recommendation;

    public static final int ttdp_str_network_error_retry;

    public static final int ttdp_red_first_tip;

    public static final int ttdp_report_original_correct_link_tip;

    public static final int ttdp_str_draw_ringtone = 2131821461;

    public static final int ttdp_report_no_network_tip;

    public static final int ttdp_report_original_link_tip;

    public static final int ttdp_str_draw_guide = 2131821459;

    public static final int ttdp_str_cancel = 2131821450;

    public static final int ttdp_str_privacy_setting;
    public static final int ttdp_report_fail_tip;
    public static final int ttdp_report_success_tip;
    public static final int ttdp_news_share_text;
    public static final int ttdp_news_favor_text;
    public static final int ttdp_news_has_like_text;

    public static final int ttdp_news_favor_success_text;
    public static final int ttdp_news_favor_cancel_text;
    public static final int ttdp_news_no_network_tip;
    public static final int ttdp_news_no_update_toast_text;

    public static final int ttdp_news_update_toast_text;
    /**
     * The inline 2131821433 sits between ttdp_news_share_text (2131821432) and
     * ttdp_news_update_toast_text (2131821434). "stick" sorts between "share" and "update".
     */
    public static final int ttdp_news_stick_text = 2131821433;
    public static final int ttdp_news_draw_video_text;
    public static final int ttdp_news_error_toast_text;
    public static final int ttdp_news_like_text;
    public static final int ttdp_news_has_favor_text;
    public static final int ttdp_news_no_data;
    public static final int ttdp_back_tip;
    /**
     * 2131821414 sits right after ttdp_back_tip (2131821413), the lowest value in the class, and
     * before the dislike strings starting at 2131821415.
     */
    public static final int ttdp_complete = 2131821414;
    public static final int ttdp_dislike_toast;
    public static final int ttdp_privacy_desc = 2131821438;
    public static final int ttdp_str_look_more = 2131821463;
    public static final int ttdp_today_hot;

    static {
        // Each blank final above must be assigned exactly once in this block, or the class fails
        // to compile. Where the values jump, for example from ttdp_report_success_tip (2131821445)
        // to ttdp_str_author_page_error (2131821448), the missing numbers belong to the inline
        // ttdp_request_fail_tip and ttdp_search_related.
        ttdp_back_tip = 2131821413;
        ttdp_dislike_index_dislike_text = 2131821416;
        ttdp_dislike_toast = 2131821417;
        ttdp_dislike_video = 2131821418;
        ttdp_news_draw_video_text = 2131821420;
        ttdp_news_error_toast_text = 2131821421;
        ttdp_news_favor_cancel_text = 2131821422;
        ttdp_news_favor_success_text = 2131821423;
        ttdp_news_favor_text = 2131821424;
        ttdp_news_has_favor_text = 2131821425;
        ttdp_news_has_like_text = 2131821426;
        ttdp_news_like_text = 2131821427;
        ttdp_news_no_data = 2131821429;
        ttdp_news_no_network_tip = 2131821430;
        ttdp_news_no_update_toast_text = 2131821431;
        ttdp_news_share_text = 2131821432;
        ttdp_news_update_toast_text = 2131821434;
        ttdp_news_update_toast_text_for_recommendation = 2131821435;
        ttdp_no_more_data_tip = 2131821436;
        ttdp_red_first_tip = 2131821439;
        ttdp_report_fail_tip = 2131821440;
        ttdp_report_no_network_tip = 2131821442;
        ttdp_report_original_correct_link_tip = 2131821443;
        ttdp_report_original_link_tip = 2131821444;
        ttdp_report_success_tip = 2131821445;
        ttdp_str_author_page_error = 2131821448;
        ttdp_str_comment_count = 2131821452;
        ttdp_str_comment_count2 = 2131821453;
        ttdp_str_comment_tag1 = 2131821454;
        ttdp_str_copy_success = 2131821456;
        ttdp_str_copylink = 2131821457;
        ttdp_str_draw_comment_error = 2131821458;
        ttdp_str_error_tip1 = 2131821462;
        ttdp_str_network_error = 2131821464;
        ttdp_str_network_error_retry = 2131821465;
        ttdp_str_no_comment_tip = 2131821466;
        ttdp_str_no_network_tip = 2131821467;
        ttdp_str_no_wifi_tip = 2131821468;
        ttdp_str_privacy_setting = 2131821469;
        ttdp_str_report = 2131821470;
        ttdp_str_seek_net_tip = 2131821472;
        ttdp_str_share_tag1 = 2131821474;
        // ttdp_today_hot is 2131821478, after ttdp_title_personalized_recommendation (2131821477)
        // and before the video_card strings. ttdp_video_card_text holds the top of the range,
        // 2131821481, inline.
        ttdp_today_hot = 2131821478;
        ttdp_video_card_load_text = 2131821479;
        ttdp_video_card_refresh_text = 2131821480;
    }
}
