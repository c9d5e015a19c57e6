package com.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/** An image view that loads its picture from a URL (through Glide); its image type picks plain (0) or round-cornered. */
public class NetImageView extends AppCompatImageView {
    private int imageType;

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {
        Glide.with(this).load(url).into(this);
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
        setClipToOutline(imageType != 0);
    }
}
