/*
 * A dialog fragment that asks the user to allow notifications and hands every decision to
 * NotificationPermissionViewModel. When its view is created it marks the dialog as seen through
 * the view model, wires the skip and enable buttons, and then collects the view model's UI state.
 * The enable button starts the system permission request only on API 33 and later, and the granted
 * or denied result goes straight back to the view model. The dialog closes itself by popping the
 * back stack once the seen state is finalized and permissionGrandDone is true.
 */
package net.jalmelin.kitupapp.ui.notifications

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.isFinalized
import net.jalmelin.kitupapp.databinding.FragmentNotificationPermissionDialogBinding
import net.jalmelin.kitupapp.extentions.launchOnViewLifecycleOwnerScope

@AndroidEntryPoint
class NotificationPermissionDialog : Hilt_NotificationPermissionDialog(R.layout.fragment_notification_permission_dialog) {

    /**
     * Non-null only between onViewCreated and onDestroyView; reading binding outside that window
     * throws.
     */
    private var binder: FragmentNotificationPermissionDialogBinding? = null
    private val notificationPermissionViewModel: NotificationPermissionViewModel by viewModels()

    private val binding: FragmentNotificationPermissionDialogBinding
        get() = binder!!

    private val navController: NavController
        get() = findNavController()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted -> notificationPermissionViewModel.onPermissionResult(isGranted) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the window title; this must happen before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder = FragmentNotificationPermissionDialogBinding.bind(view)
        // Runs on every view creation, including when the view is rebuilt after a configuration
        // change.
        setUserAsSeenDialog()
        initViews()
        subscribeObservers()
    }

    private fun setUserAsSeenDialog() {
        notificationPermissionViewModel.setUserAsSeenDialog()
    }

    private fun initViews() {
        setSkipButtonClickListener()
        setEnableButtonClickListener()
    }

    private fun setSkipButtonClickListener() {
        binding.skipNotificationPermissionButton.setOnClickListener {
            notificationPermissionViewModel.onSkip()
        }
    }

    private fun setEnableButtonClickListener() {
        binding.enableNotificationPermissionButton.setOnClickListener {
            // The POST_NOTIFICATIONS runtime permission exists only from API 33, so on older
            // devices this click does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestNotificationPermission()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        notificationPermissionLauncher.launch(POST_NOTIFICATIONS)
    }

    private fun subscribeObservers() {
        launchOnViewLifecycleOwnerScope {
            notificationPermissionViewModel
                .notificationPermissionState
                .flowWithLifecycle(this@NotificationPermissionDialog.lifecycle)
                .collect { state ->
                    // Dismissal goes through the back stack, so the navigation graph's state matches what is
                    // on screen; the navigator then dismisses the dialog itself.
                    if (state.setAsSeenState.isFinalized() && state.permissionGrandDone) navController.popBackStack()
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        binder = null
    }
}
