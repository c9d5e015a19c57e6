// The application holder under the name the preference store imports.
package app.core.lib.common.framework.base

typealias AppContextHolder = app.core.AppContextHolder
