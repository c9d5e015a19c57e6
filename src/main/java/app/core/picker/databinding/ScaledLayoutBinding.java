// Binding of R.layout.picker_image_item: a picked image in the item picker's sheet, with its selection mark; binds no variables.
package app.core.picker.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class ScaledLayoutBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.picker_image, 1);
        sViewsWithIds.put(R.id.picker_check, 2);
    }

    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView icon;

    public ScaledLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ScaledLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        layout = (FrameLayout) bindings[0];
        image = (ImageView) bindings[1];
        icon = (ImageView) bindings[2];
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
