/*
 * Registers OutlineDetailViewModel for Hilt's view-model lookup. BindsModule adds the injected
 * instance to a ViewModel map under its fully qualified class-name string. KeyModule contributes
 * that same string to a set of keys.
 */
package net.jalmelin.kitupapp.ui.outlines.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OutlineDetailViewModel_HiltModules {
  private OutlineDetailViewModel_HiltModules() {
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
    @StringKey("net.jalmelin.kitupapp.ui.outlines.detail.OutlineDetailViewModel")
    public abstract ViewModel binds(OutlineDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the string set; a repeated string would collapse into the same
     * element.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "net.jalmelin.kitupapp.ui.outlines.detail.OutlineDetailViewModel";
    }
  }
}
