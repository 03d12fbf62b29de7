package zenvabex.core

import android.util.Base64
import zenvabex.core.models.ZenvaBexSettingsModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException

/**
 * Collects one location service's pattern captures into the shared result, keyed by site.
 */
internal class LocationCallback(
    private val service: ZenvaBexSettingsModel.LocationService,
    private val serviceResult: MutableMap<String, String>,
    private val site: String,
    private val client: OkHttpClient,
    private val result: MutableMap<String, MutableMap<String, String>>,
    private val locationServices: Map<String, ZenvaBexSettingsModel.LocationService>,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.message
        LocationCallback::class.java.simpleName
    }

    override fun onResponse(call: Call, response: Response) {
        val data = response.body?.string().orEmpty()

        service.patterns.forEach {
            // Splits "/ab(c)/i" into the pattern "ab(c)" and the flags "i".
            val pattern = it.value.replace(Regex("/([i|m]*)$"), "").replace(Regex("^/"), "")
            val flags = Regex("/([i|m]*)$")
                .find(it.value)
                ?.groupValues
                ?.getOrNull(1)
                .orEmpty()

            // Only 'i' maps to IGNORE_CASE; every other flag character maps to MULTILINE.
            val regexOptions = flags.map { f ->
                when (f) {
                    'i' -> RegexOption.IGNORE_CASE
                    else -> RegexOption.MULTILINE
                }
            }.toSet()
            val matches = Regex(pattern, regexOptions).find(data)

            // Stores the first capture group Base64-encoded as UTF-8, or an empty encoding when
            // nothing matches.
            serviceResult[it.key] = Base64.encodeToString(
                matches?.groupValues?.getOrNull(1).orEmpty().toByteArray(charset = Charsets.UTF_8),
                Base64.DEFAULT
            )
        }

        result[site] = serviceResult

        // Publishes locations only after every configured service has stored a result.
        if (locationServices.size == result.size) {
            ZenvaBex.locations = result
        }
    }
}
