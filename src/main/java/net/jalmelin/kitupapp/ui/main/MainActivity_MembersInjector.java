/*
 * Fills the paywallManager and reader fields of MainActivity from two Providers. The constructor
 * or create only stores the providers. injectMembers then pulls one value from each provider and
 * assigns it through the matching static inject method. Those static methods can also be called on
 * their own to set one field with an object that is already built.
 */
package net.jalmelin.kitupapp.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.premium.PaywallManager;
import net.jalmelin.kitupapp.ui.bookRead.Reader;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<Reader> readerProvider;

  public MainActivity_MembersInjector(Provider<PaywallManager> paywallManagerProvider,
      Provider<Reader> readerProvider) {
    this.paywallManagerProvider = paywallManagerProvider;
    this.readerProvider = readerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<PaywallManager> paywallManagerProvider,
      Provider<Reader> readerProvider) {
    return new MainActivity_MembersInjector(paywallManagerProvider, readerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each field is read from its provider once per injectMembers call. Whether the activity gets
    // a shared object or a new one depends on how that Provider is bound.
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectReader(instance, readerProvider.get());
  }

  // Writes the field directly, so paywallManager on MainActivity cannot be private to that class.
  public static void injectPaywallManager(MainActivity instance, PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  public static void injectReader(MainActivity instance, Reader reader) {
    instance.reader = reader;
  }
}
