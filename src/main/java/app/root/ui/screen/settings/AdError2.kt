package app.root.ui.screen.settings

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.media.model.ResultCallback
import app.task.queue.ContinuationRef
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class AdError2<T : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<T, VM>() {
    abstract fun setLoading(loading: Boolean)
    abstract fun setOnStartListener(listener: ResultCallback<Boolean>)
    abstract fun setOnFinishListener(listener: ResultCallback<Boolean>)
    abstract fun setOnSuccessListener(listener: ResultCallback<Boolean>)

    override fun initViews() {
        val scope: CoroutineScope = lifecycleScope
        val chain = ContinuationRef.create().apply {
            drainedCallback = Runnable { clearLoading(this@AdError2) }
            stoppedCallback = Runnable { markLoading(this@AdError2) }
            // Each block suspends until its listener delivers a result.
            add(object : ContinuationRef.SuspendBlock() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val wrapped = ContinuationRef.ContinuationWrapper(cont)
                    setOnStartListener { result ->
                        wrapped.resume(result)
                    }
                }
            })
            add(object : ContinuationRef.SuspendBlock() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val wrapped = ContinuationRef.ContinuationWrapper(cont)
                    setOnFinishListener { result ->
                        wrapped.resume(result)
                    }
                }
            })
            add(object : ContinuationRef.SuspendBlock() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val wrapped = ContinuationRef.ContinuationWrapper(cont)
                    setOnSuccessListener { result ->
                        wrapped.resume(result)
                    }
                }
            })
        }
        scope.launch {
            chain.drain()
        }
    }

    override fun clearViews() {
    }

    companion object {
        private fun clearLoading(adError2: AdError2<*, *>) {
            adError2.setLoading(false)
        }

        private fun markLoading(adError2: AdError2<*, *>) {
            adError2.setLoading(true)
        }
    }
}
