// Binding of R.layout.bwm: a level row with its icon, tag, level label, value and a waiting mark; binds no variables.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class LevelBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.tag_view, 2);
        sViewsWithIds.put(R.id.label_view, 3);
        sViewsWithIds.put(R.id.value_view, 4);
        sViewsWithIds.put(R.id.placeholder_view, 5);
    }

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final ProgressBar placeholderView;

    public LevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        iconView = (ImageView) bindings[1];
        tagView = (TextView) bindings[2];
        labelView = (TextView) bindings[3];
        valueView = (TextView) bindings[4];
        placeholderView = (ProgressBar) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
