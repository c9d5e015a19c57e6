// Binding of R.layout.si, an ad text row: title, icon and subtitle, the card container, its action view and footer.
package app.ui.ad.binding;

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

public class ItemBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(R.id.footer, 6);
    }

    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final LinearLayout footer;

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        title = (TextView) bindings[1];
        icon = (ImageView) bindings[2];
        subtitle = (TextView) bindings[3];
        container = (FrameLayout) bindings[4];
        actionView = (TextView) bindings[5];
        footer = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
