/*
 * Builds the actions that leave the profile screen: one to the language bottom sheet carrying the
 * current AppLanguage, and one to the delete-account bottom sheet with no arguments. The language
 * action builds a new argument bundle each time arguments is read.
 */
package net.jalmelin.kitupapp.ui.main.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.domain.models.app.AppLanguage

class ProfileFragmentDirections private constructor() {
  private data class ActionProfileFragmentToLanguageChangeBottomSheet(
    val currentLanguage: AppLanguage
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_profileFragment_to_languageChangeBottomSheet

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime: Parcelable is used if implemented, otherwise
        // Serializable, which also covers any enum.
        if (Parcelable::class.java.isAssignableFrom(AppLanguage::class.java)) {
          result.putParcelable("currentLanguage", this.currentLanguage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppLanguage::class.java)) {
          result.putSerializable("currentLanguage", this.currentLanguage as Serializable)
        } else {
          // Reached only when AppLanguage is neither, so the failure happens when arguments is
          // read, not when the action is created.
          throw UnsupportedOperationException(AppLanguage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionProfileFragmentToLanguageChangeBottomSheet(currentLanguage: AppLanguage):
        NavDirections = ActionProfileFragmentToLanguageChangeBottomSheet(currentLanguage)

    fun actionProfileFragmentToDeleteAccountBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_deleteAccountBottomSheet)
  }
}
