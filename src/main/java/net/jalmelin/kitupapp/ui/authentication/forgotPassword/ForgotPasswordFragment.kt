/*
 * Drives the forgot-password screen by sending the typed email to ForgotPasswordViewModel and
 * redrawing the send button from what the view model emits. Invalid-email events open an error
 * dialog. Loading, success and error states on a second flow toggle the button's enabled state,
 * the progress dialog, the button label and its click listener. Both flows are collected only
 * while the fragment is at least STARTED.
 */
package net.jalmelin.kitupapp.ui.authentication.forgotPassword

import android.app.Dialog
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.BaseFragment
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentForgotPasswordBinding
import net.jalmelin.kitupapp.databinding.JalmelinErrorDialogBinding
import net.jalmelin.kitupapp.extentions.removeClickListener
import net.jalmelin.kitupapp.extentions.setActivationBy
import timber.log.Timber

@AndroidEntryPoint
class ForgotPasswordFragment :
  Hilt_ForgotPasswordFragment<FragmentForgotPasswordBinding>(R.layout.fragment_forgot_password) {

  private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()

  override fun initListeners() {
    super.initListeners()
    with(binding) {
      buttonBackForgotPassword.goBackOnClick()
      buttonForgotHaveTokenButton.setOnClickListener {
        navigate(
          ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToEmailVerificationFragment()
        )
      }
    }
    setForgotPasswordClickListener()
  }

  private fun setForgotPasswordClickListener() {
    binding.forgotPasswordSendEmailButton.setOnClickListener {
      with(binding) {
        // A missing EditText or text falls back to an empty string, so the view model always
        // receives a non-null value to validate.
        val emailText = forgotPasswordEmailInput.editText?.text?.toString() ?: ""
        forgotPasswordViewModel.onResetCodeRequest(emailText)
      }
    }
  }

  override fun observe() {
    super.observe()
    lifecycleScope.launch {
      // flowWithLifecycle stops collecting below STARTED and restarts once the fragment is STARTED
      // again, so dialogs are not opened while the screen is in the background.
      forgotPasswordViewModel
        .resetCodeRequestEvents
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collect { events ->
          when (events) {
            ResetCodeRequestEvents.InvalidEmail -> {
              showInvalidEmailError()
            }
          }
        }
    }
    lifecycleScope.launch {
      forgotPasswordViewModel
        .resetCodeSentSharedFlow
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collect { state ->
          Timber.d("ResetCodeSent state $state")
          // Loading disables the button and shows the progress dialog. Any other state re-enables
          // the button and dismisses the dialog.
          val isLoading = state is State.Loading
          setLoginButtonActivationBy(!isLoading)
          hideProgressBarIfNotLoading(isLoading)
          if (isLoading) showLoadingProgressDialogIfPossible()
          // onSuccess runs the block only for a success state; the value it returns is then tested
          // for an error.
          val result = state.onSuccess { adjustSendButtonBySuccessState() }
          if (result is State.Error) {
            val errorMessage = result.exception
            adjustSendButtonByErrorState()
            showErrorDialogByErrorMessage(errorMessage)
          }
        }
    }
  }

  // ui changes by states

  private fun adjustSendButtonBySuccessState() {
    binding.forgotPasswordSendEmailButton.apply {
      text = getString(R.string.forgot_password_sent_button)
      // After success the button keeps its "sent" label and ignores taps, so the same code is not
      // requested twice.
      removeClickListener()
    }
  }

  private fun adjustSendButtonByErrorState() {
    binding.forgotPasswordSendEmailButton.apply {
      text = getString(R.string.forgot_password_send_button)
      // Reattaches the listener so the user can retry, including when an earlier success removed
      // it.
      setForgotPasswordClickListener()
    }
  }

  // error dialog

  private fun showInvalidEmailError() {
    Timber.i("${javaClass.name} showing showInvalidEmailError dialog")
    showAlertDialogIfPossible { view, dialog ->
      initJalmelinAlertDialog(
        view = view,
        dialog = dialog,
        information = getString(R.string.dialog_error_invlaid_email_message)
      )
    }
  }

  private fun initJalmelinAlertDialog(view: View, dialog: Dialog, information: String) {
    // Initialize and set up dialog components
    val dialogBinding = JalmelinErrorDialogBinding.bind(view)
    with(dialogBinding) {
      textviewErrorDialogInfo.text = information

      // Set up button click listener
      textviewErrorDialogButton.setOnClickListener {
        dialog.dismiss() // Dismiss the dialog when the button is clicked
      }
    }
  }

  // Helper Methods

  private fun setLoginButtonActivationBy(condition: Boolean) {
    binding.forgotPasswordSendEmailButton.setActivationBy(condition)
  }

  private fun hideProgressBarIfNotLoading(isLoading: Boolean) {
    if (!isLoading)
      // progressDialog is nullable, so nothing happens when no dialog was created.
      progressDialog?.dismiss()
  }

  private fun showErrorDialogByErrorMessage(error: String) {
    showSomethingWentError()
  }
}
