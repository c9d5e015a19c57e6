/*
 * Holds one native ad's creative fields (title, description, icon URL, image URLs, bitmaps, media
 * view) together with an ADParam that carries state and event reporting. A renderer installs
 * listeners, then calls registerView, registerAd2 or registerAdWithViewBinder. Each of these first
 * forwards the views to the matching listener. If the ADParam exists and its state is not -1, it
 * then reports an event pair chosen by secondary mode, logs, and calls onViewRegistered followed
 * by afterViewRegistered. destroy tears everything down: beforeDestroy first, then bitmaps, the
 * image list and listeners are cleared, and release comes last.
 */
package ads.nativead.view;

import ads.sdk.nativead.api.ADParam;

import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeAd {
    public String renderType;
    private String logTag;
    public String mIconUrl;
    public  String mTitle;
    public  String mDesc;
    public  String mPackageName;
    public  String mAdSource;
    public String mButtonText;
    public  List<String> mImageList = new ArrayList<>();
    public  View mediaView;
    public Object data;
    public Bitmap bigBitmap;
    public Bitmap mLogoBitmap;
    public  ADParam mADParam;



    /**
     * These tag constants are resolved once, when the class initializes, through the string
     * decoders; each call pairs an empty array with its own integer.
     */
    public static final String TAG_SOURCE = NativeStrings.decodeString(new byte[]{},90);
    public static final String TAG_TITLE = NativeStrings.decodeString(new byte[]{},182);
    public static final String TAG_DOWNLOAD = Base64Decoder.decodeString(new byte[]{},222);
    public static final String TAG_LOG = NativeStrings.decodeString(new byte[]{},34);
    public HashMap extInfo;
    public NativeAd() {
        // The two constructors pick different log tags; the registration methods use logTag as
        // both the tag and the message prefix.
        logTag = NativeStrings.decodeString(new byte[]{}, 174);
    }

    public NativeAd(Context context, ADParam ADParam) {
        logTag = NativeStrings.decodeString(new byte[]{}, 171);
        // mADParam may be null; every method here that dereferences it checks for null first.
        this.mADParam = ADParam;
    }

    public interface RegisterViewListener {
        /**
         * Receives the ViewBinder form of a registration, while RegisterListener receives the
         * ViewGroup form.
         */
        void registerAd(ViewBinder viewBinder, List<View> list, FrameLayout.LayoutParams clickParams);
    }

    public interface RegisterListener {
        void registerAd(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams clickParams);
    }

    public interface DownloadListener2 {
        void onDownloadStart();
        void onDownloadProgress(int current);
        void onDownloadComplete();
        void onDownloadFailed(int code, String msg);
        /**
         * Default no-op, so implementers only need to handle download progress and outcome.
         */
        default void onInstallSuccess() {
        }
    }

     public interface MediaListener{
         void onVideoLoad();
         void onVideoError(int code,String msg);
         void onVideoAdStartPlay();
         void onVideoAdPaused();
         void onVideoAdContinuePlay();
         void onProgressUpdate(long currentPosition, long duration);
         void onVideoAdComplete();
     }

    public  interface IconLoadListener{
        void onIconLoaded(Bitmap bitmap);
    }

    public void registerView(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams clickParams){
        // Casts to FrameLayout.LayoutParams, so any other non-null LayoutParams subtype throws
        // ClassCastException here; null passes through unchanged.
        registerAd2(container,clickViews, (FrameLayout.LayoutParams) clickParams);

    }

    /**
     * These are hooks set by an outside renderer. destroy nulls mRegisterListener,
     * mDownloadListener, mMediaListener and mIconLoadSuccessListener.
     */
    public RegisterViewListener mRegisterViewListener;
    public RegisterListener mRegisterListener;
    public DownloadListener2 mDownloadListener;
    public MediaListener mMediaListener;
    public IconLoadListener mIconLoadSuccessListener;

    public void setBigBitmap(Bitmap icon) {
        bigBitmap = icon;
    }

    public void setIconLoadSuccessListener(IconLoadListener listener){
        mIconLoadSuccessListener = listener;
    }

    public String getButtonText(){
        return mButtonText;
    }
    public void setDownloadListener(DownloadListener2 listener){
        mDownloadListener = listener;
    }

    public Bitmap getBigBitmap(){
        return bigBitmap;
    }

    public Bitmap getLogoBitmap(){
        return mLogoBitmap;
    }

    public String getIconUrl(){
        return mIconUrl;
    }

    public String getAdSource(){
        return mAdSource;
    }

    public View getMediaView(){
        return mediaView;
    }

    public ad.api.AdInfo getAdInfo(){
        // Returns the ADParam only when it is also an ad.api.AdInfo; otherwise, including when it
        // is null, returns null.
        return mADParam instanceof ad.api.AdInfo ? (ad.api.AdInfo) mADParam : null;
    }

    public ADParam getAdParam(){
        return mADParam;
    }

    public void setAdSource(String adSource){
        mAdSource = adSource;
    }



    public List<String> getImageList(){
        // Returns the live list, not a copy; after destroy it is null.
        return mImageList;
    }

    public void registerAdWithViewBinder(ViewBinder viewBinder, List<View> clickViews, FrameLayout.LayoutParams clickParams) {
        // The listener runs before the state check, so it still receives the binding when
        // reporting is skipped below.
        if(mRegisterViewListener != null){
            mRegisterViewListener.registerAd(viewBinder,clickViews,clickParams);
        }

        // A missing ADParam or a state of -1 skips event reporting and both registration
        // callbacks.
        if(mADParam == null || mADParam.getState() == -1){
            return;
        }

        // Secondary and normal mode report different event name pairs and log different messages;
        // both paths then reach the same callbacks.
        if(mADParam.isSecondaryMode()){
            mADParam.reportEvent(Base64Decoder.decodeString(new byte[]{},36), NativeStrings.decodeString(new byte[]{},0));
            LogUtil.logDebug(logTag, logTag + NativeStrings.decodeString(new byte[]{},52));
        } else {
            mADParam.reportEvent(NativeStrings.decodeString(new byte[]{},138), NativeStrings.decodeString(new byte[]{},210));
            LogUtil.logDebug(logTag, logTag + NativeStrings.decodeString(new byte[]{},117));
        }
        // onViewRegistered always precedes afterViewRegistered, and both run on every registration
        // call, so registering twice repeats them.
        mADParam.onViewRegistered();
        mADParam.afterViewRegistered();
    }

    public String getDesc(){
        return mDesc;
    }

    /**
     * Follows the same sequence as registerAdWithViewBinder, but forwards a ViewGroup to
     * mRegisterListener and uses its own event and log strings.
     */
    public void registerAd2(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams clickParams){
        if(mRegisterListener != null){
            mRegisterListener.registerAd(container,clickViews,clickParams);
        }

        if(mADParam == null || mADParam.getState() == -1){
            return;
        }

        if(mADParam.isSecondaryMode()){
            mADParam.reportEvent(Base64Decoder.decodeString(new byte[]{},18), NativeStrings.decodeString(new byte[]{},37));
            LogUtil.logDebug(logTag, logTag + NativeStrings.decodeString(new byte[]{},100));
        } else {
            mADParam.reportEvent(NativeStrings.decodeString(new byte[]{},195), NativeStrings.decodeString(new byte[]{},37));
            LogUtil.logDebug(logTag, logTag + Base64Decoder.decodeString(new byte[]{},242));
        }
        mADParam.onViewRegistered();
        mADParam.afterViewRegistered();

    }

    public String getRenderType(){
        return renderType;
    }

    public void setMediaListener(MediaListener listener){
        mMediaListener = listener;
    }

    public void destroy(){
        // beforeDestroy is called while every field is still set; release is called only after the
        // local state has been cleared.
        if(mADParam != null){
            mADParam.beforeDestroy();
        }
        LogUtil.logDebug(Base64Decoder.decodeString(new byte[]{}, 131), NativeStrings.decodeString(new byte[]{},175));
        // Only the big bitmap is recycled, and the isRecycled check prevents recycling it twice;
        // the logo bitmap is just dropped.
        if(bigBitmap != null && !bigBitmap.isRecycled()){
            bigBitmap.recycle();
        }
        bigBitmap = null;
        mLogoBitmap = null;
        if(data != null){
            data = null;
        }
        // After this, getImageList returns null, so callers must not add to the list once the ad
        // is destroyed.
        if(mImageList != null){
            mImageList.clear();
            mImageList = null;
        }
        if(mIconLoadSuccessListener != null){
            mIconLoadSuccessListener = null;
        }
        if(mRegisterListener != null){
            mRegisterListener = null;
        }
        if(mDownloadListener != null){
            mDownloadListener = null;
        }
        if(mMediaListener != null){
            mMediaListener = null;
        }

        if(mADParam != null){
            mADParam.release();
        }
        if(mediaView != null){
            mediaView = null;
        }
    }

    public String getTitle() {
        return mTitle;
    }
}
