package app.torch.viewmodel

import androidx.lifecycle.MutableLiveData
import app.torch.viewmodel2.BaseViewModel

/**
 * The torch package's animated step page's own figures: the percent it shows ([progress]), the count it shows and
 * reports on success ([failureCount]), and the steps it plays through after its animation ([createSequence]).
 * Nothing in the tree sets the figures or describes a sequence (like LottieAnimationViewModel.primaryResult, which
 * no page sets either), so the page shows no figures and ends with its animation.
 */
class TorchViewModel : BaseViewModel() {
    val progress = MutableLiveData<Float>()
    val failureCount = MutableLiveData<Int>()

    fun createSequence(): List<Int>? = null
}
