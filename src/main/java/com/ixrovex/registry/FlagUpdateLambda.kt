/*
 * Callback that, when invoked with a KvRecord, logs its stored flag and copies it into
 * DialogLauncher.enabled, ignoring the record itself.
 */
package com.ixrovex.registry

import app.cache.kv.KvRecord
import app.common.shared.lib.logging.output.Logger
import app.dialog.launcher.DialogLauncher
import app.codec.Base64Decoder

class FlagUpdateLambda(val enabled: Boolean) : Function1<KvRecord, Unit> {
    override fun invoke(record: KvRecord) {
        Logger.dump(Base64Decoder.decodeString(byteArrayOf(), 65) + enabled)
        DialogLauncher.enabled = enabled
    }
}
