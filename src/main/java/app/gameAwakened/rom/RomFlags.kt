package app.gameAwakened.rom

import android.os.Build

/** Flags of the device's ROM: a debug build (eng or userdebug) enables the tracker's logging and its pause. */
object RomFlags {
    @JvmStatic fun isDebugRom(): Boolean = Build.TYPE == "eng" || Build.TYPE == "userdebug"

    @JvmStatic fun isRomEnabled(): Boolean = isDebugRom()
}
