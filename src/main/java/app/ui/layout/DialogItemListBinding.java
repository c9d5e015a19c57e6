// Binding of R.layout.dialog_item_list: the recycle bin's restore/delete confirmation with its progress state; binds no variables.
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class DialogItemListBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_list_content, 1);
        sViewsWithIds.put(R.id.item_list_title, 2);
        sViewsWithIds.put(R.id.item_list_message, 3);
        sViewsWithIds.put(R.id.item_list_count, 4);
        sViewsWithIds.put(R.id.item_list_detail, 5);
        sViewsWithIds.put(R.id.item_list_cancel, 6);
        sViewsWithIds.put(R.id.item_list_sync, 7);
        sViewsWithIds.put(R.id.item_list_delete, 8);
        sViewsWithIds.put(R.id.item_list_progress, 9);
    }

    @NonNull
    public final View contentView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final View cancelButton;
    @NonNull
    public final View syncButton;
    @NonNull
    public final View deleteButton;
    @NonNull
    public final View progressView;

    private DialogItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        contentView = (View) bindings[1];
        titleView = (TextView) bindings[2];
        messageView = (TextView) bindings[3];
        countView = (TextView) bindings[4];
        detailView = (TextView) bindings[5];
        cancelButton = (View) bindings[6];
        syncButton = (View) bindings[7];
        deleteButton = (View) bindings[8];
        progressView = (View) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static DialogItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new DialogItemListBinding(null, inflater.inflate(R.layout.dialog_item_list, root, attachToRoot));
    }
}
