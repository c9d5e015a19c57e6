package app.permission

/**
 * Host packages whose start waits for the environment guard's state (app.guard.env.EnvironmentGuard.whenStateReady).
 * The first commit names none, so the list is empty and every host takes the direct readiness check.
 */
object PermissionPolicy {
    @JvmStatic
    fun extraPermissions(): List<String> = emptyList()
}
