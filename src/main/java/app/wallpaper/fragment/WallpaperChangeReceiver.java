package app.wallpaper.fragment;

import app.binding.logging.Logger;
import app.codec.Base64Decoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.x.t.NativeStrings;

public final class WallpaperChangeReceiver extends BroadcastReceiver {
    private long lastReceiveTime;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null && action.hashCode() == -1645270254 && action.equals(Base64Decoder.decodeString(new byte[]{}, 183))) {
            Logger.dump(NativeStrings.decodeString(new byte[]{}, 34));
            if (System.currentTimeMillis() - this.lastReceiveTime > 500) {
                WallpaperWatcher.INSTANCE.checkWallpaper();
                this.lastReceiveTime = System.currentTimeMillis();
            }
        }
    }
}
