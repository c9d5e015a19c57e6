package app.playlist.items.model

/** The grid pages' names for the loaded tool list, the grid view model's ListState. */
typealias PlaylistItemList = app.ui.grid.picker.ListState
typealias PlaylistItems = app.ui.grid.picker.ListState
