/*
 * Declares integer identifiers for named views and layout elements as public static final ints;
 * there are no methods or instance state. A minority of fields get their values in the declaration
 * and are compile-time constants that callers copy in at compile time. The rest are blank finals
 * set in one static initializer, so reading them goes through this class at run time and triggers
 * its initialization. Together the two sets cover each value from 2131298311 to 2131298609 exactly
 * once, in alphabetical order of field name, so the static block's values skip exactly the numbers
 * held by the fields with initializers.
 */
package com.bytedance.sdk.dp;

/**
 * Several simple names here also appear in other classes with different values, such as
 * ttdp_divider, ttdp_close, ttdp_draw_progress and ttdp_news_error_view. Import or qualify
 * carefully.
 */
public final class id {
    /**
     * The fields here are not in value order. The declaration order has no effect, because each
     * value comes from its position among the sorted names.
     */
    public static final int ttdp_detail_video_close;
    public static final int ttdp_toast_tip;
    public static final int ttdp_icon;
    public static final int ttdp_title;
    public static final int ttdp_dislike_main_layout;
    public static final int ttdp_dislike_content_view;
    public static final int ttdp_dislike_bottom_arrow;
    public static final int ttdp_dislike_top_arrow;

    /**
     * As a blank final, this can appear in an if comparison but not as a switch case label,
     * because a case label needs a constant expression.
     */
    public static final int ttdp_rbottom_progress;
    /**
     * 2131298370 is set inline, so the static block jumps from ttdp_dislike_top_arrow (2131298369)
     * to ttdp_dmt_loading_double_loading_view (2131298371). "dislike" sorts before "divider",
     * which sorts before "dmt".
     */
    public static final int ttdp_divider = 2131298370;
    public static final int ttdp_enter_live_icon;
    public static final int ttdp_draw_item_name;
    public static final int ttdp_draw_item_desc;
    public static final int ttdp_draw_item_music_name;
    public static final int ttdp_draw_play_frame;
    public static final int ttdp_draw_item_player;
    public static final int ttdp_draw_item_error;
    public static final int ttdp_draw_item_live_frame;
    public static final int ttdp_browser_web;
    public static final int ttdp_browser_error_view;

    public static final int ttdp_like_btn_line;
    public static final int ttdp_like_btn_icon;
    public static final int ttdp_draw_refresh;
    public static final int ttdp_draw_pager;
    public static final int ttdp_iv_icon;
    public static final int ttdp_draw_item_music_layout;
    public static final int ttdp_view_music_layout_box;
    public static final int ttdp_view_music_layout_note;
    public static final int ttdp_view_flipper;
    public static final int ttdp_draw_item_music_name_layout;
    public static final int ttdp_draw_close;
    public static final int ttdp_detail_text_scroller_layout;
    public static final int ttdp_view_music_layout_icon;
    public static final int ttdp_grid_refresh;
    public static final int ttdp_detail_text_container;
    public static final int ttdp_author_close;
    public static final int ttdp_detail_text_title;
    public static final int ttdp_detail_text_close;
    public static final int ttdp_detail_text_ad1;
    public static final int ttdp_detail_text_related_view;
    public static final int ttdp_detail_text_ad2;
    public static final int ttdp_news_tab_channel;
    public static final int ttdp_news_rv;

