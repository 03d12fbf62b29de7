package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.analytics.AnalyticEventSender;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;

public final class FactoryModule_ProvideSendAnalyticEventUseCaseFactory implements Factory<SendAnalyticEventUseCase> {
  private final Provider<AnalyticEventSender> analyticEventSenderProvider;

  public FactoryModule_ProvideSendAnalyticEventUseCaseFactory(Provider<AnalyticEventSender> analyticEventSenderProvider) {
    this.analyticEventSenderProvider = analyticEventSenderProvider;
  }

  @Override
  public SendAnalyticEventUseCase get() {
    return provideSendAnalyticEventUseCase(analyticEventSenderProvider.get());
  }

  public static FactoryModule_ProvideSendAnalyticEventUseCaseFactory create(Provider<AnalyticEventSender> analyticEventSenderProvider) {
    return new FactoryModule_ProvideSendAnalyticEventUseCaseFactory(analyticEventSenderProvider);
  }

  public static SendAnalyticEventUseCase provideSendAnalyticEventUseCase(AnalyticEventSender analyticEventSender) {
    return Preconditions.checkNotNullFromProvides(FactoryModule.INSTANCE.provideSendAnalyticEventUseCase(analyticEventSender));
  }
}
