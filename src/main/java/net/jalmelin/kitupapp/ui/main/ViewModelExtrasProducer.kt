/*
 * Supplies CreationExtras for view model creation: the passed producer's result when a producer is
 * given, otherwise the activity's default extras.
 */
package net.jalmelin.kitupapp.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
