/*
 * Declares integer identifiers for named drawables as public static final ints, with no behavior
 * and no mutable state. Most values are set in the declaration and are compile-time constants that
 * callers copy in when they compile. The rest are blank finals filled in by the static initializer
 * and read at run time, which also triggers this class's initialization. Across both sets, the
 * values cover each number from 2131232163 to 2131232272 exactly once, in alphabetical order of
 * field name.
 */
package com.bytedance.sdk.dp;

/**
 * Several simple names here also appear in other classes with different values. For example,
 * ttdp_close is 2131232176 here and 2131298326 in id, so a qualified reference is needed where
 * both classes are in scope.
 */
public final class drawable {
    /**
     * ttdp_close1 is 2131232177, directly after ttdp_close at 2131232176 in the static block,
     * because a trailing digit sorts after the bare name.
     */
    public static final int ttdp_close1 = 2131232177;
    public static final int ttdp_head;
    public static final int ttdp_background_bubble = 2131232168;
    public static final int ttdp_icon_like = 2131232209;
    /**
     * This name also appears in color as ttdp_dislike_dialog_bg, with a different value
     * (2131100435).
     */
    public static final int ttdp_dislike_dialog_bg = 2131232182;
    public static final int ttdp_dislike_arrow_down_popup = 2131232180;
    public static final int ttdp_dislike_arrow_up_popup = 2131232181;

    public static final int ttdp_video_card_item_ad_bg = 2131232268;
    public static final int ttdp_detail_video_ad_text_bg = 2131232179;
    public static final int ttdp_news_error_image = 2131232223;
    public static final int ttdp_news_item_bg = 2131232225;
    public static final int ttdp_report_item_radio_btn = 2131232240;
    public static final int ttdp_switch_ios_thumb = 2131232264;
    public static final int ttdp_switch_ios_track_selector = 2131232265;

    /**
     * Each thumb and progress variant here is a blank final. Because these are not constant
     * expressions, code that needs a case label or an annotation value must use one of the fields
     * that has an initializer.
     */
    public static final int ttdp_draw_thumb_normal;
    public static final int ttdp_draw_thumb_dragged;
    public static final int ttdp_draw_progress_drag_blue;
    public static final int ttdp_draw_progress_drag;
    public static final int ttdp_draw_progress_blue;
    public static final int ttdp_draw_progress;
    public static final int ttdp_logo_pangle;
    public static final int ttdp_music_note2;
    public static final int ttdp_music_note1;
    public static final int ttdp_draw_item_video_ad_big_card_bg = 2131232186;
    public static final int ttdp_draw_item_video_ad_small_card_bg = 2131232189;
    public static final int ttdp_news_toast_bg = 2131232230;

    public static final int ttdp_news_like;
    public static final int ttdp_news_favor;
    public static final int ttdp_news_share;
    public static final int ttdp_draw_item_video_ad_btn_bg_blue;
    public static final int ttdp_draw_item_video_ad_btn_bg;
    public static final int ttdp_news_unfavor;
    public static final int ttdp_news_unlike;
    public static final int ttdp_news_video_duration_bg = 2131232233;

    /**
     * ttdp_ad_close (2131232163) is the lowest value in the class, and ttdp_ad_play follows it at
     * 2131232164.
     */
    public static final int ttdp_ad_play = 2131232164;
    public static final int ttdp_ad_close = 2131232163;
    /**
     * The spelling "gird" sets the position. ttdp_gird_divider gets 2131232203, before
     * ttdp_grid_dislike at 2131232204, because "gi" sorts before "gr".
     */
    public static final int ttdp_gird_divider;
    public static final int ttdp_grid_item_bg;
    public static final int ttdp_grid_dislike = 2131232204;
    public static final int ttdp_news_dislike = 2131232222;
    public static final int ttdp_close;

    public static final int ttdp_loading_light;
    /**
     * ttdp_video_progress is 2131232271 and ttdp_video_replay is 2131232272, the top of the range.
     * Names starting with "video" sort last.
     */
    public static final int ttdp_video_progress = 2131232271;
    public static final int ttdp_play = 2131232237;
    public static final int ttdp_comment = 2131232178;

    public static final int ttdp_news_related_video_duration_bg = 2131232228;

    public static final int ttdp_music_bk = 2131232218;

    public static final int ttdp_progress = 2131232238;
    public static final int ttdp_music_avatar_default;

    public static final int ttdp_guide_hand = 2131232207;
    public static final int ttdp_guide_arrow = 2131232206;

    public static final int ttdp_like_big;
    public static final int ttdp_like_yes;
    public static final int ttdp_like;
    public static final int ttdp_enter_live = 2131232202;

    public static final int ttdp_background_empty_card = 2131232169;
    public static final int ttdp_video_card_empty = 2131232267;

    public static final int ttdp_shape_toast_draw = 2131232254;

    public static final int ttdp_share_dislike;
    public static final int ttdp_share_report;

    public static final int ttdp_share_privacy_setting;

    public static final int ttdp_share_copylink;

    public static final int ttdp_swipe_shadow_left;
    public static final int ttdp_swipe_shadow_bottom;
    public static final int ttdp_swipe_shadow_right;

