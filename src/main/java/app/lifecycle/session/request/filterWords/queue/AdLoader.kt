package app.lifecycle.session.request.filterWords.queue

import ad.api.AdError2
import ad.api.AdManager2
import ad.api.AdRequest
import app.lifecycle.session.request.filterWords.model.AdRequestHelper
import app.log.handler.Action
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Loads one ad unit through the mediation engine for the tasks queued on it, one load at a time; each gets the result. */
class AdLoader(private val unitId: String) : AdManager2.AdCallback {
    private val tasks = CopyOnWriteArrayList<AdRequestHelper>()
    private val loading = AtomicBoolean(false)

    fun addAd(task: AdRequestHelper) {
        tasks.addIfAbsent(task)
        if (loading.compareAndSet(false, true)) AdManager2.obtainInstance().loadAd(unitId, this)
    }

    fun containsAd(task: AdRequestHelper): Boolean = tasks.contains(task)

    fun removeAd(task: AdRequestHelper) {
        tasks.remove(task)
    }

    private fun finish(action: Action, message: String) {
        if (!loading.compareAndSet(true, false)) return
        val done = tasks.toList()
        tasks.clear()
        done.forEach { it.onAdEvent(action, message) }
    }

    override fun onLoadSuccess() {}

    override fun onDisplayed(param: AdRequest?) = finish(Action.LOADED, "")

    override fun onAdFailed(param: AdRequest?, error: AdError2?) = finish(Action.FAILED, error?.describe() ?: "")

    override fun onError(error: AdError2?) = finish(Action.FAILED, error?.describe() ?: "")

    // The engine's load ended without a report: the unit's ad is ready or the load failed.
    override fun onLoadFinished() =
        finish(if (AdManager2.obtainInstance().isADReady(unitId)) Action.READY else Action.FAILED, "")
}
