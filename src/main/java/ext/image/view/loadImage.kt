package ext.image.view

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a URL, file, or drawable resource id into the image view. */
fun ImageView.loadImage(model: Any?) {
    Glide.with(this).load(model).into(this)
}
