// One entry of the app-versions reply ("getAppVersions"); the app reads none of its fields.
package app.event.data

class ScheduledEvent
