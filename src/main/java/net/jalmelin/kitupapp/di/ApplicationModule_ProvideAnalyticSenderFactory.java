/*
 * Produces an AnalyticEventSender for Dagger by passing the Context obtained from the stored
 * provider to ApplicationModule's provideAnalyticSender.
 */
package net.jalmelin.kitupapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.analytics.AnalyticEventSender;

public final class ApplicationModule_ProvideAnalyticSenderFactory implements Factory<AnalyticEventSender> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAnalyticSenderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticEventSender get() {
    // The Context is fetched anew on each get(), so each call reaches the module method again
    // rather than reusing an earlier sender.
    return provideAnalyticSender(contextProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticSenderFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAnalyticSenderFactory(contextProvider);
  }

  /**
   * Static path for callers with a Context in hand; checkNotNullFromProvides turns a null return
   * from the module into a NullPointerException.
   */
  public static AnalyticEventSender provideAnalyticSender(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAnalyticSender(context));
  }
}
