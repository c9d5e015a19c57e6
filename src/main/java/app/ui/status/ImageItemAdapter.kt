/*
 * Binds each AdData item to a list row for a MultiType adapter. onCreateViewHolder inflates the
 * row, and the holder keeps its image and text views. onBindViewHolder then fills those views from
 * the item's cover and genre.
 */
package app.ui.status

import com.drakeet.multitype.ItemViewBinder as BaseListAdapter
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.form.item.AdData

class ImageItemAdapter: BaseListAdapter<AdData,ImageItemAdapter.ImageViewHolder>(){

    /**
     * The holder looks up both child views once when it is created, so each later bind only sets
     * content.
     */
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val imageView: ImageView = itemView.findViewById(R.id.h3x)
        val textView: TextView = itemView.findViewById(R.id.k2j)
    }

    override fun onBindViewHolder(holderX: ImageViewHolder, item: AdData) {
        holderX.apply {
            imageView.apply {
                setImageDrawable(item.cover)
            }
            textView.apply {
                text = item.genre
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageViewHolder {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it, since RecyclerView attaches rows itself.
        val view = inflater.inflate(R.layout.eui, parent, false)
        return ImageViewHolder(view)
    }
}
