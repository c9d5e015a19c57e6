// The recycle bin's keeper under the name the bin's tabs import.
package app.core.feature.repository

typealias ItemRepository = app.data.actions.TaskManager
