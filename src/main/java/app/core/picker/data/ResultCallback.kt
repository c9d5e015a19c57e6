// The picker's item: the recycled file record that its row binder (app.binding.layouts.recycle.adapter.ItemAdapter) shows.
package app.core.picker.data

typealias ResultCallback = app.recycle.model.RecycledFileInfo
