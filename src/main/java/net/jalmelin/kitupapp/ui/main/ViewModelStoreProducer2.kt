/*
 * Each invocation hands back the activity's viewModelStore, fitting any store-producing lambda
 * parameter.
 */
package net.jalmelin.kitupapp.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