    public static final int ttdp_detail_video_layout;
    /**
     * 2131298471 is one of two inline values between ttdp_grid_item_like (2131298469 in the static
     * block) and ttdp_grid_progress (2131298472).
     */
    public static final int ttdp_grid_layout = 2131298471;
    public static final int ttdp_detail_text_status;
    public static final int ttdp_detail_text_web_news;
    public static final int ttdp_detail_text_web_comment;
    public static final int ttdp_detail_text_web_comment_error;
    public static final int ttdp_detail_text_status_error;
    public static final int ttdp_detail_text_status_loading;
    public static final int ttdp_news_detail_like_img;
    /**
     * Holds 2131298530. Together with ttdp_news_ll_three_img at 2131298531, it fills the jump in
     * the static block from ttdp_news_item_view_layout (2131298529) to ttdp_news_loading_view
     * (2131298532), because "ll" sorts before "lo".
     */
    public static final int ttdp_news_ll_source = 2131298530;
    public static final int ttdp_news_source;
    public static final int ttdp_btn_report_commit;
    /**
     * 2131298492 sits between ttdp_layer_fullscreen_title_title (2131298491) and
     * ttdp_like_btn_icon (2131298493), because "layer" sorts before "layout" ('e' before 'o').
     */
    public static final int ttdp_layout_report_commit = 2131298492;
    /**
     * ttdp_report_limit_sum (2131298557) and ttdp_report_scroll_container (2131298561) are the
     * only report fields with inline values. The others take the numbers around them in the static
     * block.
     */
    public static final int ttdp_report_limit_sum = 2131298557;
    public static final int ttdp_report_scroll_container = 2131298561;
    public static final int ttdp_container;
    public static final int ttdp_push_title;
    public static final int ttdp_push_cover;
    public static final int ttdp_push_watch_text;
    public static final int ttdp_news_detail_like_text;
    public static final int ttdp_close;
    public static final int ttdp_text_chain_item_text;
    public static final int ttdp_text_chain_item_count;
    public static final int ttdp_search_layout;
    public static final int ttdp_search_recycler_view;
    /**
     * 2131298609 is the highest value in the class, because "word" sorts after every "video" and
     * "view" name. The static block stops at 2131298608.
     */
    public static final int ttdp_word_layout = 2131298609;
    public static final int ttdp_search_words;
    public static final int ttdp_search_word;
    public static final int ttdp_search_title;
    public static final int ttdp_video_card_dislike;
    public static final int ttdp_grid_item_ad_frame;
    public static final int ttdp_grid_error_view;
    public static final int ttdp_grid_item_layout;
    public static final int ttdp_grid_item_cover;
    public static final int ttdp_grid_item_desc;
    public static final int ttdp_grid_item_author;

    public static final int ttdp_video_card_footer_text;
    public static final int ttdp_grid_item_like;
    /**
     * The suffix "_icon" sorts after the bare name, so ttdp_grid_item_like (2131298469) comes
     * right before this 2131298470.
     */
    public static final int ttdp_grid_item_like_icon = 2131298470;

    public static final int ttdp_draw_copy_link;
    /**
     * 2131298450 separates ttdp_draw_refresh (2131298449) from ttdp_draw_seekview_seekbar
     * (2131298451), because "report" sorts between "refresh" and "seekview".
     */
    public static final int ttdp_draw_report_frame = 2131298450;
    public static final int ttdp_report_list;
    public static final int ttdp_report_original_link;
    public static final int ttdp_report_original_link_layout;

    public static final int ttdp_layer_bottom_current;
    public static final int ttdp_layer_bottom_total;

    public static final int ttdp_dmt_loading_double_loading_view;
    public static final int ttdp_layer_error_replay_tip;
    public static final int ttdp_layer_error_replay_btn;

    public static final int ttdp_grid_item_avatar;
    public static final int ttdp_item_radio_btn;
    public static final int ttdp_detail_video_ad1;
    public static final int ttdp_detail_video_ad2;
    public static final int ttdp_tv_title;
    /**
     * 2131298579 fills the gap in the static block between ttdp_tv_cancel (2131298578) and
     * ttdp_tv_settle (2131298580). "desc" sorts between "cancel" and "settle".
     */
    public static final int ttdp_tv_desc = 2131298579;
    public static final int ttdp_news_bottom_divide_line;
    public static final int ttdp_news_bottom_layout;
    public static final int ttdp_news_comment_text;
    public static final int ttdp_news_detail_close;

    public static final int ttdp_news_detail_status_view;
    public static final int ttdp_news_error_layout;
    public static final int ttdp_news_error_iv;
    public static final int ttdp_rheader_container;
    public static final int ttdp_news_comment_count;

    public static final int ttdp_news_detail_frame;
    public static final int ttdp_news_item_dislike;
    public static final int ttdp_news_item_ad_frame;

    public static final int ttdp_news_big_image;
    public static final int ttdp_news_loading_view;

    public static final int ttdp_news_error_view;
    public static final int ttdp_news_error_toast_layout;
    public static final int ttdp_news_error_toast_text;
    public static final int ttdp_news_vp_content;
    public static final int ttdp_news_item_ad_frame_mix;
    public static final int ttdp_news_three_image1;
    public static final int ttdp_news_three_image2;
    public static final int ttdp_news_three_image3;
    public static final int ttdp_rheader_image;
    public static final int ttdp_detail_video_title;
    public static final int ttdp_detail_video_avatar;
    public static final int ttdp_video_card_item_iv;
    public static final int ttdp_video_card_item_tv;
    public static final int ttdp_video_card_rv;
    public static final int ttdp_author_browser;
    public static final int ttdp_author_error_view;
    public static final int ttdp_live_follow_list_frame;
    public static final int ttdp_ll_channel;

    public static final int ttdp_layer_error_error;

    public static final int ttdp_video_card_title_tv;
    public static final int ttdp_grid_item_anchor_view;
    public static final int ttdp_news_item_view_layout;
    public static final int ttdp_layer_error_replay_layout;

