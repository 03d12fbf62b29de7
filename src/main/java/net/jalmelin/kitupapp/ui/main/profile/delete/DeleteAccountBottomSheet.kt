/*
 * Shows a bottom sheet where the user types an email twice to delete their account. Text watchers
 * on both fields enable the delete button only while both fields are non-empty. On click, the two
 * texts are compared: a mismatch shows an error on the confirm field, and a match asks the shared
 * ProfileViewModel to delete the account. The result comes back as a ProfileEvent.AccountDeletion
 * on the view model's event flow and is shown as a snackbar; a Deactivated result also logs the
 * user out after a delay.
 */
package net.jalmelin.kitupapp.ui.main.profile.delete

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.BottomSheetDeleteAccountBinding
import net.jalmelin.kitupapp.domain.usecase.profile.DeleteAccountUseCase
import net.jalmelin.kitupapp.ui.main.profile.ProfileEvent
import net.jalmelin.kitupapp.ui.main.profile.ProfileViewModel

@AndroidEntryPoint
class DeleteAccountBottomSheet : Hilt_DeleteAccountBottomSheet() {
    /**
     * Scoped to the nav_graph_profile navigation graph, so this sheet shares one ProfileViewModel
     * instance with the other destinations in that graph.
     */
    private val profileViewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.nav_graph_profile)

    private var binder: BottomSheetDeleteAccountBinding? = null
    /**
     * Valid only after onCreateView has set binder; reading it earlier throws a
     * NullPointerException.
     */
    private val binding: BottomSheetDeleteAccountBinding
        get() = binder!!

    private val shouldActionButtonBeEnabled: Boolean
        get() = !binding.editTextEmail.text.isNullOrEmpty() && !binding.editTextEmailConfirm.text.isNullOrEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binder = BottomSheetDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        collectObservables()
    }

    private fun collectObservables() {
        collectProfileEvents()
    }

    private fun collectProfileEvents() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // events emitted after that are not handled here.
        viewLifecycleOwner.lifecycleScope.launch {
            profileViewModel.eventSharedFlow.collect {
                when (it) {
                    is ProfileEvent.AccountDeletion -> updateAccountDeletionState(it.result)
                }
            }
        }
    }

    @VisibleForTesting
    fun updateAccountDeletionState(deactivationResult: DeleteAccountUseCase.Result) {
        // As an expression, this when must cover every Result, so a new Result value needs its own
        // message here.
        val snackbarMessage = when (deactivationResult) {
            DeleteAccountUseCase.Result.Deactivated -> R.string.bottom_sheet_delete_account_success_message
            DeleteAccountUseCase.Result.EmailNotMatched -> R.string.bottom_sheet_delete_account_email_not_matched_message
            DeleteAccountUseCase.Result.Failed -> R.string.bottom_sheet_delete_account_failed_message
        }

        Snackbar.make(binding.root, snackbarMessage, Snackbar.LENGTH_SHORT).show()

        if (deactivationResult == DeleteAccountUseCase.Result.Deactivated) {
            // This uses the view model scope, so logout still runs if the sheet is dismissed. The
            // delay matches the short snackbar length (1500 ms), so the message is shown before
            // logout.
            profileViewModel.viewModelScope.launch {
                delay(SNACK_BAR_SHORT_DURATION_MS)
                profileViewModel.logoutUser()
            }
        }
    }

    private fun initViews() {
        binding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                updateDeleteButtonEnabled()
            }
        })

        binding.editTextEmailConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                updateDeleteButtonEnabled()
                // Editing the confirm field clears any mismatch error left by showTextFieldError.
                binding.inputLayoutEmailConfirm.error = null
            }
        })

        binding.deleteButton.setOnClickListener {
            validateEmailAndDeleteAccount()
        }
    }

    private fun validateEmailAndDeleteAccount() {
        // Focus is cleared from both fields before their texts are read for comparison.
        binding.inputLayoutEmailConfirm.clearFocus()
        binding.inputLayoutEmail.clearFocus()
        val email = binding.editTextEmail.text.toString()
        if (email != binding.editTextEmailConfirm.text.toString()) {
            showTextFieldError()
        } else {
            // Nothing is returned here; the outcome arrives later through eventSharedFlow and
            // updateAccountDeletionState.
            profileViewModel.deleteAccount(email)
        }
    }

    private fun showTextFieldError() {
        binding.inputLayoutEmailConfirm.error = getString(R.string.bottom_sheet_delete_account_email_confirm_error)
    }

    private fun updateDeleteButtonEnabled() {
        // Runs after every edit of either field, so the button always follows the current text of
        // both.
        binding.deleteButton.isEnabled = shouldActionButtonBeEnabled
    }

    companion object {
        private const val SNACK_BAR_SHORT_DURATION_MS = 1500L
    }
}
