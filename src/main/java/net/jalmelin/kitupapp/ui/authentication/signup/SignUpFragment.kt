/*
 * Runs the sign-up screen. It turns the terms and privacy hint into tappable links, sends
 * email/password or Facebook sign-up to SignUpViewModel, and reacts to two flows from it.
 * Validation events from the first flow open error dialogs. Sign-up states from the second flow
 * enable or disable the buttons, show or hide the loading dialog, and on success pass `isNewUser`
 * to the activity-scoped AuthenticationViewModel. The Facebook helper is configured in onCreate,
 * before the button can call `login`.
 */
package net.jalmelin.kitupapp.ui.authentication.signup

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.MaterialContainerTransform
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onError
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentSignUpBinding
import net.jalmelin.kitupapp.databinding.JalmelinErrorDialogBinding
import net.jalmelin.kitupapp.extentions.indexRangeOf
import net.jalmelin.kitupapp.extentions.setActivationBy
import net.jalmelin.kitupapp.extentions.setClickableSpan
import net.jalmelin.kitupapp.extentions.themeColor
import net.jalmelin.kitupapp.extentions.toBrowsableURI
import net.jalmelin.kitupapp.ui.authentication.AuthenticationRequestEvent
import net.jalmelin.kitupapp.ui.authentication.AuthenticationViewModel
import net.jalmelin.kitupapp.ui.authentication.helper.FacebookLoginHelper
import timber.log.Timber

