// View binding of layout picker (the ledger's entry page: toolbar, category grid, chosen category, amount input and confirm button), as the build generates it.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.kuaishou.adapter.IconToolbar;

public final class PickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull public final IconToolbar toolbar;
    @NonNull public final RecyclerView list;
    @NonNull public final LinearLayout container;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView titleView;
    @NonNull public final EditText input;
    @NonNull public final Button confirmButton;

    private PickerBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.toolbar = find(root, R.id.toolbar);
        this.list = find(root, R.id.list);
        this.container = find(root, R.id.container);
        this.iconView = find(root, R.id.icon_view);
        this.titleView = find(root, R.id.title_view);
        this.input = find(root, R.id.input);
        this.confirmButton = find(root, R.id.confirm_button);
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerBinding bind(@NonNull View rootView) {
        return new PickerBinding((ConstraintLayout) rootView);
    }
}
