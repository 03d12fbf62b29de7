/*
 * Registers MyListViewModel with Hilt's view model lookup. KeyModule adds the class name to a set
 * of strings. BindsModule maps that same name to the injected instance, typed as ViewModel.
 */
package net.jalmelin.kitupapp.ui.main.library.mylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyListViewModel_HiltModules {
  private MyListViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "net.jalmelin.kitupapp.ui.main.library.mylist.MyListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The StringKey repeats the string returned by KeyModule.provide, so the set entry and the map
     * entry share one name.
     */
    @Binds
    @IntoMap
    @StringKey("net.jalmelin.kitupapp.ui.main.library.mylist.MyListViewModel")
    public abstract ViewModel binds(MyListViewModel vm);
  }
}
