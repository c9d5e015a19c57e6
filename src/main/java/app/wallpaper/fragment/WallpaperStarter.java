package app.wallpaper.fragment;

import app.databinding.layouts.lifecycle.StartupHook;

import android.content.Context;

public final class WallpaperStarter implements StartupHook {
    @Override
    public void init(Context context) {
    }

    @Override
    public void onStartup() {
        WallpaperWatcher.INSTANCE.start();
    }
}
