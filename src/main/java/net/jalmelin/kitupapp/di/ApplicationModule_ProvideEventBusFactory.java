/*
 * Supplies the EventBus from ApplicationModule's provideEventBus, checked against null, via a
 * single factory object shared by every create() call.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.jalmelin.kitupapp.utils.eventBus.EventBus;

public final class ApplicationModule_ProvideEventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    // Each get() calls the module method again; whether one EventBus is shared depends on that
    // method or the component's scoping, not on this class.
    return provideEventBus();
  }

  public static ApplicationModule_ProvideEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideEventBus() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideEventBus());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideEventBusFactory INSTANCE = new ApplicationModule_ProvideEventBusFactory();
  }
}