    public static final int ttdp_detail_video_player;
    public static final int ttdp_detail_video_ptime;
    public static final int ttdp_detail_video_name;
    public static final int ttdp_detail_video_look_more;
    public static final int ttdp_detail_video_scroller_layout;
    public static final int ttdp_draw_comment_out;
    public static final int ttdp_error_tip;
    public static final int ttdp_error_btn;
    public static final int ttdp_draw_error_view;

    public static final int ttdp_detail_video_ad_title;
    public static final int ttdp_detail_video_ad_logo;

    public static final int ttdp_detail_video_ad_back;
    public static final int ttdp_detail_video_ad_close_btn;

    /**
     * 2131298392 is the inline gap between ttdp_draw_item_ad_interstitial (2131298391) and
     * ttdp_draw_item_ad_like (2131298393). The letter "l" followed by a digit sorts before "like".
     */
    public static final int ttdp_draw_item_ad_l2 = 2131298392;
    public static final int ttdp_draw_item_video_ad_close;
    public static final int ttdp_draw_item_video_ad_play;
    /**
     * 2131298431 sits between ttdp_draw_item_video_ad_close (2131298430) and
     * ttdp_draw_item_video_ad_cover (2131298432), because "content" sorts between "close" and
     * "cover".
     */
    public static final int ttdp_draw_item_video_ad_content = 2131298431;
    public static final int ttdp_draw_item_video_ad_cover;
    public static final int ttdp_draw_item_video_ad_logo;
    public static final int ttdp_draw_item_video_ad_title;
    public static final int ttdp_draw_item_video_ad_desc;
    public static final int ttdp_draw_item_video_ad_btn_layout;
    public static final int ttdp_draw_item_video_ad_icon;

    public static final int ttdp_news_related_item_ad_frame;
    public static final int ttdp_banner_layout;
    public static final int ttdp_detail_video_web_comment;
    public static final int ttdp_detail_video_web_comment_error;

    public static final int ttdp_video_single_card_iv;
    public static final int ttdp_video_single_card_tv;
    public static final int ttdp_video_card_title_layout;
    public static final int ttdp_video_single_card_play;

    public static final int ttdp_video_single_card_news_title;
    public static final int ttdp_video_single_card_news_duration;
    public static final int ttdp_video_single_card_empty_view;
    public static final int ttdp_video_single_card_news_play;
    public static final int ttdp_video_single_card_news_other;
    public static final int ttdp_video_single_card_news_cover;
    public static final int ttdp_video_single_card_content_container;

    public static final int ttdp_draw_comment_container_layout;

    public static final int ttdp_dislike_no_dislike_item;
    public static final int ttdp_dislike_no_dislike_description;
    public static final int ttdp_dislike_no_dislike_text;
    /**
     * This inline 2131298366 is the only value between ttdp_dislike_no_dislike_description
     * (2131298365) and ttdp_dislike_no_dislike_item (2131298367) in the static block.
     */
    public static final int ttdp_dislike_no_dislike_icon = 2131298366;
    public static final int ttdp_detail_video_container;
    public static final int ttdp_detail_video_ad_layout;

    public static final int ttdp_banner_title;
    public static final int ttdp_banner_cover;
    public static final int ttdp_banner_title_layout;
    public static final int ttdp_bubble_text;
    public static final int ttdp_live_error_view;
    public static final int ttdp_recycler_view;

    public static final int ttdp_rheader_second;

    public static final int ttdp_loading_view;

    public static final int ttdp_draw_item_ad_interstitial;
    public static final int ttdp_live_error_toast_text;

    public static final int ttdp_detail_video_related_view;

    public static final int ttdp_draw_comment_close;

    public static final int ttdp_layer_fullscreen_title_title;
    public static final int ttdp_layer_fullscreen_title_back;
    public static final int ttdp_tv_settle;
    public static final int ttdp_live_loading_view;

    public static final int ttdp_view_draw_guide_hand;
    public static final int ttdp_tv_cancel;

    public static final int ttdp_share_layout_cancel2;
    public static final int ttdp_share_layout_cancel1;
    public static final int ttdp_video_card_footer_load_view;
    public static final int ttdp_detail_text_source;
    public static final int ttdp_news_small_image;
    public static final int ttdp_draw_seekview_seekcontainer;
    public static final int ttdp_draw_seekview_seekbar;
    public static final int ttdp_draw_seekview_tip_layout;
    public static final int ttdp_draw_seekview_tip_total;
    public static final int ttdp_draw_seekview_tip_current;
    public static final int ttdp_live_card_refresh_layout;
    public static final int ttdp_layer_bottom_container;
    public static final int ttdp_layer_bottom_play_btn;
    public static final int ttdp_layer_bottom_seekbar;
    public static final int ttdp_layer_bottom_fullscreen;

