// Binding of R.layout.xzt (the guide dialog), written as data binding generates a layout's Impl; binds no variables.
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class Xzt7Binding extends LottieLayoutBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.group, 1);
        viewsWithIds.put(R.id.layout_top, 2);
        viewsWithIds.put(R.id.group_bottom, 3);
        viewsWithIds.put(R.id.animation, 4);
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.subtitle, 6);
        viewsWithIds.put(R.id.layout_middle, 7);
        viewsWithIds.put(R.id.layout_content, 8);
        viewsWithIds.put(R.id.label, 9);
    }

    public Xzt7Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private Xzt7Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[1]
                , (RelativeLayout) bindings[2]
                , (Group) bindings[3]
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[9]
        );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
