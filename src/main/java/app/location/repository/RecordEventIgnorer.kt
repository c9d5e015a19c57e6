/*
 * Accepts a KvRecord as a (KvRecord) -> Unit callback and does nothing with it.
 */
package app.location.repository

import app.cache.kv.KvRecord

object RecordEventIgnorer : (KvRecord) -> Unit {
    override fun invoke(record: KvRecord) {
        onEvent(record)
    }

    fun onEvent(record: KvRecord) { }
}
