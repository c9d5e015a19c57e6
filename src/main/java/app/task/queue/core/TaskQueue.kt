// The process-wide hand-over table, under the name the loading page reads its flags from.
package app.task.queue.core

typealias TaskQueue = app.core.framework.runtime.host.task.TaskQueue
