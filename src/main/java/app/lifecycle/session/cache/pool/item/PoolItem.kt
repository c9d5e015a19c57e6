package app.lifecycle.session.cache.pool.item

import app.net.config.model.state.Descriptor

/** A placement that the ad pool can fill: its descriptor. */
open class PoolItem(val descriptor: Descriptor)
