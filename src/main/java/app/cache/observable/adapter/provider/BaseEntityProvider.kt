// BRVAH's quick adapter of one row layout, under the name the mine-list providers import.
package app.cache.observable.adapter.provider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

typealias BaseEntityProvider<T> = BaseQuickAdapter<T, BaseViewHolder>
