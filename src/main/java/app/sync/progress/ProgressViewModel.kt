// The progress page's test: it connects to each target in turn (a Ticket whose description is its "host:port"),
// keeps the time the connection took in ms as the target's rank (-1 when it can't connect) and reports the share done
// in percent. The first commit names no targets, so the list starts empty.
package app.sync.progress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.constants.point.Ticket
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProgressViewModel : ViewModel() {
    var items: MutableList<Ticket> = mutableListOf()
    val itemsLiveData = MutableLiveData<List<Ticket>>()
    val progress = MutableLiveData<Int>()
    // True while the page's icon turns.
    var started = false
    // False while the current network point is idle.
    var running = true
    val isRunning: Boolean get() = running
    private var job: Job? = null

    fun beginProgress(items: List<Ticket>) = start(items.toMutableList(), 0)

    // Tests the targets from startPosition on; the earlier ones keep their ranks.
    fun start(items: MutableList<Ticket>, startPosition: Int) {
        this.items = items
        job?.cancel()
        job = viewModelScope.launch {
            for (index in startPosition until items.size) {
                items[index].phase = Ticket.LEVEL_LOW
                itemsLiveData.value = items.toList()
                items[index].rank = withContext(Dispatchers.IO) { connectTime(items[index].description) }
                items[index].phase = Ticket.LEVEL_MEDIUM
                itemsLiveData.value = items.toList()
                progress.value = (index + 1) * 100 / items.size
            }
            if (startPosition >= items.size) progress.value = 100
        }
    }

    private fun connectTime(address: String): Int = try {
        val begin = System.nanoTime()
        Socket().use { it.connect(InetSocketAddress(address.substringBeforeLast(':'), address.substringAfterLast(':').toInt()), TIMEOUT_MS) }
        ((System.nanoTime() - begin) / 1_000_000).toInt()
    } catch (e: Exception) {
        -1
    }

    companion object {
        private const val TIMEOUT_MS = 3000
    }
}
