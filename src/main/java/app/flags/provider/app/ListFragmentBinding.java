// View binding of layout list_fragment (the panel's step list page: its message, the steps and an ad container), as the build generates it.
package app.flags.provider.app;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull public final TextView messageView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final FrameLayout adContainer;

    private ListFragmentBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.messageView = find(root, R.id.message_view);
        this.recyclerView = find(root, R.id.recycler_view);
        this.adContainer = find(root, R.id.ad_container);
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
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFragmentBinding bind(@NonNull View rootView) {
        return new ListFragmentBinding((LinearLayout) rootView);
    }
}
