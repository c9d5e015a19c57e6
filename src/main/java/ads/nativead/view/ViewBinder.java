/*
 * Holds the resource IDs of the child views an ad layout uses for title, text, main image, logo,
 * media, icon and call-to-action, plus the root view that contains them. The Builder sets the root
 * view when it is constructed, either taking the given view or inflating a layout resource. It
 * then collects IDs through chained setters. build copies them, through the Builder's static
 * accessors, into final fields; any ID that was never set stays 0.
 */
package ads.nativead.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;

public class ViewBinder {
    /**
     * These fields are final, so a binder cannot change after build. A value of 0 means the ID was
     * never set, and layoutId is 0 when the Builder was given a ready-made view.
     */
    public final int layoutId;
    public final int titleId;
    public final int mainImageId;
    public final int textId;
    public final int adLogoId;
    public final int mediaViewId;
    public final int iconId;
    public final int callToActionId;
    private View rootView;

    /**
     * Private so that instances come only from Builder.build; each value is read through a static
     * Builder getter.
     */
    private ViewBinder(@NonNull Builder builder) {
        this.layoutId = Builder.getLayoutId(builder);
        this.titleId = Builder.getTitleId(builder);
        this.mainImageId = Builder.getMainImageId(builder);
        this.textId = Builder.getTextId(builder);
        this.adLogoId = Builder.getAdLogoId(builder);
        this.mediaViewId = Builder.getMediaViewId(builder);
        this.iconId = Builder.getIconId(builder);
        this.callToActionId = Builder.getCallToActionId(builder);
        this.rootView = Builder.getRootView(builder);
    }

    public View getRootView() {
        return rootView;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getCallToActionId() {
        return callToActionId;
    }

    public int getMainImageId() {
        return mainImageId;
    }

    public int getTextId() {
        return textId;
    }

    public int getAdLogoId() {
        return adLogoId;
    }

    public int getMediaViewId() {
        return mediaViewId;
    }

    public int getIconId() {
        return iconId;
    }




    public static final class Builder {
        private View rootView;

        private final int layoutId;
        private int titleId;
        private int mainImageId;
        private int textId;
        private int callToActionId;
        private int adLogoId;
        private int mediaViewId;
        private int iconId;
        private int descriptionId;

        /**
         * Takes an existing view; layoutId 0 records that nothing was inflated.
         */
        public Builder(View view){
           Collections.emptyMap();
           this.rootView = view;
           this.layoutId = 0;
        }

        public Builder(Context context, int layoutId) {
            Collections.emptyMap();
            this.layoutId = layoutId;
            // Inflates with a null parent and attachToRoot false, so the view is detached and its
            // root layout attributes have no parent to apply to until it is added to a container.
            this.rootView = LayoutInflater.from(context).inflate(layoutId,null,false);
        }

        @NonNull
        public final Builder setTitleId(int viewId) {
            this.titleId = viewId;
            return  this;
        }

        @NonNull
        public final Builder setTextId(int viewId) {
            this.textId = viewId;
            return  this;
        }

        @NonNull
        public final Builder setDescriptionId(int viewId) {
            this.descriptionId = viewId;
            return this;
        }

        @NonNull
        public final Builder setMainImageId(int viewId) {
            this.mainImageId = viewId;
            return  this;
        }

        @NonNull
        public final Builder setCallToActionId(int viewId) {
            this.callToActionId = viewId;
            return this;
        }

        @NonNull
        public final Builder setAdLogoId(int viewId) {
            adLogoId = viewId;
            return this;
        }

        @NonNull
        public final Builder setIconId(int viewId) {
            this.iconId = viewId;
            return  this;
        }

        @NonNull
        public final Builder setMediaViewId(int viewId) {
            this.mediaViewId = viewId;
            return  this;
        }

        @NonNull
        public final ViewBinder build() {
            // Each call creates a new ViewBinder but shares this builder's root view, so every
            // binder built from one builder points at the same view.
            return new ViewBinder(this);
        }



        /**
         * These static accessors let the outer constructor read the builder's private fields, one
         * accessor per copied value.
         */
        public static View getRootView(Builder builder) {
            return builder.rootView;
        }

        public static int getLayoutId(Builder builder) {
            return builder.layoutId;
        }

        public static int getIconId(Builder builder) {
            return builder.iconId;
        }
        public static int getMediaViewId(Builder builder) {return builder.mediaViewId;}

        public static int getAdLogoId(Builder builder) {
            return builder.adLogoId;
        }

        public static int getCallToActionId(Builder builder) {
            return builder.callToActionId;
        }

        public static int getMainImageId(Builder builder) {
            return builder.mainImageId;
        }

        public static int getTextId(Builder builder) {
            return builder.textId;
        }

        public static int getTitleId(Builder builder) {
            return builder.titleId;
        }
    }
}
