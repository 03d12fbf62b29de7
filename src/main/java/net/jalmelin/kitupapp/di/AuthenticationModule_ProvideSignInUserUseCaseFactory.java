/*
 * Supplies SignInUserUseCase instances to Dagger. It reads an AuthenticationRepository, an
 * OnAuthenticationHappenedUseCase and a GetApplicationLanguageUseCase from three injected
 * providers and passes them to AuthenticationModule.INSTANCE.provideSignInUserUseCase. The
 * instance path, get(), resolves the providers and then uses the same static method that code
 * holding ready-made values can call directly. The factory caches nothing, so every get() call
 * builds through the module again.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepository;
import net.jalmelin.kitupapp.domain.usecase.application.GetApplicationLanguageUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.OnAuthenticationHappenedUseCase;
import net.jalmelin.kitupapp.domain.usecase.authentication.SignInUserUseCase;

public final class AuthenticationModule_ProvideSignInUserUseCaseFactory implements Factory<SignInUserUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<OnAuthenticationHappenedUseCase> onAuthenticationHappenedUseCaseProvider;

  private final Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider;

  /**
   * The providers are only stored here, not resolved, so building the factory costs nothing and
   * dependencies are looked up at get() time.
   */
  public AuthenticationModule_ProvideSignInUserUseCaseFactory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<OnAuthenticationHappenedUseCase> onAuthenticationHappenedUseCaseProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.onAuthenticationHappenedUseCaseProvider = onAuthenticationHappenedUseCaseProvider;
    this.getApplicationLanguageUseCaseProvider = getApplicationLanguageUseCaseProvider;
  }

  @Override
  public SignInUserUseCase get() {
    // Java evaluates these three get() calls left to right, so the repository is resolved first.
    // Keep the argument order matching the module method's parameters.
    return provideSignInUserUseCase(authenticationRepositoryProvider.get(), onAuthenticationHappenedUseCaseProvider.get(), getApplicationLanguageUseCaseProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and lets wiring code build the
   * factory without naming the constructor.
   */
  public static AuthenticationModule_ProvideSignInUserUseCaseFactory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<OnAuthenticationHappenedUseCase> onAuthenticationHappenedUseCaseProvider,
      Provider<GetApplicationLanguageUseCase> getApplicationLanguageUseCaseProvider) {
    return new AuthenticationModule_ProvideSignInUserUseCaseFactory(authenticationRepositoryProvider, onAuthenticationHappenedUseCaseProvider, getApplicationLanguageUseCaseProvider);
  }

  public static SignInUserUseCase provideSignInUserUseCase(
      AuthenticationRepository authenticationRepository,
      OnAuthenticationHappenedUseCase onAuthenticationHappenedUseCase,
      GetApplicationLanguageUseCase getApplicationLanguageUseCase) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when it is null, so no caller of this factory ever receives
    // null.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideSignInUserUseCase(authenticationRepository, onAuthenticationHappenedUseCase, getApplicationLanguageUseCase));
  }
}
