package net.jalmelin.kitupapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import net.jalmelin.kitupapp.ui.bookRead.JalmelinBookReader
import net.jalmelin.kitupapp.ui.bookRead.Reader

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    /**
     * No scope annotation, so every injection site in the activity gets its own new
     * JalmelinBookReader.
     */
    @Provides
    fun provideReader(): Reader = JalmelinBookReader()
}
