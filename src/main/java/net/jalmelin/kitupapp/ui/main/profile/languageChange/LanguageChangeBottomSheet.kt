/*
 * Lets the user pick one of eight app languages from a group of toggle buttons and returns the
 * choice to the caller as a fragment result. On open, the button for the currentLanguage nav
 * argument is clicked, which checks it and, through the group's checked listener, draws a dot icon
 * on it. Tapping a flag image clicks its matching button. Save maps the checked button id to an
 * AppLanguage, posts it under SELECTED_LANGUAGE_REQUEST_KEY and dismisses; Cancel dismisses with
 * no result. The view binding is only valid between onViewCreated and onDestroyView.
 */
package net.jalmelin.kitupapp.ui.main.profile.languageChange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.databinding.DialogLanguageChangeBinding
import net.jalmelin.kitupapp.domain.models.app.AppLanguage

@AndroidEntryPoint
class LanguageChangeBottomSheet : Hilt_LanguageChangeBottomSheet() {

    companion object {
        /**
         * The request key a listener registers with setFragmentResultListener to receive the
         * choice.
         */
        const val SELECTED_LANGUAGE_REQUEST_KEY = "SELECTED_LANGUAGE_REQUEST_KEY"
        /**
         * The bundle key whose value is the chosen AppLanguage, or null when no button was
         * checked.
         */
        const val SELECTED_LANGUAGE_KEY = "SELECTED_LANGUAGE_KEY"
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; reading binding outside that span throws
     * a NullPointerException.
     */
    private var binder: DialogLanguageChangeBinding? = null
    private val binding get() = binder!!
    /**
     * Read lazily from the fragment arguments by navArgs; first access throws
     * IllegalArgumentException if currentLanguage is missing or null.
     */
    private val languageArgs: LanguageChangeBottomSheetArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_language_change, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view inflated in onCreateView; this has to happen before initViews, which
        // reads binding.
        binder = DialogLanguageChangeBinding.bind(view)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            // Each flag forwards its tap to its button, so a flag tap checks the same button and
            // fires the same group listener.
            languageFlagTr.setOnClickListener {
                languageTurkeyButton.performClick()
            }
            languageFlagEn.setOnClickListener {
                languageUkButton.performClick()
            }
            languageFlagRu.setOnClickListener {
                languageRussiaButton.performClick()
            }
            languageFlagFr.setOnClickListener {
                languageFrenchButton.performClick()
            }
            languageFlagEs.setOnClickListener {
                languageSpanishButton.performClick()
            }
            languageFlagPt.setOnClickListener {
                languagePortugueseButton.performClick()
            }
            languageFlagId.setOnClickListener {
                languageIndonesianButton.performClick()
            }
            languageFlagTh.setOnClickListener {
                languageThaiButton.performClick()
            }
            // The checked listener must be added before selectLanguageOptionBy runs below, or the
            // preselected button would be checked without getting its dot.
            setOnLanguageSelectedListener()
            languageSaveButton.setOnClickListener { onSaveButtonClicked() }
            languageCancelButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // Uses performClick rather than setting a checked state so the group listener runs and
            // draws the dot.
            selectLanguageOptionBy(languageArgs)
        }
    }

    private fun setOnLanguageSelectedListener() {
        // The callback runs for each check and each uncheck. Each event clears every icon, and
        // only a checked event puts one back, so after an uncheck-only event no dot is shown.
        binding.languageSelectionButtonGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            removeIconFromWholeLanguageButtons()
            // An id that is not one of the eight buttons gives null, and showDotIconOnButton then
            // does nothing.
            val checkedButton = getCheckedButtonOrNull(checkedId)
            when {
                isChecked -> showDotIconOnButton(checkedButton)
            }
        }
    }

    private fun showDotIconOnButton(button: MaterialButton?) {
        // When the fragment has no context, the drawable is null and the button gets no icon.
        button?.icon =
            context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_circle) }
        button?.iconGravity = MaterialButton.ICON_GRAVITY_END
    }

    private fun getCheckedButtonOrNull(checkedId: Int): MaterialButton? {
        // Compares against each button's view id; any other id, including View.NO_ID, maps to
        // null.
        return when (checkedId) {
            binding.languageTurkeyButton.id -> binding.languageTurkeyButton
            binding.languageUkButton.id -> binding.languageUkButton
            binding.languageRussiaButton.id -> binding.languageRussiaButton
            binding.languageFrenchButton.id -> binding.languageFrenchButton
            binding.languageSpanishButton.id -> binding.languageSpanishButton
            binding.languagePortugueseButton.id -> binding.languagePortugueseButton
            binding.languageIndonesianButton.id -> binding.languageIndonesianButton
            binding.languageThaiButton.id -> binding.languageThaiButton
            else -> null
        }
    }

    private fun removeIconFromWholeLanguageButtons() {
        with(binding) {
            languageTurkeyButton.icon = null
            languageUkButton.icon = null
            languageRussiaButton.icon = null
            languageFrenchButton.icon = null
            languageSpanishButton.icon = null
            languagePortugueseButton.icon = null
            languageIndonesianButton.icon = null
            languageThaiButton.icon = null
        }
    }

    private fun onSaveButtonClicked() {
        // If nothing is checked the bundle carries a null language, so the listener must handle
        // null.
        setFragmentResult(
            SELECTED_LANGUAGE_REQUEST_KEY,
            bundleOf(SELECTED_LANGUAGE_KEY to getSelectedApplicationLanguage())
        )
        // Dismisses only after the result is posted, so the result reaches the listener.
        dismissAllowingStateLoss()
    }

    /**
     * Returning AppLanguage? as Serializable? compiles only because AppLanguage is a Serializable
     * type, which bundleOf needs to store it.
     */
    private fun getSelectedApplicationLanguage(): Serializable? {
        // checkedButtonId is View.NO_ID when no button is checked, which maps to null through both
        // lookups.
        val selectedButton =
            getCheckedButtonOrNull(binding.languageSelectionButtonGroup.checkedButtonId)
        return getSelectedLanguageBy(selectedButton)
    }

    private fun getSelectedLanguageBy(selectedButton: MaterialButton?): AppLanguage? {
        // Matches by button reference; a null or unknown button gives null.
        return when (selectedButton) {
            binding.languageTurkeyButton -> AppLanguage.Turkish
            binding.languageUkButton -> AppLanguage.English
            binding.languageRussiaButton -> AppLanguage.Russian
            binding.languageFrenchButton -> AppLanguage.French
            binding.languagePortugueseButton -> AppLanguage.Portuguese
            binding.languageSpanishButton -> AppLanguage.Spanish
            binding.languageIndonesianButton -> AppLanguage.Indonesian
            binding.languageThaiButton -> AppLanguage.Thai
            else -> null
        }
    }

    private fun selectLanguageOptionBy(args: LanguageChangeBottomSheetArgs) {
        // Only the button matching the argument is clicked, so exactly one starts checked.
        when (args.currentLanguage) {
            AppLanguage.Turkish -> {
                binding.languageTurkeyButton.performClick()
            }
            AppLanguage.English -> {
                binding.languageUkButton.performClick()
            }
            AppLanguage.Russian -> {
                binding.languageRussiaButton.performClick()
            }
            AppLanguage.French -> {
                binding.languageFrenchButton.performClick()
            }
            AppLanguage.Spanish -> {
                binding.languageSpanishButton.performClick()
            }
            AppLanguage.Portuguese -> {
                binding.languagePortugueseButton.performClick()
            }
            AppLanguage.Indonesian -> {
                binding.languageIndonesianButton.performClick()
            }
            AppLanguage.Thai -> {
                binding.languageThaiButton.performClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held after the view is gone.
        binder = null
    }
}
