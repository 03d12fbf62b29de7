/*
 * Holds the dialog's state. initial() starts with nothing marked as seen and no permission result,
 * so the dialog's close condition starts out false.
 */
package net.jalmelin.kitupapp.ui.notifications

import net.jalmelin.kitupapp.base.State

data class NotificationPermissionUIState(
    val setAsSeenState: State<Boolean>,
    val permissionGrandDone: Boolean,
) {
    companion object {
        fun initial(): NotificationPermissionUIState =
            NotificationPermissionUIState(
                setAsSeenState = State.Initial,
                permissionGrandDone = false,
            )
    }
}
