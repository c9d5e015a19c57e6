package app.ui.loading.usage

/** The storage usage page, as the exit item opens it: the page of R.layout.uq6 (StorageBinding). */
typealias StorageFragment = ContentFragment
