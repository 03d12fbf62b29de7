/*
 * Registers OutlinesViewModel for Hilt's view-model lookup. BindsModule puts the injected instance
 * into a ViewModel map keyed by the class-name string. KeyModule adds the same string to a set of
 * keys.
 */
package net.jalmelin.kitupapp.ui.outlines;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OutlinesViewModel_HiltModules {
  private OutlinesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string KeyModule returns, so the two must be changed together.
     */
    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.outlines.OutlinesViewModel")
    public abstract ViewModel binds(OutlinesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the string set; duplicate strings collapse into one set element.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "net.jalmelin.kitupapp.ui.outlines.OutlinesViewModel";
    }
  }
}
