// The process-wide hand-over table, under the name the item list page uses.
package app.data.core.common.task.queue

typealias TaskQueue = app.core.framework.runtime.host.task.TaskQueue
