// Binding of R.layout.ot8, the days-event page; its view model's loading flag shows the name input.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;
import app.ui.daysevent.model.DaysEventViewModel;
import com.app.ui.ReminderRowView;
import com.kuaishou.adapter.IconToolbar;
import com.zenratia.daysevent.DaysEventInputView;

public class DaysEventBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.days_event_toolbar, 1);
        sViewsWithIds.put(R.id.days_event_ad, 2);
        sViewsWithIds.put(R.id.days_event_count, 3);
        sViewsWithIds.put(R.id.days_event_date, 4);
        sViewsWithIds.put(R.id.days_event_title, 5);
        sViewsWithIds.put(R.id.days_event_add, 6);
        sViewsWithIds.put(R.id.days_event_picker, 7);
        sViewsWithIds.put(R.id.days_event_reminder, 8);
    }

    @NonNull
    public final IconToolbar toolbar;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView dayCountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final DaysEventInputView picker;
    @NonNull
    public final ReminderRowView reminderRow;
    @Nullable
    private DaysEventViewModel viewModel;

    public DaysEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DaysEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbar = (IconToolbar) bindings[1];
        adContainer = (FrameLayout) bindings[2];
        dayCountText = (TextView) bindings[3];
        dateText = (TextView) bindings[4];
        titleText = (TextView) bindings[5];
        confirmButton = (TextView) bindings[6];
        picker = (DaysEventInputView) bindings[7];
        reminderRow = (ReminderRowView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The name input shows while the view model's loading flag is set. */
    public void attachViewModel(@Nullable DaysEventViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel != null && getLifecycleOwner() != null) {
            viewModel.getLoading().observe(getLifecycleOwner(),
                    show -> picker.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE));
        }
    }
}
