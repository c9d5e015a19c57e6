// View binding of layout exit_prompt (the exit page app.ui.exit.LinkPromptFragment), written as the build's view binding generates it.
package app.flags.provider.items;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BaseBindingFragment implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull public final TextView closeButton;
    @NonNull public final View optionView;
    @NonNull public final TextView openButton;

    private BaseBindingFragment(@NonNull LinearLayout root) {
        this.root = root;
        this.closeButton = find(root, R.id.close_button);
        this.optionView = find(root, R.id.option_view);
        this.openButton = find(root, R.id.open_button);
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
    public static BaseBindingFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exit_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseBindingFragment bind(@NonNull View rootView) {
        return new BaseBindingFragment((LinearLayout) rootView);
    }
}
