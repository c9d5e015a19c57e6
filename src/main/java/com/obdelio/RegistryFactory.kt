/*
 * Each call builds a new TypeRegistry that maps the ResultCallback class to a newly created
 * ItemAdapter.
 */
package com.obdelio

import app.core.picker.data.ResultCallback
import app.binding.layouts.recycle.adapter.ItemAdapter
import app.list.types.TypeRegistry

object RegistryFactory : () -> TypeRegistry {
    override fun invoke(): TypeRegistry {
        val registry = TypeRegistry()
        // A new adapter is made on each call, so two registries never share one.
        val sharedAdapter = ItemAdapter()
        registry.register(ResultCallback::class.java, sharedAdapter)
        return registry
    }
}
