// Binding for R.layout.kyr: a title, an image and a list.
package app.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNavigator extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout filterWords;

    @NonNull
    public final TextView title;

    protected ActivityNavigator(Object component, View root, int localFieldCount, ImageView image, RecyclerView recyclerView, ConstraintLayout filterWords, TextView title) {
        super(component, root, localFieldCount);
        this.image = image;
        this.recyclerView = recyclerView;
        this.filterWords = filterWords;
        this.title = title;
    }
}
