/*
 * Supplies a new, default-built AdData each time it is invoked.
 */
package app.cleanup.ui

import app.ui.backnav.AdData

object ItemFactoryLambda : () -> AdData {
    override operator fun invoke(): AdData = AdData()
}
