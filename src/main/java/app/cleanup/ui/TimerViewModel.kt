package app.cleanup.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binder.device.AppLogger
import app.clean.scan.repository.ScanRepository
import app.media.model.IndexedCallback
import app.media.model.MenuEntry
import app.media.model.MenuGroup
import app.registry.impl.ItemRegistry
import com.x.t.NativeStrings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerViewModel : ViewModel() {

    internal class ProgressCollector(
        private val viewModel: TimerViewModel,
        private val totalBytes: Ref.LongRef,
        private val processed: Ref.IntRef,
        private val total: Int,
        private val bytesRef: Ref.LongRef
    ) {
        suspend fun collect() {
            val delayMs = System.currentTimeMillis()
            val repo = ItemRegistry.getInstance()
            val source = ScanRepository.createSource()
            val listener: IndexedCallback<Int, MenuEntry, MenuGroup> = IndexedCallback { eventType, data, category ->
                launchProgressUpdate(viewModel, delayMs, totalBytes, processed, total, bytesRef, eventType, data, category)
            }
            repo.addSuspending(source, listener, ItemHandler)
        }

        private fun launchProgressUpdate(
            viewModel: TimerViewModel,
            startMs: Long,
            totalBytes: Ref.LongRef,
            processed: Ref.IntRef,
            total: Int,
            bytesRef: Ref.LongRef,
            eventType: Int?,
            data: MenuEntry?,
            category: MenuGroup
        ) {
            viewModel.viewModelScope.launch {
                // 101 — найден элемент, 102 — источник завершил работу
                when (eventType) {
                    101 -> {
                        if (data == null) return@launch
                        viewModel.results.add(data)
                        viewModel.totalBytes += data.size
                        bytesRef.element += data.size
                        viewModel.sizeLiveData.postValue(viewModel.totalBytes)
                        data.options?.forEach { viewModel.mimeTypeLiveData.postValue(it.mimeType) }
                    }
                    102 -> {
                        val elapsed = System.currentTimeMillis() - startMs
                        viewModel.logProgress(
                            NativeStrings.decodeString(byteArrayOf(), 104),
                            elapsed,
                            totalBytes.element
                        )
                        if (elapsed < 2000L) {
                            delay(1000L)
                        }
                        processed.element++
                        viewModel.updateProgress(processed.element * 100 / total)
                        AppLogger.logInfo(
                            NativeStrings.decodeString(byteArrayOf(), 206),
                            NativeStrings.decodeString(byteArrayOf(), 127) + elapsed
                        )
                    }
                }
            }
        }

        /**
         * Обработчик группы для addSuspending; ничего не делает.
         */
        private object ItemHandler : (MenuGroup) -> Unit {
            override fun invoke(category: MenuGroup) {}
        }
    }
}
