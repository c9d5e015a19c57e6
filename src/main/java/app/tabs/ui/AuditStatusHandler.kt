/*
 * Callback for a nullable permission flag: it logs the received value under the TabsManager tag,
 * then always rebinds the owner's tabs, whatever the value.
 */
package app.tabs.ui

import app.log.scope.ScopedLoggers

class AuditStatusHandler(private val owner: TabLayoutBinder) : (Boolean?) -> Unit {
    override fun invoke(hasPermission: Boolean?) {
        val logger = ScopedLoggers.getScopedLogger("TabsManager")
        logger.delegate.d("", "审核状态回调：$hasPermission", null)
        owner.bindTabs()
    }
}
