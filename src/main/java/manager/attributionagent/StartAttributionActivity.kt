package manager.attributionagent

import android.content.ContextWrapper
import android.content.Intent

/**
 * Extra keys must match what the activity reads; the timeout goes as a Long and the prod flag as a
 * Boolean, so it is read with the same types.
 */
fun startAttributionActivity(
    wrapper: ContextWrapper,
    adjustToken: String,
    eventTimeOut: Long,
    isItProdURL: Boolean,
    appsFlyerToken: String
) {
    //start the attribution activity with the tokens, timeout and prod flag as extras.
    Intent(wrapper, AttributionAgentActvity::class.java).also { intent ->
        intent.apply {
            putExtra("adjustToken", adjustToken)
            putExtra("timeout", eventTimeOut)
            putExtra("isProd", isItProdURL).putExtra(
                "appsFlyerToken", appsFlyerToken
            )
        }
        wrapper.startActivity(intent)
    }

}
