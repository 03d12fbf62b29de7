package zenvabex.core

import android.app.Activity
import android.os.Bundle
import zenvabex.core.models.ZenvaBexEnvironmentStyle
import zenvabex.core.react.SDK
import kotlinx.coroutines.delay

/**
 * Starts the React "Landing" app after a suspending 250 ms delay, which does not block the thread.
 */
internal suspend fun startReactActivity(
    activity: Activity,
    filePath: String,
    extraData: Bundle?,
    environmentStyle: ZenvaBexEnvironmentStyle,
    pageId: Int?
) {
    delay(250)
    SDK.getInstance().startReactApp(
        activity,
        filePath,
        "Landing",
        extraData,
        environmentStyle,
        pageId
    )
}
