// Binding of R.layout.xmr: a feed item with its title, image, note, thumbnail, button and a close mark; binds no variables.
package app.ui.ad.feed.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class HomeBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.game_awakened, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.note_view, 3);
        sViewsWithIds.put(R.id.thumb, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.extra_view, 6);
        sViewsWithIds.put(R.id.frame, 7);
        sViewsWithIds.put(R.id.filter_words, 8);
    }

    @NonNull
    public final TextView gameAwakened;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final ImageView thumb;
    @NonNull
    public final Button button;
    @NonNull
    public final View extraView;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView filterWords;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        gameAwakened = (TextView) bindings[1];
        image = (ImageView) bindings[2];
        noteView = (TextView) bindings[3];
        thumb = (ImageView) bindings[4];
        button = (Button) bindings[5];
        extraView = (View) bindings[6];
        frame = (FrameLayout) bindings[7];
        filterWords = (ImageView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
