/*
 * Provides one preferences DataStore per process, reachable from any Context, plus the typed keys
 * under which user identity, session, premium status, language and usage data are stored. A value
 * is read back only through a key with the same name and type. On first access, entries from a
 * SharedPreferences file of the same name are imported before any reads are served.
 */
package net.jalmelin.kitupapp.datasource.local.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The delegate keeps one store instance for this name, so it must stay top-level; a second
 * DataStore on the same file fails at runtime.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "net.jalmelin.preferences.unique.name",
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(
                context,
                "net.jalmelin.preferences.unique.name"
            )
        )
    }
)

/**
 * Renaming any key string orphans the value already stored under the old name for existing
 * installs.
 */
val preferencesUserIdKey = stringPreferencesKey("net.jalmelin.sharedpreferences.modeprivate.user.id")
val preferencesUserEmailKey = stringPreferencesKey("net.jalmelin.sharedpreferences.modeprivate.user.email")
val preferencesUserNameKey = stringPreferencesKey("net.jalmelin.sharedpreferences.modeprivate.user.name")
val preferencesUserLastNameKey = stringPreferencesKey("net.jalmelin.sharedpreferences.modeprivate.user.lastname")
val preferencesUserAuthTokenKey = stringPreferencesKey("net.jalmelin.sharedpreferences.modeprivate.user.authtoken")
val preferencesUserLoggedInKey = booleanPreferencesKey("net.jalmelin.sharedpreferences.modeprivate.user.loggedIn")
val preferencesUserIsPremiumKey = booleanPreferencesKey("net.jalmelin.sharedpreferences.modeprivate.user.ispremium")
/**
 * Expiry is kept as text, so any date parsing is left to whoever reads it.
 */
val preferencesUserPremiumExpiryKey = stringPreferencesKey("net.jalmelin.sharedpreferences.modeprivate.user.expirydate")
val preferencesPurchasePlatformKey = stringPreferencesKey("net.jalmelin.sharedpreferences.modeprivate.user.purhcaseplatform")
val preferencesApplicationLanguage = stringPreferencesKey("net.jalmelin.sharedpreferences.modeprivate.user.language")
val preferencesNotifPermissionSeen = booleanPreferencesKey("net.jalmelin.sharedpreferences.modeprivate.user.notification.permission.seen.use.case")
/**
 * Absent until first written, so readers must supply their own default, such as zero.
 */
val preferencesOpenAppCountKey = intPreferencesKey("net.jalmelin.sharedpreferences.modeprivate.user.open.app.count")
