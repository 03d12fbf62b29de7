/*
 * Holds the navigation actions out of the welcome screen, each returned as NavDirections by a
 * companion factory. The local actions lead to sign-in, sign-up and the language bottom sheet, and
 * the global actions pass through to NavGraphAuthenticationDirections. Only the language action
 * carries an argument, which is packed into a Bundle when it is read, based on which serialization
 * interface AppLanguage implements.
 */
package net.jalmelin.kitupapp.ui.authentication.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import net.jalmelin.kitupapp.NavGraphAuthenticationDirections
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.domain.models.app.AppLanguage

/**
 * The private constructor means no instance is ever created; callers use only the companion
 * factories.
 */
class WelcomeFragmentDirections private constructor() {
  private data class ActionWelcomeFragmentToLanguageChangeBottomSheetAuthentication(
    public val currentLanguage: AppLanguage
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_welcomeFragment_to_languageChangeBottomSheetAuthentication

    /**
     * Builds a new Bundle on every read, under the key "currentLanguage", and the destination must
     * read that same name. Parcelable is tested first, so a type that implements both interfaces
     * is stored as Parcelable. If neither applies, the exception is thrown here, when navigation
     * reads the arguments, not when the directions object is created.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AppLanguage::class.java)) {
          result.putParcelable("currentLanguage", this.currentLanguage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppLanguage::class.java)) {
          result.putSerializable("currentLanguage", this.currentLanguage as Serializable)
        } else {
          throw UnsupportedOperationException(AppLanguage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and no arguments.
     */
    public fun actionWelcomeFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signInFragment)

    public fun actionWelcomeFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signUpFragment)

    public
    fun actionWelcomeFragmentToLanguageChangeBottomSheetAuthentication(currentLanguage: AppLanguage):
        NavDirections = ActionWelcomeFragmentToLanguageChangeBottomSheetAuthentication(currentLanguage)

    public fun actionGlobalNavGraphSurvey(): NavDirections =
        NavGraphAuthenticationDirections.actionGlobalNavGraphSurvey()

    public fun actionGlobalMainActivity(): NavDirections =
        NavGraphAuthenticationDirections.actionGlobalMainActivity()
  }
}
