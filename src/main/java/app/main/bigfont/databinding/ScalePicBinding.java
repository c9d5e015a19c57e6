// Binding of R.layout.mm0: the picture pager, its scale bar, delete and back buttons; binds no variables.
package app.main.bigfont.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class ScalePicBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filterWords, 1);
        sViewsWithIds.put(R.id.Strings, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.back, 4);
    }

    @NonNull
    public final ViewPager2 filterWords;
    @NonNull
    public final SeekBar Strings;
    @NonNull
    public final View delete;
    @NonNull
    public final View back;

    public ScalePicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ScalePicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        filterWords = (ViewPager2) bindings[1];
        Strings = (SeekBar) bindings[2];
        delete = (View) bindings[3];
        back = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
