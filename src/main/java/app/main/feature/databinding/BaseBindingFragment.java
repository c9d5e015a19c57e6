// Binding of R.layout.activity_item_preview: the recycle bin's preview pager with its counter, size and save, delete and close buttons; binds no variables.
package app.main.feature.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.core.data.databinding.PlainBinding;

public class BaseBindingFragment extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_preview_pager, 1);
        sViewsWithIds.put(R.id.item_preview_close, 2);
        sViewsWithIds.put(R.id.item_preview_counter, 3);
        sViewsWithIds.put(R.id.item_preview_size, 4);
        sViewsWithIds.put(R.id.item_preview_save, 5);
        sViewsWithIds.put(R.id.item_preview_share, 6);
    }

    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView shareButton;

    public BaseBindingFragment(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BaseBindingFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        pager = (ViewPager2) bindings[1];
        closeButton = (TextView) bindings[2];
        counterText = (TextView) bindings[3];
        sizeText = (TextView) bindings[4];
        saveButton = (TextView) bindings[5];
        shareButton = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
