package app.boot

/** The listener the analytics start hands to its SDK; the SDK stand-in calls none of its members. */
class EventReporter
