/*
 * Supplies the UserRepository from a network source and a local source, both resolved on each get
 * and passed to UserModule.INSTANCE.provideUserInformationProvider. Its result type is the input
 * that UserModule_ProvideGetUserInformationUseCaseFactory and
 * UseCaseModule_ProvideFetchSubInfoBackendFactory take.
 */
package net.jalmelin.kitupapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.jalmelin.kitupapp.datasource.local.UserLocalSource;
import net.jalmelin.kitupapp.datasource.network.source.UserNetworkSource;
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository;

public final class UserModule_ProvideUserInformationProviderFactory implements Factory<UserRepository> {
  private final Provider<UserNetworkSource> userNetworkSourceProvider;

  private final Provider<UserLocalSource> userLocalSourceProvider;

  public UserModule_ProvideUserInformationProviderFactory(
      Provider<UserNetworkSource> userNetworkSourceProvider,
      Provider<UserLocalSource> userLocalSourceProvider) {
    this.userNetworkSourceProvider = userNetworkSourceProvider;
    this.userLocalSourceProvider = userLocalSourceProvider;
  }

  @Override
  public UserRepository get() {
    // The network source is resolved before the local source, following Java's left-to-right
    // argument evaluation.
    return provideUserInformationProvider(userNetworkSourceProvider.get(), userLocalSourceProvider.get());
  }

  public static UserModule_ProvideUserInformationProviderFactory create(
      Provider<UserNetworkSource> userNetworkSourceProvider,
      Provider<UserLocalSource> userLocalSourceProvider) {
    return new UserModule_ProvideUserInformationProviderFactory(userNetworkSourceProvider, userLocalSourceProvider);
  }

  public static UserRepository provideUserInformationProvider(
      UserNetworkSource userNetworkSource, UserLocalSource userLocalSource) {
    // Throws a NullPointerException if the module returns no repository.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserInformationProvider(userNetworkSource, userLocalSource));
  }
}
