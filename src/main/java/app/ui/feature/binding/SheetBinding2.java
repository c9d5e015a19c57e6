// Binding of R.layout.usage_sheet (the usage sheet: its app bar over the loading and content pages' frames); binds no variables.
package app.ui.feature.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.constants.widgets.layout.IncludedItemBinding;
import app.constants.widgets.layout.IncludedItemBindingImpl;
import app.core.data.databinding.PlainBinding;

public class SheetBinding2 extends PlainBinding {
    @NonNull
    public final IncludedItemBinding appBar;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final FrameLayout contentContainer;

    public SheetBinding2(@NonNull View root) {
        super(null, root);
        appBar = new IncludedItemBindingImpl(null, root.findViewById(R.id.app_bar));
        loadingContainer = root.findViewById(R.id.loading_container);
        contentContainer = root.findViewById(R.id.content_container);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SheetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.usage_sheet, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new SheetBinding2(root);
    }
}
