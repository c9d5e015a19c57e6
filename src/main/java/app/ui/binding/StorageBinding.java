// Binding of R.layout.uq6, the storage usage page (app.ui.loading.usage.ContentFragment): its texts, the guide's container,
// the button's frame and the button; binds no variables.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class StorageBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.usage_text_view, 2);
        sViewsWithIds.put(R.id.usage_view, 3);
        sViewsWithIds.put(R.id.storage_view, 4);
        sViewsWithIds.put(R.id.detail_view, 5);
        sViewsWithIds.put(R.id.small_limit_view, 6);
        sViewsWithIds.put(R.id.medium_limit_view, 7);
        sViewsWithIds.put(R.id.large_limit_view, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.animation_layout, 10);
        sViewsWithIds.put(R.id.button, 11);
    }

    @NonNull public final TextView titleView;
    @NonNull public final TextView usageTextView;
    @NonNull public final TextView usageView;
    @NonNull public final TextView storageView;
    @NonNull public final TextView detailView;
    @NonNull public final TextView smallLimitView;
    @NonNull public final TextView mediumLimitView;
    @NonNull public final TextView largeLimitView;
    @NonNull public final FrameLayout container;
    @NonNull public final FrameLayout animationLayout;
    @NonNull public final Button button;

    public StorageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private StorageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        titleView = (TextView) bindings[1];
        usageTextView = (TextView) bindings[2];
        usageView = (TextView) bindings[3];
        storageView = (TextView) bindings[4];
        detailView = (TextView) bindings[5];
        smallLimitView = (TextView) bindings[6];
        mediumLimitView = (TextView) bindings[7];
        largeLimitView = (TextView) bindings[8];
        container = (FrameLayout) bindings[9];
        animationLayout = (FrameLayout) bindings[10];
        button = (Button) bindings[11];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
