/*
 * Shows a dialog that cannot be cancelled, with a progress bar and a percent label that follow the
 * book audio preparation progress in the activity-shared MainViewModel. When the dialog is built,
 * the layout view is bound, the window is styled, the progress is reset to 0, and a collector then
 * sends each preparing progress value to the views. The binding must be set before initViews and
 * subscribeObservers run.
 */
package net.jalmelin.kitupapp.ui.bookaudio

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.BookDownloadingLayoutBinding
import net.jalmelin.kitupapp.extentions.createCustomDialog
import net.jalmelin.kitupapp.ui.main.MainViewModel

@AndroidEntryPoint
class DownloadDialog : Hilt_DownloadDialog() {

    private var _binding: BookDownloadingLayoutBinding? = null

    /**
     * Scoped to the hosting activity, so this dialog reads the same preparation state that the
     * activity updates.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Throws NullPointerException if it is read before the createCustomDialog callback binds the
     * view.
     */
    private val binding: BookDownloadingLayoutBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createCustomDialog(R.layout.book_downloading_layout) { view, dialog ->
            _binding = BookDownloadingLayoutBinding.bind(view)
            dialog.setDownloadingDialog()
            initViews()
            subscribeObservers()
        }
    }

    private fun Dialog.setDownloadingDialog() {
        // Cancelable false
        setCancelable(false)

        // Remove Background
        removeBackground()

        // Fit the screen
        fitToScreen()

        // Dim the area behind the dialog
        setScrimColor()
    }

    private fun Dialog.removeBackground() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun Dialog.fitToScreen() {
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    private fun Dialog.setScrimColor() {
        // A dim amount of 0.8 darkens the content behind the dialog strongly.
        window?.setDimAmount(0.8f)
    }

    private fun initViews() {
        setProgress(0)
    }

    private fun subscribeObservers() {
        // Collection pauses below STARTED. Null states and states that are not preparing are
        // skipped, so the last percent stays on screen.
        lifecycleScope.launch {
            mainViewModel.bookAudioPreparation
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .filter { it.isPreparing() }
                .map { it.progress }
                .collect(::setProgress)
        }
    }

    private fun setProgress(progress: Int) {
        binding.progress1.setProgress(progress)

        // For example, a progress of 42 fills the format string with 42.
        binding.progress1Percent2.text =
            binding.root.context.getString(R.string.survey_personalization_progress_percent, progress)
    }

    companion object {

        fun create(): DownloadDialog {
            return DownloadDialog()
        }
    }
}
