// The component log (notice), under the name the mine tab imports.
package app.logging.core.api.impl.util

typealias Logger = app.logging.lib.common.log.impl.Logger
