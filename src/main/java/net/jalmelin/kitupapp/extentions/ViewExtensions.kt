package net.jalmelin.kitupapp.extentions

import android.app.Dialog
import android.content.res.Resources
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Density-independent pixels to pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.getDp(): Float = this * Resources.getSystem().displayMetrics.density

@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun ImageView.load(imageUrl: String?) {
    Glide.with(this).load(imageUrl).into(this)
}

/** The book and outline images are served from S3; Glide caches each at the size of its view. */
fun ImageView.loadOptimizedS3Url(url: String?) {
    Glide.with(this).load(url).centerCrop().into(this)
}

/**
 * Runs the block in the view's lifecycle scope each time the view is started, and cancels it when
 * the view stops; the two-parameter form also hands the view's owner and the scope.
 */
fun Fragment.launchOnViewLifecycleOwnerScope(block: suspend CoroutineScope.() -> Unit): Job =
    launchOnViewLifecycleOwnerScope { _, _ -> block() }

fun Fragment.launchOnViewLifecycleOwnerScope(
    block: suspend CoroutineScope.(owner: LifecycleOwner, scope: CoroutineScope) -> Unit
): Job {
    val owner = viewLifecycleOwner
    return owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { block(owner, this) }
    }
}

/** A direction that the current destination does not have calls onError instead of crashing. */
fun NavController.navigateSafe(directions: NavDirections, extras: Navigator.Extras? = null, onError: () -> Unit) {
    try {
        if (extras == null) navigate(directions) else navigate(directions, extras)
    } catch (e: IllegalArgumentException) {
        onError()
    }
}

fun CompoundButton.removeCheckedChangeListener() {
    setOnCheckedChangeListener(null)
}

fun View.removeClickListener() {
    setOnClickListener(null)
    isClickable = false
}

fun View.setActivationBy(isActive: Boolean) {
    isEnabled = isActive
}

@JvmName("setActivationOf")
fun setActivationBy(view: View, isActive: Boolean) = view.setActivationBy(isActive)

/** The range holds the first and the last index of the text, as String.indexRangeOf gives it. */
fun SpannableString.setClickableSpan(onClick: () -> Unit, range: Pair<Int, Int>, flags: Int) {
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }
    setSpan(span, range.first, range.second + 1, flags)
}

fun Toolbar.setMenuItemIsVisible(@IdRes itemId: Int, isVisible: Boolean) {
    menu.findItem(itemId)?.isVisible = isVisible
}

fun View.snackbar(@StringRes textRes: Int): Snackbar = Snackbar.make(this, textRes, Snackbar.LENGTH_SHORT)

fun RecyclerView.verticalLinearLayoutManaged() {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}

fun RecyclerView.horizontalLinearLayoutManaged() {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

fun Fragment.createCustomDialog(@LayoutRes layoutRes: Int, initBlock: (View, Dialog) -> Unit): Dialog =
    requireContext().createDialog(layoutInflater, layoutRes, initBlock = initBlock)

fun ImageView.load(@androidx.annotation.DrawableRes imageRes: Int) {
    Glide.with(this).load(imageRes).into(this)
}
