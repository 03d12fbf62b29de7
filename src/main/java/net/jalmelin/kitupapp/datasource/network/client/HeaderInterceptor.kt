/*
 * Adds a bearer Authorization header and a Language header to each request passing through this
 * OkHttp interceptor. Token and language are read from headerInfoProvider on every call.
 */
package net.jalmelin.kitupapp.datasource.network.client

import net.jalmelin.kitupapp.base.Constants
import net.jalmelin.kitupapp.datasource.local.memory.HeaderInfoProvider
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val headerInfoProvider: HeaderInfoProvider) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val builder = chain.request().newBuilder()

    // A missing token still produces the header, because an empty string is passed to bearer.
    builder.addHeader(
      "Authorization",
        Constants.Http.bearer(headerInfoProvider.getUserToken().orEmpty()),
    )

    // the server expects "idn" instead of the "in" language code
    val appLanguage = (headerInfoProvider.getApplicationLanguage() ?: Locale.getDefault().language).let {
      // Example: the provider returns null and the device locale is "in", so "idn" is sent, while
      // "tr" passes through unchanged.
      if (it == "in") "idn" else it
    }
    builder.addHeader("Language", appLanguage)

    // The rebuilt copy is sent, leaving the chain's original request untouched.
    return chain.proceed(builder.build())
  }
}