@AndroidEntryPoint
class SignUpFragment :
    Hilt_SignUpFragment<FragmentSignUpBinding>(R.layout.fragment_sign_up) {

    /**
     * Scoped to this fragment. The activity-scoped model on the next line is shared with any
     * fragment of the same activity that asks for it.
     */
    private val signUpViewModel by viewModels<SignUpViewModel>()
    private val authenticationViewModel by activityViewModels<AuthenticationViewModel>()

    /**
     * Lazy, so the intent is built on the first link tap and reused for every later tap.
     */
    private val customTabsIntent: CustomTabsIntent by lazy {
        CustomTabsIntent.Builder().build()
    }

    /**
     * Created with the fragment but inert until `configure` in onCreate wires its success
     * callback.
     */
    private val facebookLoginHelper = FacebookLoginHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared-element transition drawn inside the authentication nav host, with a transparent
        // scrim and container colors taken from the theme background.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_authentication_container
            duration = resources.getInteger(R.integer.motion_duration_large).toLong()
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(requireContext().themeColor(R.attr.backgroundColor))
        }

        // Facebook success results go straight to the view model. This must run before `login` is
        // called from the Facebook button.
        facebookLoginHelper.configure(
            onSuccess = signUpViewModel::onSignUnWithFacebook
        )
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        setSpansAndSpanClicksToPolicyHintText()
    }

    /**
     * Builds one SpannableString, adds up to two clickable spans, then assigns it to the TextView.
     */
    private fun setSpansAndSpanClicksToPolicyHintText() {
        val hintText = getString(R.string.registration_privacy_and_user_hint)

        val policyHintSpannableText = SpannableString(hintText)
        spanTermsOfUseIfPossible(hintText, policyHintSpannableText)
        spanPrivacyPolicyIfPossible(hintText, policyHintSpannableText)

        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, so both
        // links would be dead.
        binding.textviewRegistrationPrivacyAndUser.movementMethod =
            LinkMovementMethod.getInstance()
        binding.textviewRegistrationPrivacyAndUser.text = policyHintSpannableText

    }

    private fun spanTermsOfUseIfPossible(hintText: String, policyHintSpannableText: SpannableString) {
        val termsOfUseString: String = getString(R.string.terms_of_use)
        // `indexRangeOf` can return null, for example when a translation of the hint lacks the
        // exact phrase. In that case no span is added and the text stays plain.
        val termsOfUseIndices = hintText.indexRangeOf(termsOfUseString)
        termsOfUseIndices?.let {
            policyHintSpannableText.setClickableSpan(
                {
                    signUpViewModel.sendTermsOfUseClickedEvent()
                    launchUrl("https://app-site.example/terms-and-conditions")
                },
                it,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun spanPrivacyPolicyIfPossible(hintText: String, policyHintSpannableText: SpannableString) {
        val privacyPolicyText = getString(R.string.privacy_policy)
        // Same pattern as the terms span. Each span covers only its own phrase, so the two links
        // stay independent.
        val privacyPolicyIndex = hintText.indexRangeOf(privacyPolicyText)
        privacyPolicyIndex?.let {
            policyHintSpannableText.setClickableSpan(
                {
                    signUpViewModel.sendPrivacyPolicyClickedEvent()
                    launchUrl("https://app-site.example/en-privacy")
                },
                it,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun launchUrl(url: String) {
        // If the fragment is detached, `context` is null and the tap is silently ignored.
        context?.let { customTabsIntent.launchUrl(it, url.toBrowsableURI()) }
    }

    override fun initListeners() {
        super.initListeners()
        binding.buttonBack.goBackOnClick()

        binding.buttonSignUp.setOnClickListener {
            // A missing EditText gives an empty string, so validation is left entirely to the view
            // model.
            val email = binding.textinputEmail.editText?.text?.toString() ?: ""
            val password = binding.textinputPassword.editText?.text?.toString() ?: ""
            signUpViewModel.onSignUpRequested(email, password)
        }

        // The analytics event is sent before login starts, so it is recorded even if login fails
        // or is cancelled.
        binding.buttonSignUpWithFacebook.setOnClickListener {
            sendFacebookRegisterEvent()
            signUpWithFacebook()
        }
    }

    private fun sendFacebookRegisterEvent() {
        signUpViewModel.sendRegisterFacebookEvent()
    }

    private fun signUpWithFacebook() {
        facebookLoginHelper.login(this)
    }

    override fun observe() {
        super.observe()

        // Both collectors use the view lifecycle, so they are cancelled with the view.
        // `flowWithLifecycle(STARTED)` also pauses collection while the screen is in the
        // background.
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                signUpViewModel.signUpRequestEvents
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        when (it) {
                            AuthenticationRequestEvent.InvalidEmail -> showInvalidEmailError()
                            AuthenticationRequestEvent.InvalidPassword -> showInvalidPasswordError()
                        }
                    }
            }

            lifecycleScope.launch {
                signUpViewModel.userSignUpStateSharedFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        // Example: Loading disables all three buttons and shows the progress
                        // dialog. Any other state re-enables them and hides the dialog before the
                        // success or error handlers run.
                        val isLoading = it is State.Loading
                        setLoginButtonsActivationBy(!isLoading)
                        hideProgressBarIfNotLoading(isLoading)
                        if (isLoading) {
                            this@SignUpFragment.showLoadingProgressDialogIfPossible()
                        }

                        // On success, only the `isNewUser` flag from the login result is passed to
                        // the shared authentication model.
                        it.onSuccess { loginResult ->
                            authenticationViewModel.onAuthenticated(loginResult.isNewUser)
                        }.onError { exception ->
                            signUpViewModel.sendRegisterErrorEvent()

                            // The error value here is a message string, matched against known
                            // codes below.
                            showErrorDialogByErrorMessage(exception)
                        }
                    }
            }
        }
    }

    /**
     * The back button is included, so it cannot be used while a request is loading.
     */
    private fun setLoginButtonsActivationBy(condition: Boolean) {
        setActivationBy(binding.buttonBack, condition)
        setActivationBy(binding.buttonSignUp, condition)
        setActivationBy(binding.buttonSignUpWithFacebook, condition)
    }

    private fun hideProgressBarIfNotLoading(isLoading: Boolean) {
        // Only hides the base class's progress dialog. Showing it is handled separately in the
        // collector.
        if (!isLoading) progressDialog?.hide()
    }

    private fun showErrorDialogByErrorMessage(error: String?) {
        // Only these two error codes show the invalid-credentials dialog. Any other string, or
        // null, reaches the empty branch and shows nothing.
        when (error) {

            "net.jalmelin.Network.Errors.NullData",
            "net.jalmelin.Network.Errors.UnknownError" -> showAlertDialogIfPossible { v, dialog ->
                initJalmelinAlertDialog(
                    v,
                    dialog,
                    getString(R.string.dialog_error_invalid_credentials_message)
                )
            }

            else -> {
            }
        }
    }

    private fun showInvalidEmailError() {
        Timber.i("${this.javaClass.name} showing showInvalidEmailError dialog")
        // The dialog layout is filled in by `initJalmelinAlertDialog` with the invalid-email
        // message.
        super.showAlertDialogIfPossible { v, dialog ->
            initJalmelinAlertDialog(v, dialog, getString(R.string.dialog_error_invlaid_email_message))
        }
    }

    /**
     * Binds the inflated error-dialog view, sets its message, and makes its button dismiss the
     * given dialog.
     */
    private fun initJalmelinAlertDialog(v: View, dialog: Dialog, information: String) {
        JalmelinErrorDialogBinding.bind(v).apply {
            textviewErrorDialogInfo.text = information
            textviewErrorDialogButton.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    private fun showInvalidPasswordError() {
        Timber.i("${this.javaClass.name} showing showInvalidPasswordError dialog")
        // Reuses the same dialog setup, this time with the empty-password message.
        super.showAlertDialogIfPossible { v, dialog ->
            initJalmelinAlertDialog(
                v,
                dialog,
                getString(R.string.authentication_error_empty_password)
            )
        }
    }

}
