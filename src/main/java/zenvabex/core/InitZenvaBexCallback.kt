package zenvabex.core

import android.app.Activity
import android.app.Application
import zenvabex.core.models.ZenvaBexSettingsModel

/**
 * Passes the settings, with the captured application and activity, to ZenvaBex's settings handler.
 */
internal class InitZenvaBexCallback(
    private val application: Application,
    private val activity: Activity
) : Function1<ZenvaBexSettingsModel, Unit> {
    override fun invoke(zenvaBexSettingsModel: ZenvaBexSettingsModel) {
        ZenvaBex.handleSettings(
            zenvaBexSettingsModel,
            application,
            activity
        )
    }
}
