package app.lifecycle.session.cache.pool.registry

import ad.api.AdRequest
import app.lifecycle.session.cache.pool.item.PoolItem
import app.net.config.model.state.Descriptor

/** A placement to fill with the engine request for its ad unit. */
class AdEntry(val request: AdRequest, descriptor: Descriptor) : PoolItem(descriptor)
