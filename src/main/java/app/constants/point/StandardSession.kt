/*
 * UpdateState subtype that passes four arguments up, so retryCount and errorCode stay 0.
 */
package app.constants.point

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class StandardSession(
    type: Int,
    updateTime: Long = 0L,
    pending: Boolean = false,
    inAppCheck: Boolean = false,
) : UpdateState(type, updateTime, pending, inAppCheck)
