// Binding of R.layout.co9: the days-event name input with its cancel and submit buttons; binds no variables.
package app.ui.binding.input;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class ItemBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.days_event_input, 1);
        sViewsWithIds.put(R.id.days_event_cancel, 2);
        sViewsWithIds.put(R.id.days_event_submit, 3);
    }

    @NonNull
    public final EditText input;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView submitButton;

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        input = (EditText) bindings[1];
        cancelButton = (TextView) bindings[2];
        submitButton = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
