/*
 * Supplies the ProfileUseCaseGroup, which gathers seven use cases: language change and lookup,
 * user info, logout, analytic events, account deletion and purchase restoration. The constructor
 * or create stores the providers. get resolves each one and passes the values to
 * provideProfileUseCaseGroup, which delegates to UseCaseGroupsModule.INSTANCE and rejects null.
 * GetApplicationLanguageUseCase and SendAnalyticEventUseCase are also inputs of other factories in
 * this package, so the same provider types feed several groups.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.domain.usecase.application.ChangeApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.application.analytic.SendAnalyticEventUseCase;
import net.jalmelin.kitupapp.domain.usecase.groups.ProfileUseCaseGroup;
import net.jalmelin.kitupapp.domain.usecase.profile.DeleteAccountUseCase;
import net.jalmelin.kitupapp.domain.usecase.profile.GetUserInfoUseCase;
import net.jalmelin.kitupapp.domain.usecase.profile.LogoutUserUseCase;
import net.jalmelin.kitupapp.domain.usecase.subscription.RestorePurchasesUseCase;

/**
 * Keeps no mutable state; the seven provider fields are final and set once.
 */
public final class UseCaseGroupsModule_ProvideProfileUseCaseGroupFactory implements Factory<ProfileUseCaseGroup> {
  private final Provider<ChangeApplicationLanguageUseCase> changeApplicationLanguageUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<LogoutUserUseCase> logoutUserUseCaseProvider;

  private final Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider;

  private final Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider;

  /**
   * Each parameter has its own type, so the positional order is enforced by the compiler.
   */
  public UseCaseGroupsModule_ProvideProfileUseCaseGroupFactory(
      Provider<ChangeApplicationLanguageUseCase> changeApplicationLanguageUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider) {
    this.changeApplicationLanguageUseCaseProvider = changeApplicationLanguageUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.logoutUserUseCaseProvider = logoutUserUseCaseProvider;
    this.getApplicationLanguageUseCaseProvider = getApplicationLanguageUseCaseProvider;
    this.sendAnalyticEventUseCaseProvider = sendAnalyticEventUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.restorePurchasesUseCaseProvider = restorePurchasesUseCaseProvider;
  }

  @Override
  public ProfileUseCaseGroup get() {
    // Providers are asked in parameter order, from language change to restore purchases, on every
    // call. A failure in any of them stops the group from being built.
    return provideProfileUseCaseGroup(changeApplicationLanguageUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), logoutUserUseCaseProvider.get(), getApplicationLanguageUseCaseProvider.get(), sendAnalyticEventUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), restorePurchasesUseCaseProvider.get());
  }

  public static UseCaseGroupsModule_ProvideProfileUseCaseGroupFactory create(
      Provider<ChangeApplicationLanguageUseCase> changeApplicationLanguageUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider,
      Provider<SendAnalyticEventUseCase> sendAnalyticEventUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider) {
    // Same wiring as the constructor, offered as a static method.
    return new UseCaseGroupsModule_ProvideProfileUseCaseGroupFactory(changeApplicationLanguageUseCaseProvider, getUserInfoUseCaseProvider, logoutUserUseCaseProvider, getApplicationLanguageUseCaseProvider, sendAnalyticEventUseCaseProvider, deleteAccountUseCaseProvider, restorePurchasesUseCaseProvider);
  }

  public static ProfileUseCaseGroup provideProfileUseCaseGroup(
      ChangeApplicationLanguageUseCase changeApplicationLanguageUseCase,
      GetUserInfoUseCase getUserInfoUseCase, LogoutUserUseCase logoutUserUseCase,
      GetApplicationLanguageUseCase getApplicationLanguageUseCase,
      SendAnalyticEventUseCase sendAnalyticEventUseCase,
      DeleteAccountUseCase deleteAccountUseCase, RestorePurchasesUseCase restorePurchasesUseCase) {
    // A null return from UseCaseGroupsModule.INSTANCE.provideProfileUseCaseGroup becomes a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(UseCaseGroupsModule.INSTANCE.provideProfileUseCaseGroup(changeApplicationLanguageUseCase, getUserInfoUseCase, logoutUserUseCase, getApplicationLanguageUseCase, sendAnalyticEventUseCase, deleteAccountUseCase, restorePurchasesUseCase));
  }
}
