// A server-list source: the first available package, a server check, a session start and its status.
package app.serverlist

import app.ad.config.PackageConfig

interface DataStore {
    fun onStatusChanged(status: Int)

    suspend fun findAvailableItem(): PackageConfig?

    suspend fun checkServerAvailability(server: String, forceCheck: Boolean): Int

    suspend fun prepareSession(key: String): Int
}
