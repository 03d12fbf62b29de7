/*
 * Serializable so it can travel back as an intent extra; userClosed records whether the user
 * closed the paywall.
 */
package net.jalmelin.kitupapp.domain.premium

import java.io.Serializable

data class PaywallResult(val userClosed: Boolean) : Serializable
