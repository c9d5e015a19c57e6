// Binding of R.layout.h0, the retention page (app.ui.lottie.CardStyle): its animation, percentage, popup icon, close
// button and card ad frame, and the clock model it is given.
package app.flags.provider;

import android.tkhctsio.lrctspower.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;
import app.time.clock.TimeViewModel;
import com.airbnb.lottie.LottieAnimationView;

public class CardStyleBinding extends PlainBinding {
    @NonNull public final LottieAnimationView lottie;
    @NonNull public final TextView percentText;
    @NonNull public final ImageView gameAwakened;
    @NonNull public final TextView closeButton;
    @NonNull public final FrameLayout container;
    @Nullable protected TimeViewModel mViewModel;

    protected CardStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        lottie = root.findViewById(R.id.lottie);
        percentText = root.findViewById(R.id.percent_text);
        gameAwakened = root.findViewById(R.id.game_awakened);
        closeButton = root.findViewById(R.id.close_button);
        container = root.findViewById(R.id.container);
        root.setTag(null);
        invalidateAll();
    }

    public void setViewModel(@Nullable TimeViewModel viewModel) {
        mViewModel = viewModel;
    }
}
