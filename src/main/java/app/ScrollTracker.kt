package app

/** Trackers of how far a page is read. */
interface ScrollTracker {
    /** Told once when a page has been scrolled past two thirds of the screen. */
    interface Listener {
        fun onHalfScrolled(url: String)
    }
}
