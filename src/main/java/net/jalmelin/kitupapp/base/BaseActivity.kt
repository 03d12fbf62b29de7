/*
 * Base for view-bound activities. onCreate runs a fixed sequence: the splash hook, super.onCreate,
 * building binding and setting it as the content view, then initUI, initListeners and observe.
 * Subclasses override only those hooks. The class also shows dialogs from shared layouts. Error
 * dialogs are created anew on every call, while a single progress dialog is cached until it is
 * released.
 */
package net.jalmelin.kitupapp.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.JalmelinErrorDialogBinding
import net.jalmelin.kitupapp.extentions.createDialog
import net.jalmelin.kitupapp.extentions.dp
import timber.log.Timber

abstract class BaseActivity<B : ViewBinding> : LocaleAwareCompatActivity() {
	/**
	 * Assigned in onCreate from getViewBinding, so reading it before then throws.
	 */
	lateinit var binding: B
	/**
	 * Kept so that repeated show calls reuse a single non-cancelable dialog instead of stacking
	 * several.
	 */
	private var progressDialog: Dialog? = null

	protected abstract fun getViewBinding(): B

	/**
	 * Fills the shared error layout with a generic message, and its button dismisses the dialog.
	 */
	fun showSomethingWentError() {
		showAlertDialogIfPossible { view, dialog ->
			JalmelinErrorDialogBinding.bind(view).apply {
				textviewErrorDialogInfo.setText(getString(R.string.something_went_wrong_error))
				textviewErrorDialogButton.setOnClickListener {
					dialog.dismiss()
				}
			}
		}
	}

	internal fun showAlertDialogIfPossible(initBlock: (View, Dialog) -> Unit) {
		createDialog(
			inflater = layoutInflater,
			layoutRes = R.layout.jalmelin_error_dialog,
			initBlock = initBlock
		).show()
	}

	internal fun showLoadingProgressDialogIfPossible() {
		// The dialog is created only when there is no cached one, for example on the first call or
		// after hideAndReleaseProgressDialog.
		if (progressDialog == null) {
			progressDialog = createDialog(
				inflater = layoutInflater,
				layoutRes = R.layout.jalmelin_progress_layout,
				initBlock = { _, dialog ->
					dialog.setCancelable(false)
				},
				onShow = { dialog ->
					dialog.window?.setLayout(128.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
				})
		}
		if (progressDialog != null) {
			progressDialog!!.show()
		} else {
			Timber.e("createDialog failed for ${javaClass.name}")
		}
	}

	internal fun hideAndReleaseProgressDialog() {
		progressDialog?.dismiss()
		// Clearing the reference makes the next show build a fresh dialog.
		progressDialog = null
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Runs before super.onCreate, so an override acts before the activity's own creation.
		setUpSplashScreen()
		super.onCreate(savedInstanceState)

		binding = getViewBinding()
		setContentView(binding.root)

		initUI(savedInstanceState)
		initListeners()
		observe()
	}

	protected open fun setUpSplashScreen() {}

	protected open fun initUI(savedInstanceState: Bundle?) {}

	protected open fun initListeners() {}

	protected open fun observe() {}
}