    public static final int ttdp_music_note3;
    public static final int ttdp_back = 2131232165;
    public static final int ttdp_back1 = 2131232166;
    public static final int ttdp_background_push = 2131232172;
    public static final int ttdp_browser_progress_style = 2131232175;
    public static final int ttdp_background_banner_title = 2131232167;
    public static final int ttdp_background_grid_card = 2131232170;
    public static final int ttdp_background_privacy_dialog = 2131232171;
    public static final int ttdp_background_search = 2131232173;
    public static final int ttdp_background_search_word = 2131232174;
    public static final int ttdp_dislike_item_icon = 2131232183;
    public static final int ttdp_down = 2131232184;
    public static final int ttdp_draw_item_ringtone_title_bg = 2131232185;
    public static final int ttdp_draw_share_layout_bg = 2131232194;
    /**
     * The emoji names sort by character, not by number. So emoji_106 gets 2131232197, before
     * emoji_28 at 2131232198, emoji_52, emoji_65 and emoji_96.
     */
    public static final int ttdp_emoji_106;
    public static final int ttdp_emoji_28;
    public static final int ttdp_emoji_52;
    public static final int ttdp_emoji_65;
    public static final int ttdp_emoji_96;
    /**
     * This simple name also appears in layout (2131493585), so the class qualifier decides which
     * value a reference gets.
     */
    public static final int ttdp_layer_bottom_progress = 2131232210;
    public static final int ttdp_more_left;
    public static final int ttdp_news_list_video_play = 2131232227;
    public static final int ttdp_news_video_pause;
    public static final int ttdp_news_video_play;
    public static final int ttdp_note = 2131232236;
    public static final int ttdp_report_btn_background_selector = 2131232239;
    public static final int ttdp_report_radio = 2131232241;
    public static final int ttdp_report_radio_select = 2131232242;
    public static final int ttdp_ringtone = 2131232243;
    public static final int ttdp_ringtone_shop = 2131232244;
    public static final int ttdp_search = 2131232245;
    public static final int ttdp_shape_draw_bottom_bg = 2131232246;
    public static final int ttdp_shape_draw_comment_bg = 2131232247;
    public static final int ttdp_shape_draw_error_btn = 2131232248;
    public static final int ttdp_shape_draw_error_btn_white_bg;
    public static final int ttdp_shape_layer_bottom_bg = 2131232250;
    public static final int ttdp_shape_layer_error_bg = 2131232251;
    public static final int ttdp_shape_ringtone_shop = 2131232252;
    public static final int ttdp_shape_toast = 2131232253;
    public static final int ttdp_shape_video_card_bottom_bg = 2131232255;
    public static final int ttdp_share = 2131232256;
    public static final int ttdp_text_chain_hot = 2131232266;
    public static final int ttdp_video_fullscreen;
    public static final int ttdp_video_fullscreen_no;
    public static final int ttdp_video_replay = 2131232272;

    static {
        // Every blank final above must receive exactly one assignment in this block, or
        // compilation fails. Each value fills a gap left by the fields with initializers; for
        // example, 2131232176 sits between ttdp_browser_progress_style (2131232175) and
        // ttdp_close1 (2131232177).
        ttdp_close = 2131232176;
        ttdp_draw_item_video_ad_btn_bg = 2131232187;
        ttdp_draw_item_video_ad_btn_bg_blue = 2131232188;
        // The progress drawables are consecutive: 2131232190 for plain, then blue, drag and
        // drag_blue, because a suffix sorts after the bare name.
        ttdp_draw_progress = 2131232190;
        ttdp_draw_progress_blue = 2131232191;
        ttdp_draw_progress_drag = 2131232192;
        ttdp_draw_progress_drag_blue = 2131232193;
        ttdp_draw_thumb_dragged = 2131232195;
        ttdp_draw_thumb_normal = 2131232196;
        ttdp_emoji_106 = 2131232197;
        ttdp_emoji_28 = 2131232198;
        ttdp_emoji_52 = 2131232199;
        ttdp_emoji_65 = 2131232200;
        ttdp_emoji_96 = 2131232201;
        ttdp_gird_divider = 2131232203;
        ttdp_grid_item_bg = 2131232205;
        ttdp_head = 2131232208;
        ttdp_like = 2131232211;
        ttdp_like_big = 2131232212;
        ttdp_like_yes = 2131232213;
        ttdp_loading_light = 2131232214;
        ttdp_logo_pangle = 2131232215;
        ttdp_more_left = 2131232216;
        ttdp_music_avatar_default = 2131232217;
        ttdp_music_note1 = 2131232219;
        ttdp_music_note2 = 2131232220;
        ttdp_music_note3 = 2131232221;
        ttdp_news_favor = 2131232224;
        ttdp_news_like = 2131232226;
        ttdp_news_share = 2131232229;
        ttdp_news_unfavor = 2131232231;
        ttdp_news_unlike = 2131232232;
        ttdp_news_video_pause = 2131232234;
        ttdp_news_video_play = 2131232235;
        // 2131232249 falls between ttdp_shape_draw_error_btn (2131232248) and
        // ttdp_shape_layer_bottom_bg (2131232250), which keeps the alphabetical sequence unbroken.
        ttdp_shape_draw_error_btn_white_bg = 2131232249;
        ttdp_share_copylink = 2131232257;
        ttdp_share_dislike = 2131232258;
        ttdp_share_privacy_setting = 2131232259;
        ttdp_share_report = 2131232260;
        ttdp_swipe_shadow_bottom = 2131232261;
        ttdp_swipe_shadow_left = 2131232262;
        ttdp_swipe_shadow_right = 2131232263;
        ttdp_video_fullscreen = 2131232269;
        ttdp_video_fullscreen_no = 2131232270;
    }
}
