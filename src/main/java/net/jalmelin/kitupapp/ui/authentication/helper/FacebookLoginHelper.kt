/*
 * Wraps the Facebook SDK login flow for a fragment. configure registers success, error and cancel
 * handlers on the shared LoginManager, and login then starts a read-permission login with the same
 * CallbackManager. On success, a Graph "me" request fetches profile fields asynchronously. The
 * success handler then receives a FacebookAuthInfo built from the login token plus email, name and
 * last name. configure must run before login, which otherwise throws.
 */
package net.jalmelin.kitupapp.ui.authentication.helper

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import net.jalmelin.kitupapp.domain.models.authentication.FacebookAuthInfo
import net.jalmelin.kitupapp.utils.isDebug
import org.json.JSONObject

class FacebookLoginHelper {

    private var hasConfigured = false

    /**
     * The same instance is passed to registerCallback and logInWithReadPermissions so login
     * results reach the registered handlers.
     */
    private val callBackManager: CallbackManager = CallbackManager.Factory.create()

    fun configure(
        onCancel: () -> Unit = {},
        onError: (Exception) -> Unit = {},
        onSuccess: (FacebookAuthInfo) -> Unit = {}
    ) {
        hasConfigured = true
        LoginManager.getInstance()
            .registerCallback(callBackManager, createLoginResultCallBack(onSuccess, onError, onCancel))
        // In debug builds the SDK also logs with access tokens included.
        if (isDebug()) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
        }
    }

    fun login(fragment: Fragment) {
        if (!hasConfigured) {
            throw UninitializedPropertyAccessException("Tried to facebook login before registering the callback")
        }
        LoginManager.getInstance().logInWithReadPermissions(
            fragment,
            callBackManager,
            defaultPermissions
        )
    }

    /**
     * onError takes FacebookException, so configure's (Exception) -> Unit handler fits here
     * because function parameters are contravariant.
     */
    private fun createLoginResultCallBack(
        onSuccess: (FacebookAuthInfo) -> Unit,
        onError: (FacebookException) -> Unit,
        onCancel: () -> Unit
    ): FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = extractToResult(result, onSuccess)
            override fun onCancel() = onCancel.invoke()
            override fun onError(error: FacebookException) = onError.invoke(error)
        }

    private fun extractToResult(
        loginResult: LoginResult,
        onSuccess: (FacebookAuthInfo) -> Unit
    ) {
        // Profile fields come from the current access token, while the token handed on comes from
        // the login result. If the response object is null, every field becomes an empty string
        // and onSuccess still runs.
        val request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()) { `object`, _ ->
            val token = loginResult.accessToken.token
            val email = getEmailOrNull(`object`) ?: ""
            val name = getNameOrNull(`object`) ?: ""
            val lastName = getLastNameOrNull(`object`) ?: ""
            onSuccess(FacebookAuthInfo(
                accessToken = token,
                email = email,
                name = name,
                lastName = lastName
            ))
        }
        val parameters = bundleOf(
            "fields" to "id,name,first_name,last_name,email"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * getString throws when the key is absent; runCatching turns that into null, as does a null
     * object.
     */
    private fun getEmailOrNull(json: JSONObject?): String? {
        return runCatching { json?.getString("email") }.getOrNull()
    }

    private fun getNameOrNull(json: JSONObject?): String? {
        return runCatching { json?.getString("name") ?: json?.getString("first_name") }.getOrNull()
    }

    private fun getLastNameOrNull(json: JSONObject?): String? {
        return runCatching { json?.getString("last_name") }.getOrNull()
    }

    companion object {
        private val defaultPermissions = listOf("email", "public_profile")
    }
}
