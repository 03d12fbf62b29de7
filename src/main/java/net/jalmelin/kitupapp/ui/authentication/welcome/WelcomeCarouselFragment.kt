/*
 * Shows one page of the welcome carousel. newInstance stores a description string and a drawable
 * id in the arguments bundle, and initUI reads them back under the same keys to fill the text and
 * image views, using default resources where a value is missing.
 */
package net.jalmelin.kitupapp.ui.authentication.welcome

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.BaseFragment
import net.jalmelin.kitupapp.databinding.FragmentWelcomeCarouselBinding

/**
 * A simple [Fragment] subclass.
 * Use the [WelcomeCarouselFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WelcomeCarouselFragment : BaseFragment<FragmentWelcomeCarouselBinding>(R.layout.fragment_welcome_carousel) {
    private val defaultImage get() = R.drawable.jalmelin1
    private val defaultText get() = R.string.authentication_image_description_text_1
    /**
     * Read again on each access. It is null when there is no arguments bundle or when newInstance
     * got a null string, and initUI then shows defaultText.
     */
    private val stringResource get() = arguments?.getString(TEXT)
    /**
     * Read once and cached. It is null only when there is no arguments bundle; a bundle without
     * the IMAGE key gives defaultImage.
     */
    private val imageResource by lazy { arguments?.let { it.getInt(IMAGE, defaultImage) } }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        binding.textviewDescription.text = stringResource ?: getString(defaultText)
        // When imageResource is null, the image view keeps whatever drawable the layout sets.
        imageResource?.let { binding.imageviewCarousel.setImageResource(it) }
    }

    companion object {
        private const val TEXT = "param1"
        private const val IMAGE = "param2"

        @JvmStatic
        fun newInstance(
            stringResource: String?,
            @DrawableRes imageResource: Int
        ): WelcomeCarouselFragment = WelcomeCarouselFragment().apply {
            arguments = Bundle().apply {
                putString(TEXT, stringResource)
                putInt(IMAGE, imageResource)
            }
        }
    }
}
