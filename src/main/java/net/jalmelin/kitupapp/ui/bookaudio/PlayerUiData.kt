/*
 * Holds the player screen state, which starts at 1x speed.
 */
package net.jalmelin.kitupapp.ui.bookaudio

data class PlayerUiData(
    val playerSpeed: PlayerSpeed = PlayerSpeed.SPEED_1x
)
