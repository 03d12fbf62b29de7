/*
 * Registers AudioBookViewModel for Hilt's view-model lookup in two places. BindsModule puts the
 * instance into a ViewModel map keyed by the class's fully qualified name, and KeyModule adds that
 * same name to a set of strings.
 */
package net.jalmelin.kitupapp.ui.bookaudio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AudioBookViewModel_HiltModules {
  private AudioBookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.bookaudio.AudioBookViewModel")
    public abstract ViewModel binds(AudioBookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds character for character, since both strings name the
      // same view model.
      return "net.jalmelin.kitupapp.ui.bookaudio.AudioBookViewModel";
    }
  }
}
