/*
 * Provides a generic base for data-binding fragments. onCreateView inflates the layout given to
 * the constructor, ties the binding to the view lifecycle, then runs the initUI, initListeners and
 * observe hooks in that order before returning the root view. Subclasses also get the
 * activity-scoped MainViewModel, navigation helpers that can finish the host activity afterwards,
 * and dialog helpers built with createDialog. The progress dialog is created once and kept until
 * onDestroyView dismisses it, while the binding lives until onDestroy.
 */
package net.jalmelin.kitupapp.base

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.JalmelinErrorDialogBinding
import net.jalmelin.kitupapp.extentions.createDialog
import net.jalmelin.kitupapp.extentions.dp
import net.jalmelin.kitupapp.extentions.navigateSafe
import net.jalmelin.kitupapp.ui.main.MainViewModel
import net.jalmelin.kitupapp.ui.main.PurchasableContentEvents

import timber.log.Timber

/**
 * layoutId goes both to the Fragment constructor and to DataBindingUtil.inflate, so both refer to
 * the same layout.
 */
abstract class BaseFragment<VDB : ViewDataBinding>(private val layoutId: Int) : Fragment(layoutId) {

    /**
     * Set in onCreateView and cleared only in onDestroy, so binding throws a NullPointerException
     * through the !! before the first onCreateView or after onDestroy.
     */
    private var _binding: VDB? = null
    /**
     * The NavController is looked up again on each access rather than cached.
     */
    private val navigationController
        get() = findNavController()
    internal val binding
        get() = _binding!!
    /**
     * Hooks called in the order initUI, initListeners, observe, all after the binding exists, so
     * listeners and observers can rely on views set up in initUI.
     */
    protected open fun initUI(view: View, savedInstanceState: Bundle?) = Unit
    protected open fun initListeners() = Unit
    protected open fun observe() = Unit

    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    internal var progressDialog: Dialog? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        // Uses the view's lifecycle, not the fragment's, so observers in the layout stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initUI(binding.root, savedInstanceState)
        initListeners()
        observe()
        return binding.root
    }

    protected fun onPremiumContentRequested(purchasableContentEvent: PurchasableContentEvents) {
        mainViewModel.sendPurchasableContentEvent(purchasableContentEvent)
    }

    internal fun navigate(
        navigateDirections: NavDirections,
        extras: Navigator.Extras,
        finishHostActivity: Boolean = false
    ) {
        navigationController.navigateSafe(navigateDirections, extras) {
            Timber.e("Navigation failed, action not found")
        }
        // Runs whether or not navigateSafe managed to navigate; the trailing lambda only logs.
        finishHasActivityBy(finishHostActivity)
    }

    internal fun navigate(
        navigateDirections: NavDirections,
        finishHostActivity: Boolean = false
    ) {
        navigationController.navigateSafe(navigateDirections) {
            Timber.e("Navigation failed, action not found")
        }
        finishHasActivityBy(finishHostActivity)
    }

    internal fun navigate(uri: String, finishHostActivity: Boolean = false) {
        // Any exception from parsing or navigating is swallowed, and the activity is then not
        // finished because finishing sits inside the same block.
        runCatching {
            navigationController.navigate(Uri.parse(uri))
            finishHasActivityBy(finishHostActivity)
        }
    }

    /**
     * Unlike the String overload, exceptions from navigate reach the caller.
     */
    internal fun navigate(uri: Uri, finishHostActivity: Boolean = false) {
        navigationController.navigate(uri)
        finishHasActivityBy(finishHostActivity)
    }


    internal fun goBack() {
        // The popBackStack result is ignored and exceptions are swallowed, so an empty back stack
        // is a silent no-op.
        runCatching {
            navigationController.popBackStack()
        }
    }

    /**
     * Declared inside the class so subclasses can call it on any view to pop the back stack on
     * click.
     */
    internal fun View.goBackOnClick() = setOnClickListener { goBack() }


    private fun finishHasActivityBy(finishHostActivity: Boolean) {
        if (finishHostActivity) {
            // A detached fragment has no activity, so nothing is finished then.
            activity?.finish()
        }
    }

    protected fun showSomethingWentError(onDismiss: () -> Unit = {}) {
        showAlertDialogIfPossible { view, dialog ->
            val binding = JalmelinErrorDialogBinding.bind(view)
            with(binding) {
                textviewErrorDialogInfo.setText(getString(R.string.something_went_wrong_error))
                textviewErrorDialogButton.setOnClickListener { dialog.dismiss() }
                // Runs onDismiss for every dismissal, not just the button tap.
                dialog.setOnDismissListener {
                    onDismiss()
                }
            }
        }
    }

    internal fun showAlertDialogIfPossible(initBlock: (View, Dialog) -> Unit) {
        // show() returns Unit, so the log runs only when the fragment has no context or
        // createDialog yields null.
        context?.createDialog(
            layoutInflater, R.layout.jalmelin_error_dialog,
            initBlock = initBlock
        )?.run {
            show()
        } ?: Timber.e("createDialog failed: ${tag ?: javaClass.name} Context is null ")
    }

    internal fun showLoadingProgressDialogIfPossible() {
        if (progressDialog == null) {
            // requireContext throws if the fragment is detached, unlike the null-tolerant alert
            // helper. The dialog cannot be cancelled and is sized 128 dp wide when shown.
            progressDialog = requireContext().createDialog(
                layoutInflater, R.layout.jalmelin_progress_layout,
                initBlock = { _, dialog ->
                    dialog.setCancelable(false)
                },
                onShow = { dialog ->
                    dialog.window?.setLayout(
                        128.dp,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
        }
        // Logs only when the dialog is still null after the creation attempt.
        progressDialog?.show() ?: Timber.e("createDialog failed: ${tag ?: javaClass.name} Context is null ")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing and clearing here keeps the dialog from outliving the view, so the next
        // onCreateView starts with a fresh one.
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
