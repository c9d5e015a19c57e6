package app.databinding.layouts.lifecycle;

import android.content.Context;

/** A task run when the app starts: init with the context, then onStartup. */
public interface StartupHook {
    void init(Context context);

    void onStartup();
}
