// Binding of R.layout.lft: a filter row (the whole row is its action view) with its image, title, subtitle and size
// label, and the row's FilterState as its model variable.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.constants.point.FilterState;
import app.core.data.databinding.PlainBinding;

public class SheetBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.label, 4);
    }

    @NonNull
    public final View actionView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView label;
    @Nullable
    private FilterState mModel;

    public SheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        actionView = (View) bindings[0];
        image = (ImageView) bindings[1];
        title = (TextView) bindings[2];
        subtitle = (TextView) bindings[3];
        label = (TextView) bindings[4];
        actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable FilterState model) {
        mModel = model;
    }

    @Nullable
    public FilterState getModel() {
        return mModel;
    }
}
