/*
 * Registers SurveyViewModel with Hilt under its class name. KeyModule contributes the name to a
 * set of view-model keys, and BindsModule maps that same name to SurveyViewModel as a ViewModel.
 */
package net.jalmelin.kitupapp.ui.survey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurveyViewModel_HiltModules {
  private SurveyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey value below so the key set and the map agree.
      return "net.jalmelin.kitupapp.ui.survey.SurveyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.survey.SurveyViewModel")
    public abstract ViewModel binds(SurveyViewModel vm);
  }
}
