// The process-wide hand-over table, under the name the page navigator uses.
package app.task.queue

typealias TaskQueue = app.core.framework.runtime.host.task.TaskQueue
