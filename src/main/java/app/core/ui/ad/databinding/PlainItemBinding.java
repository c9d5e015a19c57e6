// Binding of R.layout.plain_item, a plain card row: the card container inside its actions frame.
package app.core.ui.ad.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class PlainItemBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.actions, 2);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout actions;

    public PlainItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PlainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        container = (FrameLayout) bindings[1];
        actions = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
