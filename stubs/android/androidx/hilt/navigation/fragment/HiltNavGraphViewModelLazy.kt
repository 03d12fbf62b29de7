// Stand-in for hiltNavGraphViewModels (androidx.hilt:hilt-navigation-fragment, not served here; its
// base androidx.hilt:hilt-navigation is served and makes the factory).
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

/**
 * A view model scoped to the back stack entry of the navigation graph [navGraphId], made by the
 * Hilt view model factory of that entry. The entry is looked up on first use, so the fragment must
 * be in that graph by then.
 */
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { HiltViewModelFactory(requireActivity(), backStackEntry) },
    )
}
