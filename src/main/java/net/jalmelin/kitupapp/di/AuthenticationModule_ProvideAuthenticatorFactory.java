/*
 * Builds the AuthenticationRepository binding for Dagger from an AuthenticationNetworkSource and a
 * UserRepository. The constructor and create() only keep the two providers. get() resolves both,
 * network source first, and passes them to AuthenticationModule's provideAuthenticator via the
 * static helper, which throws NullPointerException if the module returns null.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.network.source.AuthenticationNetworkSource;
import net.jalmelin.kitupapp.datasource.repository.authentication.AuthenticationRepository;
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository;

public final class AuthenticationModule_ProvideAuthenticatorFactory implements Factory<AuthenticationRepository> {
  /**
   * Resolved lazily inside get(), not when the factory is built, so the factory can be wired into
   * the graph before either dependency is created.
   */
  private final Provider<AuthenticationNetworkSource> authenticationNetworkSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AuthenticationModule_ProvideAuthenticatorFactory(
      Provider<AuthenticationNetworkSource> authenticationNetworkSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authenticationNetworkSourceProvider = authenticationNetworkSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return provideAuthenticator(authenticationNetworkSourceProvider.get(), userRepositoryProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticatorFactory create(
      Provider<AuthenticationNetworkSource> authenticationNetworkSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthenticationModule_ProvideAuthenticatorFactory(authenticationNetworkSourceProvider, userRepositoryProvider);
  }

  /**
   * Lets code that already holds both dependencies build the repository directly, bypassing the
   * providers but keeping the null check.
   */
  public static AuthenticationRepository provideAuthenticator(
      AuthenticationNetworkSource authenticationNetworkSource, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthenticator(authenticationNetworkSource, userRepository));
  }
}
