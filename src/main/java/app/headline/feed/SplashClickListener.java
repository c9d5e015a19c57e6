package app.headline.feed;

import android.view.View;

/** Keeps taps on the splash container from reaching the page under it. */
public class SplashClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
