// The activity-lifecycle dispatcher under the name the log-close task imports.
package app.core.base.util.log

typealias LogEventDispatcher = app.core.base.util.tracking.activity.ActivityTracker
