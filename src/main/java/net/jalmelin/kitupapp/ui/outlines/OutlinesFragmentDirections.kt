/*
 * Builds the navigation action from the outlines list to the outline detail screen, carrying three
 * strings. The private constructor leaves the companion factory as the only way to get one.
 */
package net.jalmelin.kitupapp.ui.outlines

import android.os.Bundle
import androidx.navigation.NavDirections
import net.jalmelin.kitupapp.R

class OutlinesFragmentDirections private constructor() {
  private data class ActionOutlinesFragmentToOutlineDetailFragment(
    public val outlineId: String,
    public val outlineTitle: String,
    public val outlineImage: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_outlinesFragment_to_outlineDetailFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, and each value is stored under a key equal to its
        // property name.
        val result = Bundle()
        result.putString("outlineId", this.outlineId)
        result.putString("outlineTitle", this.outlineTitle)
        result.putString("outlineImage", this.outlineImage)
        return result
      }
  }

  companion object {
    public fun actionOutlinesFragmentToOutlineDetailFragment(
      outlineId: String,
      outlineTitle: String,
      outlineImage: String,
    ): NavDirections = ActionOutlinesFragmentToOutlineDetailFragment(outlineId, outlineTitle,
        outlineImage)
  }
}
