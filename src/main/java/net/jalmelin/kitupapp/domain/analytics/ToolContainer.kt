/*
 * Holds the Firebase instance and the weakly held context that analytics tools read while sending.
 */
package net.jalmelin.kitupapp.domain.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.WeakReference

class ToolContainer {
    var firebaseAnalytics: FirebaseAnalytics? = null
    var appContext: WeakReference<Context>? = null
}
