/*
 * A sealed event type with one variant, ShowPaywall, which carries an ActionKey and an optional
 * Action.
 */
package net.jalmelin.kitupapp.ui.main

import net.jalmelin.kitupapp.domain.premium.ActionKey

sealed class PurchasableContentEvents(val action: Action? = null) {
    class ShowPaywall(val key: ActionKey, action: Action?) : PurchasableContentEvents(action)
}
