package app.recycle.model

/** Outcome of a recycle-bin file action (delete, restore, save). */
enum class ActionResult {
    SUCCESS, COMPLETED, FINISHED, ERROR, PERMISSION_REQUESTED, PENDING_USER_ACTION
}
