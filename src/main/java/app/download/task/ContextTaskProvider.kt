// The task factory that ItemListDialog names ContextTaskProvider is SecondaryTaskFactory.
package app.download.task

typealias ContextTaskProvider = SecondaryTaskFactory
