package app.list.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Plain RecyclerView holder that the item listeners receive. */
public class ListItemHolder extends RecyclerView.ViewHolder {
    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
