/*
 * Runs one load for a session and descriptor pair. It wraps a lazily built load task whose
 * callback sends outcomes back through deliverResult. tryRun executes the task's request only when
 * the task has a request and the config has a handle that accepts this worker's toString value;
 * otherwise it logs and returns false. close and releaseResources both reach the task, so calling
 * either one builds the task if it does not exist yet.
 */
package app.lifecycle.session

import app.codec.Base64Decoder
import app.log.AppLogger
import app.lifecycle.session.loader.AdRequestHelper
import app.lifecycle.session.request.LoadOutcome
import app.media.model.Callback2
import app.media.model.ResultCallback
import app.net.config.card.Resource
import app.net.config.card.ServiceSessionHolder
import app.settings2.SettingsHolder
import com.x.t.NativeStrings

class TaskWorker(
    private val sourceConfig: ServiceSessionHolder.UiSession,
    private val targetInfo: ServiceSessionHolder.Descriptor,
    private val resultConsumer: ResultCallback<Resource<ServiceSessionHolder.UiSession>>
) : LifecycleBoundSession(sourceConfig.isMuted()) {

    /**
     * The tag ends with the descriptor's priority and a closing bracket, so each log line shows
     * which priority this worker serves.
     */
    private val logTag: String = Base64Decoder.decodeString(byteArrayOf(), 69) + this.targetInfo.getPriority() + "]"
    /**
     * The task is built on the first getWorker call, and its callback captures this worker so that
     * results pass through the override below.
     */
    private val workerLazy: Lazy<AdRequestHelper.AdLoadTask> = lazy {
        AdRequestHelper.DefaultAdLoadTask(this@TaskWorker.sourceConfig, this@TaskWorker.targetInfo, object : Callback2<LoadOutcome, String> {
            override fun accept(outcome: LoadOutcome, str: String) {
                this@TaskWorker.deliverResult(outcome, str)
            }
        })
    }

    override fun getWorker(): AdRequestHelper.AdLoadTask {
        return this.workerLazy.value
    }

    override fun close() {
        super.close()
        getWorker().close()
    }

    /**
     * An outcome with a null load state still reaches the superclass but is not forwarded to the
     * consumer.
     */
    override fun deliverResult(outcome: LoadOutcome, str: String) {
        super.deliverResult(outcome, str)
        val loadState = outcome.getLoadState()
        if (loadState != null) {
            this.resultConsumer.accept(Resource(this.sourceConfig, loadState, str))
        }
    }

    override fun tryRun(): Boolean {
        val settings = SettingsHolder.settings
        AppLogger.debug(settings, this.logTag, Base64Decoder.decodeString(byteArrayOf(), 52))
        val request = getWorker().getRequest()
        if (request == null) {
            AppLogger.debug(settings, this.logTag, NativeStrings.decodeString(byteArrayOf(), 145))
            return false
        }
        val handle = getConfig().getHandle()
        if (handle == null) {
            AppLogger.debug(settings, this.logTag, Base64Decoder.decodeString(byteArrayOf(), 94))
            return false
        }
        // The handle decides from this worker's toString value whether it may run now.
        if (handle.accepts(toString())) {
            val isEighthFlag: Boolean = getWorker().isEighthFlag()

            if (isEighthFlag) {
                throw Exception(Base64Decoder.decodeString(byteArrayOf(), 205))
            }

            // The boolean from execute becomes tryRun's result, and getConfig is read again here
            // instead of reusing the handle check.
            return request.execute(this.sourceConfig, getConfig(), getWorker())
        }
        AppLogger.debug(settings, this.logTag, Base64Decoder.decodeString(byteArrayOf(), 58))
        return false
    }

    override fun releaseResources() {
        AppLogger.debug(SettingsHolder.settings, this.logTag, Base64Decoder.decodeString(byteArrayOf(), 148))
        // This method cancels the task, while close closes it after closing the superclass.
        getWorker().cancel()
    }
}
