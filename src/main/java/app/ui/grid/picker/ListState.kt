// The tool grid's loaded items, as the grid pages observe them.
package app.ui.grid.picker

import app.playlist.items.model.PlaylistItem

data class ListState(val items: List<PlaylistItem>?)
