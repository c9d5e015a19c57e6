package app.config.flags.launcher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.feature.ads.AdOpenType

/** Makes the animated step page's progress model over its task (the Wi-Fi signal source). */
class LauncherViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProgressViewModel(AdOpenType()) as T
}
