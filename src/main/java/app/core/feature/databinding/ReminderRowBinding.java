// Binding of R.layout.reminder_row: the reminder row's title, date picker container, lunar box and buttons; binds no variables.
package app.core.feature.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class ReminderRowBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.reminder_title, 1);
        sViewsWithIds.put(R.id.reminder_check, 2);
        sViewsWithIds.put(R.id.reminder_container, 3);
        sViewsWithIds.put(R.id.reminder_clear, 4);
        sViewsWithIds.put(R.id.reminder_date, 5);
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView clearButton;
    @NonNull
    public final TextView dateButton;

    public ReminderRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ReminderRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        titleView = (TextView) bindings[1];
        checkBox = (CheckBox) bindings[2];
        container = (FrameLayout) bindings[3];
        clearButton = (TextView) bindings[4];
        dateButton = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
