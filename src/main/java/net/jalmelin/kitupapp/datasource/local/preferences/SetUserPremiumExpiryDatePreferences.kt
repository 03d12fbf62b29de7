/*
 * Stores the premium expiry in preferences, saving a null date as an empty string.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.setUserPremiumExpiryDate(premiumExpireDate: String?) {
  set(preferencesUserPremiumExpiryKey, premiumExpireDate.orEmpty())
}
