/*
 * Registers LibraryViewModel in two multibindings under its fully qualified class name.
 * BindsModule binds the instance into a string-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of strings.
 */
package net.jalmelin.kitupapp.ui.main.library;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LibraryViewModel_HiltModules {
  private LibraryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.main.library.LibraryViewModel")
    public abstract ViewModel binds(LibraryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds, so the set entry and the map entry name the same view
      // model.
      return "net.jalmelin.kitupapp.ui.main.library.LibraryViewModel";
    }
  }
}
