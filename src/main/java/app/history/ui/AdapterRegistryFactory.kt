/*
 * Builds a new ItemTypeAdapter that binds ServerEndpoint items through an ActivityNavigator, and
 * serves as a lazy initializer.
 */
package app.history.ui

import ads.nativead.adapter.ActivityNavigator
import app.adapter.types.ItemTypeAdapter
import app.constants.point.ServerEndpoint

object AdapterRegistryFactory : () -> ItemTypeAdapter {
    override fun invoke(): ItemTypeAdapter {
        val adapter = ItemTypeAdapter()
        adapter.register(ServerEndpoint::class, ActivityNavigator())
        return adapter
    }
}
