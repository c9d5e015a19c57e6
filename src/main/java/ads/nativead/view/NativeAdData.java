/*
 * Holds the content of one native ad by writing straight into fields inherited from NativeAd:
 * title, description, button text, icon URL, image URLs, media view, render type, package name,
 * extra info, opaque data and listeners. Each setter stores its argument as given and each getter
 * returns the stored value, so whoever builds the ad fills it here and a container later reads it
 * back.
 */
package ads.nativead.view;

import ad.api.AdParam;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.HashMap;
import java.util.List;

public class NativeAdData extends NativeAd {

    public NativeAdData(Context context,AdParam adParam) {
        super(context,adParam);
    }

    public void setButtonText(String buttonText) {
        this.mButtonText = buttonText;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String getButtonText() {
        return mButtonText;
    }

    public DownloadListener2 getDownloadListener() {
        return mDownloadListener;
    }

    public void setIconUrl(String url) {
        this.mIconUrl = url;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public HashMap getExtInfo() {
        return extInfo;
    }

    @Override
    public View getMediaView() {
        return mediaView;
    }

    public void setExtInfo(HashMap extInfo) {
        this.extInfo = extInfo;
    }

    public void setRegisterViewListener(RegisterViewListener registerViewListener) {
        mRegisterViewListener = registerViewListener;
    }

    /**
     * Appends to the inherited image list, and addImages appends a whole list, so earlier entries
     * are kept rather than replaced.
     */
    public void addImage(String imageUrl) {
        mImageList.add(imageUrl);
    }


    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setLogoBitmap(Bitmap mLogoBitmap) {
        this.mLogoBitmap = mLogoBitmap;
    }

    /**
     * The inherited param is cast on each call: a null stays null, while an object of another type
     * throws ClassCastException.
     */
    public AdParam getAdParam() {
        return (AdParam) mADParam;
    }

    public Object getData() {
        return data;
    }

    public void addImages(List<String> imageUrls) {
        mImageList.addAll(imageUrls);
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    @Override
    public String getDesc() {
        return mDesc;
    }

    public void setRegisterListener(RegisterListener registerViewListener) {
        mRegisterListener = registerViewListener;
    }

    public MediaListener getMediaListener() {
        return mMediaListener;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    /**
     * Alias of setMediaView, so the ad view and the media view share one field and the later call
     * wins.
     */
    public void setAdView(View adView) {
        setMediaView(adView);
    }

    public void setAdType(String adType) {
        setRenderType(adType);
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

}
