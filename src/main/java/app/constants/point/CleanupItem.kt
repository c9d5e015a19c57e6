package app.constants.point

/** A row of the cache-clean page's list: the page's presenter removes it or acts on it when it is clicked. */
class CleanupItem
