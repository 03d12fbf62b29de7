/*
 * Runs the sign-in screen: it reads email and password or starts Facebook login, passes them to
 * SignInViewModel and reacts to two flows from that view model. Validation events open an error
 * dialog. Sign-in states enable or disable the buttons, show or hide the progress dialog, report
 * success to the activity-scoped AuthenticationViewModel and map certain error messages to a
 * dialog. The Facebook helper is configured in onCreate, before any login call can reach it.
 */
package net.jalmelin.kitupapp.ui.authentication.signin

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.MaterialContainerTransform
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.BaseFragment
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onError
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentSignInBinding
import net.jalmelin.kitupapp.databinding.JalmelinErrorDialogBinding
import net.jalmelin.kitupapp.extentions.setActivationBy
import net.jalmelin.kitupapp.extentions.themeColor
import net.jalmelin.kitupapp.ui.authentication.AuthenticationRequestEvent
import net.jalmelin.kitupapp.ui.authentication.AuthenticationViewModel
import net.jalmelin.kitupapp.ui.authentication.helper.FacebookLoginHelper
import timber.log.Timber

@AndroidEntryPoint
class SignInFragment :
    Hilt_SignInFragment<FragmentSignInBinding>(R.layout.fragment_sign_in) {
    private val signInViewModel: SignInViewModel by viewModels()
    /**
     * Scoped to the activity, so a successful sign-in reaches a view model that outlives this
     * fragment's navigation to other screens.
     */
    private val authenticationViewModel by activityViewModels<AuthenticationViewModel>()

    /**
     * One helper per fragment instance; login at signInWithFacebook depends on the configure call
     * made in onCreate.
     */
    private val facebookHelper: FacebookLoginHelper = FacebookLoginHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Container transform for the shared-element entry, drawn inside the authentication nav
        // host, with a transparent scrim and every container colour set to the theme background.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_authentication_container
            duration =
                resources.getInteger(R.integer.motion_duration_large).toLong()
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(requireContext().themeColor(R.attr.backgroundColor))
        }

        // Facebook success is routed straight to the view model, so both sign-in paths end in the
        // same state flow observed below.
        facebookHelper.configure(
            onSuccess = signInViewModel::onSignInWithFacebook
        )
    }

    override fun initListeners() {
        super.initListeners()

        binding.buttonBack.goBackOnClick()

        binding.buttonSignIn.setOnClickListener {
            makeSignInRequest()
        }

        // A sign-in request is sent for every editor action id; the returned flag reports the
        // event as handled only for IME_ACTION_DONE.
        binding.textinputPassword.editText?.setOnEditorActionListener { _, actionId, _ ->
            val isDone = actionId == EditorInfo.IME_ACTION_DONE

            makeSignInRequest()
            isDone
        }

        binding.buttonSignWithFacebook.setOnClickListener {
            signInWithFacebook()
        }

        binding.buttonHaveAccount.setOnClickListener {
            // The event is sent before navigation so it is recorded while this fragment is still
            // current.
            signInViewModel.sendCreateAccountClickedEvent()
            navigate(
                SignInFragmentDirections.actionSignInFragmentToSignUpFragment()
            )
        }

        binding.buttonForgotPassword.setOnClickListener {
            signInViewModel.sendForgotPasswordClickedEvent()
            navigate(
                SignInFragmentDirections.actionSignInFragmentToForgotPasswordFragment()
            )
        }
    }

    private fun signInWithFacebook() {
        facebookHelper.login(this)
    }

    private fun makeSignInRequest() {
        // A missing edit text or text is sent as an empty string rather than skipping the request.
        val email = binding.textinputEmail.editText?.text?.toString() ?: ""
        val password = binding.textinputPassword.editText?.text?.toString() ?: ""

        signInViewModel.onSignInRequest(email, password)
    }

    override fun observe() {
        super.observe()

        // Run on viewLifecycleOwner so lifecycleScope and lifecycle belong to the view; collection
        // pauses below STARTED and ends when the view is destroyed.
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                signInViewModel.signInRequestEvents
                    .flowWithLifecycle(lifecycle)
                    .collect { event ->
                        when (event) {
                            AuthenticationRequestEvent.InvalidEmail -> showInvalidEmailError()
                            AuthenticationRequestEvent.InvalidPassword -> showInvalidPasswordError()
                        }
                    }
            }

            lifecycleScope.launch {
                signInViewModel.userSignInStateSharedFlow
                    .flowWithLifecycle(lifecycle)
                    .collect { state ->
                        val isStateLoading = state is State.Loading

                        setLoginButtonsActivationBy(!isStateLoading)
                        hideProgressBarIfNotLoading(isStateLoading)

                        if (isStateLoading) {
                            showLoadingProgressDialogIfPossible()
                        }

                        // Success forwards only isNewUser to the activity-level view model; the
                        // error branch runs on the same state when it is an error.
                        state.onSuccess { authResult ->
                            authenticationViewModel.onAuthenticated(authResult.isNewUser)
                        }.onError { errorMessage ->
                            signInViewModel.sendSignInErrorEvent()
                            // The error event is sent for every error message, even those that
                            // open no dialog.
                            showErrorDialogByErrorMessage(errorMessage)
                        }
                    }
            }
        }
    }

    private fun hideProgressBarIfNotLoading(isLoading: Boolean) {
        if (!isLoading) {
            progressDialog?.hide()
        }
    }

    private fun setLoginButtonsActivationBy(condition: Boolean) {
        binding.buttonBack.setActivationBy(condition)
        binding.buttonSignIn.setActivationBy(condition)
        binding.buttonSignWithFacebook.setActivationBy(condition)
    }

    private fun showErrorDialogByErrorMessage(errorMessage: String) {
        // Only these two message strings open a dialog, both with the invalid-credentials text;
        // any other message shows nothing.
        when (errorMessage) {
            "net.jalmelin.Network.Errors.NullData",
            "net.jalmelin.Network.Errors.UnknownError" -> showAlertDialogIfPossible { view, dialog ->
                val information: String = getString(R.string.dialog_error_invalid_credentials_message)

                initJalmelinAlertDialog(view, dialog, information)
            }
        }
    }

    private fun initJalmelinAlertDialog(view: View, dialog: Dialog, information: String) {
        // Binds to the dialog's own inflated view, shadowing the fragment binding inside this
        // method.
        val binding = JalmelinErrorDialogBinding.bind(view)
        binding.textviewErrorDialogInfo.text = information

        // The dialog button only dismisses; no retry or navigation follows.
        binding.textviewErrorDialogButton.setOnClickListener { dialog.dismiss() }
    }

    private fun showInvalidEmailError() {
        Timber.i("${javaClass.name} showing showInvalidEmailError dialog")

        showAlertDialogIfPossible { view, dialog ->
            val information = getString(R.string.dialog_error_invlaid_email_message)

            initJalmelinAlertDialog(view, dialog, information)
        }
    }

    private fun showInvalidPasswordError() {
        Timber.i("${javaClass.name} showing showInvalidPasswordError dialog")

        showAlertDialogIfPossible { view, dialog ->
            val information = getString(R.string.authentication_error_empty_password)

            initJalmelinAlertDialog(view, dialog, information)
        }
    }
}
