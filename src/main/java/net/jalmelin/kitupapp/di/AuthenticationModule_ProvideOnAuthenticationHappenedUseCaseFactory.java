/*
 * Assembles an OnAuthenticationHappenedUseCase for Dagger from four dependencies: a
 * GetUserInfoUseCase, an AnalyticEventSender, a ConfigurePurchasesUseCase and a
 * SendAnalyticEventUseCase. The constructor and create() only record one provider per dependency.
 * get() resolves all four and forwards them to AuthenticationModule's
 * provideOnAuthenticationHappenedUseCase through the static helper, which throws
 * NullPointerException on a null result.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.analytics.AnalyticEventSender;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.OnAuthenticationHappenedUseCase;
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.ConfigurePurchasesUseCase;

public final class AuthenticationModule_ProvideOnAuthenticationHappenedUseCaseFactory implements Factory<OnAuthenticationHappenedUseCase> {
  /**
   * The four provider fields map one-to-one onto the module method's parameters. Adding a
   * parameter there means adding a field, a constructor argument, a create() argument and a get()
   * call here, each in the same position.
   */
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<AnalyticEventSender> analyticEventSenderProvider;

  private final Provider<ConfigurePurchasesUseCase> configurePurchasesUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  public AuthenticationModule_ProvideOnAuthenticationHappenedUseCaseFactory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AnalyticEventSender> analyticEventSenderProvider,
      Provider<ConfigurePurchasesUseCase> configurePurchasesUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.analyticEventSenderProvider = analyticEventSenderProvider;
    this.configurePurchasesUseCaseProvider = configurePurchasesUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
  }

  @Override
  public OnAuthenticationHappenedUseCase get() {
    // Providers are called left to right in parameter order, user info first and the event-sending
    // use case last; if one throws, the later ones are not asked.
    return provideOnAuthenticationHappenedUseCase(getUserInfoUseCaseProvider.get(), analyticEventSenderProvider.get(), configurePurchasesUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get());
  }

  public static AuthenticationModule_ProvideOnAuthenticationHappenedUseCaseFactory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AnalyticEventSender> analyticEventSenderProvider,
      Provider<ConfigurePurchasesUseCase> configurePurchasesUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider) {
    return new AuthenticationModule_ProvideOnAuthenticationHappenedUseCaseFactory(getUserInfoUseCaseProvider, analyticEventSenderProvider, configurePurchasesUseCaseProvider, sendAnalyticEventUseCaseProvider);
  }

  /**
   * Static entry for callers that already hold all four objects; it skips the providers and
   * applies the same null check as get().
   */
  public static OnAuthenticationHappenedUseCase provideOnAuthenticationHappenedUseCase(
      GetUserInfoUseCase getUserInfoUseCase, AnalyticEventSender analyticEventSender,
      ConfigurePurchasesUseCase configurePurchasesUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideOnAuthenticationHappenedUseCase(getUserInfoUseCase, analyticEventSender, configurePurchasesUseCase, sendAnalyticEventUseCase));
  }
}
