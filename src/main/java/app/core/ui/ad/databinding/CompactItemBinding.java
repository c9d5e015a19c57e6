// Binding of R.layout.compact_item, a compact card row: icon and title, the card container, footer and divider.
package app.core.ui.ad.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class CompactItemBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.actions, 6);
    }

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView footer;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout actions;

    public CompactItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CompactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        icon = (ImageView) bindings[1];
        title = (TextView) bindings[2];
        container = (FrameLayout) bindings[3];
        footer = (TextView) bindings[4];
        divider = (View) bindings[5];
        actions = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
