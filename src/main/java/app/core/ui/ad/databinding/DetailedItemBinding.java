// Binding of R.layout.detailed_item, a detailed card row: title, the card container, icon, subtitle, footer and divider.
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

public class DetailedItemBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.footer, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.actions, 7);
    }

    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView footer;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout actions;

    public DetailedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DetailedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        title = (TextView) bindings[1];
        container = (FrameLayout) bindings[2];
        icon = (ImageView) bindings[3];
        subtitle = (TextView) bindings[4];
        footer = (TextView) bindings[5];
        divider = (View) bindings[6];
        actions = (LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
}