    public static final int ttdp_live_card_rv;
    public static final int ttdp_banner_content_container;
    public static final int ttdp_banner_empty_view;
    public static final int ttdp_banner_up_text;
    public static final int ttdp_browser_close;
    public static final int ttdp_draw_comment_container;
    public static final int ttdp_draw_comment_error_view;
    public static final int ttdp_draw_comment_frame;
    public static final int ttdp_draw_comment_line;
    public static final int ttdp_draw_comment_swipeback;
    public static final int ttdp_draw_comment_title;
    public static final int ttdp_draw_comment_web;
    public static final int ttdp_draw_item_ad_avatar;
    public static final int ttdp_draw_item_ad_comm_layout;
    public static final int ttdp_draw_item_ad_comment;
    public static final int ttdp_draw_item_ad_comment_icon;
    public static final int ttdp_draw_item_ad_control_layout;
    public static final int ttdp_draw_item_ad_frame;
    public static final int ttdp_draw_item_ad_like;
    public static final int ttdp_draw_item_ad_like_button;
    public static final int ttdp_draw_item_ad_music_layout;
    public static final int ttdp_draw_item_ad_music_name;
    public static final int ttdp_draw_item_ad_music_name_layout;
    public static final int ttdp_draw_item_ad_player;
    public static final int ttdp_draw_item_ad_share;
    public static final int ttdp_draw_item_ad_share_icon;
    public static final int ttdp_draw_item_avatar;
    public static final int ttdp_draw_item_comment;
    public static final int ttdp_draw_item_comment_icon;
    public static final int ttdp_draw_item_control_layout;
    public static final int ttdp_draw_item_cover;
    /**
     * ttdp_draw_item_l11 (2131298408) and ttdp_draw_item_l2 (2131298409) sort by character, so
     * "l11" comes before "l2". Both come after ttdp_draw_item_error (2131298407) and before
     * ttdp_draw_item_like (2131298410).
     */
    public static final int ttdp_draw_item_l11 = 2131298408;
    public static final int ttdp_draw_item_l2 = 2131298409;
    public static final int ttdp_draw_item_like;
    public static final int ttdp_draw_item_like_anim_layout;
    public static final int ttdp_draw_item_like_button;
    public static final int ttdp_draw_item_line_bar;
    public static final int ttdp_draw_item_play;
    public static final int ttdp_draw_item_ringtone;
    public static final int ttdp_draw_item_ringtone_icon;
    public static final int ttdp_draw_item_ringtone_title;
    public static final int ttdp_draw_item_seek_layout;
    public static final int ttdp_draw_item_share;
    public static final int ttdp_draw_item_share_icon;
    public static final int ttdp_draw_item_video_ad_big_card_layout;
    public static final int ttdp_draw_item_video_ad_btn;
    public static final int ttdp_draw_item_video_ad_desc_tv;
    public static final int ttdp_draw_item_video_ad_over_layout;
    /**
     * "retry" sorts between "play" and "small", so 2131298439 falls between
     * ttdp_draw_item_video_ad_play (2131298438) and ttdp_draw_item_video_ad_small_card_layout
     * (2131298440).
     */
    public static final int ttdp_draw_item_video_ad_retry = 2131298439;
    public static final int ttdp_draw_item_video_ad_small_card_layout;
    public static final int ttdp_draw_item_video_ad_source;
    public static final int ttdp_draw_item_video_ad_source_layout;
    public static final int ttdp_draw_linebar_line_below;
    public static final int ttdp_draw_linebar_line_up;
    public static final int ttdp_draw_progress;
    /**
     * 2131298463 comes after ttdp_grid_item_author (2131298462), because the "_layout" suffix
     * sorts after the bare name, and before ttdp_grid_item_avatar (2131298464).
     */
    public static final int ttdp_grid_item_author_layout = 2131298463;
    public static final int ttdp_grid_item_close;
    public static final int ttdp_grid_progress;
    public static final int ttdp_grid_recycler_view;
    public static final int ttdp_id_draw_video_music;
    public static final int ttdp_layer_bottom_pg;
    public static final int ttdp_live_card_item_ad_card;
    public static final int ttdp_live_card_item_frame;
    public static final int ttdp_live_error_toast_layout;
    /**
     * 2131298503 sits between ttdp_live_follow_list_frame (2131298502) and ttdp_live_loading_view
     * (2131298504). "loading_layout" sorts before "loading_view".
     */
    public static final int ttdp_live_loading_layout = 2131298503;
    /**
     * 2131298506 fills the gap between ttdp_ll_channel (2131298505) and ttdp_loading_view
     * (2131298507).
     */
    public static final int ttdp_ll_report_original_link = 2131298506;
    public static final int ttdp_news_comment_scroll_layout;
    public static final int ttdp_news_error_tv;
    public static final int ttdp_news_full_ad_button_text;
    public static final int ttdp_news_ll_three_img = 2131298531;
    public static final int ttdp_news_refresh_layout;
    /**
     * This value differs from layout.ttdp_news_refresh_view (2131493594) even though the simple
     * name is the same. Here it is 2131298534, between ttdp_news_refresh_layout and
     * ttdp_news_related_item_ad_frame.
     */
    public static final int ttdp_news_refresh_view = 2131298534;
    public static final int ttdp_news_stick;
    public static final int ttdp_news_title;
    public static final int ttdp_news_tv_video_duration;
    public static final int ttdp_news_video_image;
    /**
     * 2131298547 sits between ttdp_news_video_image (2131298546) and ttdp_news_vp_content
     * (2131298548).
     */
    public static final int ttdp_news_video_layout = 2131298547;
    public static final int ttdp_push_layout;
    public static final int ttdp_report_complain_des;
    public static final int ttdp_report_des_count;
    public static final int ttdp_switch_personalized_recommendation;
    public static final int ttdp_top_left_container;
    /**
     * 2131298582 fills the gap between ttdp_tv_title (2131298581) and ttdp_video_card_dislike
     * (2131298583), because "title_" sorts after "title".
     */
    public static final int ttdp_tv_title_personalized_recommendation = 2131298582;
    public static final int ttdp_video_card_item_ad_frame;
    /**
     * 2131298589 sits between ttdp_video_card_item_tv (2131298588) and ttdp_video_card_rv
     * (2131298590).
     */
    public static final int ttdp_video_card_layout = 2131298589;
    public static final int ttdp_video_single_card_tv_bg;

