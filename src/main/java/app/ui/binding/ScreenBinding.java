// Binding of R.layout.wqf as the usage loading page (app.ui.loading.usage.LoadingUsageFragment) binds it: the card's views
// (LottieCardBinding) with the page's ad container, subtitle and action button; binds no variables.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.widget.BadgeView;

public class ScreenBinding extends LottieCardBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.caption, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.animation, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.action, 9);
    }

    @NonNull public final FrameLayout adContainer;
    @NonNull public final TextView subtitle;
    @NonNull public final Button action;

    public ScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (TextView) bindings[1], (ImageView) bindings[2],
                (BadgeView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[5], (LottieAnimationView) bindings[6]);
        adContainer = (FrameLayout) bindings[7];
        subtitle = (TextView) bindings[8];
        action = (Button) bindings[9];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
