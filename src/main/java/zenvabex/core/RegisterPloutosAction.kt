package zenvabex.core

import com.teldetro.ploutos.PloutosHelper

internal class RegisterPloutosAction(
    private val deviceId: String,
    private val successFunc: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Registers with Ploutos only once; later calls go straight to success.
        if (!ZenvaBex.didRegisterPloutos) {
            // Calls successFunc only through Ploutos's success callback, and errors go to the
            // error handler.
            PloutosHelper.registerPloutosWith(
                countryCode = ZenvaBex.countryCode,
                gpsAd = ZenvaBex.gpsAdId,
                adjustID = ZenvaBex.adjustId,
                advertisementAttributes = ZenvaBex.advertisementAttributions.toString(),
                appVersion = ZenvaBex.appVersion,
                clientID = ZenvaBex.ploutosApiKey,
                locale = ZenvaBex.languageCode,
                deviceID = deviceId,
                successFunc = { successFunc() },
                errorFunc = RegisterPloutosErrorHandler
            )
            // Set right after the call, whatever its outcome, so a failed registration is never
            // retried.
            ZenvaBex.didRegisterPloutos = true
        } else {
            successFunc()
        }
    }
}
