package net.jalmelin.kitupapp.ui.authentication.resetPassword

import android.app.Dialog
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentEmailResetPasswordBinding
import net.jalmelin.kitupapp.databinding.JalmelinErrorDialogBinding
import net.jalmelin.kitupapp.extentions.setActivationBy
import net.jalmelin.kitupapp.ui.authentication.AuthenticationViewModel
import timber.log.Timber

/**
 * Hosts the reset-password-with-token screen; the base class inflates the given layout into the
 * typed binding that the methods below read and update.
 */
@AndroidEntryPoint
class ResetPasswordFragment :
    Hilt_ResetPasswordFragment<FragmentEmailResetPasswordBinding>(
        R.layout.fragment_email_reset_password
    ) {

    /**
     * Scoped to this fragment, so its request state is dropped together with the fragment.
     */
    private val resetPasswordViewModel: ResetPasswordViewModel by viewModels()
    /**
     * Shared with the host activity so that a successful reset can be reported beyond this screen.
     */
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels()

    override fun initListeners() {
        super.initListeners()
        binding.emailVerificationButtonBack.goBackOnClick()

        binding.emailVerificationSendButton.setOnClickListener {
            // A missing EditText gives an empty string instead of null, so empty input is checked
            // by the view model, which answers with EmptyToken or EmptyPassword events.
            val token = binding.emailVerificationTokenInput.editText?.text?.toString() ?: ""
            val newPassword = binding.emailVerificationNewPasswordInput.editText?.text?.toString() ?: ""

            resetPasswordViewModel.onResetPasswordWithTokenRequest(token, newPassword)
        }
    }

    override fun observe() {
        super.observe()

        // Running on viewLifecycleOwner makes both lifecycleScope and lifecycle belong to the
        // view, so collection ends when the view is destroyed and pauses below STARTED.
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                resetPasswordViewModel
                    .resetPasswordRequestEvents
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        // Each validation event only opens an alert dialog; no request state
                        // changes here.
                        when (it) {
                            ResetPasswordEvents.EmptyPassword -> showInvalidPasswordError()
                            ResetPasswordEvents.EmptyToken -> showInvalidTokenError()
                        }
                    }
            }

            lifecycleScope.launch {
                resetPasswordViewModel
                    .userResetPasswordStateSharedFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect { state ->
                        val isLoading = state is State.Loading

                        // Disabling the send button while a request is loading stops duplicate
                        // submissions; any other state enables it again.
                        setLoginButtonActivationBy(condition = isLoading.not())
                        // The progress dialog is dismissed first for any non-loading state, and a
                        // new one is requested only while loading, so the dialog never outlives
                        // the request.
                        hideProgressBarIfNotLoading(isLoading = isLoading)
                        if (isLoading) showLoadingProgressDialogIfPossible()

                        // On success the activity-scoped view model is told that an existing user,
                        // not a new one, is authenticated. The value returned by onSuccess is then
                        // checked for an error.
                        val result = state
                            .onSuccess {
                                authenticationViewModel.onAuthenticated(isNewUser = false)
                            }
                        if (result is State.Error) {
                            showResetPasswordError(result.exception)
                        }
                    }
            }
        }
    }

    private fun setLoginButtonActivationBy(condition: Boolean) {
        binding.emailVerificationSendButton.setActivationBy(condition)
    }

    /**
     * The progress dialog is nullable, so this does nothing when no dialog was shown.
     */
    private fun hideProgressBarIfNotLoading(isLoading: Boolean) {
        if (isLoading.not()) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Shows an alert dialog telling the user that the token is empty.
     */
    private fun showInvalidTokenError() {
        Timber.i("${javaClass.name} showing showInvalidEmailError dialog")
        showAlertDialogIfPossible { view, alertDialog ->
            initJalmelinAlertDialog(
                dialogView = view,
                dialog = alertDialog,
                information = getString(R.string.authentication_error_empty_token)
            )
        }
    }

    private fun showInvalidPasswordError() {
        Timber.i("${javaClass.name} showing showInvalidPasswordError dialog")
        showAlertDialogIfPossible { view, alertDialog ->
            initJalmelinAlertDialog(
                dialogView = view,
                dialog = alertDialog,
                information = getString(R.string.authentication_error_empty_password)
            )
        }
    }

    /**
     * Binds the dialog layout to the inflated view, sets the message, and lets the dialog's button
     * close it.
     */
    private fun initJalmelinAlertDialog(dialogView: View, dialog: Dialog, information: String) {
        val dialogBinding = JalmelinErrorDialogBinding.bind(dialogView)

        dialogBinding.textviewErrorDialogInfo.text = information

        dialogBinding.textviewErrorDialogButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun showResetPasswordError(error: String) {
        // Every error string is logged, even when no dialog is shown for it.
        Timber.d(error)

        // Only these error strings get a user-facing dialog (State.Error carries the unknown-error
        // key for every failed request); every other error is only logged.
        if (error == "net.jalmelin.Network.Errors.NullData" || error == "net.jalmelin.Network.Errors.UnknownError") {
            showAlertDialogIfPossible { view, alertDialog ->
                initJalmelinAlertDialog(
                    dialogView = view,
                    dialog = alertDialog,
                    information = getString(R.string.dialog_error_invlaid_token_message)
                )
            }
        } else {
            Timber.d("error : $error")
        }
    }
}
