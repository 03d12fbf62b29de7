/*
 * Supplies a PaywallManager from ApplicationModule's providePaywallManager with a null check. It
 * goes through one shared factory instance, since the factory needs no dependencies.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.jalmelin.kitupapp.domain.premium.PaywallManager;

public final class ApplicationModule_ProvidePaywallManagerFactory implements Factory<PaywallManager> {
  @Override
  public PaywallManager get() {
    return providePaywallManager();
  }

  public static ApplicationModule_ProvidePaywallManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallManager providePaywallManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePaywallManager());
  }

  /**
   * The instance is built lazily, the first time create() reads this holder's field, under the
   * JVM's class-initialization guarantees.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvidePaywallManagerFactory INSTANCE = new ApplicationModule_ProvidePaywallManagerFactory();
  }
}
