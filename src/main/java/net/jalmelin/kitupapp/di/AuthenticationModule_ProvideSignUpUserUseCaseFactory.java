/*
 * Builds SignUpUserUseCase instances for Dagger from the same three dependency types the sign-in
 * factory uses: AuthenticationRepository, OnAuthenticationHappenedUseCase and
 * GetApplicationLanguageUseCase. get() pulls one value from each stored provider and hands them to
 * the static provideSignUpUserUseCase. That method delegates to AuthenticationModule.INSTANCE and
 * checks the result for null. There is no cached instance here, so repeated get() calls each run
 * the module method again.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepository;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.OnAuthenticationHappenedUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.SignUpUserUseCase;

public final class AuthenticationModule_ProvideSignUpUserUseCaseFactory implements Factory<SignUpUserUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<OnAuthenticationHappenedUseCase> onAuthenticationHappenedUseCaseProvider;

  private final Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider;

  /**
   * Construction only keeps references to the providers; none of them is called until get().
   */
  public AuthenticationModule_ProvideSignUpUserUseCaseFactory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<OnAuthenticationHappenedUseCase> onAuthenticationHappenedUseCaseProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.onAuthenticationHappenedUseCaseProvider = onAuthenticationHappenedUseCaseProvider;
    this.getApplicationLanguageUseCaseProvider = getApplicationLanguageUseCaseProvider;
  }

  @Override
  public SignUpUserUseCase get() {
    // Provider lookups happen in argument order on every call, so a failing provider aborts the
    // call before the module method runs.
    return provideSignUpUserUseCase(authenticationRepositoryProvider.get(), onAuthenticationHappenedUseCaseProvider.get(), getApplicationLanguageUseCaseProvider.get());
  }

  /**
   * Static creation helper that forwards the three providers to the constructor unchanged.
   */
  public static AuthenticationModule_ProvideSignUpUserUseCaseFactory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<OnAuthenticationHappenedUseCase> onAuthenticationHappenedUseCaseProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider) {
    return new AuthenticationModule_ProvideSignUpUserUseCaseFactory(authenticationRepositoryProvider, onAuthenticationHappenedUseCaseProvider, getApplicationLanguageUseCaseProvider);
  }

  public static SignUpUserUseCase provideSignUpUserUseCase(
      AuthenticationRepository authenticationRepository,
      OnAuthenticationHappenedUseCase onAuthenticationHappenedUseCase,
      GetApplicationLanguageUseCase getApplicationLanguageUseCase) {
    // A null from AuthenticationModule.provideSignUpUserUseCase is turned into a
    // NullPointerException here, so the returned use case is never null.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideSignUpUserUseCase(authenticationRepository, onAuthenticationHappenedUseCase, getApplicationLanguageUseCase));
  }
}
