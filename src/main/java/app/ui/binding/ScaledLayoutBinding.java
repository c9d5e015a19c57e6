// Binding of R.layout.t38: a tool tile with its icon and title on a coloured background; binds no variables.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class ScaledLayoutBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tile_icon, 1);
        sViewsWithIds.put(R.id.tile_title, 2);
    }

    @NonNull
    public final View background;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    public ScaledLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ScaledLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        background = (View) bindings[0];
        icon = (ImageView) bindings[1];
        title = (TextView) bindings[2];
        background.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
