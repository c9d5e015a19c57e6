// Binding for R.layout.cs9, as data binding generates it.
package app.databinding.bf.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView zoom;
    @NonNull
    public final ImageView switch1;
    @NonNull
    public final ImageView pic;
    @NonNull
    public final ImageView funs;

    protected HomeBinding(Object component, View root, int localFieldCount, ImageView zoom, ImageView switch1, ImageView pic, ImageView funs) {
        super(component, root, localFieldCount);
        this.zoom = zoom;
        this.switch1 = switch1;
        this.pic = pic;
        this.funs = funs;
    }
}
