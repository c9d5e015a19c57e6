package app.binder.device

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** Launches the block in the view model's scope, logging what it throws. */
fun <T> launchCoroutine(viewModel: ViewModel, block: suspend () -> T): Job = viewModel.launchCoroutine(block)
