// Logs a certificate check: a label and the issuers seen.
package app.core.sdk.internal.session

import android.util.Log

object AdOpenType {
    @JvmStatic
    fun cancelled(label: String, detail: String) {
        Log.i("IssuerCheck", label + detail)
    }
}