    static {
        // Every blank final declared above must be assigned exactly once in this block, or the
        // class fails to compile. The lines are in name order, and each skipped number belongs to
        // a field with an initializer, so any new entry has to keep both sets free of duplicates.
        ttdp_author_browser = 2131298311;
        ttdp_author_close = 2131298312;
        ttdp_author_error_view = 2131298313;
        ttdp_banner_content_container = 2131298314;
        ttdp_banner_cover = 2131298315;
        ttdp_banner_empty_view = 2131298316;
        ttdp_banner_layout = 2131298317;
        ttdp_banner_title = 2131298318;
        ttdp_banner_title_layout = 2131298319;
        ttdp_banner_up_text = 2131298320;
        ttdp_browser_close = 2131298321;
        ttdp_browser_error_view = 2131298322;
        ttdp_browser_web = 2131298323;
        ttdp_btn_report_commit = 2131298324;
        ttdp_bubble_text = 2131298325;
        // id.ttdp_close gets 2131298326 here, while drawable.ttdp_close gets 2131232176. The
        // values differ even though the name is the same.
        ttdp_close = 2131298326;
        ttdp_container = 2131298327;
        ttdp_detail_text_ad1 = 2131298328;
        ttdp_detail_text_ad2 = 2131298329;
        ttdp_detail_text_close = 2131298330;
        ttdp_detail_text_container = 2131298331;
        ttdp_detail_text_related_view = 2131298332;
        ttdp_detail_text_scroller_layout = 2131298333;
        ttdp_detail_text_source = 2131298334;
        ttdp_detail_text_status = 2131298335;
        ttdp_detail_text_status_error = 2131298336;
        ttdp_detail_text_status_loading = 2131298337;
        ttdp_detail_text_title = 2131298338;
        ttdp_detail_text_web_comment = 2131298339;
        ttdp_detail_text_web_comment_error = 2131298340;
        ttdp_detail_text_web_news = 2131298341;
        ttdp_detail_video_ad1 = 2131298342;
        ttdp_detail_video_ad2 = 2131298343;
        ttdp_detail_video_ad_back = 2131298344;
        ttdp_detail_video_ad_close_btn = 2131298345;
        ttdp_detail_video_ad_layout = 2131298346;
        ttdp_detail_video_ad_logo = 2131298347;
        ttdp_detail_video_ad_title = 2131298348;
        ttdp_detail_video_avatar = 2131298349;
        ttdp_detail_video_close = 2131298350;
        ttdp_detail_video_container = 2131298351;
        ttdp_detail_video_layout = 2131298352;
        ttdp_detail_video_look_more = 2131298353;
        ttdp_detail_video_name = 2131298354;
        ttdp_detail_video_player = 2131298355;
        ttdp_detail_video_ptime = 2131298356;
        ttdp_detail_video_related_view = 2131298357;
        ttdp_detail_video_scroller_layout = 2131298358;
        ttdp_detail_video_title = 2131298359;
        ttdp_detail_video_web_comment = 2131298360;
        ttdp_detail_video_web_comment_error = 2131298361;
        ttdp_dislike_bottom_arrow = 2131298362;
        ttdp_dislike_content_view = 2131298363;
        ttdp_dislike_main_layout = 2131298364;
        ttdp_dislike_no_dislike_description = 2131298365;
        // The sequence skips 2131298366 here, because ttdp_dislike_no_dislike_icon holds it
        // inline.
        ttdp_dislike_no_dislike_item = 2131298367;
        ttdp_dislike_no_dislike_text = 2131298368;
        ttdp_dislike_top_arrow = 2131298369;
        ttdp_dmt_loading_double_loading_view = 2131298371;
        ttdp_draw_close = 2131298372;
        ttdp_draw_comment_close = 2131298373;
        ttdp_draw_comment_container = 2131298374;
        ttdp_draw_comment_container_layout = 2131298375;
        ttdp_draw_comment_error_view = 2131298376;
        ttdp_draw_comment_frame = 2131298377;
        ttdp_draw_comment_line = 2131298378;
        ttdp_draw_comment_out = 2131298379;
        ttdp_draw_comment_swipeback = 2131298380;
        ttdp_draw_comment_title = 2131298381;
        ttdp_draw_comment_web = 2131298382;
        ttdp_draw_copy_link = 2131298383;
        ttdp_draw_error_view = 2131298384;
        ttdp_draw_item_ad_avatar = 2131298385;
        ttdp_draw_item_ad_comm_layout = 2131298386;
        ttdp_draw_item_ad_comment = 2131298387;
        ttdp_draw_item_ad_comment_icon = 2131298388;
        ttdp_draw_item_ad_control_layout = 2131298389;
        ttdp_draw_item_ad_frame = 2131298390;
        ttdp_draw_item_ad_interstitial = 2131298391;
        // The jump from 2131298391 to 2131298393 leaves room for ttdp_draw_item_ad_l2, which is
        // set inline.
        ttdp_draw_item_ad_like = 2131298393;
        ttdp_draw_item_ad_like_button = 2131298394;
        ttdp_draw_item_ad_music_layout = 2131298395;
        ttdp_draw_item_ad_music_name = 2131298396;
        ttdp_draw_item_ad_music_name_layout = 2131298397;
        ttdp_draw_item_ad_player = 2131298398;
        ttdp_draw_item_ad_share = 2131298399;
        ttdp_draw_item_ad_share_icon = 2131298400;
        ttdp_draw_item_avatar = 2131298401;
        ttdp_draw_item_comment = 2131298402;
        ttdp_draw_item_comment_icon = 2131298403;
        ttdp_draw_item_control_layout = 2131298404;
        ttdp_draw_item_cover = 2131298405;
        ttdp_draw_item_desc = 2131298406;
        ttdp_draw_item_error = 2131298407;
        // The sequence resumes at 2131298410 after ttdp_draw_item_error (2131298407). The two
        // values between them belong to ttdp_draw_item_l11 and ttdp_draw_item_l2.
        ttdp_draw_item_like = 2131298410;
        ttdp_draw_item_like_anim_layout = 2131298411;
        ttdp_draw_item_like_button = 2131298412;
        ttdp_draw_item_line_bar = 2131298413;
        ttdp_draw_item_live_frame = 2131298414;
        ttdp_draw_item_music_layout = 2131298415;
        ttdp_draw_item_music_name = 2131298416;
        ttdp_draw_item_music_name_layout = 2131298417;
        ttdp_draw_item_name = 2131298418;
        ttdp_draw_item_play = 2131298419;
        ttdp_draw_item_player = 2131298420;
        ttdp_draw_item_ringtone = 2131298421;
        ttdp_draw_item_ringtone_icon = 2131298422;
        ttdp_draw_item_ringtone_title = 2131298423;
        ttdp_draw_item_seek_layout = 2131298424;
        ttdp_draw_item_share = 2131298425;
        ttdp_draw_item_share_icon = 2131298426;
        ttdp_draw_item_video_ad_big_card_layout = 2131298427;
        ttdp_draw_item_video_ad_btn = 2131298428;
        ttdp_draw_item_video_ad_btn_layout = 2131298429;
        ttdp_draw_item_video_ad_close = 2131298430;
        ttdp_draw_item_video_ad_cover = 2131298432;
        ttdp_draw_item_video_ad_desc = 2131298433;
        ttdp_draw_item_video_ad_desc_tv = 2131298434;
        ttdp_draw_item_video_ad_icon = 2131298435;
        ttdp_draw_item_video_ad_logo = 2131298436;
        ttdp_draw_item_video_ad_over_layout = 2131298437;
        ttdp_draw_item_video_ad_play = 2131298438;
        ttdp_draw_item_video_ad_small_card_layout = 2131298440;
        ttdp_draw_item_video_ad_source = 2131298441;
        ttdp_draw_item_video_ad_source_layout = 2131298442;
        ttdp_draw_item_video_ad_title = 2131298443;
        ttdp_draw_linebar_line_below = 2131298444;
        ttdp_draw_linebar_line_up = 2131298445;
        ttdp_draw_pager = 2131298446;
        ttdp_draw_play_frame = 2131298447;
        ttdp_draw_progress = 2131298448;
        ttdp_draw_refresh = 2131298449;
        ttdp_draw_seekview_seekbar = 2131298451;
        ttdp_draw_seekview_seekcontainer = 2131298452;
        ttdp_draw_seekview_tip_current = 2131298453;
        ttdp_draw_seekview_tip_layout = 2131298454;
        ttdp_draw_seekview_tip_total = 2131298455;
        ttdp_enter_live_icon = 2131298456;
        ttdp_error_btn = 2131298457;
        ttdp_error_tip = 2131298458;
        ttdp_grid_error_view = 2131298459;
        ttdp_grid_item_ad_frame = 2131298460;
        ttdp_grid_item_anchor_view = 2131298461;
        ttdp_grid_item_author = 2131298462;
        ttdp_grid_item_avatar = 2131298464;
        ttdp_grid_item_close = 2131298465;
        ttdp_grid_item_cover = 2131298466;
        ttdp_grid_item_desc = 2131298467;
        ttdp_grid_item_layout = 2131298468;
        ttdp_grid_item_like = 2131298469;
        // The sequence skips 2131298470 and 2131298471, which are held inline by
        // ttdp_grid_item_like_icon and ttdp_grid_layout.
        ttdp_grid_progress = 2131298472;
        ttdp_grid_recycler_view = 2131298473;
        ttdp_grid_refresh = 2131298474;
        ttdp_icon = 2131298475;
        ttdp_id_draw_video_music = 2131298476;
        ttdp_item_radio_btn = 2131298477;
        ttdp_iv_icon = 2131298478;
        ttdp_layer_bottom_container = 2131298479;
        ttdp_layer_bottom_current = 2131298480;
        ttdp_layer_bottom_fullscreen = 2131298481;
        ttdp_layer_bottom_pg = 2131298482;
        ttdp_layer_bottom_play_btn = 2131298483;
        ttdp_layer_bottom_seekbar = 2131298484;
        ttdp_layer_bottom_total = 2131298485;
        ttdp_layer_error_error = 2131298486;
        ttdp_layer_error_replay_btn = 2131298487;
        ttdp_layer_error_replay_layout = 2131298488;
        ttdp_layer_error_replay_tip = 2131298489;
        ttdp_layer_fullscreen_title_back = 2131298490;
        ttdp_layer_fullscreen_title_title = 2131298491;
        ttdp_like_btn_icon = 2131298493;
        ttdp_like_btn_line = 2131298494;
        ttdp_live_card_item_ad_card = 2131298495;
        ttdp_live_card_item_frame = 2131298496;
        ttdp_live_card_refresh_layout = 2131298497;
        ttdp_live_card_rv = 2131298498;
        ttdp_live_error_toast_layout = 2131298499;
        ttdp_live_error_toast_text = 2131298500;
        ttdp_live_error_view = 2131298501;
        ttdp_live_follow_list_frame = 2131298502;
        ttdp_live_loading_view = 2131298504;
        ttdp_ll_channel = 2131298505;
        ttdp_loading_view = 2131298507;
        ttdp_news_big_image = 2131298508;
        ttdp_news_bottom_divide_line = 2131298509;
        ttdp_news_bottom_layout = 2131298510;
        ttdp_news_comment_count = 2131298511;
        ttdp_news_comment_scroll_layout = 2131298512;
        ttdp_news_comment_text = 2131298513;
        ttdp_news_detail_close = 2131298514;
        ttdp_news_detail_frame = 2131298515;
        ttdp_news_detail_like_img = 2131298516;
        ttdp_news_detail_like_text = 2131298517;
        ttdp_news_detail_status_view = 2131298518;
        ttdp_news_error_iv = 2131298519;
        ttdp_news_error_layout = 2131298520;
        ttdp_news_error_toast_layout = 2131298521;
        ttdp_news_error_toast_text = 2131298522;
        ttdp_news_error_tv = 2131298523;
        ttdp_news_error_view = 2131298524;
        ttdp_news_full_ad_button_text = 2131298525;
        ttdp_news_item_ad_frame = 2131298526;
        ttdp_news_item_ad_frame_mix = 2131298527;
        ttdp_news_item_dislike = 2131298528;
        ttdp_news_item_view_layout = 2131298529;
        // The sequence jumps from ttdp_news_item_view_layout (2131298529) to 2131298532, leaving
        // 2131298530 and 2131298531 to the two ttdp_news_ll fields.
        ttdp_news_loading_view = 2131298532;
        ttdp_news_refresh_layout = 2131298533;
        ttdp_news_related_item_ad_frame = 2131298535;
        ttdp_news_rv = 2131298536;
        ttdp_news_small_image = 2131298537;
        ttdp_news_source = 2131298538;
        ttdp_news_stick = 2131298539;
        ttdp_news_tab_channel = 2131298540;
        ttdp_news_three_image1 = 2131298541;
        ttdp_news_three_image2 = 2131298542;
        ttdp_news_three_image3 = 2131298543;
        ttdp_news_title = 2131298544;
        ttdp_news_tv_video_duration = 2131298545;
        ttdp_news_video_image = 2131298546;
        ttdp_news_vp_content = 2131298548;
        ttdp_push_cover = 2131298549;
        ttdp_push_layout = 2131298550;
        ttdp_push_title = 2131298551;
        ttdp_push_watch_text = 2131298552;
        ttdp_rbottom_progress = 2131298553;
        ttdp_recycler_view = 2131298554;
        ttdp_report_complain_des = 2131298555;
        ttdp_report_des_count = 2131298556;
        ttdp_report_list = 2131298558;
        ttdp_report_original_link = 2131298559;
        ttdp_report_original_link_layout = 2131298560;
        ttdp_rheader_container = 2131298562;
        ttdp_rheader_image = 2131298563;
        ttdp_rheader_second = 2131298564;
        ttdp_search_layout = 2131298565;
        ttdp_search_recycler_view = 2131298566;
        ttdp_search_title = 2131298567;
        ttdp_search_word = 2131298568;
        ttdp_search_words = 2131298569;
        ttdp_share_layout_cancel1 = 2131298570;
        ttdp_share_layout_cancel2 = 2131298571;
        ttdp_switch_personalized_recommendation = 2131298572;
        ttdp_text_chain_item_count = 2131298573;
        ttdp_text_chain_item_text = 2131298574;
        ttdp_title = 2131298575;
        ttdp_toast_tip = 2131298576;
        ttdp_top_left_container = 2131298577;
        ttdp_tv_cancel = 2131298578;
        ttdp_tv_settle = 2131298580;
        ttdp_tv_title = 2131298581;
        ttdp_video_card_dislike = 2131298583;
        ttdp_video_card_footer_load_view = 2131298584;
        ttdp_video_card_footer_text = 2131298585;
        ttdp_video_card_item_ad_frame = 2131298586;
        ttdp_video_card_item_iv = 2131298587;
        ttdp_video_card_item_tv = 2131298588;
        ttdp_video_card_rv = 2131298590;
        ttdp_video_card_title_layout = 2131298591;
        ttdp_video_card_title_tv = 2131298592;
        ttdp_video_single_card_content_container = 2131298593;
        ttdp_video_single_card_empty_view = 2131298594;
        ttdp_video_single_card_iv = 2131298595;
        ttdp_video_single_card_news_cover = 2131298596;
        ttdp_video_single_card_news_duration = 2131298597;
        ttdp_video_single_card_news_other = 2131298598;
        ttdp_video_single_card_news_play = 2131298599;
        ttdp_video_single_card_news_title = 2131298600;
        ttdp_video_single_card_play = 2131298601;
        ttdp_video_single_card_tv = 2131298602;
        ttdp_video_single_card_tv_bg = 2131298603;
        ttdp_view_draw_guide_hand = 2131298604;
        ttdp_view_flipper = 2131298605;
        ttdp_view_music_layout_box = 2131298606;
        ttdp_view_music_layout_icon = 2131298607;
        // This is the last value set in the static block, 2131298608. The top of the range,
        // 2131298609, belongs to the inline ttdp_word_layout.
        ttdp_view_music_layout_note = 2131298608;
    }
}
