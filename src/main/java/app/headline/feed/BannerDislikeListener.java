package app.headline.feed;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.api.AdRequest;

/** Closes the banner the user dislikes. */
public class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    private final ContentFragment banner;
    private final AdRequest request;

    public BannerDislikeListener(ContentFragment banner, AdRequest request) {
        this.banner = banner;
        this.request = request;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        banner.closeBanner(request);
    }

    @Override
    public void onCancel() {
    }
}
