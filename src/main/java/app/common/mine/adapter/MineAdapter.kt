// The mine list's adapter: the one-row BRVAH adapter that binds a MineEntity, under the name MineTabFragment imports.
package app.common.mine.adapter

typealias MineAdapter = app.eg1.mine.adapter.MineEntityProvider
