// View binding of layout fragment_fifth (the progress loading page), written as the build's view binding generates it.
package photo.edit.polish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.kuaishou.adapter.IconToolbar;
import photo.edit.polish.R;

public final class FragmentFifthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconToolbar toolbar;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button closeButton;

    private FragmentFifthBinding(@NonNull LinearLayout rootView, @NonNull IconToolbar toolbar, @NonNull LottieAnimationView animationView,
            @NonNull TextView progressText, @NonNull RecyclerView recyclerView, @NonNull Button closeButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.animationView = animationView;
        this.progressText = progressText;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFifthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fifth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFifthBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.toolbar, R.id.animation_view, R.id.progress_text, R.id.recycler_view, R.id.close_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentFifthBinding((LinearLayout) rootView, (IconToolbar) views[0], (LottieAnimationView) views[1],
                (TextView) views[2], (RecyclerView) views[3], (Button) views[4]);
    }
}
