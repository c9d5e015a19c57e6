package permission.model

/**
 * The answer to a permission request: [granted] when every permission is held; [denied] when one is refused
 * but may be asked for again; neither when one is refused for good (only the settings page can grant it).
 */
data class PermissionResult(val name: String, val granted: Boolean, val denied: Boolean)
