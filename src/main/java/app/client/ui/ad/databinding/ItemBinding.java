// Binding of R.layout.cn5, a text ad row: its link text, author text and image.
package app.client.ui.ad.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class ItemBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linkText, 1);
        sViewsWithIds.put(R.id.authorText, 2);
        sViewsWithIds.put(R.id.image, 3);
    }

    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final ImageView image;

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        linkText = (TextView) bindings[1];
        authorText = (TextView) bindings[2];
        image = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
