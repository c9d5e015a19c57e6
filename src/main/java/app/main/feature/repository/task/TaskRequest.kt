// The restore task's builder under the name the preview page imports.
package app.main.feature.repository.task

typealias TaskRequest = app.core.feature.selection.task.ItemTaskBuilder
