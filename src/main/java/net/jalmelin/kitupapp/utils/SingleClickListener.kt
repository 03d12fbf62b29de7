package net.jalmelin.kitupapp.utils

import android.view.View

// Ignores further clicks until DOUBLE_CLICK_TIMEOUT ms have passed since the last handled one
class SingleClickListener(private val click: ((View) -> Unit)) : View.OnClickListener {
    private var lastClick: Long = 0
    private val lastClickTimeout
        get() = System.currentTimeMillis() - lastClick
    override fun onClick(v: View) {
        // lastClick starts at 0, so the first click always passes the check.
        if (lastClickTimeout > DOUBLE_CLICK_TIMEOUT) {
            // The timestamp is set before click runs, so a second tap during a slow handler is
            // still dropped.
            lastClick = System.currentTimeMillis()
            click(v)
        }
    }
    companion object {
        private const val DOUBLE_CLICK_TIMEOUT = 2500
    }
}
