package app.ui.ext

import android.content.Context
import app.router.callback.openFatherFragment

/** Opens a child fragment route in the parent page "/father/ui". */
fun navigate(context: Context, path: String) = context.openFatherFragment(path)
